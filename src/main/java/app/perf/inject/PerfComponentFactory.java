/*
 * A Provider that builds a new ResourceStatusMapper on each get call from seven injected
 * providers. Each constructor argument is stored unchanged. In get it is read back in the same
 * order as the constructor parameters and cast to the type the mapper's constructor expects.
 */
package app.perf.inject;

import A9.Provider;

import H4.SessionIdentifier;
import I4.Dependency;
import Q3.AppCore;
import w4.Logger;
import x4.Clock;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfComponentFactory implements Provider {
    public final Provider clockProvider;
    public final Provider gaugeSettingsProvider;
    public final Provider remoteConfigManagerProvider;
    public final Provider secondaryLoggerProvider;
    public final Provider sessionIdProvider;
    public final Provider sessionManagerProvider;
    public final Provider transportLoggerProvider;

    /**
     * Arguments go to fields by position, not by the order in which the fields are declared. For
     * example, the third argument becomes clockProvider and is passed third to the mapper.
     */
    public PerfComponentFactory(Dependency dependency, Dependency dependency2, Dependency dependency3, Dependency dependency4, Dependency dependency5, Dependency dependency6, Dependency dependency7) {
        this.gaugeSettingsProvider = dependency;
        this.transportLoggerProvider = dependency2;
        this.clockProvider = dependency3;
        this.secondaryLoggerProvider = dependency4;
        this.remoteConfigManagerProvider = dependency5;
        this.sessionIdProvider = dependency6;
        this.sessionManagerProvider = dependency7;
    }

    @Override
    public final Object get() {
        // Every provider's get runs on each call, so whether dependencies are shared is decided by
        // those providers. A provider that yields the wrong type fails here with a
        // ClassCastException.
        return new ResourceStatusMapper((AppCore) this.gaugeSettingsProvider.get(), (Logger) this.transportLoggerProvider.get(), (Clock) this.clockProvider.get(), (Logger) this.secondaryLoggerProvider.get(), (RemoteConfigManager) this.remoteConfigManagerProvider.get(), (SessionIdentifier) this.sessionIdProvider.get(), (SessionManager) this.sessionManagerProvider.get());
    }
}
