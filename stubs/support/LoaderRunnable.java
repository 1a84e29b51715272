// Stand-in for androidx.emoji2's background loading task (no reachable registry serves it): run on
// the loader's executor, it tells the callback the outcome and then shuts the executor down, so its
// thread ends. No emoji font is fetched here. Only the called members are here.
package support;

import java.util.concurrent.ThreadPoolExecutor;
import loading.LoadCallback;

public final class LoaderRunnable implements Runnable {
    public final MetadataLoader loader;
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoaderRunnable(MetadataLoader loader, LoadCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callback.onLoaded();
        } catch (Throwable t) {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
