package io.nekohasekai.sfa

import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings

/** The app process: keeps its context for code without one and opens the app's databases. */
class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        Settings.open(this)
        ProfileManager.open(this)
    }

    companion object {
        lateinit var application: android.app.Application
    }
}
