/*
 * Keeps the auth token and a user-policy flag in SharedPreferences, under the two keys in the
 * companion. Writes use apply(), so later reads see them at once while the disk write finishes
 * afterwards. Logging out removes only the token; the policy flag stays true once it is set.
 */
package com.a.polls.feature.auth

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthManager @Inject constructor(
    private val sharedPrefs: SharedPreferences,
) {

    fun saveToken(token: String) = sharedPrefs.edit().putString(TOKEN, token).apply()

    fun getToken(): String? = sharedPrefs.getString(TOKEN, null)

    fun containsToken() = sharedPrefs.contains(TOKEN)

    fun clearTokenWhenLogout() = sharedPrefs.edit().remove(TOKEN).apply()

    fun isShownUserPolicy() = sharedPrefs.getBoolean(USER_POLICY, false)

    fun showUserPolicy() = sharedPrefs.edit().putBoolean(USER_POLICY, true).apply()

    companion object {
        const val TOKEN = "token"
        const val USER_POLICY = "user_policy"
    }
}
