/*
 * Shows a bill's itemised detail in three vertical lists: secondary diagnoses, bill sections and
 * transaction costs. Each view creation requests the bill by transaction id and writes a
 * successful response to the view model's detail LiveData. One observer on detail fills all three
 * adapters and gives the bill's currency to the section and cost adapters.
 */
package com.sg.brasatix.ui.bill_detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bills.ui.ElrivioStatusAdapter as BillSectionAdapter
import app.bills.ui.ElrivioStatusAdapter
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BillDetailBaseBinding
import app.dialog2.SeparatorItemDecoration
import app.drawable.ApiCalls

@AndroidEntryPoint
class BillDetailFragment : Hilt_BillDetailFragment<BillDetailBaseBinding, BillDetailViewModel>() {

    override fun getLayoutId() = R.layout.fragment_bill_details

    override fun getViewModelClass() = BillDetailViewModel::class.java

    override fun getAnalyticsScreenName() = "ItemisedBilling"

    override fun getAnalyticsArgs(): Bundle? = Bundle().apply {
            putString("transaction_id", model.transactionId)
        }

    /**
     * BillSectionAdapter is an import alias of ElrivioStatusAdapter, so all three fields share one
     * class and differ only in the constructor argument (0, 6 or 7).
     */
    var diagnosisAdapter: ElrivioStatusAdapter? = null
    var billSectionAdapter: BillSectionAdapter? = null
    var costAdapter: BillSectionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load data
        val viewModel = model
        // The error callback is empty, so a failed request leaves detail unchanged. A response
        // that comes before the observer below is registered is not lost, because LiveData
        // delivers its latest value to a new observer.
        ApiCalls.enqueue(
            viewModel.transactionRepository.api.getBillDetail(viewModel.transactionId),
            { viewModel.detail.value = it },
            { }
        )

        // Initialize diagnoses RecyclerView
        diagnosisAdapter = ElrivioStatusAdapter(0)
        binding.diagnosesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.diagnosesRecyclerView.adapter = diagnosisAdapter

        // Initialize bill sections RecyclerView
        billSectionAdapter = BillSectionAdapter(6)
        binding.itemsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.itemsRecyclerView.adapter = billSectionAdapter
        // Only the bill sections list gets separators.
        binding.itemsRecyclerView.addItemDecoration(
            SeparatorItemDecoration(requireContext(), 0)
        )

        // Initialize costs RecyclerView
        costAdapter = BillSectionAdapter(7)
        binding.claimsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.claimsRecyclerView.adapter = costAdapter

        // Observe detail
        model.detail.observe(viewLifecycleOwner) { data ->
            // Diagnoses
            diagnosisAdapter?.let { adapter ->
                // Refresh the RecyclerView
                data?.visitingInfo?.secondaryDiagnosis?.let {
                    // Diagnoses are replaced only when secondaryDiagnosis is non-null; otherwise
                    // the old items stay and this adapter is not refreshed.
                    adapter.items.run {
                        clear()
                        addAll(it)
                    }

                    adapter.refresh()
                }
            }

            // Sections
            billSectionAdapter?.let { adapter ->
                // Refresh the RecyclerView
                data?.billSections?.let {
                    // Unlike the diagnoses, null sections keep the old items, but the currency is
                    // still updated and refresh still runs.
                    adapter.items.run {
                        clear()
                        addAll(it)
                    }
                }
                // Becomes null when detail holds null.
                adapter.currency = data?.currency

                adapter.refresh()
            }

            // Costs
            costAdapter?.let { adapter ->
                // Refresh the RecyclerView
                data?.transactionSummary?.costs?.let {
                    adapter.items.run {
                        clear()
                        addAll(it)
                    }
                }
                // Both the sections and the costs take the same currency from the bill.
                adapter.currency = data?.currency

                adapter.refresh()
            }
        }
    }
}
