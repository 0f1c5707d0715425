/*
 * Routes ViewModel creation by class name. In h, names in blockedClassNames go to a
 * MultiplexHandler built from the extensions factory and all others go to the wrapped delegate. In
 * a, names outside the set go to the delegate.
 */
package app.viewmodel;

import app.sg.dispatch.MultiplexHandler;
import app.lifecycle.ViewModelExtras;
import app.support.ClassChecks;

import androidx.lifecycle.T_2;
import androidx.lifecycle.W_2;

import com.bumptech.glide.a_2;
import com.google.android.gms.internal.measurement.H1_2;

import java.util.Set;

public final class ScopedViewModelFactory implements W_2 {

    public static final a_2 CACHE_SIZE = new a_2(15);
    public final W_2 delegate;
    public final Set blockedClassNames;
    public final MultiplexHandler blockedFactory;

    public ScopedViewModelFactory(Set blockedClasses, W_2 delegate, H1_2 extensionsFactory) {
        this.blockedClassNames = blockedClasses;
        this.delegate = delegate;
        this.blockedFactory = new MultiplexHandler(25, extensionsFactory);
    }

    @Override // androidx.lifecycle.W_2
    public T_2 a(Class cls) {
        String name = cls.getName();
        // Matching uses Class.getName, so nested classes must be listed in binary form with $, for
        // example a.B$C.
        if (this.blockedClassNames.contains(name)) {
            ClassChecks.check(cls);
            throw null;
        }
        return this.delegate.a(cls);
    }

    @Override // androidx.lifecycle.W_2
    public T_2 h(Class cls, ViewModelExtras extras) {
        String name = cls.getName();
        // When extras are given, blocked classes are built by blockedFactory instead of the
        // delegate.
        if (this.blockedClassNames.contains(name)) {
            return this.blockedFactory.h(cls, extras);
        }
        return this.delegate.h(cls, extras);
    }
}
