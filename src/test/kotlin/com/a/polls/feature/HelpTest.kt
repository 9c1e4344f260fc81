/*
 * Tests the help form, reached from the balance through the more screen. send types a message and
 * presses confirm. A valid message is sent, toasted as sent, and the field cleared. A blank or
 * too-short one is refused by toast with no loader left showing, and a failed send keeps the text.
 */
package com.a.polls.feature

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import org.junit.Assert.assertEquals
import org.junit.Test

class HelpTest : AppTest() {

    private fun openHelp(): MainActivity {
        signedIn()
        val activity = launch()
        onScreen<View>(activity, R.id.moreButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.moreFragment }
        onScreen<View>(activity, R.id.help).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.helpFragment }
        return activity
    }

    private fun send(activity: MainActivity, text: String) {
        onScreen<EditText>(activity, R.id.addAppealEditText).setText(text)
        onScreen<View>(activity, R.id.confirmButton).performClick()
    }

    private fun field(activity: MainActivity) = onScreen<EditText>(activity, R.id.addAppealEditText).text.toString()

    @Test
    fun aValidTextIsSentAndTheFieldCleared() {
        val activity = openHelp()
        // The hint names the signed-in user's email after a line break.
        Host.waitFor { onScreen<TextView>(activity, R.id.mail).text.toString() == "Ответ придет на вашу почту \ndemo@example.com" }
        send(activity, "Где мои деньги?")
        Host.waitFor { lastToast() == "Сообщение успешно отправлено" }
        assertEquals("", field(activity))
    }

    @Test
    fun blankAndShortTextsAreNotSent() {
        val activity = openHelp()
        send(activity, "   ")
        // "Где мои деньги" is 14 characters, one below the limit; the question mark in the valid
        // text makes it 15.
        send(activity, "Где мои деньги")
        // Three toasts for two sends: the blank text gets both the fill message and the length
        // message, and the 14-character text gets the length message.
        assertEquals(listOf("Заполните поле", "Сообщение должно быть не меньше 15 символов",
            "Сообщение должно быть не меньше 15 символов"), toasts())
        assertEquals(View.GONE, onScreen<View>(activity, R.id.container_progress).visibility)
    }

    @Test
    fun aFailedSendKeepsTheText() {
        val activity = openHelp()
        backend.stop()
        send(activity, "Где мои деньги?")
        Host.waitFor { lastToast() == "Ошибка отправки. Попробуйте снова." }
        // After the failure the text stays in the field.
        assertEquals("Где мои деньги?", field(activity))
    }
}
