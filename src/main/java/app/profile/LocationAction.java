/*
 * Coroutine body serving two modes. create makes a fresh copy holding the same input and mode,
 * bound to the new continuation, and stores the receiving scope in it; invoke runs that copy's
 * invokeSuspend at once. Mode 0 issues a Libbox outbound selection and ignores any failure. The
 * other mode fetches text over HTTP, validates it with Libbox.checkConfig and returns it.
 */
package app.profile;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.sfa.utils.HTTPClient;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CollectionsHelper;

// Mode 0 selects the given outbound in the "location" group; mode 1 downloads the
// config at the given URL and returns it if it passes validation, or null otherwise.
public final class LocationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument.
     */
    public Object scope;
    public final int mode;
    public final String input;

    public LocationAction(String input, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0: {
                LocationAction locationAction = new LocationAction(this.input, continuation, 0);
                locationAction.scope = obj;
                return locationAction;
            }
            default: {
                LocationAction copy = new LocationAction(this.input, continuation, 1);
                copy.scope = obj;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                // Mode 0 discards what invokeSuspend returns and reports Unit.
                LocationAction locationAction = (LocationAction) create((CoroutineScope) obj, (Continuation) obj2);
                locationAction.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                return ((LocationAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                CollectionsHelper.throwOnFailure(obj);
                try {
                    // Any Throwable from creating the client or from the selection is swallowed,
                    // so the caller never sees it.
                    Libbox.newStandaloneCommandClient().selectOutbound("location", this.input);
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                CollectionsHelper.throwOnFailure(obj);
                Object outcome;
                try {
                    HTTPClient client = new HTTPClient();
                    String content;
                    try {
                        content = client.getString(this.input);
                    } catch (Throwable th) {
                        CollectionsHelper.closeFinally(client, th);
                        throw th;
                    }
                    // The client is closed before validation, so checkConfig works on the
                    // downloaded string alone.
                    client.close();
                    Libbox.checkConfig(content);
                    outcome = content;
                } catch (Throwable th3) {
                    // Every Throwable, including one from close or checkConfig, becomes a Failure
                    // and is returned as null. A caller therefore gets null both for a failed
                    // download and for a config that fails the check.
                    outcome = new Failure(th3);
                }
                return outcome instanceof Failure ? null : outcome;
            }
        }
    }
}
