/*
 * Finds the validator class that applies a constraint annotation to a given target type. A static
 * registry maps each constraint class to a ValidatorTypeMap built from its validator classes;
 * resolveTargetClass looks the constraint up, maps primitive targets to their wrappers and
 * searches by exact type, array component type or type hierarchy, caching hierarchy results in the
 * shared map. A null or unmatched target ends in KfsValidationException.
 */
package validation;

import androidx.fragment.app.O_2;

import app.annotations2.ConfigMarker;
import app.annotations2.CoverageViewHolder;
import app.annotations2.FieldMarker;
import app.annotations2.GridMarker;
import app.annotations2.RuntimeMarker;
import app.annotations2.ScopeMarker;
import app.annotations2.SchemeViewHolder;
import app.annotations2.ServiceMarker;
import app.annotations2.UtilMarker;
import app.annotations2.ViewMarker;
import app.annotations2.ViewModelMarker;

import app.compat3.DrawableCompatUtils;
import app.util3.ColorHelper;
import app.util3.CompatUtils;
import app.util3.ConstantsHolder;
import app.util3.DialogHelper;
import app.util3.LanguageProvider;
import app.util3.LogNavUtilsKt;
import app.util3.NumberFormatHelper;
import app.util3.PrefsUtilsKt;
import app.util3.SpannableUtilsKt;
import app.location3.CheckUtils;
import app.location3.LocationUtils;
import app.grid.GridSampler;
import app.grid.GridSamplerHelper;
import app.util2.PackageUtils;
import app.drawable.ApiCalls;
import app.drawable.ContextUtils;
import app.drawable.DrawableLoader;
import app.drawable.IconProvider;
import app.drawable.TypefaceCallback;
import app.drawable.TypefaceCompatBase;
import app.drawable.TypefaceIoUtils;
import app.drawable.TypefaceStyleHelper;
import app.drawable.TypefaceWeightHelper;

import com.google.gson.internal.sql.a_2;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import converters.ByteArrayConverter;
import converters.ListConverter;
import converters.StringConverter;

import dialogs.CancelableDialog;

import bindingadapters.CheckedBindingAdapter;
import bindingadapters.ImageBindingAdapter;
import bindingadapters.ListBindingAdapter;
import bindingadapters.TextBindingAdapter;
import bindingadapters.ViewBindingHelper;

import datetypes.DateTypeHelper;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * 约束配对关系，并注册成为部件提供给校验器使用
 */
public abstract class TargetClassResolver
{
    /**
     * 约束风格校验器 存储器
     */
    public static final ConcurrentHashMap registry;

    static {
        registry = new ConcurrentHashMap();
        // Each entry pairs one constraint annotation with its validator classes; every listed
        // class must have a parameterized first interface, or building its ValidatorTypeMap fails
        // during this static initializer.
        registry.put(SchemeViewHolder.class, new ValidatorTypeMap(CancelableDialog.class));
        registry.put(RuntimeMarker.class, new ValidatorTypeMap(new Class[]{ByteArrayConverter.class, StringConverter.class, ListConverter.class, TypefaceCallback.class, TypefaceStyleHelper.class, TypefaceWeightHelper.class, DrawableLoader.class, ApiCalls.class, IconProvider.class, ContextUtils.class, TypefaceIoUtils.class, TypefaceCompatBase.class}));
        registry.put(ServiceMarker.class, new ValidatorTypeMap(new Class[]{O_2.class, a_2.class, LocationUtils.class, CheckUtils.class}));
        registry.put(UtilMarker.class, new ValidatorTypeMap(new Class[]{DrawableCompatUtils.class, DateTypeHelper.class, app.compat3.AppUtils.class, LanguageProvider.class, ConstantsHolder.class, ColorHelper.class, NumberFormatHelper.class, DialogHelper.class, LogNavUtilsKt.class, PrefsUtilsKt.class, CompatUtils.class, SpannableUtilsKt.class}));
        registry.put(ConfigMarker.class, new ValidatorTypeMap(new Class<?>[]{ListBindingAdapter.class}));
        registry.put(GridMarker.class, new ValidatorTypeMap(new Class[]{GridSampler.class, GridSamplerHelper.class}));
        registry.put(ViewMarker.class, new ValidatorTypeMap(new Class[]{app.util2.AppUtils.class, PackageUtils.class}));
        registry.put(FieldMarker.class, new ValidatorTypeMap(new Class<?>[]{CheckedBindingAdapter.class}));
        registry.put(ScopeMarker.class, new ValidatorTypeMap(new Class<?>[]{TextBindingAdapter.class}));
        registry.put(CoverageViewHolder.class, new ValidatorTypeMap(new Class<?>[]{ImageBindingAdapter.class}));
        registry.put(ViewModelMarker.class, new ValidatorTypeMap(new Class<?>[]{ViewBindingHelper.class}));
    }

    /**
     * clazz 得到与之约束的部件
     */
    public static Class resolveTargetClass(Class clazz, Class clazz1) throws KfsValidationException {
        // Expects clazz to be a registry key; when it is not, typeMap is null.
        ValidatorTypeMap typeMap = (ValidatorTypeMap) registry.get(clazz);
        Class type = null;
        if (clazz1 != null) {
            Class target = clazz1;
            // Primitive targets are looked up as their wrappers, e.g. int as Integer.
            if (typeMap.primitiveWrappers.containsKey(clazz1)) {
                target = (Class) typeMap.primitiveWrappers.get(clazz1);
            }
            ConcurrentHashMap map = typeMap.interfaceTypes;
            // A validator declared for Object accepts every target, so it is chosen before any
            // exact match.
            if (map.containsKey(Object.class))
                type = (Class) map.get(Object.class);
            else if (map.containsKey(target))
                type = (Class) map.get(target);
            else {
                // For an array target, the component type is searched in arrayTypes, whose keys
                // are component types of the array targets declared by validators; e.g. a String[]
                // target can match a validator declared for CharSequence[], found through String's
                // interfaces.
                if (target.isArray())
                    type = ValidatorTypeMap.findForType(typeMap.arrayTypes, target.getComponentType());
                else
                    type = ValidatorTypeMap.findForType(map, target);

                // The match is stored under target (the wrapper for a primitive) in the shared
                // interfaceTypes map, so later lookups for that type hit the exact-match branch; a
                // miss is not cached and is searched again each time.
                if (type != null)
                    map.put(target, type);
            }
        }
        // Reached for a null target or when no validator matched; the message names the target and
        // the constraint by simple name.
        if (type == null)
            throw new KfsValidationException("unsupported target class:" + (clazz1 == null ? "null" : clazz1.getSimpleName()) + " for constraint:" + clazz.getSimpleName());
        return type;
    }

}
