/*
 * Navigation direction that carries a required RegisterUser under "user" plus a fixed action id,
 * and converts them to a Bundle for the navigation library. A null user is rejected at
 * construction, so instances built through the constructor always hold the key. equals follows the
 * user value alone; the action id also enters the hash, but since it is constant it never tells
 * two instances apart.
 */
package app.register2;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.RegisterUser;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionRegisterPolicyFragmentToRegisterFragment implements NavDirections {
   public final HashMap arguments;

   public ActionRegisterPolicyFragmentToRegisterFragment(RegisterUser user) {
      this.arguments = new HashMap();
      if (user != null) {
         this.arguments.put("user", user);
      } else {
         // Failing here means this constructor never stores a null user in the map.
         throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("user")) {
         RegisterUser user = (RegisterUser)this.arguments.get("user");
         // The check is made on the declared class, not on the object, so it decides the same way
         // on every call. A null user also takes this branch and is stored as a null Parcelable.
         if (Parcelable.class.isAssignableFrom(RegisterUser.class) || user == null) {
            bundle.putParcelable("user", (Parcelable)Parcelable.class.cast(user));
         } else {
            // A type that is neither Parcelable nor Serializable cannot be placed in a Bundle, so
            // this throws rather than silently dropping the value.
            if (!Serializable.class.isAssignableFrom(RegisterUser.class)) {
               throw new UnsupportedOperationException(RegisterUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("user", (Serializable)Serializable.class.cast(user));
         }
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return 2131296441;
   }

   public RegisterUser getUser() {
      return (RegisterUser)this.arguments.get("user");
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         app.register2.ActionRegisterPolicyFragmentToRegisterFragment that = (app.register2.ActionRegisterPolicyFragmentToRegisterFragment)other;
         // Only the user is compared: key presence first, then a null-aware equals.
         if (this.arguments.containsKey("user") != that.arguments.containsKey("user")) {
            return false;
         } else {
            if (this.getUser() == null) {
               if (that.getUser() != null) {
                  result = false;
               }
            } else {
               result = this.getUser().equals(that.getUser());
            }

            return result;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int userHash;
      if (this.getUser() != null) {
         userHash = this.getUser().hashCode();
      } else {
         userHash = 0;
      }

      return A_2.b(31, userHash, 31, this.getActionId());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionRegisterPolicyFragmentToRegisterFragment(actionId=");
      builder.append(this.getActionId());
      builder.append("){");
      builder.append("user=");
      builder.append(this.getUser());
      builder.append("}");
      return builder.toString();
   }
}
