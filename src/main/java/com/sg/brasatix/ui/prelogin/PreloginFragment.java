/*
 * Fixes the prelogin screen's binding and view-model types and supplies the base fragment with a
 * constant analytics screen name, view-model class and layout id.
 */
package com.sg.brasatix.ui.prelogin;

import app.databinding.BaseFragmentBinding2;

public final class PreloginFragment extends Hilt_PreloginFragment<BaseFragmentBinding2, PreloginViewModel> {
   @Override
   public final String getAnalyticsScreenName() {
      return "Prelogin";
   }

   @Override
   public final Class<PreloginViewModel> getViewModelClass() {
      return PreloginViewModel.class;
   }

   @Override
   public final int getLayoutId() {
      return 2131492991;
   }
}
