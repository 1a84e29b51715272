// Stand-in for the obfuscated name of Kotlin's Unit as compiled into the app: the one value that
// the first commit's lambdas return, under the field name they read.
package l8;

public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
