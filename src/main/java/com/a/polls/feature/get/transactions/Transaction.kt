/*
 * Holds one transaction; colorStatus is transient, so JSON conversion skips it, and it is set
 * afterwards from the numeric status.
 */
package com.a.polls.feature.get.transactions

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class Transaction(
    val id: String,
    val money: Double,
    val status: Int,
    val text: String,
    val timestamp: String,
    val user: String,
    val wallet: String,
    @Transient var colorStatus: TransactionStatus? = null
)
