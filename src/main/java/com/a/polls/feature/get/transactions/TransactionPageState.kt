package com.a.polls.feature.get.transactions

data class TransactionPageState(
    val currentPosition: Int = 0,
    val transactionsList: List<Transaction>,
    val count: Int = 0,
) {

    /**
     * Assumes currentPosition is below the list size; an empty list with position 0 throws rather
     * than returning null.
     */
    fun currentTransaction(): Transaction? =
        if (currentPosition >= 0) transactionsList[currentPosition] else null

    /**
     * One-based for display: position 0 shows "1".
     */
    fun page(): String = "${currentPosition + 1}"

    fun total(): Int = count
}
