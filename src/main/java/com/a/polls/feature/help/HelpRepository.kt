/*
 * Wraps support text in a Help request body and returns PollsApi's raw Retrofit response.
 */
package com.a.polls.feature.help

import com.a.polls.data.PollsApi

import javax.inject.Inject

import retrofit2.Response

class HelpRepository @Inject constructor(
    private val api: PollsApi,
) {

    suspend fun sendSupport(text: String): Response<Any> {
        return api.sendSupport(Help(text = text))
    }

}
