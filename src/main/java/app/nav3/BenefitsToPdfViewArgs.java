/*
 * Describes the navigation action from the benefits screen to the PDF view screen, carrying a
 * title and a url. The constructor stores both keys even when a value is null, so getArguments
 * writes both to the bundle. equals, hashCode and toString use the same two values.
 */
package app.nav3;

import android.os.Bundle;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class BenefitsToPdfViewArgs
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    public BenefitsToPdfViewArgs(String title, String url) {
        arguments.put("title", title);
        arguments.put("url", url);
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public String getUrl() {
        return (String) arguments.get("url");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both checks pass unless an entry was removed from the public map; a null value is
        // written to the bundle as a null string.
        if (arguments.containsKey("title")) {
            bundle.putString("title", (String) arguments.get("title"));
        }
        if (arguments.containsKey("url")) {
            bundle.putString("url", (String) arguments.get("url"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_benefitsFragment_to_pdfViewFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BenefitsToPdfViewArgs benefitsToPdfViewArgs = (BenefitsToPdfViewArgs) obj;
        // Each key must be present in both maps or in neither, and the values must then be equal
        // or both null.
        if (arguments.containsKey("title") != benefitsToPdfViewArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(benefitsToPdfViewArgs.getTitle())) {
                return false;
            }
        } else if (benefitsToPdfViewArgs.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("url") != benefitsToPdfViewArgs.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null) {
            if (!getUrl().equals(benefitsToPdfViewArgs.getUrl())) {
                return false;
            }
        } else if (benefitsToPdfViewArgs.getUrl() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int initial = 1 * 31;
        int urlHash = 0;
        // A null title contributes 0, giving (0 + 31) * 31 = 961. The url hash and the action id
        // are then combined in A_2.b.
        int result = ((getTitle() != null ? getTitle().hashCode() : 0) + initial) * 31;
        if (getUrl() != null) {
            urlHash = getUrl().hashCode();
        }
        return A_2.b(result, urlHash, 31, R.id.action_benefitsFragment_to_pdfViewFragment);
    }

    public String toString() {
        return "ActionBenefitsFragmentToPdfViewFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", url=" + getUrl() + "}";
    }
}
