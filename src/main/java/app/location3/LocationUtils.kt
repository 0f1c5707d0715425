/*
 * Holds stateless helpers for the location module. They check status codes, describe the device
 * for a GNSS library, copy files and write a private file, resolve typed resource values, round
 * floats, resample and multiply sensor matrices held as lists of float rows, serialize a Location
 * to JSON, and check permission, request validity and provider state. The methods share no state.
 * The helpers that touch the app go through AppContextProvider.getContext() and need it to return
 * a usable context. The matrix helpers take the column count from the first row and return newly
 * built lists.
 */
package app.location3

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest
import com.huawei.riemann.gnsslocation.core.bean.DeviceInfo
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import chip.ChipNameTable
import logging.AppLogger
import util.InputValidator
import util.PermissionUtils
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import config.TypedResourceValue
import platform.AppContextProvider
import platform.DeviceTypeChecker

object LocationUtils {


    @JvmStatic
    fun isSuccessCode(i: Int): Boolean {
        // Only these six codes count as success. Any other value, including 0 or a negative
        // number, gives false.
        if (i == 200 || i == 100 || i == 102 || i == 104 || i == 300 || i == 105) {
            return true
        }
        return false
    }


    /**
     * 创建DeviceInfo
     *
     * @return DeviceInfo
     */
    @kotlin.jvm.JvmStatic
    fun buildDeviceInfo(): DeviceInfo? {
        val deviceInfoBuilder: DeviceInfo.Builder = DeviceInfo.Builder.aDeviceInfo()

        // chip name
        var chipName: String? =
            InputValidator.get("ro.board.platform", "")
        // The value read for ro.board.platform (empty default) is replaced by its ChipNameTable
        // entry. A board missing from the table gives null, which is sent as an empty chip name
        // rather than the raw property.
        chipName = ChipNameTable.chipNames.get(chipName) as String?
        deviceInfoBuilder.withChipName(if (!TextUtils.isEmpty(chipName)) chipName else "")

        // manufacturer
        deviceInfoBuilder.withManufacturer(Build.MANUFACTURER)

        // sdk level
        val sdkLevel: Int = Build.VERSION.SDK_INT
        deviceInfoBuilder.withSdkLevel(sdkLevel)

        val deviceInfo: DeviceInfo.Builder = deviceInfoBuilder
        // Logs the builder, not the built DeviceInfo, serialized with Gson under the VdrAlgoUtil
        // tag.
        AppLogger.d(
            "VdrAlgoUtil",
            "DeviceInfo:" + com.google.gson.Gson().toJson(deviceInfo)
        )
        return deviceInfo.build()
    }



    /**
     * Reads the whole source into memory in 1024-byte chunks, then writes it with one call. Any
     * exception, such as a missing source, an unwritable destination or a null path, is logged and
     * turned into false. The destination is opened before anything is read, so a failed read can
     * leave it created but empty.
     */
    @JvmStatic
    fun copyFileQuietly(srcFilePath: String?, dstFilePath: String?): Boolean {
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        var out: ByteArrayOutputStream? = null
        try {
            fis = FileInputStream(srcFilePath)
            fos = FileOutputStream(dstFilePath)
            out = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            while (fis.read(buffer).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            fos.write(out.toByteArray())
            return true
        } catch (e: Exception) {
            Log.e("LibraryUtils", "copy file error: " + e.message)
        } finally {
            // Closes the streams in reverse order of opening. An IOException from one close skips
            // the remaining closes and is only logged.
            try {
                out?.close()
                fos?.close()
                fis?.close()
            } catch (e: IOException) {
                Log.e("LibraryUtils", "close fileStream error: " + e.message)
            }
        }
        return false
    }


    @JvmStatic
    fun resolveTypedValue(
        value: TypedValue,
        typedValue: TypedResourceValue?,
        constant: TypedResourceValue?,
        type: String,
        expectedType: String,
    ): TypedResourceValue? {
        // Returns constant when typedValue is null, and returns typedValue when it equals
        // constant. Any other non-null typedValue is rejected with an XmlPullParserException whose
        // message is built from both type strings and value.data.
        if (typedValue != null && typedValue != constant) {
            throw XmlPullParserException(
                com.huawei.hms.locationSdk.A_2.m(
                    "Type is ",
                    type,
                    " but found ",
                    expectedType,
                    ": "
                ).append(value.data).toString()
            )
        } else return typedValue ?: constant
    }


    @JvmStatic
    fun writeEphData(data: String?) {
        val fout: FileOutputStream
        try {
            // MODE_PRIVATE replaces the app-private file ephData on each call instead of appending
            // to it. The use block closes the stream even when write throws. A null data fails at
            // the !! with a NullPointerException, which this IOException catch does not handle.
            fout = AppContextProvider.getContext().openFileOutput("ephData", Context.MODE_PRIVATE);
            fout.use {
                fout.write(data!!.toByteArray(StandardCharsets.UTF_8))
            }

        } catch (e: IOException) {
            AppLogger.e("FileUtil", "save failed:" + e.message)
        }
    }


    @JvmStatic
    fun buildTriggerTableName(tableName: String, triggerType: String): String {
        // The backticks quote the name as an SQL identifier. For example, ("user", "UPDATE") gives
        // `room_table_modification_trigger_user_UPDATE`.
        return "`" + "room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
    }


    @JvmStatic
    fun roundFloat(value: Float): Int {
        // NaN is rejected explicitly, because Math.round would quietly map it to 0. Halves round
        // toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. Infinities clamp to the Int
        // limits.
        if (java.lang.Float.isNaN(value)) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return java.lang.Math.round(value)
    }


    @JvmStatic
    fun getFilesDirPath(context: Context): String? {
        val targetContext: Context?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later this uses device-protected storage, which is readable before the
            // user unlocks the device. Older versions use the given context's own files directory.
            targetContext = context.createDeviceProtectedStorageContext()
        } else {
            targetContext = context
        }
        return targetContext?.filesDir?.path
    }


    @JvmStatic
    fun resampleTo256(equipStd: ArrayList<FloatArray>): ArrayList<FloatArray> {
        //先将list转为二维数组
        if (equipStd.isEmpty()) {
            return equipStd
        }
        // Copies each row into a fixed-width array sized by the first row. A later row that is
        // longer throws IndexOutOfBoundsException, and a shorter one is zero-padded.
        val rowLength = equipStd[0].size
        val waves = Array(equipStd.size) { FloatArray(rowLength) }
        for (i in equipStd.indices) {
            System.arraycopy(equipStd[i], 0, waves[i], 0, equipStd[i].size)
        }
        if (waves.isEmpty()) {
            return equipStd
        }

        //特征重采样至256
        val equipReQua = Array(256) { FloatArray(waves[0].size) }
        var value: Float
        var tempValue: Double
        val stepImage: Double
        val intStepImage: Int
        var imageIndex: Int

        // stepImage is the source-to-target row ratio kept to two decimals. Its nearest integer,
        // intStepImage, is the stride through the source rows. Example: 512 rows give 2.0 and 2,
        // and 300 rows give 1.17 and 1.
        value = waves.size / 256.toFloat()
        stepImage = BigDecimal(value.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        intStepImage = java.lang.Math.round(stepImage).toInt()
        // Each column is walked separately, so all 256 output rows are filled column by column.
        // Output rows the walk never reaches stay 0. With 200 source rows and stride 1, rows 200
        // to 255 remain zero.
        for (j in waves[0].indices) {
            var i = 0
            imageIndex = 0
            while (i < waves.size) {
                // Once the walk reaches output row 255, that row takes the last source row,
                // whatever source index the walk had reached. With 300 rows, row 255 gets source
                // row 299 and rows 256 to 298 are skipped.
                if (imageIndex == 255) {
                    equipReQua[imageIndex][j] = waves[waves.size - 1][j]
                    break
                }
                if (i == 0) {
                    equipReQua[imageIndex][j] = waves[i][j]
                } else {
                    // Each later output row is the earlier sample plus its difference to the
                    // current sample, divided by intStepImage and multiplied by stepImage/2. With
                    // 512 rows this is w[i-2] + (w[i]-w[i-2])/2, the midpoint of the two samples.
                    tempValue = waves[i - intStepImage][j].toDouble()
                    equipReQua[imageIndex][j] =
                        (tempValue + (waves[i][j] - waves[i - intStepImage][j]) / intStepImage * stepImage / 2).toFloat()
                }
                imageIndex += 1
                i += intStepImage
            }
        }

        //将二维数组转为list
        var equipRe = ArrayList<FloatArray>(256)
        for (i in equipReQua.indices) {
            equipRe.add(equipReQua[i])
        }
        return equipRe
    }


    /**
     * 矩阵乘法
     */
    @JvmStatic
    fun multiplyMatrices(
        rotationVector2D: ArrayList<FloatArray>,
        gyroscope2D: ArrayList<FloatArray>,
        len: Int,
    ): ArrayList<FloatArray> {

        // Both inputs are copied into arrays sized by their first rows, so an empty list throws
        // here. Only the top-left len×len blocks are multiplied, so each input needs at least len
        // rows and len columns. Example: len 2 with t = [[1,2],[3,4]] and g = identity returns
        // [[1,2],[3,4]].
        val rotationRowLength = rotationVector2D[0].size
        val t = Array(rotationVector2D.size) { FloatArray(rotationRowLength) }
        for (i in rotationVector2D.indices) {
            System.arraycopy(rotationVector2D[i], 0, t[i], 0, rotationVector2D[i].size)
        }
        val gyroscopeRowLength = gyroscope2D[0].size
        val g = Array(gyroscope2D.size) { FloatArray(gyroscopeRowLength) }
        for (i in gyroscope2D.indices) {
            System.arraycopy(gyroscope2D[i], 0, g[i], 0, gyroscope2D[i].size)
        }
        val rg = Array(len) { FloatArray(len) }
        for (i in 0 until len) {
            // 第一个矩阵的行
            for (j in 0 until len) {
                // 第二个矩阵的列
                rg[i][j] = 0f
                for (k in 0 until len) {
                    // 第一个矩阵的列
                    rg[i][j] += t[i][k] * g[k][j]
                }
            }
        }
        var rgs = ArrayList<FloatArray>(len)
        for (i in rg.indices) {

            rgs.add(rg[i])
        }
        return rgs
    }


    @JvmStatic
    fun locationToJson(originalLocation: Location?): JSONObject {
        var locationJson = JSONObject()
        // A null location gives an empty object with neither the location key nor the address key.
        if (originalLocation == null) {
            return locationJson
        }
        var loc = JSONObject()
        loc.put("mProvider", originalLocation.provider)
        loc.put("mAltitude", originalLocation.altitude)
        loc.put("mBearing", originalLocation.bearing.toDouble())
        loc.put("mHorizontalAccuracyMeters", originalLocation.accuracy.toDouble())
        loc.put("mLatitude", originalLocation.latitude)
        loc.put("mLongitude", originalLocation.longitude)
        loc.put("mSpeed", originalLocation.speed.toDouble())
        loc.put("mTime", originalLocation.time)
        var sdkInt = Build.VERSION.SDK_INT
        loc.put("mElapsedRealtimeNanos", originalLocation.elapsedRealtimeNanos)
        // The bearing, speed and vertical accuracy getters exist only from API 26, so older
        // devices omit these three keys.
        if (sdkInt >= 26) {
            loc.put(
                "mBearingAccuracyDegrees",
                originalLocation.bearingAccuracyDegrees.toDouble()
            )
            loc.put(
                "mSpeedAccuracyMetersPerSecond",
                originalLocation.speedAccuracyMetersPerSecond.toDouble()
            )
            loc.put(
                "mVerticalAccuracyMeters",
                originalLocation.verticalAccuracyMeters.toDouble()
            )
        }
        var extras = originalLocation.extras
        // The address.mExtraInfo object is added whenever extras exist, but it holds only those of
        // the five keys the bundle contains. A bundle without any of them still yields an empty
        // mExtraInfo.
        if (extras != null) {
            var mExtraInfo = JSONObject()
            // containsKey is checked first, so the defaults -1 and 0 apply only when the key holds
            // a value that is not an int.
            if (extras.containsKey("SourceType")) {
                mExtraInfo.put(
                    "SourceType",
                    extras.getInt("SourceType", -1)
                )
            }
            if (extras.containsKey("LocationSource")) {
                mExtraInfo.put(
                    "LocationSource",
                    extras.getInt("LocationSource", 0)
                )
            }
            if (extras.containsKey("session_id")) {
                mExtraInfo.put("session_id", extras.getString("session_id"))
            }
            if (extras.containsKey("vendorType")) {
                mExtraInfo.put(
                    "vendorType",
                    extras.getInt("vendorType")
                )
            }
            if (extras.containsKey("locateType")) {
                mExtraInfo.put(
                    "locateType",
                    extras.getString("locateType")
                )
            }
            var address = JSONObject()
            address.put("mExtraInfo", mExtraInfo)
            locationJson.put("address", address)
        }
        locationJson.put("location", loc)
        return locationJson
    }

    @JvmStatic
    fun checkApproximatePermission(): Boolean {
        try {
            // Returns true only above API 30, when DeviceTypeChecker.check() is false and
            // ACCESS_FINE_LOCATION is not granted. Older versions, or a true check, give false.
            // Any exception gives true.
            if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.R) && !DeviceTypeChecker.check()) {
                return !PermissionUtils.hasPermission(
                    AppContextProvider.getContext(), "android.permission.ACCESS_FINE_LOCATION"
                )
            }
            return false
        } catch (e: Exception) {
            AppLogger.e("LocationInnerUtil", "checkApproximatelyPermission exception")
            return true
        }
    }

    @JvmStatic
    fun isRequestValid(request: RequestLocationUpdatesRequest?): Boolean {
        // Valid only when the wrapped LocationRequest exists, has not expired and asks for at
        // least one update.
        if (request == null) return false

        var locationRequest: LocationRequest? = request.getLocationRequest()
        if (locationRequest == null) {
            AppLogger.d(
                "LocationInnerUtil",
                "checkRequestInvalid false, locationRequest is invalid"
            )
            return false
        } else {
            var curTime = SystemClock.elapsedRealtime()
            // Expiration is compared with elapsedRealtime, the time since boot, so the request
            // must set its expiration on that clock. A wall-clock value would compare wrongly.
            if (locationRequest.getExpirationTime() < curTime) {
                AppLogger.d(
                    "LocationInnerUtil",
                    "checkRequestInvalid false, expirationTime is invalid"
                )
                return false
            } else if (locationRequest.getNumUpdates() < 1) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isProviderEnabled2(provider: String?): Boolean {
        // A missing LocationManager gives false. Any exception from the lookup or the query is
        // logged and reported as false, including the IllegalArgumentException for a null or
        // unknown provider name.
        try {
            val locationManager = AppContextProvider.getContext().getSystemService(Context.LOCATION_SERVICE)
            if (locationManager !is LocationManager) {
                return false
            }
            return locationManager.isProviderEnabled(provider)
        } catch (e: IllegalArgumentException) {
            AppLogger.e("LocationInnerUtil", "isProviderEnabled IllegalArgumentException")
        } catch (e: SecurityException) {
            AppLogger.e("LocationInnerUtil", "isProviderEnabled SecurityException")
        } catch (e: Exception) {
            AppLogger.e("LocationInnerUtil", "isProviderEnabled exception")
        }

        return false
    }

    /**
     * 拷贝文件
     * @param srcFilePath 原始文件路径
     * @param dstFilePath 拷贝后的文件路径
     * @return 是否拷贝成功
     */
    @JvmStatic
    fun copyFileWithLog(srcFilePath: String?, dstFilePath: String?): Boolean {
        // Does the same in-memory copy as copyFileQuietly, but catches only IOException. On
        // success the streams are closed inside the try. In the catch they are closed only if the
        // source had opened, so a failure to open the source leaves nothing to close.
        var fileInputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            fileInputStream = FileInputStream(srcFilePath)
            fileOutputStream = FileOutputStream(dstFilePath)
            byteArrayOutputStream = ByteArrayOutputStream()
            var byteArray = ByteArray(1024)
            var hasValueRead: Int = -1
            while ((fileInputStream.read(byteArray)).also { hasValueRead = it } != -1) {
                byteArrayOutputStream.write(byteArray, 0, hasValueRead)
            }
            var outputStream = byteArrayOutputStream.toByteArray()
            fileOutputStream.write(outputStream)
            byteArrayOutputStream.close()
            fileOutputStream.close()
            fileInputStream.close()
            return true
        } catch (e: IOException) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                    fileOutputStream?.close()
                    byteArrayOutputStream?.close()
                } catch (closeError: IOException) {
                    Log.e("SdmLocationLite", "error:" + closeError.message)
                }
            }
            Log.e("SdmLocationLite", "error:" + e.message)
            return false
        }
    }


}
