/*
 * Holds an immutable value made of a Uri, a name, a directory flag and a nullable document id,
 * with equals, hashCode and toString based on those four values.
 */
package app.chat;

import android.net.Uri;

import app.support.BitHelper;
import app.util.IntHashing;

public final class FileItemData {
    public final Uri uri;
    public final String name;
    public final boolean isDirectory;
    public final String documentId;

    public FileItemData(Uri uri, String name, String documentId, boolean isDirectory) {
        this.uri = uri;
        this.name = name;
        this.isDirectory = isDirectory;
        this.documentId = documentId;
    }

    /**
     * uri and name are compared through their own equals, so both must be non-null on this object.
     * documentId alone may be null, and two null ids count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileItemData)) return false;
        FileItemData other = (FileItemData) obj;
        if (!uri.equals(other.uri)) return false;
        if (!name.equals(other.name)) return false;
        if (isDirectory != other.isDirectory) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(documentId, other.documentId);
    }

    public final int hashCode() {
        // The always-null file slot contributes nothing, hence the 961 (31 * 31) step.
        return BitHelper.mix(IntHashing.combine(name, uri.hashCode() * 31, 31), 961, isDirectory)
                + (documentId == null ? 0 : documentId.hashCode());
    }

    /**
     * The text always includes file=null even though the class has no such field, which keeps the
     * printed shape the same for every instance.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileItemData(uri=").append(uri).append(", name=").append(name).append(", isDirectory=").append(isDirectory).append(", file=null, documentId=");
        return IntHashing.join(builder, documentId, ')');
    }
}
