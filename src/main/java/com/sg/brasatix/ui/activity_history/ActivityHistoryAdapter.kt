/*
 * Shows activity history entries in a RecyclerView by binding each entry and its expanded flag
 * into an inflated item layout. The list is filled from outside through items, so whoever changes
 * it must notify the adapter afterwards. A click on a row's icon hands the entry and its holder to
 * ActivityHistoryClickListener, whose callback redraws a single row by position.
 */
package com.sg.brasatix.ui.activity_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.brasatix.data.model.ActivityHistory
import app.databinding.ActivityHistoryItemBinding
import app.activity.args.ActivityHistoryClickListener
import app.activity.args.ActivityHistoryDirections as ActivityHistoryViewHolder

class ActivityHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Written by the fragment, not by the adapter, so every change to it must be followed by a
     * notify call.
     */
    val items = mutableListOf<ActivityHistory>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding  = ActivityHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivityHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder builds this same type for every view
        // type.
        val h = holder as ActivityHistoryViewHolder
        val item = items[position]
        h.binding.apply {
            history = item
            // The row's expanded state drives the binding's enabled flag.
            enabled = item?.isExpanded
            iconView.setOnClickListener(ActivityHistoryClickListener(item, {
                // Only the row at the position the listener passes back is rebound, not the whole
                // list.
                notifyItemChanged(it)
            }, h))
        }
    }
}
