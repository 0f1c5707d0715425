package com.sg.brasatix.ui.web_view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The WebView page's loading progress, 0 to 100 (100: loaded). */
class WebViewViewModel : ViewModel() {
    @JvmField
    val progress = MutableLiveData<Int>()
}
