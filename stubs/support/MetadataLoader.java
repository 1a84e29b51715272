// Stand-in for androidx.emoji2's MetadataRepoLoader (no reachable registry serves it); only the
// member the app implements is here.
package support;

import loading.LoadCallback;

public interface MetadataLoader {
    void initEmojiCompat(LoadCallback callback);
}
