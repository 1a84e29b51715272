// Stand-in for kotlinx.coroutines' JobSupport. The
// app's job classes read a job's state and parent handle through the static field updaters STATE
// and PARENT_HANDLE, which the real class keeps private, so this is a small job core with its own fields: the
// state is an o9.k_2 node list while the job is active, a FinishingState while it completes or is cancelled,
// then its final value or a FailureState. Changes are made under the job's lock. Only what the app and
// the other stand-ins call is here.
package j9;

import app.coroutines.w0_2;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public class JobCore implements JobElement {
    private volatile Object _state$volatile;
    private volatile Object _parentHandle$volatile;

    public static final AtomicReferenceFieldUpdater STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobCore.class, Object.class, "_state$volatile");
    public static final AtomicReferenceFieldUpdater PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(JobCore.class, Object.class, "_parentHandle$volatile");

    static final Object ALREADY = new Object();
    static final Object WAITING = new Object();

    /** The handle of a job without a parent, and of a node that could not be added. */
    public static final ChildJobHandle NONE = new ChildJobHandle() {
        @Override
        public void dispose() {}

        @Override
        public boolean childCancelled(Throwable cause) {
            return false;
        }

        @Override
        public String toString() {
            return "NonDisposableHandle";
        }
    };

    public JobCore(boolean active) {
        STATE.set(this, new o9.k_2(active));
    }

    /** handlesException */
    public boolean handlesException() {
        return true;
    }

    /** onCancelComplete: a job without a body completes as soon as it is cancelled. */
    public boolean onCancelComplete() {
        return false;
    }

    /** handleJobException: true when the job reported its failure itself. */
    public boolean handleJobException(Throwable cause) {
        return false;
    }

    /** afterCompletion */
    public void m(Object state) {
    }

    /** initParentJob */
    public final void initParentJob(JobElement parent) {
        if (parent == null) {
            PARENT_HANDLE.set(this, NONE);
            return;
        }
        // Unlike kotlinx, which starts the parent first and takes any Job, this stub does not
        // start a lazy parent, and a parent that is not a JobCore fails the cast.
        DisposeHandle handle = ((JobCore) parent).attachChild(this);
        PARENT_HANDLE.set(this, handle);
        if (!(STATE.get(this) instanceof w0_2)) {
            handle.dispose();
            PARENT_HANDLE.set(this, NONE);
        }
    }

    @Override
    public final boolean b() {
        Object state = STATE.get(this);
        return state instanceof o9.k_2 ? ((o9.k_2) state).active : state instanceof FinishingState && ((FinishingState) state).c() == null;
    }

    @Override
    public final CancellationException x() {
        // Here and in f and parentCancelled kotlinx gives a JobCancellationException; this stub
        // gives a plain CancellationException.
        Object state = STATE.get(this);
        if (state instanceof w0_2) {
            Throwable root = causeOf(state);
            if (root == null) throw new IllegalStateException("Job is still new or active: " + this);
            return cancellation(root, "Job is cancelling");
        }
        if (state instanceof FailureState) return cancellation(((FailureState) state).cause, "Job was cancelled");
        return new CancellationException("Job has completed normally");
    }

    @Override
    public final void f(CancellationException cause) {
        cancelImpl(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    /** awaitInternal: the job's value, or its failure thrown, once it is complete. */
    public final Object awaitInternal(Continuation<?> continuation) {
        // Unlike kotlinx, this does not start a lazy job, and the handler stays on the list when
        // the waiter is cancelled.
        Object state = STATE.get(this);
        if (!(state instanceof w0_2)) return valueOf(state);
        JobAwaitContinuation waiter = new JobAwaitContinuation(o9.g_2.of(continuation), this);
        waiter.initCancellability();
        invokeOnCompletion(new Resume(waiter, true), true);
        return waiter.getResult();
    }

    @Override
    public final Object join(Continuation<?> continuation) {
        // At this point kotlinx would check that the caller's context is still active, throwing if
        // it is cancelled, and would start a lazy job.
        if (!(STATE.get(this) instanceof w0_2)) return kotlin.Unit.INSTANCE;
        OneShotContinuation waiter = new OneShotContinuation(1, o9.g_2.of(continuation));
        waiter.initCancellability();
        invokeOnCompletion(new Resume(waiter, false), true);
        return waiter.getResult();
    }

    /** nextChild: the child node after node on its parent's list. */
    public static ChildHandleNode nextChild(ChildHandleNode node) {
        Object state = STATE.get(node.job);
        return state instanceof w0_2 ? childAfter(listOf(state), node) : null;
    }

    /** tryWaitForChild: installs an ChildCompletionNode on the first child (from child on) that is not complete yet. */
    public final boolean tryWaitForChild(FinishingState state, ChildHandleNode child, Object proposedUpdate) {
        for (ChildHandleNode node = child; node != null; node = nextChild(node)) {
            if (node.child.invokeOnCompletion(new ChildCompletionNode(this, state, node, proposedUpdate), false) != NONE) return true;
        }
        return false;
    }

    /** finalizeFinishingState: sets the final state and tells the handlers; gives that state. */
    public final Object finalizeFinishingState(FinishingState state, Object proposedUpdate) {
        Throwable proposed = proposedUpdate instanceof FailureState ? ((FailureState) proposedUpdate).cause : null;
        Throwable cause;
        synchronized (this) {
            cause = state.c() != null ? state.c() : proposed;
        }
        Object finalState = cause == null || cause == proposed ? proposedUpdate : new FailureState(cause);
        // kotlinx gathers child failures as suppressed exceptions and marks the final state
        // handled; this stub does neither.
        if (cause != null && !cancelParent(cause)) handleJobException(cause);
        synchronized (this) {
            STATE.set(this, finalState);
        }
        Object handle = PARENT_HANDLE.get(this);
        if (handle != null) {
            ((DisposeHandle) handle).dispose();
            PARENT_HANDLE.set(this, NONE);
        }
        state.l.e(new o9.i_2(1), 1);
        // Each handler failure goes to handleCoroutineException on its own; kotlinx bundles them
        // into one CompletionHandlerException.
        for (Object node : state.l.snapshot(null)) {
            if (node instanceof CompletionHandlerNode) invokeNode((CompletionHandlerNode) node, cause);
        }
        return finalState;
    }

    /** tryMakeCompleting: the final state, WAITING while children run, or ALREADY. */
    final Object tryMakeCompleting(Object proposedUpdate) {
        FinishingState finishing;
        Throwable cancelledBy = null;
        synchronized (this) {
            Object state = STATE.get(this);
            if (!(state instanceof w0_2)) return ALREADY;
            if (state instanceof FinishingState) {
                finishing = (FinishingState) state;
                if (finishing.completing) return ALREADY;
            } else {
                finishing = new FinishingState((o9.k_2) state);
                STATE.set(this, finishing);
            }
            finishing.completing = true;
            // A failure proposed after the root cause is set is dropped; kotlinx adds it as a
            // suppressed exception.
            if (proposedUpdate instanceof FailureState && finishing.rootCause == null) {
                cancelledBy = finishing.rootCause = ((FailureState) proposedUpdate).cause;
                finishing.l.e(new o9.i_2(4), 4);
            }
        }
        if (cancelledBy != null) notifyCancelling(finishing.l, cancelledBy);
        ChildHandleNode child = childAfter(finishing.l, null);
        if (child != null && tryWaitForChild(finishing, child, proposedUpdate)) return WAITING;
        finishing.l.e(new o9.i_2(2), 2);
        child = childAfter(finishing.l, null);
        if (child != null && tryWaitForChild(finishing, child, proposedUpdate)) return WAITING;
        return finalizeFinishingState(finishing, proposedUpdate);
    }

    final boolean cancelImpl(Throwable cause) {
        // When a final state comes back here, kotlinx calls afterCompletion with it; this stub
        // does not call m.
        if (onCancelComplete() && tryMakeCompleting(new FailureState(cause)) != ALREADY) return true;
        FinishingState finishing;
        synchronized (this) {
            Object state = STATE.get(this);
            if (!(state instanceof w0_2)) return false;
            if (state instanceof FinishingState) {
                finishing = (FinishingState) state;
                if (finishing.rootCause != null) return true;
            } else {
                finishing = new FinishingState((o9.k_2) state);
                STATE.set(this, finishing);
            }
            finishing.rootCause = cause;
            finishing.l.e(new o9.i_2(4), 4);
        }
        notifyCancelling(finishing.l, cause);
        return true;
    }

    /** invokeOnCompletion: adds node, or runs it at once (when invokeImmediately) if it is too late. */
    final DisposeHandle invokeOnCompletion(CompletionHandlerNode node, boolean invokeImmediately) {
        node.job = this;
        Object state;
        synchronized (this) {
            state = STATE.get(this);
            if (state instanceof w0_2 && listOf(state).e(node, node.isOnCancelling() ? 5 : 1)) return node;
        }
        if (invokeImmediately) node.invoke(causeOf(state));
        return NONE;
    }

    final DisposeHandle attachChild(JobCore child) {
        ChildHandleNode node = new ChildHandleNode(child);
        node.job = this;
        Object state;
        boolean added = false;
        synchronized (this) {
            state = STATE.get(this);
            if (state instanceof w0_2) {
                o9.k_2 list = listOf(state);
                if (list.e(node, 7)) return node;
                added = list.e(node, 3);
            }
        }
        node.invoke(causeOf(state));
        return added ? node : NONE;
    }

    final void removeNode(CompletionHandlerNode node) {
        synchronized (this) {
            Object state = STATE.get(this);
            if (state instanceof w0_2) listOf(state).remove(node);
        }
    }

    final void parentCancelled(JobCore parent) {
        Object state = STATE.get(parent);
        Throwable root = causeOf(state);
        if (root instanceof CancellationException) {
            cancelImpl(root);
            return;
        }
        // kotlinx throws IllegalStateException for a parent that is still incomplete but not
        // cancelling; here that case gives "Cancelling" with a null cause.
        CancellationException cause = new CancellationException(
                "Parent job is " + (state instanceof w0_2 ? "Cancelling" : state instanceof FailureState ? "Cancelled" : "Completed"));
        cause.initCause(root);
        cancelImpl(cause);
    }

    final boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) return true;
        return cancelImpl(cause) && handlesException();
    }

    private boolean cancelParent(Throwable cause) {
        boolean cancellation = cause instanceof CancellationException;
        Object parent = PARENT_HANDLE.get(this);
        // For scoped coroutines kotlinx returns true first, without telling the parent; this stub
        // has no such case.
        if (parent == null || parent == NONE) return cancellation;
        return ((ChildJobHandle) parent).childCancelled(cause) || cancellation;
    }

    private void notifyCancelling(o9.k_2 list, Throwable cause) {
        for (Object node : list.snapshot(null)) {
            if (node instanceof CompletionHandlerNode && ((CompletionHandlerNode) node).isOnCancelling()) invokeNode((CompletionHandlerNode) node, cause);
        }
        cancelParent(cause);
    }

    private void invokeNode(CompletionHandlerNode node, Throwable cause) {
        try {
            node.invoke(cause);
        } catch (Throwable e) {
            CoroutineFunctions.handleCoroutineException(e, this);
        }
    }

    private static Object valueOf(Object state) {
        if (state instanceof FailureState) throw OneShotContinuation.<RuntimeException>sneaky(((FailureState) state).cause);
        return CoroutineFunctions.unboxState(state);
    }

    static Throwable causeOf(Object state) {
        return state instanceof FinishingState ? ((FinishingState) state).c() : state instanceof FailureState ? ((FailureState) state).cause : null;
    }

    private static o9.k_2 listOf(Object state) {
        return state instanceof FinishingState ? ((FinishingState) state).l : (o9.k_2) state;
    }

    private static ChildHandleNode childAfter(o9.k_2 list, ChildHandleNode after) {
        for (Object node : list.snapshot(after)) {
            if (node instanceof ChildHandleNode) return (ChildHandleNode) node;
        }
        return null;
    }

    private static CancellationException cancellation(Throwable cause, String message) {
        if (cause instanceof CancellationException) return (CancellationException) cause;
        CancellationException e = new CancellationException(message);
        e.initCause(cause);
        return e;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + STATE.get(this) + "}@" + CoroutineFunctions.hexAddress(this);
    }

    /** ResumeOnCompletion / ResumeAwaitOnCompletion: resumes a waiter when the job completes. */
    private static final class Resume extends CompletionHandlerNode {
        private final OneShotContinuation waiter;
        private final boolean withValue;

        Resume(OneShotContinuation waiter, boolean withValue) {
            this.waiter = waiter;
            this.withValue = withValue;
        }

        @Override
        public boolean isOnCancelling() {
            return false;
        }

        @Override
        public void invoke(Throwable cause) {
            waiter.resumeWith(withValue ? CoroutineFunctions.recoverResult(STATE.get(job)) : kotlin.Unit.INSTANCE);
        }
    }
}
