/*
 * Holds an integer kind and an untyped target, and implements several unrelated interfaces over
 * that pair. Each constructor picks the kind and builds the target, and each method casts target
 * to the one type it needs. A method only works on a holder whose constructor stored that type;
 * any other target makes the cast throw ClassCastException. Only onApplyWindowInsets and get read
 * kind; the other methods go by the target's type alone. Because target is a var, a caller can
 * swap it after construction, and later calls then cast the new value.
 */
package app.core

import android.content.Context
import android.graphics.Region
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.room.e1_2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior

import accessibility.ViewCommand
import animation.AnimationCurve
import animation.AnimationValues
import animation.ArcSegment
import animation.SpringCurve
import animation.VectorAnimation
import coordinator.ChildLayoutParams
import database.OpenHelper
import database.SqlProgram
import database.SqlQuery
import drawing.CanvasScope
import driver.BoundQuery
import driver.HelperConnection
import emoji.EmojiTextWatcher
import emoji.SpannableEditableFactory
import emoji.TextViewHelper
import errors.Errors
import errors.Failures
import fling.FlingDefaults
import flow.Flows
import flow.MutableFlow
import flowinternal.Markers
import functions.Producer
import geometry.Direction
import geometry.IntBounds
import geometry.PackedOffset
import geometry.ScreenMetrics
import graphics.Checks
import helpers.EditTextHelper
import helpers.FlingParams
import layout.Aligner
import loading.LoadCallback
import popup.PositionProvider
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import state.StateFactory
import status.ReadyState
import support.AnimationWrapper
import support.LoaderRunnable
import support.MetadataLoader
import support.NamedThreadFactory
import transactions.TransactionHost
import views.InsetsListener
import views.WindowInsetsData

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The primary constructor accepts any kind and target pair unchecked, so the secondary
 * constructors are what pair each kind with a fitting target.
 */
class DispatchHolder(
    val kind: Int,
    var target: Any?
): MetadataLoader, InsetsListener, ViewCommand, VectorAnimation, DatabaseDriver, SqlQuery, ReadyState, PositionProvider {

    /**
     * Kind 5 with a flow over n zero counts; for n = 3 it starts as [0, 0, 0], and updateMask
     * later raises entries of that array.
     */
    constructor(n: Int) : this(5, Flows.create(IntArray(n)))

    /**
     * The target depends on kind alone: 9 gives a state created with false, 18 an empty Region, 21
     * null, and any other kind an AtomicReference holding null.
     */
    constructor(kind: Int, b: Byte) : this(
        kind,
        when(kind) {
            9 -> StateFactory.create(false)
            18 -> Region()
            21 -> null
            else -> AtomicReference<Any>(null)
        }
    )

    /**
     * The application context is stored rather than the context passed in, under kind 6.
     */
    constructor(context: Context) : this(6, context.applicationContext)

    constructor(viewField: TextView) : this(kind = 20, target = TextViewHelper(viewField))

    /**
     * Target stays null, so every method that casts target fails on this holder; isReady is one
     * that still answers.
     */
    constructor(pCharAt: Char, kind: Int) : this(kind = kind, target = null)

    // Fling parameters; the deceleration scales with the screen density
    constructor(metrics: ScreenMetrics) : this(kind = 8, target = FlingParams(0).apply {
        friction = FlingDefaults.friction
        // For a density of 2.0 this gives 2 × 386.0878 × 160 × 0.84, about 103780.4; a density of
        // 1.0 gives half that.
        deceleration = metrics.density() * 386.0878f * 160.0f * 0.84f
    })

    /**
     * Kind 23; openDatabase and openConnection both cast the target back to OpenHelper.
     */
    constructor(
        appConfig: OpenHelper,
    ) : this(kind = 23, target = appConfig)

    constructor(editText: EditText) : this(19, EditTextHelper().also { helper ->
        helper.editText = editText
        // The watcher is kept on the helper and also registered on the EditText, so text changes
        // reach it from here on.
        val watcher = EmojiTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // The shared editable factory is created once, under its lock
        if (SpannableEditableFactory.instance == null) {
            synchronized(SpannableEditableFactory.lock) {
                if (SpannableEditableFactory.instance == null) {
                    val factory = SpannableEditableFactory()
                    try {
                        // Passing false looks the class up without initializing it; any failure is
                        // swallowed, so the factory is still published either way.
                        SpannableEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpannableEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    // The instance is assigned only after the class lookup has been tried, so any
                    // thread that sees it non-null also sees that attempt finished.
                    SpannableEditableFactory.instance = factory
                }
            }
        }
        // Every EditText built this way gets the same shared factory instance.
        editText.setEditableFactory(SpannableEditableFactory.instance)
    })

    /**
     * Kind 16; isInfinite, transform, transformOffset, interpolate and measure all delegate to the
     * AnimationWrapper stored here.
     */
    constructor(
        dampingRatio: Float,
        stiffness: Float,
        visibilityThresholds: AnimationValues?
    ) : this(
        16,
        (visibilityThresholds?.run {
            // With visibilityThresholds this builds the per-value spring form (kind 13), otherwise
            // the single spring form (kind 14); either is wrapped, so this holder is kind 16.
            DispatchHolder(this, dampingRatio, stiffness)
        } ?: DispatchHolder(dampingRatio, stiffness)).let { inner ->
            AnimationWrapper(inner)
        }
    )

    /**
     * With three threshold entries this builds three springs sharing dampingRatio and stiffness,
     * each with valueAt(0), valueAt(1) or valueAt(2) as its threshold.
     */
    constructor(
        visibilityThresholds: AnimationValues,
        dampingRatio: Float,
        stiffness: Float
    ) : this(
        kind = 13,
        target = Array(visibilityThresholds.size()) {
            // There is one spring per entry of visibilityThresholds, and get(index) for kind 13
            // picks one of them by the same index.
            SpringCurve(
                dampingRatio,
                stiffness,
                visibilityThresholds.valueAt(it),
            )
        }
    )

    /**
     * The visibility threshold is fixed at 0.01f, where the per-value form takes one per entry of
     * visibilityThresholds.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(
        kind = 14,
        target = SpringCurve(dampingRatio, stiffness, 0.01f)
    )

    /**
     * For N times in segmentSizes this builds N − 1 intervals, so segmentStyles needs at least N −
     * 1 entries and segmentsStartDt N; times [0, 0.5, 1] with four values per row give two
     * intervals of two segments each.
     */
    constructor(
        segmentStyles: IntArray,
        segmentSizes: FloatArray,
        segmentsStartDt: Array<FloatArray>
    ) : this(
        12,
        segmentSizes.size.minus(1).let {
            // Mode 3 alternates between modes 1 and 2; unlisted modes keep the previous style
            var toggle = 1
            // Styles start at 1; codes 0, 4 and 5 set 3, 4 and 5 directly, so input [3, 3, 1, 3]
            // traces to styles 2, 1, 1, 2.
            var style = 1
            Array<Array<ArcSegment>>(it) { i ->
                when (segmentStyles[i]) {
                    0 -> style = 3
                    1 -> {
                        toggle = 1
                        style = toggle
                    }
                    2 -> {
                        toggle = 2
                        style = toggle
                    }
                    3 -> {
                        toggle = if (toggle == 1) 2 else 1
                        style = toggle
                    }
                    4 -> style = 4
                    5 -> style = 5
                }
                // Interval i runs from time i to time i + 1, and segment j takes its start point
                // from entries 2j and 2j + 1 of row i and its end point from the same entries of
                // row i + 1.
                segmentsStartDt[i + 1].let { endValues ->
                    segmentsStartDt[i].let { startValues ->
                        segmentSizes[i + 1].let { endTime ->
                            segmentSizes[i].let { startTime ->
                                Array((startValues.size / 2 + startValues.size % 2)) { j ->
                                    ArcSegment(
                                        style,
                                        startTime,
                                        endTime,
                                        startValues[j * 2],
                                        startValues[j * 2 + 1],
                                        endValues[j * 2],
                                        endValues[j * 2 + 1]
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    )

    override fun isInfinite(): Boolean {
        // Only checks that the target is an animation wrapper
        target as AnimationWrapper
        // Once the cast succeeds the answer is false, whatever the wrapper holds.
        return false
    }

    /**
     * True for every holder, whatever its kind or target.
     */
    override val isReady: Boolean
        get() = true

    /**
     * Casts the target to MutableFlow and collects it with m, suspending the caller while
     * collection runs.
     */
    suspend fun runSuspend(m: e1_2) {
        (target as MutableFlow).collect(m)
    }

    /**
     * A null configured name accepts only ":memory:"; an exact match opens directly; otherwise the
     * file names are compared, so a configured "/data/db/notes.db" with a requested "notes.db"
     * still opens.
     */
    override fun openDatabase(name: String): DatabaseConnection? {
        (target as OpenHelper).databaseName.run {
            return when (this) {
                null -> {
                    if (name != ":memory:") {
                        // The in-memory mismatch is reported through Errors.fail, and this branch
                        // then yields null.
                        Errors.fail(
                            "This driver is configured to open an in-memory database but a file-based named '$name' was requested."
                        )
                        null
                    } else {
                        openConnection()
                    }
                }
                name -> openConnection()
                else -> {
                    // Compare only the file names after the last path separator
                    this.lastIndexOf('/', this.length - 1).let {
                        // Searching from length − 1 covers the whole string; "a/b/c.db" has its
                        // last '/' at 3, giving "c.db".
                        if (it == -1) this else this.substring(it + 1, this.length)
                    }.let { baseName ->
                        name.lastIndexOf('/', name.length - 1).let {
                            if (it == -1) name else name.substring(it + 1, name.length)
                        }.let { requestedName ->
                            if (baseName == requestedName) openConnection() else {
                                // A name mismatch is reported with both names through
                                // Failures.failWith, and null is returned afterwards.
                                Failures.failWith(
                                    "This driver is configured to open a database named '",
                                    (target as OpenHelper).databaseName,
                                    "' but '",
                                    name,
                                    "' was requested."
                                )
                                null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call wraps a fresh openWritable result, so every successful openDatabase hands back its
     * own HelperConnection.
     */
    private fun openConnection(): HelperConnection {
        return HelperConnection((target as OpenHelper).openWritable())
    }

    override fun bindArgs(statement: SqlProgram) {
        val state = target as BoundQuery
        // Parameter indices start at 1, so slot 0 of every array is skipped; codes 1 to 5 bind a
        // long, double, string, blob or null, and any other code binds nothing.
        for (i in 1 until state.types.size) {
            when (state.types[i]) {
                5 -> {
                    statement.bindNull(i)
                }
                4 -> {
                    // The !! calls require a non-null blob or string wherever the code is 4 or 3,
                    // or a NullPointerException is thrown mid-binding.
                    statement.bindBlob(state.blobs[i]!!, i)
                }
                3 -> {
                    statement.bindString(i, state.strings[i]!!)
                }
                2 -> {
                    statement.bindDouble(state.doubles[i], i)
                }
                1 -> {
                    statement.bindLong(i, state.longs[i])
                }
            }
        }
    }

    /**
     * Runs whatever the host's queue holds through its execute method.
     */
    fun commit() {
        (target as TransactionHost).queue.execute()
    }

    /**
     * No core threads and at most one worker, kept alive 15 seconds idle; the unbounded deque
     * queues extra tasks, so loads run one at a time.
     */
    override fun initEmojiCompat(
        initCallback: LoadCallback
    ) = ThreadPoolExecutor(
        0,
        1,
        15L,
        TimeUnit.SECONDS,
        LinkedBlockingDeque(),
        NamedThreadFactory("EmojiCompatInitializer")
    ).let { executor: ThreadPoolExecutor ->
        executor.allowCoreThreadTimeOut(true)
        // The runnable receives this holder, the callback and the executor itself; execute returns
        // Unit, which is also what this method returns.
        executor.execute(
            LoaderRunnable(this@DispatchHolder, initCallback, executor, 0)
        )
    }

    override fun dismissView(child: View): Boolean {
        // Nothing moves unless the behavior's s check accepts the child, in which case this
        // returns true.
        return (target as SwipeDismissBehavior<*>).let { dismiss ->
            if (dismiss.s(child)) {
                child.layoutDirection.let { layoutDirection: Int ->
                    val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val swipeDirection: Int = dismiss.d
                    // Slide the view out of its bounds before hiding it
                    val offset = if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) -child.width else child.width
                    child.offsetLeftAndRight(offset)
                    child.alpha = 0.0f
                }
                true
            } else false
        }
    }

    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsData): WindowInsetsData {
        // Kind 7 treats the target as an AppBarLayout; every other kind treats it as a
        // CoordinatorLayout.
        when (kind) {
            7 -> {
                val appBarLayout = target as AppBarLayout
                // Insets are kept only when the bar fits system windows, and the bar updates only
                // when the kept value changes; the insets are returned as they came.
                val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
                if (appBarLayout.r != newInsets) {
                    appBarLayout.r = newInsets
                    appBarLayout.setWillNotDraw(!(appBarLayout.H != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                return insets
            }
            else -> {
                val insetsState = insets.state
                var applied = insets
                val coordinatorLayout = target as CoordinatorLayout
                // Work happens only when the insets differ from those stored, so repeating the
                // same insets skips the child pass and the relayout.
                if (coordinatorLayout.y != insets) {
                    coordinatorLayout.y = insets
                    coordinatorLayout.z = insets.topInset() > 0
                    // The layout draws only when it has a top inset or a background.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.z && coordinatorLayout.background == null)
                    if (!insetsState.isConsumed()) {
                        val childCount = coordinatorLayout.childCount
                        // Children are visited in index order, and the returned value is whatever
                        // the last behavior produced, or the input if none ran.
                        for (i in 0 until childCount) {
                            val child = coordinatorLayout.getChildAt(i)
                            val behavior = (child.layoutParams as ChildLayoutParams).behavior
                            // Each behavior sees what the earlier ones left; one that consumes them ends it.
                            if (child.fitsSystemWindows
                                && behavior != null
                                && behavior.onApplyWindowInsets(coordinatorLayout, child, applied).also { applied = it }.state.isConsumed()
                            ) {
                                break
                            }
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                return applied
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun get(index: Int): AnimationCurve = when (kind) {
        13 -> (target as Array<SpringCurve>)[index]
        14 -> target as SpringCurve
        else -> target as AnimationCurve
    }

    // Increments the counts at the given indices, retrying until the update is applied
    fun updateMask(flags: Set<Int>) {
        // An empty set returns at once without reading or writing the flow.
        if (flags.isNotEmpty()) {
            val flow = target as MutableFlow
            var current: Any?
            var updated: IntArray
            // Compare-and-set loop: if another writer changes the array between the read and the
            // swap, it rereads and retries, so no increment is lost.
            do {
                current = flow.value
                val counts = current as IntArray
                updated = IntArray(counts.size)
                // Counts [0, 2, 5] with flags {0, 2, 7} become [1, 2, 6]; indices outside the
                // array are ignored.
                for (i in counts.indices) updated[i] = if (flags.contains(i)) counts[i] + 1 else counts[i]
                if (current == null) {
                    current = Markers.nullMarker
                }
            } while (!flow.compareAndSet(current, updated))
        }
    }

    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        (target as CanvasScope).let { scope ->
            scope.transform().let {
                // Size packs the width's float bits in the high 32 bits and the height's in the
                // low 32; a 100x80 size with left 10, right 5, top 10 and bottom 20 becomes 85x50.
                val rX = Float.fromBits((scope.size() shr 32).toInt()) - (right + left)
                val rY = Float.fromBits((scope.size() and 0xFFFFFFFFL).toInt()) - (bottom + top)
                // rY's bits are masked to the low 32 so a negative height cannot spill into the
                // width half of the packed value.
                val newSize = (rX.toRawBits().toLong() shl 32) or (rY.toRawBits().toLong() and 0xFFFFFFFFL)
                // Written as !(>= 0), so a NaN width or height also fails the check.
                if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f)
                    || !(Float.fromBits((newSize and 0xFFFFFFFFL).toInt()) >= 0.0f)
                ) {
                    Checks.illegalArgument("Width and height must be greater than or equal to zero")
                }
                // The size is set before the origin moves by left and top.
                scope.setSize(newSize)
                it.translate(left, top)
            }
        }
    }

    override fun transform(initialValue: AnimationValues, targetValue: AnimationValues, initialVelocity: AnimationValues): AnimationValues {
        // This method and the three delegates below require the kind 16 wrapper target and pass
        // their arguments through unchanged.
        return (target as AnimationWrapper).transform(initialValue, targetValue, initialVelocity)
    }

    override fun transformOffset(
        playTimeNanos: Long,
        initialValue: AnimationValues,
        targetValue: AnimationValues,
        initialVelocity: AnimationValues
    ): AnimationValues {
        return (target as AnimationWrapper).transformOffset(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun interpolate(
        playTimeNanos: Long,
        initialValue: AnimationValues,
        targetValue: AnimationValues,
        initialVelocity: AnimationValues
    ): AnimationValues {
        return (target as AnimationWrapper).interpolate(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun measure(
        initialValue: AnimationValues,
        targetValue: AnimationValues,
        initialVelocity: AnimationValues
    ): Long {
        return (target as AnimationWrapper).measure(initialValue, targetValue, initialVelocity)
    }

    override fun getName(): String {
        // Reads the SQL text from the bound query, the same target type bindArgs expects.
        return (target as BoundQuery).sql
    }

    /**
     * Composes onto the scope's existing matrix rather than replacing it.
     */
    fun translate(dx: Float, dy: Float) {
        (target as CanvasScope).let { scope ->
            scope.transform().let { matrix ->
                matrix.translate(dx, dy)
            }
        }
    }

    // Scales around the pivot, packed with x high and y low
    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        (target as CanvasScope).let {
            val matrix = it.transform()
            val pivotX = Float.fromBits((pivot shr 32).toInt())
            val pivotY = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
            // Moving to the pivot, scaling, then moving back keeps the pivot point fixed.
            matrix.translate(pivotX, pivotY)
            matrix.scale(scaleX, scaleY)
            matrix.translate(-pivotX, -pivotY)
        }
    }

    // Rotates around the pivot, packed with x high and y low
    fun rotate(degrees: Float, pivot: Long) {
        (target as CanvasScope).let {
            it.transform().let { matrix ->
                val pivotX = Float.fromBits((pivot shr 32).toInt())
                val pivotY = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
                // The same translate, apply, translate-back sequence as scaleAround, with a
                // rotation in the middle.
                matrix.translate(pivotX, pivotY)
                matrix.rotate(degrees)
                matrix.translate(-pivotX, -pivotY)
            }
        }
    }

    override fun alignOffset(
        size: IntBounds,
        contentSize: Long,
        layoutDirection: Direction,
        offset: Long
    ): Long {
        // The anchor packs x in the high 32 bits and y in the low; x is aligned using the layout
        // direction, while y is always aligned as if left to right.
        return ((target as Producer).invoke() as PackedOffset).packed.let { anchor ->
            val x = Aligner.align(
                size.left + (anchor shr 32).toInt(),
                (offset shr 32).toInt(),
                (contentSize shr 32).toInt(),
                layoutDirection == Direction.Ltr
            ).toLong() shl 32

            // The y result is masked to the low 32 bits before the OR; a y of −1 would otherwise
            // sign-extend and set every bit of the x half.
            x or (
                    Aligner.align(
                        size.top + (anchor and 0xFFFFFFFFL).toInt(),
                        (offset and 0xFFFFFFFFL).toInt(),
                        (contentSize and 0xFFFFFFFFL).toInt(),
                        true
                    ).toLong() and 0xFFFFFFFFL
                    )
        }
    }
}
