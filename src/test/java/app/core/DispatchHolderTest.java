/*
 * Exercises DispatchHolder, whose constructors choose a kind number and a target object from their
 * arguments, and whose methods act on that target. All tests run under Robolectric against the
 * application context. They cover construction, database opening and argument binding, a counter
 * mask, canvas transforms, popup alignment, spring and arc animation builders, window insets on
 * app bars and coordinator layouts, swipe dismissal, and emoji loading.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import animation.AnimationValues;
import animation.ArcSegment;
import animation.SpringCurve;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import coordinator.ChildLayoutParams;
import database.OpenHelper;
import database.SqlProgram;
import drawing.CanvasScope;
import driver.BoundQuery;
import driver.HelperConnection;
import emoji.SpannableEditableFactory;
import emoji.TextViewHelper;
import flow.Flows;
import flow.MutableFlow;
import functions.Producer;
import geometry.Direction;
import geometry.IntBounds;
import geometry.PackedOffset;
import helpers.EditTextHelper;
import helpers.FlingParams;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import loading.LoadCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AnimationWrapper;
import transactions.TransactionHost;
import views.WindowInsetsData;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Packs two floats' raw bits into one long, x in the high 32 bits and y in the low 32. The
     * size and pivot arguments below use this form.
     */
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * The same layout for ints. Masking y keeps a negative y such as -5 from filling the high half
     * with ones.
     */
    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Test
    public void constructorsPickKindAndTarget() {
        // With the byte overload, kind 18 gets a Region target, kind 3 an AtomicReference and kind
        // 21 none. The kind passed in is kept as given.
        assertTrue(new DispatchHolder(18, (byte) 0).getTarget() instanceof Region);
        assertNull(new DispatchHolder(21, (byte) 0).getTarget());
        assertTrue(new DispatchHolder(3, (byte) 0).getTarget() instanceof AtomicReference);
        assertEquals(9, new DispatchHolder(9, (byte) 0).getKind());
        // The Context overload stores the application context.
        assertSame(ctx.getApplicationContext(), new DispatchHolder(ctx).getTarget());
        TextView text = new TextView(ctx);
        DispatchHolder t = new DispatchHolder(text);
        assertEquals(20, t.getKind());
        assertSame(text, ((TextViewHelper) t.getTarget()).textView);
        assertEquals(4, new DispatchHolder('x', 4).getKind());
        // A float producer makes a kind 8 holder with fling parameters. For the produced 2, the
        // expected deceleration is 103780.4 within 0.1.
        DispatchHolder fling = new DispatchHolder(() -> 2f);
        assertEquals(8, fling.getKind());
        assertEquals(103780.4f, ((FlingParams) fling.getTarget()).deceleration, 0.1f);
        // The int overload makes a flow holding an array of that many zeros.
        assertArrayEquals(new int[3], (int[]) ((MutableFlow) new DispatchHolder(3).getTarget()).getValue());
        EditText edit = new EditText(ctx);
        DispatchHolder e = new DispatchHolder(edit);
        assertEquals(19, e.getKind());
        assertSame(edit, ((EditTextHelper) e.getTarget()).editText);
        // The shared factory instance already exists before the EditText holder is built and is
        // the same object afterwards, so building a holder does not replace it.
        SpannableEditableFactory factory = SpannableEditableFactory.instance;
        assertNotNull(factory);
        new DispatchHolder(new EditText(ctx));
        assertSame(factory, SpannableEditableFactory.instance);
    }

    @Test
    public void openDatabaseBindArgsNameAndCommit() {
        // An OpenHelper with a null name is in-memory, so only ":memory:" is accepted and a file
        // name throws IllegalArgumentException.
        DispatchHolder memory = new DispatchHolder(new OpenHelper(ctx, null));
        assertEquals(23, memory.getKind());
        SQLiteDatabase db = ((HelperConnection) memory.openDatabase(":memory:")).db;
        assertTrue(db.isOpen());
        assertEquals("This driver is configured to open an in-memory database but a file-based named 'app.db' was requested.",
                assertThrows(IllegalArgumentException.class, () -> memory.openDatabase("app.db")).getMessage());
        DispatchHolder file = new DispatchHolder(new OpenHelper(ctx, "app.db"));
        SQLiteDatabase named = ((HelperConnection) file.openDatabase("app.db")).db;
        // A path whose file name is app.db returns the same database object as the bare name.
        assertSame(named, ((HelperConnection) file.openDatabase("/data/x/app.db")).db);
        named.close();
        // Another name throws IllegalStateException, unlike the in-memory case, which throws
        // IllegalArgumentException.
        assertEquals("This driver is configured to open a database named 'app.db' but 'other.db' was requested.",
                assertThrows(IllegalStateException.class, () -> file.openDatabase("other.db")).getMessage());

        db.execSQL("CREATE TABLE t(a, b, c, d, e, f)");
        String sql = "INSERT INTO t VALUES(?, ?, ?, ?, ?, ?)";
        SQLiteStatement statement = db.compileStatement(sql);
        // Positions 5 and 6 are bound directly first, so the row shows which of them bindArgs
        // overwrites.
        statement.bindLong(5, 1);
        statement.bindLong(6, 9);
        BoundQuery q = new BoundQuery(sql, 6);
        // Type codes by position are 1 long, 2 double, 3 string, 4 blob and 5 null, each with its
        // value in the matching array.
        q.types[1] = 1; q.longs[1] = 7;
        q.types[2] = 2; q.doubles[2] = 1.5;
        q.types[3] = 3; q.strings[3] = "s";
        q.types[4] = 4; q.blobs[4] = new byte[] {1, 2};
        q.types[5] = 5;
        DispatchHolder query = new DispatchHolder(0, q);
        query.bindArgs(new SqlProgram(statement));
        statement.executeInsert();
        try (Cursor c = db.rawQuery("SELECT a, b, c, hex(d), e IS NULL, f FROM t", null)) {
            c.moveToFirst();
            // The expected row is 7, 1.5, s and the blob 01 02 from the query, then 1 for e IS
            // NULL because type 5 replaced the direct 1, and f still 9 because the query sets no
            // type at position 6.
            assertEquals("7 1.5 s 0102 1 9", c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " "
                    + c.getString(3) + " " + c.getString(4) + " " + c.getString(5));
        }
        db.close();
        // The query holder's name is its SQL text.
        assertEquals(sql, query.getName());
        int[] ran = {0};
        // commit runs the transaction callback exactly once.
        new DispatchHolder(0, new TransactionHost(() -> ran[0]++)).commit();
        assertEquals(1, ran[0]);
    }

    @Test
    public void maskCanvasAndAlignment() {
        // {0, 2, 5} masked with {0, 2, 7} becomes {1, 2, 6}. Indices 0 and 2 gain one, index 1 is
        // untouched, and 7, past the three slots, changes nothing.
        MutableFlow flow = Flows.create(new int[] {0, 2, 5});
        new DispatchHolder(5, flow).updateMask(Set.of(0, 2, 7));
        assertArrayEquals(new int[] {1, 2, 6}, (int[]) flow.getValue());

        CanvasScope scope = new CanvasScope(pack(100f, 80f));
        DispatchHolder canvas = new DispatchHolder(0, scope);
        // Insets of 10 left, 10 top, 5 right and 20 bottom shrink 100 by 80 to 100 - 10 - 5 = 85
        // by 80 - 10 - 20 = 50, and move the origin to (10, 10).
        canvas.setBounds(10, 10, 5, 20);
        assertEquals(pack(85f, 50f), scope.size());
        float[] point = {0, 0};
        scope.matrix.mapPoints(point);
        assertArrayEquals(new float[] {10, 10}, point, 0.001f);
        // The scope is now 85 wide, so a left inset of 90 gives 85 - 90 = -5 and throws.
        assertEquals("Width and height must be greater than or equal to zero",
                assertThrows(IllegalArgumentException.class, () -> canvas.setBounds(90, 0, 0, 0)).getMessage());
        CanvasScope moved = new CanvasScope(0);
        DispatchHolder m = new DispatchHolder(0, moved);
        // Transforms compose as on a canvas, with the last one applied to a point first. (21, 10)
        // turns 90 degrees about (20, 10) to (20, 11), scales by 2 about (10, 10) to (30, 12),
        // then moves by (3, 4) to (33, 16).
        m.translate(3, 4);
        m.scaleAround(2, 2, pack(10f, 10f));
        m.rotate(90, pack(20f, 10f));
        point = new float[] {21, 10};
        moved.matrix.mapPoints(point);
        assertArrayEquals(new float[] {33, 16}, point, 0.001f);

        // The producer supplies an offset of (5, 5) that is added to the anchor.
        DispatchHolder popup = new DispatchHolder(0, (Producer) () -> new PackedOffset(pack(5, 5)));
        long window = pack(100, 100), content = pack(30, 30);
        // In a 100 by 100 window with 30 by 30 content, Ltr places the popup at the anchor 60, -10
        // plus 5, giving (65, -5). Rtl gives 60 + 5 - 30 = 35 for x.
        assertEquals(pack(65, -5), popup.alignOffset(new IntBounds(60, -10, 0, 0), window, Direction.Ltr, content));
        assertEquals(pack(35, -5), popup.alignOffset(new IntBounds(60, -10, 0, 0), window, Direction.Rtl, content));
        // At anchor x 80, the Ltr spot 85 would end at 115, past the window's 100, and the
        // expected 55 is the Rtl-style 85 - 30. y is 20 + 5 = 25.
        assertEquals(pack(55, 25), popup.alignOffset(new IntBounds(80, 20, 0, 0), window, Direction.Ltr, content));
    }

    @Test
    public void springAndArcBuilders() {
        // A single spring spec puts a kind 14 curve table inside a kind 16 holder. Slot 7 holds
        // the spring with damping 0.5, stiffness 200 and, since no values are given, a visibility
        // threshold of 0.01.
        DispatchHolder single = new DispatchHolder(0.5f, 200f, null);
        DispatchHolder inner = ((AnimationWrapper) single.getTarget()).curves;
        assertEquals(16, single.getKind());
        assertEquals(14, inner.getKind());
        SpringCurve spring = (SpringCurve) inner.get(7);
        assertEquals("0.5 200.0 0.01", spring.dampingRatio + " " + spring.stiffness + " " + spring.visibilityThreshold);
        assertFalse(single.isInfinite());
        // With AnimationValues given, the table is kind 13 and its slot 1 spring takes 0.5 as its
        // threshold.
        DispatchHolder each = ((AnimationWrapper) new DispatchHolder(1f, 300f, new AnimationValues(0.1f, 0.5f)).getTarget()).curves;
        assertEquals(13, each.getKind());
        assertEquals(0.5f, ((SpringCurve) each.get(1)).visibilityThreshold, 0f);

        // Nine modes against ten times and ten points give one row per mode, as the nine-character
        // style string shows.
        int[] modes = {3, 3, 1, 3, 0, 4, 5, 2, 9};
        float[] sizes = new float[10];
        float[][] points = new float[10][];
        for (int i = 0; i < 10; i++) {
            sizes[i] = i;
            points[i] = new float[] {i, i * 10, i, i * 10};
        }
        DispatchHolder arcs = new DispatchHolder(modes, sizes, points);
        assertEquals(12, arcs.getKind());
        ArcSegment[][] rows = (ArcSegment[][]) arcs.getTarget();
        StringBuilder styles = new StringBuilder();
        for (ArcSegment[] row : rows) styles.append(row[0].style);
        assertEquals("211234522", styles.toString());
        // Row 1 has two segments. The second spans times sizes[1] = 1 to sizes[2] = 2, and points
        // from points[1]'s (1, 10) to points[2]'s (2, 20).
        ArcSegment a = rows[1][1];
        assertEquals("2 1.0 2.0 1.0 10.0 2.0 20.0", rows[1].length + " " + a.startTime + " " + a.endTime + " "
                + a.x1 + " " + a.y1 + " " + a.x2 + " " + a.y2);
    }

    @Test
    public void insetsDismissAndEmojiLoader() throws Exception {
        WindowInsetsData top = new WindowInsetsData(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 0)).build());
        WindowInsetsData none = new WindowInsetsData(new WindowInsets.Builder().build());
        AppBarLayout bar = new AppBarLayout(ctx, null);
        bar.setFitsSystemWindows(true);
        // While the bar fits system windows, the holder returns the same insets object, the bar's
        // r field is expected to be that object, and the bar still does not draw.
        DispatchHolder barHolder = new DispatchHolder(7, bar);
        assertSame(top, barHolder.onApplyWindowInsets(bar, top));
        assertSame(top, bar.r);
        assertTrue(bar.willNotDraw());
        // Once H holds a drawable and top insets arrive again, the bar draws. With
        // fitsSystemWindows off, r is expected to be null.
        bar.H = new ColorDrawable();
        barHolder.onApplyWindowInsets(bar, none);
        barHolder.onApplyWindowInsets(bar, top);
        assertFalse(bar.willNotDraw());
        bar.setFitsSystemWindows(false);
        barHolder.onApplyWindowInsets(bar, top);
        assertNull(bar.r);

        CoordinatorLayout layout = new CoordinatorLayout(ctx, null);
        View child = new View(ctx);
        child.setFitsSystemWindows(true);
        layout.addView(child, new ChildLayoutParams(10, 10));
        DispatchHolder coordinator = new DispatchHolder(0, layout);
        // A fitting child is expected to make the layout set z and draw. With empty insets, y
        // holds them, z is false and drawing is off.
        assertSame(top, coordinator.onApplyWindowInsets(layout, top));
        assertTrue(layout.z);
        assertFalse(layout.willNotDraw());
        coordinator.onApplyWindowInsets(layout, none);
        assertSame(none, layout.y);
        assertFalse(layout.z);
        assertTrue(layout.willNotDraw());
        List<View> seen = new ArrayList<>();
        ChildLayoutParams consuming = new ChildLayoutParams(10, 10), later = new ChildLayoutParams(10, 10);
        // Both new children share one behavior that records its view and returns consumed insets.
        consuming.behavior = later.behavior = new CoordinatorLayout.Behavior() {
            @Override
            public WindowInsetsData onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsData insets) {
                seen.add(view);
                return new WindowInsetsData(WindowInsets.CONSUMED);
            }
        };
        layout.addView(child = new View(ctx), consuming);
        child.setFitsSystemWindows(true);
        View next = new View(ctx);
        next.setFitsSystemWindows(true);
        layout.addView(next, later);
        // The result is consumed and only the first behaved child was called, so once insets are
        // consumed, later children's behaviors never see them.
        assertTrue(coordinator.onApplyWindowInsets(layout, top).state.isConsumed());
        assertEquals(List.of(child), seen);

        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        DispatchHolder dismiss = new DispatchHolder(0, behavior);
        // Directions 0 and 1 in the behavior's d field are expected to slide a 50-wide view to
        // left 50 and -50 respectively, fully transparent.
        for (int direction = 0; direction < 2; direction++) {
            behavior.d = direction;
            View view = new View(ctx);
            view.layout(0, 0, 50, 10);
            assertTrue(dismiss.dismissView(view));
            assertEquals(direction == 0 ? 50 : -50, view.getLeft());
            assertEquals(0f, view.getAlpha(), 0f);
        }

        // The callback has to arrive within five seconds, on a thread named
        // EmojiCompatInitializer.
        CountDownLatch loaded = new CountDownLatch(1);
        String[] thread = {null};
        new DispatchHolder(ctx).initEmojiCompat(new LoadCallback() {
            @Override public void onLoaded() {
                thread[0] = Thread.currentThread().getName();
                loaded.countDown();
            }

            @Override public void onFailed(Throwable error) {}
        });
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        assertEquals("EmojiCompatInitializer", thread[0]);
    }
}
