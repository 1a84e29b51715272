// Stand-in for Kotlin's Ref.ObjectRef (a captured mutable variable) under the obfuscated name the
// compiled app uses; l is the variable. u_2 is the same holder under its other name.
package kotlin.jvm.internal;

public class w_2<T> {
    public T l;
}
