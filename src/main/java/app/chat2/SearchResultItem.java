/*
 * Immutable holder for one search hit with eight fields, null-checked on construction and compared
 * field by field. equals and hashCode both use all eight fields, so two equal items also hash
 * alike.
 */
package app.chat2;

import bits.BitHelper;

import util.IntHashing;

/**
 * 检索结果项。
 */
public final class SearchResultItem {
    public final String messageId;
    public final String targetId;
    public final String conversationName;
    public final String senderName;
    public final String preview;
    public final long timestamp;
    public final String timeText;
    public final String typeLabel;

    public SearchResultItem(String messageId, String targetId, String conversationName, String senderName, String preview, long timestamp, String timeText, String typeLabel) {
        // getClass() throws NullPointerException for a null argument, so these five strings must
        // be non-null; timeText and typeLabel are stored without a check.
        messageId.getClass();
        targetId.getClass();
        conversationName.getClass();
        senderName.getClass();
        preview.getClass();
        this.messageId = messageId;
        this.targetId = targetId;
        this.conversationName = conversationName;
        this.senderName = senderName;
        this.preview = preview;
        this.timestamp = timestamp;
        this.timeText = timeText;
        this.typeLabel = typeLabel;
    }

    @Override
    public String toString() {
        // The output starts with the literal SearchResultItemData, not the class name.
        StringBuilder builder = new StringBuilder("SearchResultItemData(messageId=");
        builder.append(this.messageId);
        builder.append(", targetId=");
        builder.append(this.targetId);
        builder.append(", conversationName=");
        builder.append(this.conversationName);
        builder.append(", senderName=");
        builder.append(this.senderName);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", timeText=");
        builder.append(this.timeText);
        builder.append(", typeLabel=");
        builder.append(this.typeLabel);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The hash starts at messageId.hashCode() * 31 and threads each later field through
        // IntHashing.combine, or BitHelper.combineLong for timestamp, with 31 as the third
        // argument. typeLabel's hash is added at the end instead of combined.
        int i = this.messageId.hashCode() * 31;
        int i2 = IntHashing.combine(this.targetId, i, 31);
        int i3 = IntHashing.combine(this.conversationName, i2, 31);
        int i4 = IntHashing.combine(this.senderName, i3, 31);
        int i5 = IntHashing.combine(this.preview, i4, 31);
        int i6 = BitHelper.combineLong(this.timestamp, i5, 31);
        return this.typeLabel.hashCode() + IntHashing.combine(this.timeText, i6, 31);
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once, and a non-SearchResultItem returns false.
        // Otherwise any differing field returns false, with timestamp compared by ==.
        if (this != obj) {
            if (obj instanceof SearchResultItem) {
                SearchResultItem item = (SearchResultItem) obj;
                if (!r8.h_2.a(this.messageId, item.messageId) || !r8.h_2.a(this.targetId, item.targetId) || !r8.h_2.a(this.conversationName, item.conversationName) || !r8.h_2.a(this.senderName, item.senderName) || !r8.h_2.a(this.preview, item.preview) || this.timestamp != item.timestamp || !this.timeText.equals(item.timeText) || !this.typeLabel.equals(item.typeLabel)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
