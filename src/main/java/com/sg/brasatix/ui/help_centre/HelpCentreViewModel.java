/*
 * Holds no state or behavior of its own beyond ViewModel.
 */
package com.sg.brasatix.ui.help_centre;

import androidx.lifecycle.ViewModel;

public final class HelpCentreViewModel extends ViewModel {
}
