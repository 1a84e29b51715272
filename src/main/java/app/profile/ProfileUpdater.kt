package app.profile

import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.TypedProfile
import java.io.File
import java.util.Date

// Writes the content to the profile file if it differs, refreshes the metadata and saves the profile.
// Returns whether the file content changed.
internal suspend fun ProfileUpdater(typedProfile: TypedProfile, content: String, remoteURL: String, profile: Profile): Boolean {
    var createFile = false
    val file = File(typedProfile.path)
    val exists = file.exists();
    // The file is written only when it is missing or its text differs, and only then does the
    // function return true.
    if (!exists || file.readText() != content) {
        createFile = true;
    }
    if (createFile) {
        file.writeText(content)
    }
    // The timestamp is refreshed and the profile saved even when the file content is unchanged.
    typedProfile.lastUpdated = Date();
    if (remoteURL != typedProfile.remoteURL) {
        typedProfile.remoteURL = remoteURL;
    }
    ProfileManager.update(profile)
    return createFile
}
