// Stand-in for WorkManager's shared network callback under the obfuscated name the compiled app uses:
// the one callback (a), its lock (b), the controllers using it (c) and its state (d: last capabilities,
// e and f: flags). Only the called members are here.
package r6;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public final class i_2 extends ConnectivityManager.NetworkCallback {
    public static final i_2 a = new i_2();
    public static final Object b = new Object();
    public static final List<e_2> c = new ArrayList<>();
    public static NetworkCapabilities d;
    public static boolean e;
    public static boolean f;

    private i_2() {}
}
