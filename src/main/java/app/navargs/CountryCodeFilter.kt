/*
 * Filters a country-code adapter's list by a typed query, or does nothing, depending on the kind
 * it was built with. Kinds 0 and 1 hold a shared FilterResults and skip both filtering and
 * publishing. Kind 2 holds a CountryCodeAdapter. For kind 2, performFiltering reads the adapter's
 * allCountryCodes and builds the matches. publishResults then writes them into
 * displayedCountryCodes and calls updateDisplayed.
 */
package app.navargs

import android.widget.Filter
import com.sg.brasatix.data.model.CountryCode
import countrycode.CountryCodeAdapter
import java.util.Locale

class CountryCodeFilter private constructor(
    val kind: Int,
    val state: Any?
) : Filter() {

    /**
     * Kinds 0 and 1 keep this single FilterResults for their whole life, and every
     * performFiltering call returns it unchanged.
     */
    constructor(kind: Int) : this(kind, Filter.FilterResults())
    constructor(adapter: CountryCodeAdapter) : this(2, adapter)

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return when (kind) {
            // CurrencyAdapter / ItemListAdapter: no filtering, always the same empty results
            0, 1 -> state as FilterResults
            else -> {
                // A null constraint is treated like an empty one, so it yields the whole list.
                val text = constraint?.toString() ?: ""
                val hasText = text.isNotEmpty()
                val adapter = state as CountryCodeAdapter
                val filtered = if (!hasText) {
                    // Passes the adapter's own allCountryCodes object, not a copy.
                    adapter.allCountryCodes
                } else {
                    val lower = text.lowercase(Locale.ROOT)
                    val out = ArrayList<CountryCode>()
                    for (code in adapter.allCountryCodes) {
                        val name = code.countryName
                        val matchesName = name != null && name.lowercase(Locale.ROOT).contains(lower)
                        // Names are compared lowercased, but calling codes are compared
                        // case-sensitively against the raw text. For example, "ind" matches the
                        // name "India", and "91" matches a calling code "+91".
                        val matchesCode = code.countryCallingCode?.let { it.contains(text) } ?: false
                        if (matchesName || matchesCode) out.add(code)
                    }
                    ArrayList(out)
                }
                FilterResults().apply { values = filtered }
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (kind) {
            0, 1 -> { /* nothing to publish */ }
            else -> {
                val adapter = state as CountryCodeAdapter
                // Null values publish an empty list and leave searchQuery as it was.
                val list = if (results?.values == null) {
                    ArrayList<CountryCode>()
                } else {
                    adapter.searchQuery = constraint.toString()
                    results.values as ArrayList<CountryCode>
                }
                adapter.displayedCountryCodes = list
                adapter.updateDisplayed()
            }
        }
    }
}
