/*
 * Injects the submit fragment with Hilt. On attach it first makes sure the context wrapper exists
 * and then injects the fragment through the generated component. getContext and the layout
 * inflater hand out the wrapped context, so objects built from them can reach the fragment's
 * bindings. The default view model factory is routed through a fragment factory that receives this
 * fragment.
 */
package com.sg.brasatix.ui.elrivio_submit;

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

/**
 * Hilt base for ElrivioSubmitFragment. It wraps the host context, builds the component lazily and
 * injects once on attach.
 */
abstract class Hilt_ElrivioSubmitFragment<T extends ViewDataBinding, U extends ViewModel> extends com.sg.brasatix.ui.main.ScreenFragment<T, U>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first wrap; after that the same wrapper is returned every time.
     */
    public ContextWrapper componentContext;
    /**
     * Set from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean isHiltContext;

    /**
     * Volatile so that a manager published inside the lock is seen by threads that pass the first
     * unlocked null check.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ElrivioSubmitFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls fast, and the second check
        // inside the lock lets only one racing thread create the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null like a detached fragment;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    // Wraps the host context once so that views of this fragment can be injected
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second attach never injects the same instance
        // twice.
        if (!injected) {
            injected = true;
            ((ElrivioSubmitFragmentComponent) generatedComponent()).inject((ElrivioSubmitFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to the same activity; a first attach
        // passes because no wrapper exists yet.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated for this fragment get the fragment's component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
