// Stand-in for kotlinx.coroutines' EventLoopImplBase;
// only the member its subclass j9.ThreadEventLoop overrides (the loop's thread) is declared.
package j9;

public abstract class EventLoopBase {
    public abstract Thread d0();
}
