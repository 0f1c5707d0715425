package com.sg.brasatix;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner for the tests that run the screens: the app's own binding adapters stand in the package
 * kotlin.collections (kotlin.collections.d_2, where the minifier put them), which Robolectric leaves with the
 * whole "kotlin." package to the desktop class loader, where they cannot reach the sandbox's Android classes.
 * Here only the Kotlin standard library's own classes stay outside the sandbox. Once Robolectric has created the
 * application, the manifest's content providers are created as the platform does (ManifestProviders).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        try (JarFile stdlib = new JarFile(Paths.get(kotlin.Unit.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toFile())) {
            Enumeration<JarEntry> entries = stdlib.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("kotlin/") && name.endsWith(".class")) {
                    builder.doNotAcquireClass(name.substring(0, name.length() - 6).replace('/', '.'));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return builder.build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.bootstrappedClass(ManifestProviders.class).getMethod("install").invoke(null);
    }
}
