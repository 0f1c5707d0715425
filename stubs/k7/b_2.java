// Stand-in for Play Core's minified reflection helper, used by app.compat2.CompatHelper to reach
// hidden DexPathList and AssetManager methods.
package k7;

import java.io.File;
import java.lang.reflect.Method;

public final class b_2 {
    private b_2() {}

    /** The declared method of type, made accessible. */
    public static Method g(Class<?> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Method method = type.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    /** Calls target's one-argument method name. */
    public static Object d(Object target, String name, Class<?> resultType, Class<?> parameterType, Object argument) {
        return invoke(target, name, new Class<?>[] {parameterType}, argument);
    }

    /** Calls target's makePathElements-shaped method: (files, optimized directory, exceptions). */
    public static Object e(Object target, String name, Class<?> firstType, Object first, File directory,
                           Class<?> thirdType, Object third) {
        return invoke(target, name, new Class<?>[] {firstType, File.class, thirdType}, first, directory, third);
    }

    private static Object invoke(Object target, String name, Class<?>[] types, Object... arguments) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        try {
            Method method = g(type, name, types);
            return method.invoke(target instanceof Class ? null : target, arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to invoke " + name + " on " + type, e);
        }
    }
}
