/*
 * Holds the two arguments of a destination, mcActivity and elrivioSuccess, in a raw map and
 * exposes them through typed getters with matching equals, hashCode and toString.
 */
package navargs;

import com.sg.brasatix.data.model.ElrivioSuccess;
import com.sg.brasatix.data.model.McActivity;

import java.util.HashMap;

public final class ElrivioSuccessFragmentArgs {
    /**
     * Filled by callers under the names mcActivity and elrivioSuccess; a value of another type
     * makes its getter throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public final McActivity getMcActivity() {
        return (McActivity) arguments.get("mcActivity");
    }

    @SuppressWarnings("unchecked")
    public final ElrivioSuccess getElrivioSuccess() {
        return (ElrivioSuccess) arguments.get("elrivioSuccess");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ElrivioSuccessFragmentArgs that = (ElrivioSuccessFragmentArgs) object;

        // An absent key and a key mapped to null count as different, even though the getters
        // return null for both.
        if (arguments.containsKey("mcActivity") != that.arguments.containsKey("mcActivity")) return false;
        if (getMcActivity() != null ? !getMcActivity().equals(that.getMcActivity()) : that.getMcActivity() != null)
            return false;
        if (arguments.containsKey("elrivioSuccess") != that.arguments.containsKey("elrivioSuccess")) return false;
        if (getElrivioSuccess() != null ? !getElrivioSuccess().equals(that.getElrivioSuccess()) : that.getElrivioSuccess() != null)
            return false;

        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int hashCode() {
        int result = 1;
        // Combines the two value hashes as 31 * (31 + h1) + h2, with 0 for a null value.
        result = 31 * result + (getMcActivity() != null ? getMcActivity().hashCode() : 0);
        result = 31 * result + (getElrivioSuccess() != null ? getElrivioSuccess().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        return "ElrivioSuccessFragmentArgs{"
                + "mcActivity=" + getMcActivity()
                + ", elrivioSuccess=" + getElrivioSuccess()
                + "}";
    }
}
