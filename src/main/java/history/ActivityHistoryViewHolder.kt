package history

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityHistoryItemBinding

/** Row holder of the activity history list; keeps the row's binding for the adapter. */
class ActivityHistoryViewHolder(val binding: ActivityHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
