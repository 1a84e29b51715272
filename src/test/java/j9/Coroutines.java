/*
 * Supplies shared helpers for the coroutine tests: a dispatcher that only queues blocks until
 * drain runs them, a continuation that records the raw result it was resumed with, and accessors
 * that read a job's internal state field and unwrap a failed result.
 */
package j9;

import java.util.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Test helpers: a dispatcher that queues its tasks, and a continuation that keeps what it got. */
public final class Coroutines {
    private Coroutines() {}

    public static final class Queue extends DispatcherBase {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable beforeDispatch;

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Runs before each block is queued, so a test can act at the moment of dispatch.
            if (beforeDispatch != null) beforeDispatch.run();
            tasks.add(block);
        }

        /**
         * Runs in FIFO order, including blocks queued while draining, until the queue is empty.
         */
        public void drain() {
            while (!tasks.isEmpty()) tasks.poll().run();
        }
    }

    public static final class Result implements p8.d_2 {
        public final p8.h_2 context;
        /**
         * The sentinel makes a continuation that was never resumed distinguishable from one
         * resumed with null.
         */
        public Object value = "nothing yet";

        public Result(p8.h_2 context) {
            this.context = context;
        }

        @Override
        public p8.h_2 getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            // Keeps the raw result, either a plain value or a kotlin.Result.Failure, for failure
            // to unwrap.
            value = result;
        }
    }

    public static Object state(JobCore job) {
        return JobCore.STATE.get(job);
    }

    public static Throwable failure(Object result) {
        // A successful result, or any other object, gives null.
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
