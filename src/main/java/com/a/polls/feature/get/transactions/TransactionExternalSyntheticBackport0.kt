/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.a.polls.feature.get.transactions

class `Transaction$$ExternalSyntheticBackport0` {
}
