/*
 * Fills a task row's three text views and forwards its clicks. The listeners are set once per
 * holder and look up the task only when clicked, so bind only has to update the text.
 */
package com.a.polls.feature.work.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a.polls.R
import com.a.polls.feature.work.Task

/**
 * Row for one Task: the button does the task, a tap elsewhere opens its dialog.
 */
class TaskViewHolder(
    view: View, private val taskClicks: TaskClicks
) : RecyclerView.ViewHolder(view) {
    private val name: TextView = view.findViewById(R.id.taskName)
    private val desc: TextView = view.findViewById(R.id.taskDesc)
    private val sum: TextView = view.findViewById(R.id.taskSum)

    init {
        view.findViewById<View>(R.id.taskButton).setOnClickListener {
            // The task is read at click time instead of being kept from bind, so a recycled holder
            // reports the task it shows now. When the holder is not inside a TaskAdapter, the
            // click does nothing.
            val task = (bindingAdapter as? TaskAdapter)?.currentList?.get(bindingAdapterPosition)
                ?: return@setOnClickListener
            taskClicks.onTaskClick(task)
        }
        view.setOnClickListener {
            val task = (bindingAdapter as? TaskAdapter)?.currentList?.get(bindingAdapterPosition)
                ?: return@setOnClickListener
            taskClicks.onRootClick(task)
        }
    }

    fun bind(task: Task) {
        name.text = task.label
        desc.text = task.text
        // A value of 50 is shown as "50 ₽".
        sum.text = "${task.value} ₽"
    }
}
