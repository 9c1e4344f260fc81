/*
 * Fetches transactions through PollsApi. As a separate call, mapList returns copies of a list with
 * colorStatus set from each numeric status code.
 */
package com.a.polls.feature.get.transactions

import com.a.polls.data.PollsApi
import javax.inject.Inject
import retrofit2.Response

class TransactionsRepository @Inject constructor(private val api: PollsApi) {

    suspend fun requestTransactions(): Response<List<Transaction>> = api.requestTransactions()

    suspend fun mapList(list: List<Transaction>): List<Transaction> {
        return list.map { transaction ->
            transaction.copy(
                colorStatus = when (transaction.status) {
                    // Codes 0 to 3 map in this order; any other code, such as 7 or -1, falls back
                    // to PENDING, the same as code 1.
                    0 -> TransactionStatus.REQUEST
                    1 -> TransactionStatus.PENDING
                    2 -> TransactionStatus.SUCCESSFULLY
                    3 -> TransactionStatus.FAILED
                    else -> TransactionStatus.PENDING
                }
            )
        }
    }
}
