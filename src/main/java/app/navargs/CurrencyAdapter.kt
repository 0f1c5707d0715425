/*
 * Shows a list of CurrencyLabel items as single-text rows. Its filter is kind 0, so filtering
 * never changes which items appear.
 */
package app.navargs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.sg.brasatix.R
import app.databinding.LabelTextBinding as ItemSimpleListBinding

class CurrencyAdapter(context: Context?, val items: List<CurrencyLabel>) :
    ArrayAdapter<CurrencyLabel?>(context!!, R.layout.item_simple_list, items) {

    private val filter: CountryCodeFilter = CountryCodeFilter(0)

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val binding: ItemSimpleListBinding
        if (convertView == null) {
            binding = ItemSimpleListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            view = binding.root
        } else {
            view = convertView
            // The binding is stored as the row's tag on every getView call. A recycled row from
            // this adapter therefore always carries one.
            binding = view.getTag() as ItemSimpleListBinding
        }
        val item = getItem(position)
        // A null item clears the row's text instead of leaving stale text.
        binding.setTextValue(item?.label)
        view.setTag(binding)
        return view
    }
}
