/*
 * Value type for a library name and a version, both of which must be non-null. Equality and
 * hashing use both strings.
 */
package app.libraryinfo;

import com.huawei.hms.locationSdk.A_2;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Checks libraryName first, so when both are null the message names libraryName.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the constant 1000003. The int multiply may overflow and wrap,
        // which is harmless for a hash, and no null check is needed because the constructor
        // rejects null fields.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return A_2.j(sb, this.version, "}");
    }
}
