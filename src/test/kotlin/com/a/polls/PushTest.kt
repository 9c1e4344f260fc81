/*
 * Feeds data messages straight into MessagingService.onMessageReceived on a service built by
 * Robolectric, then inspects what the notification manager holds. A message with both alert and
 * body posts one notification on the adss channel, titled by alert with body as its text; tapping
 * it opens MainActivity through a navigation deep link. A message missing either field posts
 * nothing, and so does a new token.
 */
package com.a.polls

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.a.polls.feature.notifications.MessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    private val manager get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)

    private fun receive(vararg data: Pair<String, String>) = Robolectric.buildService(MessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data.toMap()).build())

    @Test
    fun alertAndBodyPostAnAdsNotificationThatOpensTheSplash() {
        receive("alert" to "Новые задания", "body" to "Заработайте 50 ₽", "type" to "ads")
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("adss", notification.channelId)
        assertTrue(manager.getNotificationChannel("adss") != null)
        assertEquals("Новые задания", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Заработайте 50 ₽", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // savedIntent is the Intent that the PendingIntent wraps, read through its Robolectric
        // shadow.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // the splash is the graph's start, so the deep link names the graph alone
        assertArrayEquals(intArrayOf(R.id.nav_graph), intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds"))
    }

    @Test
    fun withoutAlertOrBodyOrOnANewTokenNothingIsPosted() {
        receive("body" to "text")
        receive("alert" to "title")
        // onNewToken runs on its own service instance and, like the two incomplete messages, must
        // leave the manager with no notifications.
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("token-1")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
