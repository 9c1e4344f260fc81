/*
 * Keeps a first-load flag in memory and a reward amount in SharedPreferences, so only the reward
 * outlives the process.
 */
package com.a.polls.feature.work

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaskManager @Inject constructor(
    private val sharedPrefs: SharedPreferences,
) {

    private var firstLoad: Boolean = true

    fun isFirstLoad() = firstLoad

    fun taskLoad() {
        firstLoad = false
    }

    fun firstLoad() {
        firstLoad = true
    }

    fun saveReward(reward: Float) =
        sharedPrefs.edit().putFloat(REWARD, reward).apply()

    fun removeReward() = sharedPrefs.edit().remove(REWARD).apply()

    fun containsReward() = sharedPrefs.contains(REWARD)

    /**
     * Yields 0 when nothing is saved; containsReward tells that apart from a saved zero.
     */
    fun getReward() = sharedPrefs.getFloat(REWARD, 0f)

    companion object {
        const val REWARD = "reward"
    }

}
