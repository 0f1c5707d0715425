package pdfview

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.events.ListenerHolder
import com.sg.brasatix.ui.pdf_view.PdfViewFragment
import java.io.File

/**
 * The PDF screen's results: a finished download (the document's bytes, or the exception that
 * stopped it) is kept on the fragment and its first page drawn into the screen's image; a result
 * from an activity the screen started needs no further work.
 */
class ResultCallback(val fragment: PdfViewFragment) : callback.ResultCallback, ActivityResultCallback<ActivityResult> {
    override fun onResult(response: Any?) {
        if (response !is ByteArray) {
            ListenerHolder.defaultListener.logError(response as? Throwable)
            return
        }
        fragment.pdfBytes = response
        if (!fragment.isAdded) return
        val file = File(fragment.requireContext().cacheDir, "pdf_view.pdf").apply { writeBytes(response) }
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            if (renderer.pageCount == 0) return
            renderer.openPage(0).use { page ->
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                fragment.binding.pdfPage.setImageBitmap(bitmap)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {}
}
