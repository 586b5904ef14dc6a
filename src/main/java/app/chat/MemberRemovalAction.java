/*
 * Answers one speak request for group $targetUserId and drops it from the pending list. Selector 0
 * sends an approving response (true); any other value sends a rejecting one (false). Both branches
 * then filter out every entry whose requestId equals $member's. The response is sent before the
 * local list changes, and the list is updated whatever the manager does with the response.
 */
package app.chat;

import app.call.MessageManager;
import app.call.SpeakApplyRequest;
import kotlin.jvm.functions.Function0;
import app.state.MutableState;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class MemberRemovalAction implements q8.a_2 {
    public final int $r8$classId;
    public final SpeakApplyRequest $member;
    public final MutableState $pendingGroupAction$delegate;
    public final MessageManager $sm;
    public final String $targetUserId;

    /**
     * The last argument picks approve (0) or reject (any other value) in f().
     */
    public MemberRemovalAction(MessageManager sessionManager, String str, SpeakApplyRequest speakApplyRequest, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.$sm = sessionManager;
        this.$targetUserId = str;
        this.$member = speakApplyRequest;
        this.$pendingGroupAction$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object f() {
        switch (this.$r8$classId) {
            case 0:
                SpeakApplyRequest speakApplyRequest = this.$member;
                // Sends the approval with the group id, the request id and the applicant id taken
                // from $member.
                MessageManager.sendSpeakApplyResponse(this.$sm, this.$targetUserId, speakApplyRequest.requestId, speakApplyRequest.applicantId, true);
                MutableState mutableState = this.$pendingGroupAction$delegate;
                List list = (List) mutableState.getValue();
                // Removes by requestId, so every entry sharing that id goes. Other requests from
                // the same applicant stay.
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (!((SpeakApplyRequest) obj).requestId.equals(this.$member.requestId)) {
                        arrayList.add(obj);
                    }
                }
                mutableState.setValue(arrayList);
                break;
            default:
                SpeakApplyRequest speakApplyRequest2 = this.$member;
                // Same flow as approval, with false sent as the answer.
                MessageManager.sendSpeakApplyResponse(this.$sm, this.$targetUserId, speakApplyRequest2.requestId, speakApplyRequest2.applicantId, false);
                MutableState mutableState2 = this.$pendingGroupAction$delegate;
                List list2 = (List) mutableState2.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : list2) {
                    if (!((SpeakApplyRequest) obj2).requestId.equals(this.$member.requestId)) {
                        arrayList2.add(obj2);
                    }
                }
                // A new filtered list replaces the old one; the old list is not modified.
                mutableState2.setValue(arrayList2);
                break;
        }
        return Unit.INSTANCE;
    }
}
