/*
 * Orders items by first applying a base comparator, then breaking ties in one of two ways selected
 * by mode. Mode 0 treats the items as GroupMembers and compares their case-folded display names.
 * Any other mode treats them as Friends and compares their Boolean flags, which it looks up by id
 * in a map held in a state. The resolver object must match the mode: a MessageManager for 0, a
 * MutableState holding a Map for the rest.
 */
package app.chat;

import kotlin.comparisons.ComparisonsKt;
import app.call.Friend;
import app.call.GroupMember;
import app.call.MessageManager;
import app.state.MutableState;
import app.state.ValueHolder;
import app.strings.StringUtils;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class MemberComparator implements Comparator {
    /**
     * Primary ordering; the mode-specific rule runs only when it returns 0.
     */
    public final Comparator baseComparator;
    public final Object resolver;
    public final int mode;

    /**
     * The type of obj is not checked here; a wrong pairing with the mode fails with a
     * ClassCastException inside compare.
     */
    public MemberComparator(Comparator comparator, Object obj, int i) {
        this.mode = i;
        this.baseComparator = comparator;
        this.resolver = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                MessageManager messageManager = (MessageManager) this.resolver;
                int n = ((Comparator) this.baseComparator).compare(obj, obj2);
                if (n == 0) {
                    // Tie-break on display name, falling back to the resolved alias when the nickname is blank
                    GroupMember groupMember = (GroupMember) obj;
                    String str = groupMember.nickname;
                    // A blank nickname is replaced by the alias that MessageManager resolves from
                    // the userId, so members without nicknames still sort by a readable name.
                    String passwordOrUid = StringUtils.isBlank(str) ? messageManager.resolveAlias(groupMember.userId) : str;
                    Locale locale = Locale.getDefault();
                    // Both names are lowercased with the default locale, so "Bob" and "bob" tie,
                    // and the result can differ between device locales.
                    String lowerCase = passwordOrUid.toLowerCase(locale);
                    GroupMember groupMember2 = (GroupMember) obj2;
                    String str2 = groupMember2.nickname;
                    String passwordOrUid2 = StringUtils.isBlank(str2) ? messageManager.resolveAlias(groupMember2.userId) : str2;
                    Locale locale2 = Locale.getDefault();
                    String lowerCase2 = passwordOrUid2.toLowerCase(locale2);
                    n = ComparisonsKt.compareValues(lowerCase, lowerCase2);
                }
                return n;
            }
            default: {
                // Every mode other than 0 comes here, and the map is read from the state on each
                // tie.
                ValueHolder mutableState = (MutableState) this.resolver;
                int n = ((Comparator) this.baseComparator).compare(obj, obj2);
                if (n == 0) {
                    // Tie-break on the flag map, with the second friend's flag compared first
                    Map map = (Map) mutableState.getValue();
                    Friend friend = (Friend) obj2;
                    Boolean secondFlag = (Boolean) map.get(friend.id);
                    Boolean bool = Boolean.FALSE;
                    // Ids missing from the map count as false.
                    if (secondFlag == null) {
                        secondFlag = bool;
                    }
                    Map map2 = (Map) mutableState.getValue();
                    Object firstId = ((Friend) obj).id;
                    Boolean firstFlag = (Boolean) map2.get(firstId);
                    if (firstFlag == null) {
                        firstFlag = bool;
                    }
                    // The arguments are reversed, so flagged friends come first. For example, with
                    // the first flag true and the second false, compareValues(false, true) returns
                    // -1 and the first friend sorts earlier.
                    n = ComparisonsKt.compareValues(secondFlag, firstFlag);
                }
                return n;
            }
        }
    }
}
