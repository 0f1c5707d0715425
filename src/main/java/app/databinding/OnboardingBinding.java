/*
 * Binds an onboarding screen. A view model supplies four Boolean LiveData values, which
 * executeBindings reads and passes to d_2.x, each with one view. A fragment is kept so that button
 * clicks can navigate or move the ViewPager2. Setting a variable, or a LiveData change accepted by
 * onFieldChange, sets a bit in mDirtyFlags; executeBindings then takes and clears those bits under
 * the lock and refreshes only what they cover. Five IndexClickListener instances use this binding
 * as their callback, and their index values select the branch taken in onItemSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.onboarding.OnboardingFragment;
import com.sg.brasatix.ui.onboarding.OnboardingViewModel;

import app.onboarding.OnboardingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.drawable.IconProvider;
import app.util3.LogNavUtilsKt;

public final class OnboardingBinding extends OnboardingBindingBase implements IndexCallback {
    /**
     * Maps the pager and indicator ids to slots 8 and 9 of the ten-slot array filled by
     * mapBindings; the constructor casts those slots to ViewPager2 and TabLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IndexClickListener onClickBackItem;
    public final IndexClickListener onClickDoneItem;
    public final IndexClickListener onClickNextItem;
    public final IndexClickListener onClickPreviousItem;
    public final IndexClickListener onClickSkipItem;
    /**
     * Bit 1 means hasNext changed, 2 skipHidden, 4 currentPage and 8 hasSkip. Bit 16 means the
     * view model was set, 32 the fragment was set, and 64 a full rebind from invalidateAll.
     */
    public long mDirtyFlags;

    public OnboardingBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private OnboardingBinding(View root, Object[] bindings) {
        // Each slot index must match the type it is cast to. Slot 0 is the root FrameLayout, and
        // slots 8 and 9 come from sViewsWithIds.
        super(null, root, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[3], (RelativeLayout) bindings[2], (ConstraintLayout) bindings[4], (TabLayout) bindings[9], (ImageView) bindings[1], (ViewPager2) bindings[8]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // bit 64 set.
        this.mDirtyFlags = -1;
        this.skipButton.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.getStartedButton.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.imageBanner.setTag((Object) null);
        setRootTag(root);
        // Each listener gets a fixed index, and onItemSelected branches on the same values 1 to 5,
        // so changing an index here changes which action a button triggers.
        this.onClickBackItem = new IndexClickListener(this, 1);
        this.onClickPreviousItem = new IndexClickListener(this, 5);
        this.onClickSkipItem = new IndexClickListener(this, 3);
        this.onClickDoneItem = new IndexClickListener(this, 2);
        this.onClickNextItem = new IndexClickListener(this, 4);
        // invalidateAll() comes after the listeners exist, because bit 64 makes k() install them.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 25 stores the view model and sets bit 16, which makes executeBindings re-read all
        // four LiveData values and re-register them.
        if (25 == variableId) {
            this.mViewModel = (OnboardingViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        } else if (26 != variableId) {
            return false;
        } else {
            // Id 26 goes through setFragment, which sets bit 32. executeBindings updates no view
            // for that bit, because the fragment is only read when a click arrives.
            setFragment((OnboardingFragment) variable);
        }
        return true;
    }

    /**
     * Handles the hasNext LiveData: fieldId 0 marks bit 1, and any other fieldId is refused.
     */
    public final boolean onChangeModelLoading(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles the skipHidden LiveData and marks bit 2.
     */
    public final boolean onChangeModelNextEnabled(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles the currentPage LiveData and marks bit 4.
     */
    public final boolean onChangeModelBackEnabled(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final void setFragment(OnboardingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemSelected(int position) {
        // Positions 1 and 5 (imageBanner and backButton) navigate the fragment with the same
        // directions; nothing happens while no fragment is set.
        if (position == 1) {
            OnboardingFragment fragment = this.mFragment;
            if (fragment != null) {
                LogNavUtilsKt.navigateSafely(fragment, IconProvider.getDirections(), null);
            }
        } else if (position == 5) {
            OnboardingFragment fragment = this.mFragment;
            if (fragment != null) {
                LogNavUtilsKt.navigateSafely(fragment, IconProvider.getDirections(), null);
            }
        } else if (position != 3) {
            if (position == 2) {
                // Position 2, from getStartedButton, sets hasNext to false and currentPage to
                // true. Once those LiveData values are registered, the resulting onFieldChange
                // calls mark bits 1 and 4 for the next pass.
                OnboardingViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getHasNext().setValue(Boolean.valueOf(false));
                    viewModel.getCurrentPage().setValue(Boolean.valueOf(true));
                }
            } else if (position == 4) {
                OnboardingFragment fragment = this.mFragment;
                if (fragment != null) {
                    // A null analytics object only skips the event; the page still advances.
                    FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
                    if (analytics != null) {
                        analytics.logEvent("next", null);
                    }
                    int nextItem = ((OnboardingBindingBase) fragment.getBinding()).viewPager.getCurrentItem() + 1;
                    OnboardingAdapter adapter = fragment.adapter;
                    // Caps the target at the last adapter index. On page 2 of 4 items, min(3, 3)
                    // gives 3; on page 3, min(4, 3) keeps the pager at 3.
                    int currentNextPageIndex = Math.min(nextItem, (adapter != null ? adapter.items.size() : 0) - 1);
                    ((OnboardingBindingBase) fragment.getBinding()).viewPager.setCurrentItem(currentNextPageIndex);
                }
            }
        } else {
            BaseFragment fragment2 = this.mFragment;
            if (fragment2 != null) {
                FirebaseAnalytics analytics = fragment2.getAnalyticsHandler().analytics;
                if (analytics != null) {
                    analytics.logEvent("back", null);
                }
                // Clamped at 0: from page 0, max(-1, 0) keeps the pager on the first page.
                int currentPreviousPageIndex = Math.max(((OnboardingBindingBase) fragment2.getBinding()).viewPager.getCurrentItem() - 1, 0);
                ((OnboardingBindingBase) fragment2.getBinding()).viewPager.setCurrentItem(currentPreviousPageIndex);
            }
        }
    }

    @Override
    public final void executeBindings() {
        androidx.lifecycle.MutableLiveData item;
        boolean booleanValue;
        long dirtyFlags;
        boolean value;
        boolean booleanValue2;
        boolean z;
        boolean booleanValue3;
        // Taking and clearing the flags in one locked step means a bit set during this pass
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = this.mViewModel;
        // The mask 95 is 64|16|8|4|2|1. When only bit 32 is set, all four values default to false,
        // but no view is touched, because every update below checks a mask without bit 32.
        if ((dirtyFlags & 95) != 0) {
            // The mask 81 is 64|16|1, so hasNext is re-read on a full rebind, on a new view model,
            // or on its own change.
            if ((dirtyFlags & 81) != 0) {
                item = viewModel != null ? viewModel.getHasNext() : null;
                // Registers the LiveData under local field 0, the index that onFieldChange
                // switches on.
                updateLiveDataRegistration(0, item);
                // safeUnbox turns a null LiveData or a null value into false.
                booleanValue = androidx.databinding.ViewDataBinding.safeUnbox(item != null ? (Boolean) item.getValue() : null);
            } else {
                booleanValue = false;
            }
            if ((dirtyFlags & 82) != 0) {
                item = viewModel != null ? viewModel.getSkipHidden() : null;
                updateLiveDataRegistration(1, item);
                value = androidx.databinding.ViewDataBinding.safeUnbox(item != null ? (Boolean) item.getValue() : null);
            } else {
                value = false;
            }
            if ((dirtyFlags & 84) != 0) {
                item = viewModel != null ? viewModel.getCurrentPage() : null;
                updateLiveDataRegistration(2, item);
                booleanValue2 = androidx.databinding.ViewDataBinding.safeUnbox(item != null ? (Boolean) item.getValue() : null);
            } else {
                booleanValue2 = false;
            }
            if ((dirtyFlags & 88) != 0) {
                androidx.lifecycle.LiveData hasSkip = viewModel != null ? viewModel.getHasSkip() : null;
                updateLiveDataRegistration(3, hasSkip);
                z = androidx.databinding.ViewDataBinding.safeUnbox(hasSkip != null ? (Boolean) hasSkip.getValue() : null);
            } else {
                z = false;
            }
            booleanValue3 = booleanValue2;
        } else {
            value = false;
            z = false;
            booleanValue = false;
            booleanValue3 = false;
        }
        // Listeners are installed only on a full rebind (bit 64), since they are final and never
        // change afterwards.
        if ((dirtyFlags & 64) != 0) {
            this.skipButton.setOnClickListener(this.onClickSkipItem);
            this.nextButton.setOnClickListener(this.onClickNextItem);
            this.backButton.setOnClickListener(this.onClickPreviousItem);
            this.getStartedButton.setOnClickListener(this.onClickDoneItem);
            this.imageBanner.setOnClickListener(this.onClickBackItem);
        }
        // backButton receives skipHidden and imageBanner receives hasSkip. Each view is passed to
        // d_2.x only when its own LiveData bit, bit 16 or bit 64 is set.
        if ((82 & dirtyFlags) != 0) {
            kotlin.collections.d_2.x(this.backButton, value);
        }
        if ((81 & dirtyFlags) != 0) {
            kotlin.collections.d_2.x(this.containerLayout, booleanValue);
        }
        if ((84 & dirtyFlags) != 0) {
            kotlin.collections.d_2.x(this.contentLayout, booleanValue3);
        }
        if ((dirtyFlags & 88) != 0) {
            kotlin.collections.d_2.x(this.imageBanner, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits; 64 alone still passes every
            // mask in executeBindings.
            this.mDirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration() in k(): 0 hasNext, 1 skipHidden, 2 currentPage, 3
        // hasSkip(). Each returns true only for fieldId 0.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeModelLoading(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeModelNextEnabled(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeModelBackEnabled(fieldId);
            }
            case 3: {
                // The hasSkip LiveData is handled inline and marks bit 8.
                androidx.lifecycle.MutableLiveData mModelSkipHidden = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    static {
        sViewsWithIds.put(R.id.pagerView, 8);
        sViewsWithIds.put(R.id.indicator, 9);
    }
}
