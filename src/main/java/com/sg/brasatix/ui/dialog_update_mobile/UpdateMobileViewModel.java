package com.sg.brasatix.ui.dialog_update_mobile;

import androidx.lifecycle.ViewModel;

/**
 * 变更手机号 ViewModel
 */
public final class UpdateMobileViewModel extends ViewModel {

}
