// Stand-in for the text field's value-change callback under the obfuscated name the compiled app uses: a
// Kotlin Function1, so one object serves Kotlin and Java callers.
package r0;

public interface m extends z8.l_2<Object, Object> {
}
