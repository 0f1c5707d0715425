/*
 * Wires injection into the payment-service fragment. Either onAttach overload sets up a context
 * wrapper bound to this fragment, then runs injection once. Injection resolves the lazily built
 * fragment component and its singleton graph, and fills analytics, unauthorized-interceptor and
 * loading-helper fields on PaymentServiceFragment. The wrapper is what getContext returns and what
 * inflated views receive. The default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package com.sg.brasatix.ui.payment_service;

import app.network.UnauthorizedInterceptor;

import app.payment2.PaymentServiceComponent;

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

import app.viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.drawable.ContextUtils;

import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;

import app.network.HeaderInterceptor;

public abstract class Hilt_PaymentServiceFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Assigned on the first initComponentManager call and never replaced afterwards.
     */
    public FragmentContextWrapper componentManager;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * True after the first injectMembers call; later calls return without touching any field.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Rejects an attach whose activity differs from the one the existing wrapper was built
        // for.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Running after or before the Activity overload only repeats guarded work.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the fragment wrapper as context into every view it inflates.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and records hasBaseContext; both stay as set.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the host context is null and hasBaseContext is false.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a second check inside the lock keep creation to a single manager
        // across threads.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment go to DefaultViewModelFactories, whose result
        // is returned.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before any lookup so reentry or a retry after a throw skips injection.
            injected = true;
            PaymentServiceComponent component = ((PaymentServiceComponent) generatedComponent());
            // Fails with ClassCastException unless the concrete subclass is
            // PaymentServiceFragment.
            PaymentServiceFragment fragment = (PaymentServiceFragment) this;
            LocationFragmentDelegate locationFragmentDelegate = (LocationFragmentDelegate) component;
            // Analytics and interceptors come from the host graph's singleton providers; the
            // loading helper comes from the delegate.
            SingletonGraph singletonComponent = locationFragmentDelegate.host;
            fragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            // resolved but not assigned
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            fragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            fragment.loadingHandler = locationFragmentDelegate.provideFragmentHelper();
        }
    }
}
