// Stand-in for Compose's LocalContext: the activity of the host that is composing.
package androidx.compose.ui.platform

import android.content.Context
import app.runtime.CompositionLocal

val LocalContext: CompositionLocal<Context> = CompositionLocal { it.host.activity }
