package com.a.polls.feature.work.adapter

import com.a.polls.feature.work.Task

/**
 * Callbacks for the two click targets of a task row.
 */
interface TaskClicks {
    /**
     * For the row's button; a tap elsewhere on the row goes to onRootClick.
     */
    fun onTaskClick(task: Task)
    fun onRootClick(task: Task)
}
