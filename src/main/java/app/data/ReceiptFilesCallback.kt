package app.data

import app.api2.Transformer
import java.io.File

/**
 * The response of a receipt upload (kind 1), handed on as it came once the uploaded local copies
 * of the receipts are deleted.
 */
class ReceiptFilesCallback(val kind: Int, private val files: List<File>) : Transformer<Any?, Any?> {
    override fun apply(value: Any?): Any? {
        files.forEach { it.delete() }
        return value
    }
}
