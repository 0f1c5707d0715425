/*
 * Reads and writes app settings in one private SharedPreferences file, closes a resource without
 * hiding an earlier error, normalizes host strings, and packs a duration into one Long. The
 * whitelabel color, notification token and language, and login tokens sit under fixed keys. The
 * save functions write them, and getWhitelabelColor, getNotificationLang and isLoggedIn read them
 * back. toCanonicalHost sends any string with a colon through parseIpv6Address and prints the
 * bytes in shortest form. Other strings go through IDN punycode conversion and a character check.
 * durationOf uses convertDurationUnit from the spannable helpers.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import okio.Buffer
import app.events.ListenerHolder
import com.sg.brasatix.data.model.OAuth
import java.io.Closeable
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import kotlin.time.DurationUnit

/**
 * Closes the way Kotlin's use does: with no pending cause a close failure propagates, otherwise it
 * is added to cause as suppressed so the original error is the one that surfaces. A null closeable
 * is skipped.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

fun getPreferences(ctx: Context): SharedPreferences{
    return  ctx.getSharedPreferences("mednefits", Context.MODE_PRIVATE)
}
fun getWhitelabelColor(context: Context): Int? {
    // A stored value such as "#FF0000" gives 0xFFFF0000. A string Color.parseColor rejects throws
    // IllegalArgumentException, which is logged and turns into null, as does a missing key.
    getPreferences(context).getString("whitelabelColor", null)?.let { color ->
        try {
            ListenerHolder.defaultListener.broadcastDebug("whitelabel color: %s", color)
            return Color.parseColor(color)
        } catch (ex: Exception) {
            ListenerHolder.defaultListener.logError(ex)
        }
    }
    return null
}
fun getNotificationLang(context: Context): String? {
    return getPreferences(context).getString("notificationLang", null)
}
fun isLoggedIn(context: Context): Boolean {
    val prefs = getPreferences(context)
    // Only accessToken decides the result; whatever tokenType and refreshToken hold has no effect.
    val token = OAuth(
        prefs.getString("tokenType", null),
        prefs.getString("accessToken", null),
        prefs.getString("refreshToken", null)
    )
    return token.accessToken != null
}

fun saveNotificationToken(context: Context, token: String?, notificationLang: String?) {
    val edit = getPreferences(context).edit()
    edit.putString("notificationToken", token)
    edit.putString("notificationLang", notificationLang)
    // apply writes asynchronously; passing null for either value removes that key rather than
    // storing null.
    edit.apply()
}

fun saveWhitelabelLogos(context: Context, color: String?, logoLogin: String?, logoLanding: String?) {
    val edit = getPreferences(context).edit()
    edit.putString("whitelabelColor", color)
    edit.putString("whitelabelLogoLanding", logoLanding)
    edit.putString("whitelabelLogoLogin", logoLogin)
    // The color stored here is read back by getWhitelabelColor through Color.parseColor.
    edit.apply()
}
/**
 * Parses input[pos, limit) as IPv6 text into 16 bytes, returning null on malformed input. b is the
 * next byte to write, and compress is the byte index just after a "::", so "::" itself counts as
 * one zero group. groupOffset is the start of the latest hex group, kept so a dotted IPv4 tail can
 * reparse it.
 */
fun parseIpv6Address(pos:Int, limit: Int, input:String ): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var pos = pos

    while (pos < limit) {
        // More text after 16 bytes means too many groups.
        if (b == address.size) {
            return null
        }
        if (pos + 2 <= limit && input.startsWith("::", pos)) {
            // Only one "::" is allowed
            if (compress != -1) {
                return null
            }
            pos += 2
            b += 2
            compress = b
            if (pos == limit) {
                break
            }
        } else if (b != 0) {
            // After the first group each group needs a ':' separator. A '.' here means the group
            // just read was really the first octet of an IPv4 tail.
            if (input.startsWith(":", pos)) {
                pos++
            } else if (input.startsWith(".", pos)) {
                // Dotted IPv4 suffix, written over the last parsed group
                val addressOffset = b - 2
                var b2 = addressOffset
                while (groupOffset < limit) {
                    if (b2 == address.size) {
                        return null
                    }
                    if (b2 != addressOffset) {
                        if (input[groupOffset] != '.') {
                            return null
                        }
                        groupOffset++
                    }
                    var value: Int = 0
                    var i: Int = groupOffset
                    while (i < limit) {
                        val c: Char = input[i]
                        if (c < '0' || c > '9') break

                        // No leading zeros
                        if (value == 0 && groupOffset != i) {
                            return null
                        }
                        value = value * 10 + (c - '0')
                        if (value > 255) {
                            return null
                        }
                        i++
                    }
                    if (i - groupOffset == 0) {
                        return null
                    }
                    address[b2++] = value.toByte()
                    groupOffset = i
                }
                // Exactly four octets are required; fewer or more leave b2 off b + 2.
                if (b2 != b + 2) {
                    return null
                }
                b += 2
                break
            } else {
                return null
            }
        }
        // Read a group of up to four hex digits
        groupOffset = pos
        var value: Int = 0
        var i: Int = groupOffset
        while (i < limit) {
            val hexDigit: Int = Character.digit(input[i], 16)
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength: Int = i -groupOffset
        // Zero digits (for example after a trailing single ':') or more than four digits such as
        // "12345" fail.
        if (groupLength == 0 || groupLength > 4) {
            return null
        }

        address[b++] = ((value ushr 8) and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
        pos = i
    }

    // All bytes must be consumed, otherwise expand the "::" run with zeros.
    if (b != address.size) {
        // Example "::1": bytes 0 and 1 come from the "::" and the 1 lands at bytes 2 and 3, so b =
        // 4 and compress = 2. Those two bytes move to 14 and 15 and bytes 2 to 13 are zeroed,
        // giving 0:0:0:0:0:0:0:1.
        if (compress == -1) return null
        val count = b - compress
        System.arraycopy(address, compress, address, address.size - count, count)
        address.fill(0, compress, compress + (address.size - b))
    }

    return InetAddress.getByAddress(address)
}

fun String.toCanonicalHost(): String? {
    // Start by testing for an ipv6 address.
    if (this.contains(":")) {
        // A bracketed host, as written in URLs, is parsed between the brackets; an unbracketed
        // colon string is parsed whole.
        val inetAddress =  if (this.startsWith("[") && this.endsWith("]")) {
             parseIpv6Address(1, this.length - 1 ,this)
        } else {
            parseIpv6Address(0, this.length, this)
        }
        if (inetAddress == null) return null
        val address = inetAddress.address
        if (address.size == 16) {
            // Find the longest run of at least two zero groups, written as "::"
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                var runEnd = i
                while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                    runEnd += 2
                }
                val runLength = runEnd - i
                // A run must be at least two zero groups (4 bytes), and strict > keeps the first
                // of equal runs. After a run, i skips the non-zero group that ended it.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = i
                    longestRunLength = runLength
                }
                i = runEnd + 2
            }

            val result = Buffer()
            i = 0
            while (i < address.size) {
                // Example 2001:db8:0:0:0:0:0:1: the run covers bytes 4 to 13, so output is "2001",
                // ":db8", ":" for the run, then ":1", giving "2001:db8::1". An all-zero address
                // writes ':' twice as "::".
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    // Okio writes each group as lowercase hex without leading zeros, so 0x0db8
                    // becomes "db8".
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$this'")
        }
        return inetAddress.hostAddress
    }

    return try {
        //  To map from host names to punycode use toASCII.
        val result = IDN.toASCII(this)
        val lowerHost =  result.lowercase(Locale.US)
        when {
            lowerHost.isEmpty() -> null
            // Control characters, DEL and anything above it, and the delimiter characters listed
            // in the string make the host invalid.
            lowerHost.any { it <= '\u001f' || it >= '\u007f' || " #%/:?@[\\]".indexOf(it) != -1 } -> null
            else -> lowerHost
        }
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun durationOf(value: Int, unit: DurationUnit): Long {
    // Stored as nanoseconds (low bit 0) or, when out of range, as milliseconds (low bit 1)
    return if (unit <= DurationUnit.SECONDS) {
        // Units up to SECONDS always fit, since an Int count of seconds is at most about 2.1e18
        // ns. Example: 3 SECONDS is 3000000000 ns, stored as 6000000000.
        convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
    } else {
        val longValue = value.toLong()
        // maxNanosInUnit is the largest count of this unit whose nanoseconds still use the
        // nanosecond form. For DAYS, 4611686018426999999 ns truncates to 53375 days.
        val maxNanosInUnit = convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
        if (-maxNanosInUnit <= longValue && longValue <= maxNanosInUnit) {
            convertDurationUnit(longValue, unit, DurationUnit.NANOSECONDS) shl 1
        } else {
            // Example: 100000 DAYS exceeds 53375, so it becomes 8640000000000 ms, stored as
            // 17280000000001. The clamp keeps (millis shl 1) + 1 within Long.
            val millis = convertDurationUnit(longValue, unit, DurationUnit.MILLISECONDS)
                .coerceIn(-4611686018427387903L, 4611686018427387903L)
            (millis shl 1) + 1L
        }
    }
}

/** isLoggedIn in the forms that screens read it from their context. */
@JvmName("isContextLoggedIn")
fun Context.isLoggedIn(): Boolean = isLoggedIn(this)

/**
 * Property form of isLoggedIn; each read queries SharedPreferences again.
 */
val Context.isLoggedIn: Boolean
    @JvmName("isLoggedInOf")
    get() = isLoggedIn(this)

/** [getPreferences] in the extension form its callers use. */
@JvmName("preferencesOf")
fun Context.getPreferences(): SharedPreferences = getPreferences(this)
