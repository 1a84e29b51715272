// Stand-in for the obfuscated name of Kotlin's file helpers (kotlin.io.FilesKt) as compiled into
// the app; only the called members are here, handing on to kotlin.io (UTF-8, as Kotlin's default).
package w8;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class l_2 {
    private l_2() {}

    /** File.readText() */
    public static String a0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** File.writeText(text) */
    public static void c0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
