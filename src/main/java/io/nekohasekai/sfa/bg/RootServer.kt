package io.nekohasekai.sfa.bg

/**
 * Root access for the service, each value found once when first asked for: the `su` program on the
 * PATH (primary), whether this process already runs as root (secondary), and the shell to run root
 * commands with (default: `su` when there is one, else the plain system shell).
 */
class RootServer {
    @Suppress("UNCHECKED_CAST")
    val su by lazy(RootServerProvider(this, 0) as () -> String?)

    @Suppress("UNCHECKED_CAST")
    val isRoot by lazy(RootServerProvider(this, 1) as () -> Boolean)

    @Suppress("UNCHECKED_CAST")
    val shell by lazy(RootServerProvider(this, 2) as () -> String)

    companion object {
        @JvmStatic
        fun createPrimaryValue(server: RootServer): String? = PlatformInterfaceDefaults.findOnPath("su")

        @JvmStatic
        fun createSecondaryValue(server: RootServer): Boolean = android.os.Process.myUid() == 0

        @JvmStatic
        fun createDefaultValue(server: RootServer): String = server.su ?: PlatformInterfaceDefaults.SHELL
    }
}
