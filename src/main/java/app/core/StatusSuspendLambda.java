/*
 * Runs one of five coroutine bodies chosen by caseIndex: 0 replaces the job held in a
 * ConnectionState, 1 adds a lifecycle observer or cancels the scope, 2 builds a license status
 * line, 3 saves the deny and bypass domain lists to Settings, and 4 runs a captured block and
 * returns its result once its completable holds a finished state. invoke always goes through
 * create, which builds a fresh instance with the same caseIndex and captured value and stores the
 * scope argument in receiver; invokeSuspend then reads both. In case 3, receiver holds the deny
 * state, which create copies over instead of the scope.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import androidx.room.SharedSuspendLambda;

import app.license.LicenseApi;
import app.license.LicenseView;

import i1.e1_2;

import io.nekohasekai.sfa.database.Settings;

import app.coroutines.g1_2;
import app.coroutines.w0_2;
import app.coroutines.z0_2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StatusSuspendLambda extends r8.j_2 implements Function2 {
    /**
     * Picks the body in create, invoke and invokeSuspend; values outside 0–3 take the default,
     * which is case 4.
     */
    public final int caseIndex;
    /**
     * Holds the coroutine scope once create has run, except in case 3, where it is the deny-domain
     * state.
     */
    public Object receiver;
    public final Object captured;


    /**
     * Only for the block form: the cast to r8.j_2 fails with ClassCastException for any other
     * Function2.
     */
    public StatusSuspendLambda(Function2 block, p8.d_2 continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.captured = (r8.j_2) block;
    }


    /**
     * Throws any Throwable as it is, so invokeSuspend can pass checked exceptions on without
     * wrapping them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Splits the text on "\n", passes each piece through h9.h_2.z0 and drops pieces that come out
     * empty before building the set; with "a.com\n\nb.org" the middle piece is the empty one.
     * Repeated entries collapse into one set element.
     */
    public static Set<String> parseDomainList(String raw) {
        Iterable splitted = h9.h_2.t0(raw, new String[]{"\n"});
        ArrayList<String> trimmed = new ArrayList<>(m8.l_2.i0(splitted, 10));
        for (String domain : (Iterable<String>) splitted) {
            String trim = h9.h_2.z0(domain).toString();
            trimmed.add(trim);
        }
        ArrayList<String> filtered = new ArrayList<>();
        for (String str : trimmed) {
            if (str.length() > 0) {
                filtered.add(str);
            }
        }
        return m8.k_2.I0(filtered);
    }

    public StatusSuspendLambda(Object captured, p8.d_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    public StatusSuspendLambda(e1_2 denyState, e1_2 bypassState, p8.d_2 continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.receiver = denyState;
        this.captured = bypassState;
    }

    /**
     * Cases 0, 1, 2 and 4 pass captured into a new instance and store obj as its receiver; case 3
     * carries both of its states over and ignores obj.
     */
    @Override
    public final p8.d_2 create(Object obj, p8.d_2 continuation) {
        switch (this.caseIndex) {
            case 0: {
                StatusSuspendLambda lambda = new StatusSuspendLambda((ConnectionState) this.captured, continuation, 0);
                lambda.receiver = obj;
                return lambda;
            }
            case 1: {
                StatusSuspendLambda lambda = new StatusSuspendLambda((androidx.lifecycle.p_2) this.captured, continuation, 1);
                lambda.receiver = obj;
                return lambda;
            }
            case 2: {
                StatusSuspendLambda lambda = new StatusSuspendLambda((Context) this.captured, continuation, 2);
                lambda.receiver = obj;
                return lambda;
            }
            case 3:
                return new StatusSuspendLambda((e1_2) this.receiver, (e1_2) this.captured, continuation);
            default: {
                StatusSuspendLambda lambda = new StatusSuspendLambda((Function2) (r8.j_2) this.captured, continuation);
                lambda.receiver = obj;
                return lambda;
            }
        }
    }

    /**
     * Cases 1 and 3 run the body and return Unit whatever it returned; cases 0, 2 and 4 return the
     * body's result: a Boolean, a status string and the block's value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        j9.CoroutineScopeBridge scope = (j9.CoroutineScopeBridge) p1;
        p8.d_2 continuation = (p8.d_2) p2;
        switch (this.caseIndex) {
            case 0:
                return ((StatusSuspendLambda) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1: {
                StatusSuspendLambda lambda = (StatusSuspendLambda) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((StatusSuspendLambda) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3: {
                StatusSuspendLambda lambda = (StatusSuspendLambda) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((StatusSuspendLambda) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    o6.v.c0(obj);
                    j9.CoroutineScopeBridge scope = (j9.CoroutineScopeBridge) this.receiver;
                    ConnectionState state = (ConnectionState) this.captured;
                    // The old job is taken out before the new one is launched and is handed to the
                    // SuspendTask, so the slot is empty when the compare-and-set below runs unless
                    // another caller fills it meanwhile.
                    z0_2 oldJob = (z0_2) state.jobRef.getAndSet(null);
                    AtomicReference atomicReference = state.jobRef;
                    j9.BuilderCoroutine newJob = j9.CoroutineFunctions.launch(scope, null, null, new SuspendTask(oldJob, state, null, 1), 3);
                    boolean stored = true;
                    // retry while the slot is still empty; give up once another job took it
                    while (true) {
                        if (atomicReference.compareAndSet(null, newJob)) {
                            break;
                        }
                        if (atomicReference.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    // True means newJob now sits in jobRef; false means another job got there
                    // first and newJob is not stored.
                    return Boolean.valueOf(stored);
                }
                case 1: {
                    o6.v.c0(obj);
                    j9.CoroutineScopeBridge coroutineScope = (j9.CoroutineScopeBridge) this.receiver;
                    androidx.lifecycle.p_2 owner = (androidx.lifecycle.p_2) this.captured;
                    androidx.lifecycle.w_2 lifecycle = owner.l;
                    // This compares by enum order. Any state at or after INITIALIZED adds the
                    // observer, and an earlier state takes the j9.CoroutineFunctions.cancel path.
                    if (lifecycle.d.compareTo(androidx.lifecycle.o_2.INITIALIZED) >= 0) {
                        lifecycle.a(owner);
                    } else {
                        j9.CoroutineFunctions.cancel(coroutineScope.d(), null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    o6.v.c0(obj);
                    Context context = (Context) this.captured;
                    Object result;
                    try {
                        LicenseView license = LicenseApi.fetchLicense(context);
                        if (license == null) {
                            result = "Not registered \u2014 paste an activation link";
                        } else {
                            String label = license.state;
                            String date = h9.h_2.x0(license.expiresAt, 'T');
                            if (date.length() == 0) {
                                date = "";
                            }
                            // Known states are rewritten: "grace" and "active" add the text from
                            // h9.h_2.x0 when it is non-empty, "expired" never does, and any other
                            // state is shown as it is. A null state makes this switch throw, which
                            // the catch below turns into the error line.
                            switch (label) {
                                case "grace":
                                    if (date.length() > 0) {
                                        label = "In grace period \u2014 expired ".concat(date);
                                    } else {
                                        label = "In grace period";
                                    }
                                    break;
                                case "expired":
                                    label = "Expired \u2014 renew to reconnect";
                                    break;
                                case "active":
                                    if (date.length() > 0) {
                                        label = "Active \u2014 renews ".concat(date);
                                    } else {
                                        label = "Active";
                                    }
                                    break;
                                default:
                                    break;
                            }
                            result = label;
                            int deviceLimit = license.deviceLimit;
                            // A limit of 0 or below adds nothing; with state "active", no date and
                            // a limit of 3, the line is "Active  ·  up to 3 devices".
                            if (deviceLimit > 0) {
                                result = label + "  \u00b7  up to " + deviceLimit + " devices";
                            }
                        }
                    } catch (Throwable e) {
                        // A failure is wrapped in l8.h_2, and l8.i_2.a then yields that throwable
                        // so it becomes a "Could not check status" line instead of propagating.
                        result = new l8.h_2(e);
                    }
                    Throwable throwable = l8.i_2.a(result);
                    return throwable != null ? "Could not check status: " + throwable.getMessage() : result;
                }
                case 3: {
                    o6.v.c0(obj);
                    e1_2 denyState = (e1_2) this.receiver;
                    e1_2 bypassState = (e1_2) this.captured;
                    Settings settings = Settings.INSTANCE;
                    // Deny is saved before bypass, each from the current string in its state; a
                    // non-String value fails with ClassCastException.
                    settings.setDenyDomains(parseDomainList((String) denyState.getValue()));
                    settings.setBypassDomains(parseDomainList((String) bypassState.getValue()));
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    o6.v.c0(obj);
                    p8.h_2 coroutineContext = ((j9.CoroutineScopeBridge) this.receiver).d();
                    p8.e_2 key = p8.e_2.l;
                    // getClass() throws NullPointerException when the context has no element for
                    // p8.e_2.l, so that element must be present and must be a j9.DispatcherBase.
                    p8.f_2 element = coroutineContext.v(key);
                    element.getClass();
                    j9.DispatcherBase contextElement = (j9.DispatcherBase) element;
                    Object result = contextElement;
                    j9.CompletableValueJob eventLoop = j9.CoroutineFunctions.completableDeferred();
                    androidx.room.p_2 block = new androidx.room.p_2(eventLoop, (Function2) (r8.j_2) this.captured, null);
                    p8.h_2 combined = j9.CoroutineFunctions.foldCopies(p8.i_2.l, contextElement, true);
                    q9.e_2 fallback = j9.DefaultDispatcherHolder.DEFAULT;
                    // DEFAULT is added only when the folded context has no p8.e_2.l element and is
                    // not DEFAULT itself; otherwise the folded context is used as it is.
                    p8.h_2 jobContext = combined != fallback && combined.v(key) == null ? combined.P(fallback) : combined;
                    j9.CoroutineJobBase coroutine = new j9.BuilderCoroutine(jobContext, true, true, 1);
                    // The coroutine is started before the loop, so eventLoop may already be
                    // finished on the first check.
                    coroutine.h0(j9.StartMode.UNDISPATCHED, coroutine, block);
                    while (true) {
                        AtomicReferenceFieldUpdater stateUpdater = g1_2.STATE;
                        // A state that is not a w0_2 counts as finished, which is why the w0_2
                        // branch reports "This job has not completed yet"; a finished eventLoop
                        // returns at once without calling runBlocking.
                        if (!(stateUpdater.get(eventLoop) instanceof w0_2)) {
                            Object state = stateUpdater.get(eventLoop);
                            if (!(state instanceof w0_2)) {
                                if (state instanceof j9.FailureState) {
                                    // A j9.FailureState state rethrows its stored throwable. Any other
                                    // finished state is unwrapped by j9.CoroutineFunctions.unboxState.
                                    throw ((j9.FailureState) state).cause;
                                }
                                result = j9.CoroutineFunctions.unboxState(state);
                            } else {
                                w.c_2.m("This job has not completed yet");
                                result = null;
                            }
                            return result;
                        }
                        try {
                            // lets javac accept the InterruptedException handler below
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Otherwise the wait goes through runBlocking on the dispatcher
                            // element, and its result is returned; an interrupt restarts the loop
                            // and the check above.
                            result = j9.CoroutineFunctions.runBlocking(contextElement, new SharedSuspendLambda(eventLoop, null, 14));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
