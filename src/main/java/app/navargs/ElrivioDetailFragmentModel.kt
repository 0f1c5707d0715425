package app.navargs

import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailFragment
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel

/** The e-claim form's view model ([ElrivioDetailFragment.model]), under the getter its item click listener calls. */
fun ElrivioDetailFragment.getModel(): ElrivioDetailViewModel = model
