package com.sg.brasatix.ui.web_view

import app.databinding.WebViewBindingBase
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment

/**
 * A page in a WebView (fragment_web_view, WebViewBinding): the toolbar's back action leaves it, and
 * the view model's progress drives the loading bar. Nothing in the navigation graph opens it.
 */
class WebViewFragment : BaseFragment<WebViewBindingBase, WebViewViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_web_view

    override fun getViewModelClass(): Class<WebViewViewModel> = WebViewViewModel::class.java
}
