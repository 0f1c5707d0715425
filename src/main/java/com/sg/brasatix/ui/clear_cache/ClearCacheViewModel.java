/*
 * Holds the cache size as observable live data, starting at 0.0 before any value is posted.
 */
package com.sg.brasatix.ui.clear_cache;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ClearCacheViewModel extends ViewModel {

    public final MutableLiveData<Double> cacheSize = new MutableLiveData<Double>(0.0);

}
