/*
 * Adapts a date picker's selection callback: the millis are read as UTC, turned into a
 * ZonedDateTime and formatted as dd/MM/yyyy, and then both go to the optional callback.
 */
package com.sg.brasatix.custom

import app.phone.DateTimeUtils
import java.time.ZoneId
import java.time.ZonedDateTime

class ShowMaterialDatePickerCallback(private val callback: ((ZonedDateTime, String) -> Unit)?) :
    (Long?) -> Any {

    override fun invoke(selection: Long?): Any {
        val zone: ZoneId = DateTimeUtils.zone
        // A null selection throws NullPointerException here, before the callback runs.
        val datePicked = DateTimeUtils.zonedDateTimeFromMillis(selection!!, asUTC = true)
        val formatted = DateTimeUtils.format(
            dateTime = datePicked,
            zone = null,
            format = "dd/MM/yyyy"
        )
        callback?.invoke(datePicked, formatted)
        return Unit
    }

}
