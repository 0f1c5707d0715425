package com.sg.brasatix.ui.editimage.mainmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.W_2;

import app.core.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.drawable.ContextUtils;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.editimage.main.EditImageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h;

import viewmodel.DefaultViewModelFactories;

import mainmenucomponent.MainMenuFragmentComponent;

import components.ComponentHolder;

/**
 * Base for the main menu screen that builds its component lazily and injects fields once.
 * injectOnce casts this to MainMenuFragment, so only that subclass may extend it.
 */
public abstract class Hilt_MainMenuFragment extends EditImageFragment implements ComponentHolder {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public h componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void E(Activity activity) {
        M = true;
        h componentContext = this.componentContext;
        // Fails if the existing component context belongs to an activity other than the one passed
        // in. A first call, with no context yet, always passes.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectOnce();
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initializeContext();
        injectOnce();
    }

    public final void initializeContext() {
        // Built only once. Later calls keep the first wrapper even if the base context has
        // changed.
        if (componentContext == null) {
            Context context = super.p();
            componentContext = new h(context, this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.p());
        }
    }

    @Override
    public final Context p() {
        // Returns null only when the base context is null and the flag is unset. With the flag
        // set, a wrapper is returned anyway.
        if (super.p() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.L(savedInstanceState);
        // Each call clones the inflater with a new wrapper, so views inflate against this
        // fragment's wrapped context.
        return layoutInflater.cloneInContext(new h(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so at most one manager is ever created.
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
    public final W_2 d() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.d());
    }

    public final void injectOnce() {
        if (!injected) {
            // Set before injecting, so a repeat call does nothing even if injection throws.
            injected = true;
            MainMenuFragmentComponent mainMenuFragmentComponent = (MainMenuFragmentComponent) generatedComponent();
            MainMenuFragment mainMenuFragment = (MainMenuFragment) this;
            LocationFragmentDelegate locationFragmentFragmentComponentBuilder = (LocationFragmentDelegate) mainMenuFragmentComponent;
            mainMenuFragment.analyticsHandler = (AnalyticsHandler) locationFragmentFragmentComponentBuilder.host.config.get();
            // Because of the guard above, createRequest runs at most once per fragment instance.
            mainMenuFragment.loadingHandler = locationFragmentFragmentComponentBuilder.createRequest();
        }
    }
}
