/*
 * Turns slider moves into a signed brightness offset on the fragment's brightness view, then
 * refreshes the label with the raw value.
 */
package brightness

import com.google.android.material.slider.Slider
import com.sg.brasatix.ui.editimage.brightness.BrightnessFragment

class BrightnessSliderListener(private val fragment: BrightnessFragment) : Slider.OnChangeListener {
	override fun onValueChange(any: Slider, value: Float, fromUser: Boolean) {
		val slider = any as Slider
		// Measures from half of valueTo, so with valueTo 200 a value of 150 gives (150 - 100) / 10
		// = 5, and 50 gives -5.
		val bright = (value - slider.valueTo / 2f) / 10f
		fragment.binding.brightnessView.setBright(bright)
		fragment.updateLabel(value)
	}
}
