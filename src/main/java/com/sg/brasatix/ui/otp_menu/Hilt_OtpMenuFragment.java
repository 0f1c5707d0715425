/*
 * Injects dependencies into the OTP menu fragment and gives it a wrapped context. The class sits
 * between BaseFragment and OtpMenuFragment. Either onAttach overload first builds the context
 * wrapper once, then injects once. injectIfNeeded reads the lazily built component as a
 * LocationFragmentDelegate and copies values from its host graph into fields of the concrete
 * fragment. getContext and onGetLayoutInflater both hand out contexts tied to this fragment rather
 * than the raw host context. Only the component field is created under a lock; the other fields
 * are plain and are set on the attach path.
 */
package com.sg.brasatix.ui.otp_menu;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.drawable.ContextUtils;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;
import otpmenu.OtpMenuFragmentComponent;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OtpMenuFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {

    /**
     * Created at most once by generatedComponent; volatile so the unlocked first null check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager component;

    /**
     * Monitor for the second null check in generatedComponent, so two threads cannot both create a
     * manager.
     */
    public final Object componentLock = new Object();

    /**
     * Set to true before injection starts and never reset, so injection runs once per fragment
     * instance.
     */
    public boolean injected = false;
    /**
     * Captured together with componentManager; getContext reads it to decide whether to return
     * null when the base context is missing.
     */
    public boolean hasHiltParent;
    /**
     * Null until the first attach or getContext call, then kept; later calls reuse it even if the
     * host context changes.
     */
    public FragmentContextWrapper componentManager;

    @Override
    public final void onAttach(Activity activity) {
        // Same effect as the base onAttach(Activity): mark the super call as made
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // The first attach passes because no wrapper exists yet; a later attach must name the same
        // activity the wrapper already points to, or an IllegalStateException is thrown.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both steps are guarded, so a repeat attach through either overload leaves the wrapper
        // and the injected fields unchanged.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Does the same setup as the Activity overload but without the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around this fragment, so views inflated here see that
        // wrapper instead of the inflater's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once component is set; the inner check handles two threads
        // racing on the first call.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds the fragment-level component on first request and returns it after
        // that.
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the base class's factory to DefaultViewModelFactories; its
        // result becomes the default factory for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The body runs only while no wrapper exists, which is why onAttach(Activity) checks the
        // activity before calling this.
        if (componentManager == null) {
            // Calls super.getContext() because this class's getContext calls back into this method
            // and would recurse forever while componentManager is null.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltParent = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Assumes the component object implements both OtpMenuFragmentComponent and
            // LocationFragmentDelegate; if either cast fails, a ClassCastException is thrown.
            OtpMenuFragmentComponent fragmentComponent = (OtpMenuFragmentComponent) generatedComponent();
            // Valid only when the runtime object is an OtpMenuFragment; any other subclass throws
            // ClassCastException here.
            OtpMenuFragment fm = (OtpMenuFragment) this;
            LocationFragmentDelegate delegate = (LocationFragmentDelegate) fragmentComponent;
            // Analytics and both interceptors come from the delegate's host graph, while
            // loadingHandler comes from the delegate itself.
            SingletonGraph hc = delegate.host;
            fm.analyticsHandler = (AnalyticsHandler) hc.getAnalyticsTrackerProvider().get();
            fm.unauthorizedInterceptor = (UnauthorizedInterceptor) hc.getUnauthorizedInterceptorProvider().get();
            // Fetched from the provider but not stored on the fragment
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) hc.getAuthInterceptorProvider().get();
            fm.loadingHandler = delegate.provideFragmentHelper();
        }
    }

    @Override
    public final Context getContext() {
        // A fresh fragment has no base context and hasHiltParent is still false, so it gets null;
        // with hasHiltParent true it falls through even without a base context.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        // Builds the wrapper on demand, so getContext can return it before any attach when the
        // null check above does not apply.
        initializeComponentContext();
        return componentManager;
    }
}
