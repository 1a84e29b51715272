// Stand-in for androidx.emoji2's MetadataRepoLoaderCallback (no reachable registry serves it); only
// the members the loader stand-in calls are here.
package loading;

public interface LoadCallback {
    void onLoaded();

    void onFailed(Throwable error);
}
