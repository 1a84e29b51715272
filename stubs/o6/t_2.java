// Stand-in for WorkManager's WorkManagerImpl under the obfuscated name the compiled app uses: the
// context (a_3), configuration (b), database (c) and schedulers (e). Only the called members are here.
package o6;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.function.Consumer;

public class t_2 {
    public final android.content.Context a_3;
    public final Object b;
    public final WorkDatabase c;
    public final List<Consumer<List<WorkDatabase.Spec>>> e;

    public t_2(android.content.Context a_3, Object b, WorkDatabase c, List<Consumer<List<WorkDatabase.Spec>>> e) {
        this.a_3 = a_3;
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
