// Stand-in for kotlinx.coroutines' ScopeCoroutine under the obfuscated name the compiled app uses: a
// coroutine whose outcome goes back to the continuation o that waits on it.
package o9;

public class q_2 extends j9.CoroutineJobBase {
    public final p8.d_2 o;

    public q_2(p8.d_2 continuation, p8.h_2 context) {
        super(context, true, true);
        this.o = continuation;
    }

    @Override
    public void m(Object state) {
        b_2.h(j9.CoroutineFunctions.recoverResult(state), androidx.room.q0_2.A(o));
    }

    @Override
    public void q(Object state) {
        o.resumeWith(j9.CoroutineFunctions.recoverResult(state));
    }
}
