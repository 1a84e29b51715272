/*
 * Pairs a kind number with a handler object for a not-completed state. Only toString reads kind,
 * and it casts the handler to the type that kind expects, so a mismatched pair throws
 * ClassCastException when printed. Kind 1 prints the handler class's simple name and this object's
 * hex address rather than the handler itself.
 */
package j9;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CancelHandler implements NotCompletedState {
    public final int kind;
    public final Object handler;

    /** 0: cancel future; 1: user handler; other: dispose. */
    @Override
    public final String toString() {
        return switch (kind) {
            case 0 ->
                    "CancelFutureOnCancel[" + ((ScheduledFuture) handler) + "]";
            case 1 ->
                    "CancelHandler.UserSupplied[" + ((Function1) handler).getClass().getSimpleName() + "@" + CoroutineFunctions.hexAddress(this) + "]";
            default ->
                    "DisposeOnCancel[" + ((DisposeHandle) handler) + "]";
        };
    }

    public CancelHandler(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

}
