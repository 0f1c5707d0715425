/*
 * Fills ElrivioHistoryFragment's fields from two sources. The singleton graph reached through the
 * fragment component's host supplies the analytics handler and the unauthorized interceptor, and
 * the fragment component supplies the loading handler. Both onAttach overloads build the context
 * wrapper before injecting, since getContext relies on it. That wrapper is then what getContext
 * and inflated views see, while the ViewModel factory is passed through DefaultViewModelFactories.
 */
package com.sg.brasatix.ui.elrivio_history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;

import app.elrivio.ElrivioHistoryComponent;

import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import app.viewmodel.DefaultViewModelFactories;

import app.drawable.ContextUtils;

/**
 * Hilt base for ElrivioHistoryFragment. It wraps the fragment context, builds the fragment
 * component lazily, and injects fields once on attach.
 */
public abstract class Hilt_ElrivioHistoryFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so generatedComponent can test it outside the lock and still see a completed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second attach, or the second onAttach overload, from injecting again.
     */
    public boolean injected = false;
    /**
     * When true, getContext returns the wrapper even after the base context becomes null.
     */
    public boolean needsContextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Only a wrapper kept from an earlier attach is checked; if its activity differs from this
        // one, checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper of the inflater's context, linked to this fragment, instead
        // of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner one stops two threads
        // from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed right after the wrapper is assigned, so needsContextWrapper is never true
            // while componentContext is null.
            this.needsContextWrapper = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null, so with the flag false the caller gets
        // null rather than the old wrapper.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public final void injectIfNecessary() {
        if (!this.injected) {
            // Flag flips before the casts, so if one throws the fragment stays marked and is never
            // injected later.
            this.injected = true;
            ElrivioHistoryComponent elrivioHistoryComponent = (ElrivioHistoryComponent) generatedComponent();
            // This cast holds only when the concrete subclass is ElrivioHistoryFragment.
            ElrivioHistoryFragment elrivioHistoryFragment = (ElrivioHistoryFragment) this;
            LocationFragmentDelegate fragmentComponent = (LocationFragmentDelegate) elrivioHistoryComponent;
            SingletonGraph singletonComponent = fragmentComponent.host;
            elrivioHistoryFragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            // The header interceptor is resolved but not stored.
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            elrivioHistoryFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            elrivioHistoryFragment.loadingHandler = fragmentComponent.provideFragmentHelper();
        }
    }
}
