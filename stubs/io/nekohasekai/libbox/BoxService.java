// Stand-in for the proxy core's (libbox) service: made from a config, it holds the config's
// selector outbounds as groups and their selections. Only the members the project's code calls are here.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BoxService {
    final List<OutboundGroup> groups = new ArrayList<>();
    private boolean started;

    BoxService(JSONObject config) {
        JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound == null || !"selector".equals(outbound.optString("type"))) {
                continue;
            }
            List<OutboundGroupItem> items = new ArrayList<>();
            JSONArray members = outbound.optJSONArray("outbounds");
            for (int j = 0; members != null && j < members.length(); j++) {
                items.add(new OutboundGroupItem(members.optString(j)));
            }
            String selected = outbound.optString("default", items.isEmpty() ? "" : items.get(0).getTag());
            groups.add(new OutboundGroup(outbound.optString("tag"), selected, items));
        }
    }

    public void start() {
        started = true;
    }

    public void close() {
        started = false;
    }

    boolean isStarted() {
        return started;
    }
}
