/*
 * Pairs each transaction status with a color resource id and a Russian-language title string.
 */
package com.a.polls.feature.get.transactions

import androidx.annotation.ColorRes
import com.a.polls.R

enum class TransactionStatus(
    @ColorRes val color: Int,
    val title: String
) {
    SUCCESSFULLY(R.color.green, "Выполнено"),
    REQUEST(R.color.purple_500, "Заявка"),
    FAILED(R.color.red, "Отказ"),
    PENDING(R.color.purple_700, "В обработке"),
}
