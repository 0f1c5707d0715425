/*
 * Injects dependencies into the password reset fragment and supplies it a wrapped context, between
 * BaseFragment and PasswordResetFragment. On attach, the context wrapper is built once, then
 * injection runs once. Injection reads the lazily created component as a LocationFragmentDelegate
 * and copies values from its host graph into the concrete fragment's fields. getContext and
 * onGetLayoutInflater both return contexts wrapped around this fragment. Only the component is
 * created under a lock; the wrapper and the flags are plain fields set on the attach path.
 */
package com.sg.brasatix.ui.password_reset;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.drawable.ContextUtils;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;
import passwordreset.PasswordResetFragmentComponent;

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

public abstract class Hilt_PasswordResetFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily in generatedComponent; volatile so the unlocked check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Captured when the wrapper is created; getContext reads it to decide whether to return null
     * without a base context.
     */
    public boolean hasHiltParent;
    /**
     * Guards the inner null check when creating component.
     */
    public final Object componentLock = new Object();

    /**
     * Null until the first attach or getContext call, then reused for the life of the fragment.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set true before fields are assigned and never reset, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Same effect as the base onAttach(Activity): mark the super call as made
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // The first attach passes since no wrapper exists yet; afterwards the wrapper's activity
        // must equal this activity, or an IllegalStateException is thrown.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both steps are guarded, so attaching again through either overload repeats nothing.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Does the same setup as the Activity overload, minus the activity comparison.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a fragment-bound wrapper gives inflated views this fragment's wrapper
        // instead of the inflater's original context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock after creation; the inner one, under the lock, stops a
        // racing thread from creating a second manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds the fragment component on first request and returns the same one
        // afterwards.
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This fragment and the base factory go to DefaultViewModelFactories, whose result becomes
        // the default ViewModel factory here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Creation happens only once, which is why onAttach(Activity) checks the activity before
        // calling this.
        if (this.componentManager == null) {
            // super.getContext() avoids recursion, because this class's getContext calls this
            // method while the wrapper is null.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParent = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both PasswordResetFragmentComponent and
            // LocationFragmentDelegate, or a ClassCastException is thrown.
            PasswordResetFragmentComponent fragmentComponent = (PasswordResetFragmentComponent) generatedComponent();
            // Holds only when the runtime object is a PasswordResetFragment; any other subclass
            // fails here.
            PasswordResetFragment fm = (PasswordResetFragment) this;
            LocationFragmentDelegate delegate = (LocationFragmentDelegate) fragmentComponent;
            // The host graph provides the analytics handler and both interceptors; loadingHandler
            // comes directly from the delegate.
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
        // Example: before attach, the base context is null and hasHiltParent is false, so null is
        // returned. With hasHiltParent true, execution continues.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        // Builds the wrapper lazily, so a caller past the check gets it even before onAttach.
        initializeComponentContext();
        return componentManager;
    }
}
