package app.profile

import android.content.Context
import app.core.StatusSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The licence status text that the settings screen shows: StatusSuspendLambda case 2 (the licence
 * lookup and its wording), run on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun checkSubscription(context: Context): String =
    withContext(Dispatchers.IO, StatusSuspendLambda(context, null, 2) as suspend CoroutineScope.() -> String)
