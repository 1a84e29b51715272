/*
 * Packs many small suspend lambdas into one SuspendLambda subclass: the integer kind selects which
 * body invokeSuspend runs, and $rBlock holds the one captured value that body needs. A caller
 * builds a template with one of the constructors. invoke then calls create to make a fresh
 * instance with the same kind and capture, and starts it by passing a successful Unit result to
 * invokeSuspend. Most bodies are small state machines over label: 0 means first entry, 1 (or 2 for
 * kind 12) means resumed after a suspension, and any other value throws. Kind 9 instead stores an
 * item index in label and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.room

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.work.impl.workers.ConstraintTrackingWorker
import f1.l3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend lambdas share this class: [kind] picks the body, [label] is the resume point
// (for kind 9 it holds the item index instead).
class SharedSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Set once in a constructor and copied by create, so a template and every instance made from
     * it run the same body.
     */
    @JvmField
    val kind: Int

    /**
     * The one captured value, whose type depends on kind. Kind 6 instead takes the value passed to
     * create and writes it back before each suspension so that it survives resumption.
     */
    @JvmField
    var `$rBlock`: Any? = null

    /**
     * Set before each call that may suspend, so the resumed invokeSuspend enters the branch that
     * follows that call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 9 keeps the state and the target index. Arity 2 matches the two-argument invoke.
     */
    constructor(state: m0.r_2, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 9
        `$rBlock` = state
        label = index
    }

    /**
     * The general constructor. create uses it for every kind except 1, 6 and 9, whose bodies need
     * a differently typed or differently sourced capture.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        `$rBlock` = captured
    }

    /**
     * Kind 6 captures nothing here; its receiver arrives later through create. arity is passed
     * straight to SuspendLambda.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 6
    }

    /**
     * Kind 1 wraps a block that takes only a continuation.
     */
    constructor(block: (Continuation<Any?>) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        `$rBlock` = block
    }

    /**
     * Builds the per-call instance. value, the receiver from invoke, is kept only for kind 6. For
     * example, a kind 9 template with index 3 yields a new kind 9 instance with the same state and
     * a label of 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (kind) {
            1 -> SharedSuspendLambda(`$rBlock` as (Continuation<Any?>) -> Any?, continuation)
            6 -> {
                val scoped = SharedSuspendLambda(2, continuation)
                scoped.`$rBlock` = value
                scoped
            }
            9 -> SharedSuspendLambda(`$rBlock` as m0.r_2, label, continuation)
            else -> SharedSuspendLambda(`$rBlock`, continuation, kind)
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each call runs on a new instance from create, so the template's label never changes and
        // the template can be invoked again.
        val lambda = create(value, completion as Continuation<*>) as SharedSuspendLambda
        return when (kind) {
            // For kind 4 the caller always receives COROUTINE_SUSPENDED, whatever the body
            // returned.
            4 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            // Kind 9 finishes without suspending, so its caller receives Unit.
            9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    // In this body label only ever becomes 0 or 1, so any other value is rejected.
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = `$rBlock` as l1_2
                    // label is set before the call so that, if f suspends, the resume lands in the
                    // state-1 branch. That branch only rethrows a failure carried in result.
                    label = 1
                    if (target.f(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The block receives this instance as its continuation, so its eventual
                    // outcome resumes here in state 1.
                    val block = `$rBlock` as (Continuation<Any?>) -> Any?
                    label = 1
                    if (block.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val firstRef = kotlin.jvm.internal.u_2()
                val secondRef = kotlin.jvm.internal.u_2()
                val thirdRef = kotlin.jvm.internal.u_2()
                val source = `$rBlock` as f0.z_2
                val flow = source.z.a
                // A new collector is built on every run, so nothing from an earlier collection
                // carries over.
                val collector = e1_2(firstRef, secondRef, thirdRef, source, 1)
                label = 1
                // Collecting this flow never completes normally.
                m9.a0_2.k(flow, collector, this)
                // k's return value is not checked. A later resume arrives in state 1 and ends with
                // Unit.
                return COROUTINE_SUSPENDED
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = `$rBlock` as f0.e0_2
                    label = 1
                    // c gets the target, null and this instance as its continuation, and its
                    // suspension is passed up unchanged.
                    if (a.a_2.c(target, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                // Alternates between two waits. Label 1 is the wait on i of node.J, and label 2 is
                // the wait built from context while node.E is set. After each label-2 wait, d is
                // called on E if E is still present. The loop exits only by suspending, so this
                // body never returns a value of its own.
                val node = `$rBlock` as f0.t0_2
                val state = label
                val suspended = COROUTINE_SUSPENDED
                var resumedFromReceive = false
                if (state != 0) {
                    if (state == 1) {
                        result.getOrThrow()
                        // A resume from state 1 skips the first wait on J, because that wait has
                        // just completed, and goes straight into the loop.
                        resumedFromReceive = true
                    } else {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        // A resume from state 2 completes the step that follows the second wait
                        // before the loop is re-entered.
                        val pending = node.E
                        if (pending != null) {
                            (pending as f0.g1_2).d()
                        }
                    }
                } else {
                    result.getOrThrow()
                }
                // On first entry J is waited on once before the loop. That wait is skipped when J
                // is null.
                if (!resumedFromReceive) {
                    val channel = node.J
                    if (channel != null) {
                        label = 1
                        if (channel.i(this) === suspended) {
                            return suspended
                        }
                    }
                }
                while (true) {
                    if (node.E != null) {
                        val onFrame = a1.d0_2(28)
                        label = 2
                        // Both waits in the loop break out on COROUTINE_SUSPENDED so the
                        // suspension propagates. A wait that returns immediately just lets the
                        // loop continue.
                        if (i1.v.p(context).a(i1.b1_2(onFrame, 0), this) === suspended) {
                            break
                        }
                        val pending = node.E
                        if (pending != null) {
                            (pending as f0.g1_2).d()
                        }
                    }
                    val channel = node.J
                    if (channel != null) {
                        label = 1
                        if (channel.i(this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val ref = kotlin.jvm.internal.u_2()
                val owner = `$rBlock` as l3_2
                val flow = owner.z.a
                // Unlike kind 2, there is a single new reference, and the owner is passed to the
                // collector instead of a source. A resume in state 1 returns Unit straight away.
                val collector = n_2(3, ref, owner)
                label = 1
                // Collecting this flow never completes normally.
                m9.a0_2.k(flow, collector, this)
                return COROUTINE_SUSPENDED
            }
            6 -> {
                val state = label
                val scope: j9.CoroutineScopeBridge
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = `$rBlock` as j9.CoroutineScopeBridge
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = `$rBlock` as j9.CoroutineScopeBridge
                }
                val outcome: Any?
                while (true) {
                    // Returns Unit as soon as the context from scope.d() is no longer active. This
                    // is checked again after every completed wait.
                    if (!j9.CoroutineFunctions.isActive(scope.d())) {
                        outcome = Unit
                        break
                    }
                    val onFrame = a1.d0_2(28)
                    // The scope is written back into $rBlock before each suspension, so the
                    // state-1 branch can read it again after resuming.
                    `$rBlock` = scope
                    label = 1
                    if (i1.v.p(context).a(onFrame, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                        break
                    }
                }
                return outcome
            }
            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Kinds 7, 8 and 14 and the default body produce a value, so state 1 returns
                    // result itself instead of Unit.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val channel = (`$rBlock` as h0.g1_2).f as l9.g_2
                label = 1
                // Whatever j9.CoroutineFunctions.coroutineScope returns, including COROUTINE_SUSPENDED, is returned directly.
                // On resume, the value arrives through result.
                return j9.CoroutineFunctions.coroutineScope(a1.c_2(channel, null, 12), this)
            }
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val job: j9.JobCore = `$rBlock` as j9.BuilderCoroutine
                label = 1
                // awaitInternal's result, or COROUTINE_SUSPENDED, is returned as is. Kind 14 does
                // the same with a CompletableValueJob.
                return job.awaitInternal(this)
            }
            9 -> {
                // Never suspends, so result is only checked for a failure. The prefetch on state.n
                // is dropped only when the position differs from (index, 0). For example, index 5
                // with a current (5, 0) keeps it, while (5, 2) or (4, 0) calls d and resets b to
                // null and c to -1.
                result.getOrThrow()
                val state = `$rBlock` as m0.r_2
                val index = label
                val position = state.e
                if ((position.b as i1.k1_2).g() != index || (position.c as i1.k1_2).g() != 0) {
                    val prefetch = state.n
                    prefetch.d()
                    prefetch.b = null
                    prefetch.c = -1
                }
                // The position is then set to (index, 0) and its d is cleared. k runs only when
                // state.k is present.
                position.b(index, 0)
                position.d = null
                val remeasurement = state.k
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }
            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val target = `$rBlock` as o_2
                label = 1
                // The shared value n9.t_2.l is passed to c, and the body suspends if c does.
                if (target.c(n9.t_2.l, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = (`$rBlock` as a5.c_2).m_2 as d0.m
                    val spec = d0.e_2.k(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    // The animatable is driven to 0.0f by e with the spec built just above. A
                    // resume lands in state 1 and ends with Unit.
                    if (d0.e_2.e(animatable, 0.0f, spec, a1.d0_2(6), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                val node = `$rBlock` as q2.k0_2
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler: PointerInputEventHandler = node.B
                    // label is set to 2, and the resume check accepts both 1 and 2, so any resume
                    // after this start ends in Unit.
                    label = 2
                    val body: suspend PointerInputScope.() -> Unit = {
                        val scope = this
                        with(handler) { scope.invoke() }
                    }
                    // The handler starts with node as its PointerInputScope receiver and this
                    // instance as completion. Because it is not dispatched, it runs on the current
                    // thread until it first suspends.
                    if (body.startCoroutineUninterceptedOrReturn(node, this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val owner = `$rBlock` as a1.r_2
                label = 1
                // Runs the a1.q_2 block built from owner through j9.CoroutineFunctions.coroutineScope and waits for it before
                // returning Unit.
                if (j9.CoroutineFunctions.coroutineScope(a1.q_2(owner, null, 0), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            14 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val job: j9.JobCore = `$rBlock` as j9.CompletableValueJob
                label = 1
                return job.awaitInternal(this)
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // Every kind not matched above, including any value outside 0 to 14, treats
                // $rBlock as a ConstraintTrackingWorker.
                val worker = `$rBlock` as ConstraintTrackingWorker
                label = 1
                // b's result, whether suspended or not, is returned directly. On resume, the
                // state-1 branch returns the delivered result.
                return ConstraintTrackingWorker.b(worker, this)
            }
        }
    }
}
