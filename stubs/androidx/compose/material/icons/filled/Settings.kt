// Stand-in for Compose's Settings icon.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.ImageVector

val Icons.Filled.Settings: ImageVector get() = ImageVector("Settings")
