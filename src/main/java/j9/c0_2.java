package j9;

public final class c0_2 extends r8.c_2 {
    public Object l;
    public int m;

    @Override
    public final Object invokeSuspend(Object result) {
        this.l = result;
        this.m = this.m | 0x80000000;
        x_2.f(this);
        return q8.a_2.COROUTINE_SUSPENDED;
    }

    public c0_2(p8.d_2 completion) {
        super(completion);
    }
}
