package app.ui.listeners

import android.text.Selection
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.util.Consumer
import app.navigation3.ExternalLinkFragmentArgs
import app.util3.navigateSafely
import com.sg.brasatix.ui.clear_cache.ClearCacheFragment
import com.sg.brasatix.ui.policy_instructions.PolicyInstructionsFragment

/**
 * What a screen does on an event, by [kind]. Kind 22, the clear-cache screen's background work is
 * done: the cache was cleared, so the size shown is measured again. Kind 23, a tapped link in the
 * policy instructions text: opened in the in-app browser (the link under the text's selection,
 * which the link movement method sets on tap).
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Consumer<Any?>, View.OnClickListener {
    override fun accept(result: Any?) {
        val fragment = target as ClearCacheFragment
        if (fragment.isAdded) {
            fragment.updateCacheSize()
        }
    }

    override fun onClick(view: View?) {
        when (kind) {
            23 -> {
                val text = (view as TextView).text as? Spanned ?: return
                val at = Selection.getSelectionStart(text)
                val link = text.getSpans(maxOf(at, 0), maxOf(at, 0), URLSpan::class.java).firstOrNull() ?: return
                navigateSafely(target as PolicyInstructionsFragment, ExternalLinkFragmentArgs(link.url, null), null)
            }
        }
    }
}
