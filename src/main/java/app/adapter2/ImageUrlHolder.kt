package app.adapter2

import app.databinding.ImageUrlBinding
import recycler.BaseViewHolder

/** A thumbnail row of the upload preview's image strip, over its binding. */
class ImageUrlHolder(val binding: ImageUrlBinding) : BaseViewHolder(binding.root)
