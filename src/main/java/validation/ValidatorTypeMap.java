/*
 * Indexes validator classes by the target type each one declares, and searches that index for a
 * target through its superclasses and interfaces. The constructor reads the second type argument
 * of each validator's first generic interface and files the validator under it, and array targets
 * also under their component type; TargetClassResolver reads these maps and adds to interfaceTypes
 * as it resolves.
 */
package validation;

import com.huawei.wisesecurity.kfs.validation.core.ValidatorDescriptorImpl$1;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 部件得到与之约束的注解信息
 */
public final class ValidatorTypeMap {

    /**
     * 约束部件类型
     */
    public final ConcurrentHashMap interfaceTypes = new ConcurrentHashMap();

    /**
     * 常用类型对应的数组类型
     */
    public final ConcurrentHashMap arrayTypes = new ConcurrentHashMap();

    /**
     * 基本类型对应的封装器
     */
    public final ValidatorDescriptorImpl$1 primitiveWrappers;
    public ValidatorTypeMap(Class... clazzs) {
        final ValidatorDescriptorImpl$1 descriptor = new ValidatorDescriptorImpl$1();
        descriptor.put(Byte.TYPE, Byte.class);
        descriptor.put(Short.TYPE, Short.class);
        descriptor.put(Integer.TYPE, Integer.class);
        descriptor.put(Long.TYPE, Long.class);
        descriptor.put(Float.TYPE, Float.class);
        descriptor.put(Double.TYPE, Double.class);
        descriptor.put(Character.TYPE, Character.class);
        descriptor.put(Boolean.TYPE, Boolean.class);
        primitiveWrappers = descriptor;
        for (Class clazz : clazzs) {
            // Each validator must have a parameterized first interface with at least two type
            // arguments, or this throws.
            Type type0 = clazz.getGenericInterfaces()[0];
            Type type = ((ParameterizedType) type0).getActualTypeArguments()[1];
            // Targets that are not plain classes, such as List<String>, are skipped; if two
            // validators share a target, the later one wins.
            if (type instanceof Class) {
                Class clazz1 = (Class) type;
                if (clazz1.isArray())
                    arrayTypes.put(clazz1.getComponentType(), clazz);
                interfaceTypes.put(type, clazz);
            }
        }
    }

    public static Class findForType(ConcurrentHashMap map, Type type) {
        if (type == null)
            return null;
        if (type instanceof Class) {
            Class clazz = findForClass(map, (Class) type);
            if (clazz != null)
                return clazz;
        }
        // A parameterized type is matched by its raw class; any other kind of Type gives null.
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof Class))
                return null;
            return findForClass(map, (Class) rawType);
        }
        return null;
    }

    // Looks up the class itself, then its superclass and interfaces
    public static Class findForClass(ConcurrentHashMap map, Class clazz1) {
        if (map.containsKey(clazz1))
            return (Class) map.get(clazz1);
        // Recursion ends at Object and at interfaces, whose getGenericSuperclass is null; the
        // whole superclass chain is searched before this class's own interfaces.
        Class clazz = findForType(map, clazz1.getGenericSuperclass());
        if (clazz != null)
            return clazz;
        for (Type type : clazz1.getGenericInterfaces()) {
            clazz = findForType(map, type);
            if (clazz != null)
                return clazz;
        }
        return null;
    }
}
