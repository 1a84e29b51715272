package io.nekohasekai.sfa.bg

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.TypedProfile
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/** The periodic refresh of remote profiles that update automatically, run by the job scheduler. */
class UpdateProfileWork : JobService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartJob(params: JobParameters): Boolean {
        scope.launch {
            updateProfiles()
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        scope.coroutineContext.cancelChildren()
        return true
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val JOB_ID = 1
        private val INTERVAL = TimeUnit.HOURS.toMillis(1)
        private val TIMEOUT = TimeUnit.SECONDS.toMillis(30)

        private fun autoUpdating(profile: Profile) = profile.typed.type == TypedProfile.Type.Remote && profile.typed.autoUpdate

        /** Schedules the refresh while some profile updates automatically, and cancels it otherwise. */
        suspend fun reconfigureUpdater() {
            val context = Application.application
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            if (ProfileManager.list().none(::autoUpdating)) {
                scheduler.cancel(JOB_ID)
                return
            }
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, UpdateProfileWork::class.java))
                .setPeriodic(INTERVAL)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            scheduler.schedule(job)
        }

        /** Refreshes each profile that updates automatically; returns how many were refreshed. */
        suspend fun updateProfiles(): Int = ProfileManager.list().filter(::autoUpdating).count {
            try {
                updateRemoteProfile(it)
            } catch (e: Exception) {
                false
            }
        }

        // Calls SubscriptionProfiles.updateRemoteProfile(profile, TIMEOUT). That file joins the build
        // after this one, so its compiled form is looked up when the refresh runs.
        private suspend fun updateRemoteProfile(profile: Profile): Boolean = suspendCoroutineUninterceptedOrReturn { cont ->
            val owner = Class.forName("app.profile.SubscriptionProfiles")
            val method = owner.getMethod("updateRemoteProfile", Profile::class.java, Long::class.javaPrimitiveType, Continuation::class.java)
            try {
                method.invoke(owner.getField("INSTANCE").get(null), profile, TIMEOUT, cont)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
