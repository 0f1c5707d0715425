/*
 * Builds navigation arguments for the action_uploadFiles destination. The constructor supplies an
 * image string array and a required UploadFilesType. transactionId and noOfImagesOnline exist only
 * if a caller adds them to the public arguments map. getArguments turns the map into a Bundle and
 * writes defaults of "0" and 0 for those two entries when they are absent. equals and hashCode
 * compare array contents rather than array identity.
 */
package app.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.upload_files.UploadFilesType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class ActionUploadFiles implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionUploadFiles(String[] strArr, UploadFilesType uploadFilesType) {
        // The array reference itself is stored, and it may be null. Later changes to its elements
        // therefore show up in equals and hashCode.
        this.arguments.put("images", strArr);
        if (uploadFilesType == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("type", uploadFilesType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionUploadFiles.class != obj.getClass()) {
            return false;
        }
        ActionUploadFiles actionUploadFiles = (ActionUploadFiles) obj;
        if (this.arguments.containsKey("images") != actionUploadFiles.arguments.containsKey("images")) {
            return false;
        }
        // Arrays.equals compares element by element and treats two null arrays as equal, so
        // instances built from separate arrays with the same strings are equal.
        if (!Arrays.equals(getImages(), actionUploadFiles.getImages())) {
            return false;
        }
        if (this.arguments.containsKey("type") != actionUploadFiles.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? actionUploadFiles.getType() != null : !getType().equals(actionUploadFiles.getType())) {
            return false;
        }
        if (this.arguments.containsKey("transactionId") != actionUploadFiles.arguments.containsKey("transactionId")) {
            return false;
        }
        if (getTransactionId() == null ? actionUploadFiles.getTransactionId() != null : !getTransactionId().equals(actionUploadFiles.getTransactionId())) {
            return false;
        }
        if (this.arguments.containsKey("noOfImagesOnline") != actionUploadFiles.arguments.containsKey("noOfImagesOnline")) {
            return false;
        }
        return getNoOfImagesOnline() == actionUploadFiles.getNoOfImagesOnline();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("images")) {
            bundle.putStringArray("images", (String[]) this.arguments.get("images"));
        }
        if (this.arguments.containsKey("type")) {
            UploadFilesType uploadFilesType = (UploadFilesType) this.arguments.get("type");
            // The storage form depends on the declared class UploadFilesType, not the value. A
            // class that is neither Parcelable nor Serializable makes every call throw, and a null
            // value falls into the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(UploadFilesType.class) || uploadFilesType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(uploadFilesType));
            } else if (Serializable.class.isAssignableFrom(UploadFilesType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(uploadFilesType));
            } else {
                throw new UnsupportedOperationException(UploadFilesType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("transactionId")) {
            bundle.putString("transactionId", (String) this.arguments.get("transactionId"));
        } else {
            // When no transactionId was added, the receiver gets the string "0", while
            // getTransactionId returns null for the same instance.
            bundle.putString("transactionId", "0");
        }
        if (this.arguments.containsKey("noOfImagesOnline")) {
            bundle.putInt("noOfImagesOnline", ((Integer) this.arguments.get("noOfImagesOnline")).intValue());
        } else {
            // Matches getNoOfImagesOnline, which also reads an absent entry as 0.
            bundle.putInt("noOfImagesOnline", 0);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_uploadFiles;
    }

    public final String[] getImages() {
        return (String[]) this.arguments.get("images");
    }

    public final int getNoOfImagesOnline() {
        Integer noOfImagesOnline = (Integer) this.arguments.get("noOfImagesOnline");
        // An absent or null entry reads as 0, so equals and hashCode treat those cases like an
        // explicit 0.
        return noOfImagesOnline == null ? 0 : noOfImagesOnline.intValue();
    }

    public final String getTransactionId() {
        return (String) this.arguments.get("transactionId");
    }

    public final UploadFilesType getType() {
        return (UploadFilesType) this.arguments.get("type");
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the contents and gives 0 for a null array, which keeps the hash
        // consistent with the content-based equals.
        return ((((((((31 + Arrays.hashCode(getImages())) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getTransactionId() != null ? getTransactionId().hashCode() : 0)) * 31) + getNoOfImagesOnline()) * 31) + R.id.action_uploadFiles;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionUploadFiles(actionId=");
        stringBuilder.append(R.id.action_uploadFiles);
        stringBuilder.append("){images=");
        // StringBuilder.append(Object) uses the array's default toString, so the text shows the
        // array reference rather than its elements.
        stringBuilder.append(getImages());
        stringBuilder.append(", type=");
        stringBuilder.append(getType());
        stringBuilder.append(", transactionId=");
        stringBuilder.append(getTransactionId());
        stringBuilder.append(", noOfImagesOnline=");
        stringBuilder.append(getNoOfImagesOnline());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
