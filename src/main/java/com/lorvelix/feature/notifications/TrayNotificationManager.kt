/*
 * Posts tray notifications that open a caller-supplied Intent when tapped and, as a startup
 * workflow, creates the notification channel those posts use. Both paths first read the cloud push
 * feature flag and do nothing when it is off. run has to create the channel before
 * presentNotification posts to it, and both take the channel id from the same string resource.
 */
package com.lorvelix.feature.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.lorvelix.core.flags.CLOUD_PUSH_NOTIFICATIONS
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.platform.AppStartupWorkflow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Manages the creation of push notifications.
 *
 */
@Singleton
class TrayNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localFeatureFlags: LocalFeatureFlags,
    private val notificationManager: NotificationManager,
) : AppStartupWorkflow {
    /**
     * After this notification is sent, when it is clicked on by the user, [intent] will be fired.
     */
    suspend fun presentNotification(
        title: String,
        text: String,
        intent: Intent,
    ) {
        // Only the flag's current value is read through first(), so a disabled flag drops the
        // notification with no error reaching the caller.
        if (!localFeatureFlags.isFeatureEnabled(CLOUD_PUSH_NOTIFICATIONS.flag).first()) {
            return
        }

        // Must match the channel id created in run; Android drops notifications posted to a
        // channel that does not exist.
        val channelId = context.getString(com.lorvelix.core.ui.R.string.default_notification_channel_id)

        // Every call uses request code 0, so with FLAG_UPDATE_CURRENT an Intent that matches an
        // earlier one reuses the same PendingIntent and its extras are replaced by the newest
        // ones; FLAG_IMMUTABLE stops other apps from filling in the Intent.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        val builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setColor(context.getColor(com.lorvelix.core.theme.R.color.app_theme_color))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // The title serves as the tag and the id is fixed at 1, so two calls both titled "A" leave
        // one notification, while a call titled "B" adds a second.
        notificationManager.notify(title, 1, builder.build())
    }

    /** Registers the default notification channel with the [notificationManager] */
    override suspend fun run() {
        if (!localFeatureFlags.isFeatureEnabled(CLOUD_PUSH_NOTIFICATIONS.flag).first()) {
            return
        }

        val channelName = context.getString(com.lorvelix.core.ui.R.string.default_notification_channel_name)
        val channelId = context.getString(com.lorvelix.core.ui.R.string.default_notification_channel_id)
        // IMPORTANCE_DEFAULT lets these notifications make a sound but does not show them as
        // heads-up pop-ups.
        val channel =
            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        // Running this on each startup with the same id does not create a second channel; Android
        // keeps the existing one and may update its name.
        notificationManager.createNotificationChannel(channel)
    }
}
