// Stand-in for the text field's value-change callback under the obfuscated name the compiled app uses: a
// Kotlin Function1, so one object serves Kotlin and Java callers.
package r0;

import kotlin.jvm.functions.Function1;

public interface m extends Function1<Object, Object> {
}
