/*
 * Loads a PDF from the ViewModel's pdfUrl: once the view exists and a URL is set, a
 * RemoteImageCallable for it is submitted to a TaggedHolder with a ResultCallback bound to this
 * fragment. Analytics receive the same URL under "url".
 */
package com.sg.brasatix.ui.pdf_view

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PdfViewBinding
import loaders.RemoteImageCallable
import pdfview.ResultCallback
import app.databinding.util.TaggedHolder

@AndroidEntryPoint
class PdfViewFragment : Hilt_PdfViewFragment<PdfViewBinding, PdfViewViewModel>(){
    override fun getLayoutId(): Int = R.layout.fragment_pdf_view
    override fun getAnalyticsArgs(): Bundle {
            val url = model.pdfUrl.value
            return Bundle().also {
                it.putString("url",url)
            }
        }
    override fun getAnalyticsScreenName(): String = "PdfView"
    override fun getViewModelClass(): Class<PdfViewViewModel> = PdfViewViewModel::class.java

    var pdfBytes : ByteArray?= null
    /**
     * registerForActivityResult must be called before the fragment reaches the created state,
     * which is why this is a property initializer.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hold = TaggedHolder(22)
        model.pdfUrl.value?.also { url ->
            RemoteImageCallable(this, 2, url).also {
                hold.submit(it, ResultCallback(this))
            }
        }
    }


}
