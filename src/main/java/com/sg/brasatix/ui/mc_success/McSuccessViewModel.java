/*
 * An empty ViewModel with no state, returned as McSuccessFragment's ViewModel class.
 */
package com.sg.brasatix.ui.mc_success;

import androidx.lifecycle.ViewModel;

public final class McSuccessViewModel extends ViewModel {}
