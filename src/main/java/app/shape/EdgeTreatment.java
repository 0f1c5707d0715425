/*
 * Bundles many unrelated callbacks into one class whose int type, fixed at construction, picks the
 * branch taken by apply, loadCode, loadLibraries and getValue; the other members ignore it.
 * addEdgeSegment draws a straight edge and is overridden by CurvedEdgeTreatment, which passes type
 * 0. apply unwraps or passes through response objects, loadCode and loadLibraries delegate to
 * static ErrorAction helpers with per-type helper objects, and selectModule compares a local and a
 * remote version number.
 */
package app.shape;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.sg.brasatix.data.model.CategoriesResponse;
import com.sg.brasatix.data.model.CheckInDetail;
import com.sg.brasatix.data.model.ClinicListResponse;
import com.sg.brasatix.data.model.ElrivioUser;
import com.sg.brasatix.data.model.ElrivioUserResponse;
import com.sg.brasatix.data.model.LandingResponse;
import com.sg.brasatix.data.model.PasswordResetResponse;
import com.sg.brasatix.data.model.PolicyResponse;
import com.sg.brasatix.data.model.SchemeResponse;
import com.sg.brasatix.data.model.SearchHistoryResponse;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.StatusKeyResponse;
import com.sg.brasatix.data.model.SubmitOtpResponse;
import com.sg.brasatix.data.model.VersionResponse;

import app.adapter.ListenerTaskPair;
import app.api2.Transformer;
import app.compat.ProxyHelper;
import app.compat2.CompatHelper;
import app.config.ValueSupplier;
import app.event.EventConsumer;
import app.loader.ErrorAction;
import com.google.android.gms.dynamite.DynamiteModule;
import app.pool.Resetter;
import app.selection.SelectionInfo;
import app.split.CodeLoader;
import app.split.LibraryLoader;
import app.text.StringResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment implements StringResolver, Transformer, DynamiteModule.VersionPolicy, ValueSupplier, Resetter, EventConsumer, CodeLoader, LibraryLoader {

    /**
     * Selects a branch: 5 to 17 in apply, 22 and 23 in the loaders, 28 in getValue; any other
     * value falls to each switch's default.
     */
    public final int type;

    public EdgeTreatment(int i) {
        this.type = i;
    }

    /**
     * Base edge: one straight line from the current point to (length, 0); center and progress play
     * no part here.
     */
    public void addEdgeSegment(float length, float center, float progress, ShapePath path) {
        path.lineTo(length, 0.0f);
    }

    /**
     * Empties the given list in place; the argument must be a List, or the cast throws
     * ClassCastException.
     */
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public String resolve(String str, String str2) {
        // Returns null for every pair of inputs.
        return null;
    }

    @Override
    public Object apply(Object obj) {
        // Each case casts obj to the response type for that type value; a null input gives null in
        // the unwrapping cases, while an object of the wrong type throws ClassCastException.
        switch (this.type) {
            case 5:
                StatusDataResponse statusDataResponse = (StatusDataResponse) obj;
                if (statusDataResponse != null) {
                    // The data is handed back cast to a List, not copied.
                    return (List) statusDataResponse.getData();
                }
                return null;
            case 6:
                VersionResponse versionResponse = (VersionResponse) obj;
                return versionResponse != null ? versionResponse.getRequireUpdates() : null;
            case 7:
                StatusKeyResponse statusKeyResponse = (StatusKeyResponse) obj;
                return statusKeyResponse != null ? statusKeyResponse.getStatusKey() : null;
            case 8:
                // Cases 8, 9, 13, 15 and 17 only check the type and return the same object.
                return (PasswordResetResponse) obj;
            case 9:
                return (SubmitOtpResponse) obj;
            case 10:
                StatusKeyResponse statusKeyResponse2 = (StatusKeyResponse) obj;
                return statusKeyResponse2 != null ? statusKeyResponse2.getStatusKey() : null;
            case 11:
                CategoriesResponse categoriesResponse = (CategoriesResponse) obj;
                return categoriesResponse != null ? categoriesResponse.getData() : null;
            case 12:
                StatusDataResponse statusDataResponse2 = (StatusDataResponse) obj;
                // Here the same getData call is cast to a single CheckInDetail rather than a List.
                return statusDataResponse2 != null ? (CheckInDetail) statusDataResponse2.getData() : null;
            case 13:
                return (ClinicListResponse) obj;
            case 14:
                SearchHistoryResponse searchHistoryResponse = (SearchHistoryResponse) obj;
                return searchHistoryResponse != null ? searchHistoryResponse.getSearchHistory() : null;
            case 15:
                return (LandingResponse) obj;
            case 16:
                ElrivioUserResponse elrivioUserResponse = (ElrivioUserResponse) obj;
                // Builds a fresh list with the user first, then every dependant; a null response
                // or absent parts give an empty list, never null. A user with two dependants
                // yields three entries, the user at index 0.
                ArrayList arrayList = new ArrayList();
                ElrivioUser user;
                if (elrivioUserResponse != null && (user = elrivioUserResponse.getUser()) != null) {
                    arrayList.add(user);
                }
                if (elrivioUserResponse != null) {
                    List<ElrivioUser> dependants = elrivioUserResponse.getDependants();
                    if (dependants != null) {
                        arrayList.addAll(dependants);
                    }
                }
                return arrayList;
            case 17:
                return (PolicyResponse) obj;
            default:
                // Reached for type 0 as well, so a CurvedEdgeTreatment used here treats obj as a
                // SchemeResponse.
                SchemeResponse schemeResponse = (SchemeResponse) obj;
                if (schemeResponse != null) {
                    return schemeResponse.getData();
                }
                return null;
        }
    }

    /**
     * Nothing is stored or forwarded; a null argument passes the cast and the call does nothing.
     */
    @Override
    public void accept(Object obj) {
        // Only the type of the event is checked.
        ListenerTaskPair pair = (ListenerTaskPair) obj;
    }

    @Override
    public boolean loadCode(ClassLoader classLoader, File file, File file2, boolean enabled) {
        // Types 22 and 23 differ only in the ProxyHelper code, both using "zip" and
        // CompatHelper(22); any other type uses "path" and ErrorAction(24). The result is whatever
        // loadElements returns.
        switch (this.type) {
            case 22:
                return ErrorAction.loadElements(classLoader, file, file2, enabled, new ProxyHelper(22), "zip", new CompatHelper(22));
            case 23:
                return ErrorAction.loadElements(classLoader, file, file2, enabled, new ProxyHelper(23), "zip", new CompatHelper(22));
            default:
                return ErrorAction.loadElements(classLoader, file, file2, enabled, new ProxyHelper(23), "path", new ErrorAction(24));
        }
    }

    @Override
    public void loadLibraries(ClassLoader classLoader, HashSet hashSet) {
        // Type 22 adds the libraries without a helper; 23 and every other type pass a CompatHelper
        // built with their own code.
        switch (this.type) {
            case 22:
                ErrorAction.addLibraries(classLoader, hashSet);
                return;
            case 23:
                ErrorAction.addLibraryElements(classLoader, hashSet, new CompatHelper(23));
                return;
            default:
                ErrorAction.addLibraryElements(classLoader, hashSet, new CompatHelper(24));
                return;
        }
    }

    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions valueProvider) throws DynamiteModule.LoadingException {
        int i = 1;
        DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
        // Both values are read before comparing; the remote one is queried with true as its flag
        // argument.
        int localValue = valueProvider.zza(context, str);
        selection.localVersion = localValue;
        int remoteValue = valueProvider.zzb(context, str, true);
        selection.remoteVersion = remoteValue;
        // 0 if both values are 0, -1 if the local value is at least the remote one, else 1
        if (localValue != 0 || remoteValue != 0) {
            // Examples: local 0 and remote 4 give 1; local 2 and remote 0 give -1; equal non-zero
            // values also give -1.
            int local = selection.localVersion;
            int remote = selection.remoteVersion;
            if (local >= remote) {
                i = -1;
            }
        } else {
            i = 0;
        }
        selection.selection = i;
        return selection;
    }

    /**
     * The three split-array getters return null for every call.
     */
    public SparseIntArray[] getActivitySplitArrays(Activity activity) {
        return null;
    }

    public SparseIntArray[] getDefaultSplitArrays() {
        return null;
    }

    public SparseIntArray[] getSplitArrays() {
        return null;
    }

    public int getSelectionStart(Object obj) {
        // The argument must be a SelectionInfo; its public start field is read directly, as flag
        // is below.
        return ((SelectionInfo) obj).start;
    }

    public boolean isSelectionFlag(Object obj) {
        return ((SelectionInfo) obj).flag;
    }

    @Override
    public Object getValue() {
        switch (this.type) {
            case 28:
                ((j3_2) h3_2.b.get()).getClass();
                Boolean bool = (Boolean) j3_2.a.a();
                bool.booleanValue();
                return bool;
            default:
                ((L2_2) J2_2.b.get()).getClass();
                // Every type other than 28 returns this String value instead.
                return (String) L2_2.X.a();
        }
    }

    public void onActivityAttached(Activity activity) {
    }

    public boolean isPathEdge() {
        // True only for CurvedEdgeTreatment, the subclass whose addEdgeSegment draws the peaked
        // path.
        return this instanceof CurvedEdgeTreatment;
    }
}
