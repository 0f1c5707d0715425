package loaders

import androidx.fragment.app.Fragment
import java.net.URL
import java.util.concurrent.Callable

/**
 * Background download for a screen: reads the whole body at [url] into bytes (kind 2: the PDF
 * screen's document). [fragment] is the screen that asked for it.
 */
class RemoteImageCallable(val fragment: Fragment, val kind: Int, val url: String) : Callable<ByteArray> {
    override fun call(): ByteArray = URL(url).openStream().use { it.readBytes() }
}
