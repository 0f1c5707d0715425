/*
 * An empty ViewModel: it declares no state or methods beyond those inherited.
 */
package com.sg.brasatix.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel extends ViewModel {
}
