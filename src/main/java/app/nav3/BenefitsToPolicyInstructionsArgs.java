/*
 * Describes the navigation action from the benefits screen to the policy instructions screen,
 * carrying a title and a text string. The constructor stores both keys, null values included, so
 * getArguments always finds both keys unless the public map is edited. equals compares key
 * presence and then values, and hashCode and toString read the same two keys.
 */
package app.nav3;

import android.os.Bundle;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class BenefitsToPolicyInstructionsArgs
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    public BenefitsToPolicyInstructionsArgs(String title, String text) {
        arguments.put("title", title);
        arguments.put("text", text);
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public String getText() {
        return (String) arguments.get("text");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Copies only the keys present in the map, so an entry removed from the public map is
        // missing from the bundle, not written as null.
        if (arguments.containsKey("title")) {
            bundle.putString("title", (String) arguments.get("title"));
        }
        if (arguments.containsKey("text")) {
            bundle.putString("text", (String) arguments.get("text"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_benefitsFragment_to_policyInstructionsFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BenefitsToPolicyInstructionsArgs benefitsToPolicyInstructionsArgs = (BenefitsToPolicyInstructionsArgs) obj;
        // Title is checked before text. A mismatch in either the presence or the value of a key
        // returns false at once.
        if (arguments.containsKey("title") != benefitsToPolicyInstructionsArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(benefitsToPolicyInstructionsArgs.getTitle())) {
                return false;
            }
        } else if (benefitsToPolicyInstructionsArgs.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("text") != benefitsToPolicyInstructionsArgs.arguments.containsKey("text")) {
            return false;
        }
        if (getText() != null) {
            if (!getText().equals(benefitsToPolicyInstructionsArgs.getText())) {
                return false;
            }
        } else if (benefitsToPolicyInstructionsArgs.getText() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int initial = 1 * 31;
        int textHash = 0;
        // A title hashing to 2 gives (2 + 31) * 31 = 1023. The text hash, or 0 when text is null,
        // and the action id are then combined in A_2.b.
        int result = ((getTitle() != null ? getTitle().hashCode() : 0) + initial) * 31;
        if (getText() != null) {
            textHash = getText().hashCode();
        }
        return A_2.b(result, textHash, 31, R.id.action_benefitsFragment_to_policyInstructionsFragment);
    }

    public String toString() {
        return "ActionBenefitsFragmentToPolicyInstructionsFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", text=" + getText() + "}";
    }
}
