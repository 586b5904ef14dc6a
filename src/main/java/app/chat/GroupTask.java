/*
 * Bundles five unrelated chat-screen actions into one object whose f() picks a branch by the step
 * field. Each constructor fixes step and stores its arguments in the shared fields stateA to
 * stateF, dataM and dataN, so what a field means depends on which constructor built the object.
 * Step 0 moves one level up in a document-tree folder browser and step 3 moves down into a folder.
 * Step 1 checks and sends a new group vote, and step 2 starts a group call with the selected
 * members. The default branch (step 4) calls a9.y_2.n once two inputs have the right lengths.
 * Every branch returns c8.j_2.a.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import app.call.ActionDispatcher;
import app.call.CallType;
import app.call.InviteContentLambda;
import app.call.MessageManager;
import app.chat.ui.AppSettings;
import app.chat.ui.ChatScreenKt;
import app.state.t0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class GroupTask implements q8.a_2 {
    /**
     * Set by the constructor and never changed: the first constructor sets 4 and the four later
     * ones set 0 to 3; f() sends 4 to its default branch.
     */
    public final int step;
    /**
     * Slot whose type depends on step: the scope (4), a list of document ids (0), the dialog
     * holder (1), the call starter (2) or the directory list holder (3); f() casts it back in each
     * branch.
     */
    public final Object stateA;
    public final t0_2 stateB;
    public final t0_2 stateC;
    public final t0_2 stateD;
    public final t0_2 stateE;
    public final t0_2 stateF;
    /**
     * dataM and dataN are also per-step slots: step 1 keeps the MessageManager and the group id in
     * them, and step 3 keeps the clicked FileItemData and the Context.
     */
    public final Object dataM;
    public final Object dataN;

    public GroupTask(
            a9.w_2 coroutineScope,
            t0_2 startState,
            t0_2 targetState,
            t0_2 timeState,
            t0_2 resultState,
            t0_2 errorState,
            AppSettings settings,
            q8.c_2 onDone
    ) {
        // Used only by the default branch of f(), which casts stateA back to the scope, dataM to
        // AppSettings and dataN to the completion callback.
        this.step = 4;
        this.stateA = coroutineScope;
        this.stateB = startState;
        this.stateC = targetState;
        this.stateD = timeState;
        this.stateE = resultState;
        this.stateF = errorState;
        this.dataM = settings;
        this.dataN = onDone;
    }

    @Override
    public final Object f() {
        // Each case reads only the fields its own constructor filled, so a step that does not
        // match how the fields were stored would fail on the casts.
        switch (this.step) {
            case 0: {
                // Step 0 reads stateA as a list of document ids, stateB as the tree Uri, stateC as
                // the current document id, stateD as the shown path, stateE as a root flag and
                // stateF as the listing.
                t0_2 docIdStack = (t0_2) this.stateA;
                Context context = (Context) this.dataN;
                t0_2 loaderState = (t0_2) this.dataM;
                t0_2 treeUriState = this.stateB;
                t0_2 rootFlagState = this.stateE;
                // Without a chosen tree Uri nothing happens.
                if (treeUriState.getValue() != null) {
                    String treeDocumentId = DocumentsContract.getTreeDocumentId((Uri) treeUriState.getValue());
                    // Going up needs a current document id that differs from the tree's root id
                    // and a path other than "/"; otherwise the else branch below resets everything
                    // to the root state.
                    if (this.stateC.getValue() != null && !r8.h_2.a((String) this.stateC.getValue(), treeDocumentId) && !r8.h_2.a((String) this.stateD.getValue(), "/")) {
                        // When ids are stacked, the parent id and the new stack value both come
                        // from helper calls on the current stack list, and the folder with that id
                        // is then loaded.
                        if (!((List) docIdStack.getValue()).isEmpty()) {
                            String parentId = (String) d8.n_2.C((List) docIdStack.getValue());
                            docIdStack.setValue(d8.n_2.s((List) docIdStack.getValue()));
                            // The path is split on "/" and empty pieces are dropped, so leading,
                            // trailing or doubled slashes add no segments; "/a/b/c" gives a, b and
                            // c.
                            Iterable split = z8.f_2.L((String) this.stateD.getValue(), new String[]{"/"}, 0, 6);
                            ArrayList<Object> parts = new ArrayList<>();
                            for (Object element : split) {
                                String part = (String) element;
                                if (part.length() > 0) {
                                    parts.add(element);
                                }
                            }
                            if (!parts.isEmpty()) {
                                // Every segment except the last is kept and joined under a leading
                                // "/"; for a, b and c that keeps a and b. A path with no non-empty
                                // segment falls back to "/".
                                List<Object> subList = parts.subList(0, parts.size() - 1);
                                this.stateD.setValue("/" + d8.n_2.B(subList, "/", null, null, null, 62));
                            } else {
                                this.stateD.setValue("/");
                            }
                            ChatScreenKt.loadFolderContents(context, treeUriState, this.stateC, loaderState, this.stateF, (Uri) treeUriState.getValue(), parentId);
                        } else {
                            // An empty stack with a non-root current id falls back to loading the
                            // tree's root document and resetting the path.
                            ChatScreenKt.loadFolderContents(context, treeUriState, this.stateC, loaderState, this.stateF, (Uri) treeUriState.getValue(), treeDocumentId);
                            this.stateD.setValue("/");
                        }
                    } else {
                        // At root, or with no current id, the browser state is cleared: the flag
                        // is set, the current id nulled, the path set to "/", and the listing and
                        // the stack both given the same value d8.u_2.f.
                        rootFlagState.setValue(true);
                        this.stateC.setValue(null);
                        this.stateD.setValue("/");
                        Object empty = d8.u_2.f;
                        this.stateF.setValue(empty);
                        docIdStack.setValue(empty);
                    }
                }
                return c8.j_2.a;
            }
            case 1: {
                // Step 1 reads stateB as the topic, stateC as the vote end time, stateE as the
                // result-display end time, stateD as the error text and stateA as the dialog
                // holder; -1 in either time means no deadline.
                MessageManager messageManager = (MessageManager) this.dataM;
                String groupId = (String) this.dataN;
                t0_2 dialogState = (t0_2) this.stateA;
                t0_2 topicState = this.stateB;
                // The topic goes through z8.f_2.R and is tested with z8.f_2.A before anything
                // else; a failing test writes its message to stateD and sends nothing.
                String input = z8.f_2.R((String) topicState.getValue()).toString();
                long now = System.currentTimeMillis();
                String topic = input;
                if (z8.f_2.A(topic)) {
                    this.stateD.setValue("请输入投票事项");
                } else if (((Number) this.stateC.getValue()).longValue() != -1L && ((Number) this.stateC.getValue()).longValue() <= now) {
                    this.stateD.setValue("投票截止时间必须晚于当前时间");
                } else {
                    // The result-display end is checked only when it is set. It must follow the
                    // vote end if one is set, and the current time otherwise; with an end of 5000,
                    // a display end of 5000 fails and 5001 passes.
                    if (((Number) this.stateE.getValue()).longValue() != -1L) {
                        if (((Number) this.stateC.getValue()).longValue() != -1L && ((Number) this.stateE.getValue()).longValue() <= ((Number) this.stateC.getValue()).longValue()) {
                            this.stateD.setValue("结果显示截止时间必须晚于投票截止时间");
                            return c8.j_2.a;
                        }
                        if (((Number) this.stateC.getValue()).longValue() == -1L && ((Number) this.stateE.getValue()).longValue() <= now) {
                            this.stateD.setValue("结果显示截止时间必须晚于当前时间");
                            return c8.j_2.a;
                        }
                    }
                    long endTime = ((Number) this.stateC.getValue()).longValue();
                    long resultEndTime = ((Number) this.stateE.getValue()).longValue();
                    InviteContentLambda resultCallback = new InviteContentLambda(this.stateB, this.stateC, this.stateE, this.stateF, dialogState, this.stateD);
                    String targetGroupId = groupId;
                    // Group chat must be enabled. This check and the repeated checks below report
                    // through resultCallback.B(false, message) instead of writing stateD.
                    if (!messageManager.isGroupChatEnabled()) {
                        resultCallback.B(false, "群聊功能未开启");
                    } else if (z8.f_2.A(topic)) {
                        resultCallback.B(false, "投票事项不能为空");
                    } else {
                        // A fresh clock reading is used here, so a deadline that passed between
                        // the first check and this one is still rejected.
                        long checkTime = System.currentTimeMillis();
                        if (endTime != -1L && endTime <= checkTime) {
                            resultCallback.B(false, "投票截止时间必须晚于当前时间");
                        } else {
                            if (resultEndTime != -1L) {
                                if (endTime != -1L && resultEndTime <= endTime) {
                                    resultCallback.B(false, "结果显示截止时间必须晚于投票截止时间");
                                    return c8.j_2.a;
                                }
                                if (endTime == -1L && resultEndTime <= checkTime) {
                                    resultCallback.B(false, "结果显示截止时间必须晚于当前时间");
                                    return c8.j_2.a;
                                }
                            }
                            // The topic passes through z8.f_2.R again. voteId joins "vote-", the
                            // current millis and z8.f_2.P applied to 6 and a random UUID string.
                            // Both times are sent as they are, -1 included.
                            Map payload = d8.x_2.c(new c8.d[]{
                                    new c8.d("type", "create-group-vote"),
                                    new c8.d("groupId", targetGroupId),
                                    new c8.d("creatorId", messageManager.userId),
                                    new c8.d("topic", z8.f_2.R(topic).toString()),
                                    new c8.d("voteId", "vote-" + System.currentTimeMillis() + "-" + z8.f_2.P(6, UUID.randomUUID().toString())),
                                    new c8.d("endTime", endTime),
                                    new c8.d("resultDisplayEndTime", resultEndTime)
                            });
                            // The request goes out under the "create-group-vote" action with an
                            // ActionDispatcher of kind 6 that wraps resultCallback.
                            messageManager.sendWithAck("create-group-vote", payload, null, new ActionDispatcher(6, resultCallback));
                        }
                    }
                }
                return c8.j_2.a;
            }
            case 2: {
                Context context = (Context) this.dataN;
                q8.g callStarter = (q8.g) this.stateA;
                String groupId = (String) this.dataM;
                // Step 2 converts the selected member set in stateB to a list with d8.n_2.M;
                // stateC holds the call type.
                List members = d8.n_2.M((Iterable) (Set) this.stateB.getValue());
                if (members.isEmpty()) {
                    Toast.makeText(context, "请至少选择1位群成员", 0).show();
                } else if (members.size() > 5) {
                    Toast.makeText(context, "当前通话最多6人（含自己）", 0).show();
                } else {
                    // The call is started only after a valid selection, with the group id, the
                    // call type, true and the member list; the three holders are then reset to
                    // false, "" and false.
                    callStarter.i0(groupId, (CallType) this.stateC.getValue(), true, members);
                    this.stateD.setValue(false);
                    this.stateE.setValue("");
                    this.stateF.setValue(false);
                }
                return c8.j_2.a;
            }
            case 3: {
                // Step 3 acts only on a directory item that has a document id; clicking a file, or
                // an item with no id, does nothing.
                FileItemData item = (FileItemData) this.dataM;
                Context context = (Context) this.dataN;
                t0_2 listState = (t0_2) this.stateA;
                String name = item.name;
                if (item.isDirectory && item.documentId != null) {
                    // When stateB holds a current id, d8.n_2.G combines it with the list in stateC
                    // before moving down.
                    if ((((String) this.stateB.getValue()) != null)) {
                        String childId = (String) this.stateB.getValue();
                        this.stateC.setValue(d8.n_2.G((List) this.stateC.getValue(), childId));
                    }
                    // The path grows by one segment without doubling the root slash: "/" with name
                    // docs gives "/docs", and "/a" gives "/a/docs".
                    this.stateD.setValue(
                            r8.h_2.a((String) this.stateD.getValue(), "/")
                                    ? "/".concat(name)
                                    : (String) this.stateD.getValue() + "/" + name
                    );
                    Uri treeUri = (Uri) this.stateE.getValue();
                    // The clicked folder is loaded under the tree Uri from stateE by
                    // item.documentId.
                    ChatScreenKt.loadFolderContents(context, this.stateE, this.stateB, this.stateF, listState, treeUri, item.documentId);
                }
                return c8.j_2.a;
            }
            default: {
                a9.w_2 scope = (a9.w_2) this.stateA;
                AppSettings settings = (AppSettings) this.dataM;
                q8.c_2 onDone = (q8.c_2) this.dataN;
                // The default branch goes on only when stateB's text has exactly 11 characters and
                // stateC's has exactly 6; any other length does nothing.
                if (((String) this.stateB.getValue()).length() == 11 && ((String) this.stateC.getValue()).length() == 6) {
                    // stateD is set to true and the two text holders are cleared before a9.y_2.n
                    // is called with the scope, a g3_2 built from settings, onDone and the holders
                    // (stateF passed before stateE), and 3.
                    this.stateD.setValue(true);
                    this.stateE.setValue("");
                    this.stateF.setValue("");
                    a9.y_2.n(scope, null, new androidx.compose.ui.platform.g3_2(settings, onDone, this.stateB, this.stateC, this.stateD, this.stateF, this.stateE, null), 3);
                }
                return c8.j_2.a;
            }
        }
    }

    /**
     * Step 0 constructor: the parameter named settings is stored in stateA and read by f() as the
     * document id list, and callback is stored in dataM and read as the loader holder.
     */
    public GroupTask(Context context,
                     t0_2 startState,
                     t0_2 targetState,
                     t0_2 timeState,
                     t0_2 resultState,
                     t0_2 errorState,
                     t0_2 settings,
                     t0_2 callback) {
        this.step = 0;
        this.stateB = startState;
        this.stateC = targetState;
        this.stateD = timeState;  // currentPath
        this.stateE = resultState;
        this.dataN = context;
        this.stateF = errorState;
        this.stateA = settings;
        this.dataM = callback;
    }

    /**
     * Step 1 constructor; extraState goes to stateF and reaches only the result callback.
     */
    public GroupTask(MessageManager messageManager, String groupId, t0_2 topicState, t0_2 endTimeState, t0_2 errorState, t0_2 resultEndTimeState, t0_2 extraState, t0_2 dialogState) {
        this.step = 1;
        this.dataM = messageManager;
        this.dataN = groupId;
        this.stateB = topicState;
        this.stateC = endTimeState;
        this.stateD = errorState;
        this.stateE = resultEndTimeState;
        this.stateF = extraState;
        this.stateA = dialogState;
    }

    /**
     * Step 2 constructor; dialogState, textState and flagState become stateD to stateF, which are
     * reset only after a call starts.
     */
    public GroupTask(Context context, q8.g callStarter, String groupId, t0_2 selectedMembers, t0_2 callTypeState, t0_2 dialogState, t0_2 textState, t0_2 flagState) {
        this.step = 2;
        this.dataN = context;
        this.stateA = callStarter;
        this.dataM = groupId;
        this.stateB = selectedMembers;
        this.stateC = callTypeState;
        this.stateD = dialogState;
        this.stateE = textState;
        this.stateF = flagState;
    }

    /**
     * Step 3 constructor: although named docStack, stateB is read as a single current document id,
     * and docIdStack (stateC) is read as the list.
     */
    public GroupTask(FileItemData data, t0_2 docStack, t0_2 docIdStack, t0_2 currentPath, t0_2 tree, Context context, t0_2 isLoading, t0_2 directoryContents) {
        this.step = 3;
        this.dataM = data;
        this.stateB = docStack;
        this.stateC = docIdStack;
        this.stateD = currentPath;
        this.stateE = tree;
        this.dataN = context;
        this.stateF = isLoading;
        this.stateA = directoryContents;
    }
}
