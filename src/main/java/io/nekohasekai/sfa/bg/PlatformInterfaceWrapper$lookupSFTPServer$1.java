package io.nekohasekai.sfa.bg;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The SFTP-server lookup, run as a coroutine body off the main thread: the path of the first
 * executable {@code sftp-server} in a folder of the PATH, or "" when there is none.
 */
public final class PlatformInterfaceWrapper$lookupSFTPServer$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PlatformInterfaceWrapper$lookupSFTPServer$1(Continuation completion) {
        super(2, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation completion) {
        return new PlatformInterfaceWrapper$lookupSFTPServer$1(completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super String> completion) {
        return ((PlatformInterfaceWrapper$lookupSFTPServer$1) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String path = PlatformInterfaceDefaults.findOnPath("sftp-server");
        return path == null ? "" : path;
    }
}
