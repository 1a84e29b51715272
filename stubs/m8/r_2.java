// Stand-in for Kotlin's EmptyList under the obfuscated name the compiled app uses: l is Kotlin's own.
package m8;

import java.util.List;

public final class r_2 {
    public static final List<Object> l = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {}
}
