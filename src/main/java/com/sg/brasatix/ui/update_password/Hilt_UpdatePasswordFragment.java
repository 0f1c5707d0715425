/*
 * Hilt base for the update-password fragment: attaching wraps the host context once, then fills
 * BaseFragment's analytics handler, unauthorized interceptor and loading handler from the fragment
 * component. That component comes from a FragmentComponentManager that is created lazily under a
 * lock. getContext and onGetLayoutInflater hand out the wrapper, so callers and inflated views see
 * the component context. Each onAttach runs initializeComponent before injectFragment, and each of
 * those does its work only once.
 */
package com.sg.brasatix.ui.update_password;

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

import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;

import app.viewmodel.DefaultViewModelFactories;

import updatepassword.UpdatePasswordFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpdatePasswordFragment<T extends ViewDataBinding, U extends ViewModel>
        extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {

    /**
     * Created once by initializeComponent and never replaced; getContext returns it, and
     * onAttach(Activity) checks its activity.
     */
    public FragmentContextWrapper componentManager;

    public boolean contextAvailable;

    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    // A second attach to another activity means the fragment was retained.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Passes on the first attach, when the wrapper is still null, and on a reattach to the
        // same activity; any other activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponent();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        injectFragment();
    }

    // Inflated views get the fragment's component context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's settings but swaps in a wrapper tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the locked check stops two
        // threads from each creating one.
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
        // Used when a ViewModel is requested without an explicit factory; the framework default is
        // passed along with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Once contextAvailable is true, the wrapper is still returned after super.getContext() turns null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            // Reads super.getContext() because this class's getContext calls initializeComponent
            // and would recurse while componentManager is still null.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the base fragment's dependencies from the fragment component, only once.
    public final void injectFragment() {
        if (!injected) {
            // Set before the lookups, so an exception below still leaves the fragment marked
            // injected, and a later attach will not retry.
            injected = true;
            UpdatePasswordFragmentComponent component = (UpdatePasswordFragmentComponent) generatedComponent();
            // The cast to UpdatePasswordFragment throws ClassCastException for any other subclass.
            BaseFragment fragment = (UpdatePasswordFragment) this;
            LocationFragmentDelegate fragmentComponent = (LocationFragmentDelegate) component;
            // The component is used as a LocationFragmentDelegate whose host graph supplies the
            // providers read below.
            SingletonGraph singletonComponent = fragmentComponent.host;
            fragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            fragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            fragment.loadingHandler = fragmentComponent.provideFragmentHelper();
        }
    }
}
