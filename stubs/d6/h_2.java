// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under the obfuscated name the
// compiled app uses: l context, m database name (null: in memory), n version, o use the no-backup folder,
// p allow data loss on recovery, r write-ahead logging.
package d6;

import android.content.Context;

public final class h_2 {
    public final Context l;
    public final String m;
    public final int n;
    public final boolean o;
    public final boolean p;
    public final boolean r;

    public h_2(Context l, String m, int n, boolean o, boolean p, boolean r) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.r = r;
    }
}
