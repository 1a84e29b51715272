/*
 * Runs TaskRunner with a kind number and two arguments and checks each kind's result or side
 * effect. The helpers build inputs: pack puts the raw bits of two floats into one long, center
 * builds the state that kind 0 reads, and names runs kind 21 and turns its exception into the
 * message text. The two annotated fields reach kind 21 through reflection.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.RuntimeKt;
import androidx.work.impl.WorkDatabase;
import java.lang.annotation.Annotation;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * Read by field name through getDeclaredField; x carries two different names, while twice
     * repeats one name.
     */
    @w9.h_2(names = {"X", "abscissa"}) int x;
    @w9.h_2(names = {"a", "a"}) int twice;

    /**
     * The kind selects the work, and what a and b must be depends on that kind.
     */
    static Object run(int kind, Object a, Object b) {
        return new TaskRunner(kind, a, b).invoke();
    }

    static long pack(float x, float y) {
        // x goes into the high 32 bits and y into the low ones; the mask stops y's sign bits from
        // filling the high half. For example, pack(10, 30) holds the bits of 10f above those of
        // 30f.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static long center(r0.x_2 mode, float dragX, long span) {
        var m = new m1_2();
        var text = new g3.g_2("hello world");
        m.dragPosition = new c2.b_2(pack(dragX, 5f));
        m.transformedText = text;
        m.q = RuntimeKt.mutableStateOf(mode);
        m.value = new l3.v(4, (3L << 32) | 7, "hello world");
        m.b = offset -> offset;
        m.d = new r0.i0_2();
        m.d.a = new r0.i0_2.Delegate(text);
        // The expected y values of 10 and 30 lie midway between the paired float entries, 0 to 20
        // and 20 to 40.
        m.d.layout = new r0.i0_2.LayoutProxy(new r0.i0_2.TextLayout(new r0.i0_2.Lines(new int[]{0, 6},
                new float[]{0, 20}, new float[]{20, 40}), new float[]{0, 0}, new float[]{100, 50}));
        // Returns the packed position that the task produced.
        return ((c2.b_2) run(0, m, RuntimeKt.mutableStateOf(new s3.l_2(span)))).a_3;
    }

    /** Kind 21: the name map, or the rejection's message. */
    static Object names(Object kind, List<Annotation> red, List<Annotation> green) {
        try {
            // The first list holds the constant names and the second holds each constant's
            // annotations, paired by index.
            return run(21, new t9.c_2("Color", kind, Arrays.asList("red", "green"), Arrays.asList(red, green)), new w9.c_2());
        } catch (x9.d_2 e) {
            return e.getMessage();
        }
    }

    @Test
    public void kindsWithReadableResults() {
        // unspecified is the result expected when kind 0 has no position to give; span packs 100
        // in its high half and 50 in its low half.
        long unspecified = 9205357640488583168L, span = (100L << 32) | 50;
        // Kind 0: the cursor reads the selection start (line 0), the end line 1.
        assertEquals(pack(10, 10), center(r0.x_2.Cursor, 10, span));
        assertEquals(pack(10, 30), center(r0.x_2.SelectionEnd, 10, span));
        // With no mode, or with a drag x of 160 beyond span's 100, the result is the unspecified
        // value.
        assertEquals(unspecified, center(null, 10, span));
        assertEquals(unspecified, center(r0.x_2.Cursor, 160, span));

        // Kind 6 returns the first match, here 12 rather than 345, and null when nothing matches.
        assertEquals("12", ((h9.d_2) run(6, new h9.f_2("\\d+"), "ab12c345")).a.group());
        assertNull(run(6, new h9.f_2("\\d+"), "abc"));

        // Kind 8: slots 2, 7, 9 and 14 of 15 are occupied; 15 is the sentinel.
        long[] meta = {0x0780808080028080L, 0xFF0E808080800980L, 0x8080808080808080L};
        var elements = new Object[15];
        for (int i = 0; i < 15; i++) elements[i] = "e" + i;
        List<Object> seen = new ArrayList<>();
        // The visitor receives only the elements of occupied slots, in slot order.
        run(8, new a0.m0_2(meta, elements), (i1.b0_2) seen::add);
        assertEquals(Arrays.asList("e2", "e7", "e9", "e14"), seen);

        var old = new l3.v(4, 2, "abc");
        var state = RuntimeKt.<Object>mutableStateOf(old);
        // A value that differs from the old one only in its text leaves the old object in place,
        // while one that differs in its second constructor argument replaces it.
        run(11, new l3.v(4, 2, "xyz"), state);
        assertSame(old, state.getValue());
        run(11, old = new l3.v(4, 3, "abc"), state);
        assertSame(old, state.getValue());

        // Kind 14: a slot of group 1 and the node of group 2, with the nodes above them.
        Object target = new Object();
        int node = 1 << 30;
        var table = new i1.l2_2(new int[]{1, node, -1, 3, 0, 2, 0, 0, 2, 2, 3, node, 1, 1, 4}, 3,
                new Object[]{"root", "a", "b", new i1.f2_2(target), "nodeX", "c"});
        var owner = new v1.d_2(new v1.d_2.Composition(table, Arrays.asList("outer")));
        // The path runs upward from the match and ends with the composition's outer entry; a node
        // target includes the node itself, and an unknown target gives an empty list.
        assertEquals(Arrays.asList("root", "outer"), ((v1.a_2) run(14, owner, target)).a);
        assertEquals(Arrays.asList("nodeX", "root", "outer"), ((v1.a_2) run(14, owner, "nodeX")).a);
        assertEquals(Collections.emptyList(), ((v1.a_2) run(14, owner, "absent")).a);
        // Every lookup releases its reader on the table, so the count is back at zero.
        assertEquals(0, table.readers);
    }

    @Test
    public void sharedTrackersStopWithTheLastUser() {
        var cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shared callback is registered first so that its removal can be observed.
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), r6.i_2.a);
        r6.e_2 first = new r6.e_2(), last = new r6.e_2();
        r6.i_2.c.addAll(Arrays.asList(first, last));
        r6.i_2.f = true;
        // Kind 12 takes one user off the shared list; the callback stays registered and the flag
        // stays set while another user remains.
        run(12, first, cm);
        assertTrue(r6.i_2.f && shadowOf(cm).getNetworkCallbacks().contains(r6.i_2.a));
        run(12, last, cm);
        assertFalse(r6.i_2.f || shadowOf(cm).getNetworkCallbacks().contains(r6.i_2.a));

        int[] stops = {0};
        // Counts calls to the overridden method, so the test can see how many times the tracker
        // was stopped.
        var tracker = new t6.f_2() {
            @Override public void d() { stops[0]++; }
        };
        s6.a_2 l1 = new s6.a_2() {}, l2 = new s6.a_2() {};
        tracker.d.addAll(Arrays.asList(l1, l2));
        var controller = new s6.b_2(tracker);
        // Removing a listener that is not on the list, or one while another remains, does not stop
        // the tracker; removing the last one stops it once, and a repeat removal does not stop it
        // again.
        run(13, controller, new s6.a_2() {});
        run(13, controller, l1);
        assertEquals(0, stops[0]);
        run(13, controller, l2);
        run(13, controller, l2);
        assertEquals(1, stops[0]);
    }

    @Test
    public void intentWorkAndNames() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123"));
        // Kind 18 starts the classification's intent as an activity.
        run(18, app, new TextClassification.Builder().setText("call 123").setIntent(dial).build());
        assertEquals(dial.getData(), shadowOf(app).getNextStartedActivity().getData());

        // Kinds 19 and 20: cancel by name, by id, then schedule the rest.
        var db = new WorkDatabase();
        List<String> scheduled = new ArrayList<>();
        // Two specs share the name sync, and the third is other.
        for (String name : new String[]{"sync", "sync", "other"}) db.specs.add(new WorkDatabase.Spec(UUID.randomUUID(), name));
        var wm = new o6.t_2(app, null, db, Collections.singletonList(l -> l.forEach(s -> scheduled.add(s.name))));
        run(19, "sync", wm);
        db.specs.add(new WorkDatabase.Spec(UUID.randomUUID(), "late"));
        // Kind 19 cancels both sync specs by name, and kind 20 then cancels other by its id;
        // scheduled collects the names handed to the scheduler, first other and later late.
        run(20, wm, db.specs.get(2).id);
        assertTrue(db.specs.get(0).cancelled && db.specs.get(1).cancelled && db.specs.get(2).cancelled);
        assertEquals(Arrays.asList("other", "late"), scheduled);

        List<Annotation> none = Collections.emptyList(), xs = Arrays.asList(getClass().getDeclaredField("x").getAnnotations());
        // Each name from the annotation maps to its constant's index, which is 1 for green here.
        assertEquals("{X=1, abscissa=1}", names("class", none, xs).toString());
        // When kind is the enum constant, a name suggested by two constants is rejected with this
        // message; a name repeated within a single property is rejected as well.
        assertEquals("The suggested name 'X' for enum value green is already one of the names for enum value red"
                + " in Color", names(t9.e_2.c, xs, xs));
        assertEquals("The suggested name 'a' for property red is already one of the names for property red in Color",
                names("class", Arrays.asList(getClass().getDeclaredField("twice").getAnnotations()), none));
    }
}
