/*
 * Lists a checkout detail's services and moves to the amount step with the ones selected. The
 * adapter is built in onCreate with requestAmount as its callback and filled in onViewCreated from
 * checkOutDetail.services.data. requestAmount joins the adapter's selected ids with commas and
 * navigates with them and the checkout detail.
 */
package com.sg.brasatix.ui.payment_service

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentServiceBinding
import app.util3.navigateSafely
import app.payment2.ActionPaymentServiceToPaymentAmountDirections as ActionPaymentServiceToPaymentAmount
import app.payment2.MultiTypeAdapter
import kotlin.math.max

@AndroidEntryPoint
class PaymentServiceFragment : Hilt_PaymentServiceFragment<PaymentServiceBinding,PaymentServiceViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_payment_service

    override fun getAnalyticsScreenName(): String = "CheckOutServices"
    override fun getViewModelClass(): Class<PaymentServiceViewModel> = PaymentServiceViewModel::class.java

    var adapter : MultiTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so the same adapter is reattached when the view is
        // recreated.
        adapter = MultiTypeAdapter { requestAmount() }
    }
    fun requestAmount(){
        adapter?.selectedIds?.also {
            it.joinToString(",") { it.toString() }.also {ids->
                navigateSafely(this, ActionPaymentServiceToPaymentAmount(ids, model.checkOutDetail), null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If services or its data is null, the adapter keeps the items it already holds.
        adapter?.also {clickhandler->
            model.checkOutDetail.services?.data?.also { items->
                (clickhandler.items as MutableList<Any?>).also { list->
                    var s = list.size
                    list.clear()
                    list.addAll(items)
                    // Using the larger of the old and new sizes also refreshes rows that vanished:
                    // going from 5 items to 3 notifies positions 0 to 4.
                    clickhandler.notifyItemRangeChanged(0, max(s, list.size))
                }
            }
        }
        binding.recyclerView.adapter = adapter
        LinearLayoutManager(requireContext()).also {
            binding.recyclerView.layoutManager = it
        }
    }

}
