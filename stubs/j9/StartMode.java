// Stand-in for kotlinx.coroutines' CoroutineStart.
package j9;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
