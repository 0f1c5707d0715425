/*
 * Holds the arguments of a registration policy screen in a map filled from outside: a RegisterUser
 * under "user" and a currency string under "currency". Equality, hashing and toString are based on
 * these values. The getters return null both for a missing key and for a stored null.
 */
package app.register2;

import com.sg.brasatix.data.model.RegisterUser;

import java.util.HashMap;

public final class RegisterPolicyFragmentArgs {
   public final HashMap arguments = new HashMap();

   public String getCurrency() {
      return (String)this.arguments.get("currency");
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
         app.register2.RegisterPolicyFragmentArgs that = (app.register2.RegisterPolicyFragmentArgs)other;
         // Presence of each key is checked before its value, so an explicit null and an absent
         // entry make two objects unequal even though their getters match. Comparison stops at the
         // first field that differs, with user checked before currency.
         if (this.arguments.containsKey("user") != that.arguments.containsKey("user")) {
            return false;
         } else {
            if (this.getUser() == null) {
               if (that.getUser() != null) {
                  return false;
               }
            } else if (!this.getUser().equals(that.getUser())) {
               return false;
            }

            if (this.arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
               return false;
            } else {
               if (this.getCurrency() == null) {
                  if (that.getCurrency() != null) {
                     result = false;
                  }
               } else {
                  result = this.getCurrency().equals(that.getCurrency());
               }

               return result;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int currencyHash = 0;
      int userHash;
      if (this.getUser() != null) {
         userHash = this.getUser().hashCode();
      } else {
         userHash = 0;
      }

      if (this.getCurrency() != null) {
         currencyHash = this.getCurrency().hashCode();
      }

      // For example, a user hash of 5 and no currency give (5 + 31) * 31 + 0 = 1116. The hash
      // ignores key presence, so two unequal objects may still share a hash.
      return (userHash + 31) * 31 + currencyHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RegisterPolicyFragmentArgs{user=");
      builder.append(this.getUser());
      builder.append(", currency=");
      builder.append(this.getCurrency());
      builder.append("}");
      return builder.toString();
   }
}
