package app.util3;

import java.io.File;
import java.lang.reflect.Method;

/** Calls a non-public method by reflection. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Invokes target's method name(type1, File, type2) with the given arguments and returns its result. */
    public static Object invokeMethod(Object target, String name, Class type1, Object arg1, File dir, Class type2, Object arg2) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, type1, File.class, type2);
                method.setAccessible(true);
                return method.invoke(target, arg1, dir, arg2);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException(new NoSuchMethodException(name));
    }
}
