package j9;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class e_2 implements l1_2 {
    public final int a;
    public final Object b;

    /** 0: cancel future; 1: user handler; other: dispose. */
    @Override
    public final String toString() {
        return switch (a) {
            case 0 ->
                    "CancelFutureOnCancel[" + ((ScheduledFuture) b) + "]";
            case 1 ->
                    "CancelHandler.UserSupplied[" + ((Function1) b).getClass().getSimpleName() + "@" + x_2.o(this) + "]";
            default ->
                    "DisposeOnCancel[" + ((j0_2) b) + "]";
        };
    }

    public e_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

}
