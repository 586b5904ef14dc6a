package app.call;

import app.chat2.MessageListItem;

import java.util.Locale;

public final class MatchPredicate implements q8.c_2 {
    public final int $matchMode;
    public final String $query;

    public MatchPredicate(String query, int matchMode) {
        this.$matchMode = matchMode;
        this.$query = query;
    }

    @Override
    public final Object I(Object p0) {
        // Modes 1, 3, 6, 7, 8 and 9 call equals on the item's own id or applicantId, so a null
        // query gives false while a null field throws NullPointerException. Any mode outside 0 to
        // 9 falls to the default branch.
        switch (this.$matchMode) {
            case 0:
                Friend friend = (Friend) p0;
                return r8.h_2.a(friend.id, this.$query);
            case 1:
                SpeakApplyRequest request = (SpeakApplyRequest) p0;
                return request.applicantId.equals(this.$query);
            case 2:
                c8.h_2 pending = (c8.h_2) p0;
                return r8.h_2.a(pending.h, this.$query);
            case 3:
                GroupAnnouncement announcement = (GroupAnnouncement) p0;
                return announcement.id.equals(this.$query);
            case 4:
                String text = (String) p0;
                return z8.m_2.k(text, this.$query, false);
            case 5:
                Message message = (Message) p0;
                // Mode 5 matches only group messages, so a non-group message with a matching
                // groupId still gives false.
                if (message.isGroupMessage && r8.h_2.a(message.groupId, this.$query)) {
                    return true;
                }
                return false;
            case 6:
                GroupVote vote = (GroupVote) p0;
                return vote.id.equals(this.$query);
            case 7:
                GroupAnnouncement announcement2 = (GroupAnnouncement) p0;
                return announcement2.id.equals(this.$query);
            case 8:
                ChatGroup group = (ChatGroup) p0;
                return group.id.equals(this.$query);
            case 9:
                GroupVote vote2 = (GroupVote) p0;
                return vote2.id.equals(this.$query);
            default:
                MessageListItem item = (MessageListItem) p0;
                // The three fields are lowercased with the default locale, but the query is used
                // as given; the first field that z8.f_2.o accepts ends the checks with true.
                String displayName = item.displayName.toLowerCase(Locale.getDefault());
                if (!z8.f_2.o(displayName, this.$query, false)) {
                    String userId = item.userId.toLowerCase(Locale.getDefault());
                    if (!z8.f_2.o(userId, this.$query, false)) {
                        String lastMessage = item.lastMessage.toLowerCase(Locale.getDefault());
                        if (!z8.f_2.o(lastMessage, this.$query, false)) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }
}
