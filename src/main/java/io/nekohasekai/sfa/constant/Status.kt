package io.nekohasekai.sfa.constant

/** Where the proxy service is in its life: stopped, starting, running, or stopping. */
enum class Status { Stopped, Starting, Started, Stopping }
