package io.nekohasekai.sfa.bg

import io.nekohasekai.libbox.LocalDNSTransport
import io.nekohasekai.libbox.StringIterator
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

/** The proxy core's local DNS: names are resolved by the system resolver. */
object LocalResolver : LocalDNSTransport {
    /** The addresses of [domain]; a network ending in 4 or 6 ("ip4", "tcp6", ...) keeps only that family. */
    override fun lookup(network: String, domain: String): StringIterator {
        val addresses = InetAddress.getAllByName(domain).filter {
            when {
                network.endsWith("4") -> it is Inet4Address
                network.endsWith("6") -> it is Inet6Address
                else -> true
            }
        }
        return ListStringIterator(addresses.map { it.hostAddress!! })
    }
}
