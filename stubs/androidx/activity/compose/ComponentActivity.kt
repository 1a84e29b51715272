// Stand-in for androidx.activity.compose's setContent: gives the activity a host (app.runtime.ComposeHost)
// that composes the content, keeps its tree and composes it again after each state write.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.app.Activity
import app.runtime.ComposeHost

fun Activity.setContent(content: () -> Unit) = ComposeHost.start(this, content)
