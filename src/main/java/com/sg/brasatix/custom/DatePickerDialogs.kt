package com.sg.brasatix.custom

import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.ZonedDateTime

/**
 * Opens a Material date picker at [date] (today when null) titled [title]; days before [minDate] or
 * after [maxDate] (each optional) cannot be picked. The picked day goes to [callback] with its
 * "dd/MM/yyyy" label.
 */
fun Fragment.showDatePicker(
    date: ZonedDateTime?,
    callback: ((ZonedDateTime, String) -> Unit)?,
    minDate: ZonedDateTime?,
    maxDate: ZonedDateTime?,
    title: String?,
) {
    // The picker works on UTC midnights: a day is kept by its local date.
    fun utcMillis(dateTime: ZonedDateTime) =
        dateTime.toLocalDate().atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()

    val validators = ArrayList<CalendarConstraints.DateValidator>()
    val constraints = CalendarConstraints.Builder()
    if (minDate != null) {
        constraints.setStart(utcMillis(minDate))
        validators.add(DateValidatorPointForward.from(utcMillis(minDate)))
    }
    if (maxDate != null) {
        constraints.setEnd(utcMillis(maxDate))
        validators.add(DateValidatorPointBackward.before(utcMillis(maxDate) + 1))
    }
    constraints.setValidator(CompositeDateValidator.allOf(validators))
    val picker = MaterialDatePicker.Builder.datePicker()
        .setTitleText(title)
        .setSelection(utcMillis(date ?: ZonedDateTime.now()))
        .setCalendarConstraints(constraints.build())
        .build()
    val onPicked = ShowMaterialDatePickerCallback(callback)
    picker.addOnPositiveButtonClickListener { onPicked(it) }
    picker.show(childFragmentManager, "DatePicker")
}

/** [showDatePicker] for callers that pass the fragment as the first argument. */
@JvmName("showDatePickerFor")
fun showDatePicker(
    context: Fragment,
    date: ZonedDateTime?,
    onDateSelected: ((ZonedDateTime, String) -> Unit)?,
    earliestDate: ZonedDateTime?,
    latestDate: ZonedDateTime?,
    prompt: String?,
) = context.showDatePicker(date, onDateSelected, earliestDate, latestDate, prompt)
