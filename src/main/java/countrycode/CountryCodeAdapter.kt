package countrycode

import android.view.LayoutInflater
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.sg.brasatix.data.model.CountryCode
import app.databinding.CountryCodeItemBinding
import app.navargs.CountryCodeFilter
import recycler.BaseRecyclerAdapter
import recycler.BaseViewHolder

/**
 * Item clicks go to the fragment held by this observer, not back through the adapter.
 */
class CountryCodeAdapter(val onItemClickListener: CountryCodeObserver)
    : BaseRecyclerAdapter(), Filterable {

    var selectedCountry: CountryCode? = null

    var searchQuery: String? = null

    val allCountryCodes = ArrayList<CountryCode>()

    /**
     * Only this list is bound and counted; positions index into it, and a filter may replace it
     * while allCountryCodes keeps the full set.
     */
    var displayedCountryCodes: List<CountryCode> = ArrayList()

    override fun getItemCount(): Int {
        return displayedCountryCodes.size
    }

    override fun onCreateViewHolder(viewType: Int, parent: RecyclerView): BaseViewHolder {
        val binding: CountryCodeItemBinding = CountryCodeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return CountryCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val countryCode = displayedCountryCodes[position]
        val binding = (holder as CountryCodeViewHolder).binding
        binding.setCountryCode(countryCode)
        // A row is highlighted when it equals selectedCountry; with no selection, no row is.
        binding.setIsSelected(countryCode == selectedCountry)
        binding.setSearchQuery(searchQuery)
        binding.root.setOnClickListener {
            onItemClickListener.fragment.onCountryCodeSelected(countryCode)
        }
    }

    override fun getFilter(): Filter {
        // A new filter is built on every call, each tied to this adapter.
        return CountryCodeFilter(this)
    }

    /** Shows [displayedCountryCodes] after a search. */
    fun updateDisplayed() = notifyDataSetChanged()
}
