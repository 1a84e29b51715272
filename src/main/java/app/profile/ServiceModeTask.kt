package app.profile

import io.nekohasekai.sfa.database.Settings

/** Suspend tasks for the profile screens, selected by [variant]. */
internal class ServiceModeTask(
    private val variant: Int,
    private var label: Int = 0,
) {

    /**
     * Variants other than 0, 1 and 2 compare label; the default label 0 gives false.
     */
    suspend fun invoke(): Any? = when (variant) {
        0 -> Settings.rebuildServiceMode()
        1 -> SubscriptionProfiles.loadSelectedProfile()
        // True when a selected profile could be loaded.
        2 -> SubscriptionProfiles.loadSelectedProfile() != null
        // True for a positive value.
        else -> label > 0
    }
}
