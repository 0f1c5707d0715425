/*
 * Fills ClinicDetailAboutFragment's fields and gives it a wrapped context when it first attaches.
 * Both onAttach overloads call initializeComponentContext to build a single
 * FragmentContextWrapper, then injectIfNecessary to assign the fields once from the component that
 * generatedComponent() returns. From then on, getContext and the layout inflater expose that
 * wrapper instead of the host context.
 */
package com.sg.brasatix.ui.clinic_detail_about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Hilt's base for ClinicDetailAboutFragment, as the Hilt Gradle plugin would have made it: injects
 * the fragment's fields from its fragment component on first attach, and routes context, inflater
 * and view-model factory through Hilt's wrappers. All the overrides here are final.
 */
public abstract class Hilt_ClinicDetailAboutFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Volatile, so a thread that reads it as non-null also sees a fully built manager. It is set
     * only inside generatedComponentHolder().
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    private FragmentComponentManager generatedComponentHolder() {
        if (generatedComponentHolder == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentHolder().generatedComponent();
    }

    public FragmentContextWrapper componentManager;
    /**
     * Does nothing once componentManager is set, so the wrapper and directBootAware always reflect
     * the context of the first call.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            directBootAware = app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the plain context is null, and null is returned then. If directBootAware
        // was set true, the existing wrapper is still returned.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public boolean directBootAware;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper manager = componentManager;
        // When a wrapper already exists, the activity now attaching must be the one it wraps.
        // Otherwise checkState throws an IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper tied to it rather than the bare
        // inflater context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        if (!injected) {
            // Marked before the work below, so a second attach skips injection. A throw from a
            // cast below leaves the flag set, so injection is not retried.
            injected = true;
            ClinicDetailAboutFragment_GeneratedInjector component = (ClinicDetailAboutFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a ClinicDetailAboutFragment.
            ClinicDetailAboutFragment fragment = (ClinicDetailAboutFragment) this;
            // Throws ClassCastException unless the component is also a LocationFragmentDelegate.
            // Its host field is the SingletonGraph that supplies the shared objects.
            LocationFragmentDelegate fragmentComponent = (LocationFragmentDelegate) component;
            SingletonGraph singletonComponent = fragmentComponent.host;
            fragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            fragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            // Unlike the fields above, loadingHandler comes from the fragment-level component
            // itself.
            fragment.loadingHandler = fragmentComponent.provideFragmentHelper();
        }
    }
}
