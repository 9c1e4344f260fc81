/*
 * Shows partners in a RecyclerView list. ListAdapter diffs each submitted list off the main
 * thread. Each row's view holder gets the shared click callbacks when it is created and its
 * partner when it is bound.
 */
package com.a.polls.feature.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.a.polls.R
import com.a.polls.feature.more.Partner

class PartnerAdapter(
    private val taskClicks: PartnerTasksClicks
) : ListAdapter<Partner, PartnerViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PartnerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_partner, parent, false), taskClicks
    )

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Rows match by id, so a partner whose other fields change is redrawn in place instead of
         * being removed and inserted again.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Partner>() {
            override fun areItemsTheSame(oldItem: Partner, newItem: Partner) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Partner, newItem: Partner) = oldItem == newItem
        }
    }
}
