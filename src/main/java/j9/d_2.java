package j9;

public final class d_2 extends r0_2 {
    public final Thread u;

    @Override
    public final Thread d0() {
        return this.u;
    }

    public d_2(Thread thread) {
        this.u = thread;
    }
}
