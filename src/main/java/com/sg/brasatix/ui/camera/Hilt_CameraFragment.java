/*
 * Wires the camera fragment into Hilt. It builds one component manager lazily, wraps the
 * fragment's context and layout inflater so dependencies resolve from the fragment component, and
 * injects the fragment on its first attach. getDefaultViewModelProviderFactory routes view model
 * creation through a factory from app.viewmodel.DefaultViewModelFactories that wraps the default
 * one.
 */
package com.sg.brasatix.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_CameraFragment<T extends ViewDataBinding, U extends ViewModel> extends com.sg.brasatix.ui.main.ScreenFragment<T,U> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  public boolean isContextWrapped;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean isInjected = false;

  public Hilt_CameraFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field builds the manager at most once, even if
    // several threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attachment there is no base context, so null is returned unless an earlier
    // ensureContextWrapper call set isContextWrapped.
    if (super.getContext() == null && !isContextWrapped) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built from the base context on first use, and later calls keep it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextWrapped = app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag makes injection run once, even though both onAttach overloads call it.
    if (!isInjected) {
      isInjected = true;
      ((CameraFragment_GeneratedInjector) generatedComponent())
          .injectCameraFragment((CameraFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.viewmodel.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment reattached to a different activity would keep a wrapper tied to the old
    // one, so the check fails instead.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters derived from this one resolve views through the fragment's component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
