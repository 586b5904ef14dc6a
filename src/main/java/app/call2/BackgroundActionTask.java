/*
 * Runs one of seven chat and call actions, chosen by kind, over four untyped slots whose meaning
 * depends on that kind. Each branch casts the slots to the types it needs, so a caller must pair a
 * kind with matching objects or invoke() fails with ClassCastException. The branches write a
 * preset background image to app storage, remove a group member, close a group vote, release a
 * media player, or route an open-chat request by the "group:" prefix and by encryption. Every
 * branch returns Unit.
 */
package app.call2;

import android.content.Context;
import android.graphics.Bitmap;

import app.call.ActionDispatcher;
import app.call.GroupMember;
import app.call.GroupVote;
import app.call.MessageManager;
import app.chat.RemoveItemAction;
import app.chat.VoteResultCallback;
import app.chat.ui.ChatScreenKt;
import kotlin.io.CloseableKt;
import app.chat.ui.ThemeCardsKt;
import app.chat2.MessageListItem;
import app.chat2.SearchResultItem;
import app.state.MutableState;

import a5.IntHashing;

import kotlin.Pair;
import kotlin.Unit;

import d8.MapUtils;

import q8.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z8.StringMatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BackgroundActionTask implements Action {
    /**
     * Selects the branch in invoke(); 0 to 5 have their own cases and any other value falls to the
     * message-list routing branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Parameters arrive in the order first, third, fourth, second, so the second argument lands in
     * third and the last object lands in second; keep this in mind when adding call sites.
     */
    public BackgroundActionTask(Object first, Object third, Object fourth, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixes kind at 3, the player-release branch, and keeps the three states in their natural
     * slots.
     */
    public BackgroundActionTask(Context context, MutableState second, MutableState third, MutableState fourth) {
        this.kind = 3;
        this.first = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // q8.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                ThemeStyle preset = (ThemeStyle) this.third;
                String absolutePath = null;
                // NONE writes no file, so the state and the callback both receive null.
                if (preset != ThemeStyle.NONE) {
                    Bitmap bitmap = ThemeCardsKt.createThemeBitmap(context, preset);
                    if (bitmap != null) {
                        // The file name carries the preset id, e.g. id 4 gives preset_bg_4.jpg in
                        // the app's files directory, and because the stream is not opened in
                        // append mode a later run overwrites that file.
                        File file = new File(context.getFilesDir(), IntHashing.concat(new StringBuilder("preset_bg_"), preset.id, ".jpg"));
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                // Written as JPEG at quality 90; if compress throws, closeFinally
                                // closes the stream with the error attached before it is rethrown.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                            } catch (Throwable error) {
                                CloseableKt.closeFinally(fileOutputStream, error);
                                throw error;
                            }
                            fileOutputStream.close();
                        } catch (IOException ioException) {
                            // An IOException from opening or closing the stream is checked and
                            // invoke() declares none, so it is rethrown unchecked.
                            throw sneakyThrow(ioException);
                        }
                        // The bitmap's memory is released only after the write succeeds; the path
                        // is read afterwards.
                        bitmap.recycle();
                        absolutePath = file.getAbsolutePath();
                    }
                }
                ((MutableState) this.second).setValue(absolutePath);
                ((Function1) this.fourth).invoke(absolutePath);
                return Unit.INSTANCE;
            case 1:
                MessageManager messageManager = (MessageManager) this.first;
                String groupId = (String) this.third;
                GroupMember groupMember = (GroupMember) this.fourth;
                // The completion action passed to removeGroupMember is built from the manager, the
                // member and the state held in second.
                messageManager.removeGroupMember(groupId, groupMember.userId, new RemoveItemAction(messageManager, groupMember, (MutableState) this.second));
                return Unit.INSTANCE;
            case 2:
                Pair[] pairs = new Pair[4];
                MessageManager voteManager = (MessageManager) this.first;
                String voteGroupId = (String) this.third;
                String voteId = ((GroupVote) this.fourth).id;
                // The reply chain is ActionDispatcher kind 3 wrapped around VoteResultCallback
                // kind 1, which holds the state from second.
                VoteResultCallback voteResultCallback = new VoteResultCallback(1, (MutableState) this.second);
                pairs[0] = new Pair("type", "close-group-vote");
                pairs[1] = new Pair("groupId", voteGroupId);
                pairs[2] = new Pair("voteId", voteId);
                // The operator is the manager's own user id.
                pairs[3] = new Pair("operatorId", voteManager.userId);
                // The message type is sent both as the event name and in the payload's type field;
                // null goes in the third argument.
                voteManager.sendWithAck("close-group-vote", MapUtils.mapOf(pairs), null, new ActionDispatcher(3, voteResultCallback));
                return Unit.INSTANCE;
            case 3:
                ChatScreenKt.releasePlayer((Context) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth);
                return Unit.INSTANCE;
            case 4:
                MessageManager chatManager = (MessageManager) this.first;
                String friendId = (String) this.third;
                // Encrypted friends go to the handler in fourth, all others to the one in second;
                // both receive only the id.
                if (chatManager.isFriendEncrypted(friendId)) {
                    ((Function1) this.fourth).invoke(friendId);
                } else {
                    ((Function1) this.second).invoke(friendId);
                }
                return Unit.INSTANCE;
            case 5:
                String targetId = ((SearchResultItem) this.first).targetId;
                // Targets starting with "group:" skip the encryption check and go to third; e.g.
                // "group:42" goes to third, while an encrypted friend id goes to second.
                if (StringMatcher.startsWith(targetId, "group:", false)) {
                    ((Function2) this.third).invoke(targetId, Boolean.FALSE);
                } else if (((MessageManager) this.fourth).isFriendEncrypted(targetId)) {
                    ((Function2) this.second).invoke(targetId, Boolean.FALSE);
                } else {
                    ((Function2) this.third).invoke(targetId, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                MessageListItem messageListItem = (MessageListItem) this.first;
                String userId = messageListItem.userId;
                // Unlike kind 5, the flag here carries the last message's burn state for friend
                // chats; group chats still get FALSE.
                boolean lastMessageBurn = messageListItem.isLastMessageBurn;
                if (StringMatcher.startsWith(userId, "group:", false)) {
                    ((Function2) this.third).invoke(userId, Boolean.FALSE);
                } else if (((MessageManager) this.fourth).isFriendEncrypted(userId)) {
                    ((Function2) this.second).invoke(userId, Boolean.valueOf(lastMessageBurn));
                } else {
                    ((Function2) this.third).invoke(userId, Boolean.valueOf(lastMessageBurn));
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it, since invoke() has no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
