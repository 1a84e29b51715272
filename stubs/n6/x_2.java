// Stand-in for WorkManager's Logger under the obfuscated name the compiled app uses; only the called
// members are here: e (the logger) and a (debug), handed on to android.util.Log.
package n6;

public class x_2 {
    private static final x_2 LOGGER = new x_2();

    public static x_2 e() {
        return LOGGER;
    }

    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
