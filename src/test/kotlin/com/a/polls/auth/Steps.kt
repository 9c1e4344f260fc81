package com.a.polls.auth

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R

/** Sign-in screen of a user who accepted the policy, then the link [linkId] on it followed. */
fun AppTest.fromSignIn(linkId: Int, destination: Int): MainActivity {
    val activity = launchToSignIn()
    val link = onScreen<TextView>(activity, linkId)
    (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).last().onClick(link) }
    Host.waitFor { nav(activity).currentDestination?.id == destination }
    return activity
}

/** Entries on the nav host's back stack. */
fun depth(activity: MainActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.backStackEntryCount
