package io.nekohasekai.sfa.bg

import io.nekohasekai.libbox.PlatformInterface

/** The proxy core's platform interface as the app's service implements it. */
interface PlatformInterfaceWrapper : PlatformInterface
