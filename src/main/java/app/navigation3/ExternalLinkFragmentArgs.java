/*
 * Carries a url and a currency String to an external-link destination. The constructor stores
 * both, even when null, in a HashMap. The getters cast them back out, getArguments copies them
 * into a Bundle, and equals, hashCode and toString read through the same getters.
 */
package app.navigation3;

import android.os.Bundle;

import com.huawei.hms.locationSdk.A_2;

import java.util.HashMap;

public final class ExternalLinkFragmentArgs implements androidx.navigation.NavDirections {
    /**
     * Both keys are always present after construction. Values must be Strings or the getters throw
     * ClassCastException.
     */
    public final HashMap arguments;
    @Override
    public final int getActionId() { return 2131296390; }
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        // The url is passed through unchecked, so null or any text reaches the destination as
        // given.
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            bundle.putString("url", url);
        }
        if (arguments.containsKey("currency")) {
            String currency = (String) arguments.get("currency");
            bundle.putString("currency", currency);
        }
        return bundle;
    }
    public final String getCurrency() {
        return (String) ((HashMap) this.arguments).get("currency");
    }
    public final String getUrl() {
        return (String) ((HashMap) this.arguments).get("url");
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ExternalLinkFragmentArgs.class == object.getClass()) {
            ExternalLinkFragmentArgs externalLinkFragmentArgs = (ExternalLinkFragmentArgs) object;
            // Key presence is compared first, so a missing key differs from one mapped to null.
            if (this.arguments.containsKey("url") != externalLinkFragmentArgs.arguments.containsKey("url")) {
                return false;
            }
            if (this.getUrl() != null) {
                if (!this.getUrl().equals(externalLinkFragmentArgs.getUrl())) {
                    return false;
                }
            } else if (externalLinkFragmentArgs.getUrl() != null) {
                return false;
            }
            if (this.arguments.containsKey("currency") != externalLinkFragmentArgs.arguments.containsKey("currency")) {
                return false;
            }
            if (this.getCurrency() != null) {
                if (!this.getCurrency().equals(externalLinkFragmentArgs.getCurrency())) {
                    return false;
                }
            } else if (externalLinkFragmentArgs.getCurrency() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // A null url gives a seed of (0 + 31) * 31 = 961. A_2.b receives the seed, the currency
        // hash, 31 and the action id.
        return A_2.b(((this.getUrl() != null ? this.getUrl().hashCode() : 0) + 31) * 31,
                this.getCurrency() != null ? this.getCurrency().hashCode() : 0, 31, 2131296390);
    }
    @Override
    public final String toString() {
        return ((new StringBuilder()).append("ActionLandingFragmentToExternalLinkFragment(actionId=").append(2131296390).append("){") + "url=" + this.getUrl() + ", " + "currency=" + this.getCurrency() + "}");
    }
    public ExternalLinkFragmentArgs(String url, String currency) {
        this.arguments = new HashMap();
        this.arguments.put("url", url);
        this.arguments.put("currency", currency);
    }
}
