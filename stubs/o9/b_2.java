// Stand-in for kotlinx.coroutines' thread-context and dispatch helpers under the obfuscated name the
// compiled app uses. The stand-in keeps no thread-context elements (n gives d, g has nothing to
// restore); a dispatcher's failure is wrapped in j9.DispatcherException as kotlinx does.
package o9;

public final class b_2 {
    /** NO_THREAD_ELEMENTS */
    public static final Object d = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    private b_2() {}

    /** updateThreadContext */
    public static Object n(p8.h_2 context, Object countOrElement) {
        return d;
    }

    /** restoreThreadContext */
    public static void g(p8.h_2 context, Object oldState) {
    }

    /** resumeCancellableWith */
    public static void h(Object result, p8.d_2 continuation) {
        continuation.resumeWith(result);
    }

    /** safeIsDispatchNeeded */
    public static boolean j(j9.DispatcherBase dispatcher, p8.h_2 context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable e) {
            throw b_2.<RuntimeException>sneaky(new j9.DispatcherException(e, dispatcher, context));
        }
    }

    /** safeDispatch */
    public static void i(j9.DispatcherBase dispatcher, p8.h_2 context, Runnable block) {
        try {
            dispatcher.dispatch(context, block);
        } catch (Throwable e) {
            throw b_2.<RuntimeException>sneaky(new j9.DispatcherException(e, dispatcher, context));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
