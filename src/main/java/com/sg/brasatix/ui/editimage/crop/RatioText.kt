package com.sg.brasatix.ui.editimage.crop

import android.util.Size
import com.sg.brasatix.R

/**
 * The crop ratios the crop screen offers as labels: free, the image's own ratio, and fixed ratios.
 * Each carries its label and, for the fixed ones, the width and height of its ratio.
 */
enum class RatioText(val labelRes: Int, private val width: Int, private val height: Int) {
    FREE(R.string.crop_ratio_free, 0, 0),
    FIT_IMAGE(R.string.crop_ratio_original, 0, 0),
    SQUARE(R.string.crop_ratio_square, 1, 1),
    RATIO_4_3(R.string.crop_ratio_4_3, 4, 3),
    RATIO_16_9(R.string.crop_ratio_16_9, 16, 9);

    /** The ratio as width and height; 0 by 0 for FREE and FIT_IMAGE, which have none of their own. */
    fun aspectRatio(): Size = Size(width, height)
}
