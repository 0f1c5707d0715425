/*
 * Loads a JSON list of licence entries from a raw resource and shows it as a vertical list. The
 * file is read as UTF-8 text into a StringWriter, parsed with Gson into LicenseInfo objects, and
 * handed to an ElrivioStatusAdapter on the binding's licenseList.
 */
package com.sg.brasatix.ui.license

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bills.ui.ElrivioStatusAdapter
import app.databinding.LicenseBindingBase
import app.events.ListenerHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sg.brasatix.R
import com.sg.brasatix.data.model.LicenseInfo
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.nio.charset.StandardCharsets

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment<LicenseBindingBase, LicenseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_license
    override fun getViewModelClass(): Class<LicenseViewModel> = LicenseViewModel::class.java
    override fun getAnalyticsScreenName(): String = "License"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val `is` = resources.openRawResource(R.raw.licenses)
        val writer = StringWriter()
        val buffer = CharArray(1024)
        try {
            val reader: Reader = BufferedReader(InputStreamReader(`is`, StandardCharsets.UTF_8))
            var n: Int
            // Copies the text in chunks of up to 1024 chars. read returns -1 at the end of the
            // stream, and the last chunk may hold fewer than 1024 chars, so only n chars are
            // written each time.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
            `is`.close()
        } catch (exception: Exception) {
            // A read error is logged, not rethrown, so the screen still opens with whatever text
            // was read before the error.
            ListenerHolder.defaultListener.logError(exception)
        }

        val json = writer.toString()
        // Gson returns null for empty input, so an empty read builds an empty list instead.
        val licences: List<LicenseInfo> = if (json.isEmpty()) {
            mutableListOf<LicenseInfo>()
        } else {
            // The anonymous TypeToken subclass keeps the List<LicenseInfo> element type, which a
            // plain class literal would lose to erasure.
            Gson().fromJson(json, object : TypeToken<List<LicenseInfo>>() {}.type)
        }
        val adapter = ElrivioStatusAdapter(5, licences)
        binding.licenseList.setAdapter(adapter)
        binding.licenseList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
    }
}
