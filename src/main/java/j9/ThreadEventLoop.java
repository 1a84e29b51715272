/*
 * An event loop bound to the given thread, which d0() returns.
 */
package j9;

public final class ThreadEventLoop extends EventLoopBase {
    public final Thread thread;

    @Override
    public final Thread d0() {
        return this.thread;
    }

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }
}
