/*
 * Measures the app's cache and posts the total to model.cacheSize when the view is created. The
 * total is the internal cache directory plus the external pictures directory, and each part is
 * broadcast as a debug message.
 */
package com.sg.brasatix.ui.clear_cache

import android.os.Bundle
import android.os.Environment
import android.view.View
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClearCacheBinding
import app.events.ListenerHolder
import util.directorySize

@AndroidEntryPoint
class ClearCacheFragment : Hilt_ClearCacheFragment<ClearCacheBinding, ClearCacheViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_clear_cache
    override fun getViewModelClass(): Class<ClearCacheViewModel> = ClearCacheViewModel::class.java
    override fun getAnalyticsScreenName(): String = "ClearCache"

    fun updateCacheSize() {
        val cacheSizeData = model.cacheSize
        val context = requireContext()
        var size = directorySize(context.cacheDir)
        val listener = ListenerHolder.defaultListener
        listener.broadcastDebug("Test: Internal cache = %s", size)
        // When this directory is unavailable the call yields null, so only the internal cache is
        // counted.
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { file ->
            val externalSize = directorySize(file)
            listener.broadcastDebug("Test: External Cache =  %s", externalSize)
            size += externalSize
        }
        // The total is divided twice by 1024, so 3,145,728 gives 3.0.
        val sizeMb = size / 1024.0 / 1024.0
        // postValue delivers the value on the main thread later, so this method may also be called
        // from a background thread.
        cacheSizeData.postValue(sizeMb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCacheSize()
    }
}
