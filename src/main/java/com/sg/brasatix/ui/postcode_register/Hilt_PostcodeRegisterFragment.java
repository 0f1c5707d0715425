package com.sg.brasatix.ui.postcode_register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Both onAttach overloads and F0() route through injectContext() and inject(). Each of those runs
 * its body only once per instance.
 */
abstract class Hilt_PostcodeRegisterFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements je.b_2 {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in A() sees a fully built manager. Only the first
     * creator takes the lock.
     */
    public volatile FragmentComponentManager componentManager;
    // When set, F0() keeps returning the wrapped context even if the base context is gone
    public boolean injected;
    public boolean injectionDone = false;
    public final Object componentManagerLock = new Object();

    public Hilt_PostcodeRegisterFragment() {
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
        // The wrapper is built once. Later calls keep the first wrapper, so a different base
        // context arriving afterwards is never picked up.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.F0(), this);
            this.injected = fe.a_2.a(super.F0());
        }
    }

    public void inject() {
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single call.
        if (!injectionDone) {
            injectionDone = true;
            ((PostcodeRegisterFragment_GeneratedInjector) A()).injectPostcodeRegisterFragment((PostcodeRegisterFragment) this);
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
        // This passes only on the first attach, or when the existing wrapper's activity is the one
        // now attaching.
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
        // Every call builds a fresh wrapper around the inflater that super returns.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }
}
