/*
 * Runs one of many small unrelated tasks, chosen by an integer kind, through a single no-argument
 * function object. Each branch of invoke casts the two stored values, playSound and newParcelUuid,
 * to the types that branch needs, so the caller must pair every kind with matching values or the
 * call fails with ClassCastException when invoke runs. Most branches do their work for its side
 * effects and end at the shared return of Unit. Branches 0, 6, 10, 14, 16 and the final else
 * branch return a computed value instead.
 */
package app.tasks

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.work.impl.WorkDatabase
import app.tasks.m1_2
import app.tasks.o1_2
import i1.f2_2
import i1.k2_2
import i1.l2_2
import i1.n2_2
import i1.x1_2
import java.util.UUID
import java.util.regex.Matcher

/**
 * Nothing ties the stored values to kind when the object is built; a wrong pairing is only found
 * by the casts inside invoke.
 */
@Suppress("FunctionName", "unchecked_cast")
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val playSound: Any?,
    @JvmField val newParcelUuid: Any?
) : Function0<Any?> {

    /**
     * Fixes kind to 1. Casting block to r8.j_2 here makes a wrong block type fail at construction
     * rather than inside invoke.
     */
    constructor(scope: j9.CoroutineScopeBridge, block: Function1<*, *>) : this(1, scope, block as r8.j_2)

    /**
     * Kinds 0 to 20 each have their own branch, and every other value falls to else, so an unknown
     * kind is treated as the name-mapping task.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 builds a Long holding two float bit patterns. Any missing piece along the
                // nested checks leaves center at its initial value.
                val manager = this.playSound as m1_2
                val span = ((this.newParcelUuid as i1.e1_2<*>).value as s3.l_2).a
                val errorHint = manager.i()
                // Packed "unspecified" offset, replaced below when a position can be computed
                var center = 9205357640488583168L
                if (errorHint != null) {
                    val description = errorHint.a_3
                    val text = manager.m()
                    if (text != null && text.m_2.length != 0) {
                        val mode = manager.q.value as r0.x_2?
                        val modeIndex = if (mode == null) -1 else o1_2.`$SwitchMap$r0$x_2`[mode.ordinal]
                        if (modeIndex != -1) {
                            val arg: Int
                            // Indices 1 and 2 read the high 32 bits of manager.n().b and index 3
                            // reads the low 32 bits. Any other index calls w.c_2.k() and returns
                            // null instead of a packed value.
                            if (modeIndex != 1 && modeIndex != 2) {
                                if (modeIndex != 3) {
                                    w.c_2.k()
                                    return null
                                }
                                // Example: if b is 0x0000000500000009, index 3 yields 9 while
                                // indices 1 and 2 yield 5.
                                arg = (manager.n().b and 0xffffffffL).toInt()
                            } else {
                                arg = (manager.n().b shr 32).toInt()
                            }
                            val textLayoutResult = manager.d
                            if (textLayoutResult != null) {
                                val cursorRect = textLayoutResult.d()
                                if (cursorRect != null) {
                                    val layoutResult = manager.d
                                    if (layoutResult != null) {
                                        val multiParagraph = layoutResult.a.a
                                        if (multiParagraph != null) {
                                            val index = a.a_2.i(manager.b.b(arg), 0, multiParagraph.m_2.length)
                                            // Only the high 32 bits of the packed result are read,
                                            // reinterpreted as a float; the low half is ignored.
                                            val horizontalPosition = java.lang.Float.intBitsToFloat((cursorRect.d(description) shr 32).toInt())
                                            val multiParagraph2 = cursorRect.a
                                            val layoutResult2 = multiParagraph2.b
                                            val lineForOffset = layoutResult2.d(index)
                                            val lineStart = multiParagraph2.d(lineForOffset)
                                            val lineEnd = multiParagraph2.e(lineForOffset)
                                            // min and max put the two line bounds in ascending
                                            // order before they reach a.a_2.h, even when lineStart
                                            // is greater than lineEnd.
                                            val horizontalPosition2 = a.a_2.h(horizontalPosition, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                            // The new position is kept when s3.l_2.a reports span
                                            // equal to 0, or when the shift is at most half of
                                            // span's high 32-bit int. Integer division applies: a
                                            // high part of 41 allows a shift of up to 20.
                                            // Otherwise center keeps its initial value.
                                            if (s3.l_2.a(span, 0L)
                                                || !(Math.abs(horizontalPosition - horizontalPosition2) > (span shr 32).toInt() / 2)) {
                                                val lineTop = layoutResult2.f(lineForOffset)
                                                // Midpoint of the line's two vertical bounds; bounds
                                                // of 10 and 30 give 20.
                                                val lineCenter = (layoutResult2.b(lineForOffset) - lineTop) / 2 + lineTop
                                                // The mask stops a sign-extended low float, such as
                                                // a negative one, from overwriting the high 32 bits
                                                // that hold the horizontal value.
                                                center = (horizontalPosition2.toRawBits().toLong() shl 32) or
                                                    (lineCenter.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return c2.b_2(center)
            }
            1 -> {
                val scope = this.playSound as j9.CoroutineScopeBridge
                val block = this.newParcelUuid as r8.j_2
                // The coroutine is only launched; invoke returns Unit without waiting for block to
                // finish.
                j9.CoroutineFunctions.launch(scope, null, j9.StartMode.UNDISPATCHED, androidx.room.SharedSuspendLambda(block as (kotlin.coroutines.Continuation<Any?>) -> Any?, null), 1)
            }
            2 -> (this.playSound as l9.k_2).h(this.newParcelUuid)
            // Replaces whatever function c held, and may set it to null.
            3 -> (this.playSound as e.e_2).c = this.newParcelUuid as Function0<Any?>?
            4 -> {
                val layout = this.playSound as f0.m
                val element = this.newParcelUuid as v2.g0_2
                val elementMeasurePolicy = layout.A
                // F is recomputed from A with the element's current values, so this must run again
                // whenever those values change.
                layout.F = elementMeasurePolicy.a(element.l.m_2.I(), element.layoutDirection, element)
            }
            5 -> (this.playSound as kotlin.jvm.internal.w_2<Any?>).l = v2.j_2.h(this.newParcelUuid as f0.e0_2, t2.a1_2.a)
            6 -> {
                val regex = this.playSound as h9.f_2
                val input = this.newParcelUuid as CharSequence
                // find(0) resets the matcher and searches from the first character. A miss returns
                // null instead of a result object.
                val matcher: Matcher = regex.l.matcher(input)
                return if (matcher.find(0)) {
                    h9.d_2(matcher, input)
                } else {
                    null
                }
            }
            7 -> {
                val state = this.playSound as a4.c_2
                val callback = this.newParcelUuid as x1_2
                val atomicInteger = state.m_2 as q1.a_2
                // The callback runs only when the counter is exactly zero at this read.
                if (atomicInteger.get() == 0) {
                    callback.invoke()
                }
            }
            8 -> {
                val set = this.playSound as a0.m0_2
                val observer = this.newParcelUuid as i1.b0_2
                val elements = set.b
                val metadata = set.a
                // With fewer than two metadata words, lastIndex is negative and nothing is
                // visited.
                val lastIndex = metadata.size - 2
                // Walks the metadata groups and visits every occupied slot
                if (lastIndex >= 0) {
                    var i2 = 0
                    while (true) {
                        var j = metadata[i2]
                        // This bit test against the mask lets a whole group of eight slot bytes be
                        // skipped without checking each byte.
                        if (((j.inv() shl 7) and j and -9187201950435737472L) != -9187201950435737472L) {
                            // The expression gives 8 for every group before lastIndex and 7 for
                            // the group at lastIndex. For i2 below lastIndex the difference is
                            // negative, its inverse is non-negative and the shift gives 0; at
                            // lastIndex the inverse is -1 and the shift gives 1.
                            val slotCount = 8 - ((i2 - lastIndex).inv() ushr 31)
                            for (i3 in 0 until slotCount) {
                                // Each byte of j stands for one slot, and a low byte under 128
                                // marks it occupied. Slot i3 of group i2 maps to element index i2
                                // * 8 + i3.
                                if ((j and 0xffL) < 128L) {
                                    observer.A(elements[(i2 shl 3) + i3])
                                }
                                j = j shr 8
                            }
                            // Only the final group has 7 slots, so this ends the walk after it.
                            // The check below covers a final group that the mask test skipped.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i2 == lastIndex) {
                            break
                        }
                        i2++
                    }
                }
            }
            // The state's current value must be a String, or the cast fails before the function is
            // called.
            9 -> (this.playSound as Function1<String, Any?>).invoke((this.newParcelUuid as i1.e1_2<*>).value as String)
            10 -> {
                val delegate = this.playSound as t1.g_2
                val a3 = this.newParcelUuid as t1.f_2
                return n0.u0_2(delegate, m8.s_2.l, a3)
            }
            11 -> {
                val value = this.playSound as l3.v
                val valueState = this.newParcelUuid as i1.e1_2<Any?>
                // The state is written only when b differs under g3.n0_2.b or c differs, so an
                // equal value causes no write.
                if (!g3.n0_2.b(value.b, (valueState.value as l3.v).b) || value.c != (valueState.value as l3.v).c) {
                    valueState.value = value
                }
            }
            12 -> {
                val controller = this.playSound as r6.e_2
                val connectivityManager = this.newParcelUuid as ConnectivityManager
                // The shared lock keeps removal, the emptiness check and unregistering together.
                // No other thread holding this lock can add a controller between them.
                synchronized(r6.i_2.b) {
                    val callbacks = r6.i_2.c
                    callbacks.remove(controller)
                    // Only removing the last controller unregisters the shared network callback
                    // and resets f, d and e.
                    if (callbacks.isEmpty()) {
                        n6.x_2.e().a(r6.k_2.a, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(r6.i_2.a)
                        r6.i_2.f = false
                        r6.i_2.d = null
                        r6.i_2.e = false
                    }
                }
            }
            13 -> {
                val tracker = this.playSound as s6.b_2
                val listener = this.newParcelUuid as s6.a_2
                val constraintTracker: t6.f_2 = tracker.a
                synchronized(constraintTracker.c) {
                    // Because of the short-circuit, d() runs only when this listener was present
                    // and its removal left the set empty. Removing an absent listener does
                    // nothing.
                    if (constraintTracker.d.remove(listener) && constraintTracker.d.isEmpty()) {
                        constraintTracker.d()
                    }
                }
            }
            14 -> {
                val owner = this.playSound as v1.d_2
                val targetElement = this.newParcelUuid
                val composition = owner.l
                val slotTable: l2_2 = composition.c
                // Each reader taken from slotTable.c() has c() called on it in a finally block, so
                // that call happens even if the search throws.
                val slots: k2_2 = slotTable.c()
                // Finds the group, and the slot within it, that holds the target
                var location: v1.i_2? = null
                try {
                    var i = 0
                    // Groups are scanned in order and the first match wins. A match on the group's
                    // node records a null slot index; a match on a data slot records its index j.
                    search@ while (i < slotTable.m_2) {
                        if (slots.l(i)) {
                            val node = slots.n(i)
                            // A value counts as a match when it is the target itself or an f2_2
                            // whose a is the target, compared by identity.
                            if (node === targetElement || (node as? f2_2)?.a === targetElement) {
                                location = v1.i_2(i, null)
                                break@search
                            }
                        }
                        val groups = slots.b
                        val slotStart = n2_2.b(groups, i)
                        val next = i + 1
                        // A group's slot count is the next group's start, or slots.e for the last
                        // group, minus its own start. A start of 12 with a next start of 15 gives
                        // 3 slots.
                        val slotCount = (if (next < slots.c) groups[next * 5 + 4] else slots.e) - slotStart
                        for (j in 0 until slotCount) {
                            val data = slots.h(i, j)
                            if (data === targetElement || (data as? f2_2)?.a === targetElement) {
                                location = v1.i_2(i, j)
                                break@search
                            }
                        }
                        i = next
                    }
                } finally {
                    slots.c()
                }
                // Without a match the result wraps m8.r_2.l. With a match, the path from b9.a_2.Y
                // is combined with composition.E().
                val nodes = if (location != null) {
                    val groupIndex = location.a
                    val slotIndex = location.b
                    val group = slotTable.c()
                    val path = try {
                        b9.a_2.Y(group, groupIndex, slotIndex)
                    } finally {
                        group.c()
                    }
                    m8.k_2.y0(path, composition.E())
                } else {
                    m8.r_2.l
                }
                return v1.a_2(nodes)
            }
            15 -> (this.playSound as kotlin.jvm.internal.w_2<Any?>).l = (this.newParcelUuid as Function0<*>).invoke()
            16 -> {
                val next = (this.playSound as y0.d_2).k((this.newParcelUuid as Function0<*>).invoke() as t2.u_2)
                return s3.j_2(j7.a_2.V(next))
            }
            17 -> {
                val owner = this.playSound as u0.d_2
                val item = this.newParcelUuid as u0.g_2
                owner.d.invoke(item)
            }
            18 -> {
                val context = this.playSound as Context
                val data = this.newParcelUuid as TextClassification
                val text = data.text
                // The request code is the text's hash, or 0 for null text. With
                // FLAG_UPDATE_CURRENT, a matching existing PendingIntent keeps its identity but
                // takes this intent's extras.
                val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, data.intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                // From API 34 the intent is sent with options built from
                // ActivityOptions.makeBasic(), and a CanceledException is logged. On older
                // versions that exception propagates to the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(a1.s_2.e(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
            }
            19 -> {
                val name = this.playSound as String
                val workManager = this.newParcelUuid as o6.t_2
                val workDatabase: WorkDatabase = workManager.c
                // The database work runs in one transaction before o6.i_2.b is called. If the
                // transaction throws, the follow-up call is skipped.
                workDatabase.runInTransaction(b5.n_2(workDatabase, name, workManager, 6))
                // Called after the transaction returns, outside it.
                o6.i_2.b(workManager.b, workDatabase, workManager.e)
            }
            20 -> {
                val workManager = this.playSound as o6.t_2
                val uuid = this.newParcelUuid as UUID
                val workDatabase = workManager.c
                workDatabase.runInTransaction(androidx.room.x0_2(15, workManager, uuid))
                o6.i_2.b(workManager.b, workManager.c, workManager.e)
            }
            else -> {
                // The else branch maps every alternative name to the index of the element that
                // declares it.
                val descriptor = this.playSound as t9.c_2
                val json = this.newParcelUuid as w9.c_2
                val map = LinkedHashMap<String, Int>()
                val configuration = json.a
                // x9.f_2.g runs on the descriptor before any names are collected.
                x9.f_2.g(descriptor, json)
                val n = descriptor.d()
                for (i in 0 until n) {
                    val descriptorAnnotations = descriptor.h(i)
                    val nameHints = ArrayList<Any?>()
                    for (annotation in descriptorAnnotations) {
                        if (annotation is w9.h_2) {
                            nameHints.add(annotation)
                        }
                    }
                    // Only an element carrying exactly one w9.h_2 annotation contributes names;
                    // elements with none or several are ignored.
                    val nameHint = (if (nameHints.size == 1) nameHints[0] else null) as w9.h_2?
                    if (nameHint != null) {
                        val names = nameHint.names
                        if (names != null) {
                            for (alternativeName in names) {
                                // The wording in the error message depends on the descriptor kind:
                                // "enum value" when c() equals t9.e_2.c, otherwise "property".
                                val declaration = if (descriptor.c() == t9.e_2.c) "enum value" else "property"
                                // A name that is already mapped throws, even when the same element
                                // lists it twice. If element 0 and element 2 both list "id", the
                                // message names e(2) and e(0).
                                if (map.containsKey(alternativeName)) {
                                    throw x9.d_2("The suggested name '" + alternativeName + "' for " + declaration + " " + descriptor.e(i) + " is already one of the names for " + declaration + " " + descriptor.e((m8.v.W(alternativeName, map) as Number).toInt()) + " in " + descriptor)
                                }
                                map[alternativeName] = i
                            }
                        }
                    }
                }
                // An empty result is replaced by m8.s_2.l instead of returning the empty
                // LinkedHashMap.
                return if (map.isEmpty()) {
                    m8.s_2.l
                } else {
                    map
                }
            }
        }
        return Unit
    }
}
