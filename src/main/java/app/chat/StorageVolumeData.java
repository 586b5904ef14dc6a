/*
 * Immutable value pairing an optional Uri with a name, a description and an authorisation flag. It
 * has field-based equals, hashCode and toString. uri may be null. name and description are
 * compared with equals, so they must be non-null.
 */
package app.chat;

import android.net.Uri;

import app.anim.BitHelper;
import app.util.IntHashing;
import kotlin.jvm.internal.Intrinsics;

public final class StorageVolumeData {
    public final String description;
    public final boolean isAuthorized;
    public final String name;
    public final Uri uri;

    public StorageVolumeData(Uri uri, String name, String description, boolean isAuthorized) {
        this.name = name;
        this.uri = uri;
        this.isAuthorized = isAuthorized;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageVolumeData)) {
            return false;
        }
        StorageVolumeData storageVolumeData = (StorageVolumeData) obj;
        if (this.name.equals(storageVolumeData.name) && Intrinsics.areEqual(this.uri, storageVolumeData.uri) && this.isAuthorized == storageVolumeData.isAuthorized && this.description.equals(storageVolumeData.description)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        Uri uri = this.uri;
        // The hash is name's hash times 31 plus uri's hash (0 when null), times 31, folded with
        // isAuthorized through BitHelper.hashBoolean, plus description's hash. It uses the same
        // four fields as equals.
        return this.description.hashCode() + BitHelper.hashBoolean((hashCode * 31 + (uri == null ? 0 : uri.hashCode())) * 31, 31, this.isAuthorized);
    }

    @Override
    public final String toString() {
        // The fields are printed in the order name, uri, isAuthorized, description, and a null uri
        // prints as "null".
        StringBuilder builder = new StringBuilder("StorageVolumeData(name=");
        builder.append(this.name);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", isAuthorized=");
        builder.append(this.isAuthorized);
        builder.append(", description=");
        return IntHashing.finish(builder, this.description, ')');
    }
}
