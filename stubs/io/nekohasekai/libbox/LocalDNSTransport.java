// Stand-in for the proxy core's (libbox) local DNS transport, which the platform implements; only the
// lookup is here: the addresses of a domain for a network ("ip", "ip4", "tcp6", ...).
package io.nekohasekai.libbox;

public interface LocalDNSTransport {
    StringIterator lookup(String network, String domain) throws Exception;
}
