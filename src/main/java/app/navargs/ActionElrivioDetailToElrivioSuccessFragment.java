/*
 * Carries the two optional arguments of one navigation action, an McActivity and an
 * ElrivioSuccess, in a map that the chained setters fill and the getters read. When getArguments
 * is called, each value is packed into a Bundle under the same key, as Parcelable or Serializable
 * depending on its class. getActionId names the graph action to follow. equals compares both the
 * values and whether each key was set at all.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.model.ElrivioSuccess;
import com.sg.brasatix.data.model.McActivity;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionElrivioDetailToElrivioSuccessFragment implements NavDirections {
    /**
     * Keyed by "mcActivity" and "elrivioSuccess"; a key holding null still counts as set for
     * equals.
     */
    public final HashMap arguments = new HashMap();

    /**
     * An unset argument is still written, as a null Serializable, so the Bundle always has both
     * keys. A value set to null goes through putParcelable, because the null check alone satisfies
     * the first branch. A type that is neither Parcelable nor Serializable makes this throw
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("mcActivity")) {
            McActivity mcActivity = (McActivity) arguments.get("mcActivity");
            if (Parcelable.class.isAssignableFrom(McActivity.class) || mcActivity == null) {
                result.putParcelable("mcActivity", Parcelable.class.cast(mcActivity));
            } else if (Serializable.class.isAssignableFrom(McActivity.class)) {
                result.putSerializable("mcActivity", Serializable.class.cast(mcActivity));
            } else {
                throw new UnsupportedOperationException(McActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.putSerializable("mcActivity", null);
        }
        if (arguments.containsKey("elrivioSuccess")) {
            ElrivioSuccess elrivioSuccess = (ElrivioSuccess) arguments.get("elrivioSuccess");
            if (Parcelable.class.isAssignableFrom(ElrivioSuccess.class) || elrivioSuccess == null) {
                result.putParcelable("elrivioSuccess", Parcelable.class.cast(elrivioSuccess));
            } else if (Serializable.class.isAssignableFrom(ElrivioSuccess.class)) {
                result.putSerializable("elrivioSuccess", Serializable.class.cast(elrivioSuccess));
            } else {
                throw new UnsupportedOperationException(ElrivioSuccess.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.putSerializable("elrivioSuccess", null);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_elrivioDetailFragment_to_elrivioSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    public ActionElrivioDetailToElrivioSuccessFragment setMcActivity(McActivity mcActivity) {
        this.arguments.put("mcActivity", mcActivity);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionElrivioDetailToElrivioSuccessFragment setElrivioSuccess(ElrivioSuccess elrivioSuccess) {
        this.arguments.put("elrivioSuccess", elrivioSuccess);
        return this;
    }

    /**
     * Returns null both when the argument was never set and when it was set to null; only equals
     * tells these apart.
     */
    @SuppressWarnings("ConstantConditions")
    public McActivity getMcActivity() {
        return (McActivity) arguments.get("mcActivity");
    }

    @SuppressWarnings("ConstantConditions")
    public ElrivioSuccess getElrivioSuccess() {
        return (ElrivioSuccess) arguments.get("elrivioSuccess");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionElrivioDetailToElrivioSuccessFragment that = (ActionElrivioDetailToElrivioSuccessFragment) object;
        // Presence is compared before value. So one side with mcActivity set to null and another
        // never set are unequal, even though both getters return null.
        if (arguments.containsKey("mcActivity") != that.arguments.containsKey("mcActivity")) {
            return false;
        }
        if (getMcActivity() != null ? !getMcActivity().equals(that.getMcActivity()) : that.getMcActivity() != null) {
            return false;
        }
        if (arguments.containsKey("elrivioSuccess") != that.arguments.containsKey("elrivioSuccess")) {
            return false;
        }
        return getElrivioSuccess() != null ? getElrivioSuccess().equals(that.getElrivioSuccess()) : that.getElrivioSuccess() == null;
    }

    @Override
    public int hashCode() {
        // Mixes both argument hashes and the action id using factor 31. Null and unset both add 0,
        // which still agrees with equals, since equal objects hold equal values.
        int result = 1;
        result = 31 * result + (getMcActivity() != null ? getMcActivity().hashCode() : 0);
        result = 31 * result + (getElrivioSuccess() != null ? getElrivioSuccess().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionElrivioDetailFragmentToElrivioSuccessFragment(actionId=" + getActionId() + "){"
                + "mcActivity=" + getMcActivity()
                + ", elrivioSuccess=" + getElrivioSuccess()
                + "}";
    }

}
