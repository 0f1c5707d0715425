package categories

import app.databinding.CategoryItemBinding
import recycler.BaseViewHolder

/** A claim-category row of the category picker, over its binding. */
class CategoryItemHolder(val binding: CategoryItemBinding) : BaseViewHolder(binding.root)
