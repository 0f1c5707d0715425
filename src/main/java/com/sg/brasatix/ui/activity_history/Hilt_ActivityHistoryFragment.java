/*
 * Supplies ActivityHistoryFragment with injected collaborators and a component-aware context.
 * Attaching runs initContextWrapper and then inject(): the wrapper is made once from
 * super.getContext(). inject() fetches the fragment component, built lazily with double-checked
 * locking, to fill analyticsHandler, unauthorizedInterceptor and loadingHandler on the subclass.
 * Both steps guard against repeats, so the two onAttach overloads can both fire without redoing
 * work. Contexts handed out by getContext and the cloned layout inflater are wrappers bound to
 * this fragment, and ViewModels use the factory from DefaultViewModelFactories.
 */
package com.sg.brasatix.ui.activity_history;

import historyinjection.ActivityHistoryFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.drawable.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core2.LocationFragmentDelegate;

import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import app.viewmodel.DefaultViewModelFactories;

/**
 * The generic binding and ViewModel types are only forwarded to BaseFragment.
 */
public abstract class Hilt_ActivityHistoryFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Null until initContextWrapper first runs; later calls reuse it, and onAttach(Activity)
     * checks its activity.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Built at most once; volatile makes a manager set by one thread visible, fully built, to the
     * unlocked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guard for inject(); flipped to true before the component is touched.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the attach callback as handled, as the superclass would.
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails only when a wrapper already exists and leads to a different activity, as when the
        // fragment is attached again elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Comes before initContextWrapper, which reads super.getContext() to build the wrapper.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the clone uses a context wrapper built from this inflater and this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock; a thread that lost the race finds the manager
                // already set and skips creation.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment together with the superclass default factory into
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null when super.getContext() is null unless the flag is set. That flag is only set when the
        // wrapper is created, so the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, at wrapper creation, from the same super.getContext() value.
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the fragment component; runs only once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityHistoryFragmentInjector injector = (ActivityHistoryFragmentInjector) generatedComponent();
        // ClassCastException here for any instance that is not an ActivityHistoryFragment.
        ActivityHistoryFragment activityHistoryFragment = (ActivityHistoryFragment) this;
        LocationFragmentDelegate component = (LocationFragmentDelegate) injector;
        activityHistoryFragment.analyticsHandler = (AnalyticsHandler) component.host.getAnalyticsTrackerProvider().get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.host.getAuthInterceptorProvider().get();
        activityHistoryFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.host.getUnauthorizedInterceptorProvider().get();
        // Like the two fields above, set once per fragment instance because of the injected guard.
        activityHistoryFragment.loadingHandler = component.provideFragmentHelper();
    }
}
