// Stand-in for androidx.sqlite's framework open helper under the obfuscated name the compiled app uses: an
// Android SQLiteOpenHelper for the given file name and version, with nothing to create or upgrade.
package d6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class g_2 extends SQLiteOpenHelper {
    public g_2(Context context, String name, app.core.DatabaseCallback callback, int version, boolean allowDataLossOnRecovery) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
