// Stand-in for kotlinx.coroutines' EventLoopImplBase under the obfuscated name the compiled app uses;
// only the member its subclass j9.d_2 overrides (the loop's thread) is declared.
package j9;

public abstract class r0_2 {
    public abstract Thread d0();
}
