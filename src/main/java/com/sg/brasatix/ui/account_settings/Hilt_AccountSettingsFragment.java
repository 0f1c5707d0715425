package com.sg.brasatix.ui.account_settings;

import app.account.args.AccountSettingsFragmentComponent;
import app.core2.LocationFragmentDelegate;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.g_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.W_2;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.h;

import p7.a_2;

import y9.b_2;

public abstract class Hilt_AccountSettingsFragment<T extends g_2, U extends T_2> extends BaseFragment<T, U> implements b_2 {

    public h componentManager;
    public boolean contextInjected;
    public volatile f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

  @Override
  public final void E(Activity activity) {
    M = true;
    h member = componentManager;
      String messag = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
    // Rejects a second attach to a different activity, because the manager built on the first
    // attach would wrap the wrong context.
    Q3.b_2.c(member == null || f_2.b(member) == activity, messag);
    inject();
    injectIfNeeded();
  }

  @Override
  public final void F(Context context) {
    super.F(context);
    inject();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater L(Bundle savedInstanceState) {
      // The inflater is cloned with the wrapped context, so views inflated here resolve through
      // it.
      LayoutInflater x = super.L(savedInstanceState);
      h member = new h(x, this);
      return x.cloneInContext(member);
  }

  @Override
  public final Object c() {
    // Double-checked creation: the field is volatile, so the lock is only taken until the first
    // manager exists.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
            f_2 k = new f_2(this);
          generatedComponentManager = k;
        }
      }
    }
      Object x = generatedComponentManager.c();
      return x;
  }

  @Override
  public final W_2 d() {
      W_2 x = super.d();
      W_2 y = a_2.a(this, x);
     return y;
  }

  @Override
  public final Context p() {
    // Before attach there is no host context and nothing injected, so there is nothing to wrap and
    // null is returned.
    if (super.p() == null && !contextInjected) { return null; }
    inject();
      Context k = componentManager;
      return k;
  }

  // Wraps the fragment's context once so that component lookups go through it
  public final void inject() {
        if (componentManager == null) {
            Context context = super.p();
            h x = new h(context, this);
            componentManager = x;
            // While this flag is true, p() keeps returning the wrapper even after super.p()
            // becomes null.
            contextInjected = g7.g_2.g(super.p());
        }
    }

  // Fills the fragment's dependencies from the component, only on the first call
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the lookup, so a repeated attach, or a failure partway through,
      // never injects twice.
      injected = true;
      AccountSettingsFragmentComponent fragmentComponent = (AccountSettingsFragmentComponent) c();
      final BaseFragment x = ((AccountSettingsFragment) this);
        LocationFragmentDelegate y = (LocationFragmentDelegate) fragmentComponent;
        AnalyticsHandler analyticsLogger = y.host.analyticsTracker.get();
        HeaderInterceptor headerInterceptor = y.host.preferences.get();
        UnauthorizedInterceptor unauthorizedInterceptor = y.host.networkClient.get();
        x.analyticsHandler = analyticsLogger;
        x.unauthorizedInterceptor = unauthorizedInterceptor;
        x.loadingHandler = y.createRequest();
    }
  }
}
