/*
 * Lays out a section of entries, each produced by androidx.compose.material3.y0_2.e from a content
 * taken from ComposableLambdaKeys and a Function0 handler. When showFolders is true, it adds the
 * lambda4 entry and then either the lambda5–lambda8 group (showFiles true) or the lambda9 entry
 * (showFiles false). The lambda10 entry and a final entry built from CallControlsLambda always
 * follow. Each handler is built once and handed to it.h0, and is otherwise taken from it.G(). The
 * only handlers rebuilt on a key check are ResultUpdater and KeyFileDeleter.
 */
package app.chat;

import app.call.CallControlsLambda;
import app.call.ChatGroup;
import app.call.MessageManager;
import app.call.StateUpdateTask;

public final class FileSectionContent implements kotlin.jvm.functions.Function3 {
    private final boolean showFiles;
    private final i0.t0_2 pickedFileState;
    private final boolean showFolders;
    private final MessageManager fileRequest;
    private final ChatGroup fileSource;
    /**
     * Every StateUpdateTask gets this as its second state, and ResultUpdater and KeyFileDeleter
     * take it too, so all handlers in the section share it.
     */
    private final i0.t0_2 loadingState;
    private final i0.t0_2 messageState;
    private final i0.t0_2 errorState;
    private final i0.t0_2 selectedState;
    private final i0.t0_2 progressState;
    private final i0.t0_2 resultState;
    private final i0.t0_2 titleState;
    private final i0.t0_2 subtitleState;
    private final i0.t0_2 countState;
    private final i0.t0_2 sizeState;

    public FileSectionContent(boolean showFolders, boolean showFiles, ChatGroup dialogSession, MessageManager fileDialogCallback, i0.t0_2 pickedFile, i0.t0_2 loading, i0.t0_2 error, i0.t0_2 selected, i0.t0_2 progress, i0.t0_2 result, i0.t0_2 title, i0.t0_2 subtitle, i0.t0_2 count, i0.t0_2 size, i0.t0_2 message) {
        this.showFolders = showFolders;
        this.showFiles = showFiles;
        this.fileSource = dialogSession;
        this.fileRequest = fileDialogCallback;
        this.pickedFileState = pickedFile;
        this.loadingState = loading;
        this.errorState = error;
        this.selectedState = selected;
        this.progressState = progress;
        this.titleState = result;
        this.subtitleState = title;
        this.countState = subtitle;
        this.sizeState = count;
        this.messageState = size;
        this.resultState = message;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        i0.p_2 it = (i0.p_2) obj2;
        int changedFlags = (Integer) obj3;
        // Recompose unless nothing changed and the composer may skip this group.
        if ((changedFlags & 17) != 16 || !it.E()) {
            if (this.showFolders) {
                it.V(-923320110);
                q0.b_2 lambda_0 = ComposableLambdaKeys.lambda4;
                it.V(-1633490746);
                Object changed = it.G();
                // Handlers without a key check are built only when it.G() returns i0.k_2.a. The
                // states captured at that first build stay in use afterwards. Each StateUpdateTask
                // in this class gets its own number, from 16 to 21.
                if (changed == i0.k_2.a) {
                    // The casts require the passed i0.t0_2 objects to also be app.state.t0_2
                    // instances; otherwise a ClassCastException is thrown here.
                    changed = new StateUpdateTask((app.state.t0_2) this.pickedFileState, (app.state.t0_2) this.loadingState, 16);
                    it.h0(changed);
                }
                it.s(false);
                androidx.compose.material3.y0_2.e(lambda_0, (kotlin.jvm.functions.Function0) changed, null, false, null, null, null, it, 54);
                if (this.showFiles) {
                    it.V(-922888156);
                    q0.b_2 lambda_1 = ComposableLambdaKeys.lambda5;
                    it.V(-1224400529);
                    ChatGroup fileSource = this.fileSource;
                    boolean z2 = it.h(fileSource);
                    Object changed2 = it.G();
                    // ResultUpdater is rebuilt when it.h reports fileSource as changed or nothing
                    // is stored yet, so a different ChatGroup gets a fresh updater.
                    if (z2 || changed2 == i0.k_2.a) {
                        changed2 = new ResultUpdater(fileSource, (app.state.MutableState) this.errorState, (app.state.MutableState) this.selectedState, (app.state.MutableState) this.loadingState, 0);
                        it.h0(changed2);
                    }
                    it.s(false);
                    androidx.compose.material3.y0_2.e(lambda_1, (kotlin.jvm.functions.Function0) changed2, null, false, null, null, null, it, 6);
                    q0.b_2 lambda_2 = ComposableLambdaKeys.lambda6;
                    it.V(-1633490746);
                    Object changed3 = it.G();
                    if (changed3 == i0.k_2.a) {
                        changed3 = new StateUpdateTask((app.state.t0_2) this.progressState, (app.state.t0_2) this.loadingState, 17);
                        it.h0(changed3);
                    }
                    it.s(false);
                    androidx.compose.material3.y0_2.e(lambda_2, (kotlin.jvm.functions.Function0) changed3, null, false, null, null, null, it, 54);
                    q0.b_2 lambda_3 = ComposableLambdaKeys.lambda7;
                    it.V(-1633490746);
                    Object changed4 = it.G();
                    if (changed4 == i0.k_2.a) {
                        changed4 = new StateUpdateTask((app.state.t0_2) this.titleState, (app.state.t0_2) this.loadingState, 18);
                        it.h0(changed4);
                    }
                    it.s(false);
                    androidx.compose.material3.y0_2.e(lambda_3, (kotlin.jvm.functions.Function0) changed4, null, false, null, null, null, it, 54);
                    q0.b_2 lambda_4 = ComposableLambdaKeys.lambda8;
                    it.V(-1633490746);
                    Object changed5 = it.G();
                    if (changed5 == i0.k_2.a) {
                        changed5 = new StateUpdateTask((app.state.t0_2) this.subtitleState, (app.state.t0_2) this.loadingState, 19);
                        it.h0(changed5);
                    }
                    it.s(false);
                    androidx.compose.material3.y0_2.e(lambda_4, (kotlin.jvm.functions.Function0) changed5, null, false, null, null, null, it, 54);
                    // Closes the group opened with -922888156, after all four showFiles entries.
                    it.s(false);
                } else {
                    it.V(-921095364);
                    q0.b_2 lambda_5 = ComposableLambdaKeys.lambda9;
                    it.V(-1633490746);
                    Object changed6 = it.G();
                    if (changed6 == i0.k_2.a) {
                        changed6 = new StateUpdateTask((app.state.t0_2) this.countState, (app.state.t0_2) this.loadingState, 20);
                        it.h0(changed6);
                    }
                    it.s(false);
                    androidx.compose.material3.y0_2.e(lambda_5, (kotlin.jvm.functions.Function0) changed6, null, false, null, null, null, it, 54);
                    // Closes the group opened with -921095364.
                    it.s(false);
                }
            } else {
                // This branch adds no entries but still calls it.V, so the it.s(false) that
                // follows has an opening call to match in both branches.
                it.V(-1033395623);
            }
            it.s(false);
            // Reached whatever the flags are; even with showFolders false, the lambda10 entry and
            // the final entry are still produced.
            q0.b_2 lambda_6 = ComposableLambdaKeys.lambda10;
            it.V(-1633490746);
            Object changed7 = it.G();
            if (changed7 == i0.k_2.a) {
                changed7 = new StateUpdateTask((app.state.t0_2) this.sizeState, (app.state.t0_2) this.loadingState, 21);
                it.h0(changed7);
            }
            it.s(false);
            androidx.compose.material3.y0_2.e(lambda_6, (kotlin.jvm.functions.Function0) changed7, null, false, null, null, null, it, 54);
            // Unlike the other entries, this content is built here through q0.f_2.b with key
            // -1816078736 and a CallControlsLambda over messageState, instead of being read from
            // ComposableLambdaKeys.
            q0.b_2 rememberedLambda = q0.f_2.b(it, -1816078736, new CallControlsLambda(24, (app.state.MutableState) this.messageState));
            it.V(-1224400529);
            MessageManager fileDialogCallback = this.fileRequest;
            boolean z3 = it.h(fileDialogCallback);
            Object changed8 = it.G();
            // Like ResultUpdater, KeyFileDeleter is rebuilt only on a key check, here on
            // fileRequest. It works on messageState, resultState and loadingState.
            if (z3 || changed8 == i0.k_2.a) {
                changed8 = new KeyFileDeleter(fileDialogCallback, (app.state.MutableState) this.messageState, (app.state.MutableState) this.resultState, (app.state.MutableState) this.loadingState, 0);
                it.h0(changed8);
            }
            it.s(false);
            androidx.compose.material3.y0_2.e(rememberedLambda, (kotlin.jvm.functions.Function0) changed8, null, false, null, null, null, it, 6);
        } else {
            // On the skip path no entries are produced and no handler is built.
            it.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
