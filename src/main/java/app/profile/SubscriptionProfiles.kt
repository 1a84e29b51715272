/*
 * Manages remote subscription profiles kept through ProfileManager. addRemoteProfile downloads a
 * config over https, validates it with Libbox, writes it to a numbered JSON file under
 * filesDir/configs and then creates the profile record. updateRemoteProfile refreshes that file
 * from the stored URL within a time limit. loadSelectedProfile picks which profile to use.
 */
package app.profile

import android.content.Context
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.bg.UpdateProfileWork
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.HTTPClient
import java.io.File
import java.util.Date
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import url.UrlRewriter

object SubscriptionProfiles {
    suspend fun loadSelectedProfile(): Profile? {
        val selectedId = Settings.selectedProfile
        // -1L marks no selection. A saved id whose profile no longer exists also falls through to
        // the first listed profile, or to null when there are none.
        if (selectedId != -1L) {
            ProfileManager.get(selectedId)?.let { return it }
        }
        return ProfileManager.list().firstOrNull()
    }

    suspend fun addRemoteProfile(context: Context, address: String): Profile? {
        val url = UrlRewriter.withJsonSuffix(address.trim())
        // The scheme is checked after trimming and rewriting, and a rejection throws to the caller
        // before any network access.
        if (!url.startsWith("https://")) {
            throw IllegalArgumentException("The subscription link must be https://")
        }

        val text = HTTPClient().use { it.getString(url) }
        // Validation runs before the config file and the profile record are created.
        Libbox.checkConfig(text)

        val typed = TypedProfile().apply {
            type = TypedProfile.Type.Remote
            remoteURL = url
            lastUpdated = Date()
            autoUpdate = true
        }
        val profile = Profile(name = "SampleNet", typed = typed)
        profile.userOrder = ProfileManager.nextOrder()

        val fileId = ProfileManager.nextFileID()
        val profileDir = File(context.filesDir, "configs").apply { mkdirs() }
        val configFile = File(profileDir, "$fileId.json")
        // The path is set on the typed profile before create, so the saved record points at the
        // config file.
        typed.path = configFile.path
        configFile.writeText(text)

        ProfileManager.create(profile, true)
        // This is called only once the profile exists, since the profile is created with
        // autoUpdate enabled.
        UpdateProfileWork.reconfigureUpdater()
        return profile
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun updateRemoteProfile(profile: Profile, timeoutMillis: Long): Boolean {
        val typed = profile.typed
        if (typed.type != TypedProfile.Type.Remote || typed.remoteURL.isNullOrBlank()) return false

        val remoteUrl = UrlRewriter.withJsonSuffix(typed.remoteURL.orEmpty().trim())
        // Download in the background and stop waiting once the timeout passes.
        val download = GlobalScope.async(Dispatchers.IO) {
            try {
                HTTPClient().use { client ->
                    client.getString(remoteUrl)
                }
            } catch (e: Exception) {
                null
            }
        }
        // A timeout and a failed download both give null here, so either one ends the update with
        // false and leaves the file untouched.
        val newConfigContent = withTimeoutOrNull(timeoutMillis) { download.await() } ?: return false

        // Any exception during validation, writing or saving becomes false. The config is checked
        // before it overwrites the file, and the URL and timestamp change only after the write.
        return runCatching {
            withContext(Dispatchers.IO) {
                Libbox.checkConfig(newConfigContent)
                File(typed.path).writeText(newConfigContent)
                typed.remoteURL = remoteUrl
                typed.lastUpdated = Date()
                ProfileManager.update(profile)
                true
            }
        }.getOrDefault(false)
    }
}
