// Stand-in for the obfuscated name of kotlin.reflect.KFunction; it adds no members.
package f9;

public interface e_2<R> extends kotlin.reflect.KFunction<R> {
}
