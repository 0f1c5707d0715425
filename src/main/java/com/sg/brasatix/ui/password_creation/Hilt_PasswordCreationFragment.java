/*
 * Injects dependencies into the password creation fragment and supplies it a wrapped context,
 * sitting between BaseFragment and PasswordCreationFragment. An attach call first creates the
 * context wrapper once, then injects once. Injection reads the lazily created component as a
 * LocationFragmentDelegate and assigns values from its host graph to fields of the concrete
 * fragment. getContext and onGetLayoutInflater both return contexts wrapped around this fragment.
 * Only the component is created under a lock; the flags and wrapper are plain fields set along the
 * attach path.
 */
package com.sg.brasatix.ui.password_creation;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.drawable.ContextUtils;
import passwordcreation.PasswordCreationFragmentComponent;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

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

public abstract class Hilt_PasswordCreationFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees it non-null without taking the lock sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Stored once, alongside the wrapper; getContext reads it when the base context is null.
     */
    public boolean hasHiltParent;
    /**
     * Lock for the creation step in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Created on the first attach or getContext call and then reused for every later call.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Flipped to true before any field is assigned and never cleared, so injectIfNeeded does its
     * work once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Same effect as the base onAttach(Activity): mark the super call as made
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Passes on the first attach because no wrapper exists yet; later it requires the
        // wrapper's activity to be this activity, else an IllegalStateException is thrown.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls are guarded, so repeating attach through either overload does nothing more.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as the Activity overload, without checking which activity it is attached to.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a fragment-bound wrapper makes inflated views see this fragment's context
        // rather than the inflater's original one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids locking after the first call, and the
        // inner test stops a second manager being created.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // The manager creates the fragment component on first use and returns the same one
        // afterwards.
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in, and whatever DefaultViewModelFactories returns serves as
        // this fragment's default ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // After the first success the wrapper is never rebuilt, which is why onAttach(Activity)
        // checks the activity before calling this.
        if (this.componentManager == null) {
            // Must use super.getContext(), since the overridden getContext calls this method and
            // would loop while the wrapper is still null.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParent = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Requires the component to implement both PasswordCreationFragmentComponent and
            // LocationFragmentDelegate; if either cast fails, a ClassCastException is thrown.
            PasswordCreationFragmentComponent fragmentComponent = (PasswordCreationFragmentComponent) generatedComponent();
            // Holds only when the runtime class is PasswordCreationFragment; another subclass
            // fails this cast.
            PasswordCreationFragment fm = (PasswordCreationFragment) this;
            LocationFragmentDelegate delegate = (LocationFragmentDelegate) fragmentComponent;
            // The host graph supplies the analytics handler and both interceptors; the delegate
            // supplies loadingHandler directly.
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
        // returned. If hasHiltParent is true, the method continues without a base context.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        // Creates the wrapper lazily if needed, so this path can return it before onAttach has
        // run.
        initializeComponentContext();
        return componentManager;
    }
}
