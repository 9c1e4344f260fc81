/*
 * Lists tasks through ListAdapter, which diffs each submitted list off the main thread and
 * animates the changes. Rows are inflated from item_task and all share one TaskClicks.
 * TaskViewHolder reads the clicked task back from this adapter's current list.
 */
package com.a.polls.feature.work.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.a.polls.R
import com.a.polls.feature.work.Task

class TaskAdapter(
    private val taskClicks: TaskClicks
) : ListAdapter<Task, TaskViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TaskViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false), taskClicks
    )

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * The same id means the same task, and equal contents skip the rebind.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Task>() {
            override fun areItemsTheSame(oldItem: Task, newItem: Task) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Task, newItem: Task) = oldItem == newItem
        }
    }
}
