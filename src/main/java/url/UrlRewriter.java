package url;

import java.util.List;

import strings.UrlJoiner;

import text.StringUtils;

import kotlin.Pair;

import util.CollectionsHelper;

/**
 * Rewrites legacy host prefixes to their current hosts.
 */
public abstract class UrlRewriter {

    /**
     * The first matching pair wins; the www and bare legacy hosts both map to the same new host.
     */
    public static final List<Pair> DOMAIN_PAIRS = CollectionsHelper.listOf(new Pair[]{
            new Pair("https://cp.legacyhost.example", "https://cp.currenthost.example"),
            new Pair("https://vpn.legacyhost.example", "https://vpn.currenthost.example"),
            new Pair("https://www.legacyhost.example", "https://my.currenthost.example"),
            new Pair("https://legacyhost.example", "https://my.currenthost.example")});

    /**
     * Replaces any known legacy host prefix at the start of the URL.
     * Returns the input unchanged if none of the prefixes match.
     */
    public static String rewriteHost(String url) {
        for (Pair pair : DOMAIN_PAIRS) {
            String old_host = (String) pair.getFirst();
            String new_host = (String) pair.getSecond();
            if (url.equals(old_host)
                    || url.startsWith(old_host + "/")
                    || url.startsWith(old_host + "?")
                    || url.startsWith(old_host + ":")) {
                return UrlJoiner.join(new_host, url.substring(old_host.length()));
            }
        }
        return url;
    }

    /**
     * Appends ".json" to the path of a "/sub/" URL that lacks it, keeping any query or fragment.
     */
    public static String withJsonSuffix(String url) {
        int length = url.length();
        int pathEnd = 0;
        // The path ends at the first query or fragment delimiter.
        while (true) {
            if (pathEnd >= length) {
                pathEnd = -1;
                break;
            }
            char c = url.charAt(pathEnd);
            if (c == '?' || c == '#') {
                break;
            }
            pathEnd++;
        }
        // No delimiter was found, so the whole string is the path.
        if (pathEnd < 0) {
            pathEnd = url.length();
        }
        String path = url.substring(0, pathEnd);
        if (StringUtils.contains(path, "/sub/", false) && !path.endsWith(".json")) {
            return StringUtils.trimEnd(path, '/') + ".json" + url.substring(pathEnd);
        }
        return url;
    }
}
