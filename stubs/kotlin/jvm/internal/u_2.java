// Stand-in for Kotlin's Ref.ObjectRef under its other obfuscated name: the same holder as w_2.
package kotlin.jvm.internal;

public final class u_2 extends w_2<Object> {
}
