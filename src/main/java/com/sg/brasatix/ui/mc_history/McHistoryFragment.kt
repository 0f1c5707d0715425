/*
 * Shows an MC's receipt in a vertical list. The fragment sets up the adapter first, then asks the
 * API for the MC with the model's mcId. A successful reply is stored in the model's mcDetail
 * LiveData, whose observer passes the receipt to the adapter. A failed call opens an alert dialog
 * built from the error's title, message and call to action.
 */
package com.sg.brasatix.ui.mc_history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.McHistoryBinding
import adapter.EclaimHistoryAdapter as ElrivioHistoryAdapter
import app.action.AlertDialogArgs
import app.drawable.ApiCalls
import app.util3.navigateSafely
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class McHistoryFragment: Hilt_McHistoryFragment<McHistoryBinding,McHistoryViewModel>() {
    var adapter: ElrivioHistoryAdapter? = null
    override fun getViewModelClass() = McHistoryViewModel::class.java
    override fun getAnalyticsScreenName() = "MCDetail"

    override fun getLayoutId() = R.layout.fragment_mc_history

    override fun getAnalyticsArgs() = bundleOf("mcId" to model.mcId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts with no receipt and gets one only when mcDetail's observer fires.
        adapter = ElrivioHistoryAdapter(null)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // A null detail is skipped, so the list keeps whatever it last showed.
        model.mcDetail.observe(viewLifecycleOwner){ detail ->
            detail?.let{
                adapter?.setReceipt(detail.receipt)
            }
        }

        // Fetch the MC detail for this screen
        val viewModel = model
        // The success callback only writes mcDetail, and the display update goes through the
        // observer above.
        ApiCalls.enqueue(viewModel.repository.api.getMc(viewModel.mcId), { viewModel.mcDetail.value = it }, {
            navigateSafely(AlertDialogArgs(it.title, it.message, it.cta))
        })
    }
}
