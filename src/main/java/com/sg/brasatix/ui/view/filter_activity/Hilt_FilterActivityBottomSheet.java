package com.sg.brasatix.ui.view.filter_activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.ui.view.ExpandableSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Injection happens at most once per instance. The component manager is created lazily on the
 * first A() call.
 */
abstract class Hilt_FilterActivityBottomSheet extends ExpandableSheetDialogFragment implements je.b_2 {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked read in A() never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    // When set, F0() keeps returning the wrapped context even if the base context is gone
    public boolean injected;
    public boolean injectionDone = false;
    public final Object componentManagerLock = new Object();

    public Hilt_FilterActivityBottomSheet() {
    }

    @Override
    public final Object A() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.A();
    }

    @Override
    public Context F0() {
        if (super.F0() == null && !injected) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    public final void injectContext() {
        // Only the first call creates the wrapper. Later base contexts are ignored.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.F0(), this);
            this.injected = fe.a_2.a(super.F0());
        }
    }

    public void inject() {
        // A single attach may reach both onAttach overloads, and this flag stops a second
        // injection.
        if (!injectionDone) {
            injectionDone = true;
            ((FilterActivityBottomSheet_GeneratedInjector) A()).injectFilterActivityBottomSheet((FilterActivityBottomSheet) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Holds only on the first attach, or when the wrapper already belongs to the activity
        // being attached.
        f9.b_2.k(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public LayoutInflater h1(Bundle bundle) {
        LayoutInflater layoutInflater = super.h1(bundle);
        // A new wrapper is created on each call, around the inflater that super returns.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }
}
