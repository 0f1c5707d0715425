/*
 * An empty view model with no state beyond ViewModel itself.
 */
package com.sg.brasatix.ui.license;

import androidx.lifecycle.ViewModel;

public final class LicenseViewModel extends ViewModel {
}
