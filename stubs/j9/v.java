// Stand-in for kotlinx.coroutines' CoroutineStart under the obfuscated name the compiled app uses.
package j9;

public enum v {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
