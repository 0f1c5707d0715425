/*
 * Adds dependency-injection wiring to the data-binding BaseFragment used by the postcode
 * registration screen. Either onAttach overload wraps the host context through
 * FragmentComponentManager and then asks the fragment component to inject the concrete
 * PostcodeRegisterFragment. getContext and onGetLayoutInflater hand out that wrapped context, so
 * lookups and inflated views go through the component. The injectionDone flag and the null check
 * on componentContext make repeated attach calls do this work only once. The default ViewModel
 * factory is replaced by the one DefaultViewModelFactories builds around the superclass factory.
 */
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

abstract class Hilt_PostcodeRegisterFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile is required by the double-checked locking in generatedComponent, so a thread that
     * skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    // When set, F0() keeps returning the wrapped context even if the base context is gone
    public boolean injected;
    public boolean injectionDone = false;
    public final Object componentManagerLock = new Object();

    public Hilt_PostcodeRegisterFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two threads from each building a manager.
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
    public Context getContext() {
        // Before attach this returns null, like the plain fragment. Once injected is true, the
        // cached wrapper keeps being returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    public final void injectContext() {
        // The wrapper is built only on the first call, and later calls keep it. That is why
        // onAttach(Activity) checks that a reattach uses the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the injector runs, so a re-entrant call cannot inject twice.
        if (!injectionDone) {
            injectionDone = true;
            ((PostcodeRegisterFragment_GeneratedInjector) generatedComponent()).injectPostcodeRegisterFragment((PostcodeRegisterFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested through this fragment without an explicit factory are created by
        // this wrapped factory.
        return app.viewmodel.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach would still point at its old activity. checkState
        // therefore throws with this message unless the activity is the same.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context means views inflated by this fragment resolve through
        // the component context rather than the bare host.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
