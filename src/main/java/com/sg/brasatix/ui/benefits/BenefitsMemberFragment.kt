/*
 * Shows one benefits member as a card page. It takes the member, its pager position and a
 * single-page flag from the fragment arguments and binds the member into the layout. As in the
 * group detail page, the position chooses which side slots get which margin. Here the top and
 * bottom margins are always zero, and the dimensions used are card_margin_start and
 * card_margin_end.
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
import com.sg.brasatix.data.model.BenefitsMember
import app.databinding.BenefitsMemberItemBinding2

class BenefitsMemberFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: BenefitsMemberItemBinding2
    private var member: BenefitsMember? = null
    private var position: ViewPagerPosition? = null
    private var single = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BenefitsMemberItemBinding2.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments leave member and position null and single false, so every margin case
        // below still runs.
        arguments?.let { bundle ->
            member = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("key_item", BenefitsMember::class.java)
            } else {
                bundle.getParcelable<Parcelable>("key_item") as? BenefitsMember
            }
            position = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("key_position", ViewPagerPosition::class.java)
            } else {
                bundle.getSerializable("key_position") as? ViewPagerPosition
            }
            single = bundle.getBoolean("key_single")
        }
        binding.member = member
        // Top and bottom stay zero for every position, so only the first and third margins vary.
        val marginTop = 0
        val marginBottom = 0
        val spaceMid = resources.getDimensionPixelSize(R.dimen.card_margin_start)
        val marginVertical = resources.getDimensionPixelSize(R.dimen.card_margin_end)
        // With single set, the card keeps the margins from its layout.
        if (!single) {
            // For LAST the call gets (card_margin_start, 0, card_margin_end, 0), and START swaps
            // the first and third values. A null or other position puts card_margin_start in both
            // side slots.
            when (position) {
                ViewPagerPosition.START -> {
                    binding.cvMember.setCardMargins(marginVertical, marginTop, spaceMid, marginBottom)
                }
                ViewPagerPosition.LAST -> {
                    binding.cvMember.setCardMargins(spaceMid, marginTop, marginVertical, marginBottom)
                }
                else -> {
                    binding.cvMember.setCardMargins(spaceMid, marginTop, spaceMid, marginBottom)
                }
            }
        }
    }

}
