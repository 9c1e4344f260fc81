/*
 * Forwards task list and task completion calls straight to PollsApi and returns the raw Retrofit
 * responses for callers to check.
 */
package com.a.polls.feature.work

import com.a.polls.data.PollsApi

import javax.inject.Inject

import retrofit2.Response

class WorkRepository @Inject constructor(
    private val api: PollsApi,
) {
    suspend fun requestTasks(): Response<List<Task>> = api.requestTasks()

    suspend fun taskDone(id: String): Response<Reward> = api.taskDone(id)
}
