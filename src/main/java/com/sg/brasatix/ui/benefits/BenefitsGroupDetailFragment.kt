/*
 * Shows one scheme group category as a card page. It reads the item, its pager position and a
 * single-page flag from the fragment arguments and binds the item into the layout. The position
 * picks the card margins from two dimensions: card_margin_end and card_margin_middle. When the
 * single flag is set, no margins are applied here.
 */
package com.sg.brasatix.ui.benefits

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sg.brasatix.R
import com.sg.brasatix.custom.setCardMargins
import com.sg.brasatix.data.enums.ViewPagerPosition
import com.sg.brasatix.data.model.SchemeGroupCategory
import app.databinding.SchemeGroupCategoryBinding

class BenefitsGroupDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: SchemeGroupCategoryBinding
    private var item: SchemeGroupCategory? = null
    private var position: ViewPagerPosition? = null
    private var single: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SchemeGroupCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments leave item and position null and single false.
        arguments?.let { bundle ->
            item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("key_item", SchemeGroupCategory::class.java)
            } else {
                bundle.getParcelable<Parcelable>("key_item") as? SchemeGroupCategory
            }
            bundle.getBoolean("key_enterprise")
            position = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("key_position", ViewPagerPosition::class.java)
            } else {
                bundle.getSerializable("key_position") as? ViewPagerPosition
            }
            single = bundle.getBoolean("key_single")
        }
        binding.item = item
        val margin = resources.getDimensionPixelSize(R.dimen.card_margin_end)
        val spacing = resources.getDimensionPixelSize(R.dimen.card_margin_middle)
        if (!single) {
            // START passes (card_margin_end, card_margin_end, card_margin_middle,
            // card_margin_end). LAST swaps the first and third values. A null or any other
            // position falls to the else branch with card_margin_middle in both the first and
            // third slots.
            when (position) {
                ViewPagerPosition.START -> {
                    binding.cvSchemeDetail.setCardMargins(margin, margin, spacing, margin)
                }

                ViewPagerPosition.LAST -> {
                    binding.cvSchemeDetail.setCardMargins(spacing, margin, margin, margin)
                }

                else -> {
                    binding.cvSchemeDetail.setCardMargins(spacing, margin, spacing, margin)
                }
            }
        }
    }
}
