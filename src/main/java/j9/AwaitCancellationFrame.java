package j9;

public final class AwaitCancellationFrame extends r8.c_2 {
    public Object l;
    public int m;

    @Override
    public final Object invokeSuspend(Object result) {
        this.l = result;
        this.m = this.m | 0x80000000;
        CoroutineFunctions.f(this);
        return q8.a_2.COROUTINE_SUSPENDED;
    }

    public AwaitCancellationFrame(p8.d_2 completion) {
        super(completion);
    }
}
