/*
 * Deletes each file in the list when a response comes through, then returns what that response
 * carries. Kind 0 unwraps a StatusDataResponse to its ElrivioSuccess data, and any other kind
 * returns the StatusKeyResponse itself.
 */
package app.brasatix.mapping

import com.sg.brasatix.data.model.ElrivioSuccess
import com.sg.brasatix.data.model.StatusDataResponse
import com.sg.brasatix.data.model.StatusKeyResponse
import app.api2.Transformer
import java.io.File

class FileCleanupMapper(private val kind: Int, private val arg: List<File>) : Transformer<Any?, Any?> {
    override fun apply(response: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The cast runs before the loop, so a response of the wrong type throws and leaves
                // every file in place.
                val statusDataResponse = response as StatusDataResponse<*>?
                val it: Iterator<File> = arg.iterator()
                while (it.hasNext()) {
                    it.next().delete()
                }
                // A null response gives null; non-null data that isn't an ElrivioSuccess throws.
                return statusDataResponse?.data as ElrivioSuccess?
            }
            else -> {
                val statusKeyResponse = response as StatusKeyResponse?
                val it2: Iterator<File> = arg.iterator()
                while (it2.hasNext()) {
                    it2.next().delete()
                }
                return statusKeyResponse
            }
        }
    }
}
