/*
 * Function object whose behaviour is fixed by the constructor that built it. One form tests
 * whether a Message belongs to the conversation between the owner's user and the keyword id. The
 * other turns a Message into a SearchResultItem with a conversation key, title, sender label,
 * preview, time text and category label.
 */
package app.call;

import app.chat.ui2.ConversationUi;
import app.chat2.SearchResultItem;

public final class MessageMapper implements q8.c_2 {
    // 0: matches messages between the owner and the keyword user; otherwise maps to a search result
    public final int kind;
    public final MessageManager owner;
    public final String keyword;

    /**
     * Passing the owner first gives kind 0, the conversation filter.
     */
    public MessageMapper(MessageManager owner, String keyword) {
        this.kind = 0;
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public final Object I(Object message) {
        if (this.kind != 0) {
            Message message2 = (Message) message;
            String targetId = this.keyword;
            String conversationKey = ConversationUi.conversationKey(message2, targetId);
            String conversationTitle = ConversationUi.resolveConversationTitle(this.owner, message2, targetId);
            String senderName = message2.senderId;
            // A sender equal to the keyword id is shown with the fixed label instead of an id or
            // alias.
            if (r8.h_2.a(senderName, targetId)) {
                senderName = "我";
            } else {
                String alias = this.owner.resolveAlias(senderName);
                if (!z8.f_2.A(alias)) {
                    senderName = alias;
                }
            }
            // The category comes from the first test that passes, in the order file, photo, video,
            // and each test checks the content marker before the type. A message that matches both
            // the file and photo tests is therefore labelled as a file, and one matching none gets
            // the generic label.
            return new SearchResultItem(message2.id, conversationKey, conversationTitle, senderName, ConversationUi.buildMessagePreview(message2), message2.timestamp, ConversationUi.formatTimestamp(message2.timestamp), (z8.m_2.k(message2.content, "[文件消息]", false) || z8.m_2.e(message2.type, "file")) ? "文件" : (z8.m_2.k(message2.content, "[照片消息]", false) || z8.m_2.e(message2.type, "photo")) ? "图片" : (z8.m_2.k(message2.content, "[视频消息]", false) || z8.m_2.e(message2.type, "video")) ? "视频" : "消息");
        }
        Message it = (Message) message;
        // True in both directions, owner to keyword or keyword to owner. Any other pair, such as
        // the owner writing to a third user, gives false.
        if (r8.h_2.a(it.senderId, this.owner.userId) && r8.h_2.a(it.recipientId, this.keyword)) {
            return Boolean.TRUE;
        }
        return Boolean.valueOf(r8.h_2.a(it.senderId, this.keyword) && r8.h_2.a(it.recipientId, this.owner.userId));
    }

    /**
     * Passing the keyword first gives kind 1, the search-result mapping; the two constructors
     * differ only in argument order.
     */
    public MessageMapper(String keyword, MessageManager owner) {
        this.kind = 1;
        this.keyword = keyword;
        this.owner = owner;
    }
}
