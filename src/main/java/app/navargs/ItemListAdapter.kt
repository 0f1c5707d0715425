/*
 * Shows ElrivioUserName entries as single-text rows, reusing each row's binding through its view
 * tag. The filter is kind 1, so filtering never narrows the list.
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

/**
 * Adapter for [ElrivioUserName] items.
 */
class ItemListAdapter(context: Context?, items: List<ElrivioUserName?>?) :
    ArrayAdapter<ElrivioUserName?>(context!!, R.layout.item_simple_list, items!!) {

    /**
     * Kind 1 returns the same FilterResults every time and publishes nothing.
     */
    private val filter: CountryCodeFilter = CountryCodeFilter(1)

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View
        val binding: ItemSimpleListBinding
        if (convertView == null) {
            binding = ItemSimpleListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            rowView = binding.root
        } else {
            rowView = convertView
            // This works because getView tags every row it returns with its binding.
            binding = rowView.getTag() as ItemSimpleListBinding
        }
        val item = getItem(position)
        // A null entry or a null name clears the row's text.
        binding.setTextValue(item?.name)
        rowView.setTag(binding)
        return rowView
    }
}
