/*
 * Injects dependencies into the password entry fragment and provides it a wrapped context, between
 * BaseFragment and PasswordEnterFragment. Each onAttach overload first builds the context wrapper
 * once and then injects once. Injection casts the lazily created component to
 * LocationFragmentDelegate and copies values from its host graph into fields of the concrete
 * fragment. getContext and onGetLayoutInflater return contexts wrapped around this fragment. Only
 * the component is guarded by a lock; the other fields are plain and set during attach.
 */
package com.sg.brasatix.ui.password_enter;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.drawable.ContextUtils;
import passwordenter.PasswordEnterFragmentComponent;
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

public abstract class Hilt_PasswordEnterFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily by generatedComponent; volatile so the check done outside the lock sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Set once with the wrapper; getContext uses it to choose between null and the wrapper when
     * there is no base context.
     */
    public boolean hasHiltParent;
    /**
     * Monitor used only around creating component.
     */
    public final Object componentLock = new Object();

    /**
     * Null until the first attach or getContext, then reused, even if the host context later
     * differs.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Becomes true before the fields are set and is never reset, giving one injection per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Same effect as the base onAttach(Activity): mark the super call as made
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Nothing to compare on the first attach because the wrapper is null; after that, the
        // wrapper's activity must match this activity, or an IllegalStateException is thrown.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Each step is guarded, so attaching again through either overload repeats nothing.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Performs the Activity overload's setup minus the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a fragment-bound wrapper, so views inflated for this fragment
        // receive that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first test avoids the lock on later calls; the second, inside the lock, stops two
        // threads each creating a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // The manager produces the fragment component on first request and returns the same
        // instance after that.
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives this fragment and the base factory; what it returns
        // is used as the default ViewModel factory here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Creation happens only once, so onAttach(Activity) checks the activity before calling
        // this.
        if (this.componentManager == null) {
            // super.getContext() is required; this class's getContext calls this method and would
            // recurse without end while the wrapper is null.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParent = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both PasswordEnterFragmentComponent and
            // LocationFragmentDelegate; if either cast fails, a ClassCastException is thrown.
            PasswordEnterFragmentComponent fragmentComponent = (PasswordEnterFragmentComponent) generatedComponent();
            // Works only if the runtime object is a PasswordEnterFragment; any other subclass
            // throws ClassCastException.
            PasswordEnterFragment fm = (PasswordEnterFragment) this;
            LocationFragmentDelegate delegate = (LocationFragmentDelegate) fragmentComponent;
            // The analytics handler and both interceptors are read from the host graph, while
            // loadingHandler comes straight from the delegate.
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
        // Example: an unattached fragment has a null base context and hasHiltParent false, so it
        // gets null. With hasHiltParent true, it continues past this check.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        // Builds the wrapper if absent, so a caller past the check above receives it even before
        // attach.
        initializeComponentContext();
        return componentManager;
    }
}
