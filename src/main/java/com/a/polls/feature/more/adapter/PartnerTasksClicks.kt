/*
 * Callbacks through which a partner row reports clicks on its task button or on the whole row.
 */
package com.a.polls.feature.more.adapter

import com.a.polls.feature.more.Partner

interface PartnerTasksClicks {
    fun onTaskClick(task: Partner)
    fun onRootClick(task: Partner)
}
