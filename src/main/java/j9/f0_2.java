package j9;

import java.util.concurrent.CancellationException;

public abstract class f0_2 extends q9.h_2 {
    public int n;

    public void b(CancellationException cause) {

    }

    public Throwable d(Object takenState) {
        o_2 cs;
        cs = (takenState instanceof o_2) ? (o_2) takenState : null;
        return cs != null ? cs.a : null;
    }

    public Object f(Object state) {

        return  state;
    }


    public final void g(Throwable exception) {
        x_2.r(new w_2("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception), c().getContext());
    }

    @Override
    public final void run() {
        try {
            // lets javac accept the d0_2 handler below; d0_2 is thrown without being declared
            if (false) {
                throw (d0_2) null;
            }
            p8.d_2 delegate = c();
            o9.g_2 dispatched = (o9.g_2) delegate;
            p8.d_2 continuation = dispatched.p;
            Object countOrElement = dispatched.r;
            p8.h_2 context = continuation.getContext();
            Object oldValue = o9.b_2.n(context, countOrElement);
            z0_2 job = null;
            t1_2 undispatched = null;
            if (oldValue != o9.b_2.d) {
                undispatched = x_2.E(continuation, context, oldValue);
            }

            try {
                p8.h_2 resumeContext = continuation.getContext();
                Object state = h();
                Throwable exception = d(state);
                if (exception == null && (this.n == 1 || this.n == 2)) {
                    job = (z0_2) resumeContext.v(r_2.m);
                }

                if (job != null && !job.b()) {
                    CancellationException cause = job.x();
                    b(cause);
                    continuation.resumeWith(o6.v.s(cause));
                } else if (exception != null) {
                    continuation.resumeWith(new l8.h_2(exception));
                } else {
                    continuation.resumeWith(f(state));
                }

            } catch (Throwable e) {
                if (undispatched == null || undispatched.j0()) {
                    o9.b_2.g(context, oldValue);
                }

                throw e;
            }

            if (undispatched == null || undispatched.j0()) {
                o9.b_2.g(context, oldValue);
            }

        } catch (d0_2 e) {
            p8.h_2 context = c().getContext();
            x_2.r(e.l, context);

        } catch (Throwable e) {
            g(e);
        }

    }

    public f0_2(int n) {
        super(0L, false);
        this.n = n;
    }

    public abstract p8.d_2 c();

    public abstract Object h();
}
