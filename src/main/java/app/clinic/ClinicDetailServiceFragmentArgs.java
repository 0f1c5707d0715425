/*
 * Holds navigation arguments for a clinic service detail screen in a map keyed by "list" and
 * "name", and gives them value semantics. The getters cast map entries, so a missing key and a
 * stored null both read as null. equals and hashCode agree: both compare the array by element
 * contents rather than by identity, and the name by String equality.
 */
package app.clinic;

import com.sg.brasatix.data.model.ClinicServiceData;

import java.util.Arrays;
import java.util.HashMap;

public final class ClinicDetailServiceFragmentArgs {
   /**
    * Filled by outside code; a value stored under a key with the wrong type makes the matching
    * getter throw ClassCastException.
    */
   public final HashMap arguments = new HashMap();

   public ClinicServiceData[] getList() {
      return (ClinicServiceData[])this.arguments.get("list");
   }

   public String getName() {
      return (String)this.arguments.get("name");
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         app.clinic.ClinicDetailServiceFragmentArgs that = (app.clinic.ClinicDetailServiceFragmentArgs)other;
         // Key presence is compared first, so an object holding an explicit null is unequal to one
         // lacking the key, even though both getters return null.
         if (this.arguments.containsKey("list") != that.arguments.containsKey("list")) {
            return false;
         } else {
            if (this.getList() == null) {
               if (that.getList() != null) {
                  return false;
               }
            } else if (!Arrays.equals(this.getList(), that.getList())) {
               return false;
            }

            if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
               return false;
            } else {
               if (this.getName() == null) {
                  if (that.getName() != null) {
                     result = false;
                  }
               } else {
                  result = this.getName().equals(that.getName());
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
      int listHash = Arrays.hashCode(this.getList());
      int nameHash;
      if (this.getName() != null) {
         nameHash = this.getName().hashCode();
      } else {
         nameHash = 0;
      }

      // With no list and no name this gives (0 + 31) * 31 + 0 = 961, since Arrays.hashCode returns
      // 0 for null.
      return (listHash + 31) * 31 + nameHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ClinicDetailServiceFragmentArgs{list=");
      // Appending an array prints its type-and-hash identity form, not its elements.
      builder.append(this.getList());
      builder.append(", name=");
      builder.append(this.getName());
      builder.append("}");
      return builder.toString();
   }
}
