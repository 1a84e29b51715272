package j9;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CancelHandler implements NotCompletedState {
    public final int a;
    public final Object b;

    /** 0: cancel future; 1: user handler; other: dispose. */
    @Override
    public final String toString() {
        return switch (a) {
            case 0 ->
                    "CancelFutureOnCancel[" + ((ScheduledFuture) b) + "]";
            case 1 ->
                    "CancelHandler.UserSupplied[" + ((Function1) b).getClass().getSimpleName() + "@" + CoroutineFunctions.o(this) + "]";
            default ->
                    "DisposeOnCancel[" + ((DisposeHandle) b) + "]";
        };
    }

    public CancelHandler(int a, Object b) {
        this.a = a;
        this.b = b;
    }

}
