/*
 * Builds styled text by finding a target substring and attaching span objects to its range, plus
 * small clamping, time-unit and logging helpers. applySpan styles an existing SpannableString in
 * place. buildSpannable, its wrappers boldSubstring and applySpans, and buildSpannableFromMap copy
 * the text into a new SpannableStringBuilder. Each styles one occurrence per target and leaves the
 * text unstyled when the target is absent. logDebug and logException share buildTag, so both log
 * under the same "TRuntime." tag.
 */
package app.util3

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import java.util.HashMap
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

fun applySpan(spannable: SpannableString, text: String, span: Any, isVietnameseFallback: Boolean) {
    val lowercaseSpannable = if (isVietnameseFallback) {
        spannable.toString().lowercase(Locale.getDefault())
    } else {
        spannable.toString().lowercase(Locale.getDefault())
    }
    val lowercaseText = if (isVietnameseFallback) {
        text.lowercase(Locale.getDefault())
    } else {
        text.lowercase(Locale.getDefault())
    }

    // Matching ignores case under the default locale. With isVietnameseFallback the last
    // occurrence is styled, otherwise the first. Example: in "Pay now, pay later" with "pay", the
    // span covers 0..3, or 9..12 with the flag.
    val start = if (isVietnameseFallback) {
        lowercaseSpannable.lastIndexOf(lowercaseText)
    } else {
        lowercaseSpannable.indexOf(lowercaseText)
    }
    if (start == -1) {
        return  // 如果找不到匹配，直接返回，不抛异常
    }

    spannable.setSpan(span, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
fun boldSubstring(text: String, sub: String): SpannableStringBuilder {
    return buildSpannable(text, sub, spans = listOf(StyleSpan(Typeface.BOLD)))
}
fun buildSpannable(
    fullText: String,
    target: String,
    isVietnameseFallback: Boolean = false,
    spans: List<Any>
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(fullText)

    val lowerFull = if (isVietnameseFallback) fullText.lowercase(Locale.getDefault()) else fullText.lowercase(Locale.getDefault())
    val lowerTarget = if (isVietnameseFallback) target.lowercase(Locale.getDefault()) else target.lowercase(Locale.getDefault())

    // Without the flag the match is case-sensitive on the original text, so boldSubstring("Pay
    // now", "pay") styles nothing; with it, case is ignored.
    val start = if (isVietnameseFallback) lowerFull.indexOf(lowerTarget) else fullText.indexOf(target)
    if (start == -1) return spannable // 目标不存在，直接返回

    val end = start + target.length

    // 批量应用样式
    for (span in spans) {
        // Every span in the list covers the same range, exclusive at both ends, so text inserted
        // at either edge is not styled.
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
}
fun String.applySpans(target: String, spans: List<Any>): SpannableStringBuilder {
    return buildSpannable(this, target, isVietnameseFallback = false, spans = spans)
}
fun buildSpannableFromMap(
    fullText: String,
    spanMap: Map<String, List<Any>>
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(fullText)
    val textLower = fullText.lowercase(Locale.getDefault())

    // Targets are handled in the map's iteration order, each matched case-insensitively at its
    // first occurrence. A span object listed under two targets ends on the last one set, since
    // setSpan moves an already attached span.
    for ((target, spans) in spanMap) {
        val targetLower = target.lowercase(Locale.getDefault())
        val start = textLower.indexOf(targetLower)
        if (start == -1) continue // 未找到跳过

        val end = start + target.length

        for (span in spans) {
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannable
}
fun clampFloat(value: Float, min: Float, max: Float): Float {
    return if (value < min) min else if (value > max) max else value
}

fun clampInt(value: Int, min: Int, max: Int): Int {
    return if (value < min) min else if (value > max) max else value
}

fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on
    // overflow; for example, 1500 MILLISECONDS to SECONDS gives 1.
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

fun logDebug(tag: String, message: String, value: Any?) {
    val fullTag = buildTag(tag)
    // The message is formatted only when the tag is loggable at DEBUG; message is a String.format
    // pattern taking value as its single argument.
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
        Log.d(fullTag, String.format(message, value))
    }
}

fun logException(tag: String, message: String, exception: Exception) {
    val fullTag = buildTag(tag)
    if (Log.isLoggable(fullTag, Log.ERROR)) {
        Log.e(fullTag, message, exception)
    }
}

fun buildTag(tag: String): String {
    // Example before API 26: tag "SchedulerService" makes the 25-character
    // "TRuntime.SchedulerService", cut to "TRuntime.SchedulerServi". Log.isLoggable throws on
    // longer tags there.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Log tags are limited to 23 characters before API 26
        val fullTag = "TRuntime.".plus(tag)
        if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
    } else {
        "TRuntime.".plus(tag)
    }
}

/** boldSubstring in the form that screens call it on the whole text. */
@JvmName("boldSubstringOf")
fun String.boldSubstring(sub: String): SpannableStringBuilder = boldSubstring(this, sub)

/** [applySpan] on this string: styles [text] in it with [span]. */
@JvmName("applySpanOn")
fun SpannableString.applySpan(text: String, span: Any, isVietnameseFallback: Boolean) =
    applySpan(this, text, span, isVietnameseFallback)
