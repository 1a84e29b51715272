/*
 * Coroutine body that starts the background service and then records that the user started it.
 * create ignores its scope argument and returns a fresh instance with arity 2, and invoke runs
 * that instance straight away.
 */
package app.profile;

import io.nekohasekai.sfa.bg.BoxService;
import io.nekohasekai.sfa.database.Settings;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CollectionsHelper;

public final class StartServiceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public StartServiceAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartServiceAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartServiceAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionsHelper.throwOnFailure(obj);
        // If start throws, the flag below is not written, because the two calls run in sequence.
        BoxService.Companion.start();
        Settings.INSTANCE.setStartedByUser(true);
        return Unit.INSTANCE;
    }
}
