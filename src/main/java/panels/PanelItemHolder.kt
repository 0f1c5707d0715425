package panels

import app.databinding.PanelItemBinding
import recycler.BaseViewHolder

/** A panel-category row of the category picker sheet, over its binding. */
class PanelItemHolder(val binding: PanelItemBinding) : BaseViewHolder(binding.root)
