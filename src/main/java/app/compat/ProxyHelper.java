/*
 * Groups several unrelated callbacks in one class whose int type, fixed in the constructor, picks
 * the branch in each switch-based method. getValue reads a Long flag for type 28 and a Boolean
 * flag for any other type. install and installAll pass a class loader to ErrorAction together with
 * a mode string and helper objects chosen by type, and makeElements calls makeDexElements or
 * makePathElements by reflection. apply casts or unwraps response models. The static helpers build
 * a stroke Paint and a one-segment Path, and resolve turns a code and a size from a ValueProvider
 * into a -1, 0 or 1 state.
 */
package app.compat;

import app.api2.Transformer;
import app.background.DexInstaller;
import app.compat2.CompatHelper;
import app.util3.ReflectionUtils;
import app.loader.ErrorAction;

import callbacks.CancelableDialog;
import callbacks.OpenHelperFactory;
import callbacks.Releasable;

import database.DatabaseCallback;

import resolver.ResolveResult;
import resolver.ResultListener;
import resolver.ValueProvider;

import provider.ProviderConfig;
import provider.ProviderFactory;
import provider.ProviderHandle;

import validation.Validator;

import install.InstallCallback;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;

import com.canhub.cropper.CropOverlayView;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3;
import com.sg.brasatix.data.model.BillDetail;
import com.sg.brasatix.data.model.CategorySchemeInfo;
import com.sg.brasatix.data.model.CheckOutDetail;
import com.sg.brasatix.data.model.ClinicDetailResponse;
import com.sg.brasatix.data.model.ClinicListResponse;
import com.sg.brasatix.data.model.LoginResponse;
import com.sg.brasatix.data.model.PasswordResetResponse;
import com.sg.brasatix.data.model.Scheme;
import com.sg.brasatix.data.model.SettingSms2fa;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.StatusKeyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ProxyHelper implements DexInstaller, CancelableDialog, OpenHelperFactory, Transformer, ResultListener, ProviderFactory, Validator, InstallCallback {
    public static ProxyHelper instance;
    /**
     * Set once at construction. Each switch below compares it with literal codes, and any code
     * that is not listed goes to that switch's default branch.
     */
    public final int type;

    public ProxyHelper(int i) {
        this.type = i;
    }

    /**
     * Returns null, not a Paint, when strokeWidth is zero, negative or NaN, because only a width
     * above 0.0f passes the check. A width of 2.5f gives an anti-aliased STROKE paint with that
     * color and width.
     */
    public static final Paint createStrokePaint(int color, float strokeWidth) {
        CropOverlayView.Companion overlayState = CropOverlayView.Companion;
        Paint paint = null;
        if (strokeWidth > 0.0f) {
            paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
        }
        return paint;
    }
    /**
     * Builds a path that holds one straight segment from (x, y) to (x1, y1), with no closing edge.
     */
    public static Path createLinePath(float x, float y, float x1, float y1) {
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x1, y1);
        return path;
    }

    @Override
    public Object getValue() {
        // getClass() calls fail fast when a flag holder or its value is null
        switch (this.type) {
            // Only type 28 reads the Long flag. Every other type, such as 23 or 24, goes to the
            // Boolean branch.
            case 28: {
                ((L2_2) (M2_2) J2_2.b.get()).getClass();
                Long value = (Long) L2_2.a.a();
                value.getClass();
                return value;
            }
            default: {
                ((j3_2) (k3) h3_2.b.get()).getClass();
                Boolean value = (Boolean) j3_2.b.a();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public void onRelease(Releasable releasable) {
        // The object is released as soon as this callback fires, while onAcquire does nothing, so
        // this handler only frees the object it is given.
        releasable.release();
    }

    @Override
    public void onAcquire(Releasable releasable) {
    }

    @Override
    public ResolveResult resolve(Context context, String name, ValueProvider provider) {
        ResolveResult localResolveResult = new ResolveResult();
        // The boolean passed to findSize is true only when findCode returned 0. The size is stored
        // whichever branch runs.
        localResolveResult.code = provider.findCode(context, name);
        int resultSize = 0;
        if (localResolveResult.code != 0) {
            resultSize = provider.findSize(context, name, false);
            localResolveResult.size = resultSize;
        } else {
            resultSize = provider.findSize(context, name, true);
            localResolveResult.size = resultSize;
        }
        // The state is 0 only when code and size are both 0, -1 when code reaches or passes size,
        // and 1 otherwise. For example, code 3 with size 5 gives 1, code 5 with size 5 gives -1,
        // and code 0 with size 2 gives 1.
        int resultCode = localResolveResult.code;
        if (resultCode == 0 && resultSize == 0) {
            localResolveResult.state = 0;
        } else if (resultCode >= resultSize) {
            localResolveResult.state = -1;
        } else {
            localResolveResult.state = 1;
        }
        return localResolveResult;
    }
    @Override
    public void onReset() {
    }
    @Override
    public ProviderHandle create(ProviderConfig config) {
        // Context, name and callback are cast from the config, so a field of the wrong type throws
        // ClassCastException here. The enabled and persistent flags pass through unchanged.
        return new androidx.sqlite.db.framework.d_2((Context) config.context, (String) config.name, (DatabaseCallback) config.callback, config.enabled, config.persistent);
    }

    @Override
    public boolean install(ClassLoader loader, File sourceFile, File targetFile, boolean flag) {
        // Type 24 loads in "zip" mode with CompatHelper(22), and any other type uses "path" mode
        // with ErrorAction(24). Both pass a new ProxyHelper(23), whose type takes the default
        // branch of makeElements and of getValue.
        switch (this.type) {
            case 24:
                return ErrorAction.loadElements(loader, sourceFile, targetFile, flag, new ProxyHelper( 23 ), "zip", new CompatHelper( 22 ));
            default:
                return ErrorAction.loadElements(loader, sourceFile, targetFile, flag, new ProxyHelper( 23 ), "path", new ErrorAction( 24 ));
        }
    }

    @Override
    public void installAll(ClassLoader loader, HashSet entries) {
        // Type 24 passes CompatHelper(23) and any other type passes CompatHelper(24). For the same
        // type, this helper code differs from the one install hands over.
        switch (this.type) {
            case 24:
                ErrorAction.addLibraryElements(loader, entries, new CompatHelper( 23 ));
                return;
            default:
                ErrorAction.addLibraryElements(loader, entries, new CompatHelper( 24 ));
                return;
        }
    }
    @Override
    public void onEvent(int event, Object data) {
    }

    public Object [] makeElements(Object cookie, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions) {
        // Only type 22 calls makeDexElements, declaring ArrayList for both lists. Every other type
        // calls makePathElements, declaring List. The result is cast to Object[], so a non-array
        // return throws ClassCastException.
        switch (this.type) {
            case 22:
                return (Object[]) ReflectionUtils.invokeMethod(cookie, "makeDexElements",
                        ArrayList.class, files,
                        optimizedDirectory,
                        ArrayList.class, suppressedExceptions);
            default:
                return (Object[]) ReflectionUtils.invokeMethod(cookie, "makePathElements",
                        List.class, files,
                        optimizedDirectory,
                        List.class, suppressedExceptions);
        }
    }
    @Override
    public Object apply(Object obj) {
        // Cases 6 to 9, 11, 14 and 17 only cast and return the same object, so an argument of the
        // wrong type throws ClassCastException. Cases 10, 12, 13, 15, 16 and 18 unwrap one field
        // and map a null input to null. Any other type, such as 5 or 19, casts to BillDetail.
        switch (this.type) {
            case 6: {
                return (SettingSms2fa) obj;
            }
            case 7: {
                return (SettingSms2fa) obj;
            }
            case 8: {
                return (LoginResponse) obj;
            }
            case 9: {
                return (PasswordResetResponse) obj;
            }
            case 10: {
                StatusKeyResponse statusKeyResponse = (StatusKeyResponse) obj;
                return statusKeyResponse != null ? statusKeyResponse.getStatusKey() : null;
            }
            case 11: {
                return (StatusKeyResponse) obj;
            }
            case 12: {
                // The data payload is cast to the type each case expects: 12 yields a
                // CategorySchemeInfo, 13 a CheckOutDetail, 16 a List and 18 a Scheme. A payload of
                // another type throws ClassCastException.
                StatusDataResponse statusDataResponse = (StatusDataResponse) obj;
                return statusDataResponse != null ? (CategorySchemeInfo) statusDataResponse.getData() : null;
            }
            case 13: {
                StatusDataResponse statusDataResponse2 = (StatusDataResponse) obj;
                return statusDataResponse2 != null ? (CheckOutDetail) statusDataResponse2.getData() : null;
            }
            case 14: {
                return (ClinicListResponse) obj;
            }
            case 15: {
                ClinicDetailResponse clinicDetailResponse = (ClinicDetailResponse) obj;
                return clinicDetailResponse != null ? clinicDetailResponse.getData() : null;
            }
            case 16: {
                StatusDataResponse statusDataResponse3 = (StatusDataResponse) obj;
                return statusDataResponse3 != null ? (List) statusDataResponse3.getData() : null;
            }
            case 17:
                return (StatusKeyResponse) obj;
            case 18: {
                StatusDataResponse statusDataResponse4 = (StatusDataResponse) obj;
                return statusDataResponse4 != null ? (Scheme) statusDataResponse4.getData() : null;
            }
            default:
                return (BillDetail) obj;
        }
    }
}
