/*
 * Receives Firebase Cloud Messaging callbacks: it logs each refreshed registration token and turns
 * each incoming message into a local notification. onMessageReceived passes the message to
 * bindAdsNotification, which reads the data entries and calls showAdsMessageNotification only when
 * both are present. That method builds the notification on the channel whose id
 * NotificationChannels defines, and tapping the notification opens the navigation graph at the
 * splash destination.
 */
package com.a.polls.feature.notifications

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder

import com.a.polls.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class MessagingService : FirebaseMessagingService() {

    companion object {
        const val TYPE_ADS= "ads"
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("firebase new token $token")
    }


    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Every incoming message is treated as an ads notification, whatever its type.
        bindAdsNotification(message)
    }

    private fun bindAdsNotification(message: RemoteMessage){
        // Only the data payload is read, so a message that has just one of the two keys, or
        // neither, posts nothing.
        val alert = message.data["alert"]
        val messageText = message.data["body"]

        if(alert!=null&&messageText!=null)
        showAdsMessageNotification(45,alert, messageText)
    }


    private fun showAdsMessageNotification(notificationId: Long, title: String, messageText: String) {
        val pendingIntent =
            NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.splashFragment)
                .createPendingIntent()
        val notification = NotificationCompat.Builder(this, NotificationChannels.ADS_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(messageText)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_logo)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
            .build()
        // The id is a fixed value, passed as a Long and narrowed to Int here, so each new message
        // replaces the notification still shown from the previous one instead of adding another.
        NotificationManagerCompat.from(this).notify(notificationId.toInt(), notification)
    }



}
