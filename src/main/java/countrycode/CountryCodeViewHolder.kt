package countrycode

import app.databinding.CountryCodeItemBinding
import recycler.BaseViewHolder

/** Holds one country row of the country code list and its binding. */
class CountryCodeViewHolder(val binding: CountryCodeItemBinding) : BaseViewHolder(binding.root)
