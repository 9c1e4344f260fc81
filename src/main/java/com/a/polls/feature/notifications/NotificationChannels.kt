/*
 * Registers the high-importance channel that MessagingService posts to, with the default
 * notification sound and vibration turned on.
 */
package com.a.polls.feature.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

object NotificationChannels {
    const val ADS_CHANNEL_ID = "adss"


    fun create(context: Context) {
        // Channels exist only from API 26; on older versions nothing is created, and
        // NotificationCompat ignores the channel id given to its builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createAdsChannel(context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createAdsChannel(context: Context) {
        val channel = NotificationChannel(
            ADS_CHANNEL_ID, "Ads",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Ads messages"
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null)
        channel.enableVibration(true)
        channel.vibrationPattern = channel.vibrationPattern

        // Creating a channel whose id is already registered does not add a second one, so create
        // can run on every start.
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.createNotificationChannel(channel)
    }


}
