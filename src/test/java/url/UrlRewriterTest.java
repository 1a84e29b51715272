/*
 * Checks two string rewrites. rewriteHost maps the bare and www legacy hosts to the my subdomain
 * of the current domain, keeps other labels, and keeps the port, path and query. withJsonSuffix
 * adds .json to paths under /sub/.
 */
package url;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlRewriterTest {
    @Test
    public void rewritesLegacyHostsOnlyAtABoundary() {
        assertEquals("https://my.currenthost.example/v1/x", UrlRewriter.rewriteHost("https://legacyhost.example/v1/x"));
        assertEquals("https://my.currenthost.example", UrlRewriter.rewriteHost("https://www.legacyhost.example"));
        assertEquals("https://cp.currenthost.example?a=1", UrlRewriter.rewriteHost("https://cp.legacyhost.example?a=1"));
        assertEquals("https://vpn.currenthost.example:8443/", UrlRewriter.rewriteHost("https://vpn.legacyhost.example:8443/"));
        // A longer host that only begins with the legacy name is left unchanged.
        assertEquals("https://legacyhost.examplex/", UrlRewriter.rewriteHost("https://legacyhost.examplex/"));
        assertEquals("https://other.example/", UrlRewriter.rewriteHost("https://other.example/"));
    }

    @Test
    public void addsJsonSuffixToSubscriptionPaths() {
        // A trailing slash is dropped before .json, the query and fragment stay after it, an
        // existing .json is not doubled, and /sub/ inside a query does not count.
        assertEquals("https://h/sub/abc.json?x=1#f", UrlRewriter.withJsonSuffix("https://h/sub/abc/?x=1#f"));
        assertEquals("https://h/sub/abc.json", UrlRewriter.withJsonSuffix("https://h/sub/abc"));
        assertEquals("https://h/sub/abc.json#f", UrlRewriter.withJsonSuffix("https://h/sub/abc.json#f"));
        assertEquals("https://h/other/abc?q=/sub/", UrlRewriter.withJsonSuffix("https://h/other/abc?q=/sub/"));
    }
}
