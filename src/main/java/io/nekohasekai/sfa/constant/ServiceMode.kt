package io.nekohasekai.sfa.constant

/** How the proxy service runs: as a plain local proxy, or as a VPN that can pick apps. */
object ServiceMode {
    const val NORMAL = "normal"
    const val VPN = "vpn"
}
