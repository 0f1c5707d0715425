package com.sg.brasatix.ui.upload_preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import data.DataManager;
import data.DataRepository;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import p7.a_2;

import uploadpreview.UploadPreviewFragmentComponent;

import y9.b_2;

/**
 * Every override here is final, so subclasses cannot skip context wrapping or injection.
 */
public abstract class Hilt_UploadPreviewFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements b_2 {

    public FragmentContextWrapper componentManager;

    public boolean contextAvailable;

    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    // A second attach to another activity means the fragment was retained.
    @Override
    public final void E(Activity activity) {
        M = true;
        // Read before initializeComponent, which leaves the field non-null.
        FragmentContextWrapper contextWrapper = componentManager;
        // Passes on the first call, or when the wrapper already belongs to this same activity.
        Q3.b_2.c(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponent();
        injectFragment();
    }

    @Override
    public final void F(Context context) {
        // Same two steps as E; both are guarded, so whichever path runs second changes nothing.
        super.F(context);
        initializeComponent();
        injectFragment();
    }

    // Inflated views get the fragment's component context.
    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        // The volatile field plus the recheck under the lock yield at most one manager per
        // fragment.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return a_2.a(this, super.d());
    }

    @Override
    public final Context p() {
        // Once contextAvailable is true, the wrapper is still returned after super.p() turns null.
        if (super.p() == null && !contextAvailable) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            // Uses super.p() because p() calls back here and would recurse while the field is
            // still null.
            componentManager = new FragmentContextWrapper(super.p(), this);
            contextAvailable = g7.g_2.g(super.p());
        }
    }

    // Fills the base fragment's dependencies from the fragment component, only once.
    public final void injectFragment() {
        if (!injected) {
            // Set first, so a failure partway through is not retried on a later call.
            injected = true;
            UploadPreviewFragmentComponent component = (UploadPreviewFragmentComponent) c();
            // Fails with ClassCastException unless the runtime class is UploadPreviewFragment or a
            // subclass.
            BaseFragment fragment = (UploadPreviewFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsHandler) singletonComponent.analyticsTrackerProvider.get();
            DataManager dataManager = (DataManager) singletonComponent.dataManagerProvider.get();
            fragment.dataRepository = (DataRepository) singletonComponent.dataRepositoryProvider.get();
            fragment.fragmentDependency = fragmentComponent.fragmentDependency();
        }
    }
}
