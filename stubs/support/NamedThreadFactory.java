// Stand-in for androidx.core's named thread factory (no reachable registry serves it): every thread
// it makes carries the given name; only the called members are here.
package support;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
