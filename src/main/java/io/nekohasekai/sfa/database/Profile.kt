package io.nekohasekai.sfa.database

import java.util.Date

/** A stored profile: its name, its place in the user's order and the config it runs. */
class Profile(
    var id: Long = 0L,
    var name: String = "",
    var typed: TypedProfile = TypedProfile(),
    var userOrder: Long = 0L,
)

/** Where a profile's config comes from: a local file, or a remote URL refreshed into that file. */
class TypedProfile {
    enum class Type { Local, Remote }

    var type = Type.Local
    var path = ""
    var remoteURL: String? = null
    var lastUpdated = Date(0)
    var autoUpdate = false
}

/** A stored remote server. */
class RemoteServer(
    var id: Long = 0L,
    var name: String = "",
    var address: String = "",
)
