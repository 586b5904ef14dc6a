/*
 * Holds a text together with a count and three flags, as a value with equality, hashing and
 * printing over all five fields.
 */
package app.meeting;

public final class PhraseSanitizeResult {
    public final String text;
    public final int charCount;
    public final boolean truncated;
    public final boolean filtered;
    public final boolean isValid;

    /**
     * Stores the values as given. Nothing here checks that charCount matches the text or that the
     * flags agree with each other.
     */
    public PhraseSanitizeResult(String text, int charCount, boolean truncated, boolean filtered, boolean isValid) {
        this.text = text;
        this.charCount = charCount;
        this.truncated = truncated;
        this.filtered = filtered;
        this.isValid = isValid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PhraseSanitizeResult) {
            PhraseSanitizeResult other = (PhraseSanitizeResult) obj;
            if (text.equals(other.text) && charCount == other.charCount && truncated == other.truncated
                    && filtered == other.filtered && isValid == other.isValid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = text.hashCode() * 31;
        int hashCode2 = (hashCode + charCount) * 31;
        int hashCode3 = (hashCode2 + Boolean.hashCode(truncated)) * 31;
        int hashCode4 = (hashCode3 + Boolean.hashCode(filtered)) * 31;
        return Boolean.hashCode(isValid) + hashCode4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhraseSanitizeResult(text=");
        sb.append(text);
        sb.append(", charCount=");
        sb.append(charCount);
        sb.append(", truncated=");
        sb.append(truncated);
        sb.append(", filtered=");
        sb.append(filtered);
        sb.append(", isValid=");
        sb.append(isValid);
        sb.append(')');
        String str = sb.toString();
        return str;
    }
}
