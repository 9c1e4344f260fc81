package com.a.polls.feature.more.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.a.polls.R
import com.a.polls.databinding.ItemPartnerBinding
import com.a.polls.feature.more.Partner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Row for one Partner. Click listeners are set once in init, and bind only fills views.
 */
class PartnerViewHolder(
    view: View, private val taskClicks: PartnerTasksClicks
) : RecyclerView.ViewHolder(view) {
    private val binding = ItemPartnerBinding.bind(view)

    init {
        binding.partnerTaskButton.setOnClickListener {
            val adapter = bindingAdapter as? PartnerAdapter
            // Resolved at click time from the adapter's current list, so the item is the one shown
            // now rather than one captured at bind. Clicks are ignored when the holder is not
            // attached to a PartnerAdapter or has no position (its row is being removed).
            val task = adapter?.currentList?.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
            taskClicks.onTaskClick(task)
        }
        binding.root.setOnClickListener {
            val adapter = bindingAdapter as? PartnerAdapter
            val task = adapter?.currentList?.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
            taskClicks.onRootClick(task)
        }

    }

    fun bind(partner: Partner) {
        binding.partnerTaskName.text = partner.label
        binding.partnerTaskDesc.text = partner.text
        binding.partnerTaskFullDesc.text = partner.full_text

        // A true background picks the light logo backing; false picks the dark one.
        if (partner.background) {
            binding.partnerTaskLogoBg.background = ContextCompat
                .getDrawable(itemView.context, R.drawable.partner_task_bg_light)
        } else {
            binding.partnerTaskLogoBg.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.partner_task_bg_dark)
        }

        // Caches both source and transformed images on disk, so scrolled-back rows load without a
        // new fetch.
        Glide.with(itemView.context)
            .load(partner.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.partnerTaskLogo)
    }
}
