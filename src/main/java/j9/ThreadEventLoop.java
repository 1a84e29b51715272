package j9;

public final class ThreadEventLoop extends EventLoopBase {
    public final Thread u;

    @Override
    public final Thread d0() {
        return this.u;
    }

    public ThreadEventLoop(Thread thread) {
        this.u = thread;
    }
}
