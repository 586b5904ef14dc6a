/*
 * Immutable description of one legal text with its version and publish time, compared, hashed and
 * printed field by field.
 */
package app.meeting;

import bits.BitHelper;
import hashing.IntHashing;

public final class LegalDocument {
    public final String type;
    public final String title;
    public final String contentHtml;
    public final int version;
    public final long publishedAt;

    public LegalDocument(String type, String title, String contentHtml, int version, long publishedAt) {
        this.type = type;
        this.title = title;
        this.contentHtml = contentHtml;
        this.version = version;
        this.publishedAt = publishedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalDocument)) {
            return false;
        }
        LegalDocument document = (LegalDocument) obj;
        // The three strings are dereferenced with equals directly, so this instance's type, title
        // and contentHtml must be non-null. version and publishedAt are compared as numbers.
        if (!this.type.equals(document.type)) return false;
        if (!this.title.equals(document.title)) return false;
        if (!this.contentHtml.equals(document.contentHtml)) return false;
        if (this.version != document.version) return false;
        if (this.publishedAt != document.publishedAt) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from type.hashCode() * 31, folds title, contentHtml and version through the
        // IntHashing helpers with factor 31, then adds Long.hashCode(publishedAt) without a
        // further multiply.
        return Long.hashCode(this.publishedAt) + IntHashing.mixInt(this.version, IntHashing.mixString(this.contentHtml, IntHashing.mixString(this.title, this.type.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegalDocument(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", contentHtml=");
        sb.append(this.contentHtml);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", publishedAt=");
        // BitHelper.closeWith is given the builder, publishedAt and ')' to finish the text.
        return BitHelper.closeWith(sb, this.publishedAt, ')');
    }
}
