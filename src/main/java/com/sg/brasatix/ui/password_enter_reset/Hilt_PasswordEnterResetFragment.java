/*
 * Injects dependencies into the password reset entry fragment and gives it a wrapped context,
 * sitting between BaseFragment and PasswordEnterResetFragment. Either attach overload first
 * creates the context wrapper once, then performs injection once. Injection treats the lazily
 * created component as a LocationFragmentDelegate and assigns values from its host graph to the
 * concrete fragment's fields. getContext and onGetLayoutInflater both supply contexts wrapped
 * around this fragment. Only the component is created under a lock; the wrapper and flags are
 * plain fields set during attach.
 */
package com.sg.brasatix.ui.password_enter_reset;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.drawable.ContextUtils;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import passwordenterreset.PasswordEnterResetFragmentComponent;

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

public abstract class Hilt_PasswordEnterResetFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Created once by generatedComponent; volatile so the unlocked null check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Recorded when the wrapper is built; getContext checks it to decide whether a missing base
     * context means returning null.
     */
    public boolean hasHiltParent;
    /**
     * Lock object for the second null check on component.
     */
    public final Object componentLock = new Object();

    /**
     * Stays null until the first attach or getContext call; after that the same wrapper is
     * returned every time.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set before injection assigns anything and never cleared, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Same effect as the base onAttach(Activity): mark the super call as made
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // On the first attach the wrapper is null and the check passes; on a later one, the
        // wrapper must point at this activity, or an IllegalStateException is thrown.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both steps skip themselves when already done, so repeated attaches change nothing.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as the Activity overload, except that no activity comparison is made.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context wraps this fragment, so views inflated for it see that
        // wrapper rather than the original context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock once component exists, and only one thread creates it on
        // a racing first call.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // The manager creates the fragment component when first asked and returns it on later
        // calls.
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Forwards this fragment and the base factory to DefaultViewModelFactories; the returned
        // factory is used for ViewModels by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once, which is why onAttach(Activity) has to confirm the activity before calling
        // this.
        if (this.componentManager == null) {
            // Uses super.getContext(); calling this class's getContext would come back here and
            // recurse while the wrapper is null.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParent = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both PasswordEnterResetFragmentComponent and
            // LocationFragmentDelegate, or a ClassCastException is thrown.
            PasswordEnterResetFragmentComponent fragmentComponent = (PasswordEnterResetFragmentComponent) generatedComponent();
            // Valid only if this object is a PasswordEnterResetFragment; another subclass fails
            // the cast.
            PasswordEnterResetFragment fm = (PasswordEnterResetFragment) this;
            LocationFragmentDelegate delegate = (LocationFragmentDelegate) fragmentComponent;
            // Analytics and both interceptors are fetched from the host graph; loadingHandler is
            // provided by the delegate itself.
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
        // Example: a fragment not yet attached has a null base context and hasHiltParent false, so
        // it returns null. With hasHiltParent true, it proceeds.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        // Creates the wrapper on demand, so this can return a wrapper before any attach once the
        // null check is passed.
        initializeComponentContext();
        return componentManager;
    }
}
