/*
 * Shows a transaction's history receipt in a list and reports errors in an alert dialog.
 * onViewCreated first wires observers on the view model's errorMessage and transactionHistory
 * LiveData, then sends the history request for model.transactionId. The request callbacks only
 * write to those two LiveData values, and the observers then push the receipt into the adapter or
 * show the dialog, so the list stays empty until a successful reply arrives.
 */
package com.sg.brasatix.ui.transaction_history

import adapter.EclaimHistoryAdapter
import android.os.Bundle
import android.view.View
import app.drawable.ApiCalls
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TransactionHistoryBinding
import com.sg.brasatix.ui.main.showAlertDialog

@AndroidEntryPoint
class TransactionHistoryFragment  : Hilt_TransactionHistoryFragment<TransactionHistoryBinding, TransactionHistoryViewModel>() {

    override fun getLayoutId() = R.layout.fragment_transaction_history

    override fun getViewModelClass() = TransactionHistoryViewModel::class.java

    private var adapter: EclaimHistoryAdapter? = null

    override fun getAnalyticsScreenName(): String = "TransactionHistoryDetail"


    override fun getAnalyticsArgs(): Bundle {
        val args = Bundle()

        // transactionId is null when the navigation argument was absent, in which case a null
        // value is stored under this key.
        args.putString("transaction_id", model.transactionId)
        return args
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.errorMessage.observe(viewLifecycleOwner) {
            showAlertDialog(it)
        }

        // The adapter starts with no receipt and is filled later by the transactionHistory
        // observer.
        adapter = EclaimHistoryAdapter(null)

        binding.recyclerView.adapter = adapter

        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // A null response, or one without a receipt, passes null to setReceipt.
        model.transactionHistory.observe(viewLifecycleOwner) { response ->
            adapter?.setReceipt(response?.receipt)

        }

        ApiCalls.enqueue(
            model.transactionRepository.api.getTransactionHistory(model.transactionId),
            {
                // Only a status of exactly "success" counts; any other status, or a null body,
                // sends the body's message (null for a null body) to the dialog.
                if (it?.status == "success") {
                    model.transactionHistory.value = it.response

                } else {
                    model.errorMessage.value = it?.message
                }
            },
            {
                // A request that fails outright shows the failure's own message.
                model.errorMessage.value = it.message

            }
        )
    }
}
