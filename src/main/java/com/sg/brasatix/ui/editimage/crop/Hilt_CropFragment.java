/*
 * Attaches CropFragment to its Hilt fragment component and injects its analytics handler when the
 * fragment attaches. Each onAttach overload first wraps the host context once in a
 * FragmentContextWrapper, then calls injectOnce. injectOnce gets the component from a lazily
 * created FragmentComponentManager and copies the handler from the host's analytics tracker
 * provider. getContext and onGetLayoutInflater hand out the wrapper, and the default ViewModel
 * factory goes through DefaultViewModelFactories. The wrapper, the injected flag and the manager
 * are kept for the fragment's lifetime, so one instance must stay with one activity.
 */
package com.sg.brasatix.ui.editimage.crop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.drawable.ContextUtils;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.editimage.main.EditImageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import cropcomponent.CropFragmentComponent;

import app.viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CropFragment extends EditImageFragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first generatedComponent call; volatile so the unlocked null check in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only if the wrapper from the first one still resolves to the
        // activity now attaching, so a retained fragment moved to a new activity fails here.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so both overrides may run for one attach and injectOnce relies on its flag.
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the plain context is null, and null is returned unless the
        // ContextUtils flag is set, in which case the cached wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            CropFragmentComponent cropFragmentComponent = (CropFragmentComponent) generatedComponent();
            CropFragment cropFragment = (CropFragment) this;
            LocationFragmentDelegate locationFragmentFragmentComponentBuilder = (LocationFragmentDelegate) cropFragmentComponent;
            cropFragment.analyticsHandler = (AnalyticsHandler) locationFragmentFragmentComponentBuilder.host.getAnalyticsTrackerProvider().get();
        }
    }
}
