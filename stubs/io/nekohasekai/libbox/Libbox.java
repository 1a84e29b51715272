// Stand-in for the proxy core's (libbox, a native engine) entry points. It routes no traffic:
// checkConfig rejects what the project's code can tell is wrong, and a service made from a config
// reports its selector groups to command clients. Only the members the project's code calls are here.
package io.nekohasekai.libbox;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Libbox {
    private Libbox() {}

    /** Throws when the content is not a JSON object or a route rule names an outbound no outbound has. */
    public static void checkConfig(String content) throws Exception {
        JSONObject root = new JSONObject(content);
        Set<String> tags = new HashSet<>();
        JSONArray outbounds = root.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound != null) {
                tags.add(outbound.optString("tag"));
            }
        }
        JSONObject route = root.optJSONObject("route");
        JSONArray rules = route == null ? null : route.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule != null && rule.has("outbound") && !tags.contains(rule.getString("outbound"))) {
                throw new Exception("route rule[" + i + "]: outbound not found: " + rule.getString("outbound"));
            }
        }
    }

    public static BoxService newService(String content) throws Exception {
        checkConfig(content);
        return new BoxService(new JSONObject(content));
    }

    public static CommandServer newCommandServer() {
        return new CommandServer();
    }

    public static CommandClient newCommandClient(CommandClientHandler handler) {
        return new CommandClient(handler);
    }

    public static StandaloneCommandClient newStandaloneCommandClient() {
        return new StandaloneCommandClient();
    }
}
