// Stand-in for Kotlin's Ref.ObjectRef (a captured mutable variable) under the obfuscated name the
// compiled app uses; l is the variable.
package kotlin.jvm.internal;

public final class u_2 {
    public Object l;
}
