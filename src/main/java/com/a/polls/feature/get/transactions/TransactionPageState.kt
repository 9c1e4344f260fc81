package com.a.polls.feature.get.transactions

data class TransactionPageState(
    val currentPosition: Int = 0,
    val transactionsList: List<Transaction>,
    val count: Int = 0,
) {

    /**
     * Null when currentPosition is outside the list, as it is for an empty list.
     */
    fun currentTransaction(): Transaction? = transactionsList.getOrNull(currentPosition)

    /**
     * One-based for display: position 0 shows "1".
     */
    fun page(): String = "${currentPosition + 1}"

    fun total(): Int = count
}
