/*
 * Collects small stateless static helpers, exposed to Java callers through @JvmStatic, that each
 * do a single step. The steps include throwing when a value is unexpectedly present, building
 * strings in a fixed argument order, adding protobuf size terms, applying a resource to a toolbar
 * binding or view, and creating a view model through a factory. No helper keeps state or calls
 * another, so each can be used on its own.
 */
package app.binding

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.n2_2
import com.google.firebase.perf.util.Timer
import com.huawei.hms.support.log.HMSLog
import app.drawable.DrawableLoader
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import handles.ListenerHandle
import metrics.MetricBuilder
import metricutil.MetricLogger
import org.json.JSONObject
import app.databinding.ViewToolbarBinding as ViewBinder

object CommonUtils {
    // Throws ClassCastException for any non-null value.
    @JvmStatic
    fun assertNull(`value`: ListenerHandle?) {
        if(`value` != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun bundleContainsKey(`receiver`: Bundle, type: Class<*>, key: String) : Boolean {
        // The class loader must be set before containsKey, because looking up a key unparcels the
        // bundle, and custom Parcelable values can only be rebuilt with the loader of type.
        `receiver`.setClassLoader(type.getClassLoader())
        return `receiver`.containsKey(key)
    }

    @JvmStatic
    fun sumTagSizes(fieldNumber: Int, tagSize: Int, deserializedSize: Int, serializedSize: Int) : Int {
        // computeTagSize measures fieldNumber shifted left three bits as a varint, so fields 1 to
        // 15 cost 1 byte and field 16 costs 2. Field 1 with the other terms 2, 3 and 4 gives 10.
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeTagSize(fieldNumber) + tagSize + deserializedSize + serializedSize
    }

    @JvmStatic
    fun setTextFromResource(`receiver`: View, resId: Int, target: ViewBinder) {
        target.setTitle(`receiver`.getResources().getString(resId))
    }

    @JvmStatic
    fun setViewFromId(`receiver`: View, resId: Int, target: ViewBinder) {
        // Context.getColor needs API 23 or newer, and resId must name a color resource.
        target.setBackgroundColor(`receiver`.context.getColor(resId))
    }

    @JvmStatic
    fun <T : ViewModel> createViewModel(`receiver`: ViewModelProvider.Factory, type: Class<T>, extras: ModelExtras?) : ViewModel {
        return `receiver`.create(type)
    }

    @JvmStatic
    fun createUnsupported(type: Class<*>) {
        // Throws on every call, so callers must use the create overload that takes CreationExtras.
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    @JvmStatic
    fun optScaledDouble(json: JSONObject, key: String, fallback: Double, divisor: Double, multiplier: Double) : Double {
        // Divides before multiplying: a stored 150 with divisor 100 and multiplier 2 gives 3.0.
        // optDouble returns fallback when the key is absent or not numeric, and the fallback is
        // scaled the same way. A zero divisor yields Infinity or NaN rather than throwing.
        return json.optDouble(key, fallback) / divisor * multiplier
    }

    @JvmStatic
    fun sumSizes(size1: Int, size2: Int, size3: Int, size4: Int) : Int {
        // The first size counts as its unsigned varint length: 300 needs 9 bits, so 2 bytes,
        // giving 2 + size2 + size3 + size4.
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size1) + size2 + size3 + size4
    }

    @JvmStatic
    fun inflaterFor(`receiver`: android.view.ViewGroup, label: String) : LayoutInflater {
        // The inflater comes from the parent's context, so inflated views use that context's
        // theme.
        return LayoutInflater.from(`receiver`.getContext())
    }

    @JvmStatic
    fun concatIntStringIntString(a: Int, b: String, c: Int, d: String) : String {
        // Output order is b, a, d, c, so (1, "x", 2, "y") yields "x1y2".
        return StringBuilder(b).append(a).append(d).append(c).toString()
    }

    @JvmStatic
    fun concatIntStrings(intValue: Int, prefix: String, suffix: String) : String {
        // (7, "id=", ";") gives "id=7;".
        return StringBuilder(prefix).append(intValue).append(suffix).toString()
    }

    @JvmStatic
    fun concatLong(longValue: Long, prefix: String) : String {
        return StringBuilder(prefix).append(longValue).toString()
    }

    @JvmStatic
    fun concatObject(`value`: Any?, prefix: String) : String {
        // A null value is appended as the text "null".
        return StringBuilder(prefix).append(`value`).toString()
    }

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String) : String {
        // The fragment's toString() is what appears between prefix and suffix.
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    @JvmStatic
    fun concatTwo(a: String, b: String) : String {
        return StringBuilder(a).append(b).toString()
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String) : String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun appendIntAndChar(sb: StringBuilder, n: Int, c: Char) : String {
        // The caller's builder is changed in place and keeps the additions after the returned
        // snapshot.
        sb.append(n)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun buildStringBuilder(a: Int, b: String, c: String) : StringBuilder {
        // Returns the builder rather than a String so the caller can keep appending; the order is
        // b, a, c.
        return StringBuilder(b).append(a).append(c)
    }

    @JvmStatic
    fun buildStringBuilderFive(a: String, b: Int, c: String, d: Int, e: String) : StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun buildStringBuilderThree(a: String, b: String, c: String) : StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun logInfo(code: Int, tag: String, prefix: String) {
        // The message is prefix followed by code: "code=" with 5 logs "code=5" at info level.
        HMSLog.i(tag, StringBuilder(prefix).append(code).toString())
    }

    @JvmStatic
    fun putTwoEntries(key1: Int, map: HashMap<Int, String>, value1: String, key2: Int, value2: String) {
        // If key1 equals key2, value2 overwrites value1.
        map.put(key1, value1)
        map.put(key2, value2)
    }

    // Throws ClassCastException for any non-null value.
    @JvmStatic
    fun assertParcelableNull(`value`: Parcelable?) {
        if(`value` != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun setDrawableFromId(`receiver`: View, resId: Int, target: ViewBinder) {
        target.setIcon(DrawableLoader.load(`receiver`.getContext(), resId))
    }

    @JvmStatic
    fun applyDrawableFromContext(`receiver`: TextView, resId: Int, target: TextView) {
        kotlin.collections.d_2.o(target, DrawableLoader.load(`receiver`.getContext(), resId))
    }

    // Throws ClassCastException for any non-null value.
    @JvmStatic
    fun assertMeasurementNull(`value`: n2_2?) {
        if(`value` != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun recordTimerAndClose(timer: Timer, metadata: MetricBuilder, stream: MetricBuilder?) {
        metadata.setEndTime(timer.a())
        MetricLogger.log(stream)
    }

    @JvmStatic
    fun castFailure(`value`: Any?) {
        // Throws for every input, null included.
        throw ClassCastException()
    }

    @JvmStatic
    fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        // The caller's builder receives the four strings in argument order and is modified in
        // place rather than returned.
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }
}
