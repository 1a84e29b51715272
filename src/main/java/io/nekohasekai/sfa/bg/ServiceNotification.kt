package io.nekohasekai.sfa.bg

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import io.nekohasekai.sfa.R

/** The proxy service's ongoing notification, which keeps the service in the foreground while it runs. */
class ServiceNotification(internal val service: Service) {
    private val builder: Notification.Builder by lazy { createLazyValue(this) }

    /** Shows [text] in the notification, putting the service in the foreground. */
    fun show(text: String) {
        service.startForeground(ID, builder.setContentText(text).build())
    }

    fun close() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            service.stopForeground(true)
        }
    }

    companion object {
        const val ID = 1
        const val CHANNEL = "service"

        /** Builds the notification the service shows, making its channel where Android has channels. */
        @JvmStatic
        fun createLazyValue(notification: ServiceNotification): Notification.Builder {
            val context = notification.service
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(CHANNEL, context.getString(R.string.service_channel), NotificationManager.IMPORTANCE_LOW)
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                Notification.Builder(context, CHANNEL)
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(context)
            }
            return builder.setSmallIcon(R.drawable.ic_stat_service).setContentTitle(context.getString(R.string.app_name)).setOngoing(true)
        }
    }
}
