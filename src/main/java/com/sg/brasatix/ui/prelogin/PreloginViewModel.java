/*
 * View model with no state or behaviour, serving only as the prelogin fragment's view-model type.
 */
package com.sg.brasatix.ui.prelogin;

import androidx.lifecycle.ViewModel;

public final class PreloginViewModel extends ViewModel {
}
