/*
 * Packs seven separate callbacks into one q8.e_2 class. The kind field picks a branch of B, and
 * the four constructors decide which of the five generic fields holds which object. Each branch
 * casts the fields back to the types it needs, so the constructor and kind chosen at creation must
 * match, or B fails with ClassCastException. Five branches read B's arguments as an i0.p_2 and an
 * Integer, then build or reuse a StateTask and pass it as the first argument of a y0_2 function
 * with fixed content. Kind 2 instead takes a Boolean result and an error String, and kind 5
 * forwards everything to ContactScreens.drawContactList.
 */
package app.call;

import android.content.Context;

import com.secure.messenger.MainActivity;

import app.chat.ComposableLambdaKeys;
import app.chat.ui.Borders;
import app.chat.ui.ContactScreens;
import app.dialog.DialogContents;
import app.theme.ColorPalette;

public final class ComposeDialogAction implements q8.e_2 {
    /**
     * Selects the branch of B. Values 0 to 5 have their own case, and every other value, including
     * negatives, falls to the default branch, which expects a Friend owner.
     */
    public final int kind;
    /**
     * These fields are typed as Object so one class can serve every branch. What each one holds
     * depends on the constructor used, whatever its name: textState is a String for kinds 1 and 4,
     * but an i0.t0_2 holder for kinds 0, 3 and the default.
     */
    public final Object owner;
    public final Object extraState;
    public final Object textState;
    public final Object valueState;
    public final Object flagState;

    /**
     * Used by kinds 1 and 4, which read textState as a String. The int is stored as kind with no
     * check, so the caller must pick a kind whose branch reads the fields in this layout.
     */
    public ComposeDialogAction(Context context, Object obj, String str, i0.t0_2 mutableState, i0.t0_2 mutableState2, int i9) {
        this.kind = i9;
        this.owner = context;
        this.extraState = obj;
        this.textState = str;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }

    /**
     * The meaning of obj and obj2 depends on kind, as each branch shows. Every branch returns
     * c8.j_2.a.
     */
    @Override
    public final Object B(Object obj, Object obj2) {
        // Compared by identity with the value returned by G. A match forces a new StateTask to be
        // created and passed to h0, even when no input reported a change.
        i0.o0_2 empty = i0.k_2.a;
        switch (this.kind) {
            case 0:
                MainActivity oVar = (MainActivity) this.owner;
                VersionInfo silentUpdatePackage = (VersionInfo) this.extraState;
                i0.t0_2 mutableState = (i0.t0_2) this.valueState;
                i0.t0_2 mutableState2 = (i0.t0_2) this.flagState;
                i0.t0_2 mutableState3 = (i0.t0_2) this.textState;
                i0.p_2 composerVar = (i0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                String[] strArr = MainActivity.PERMISSIONS;
                // The body runs unless the low two bits of intValue equal 2 and E returns true;
                // otherwise only Q is called. For example, intValue 3 gives 3 & 3 = 3 and always
                // runs the body, while intValue 6 gives 6 & 3 = 2, so the body then depends on E.
                if ((intValue & 3) != 2 || !composerVar.E()) {
                    composerVar.V(-1224400529);
                    // Uses the non-short-circuit | so that h and f are called on every input each
                    // time, even after one has already returned true. Switching to || would skip
                    // the later calls.
                    boolean zConsume = composerVar.h(oVar) | composerVar.f(silentUpdatePackage);
                    Object nextSlot = composerVar.G();
                    // A new StateTask is created only when an input check returned true or G gave
                    // the sentinel. Otherwise the StateTask returned by G is reused, still holding
                    // the VersionInfo and activity it was built with.
                    if (zConsume || nextSlot == empty) {
                        StateTask requestInstallCallback = new StateTask(silentUpdatePackage, (app.state.MutableState) mutableState, (app.state.MutableState) mutableState2, (app.state.MutableState) mutableState3, oVar, 0);
                        composerVar.h0(requestInstallCallback);
                        nextSlot = requestInstallCallback;
                    }
                    q8.a_2 onClick = (q8.a_2) nextSlot;
                    composerVar.s(false);
                    u.m0_2 buttonPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.y0_2.a(onClick, null, false, null, androidx.compose.material3.v_2.a(ColorPalette.darkBlue, z0.p_2.f, 0L, 0L, composerVar, 12), null, null, null, null, StateKeys.dialogButton2, composerVar, 805306368, 494);
                } else {
                    composerVar.Q();
                }
                return c8.j_2.a;
            case 1:
                Context applicationContext = (Context) this.owner;
                q8.e_2 onValueChange = (q8.e_2) this.extraState;
                String filePath = (String) this.textState;
                i0.t0_2 mutableState4 = (i0.t0_2) this.valueState;
                i0.t0_2 mutableState5 = (i0.t0_2) this.flagState;
                i0.p_2 composerVar2 = (i0.p_2) obj;
                // Same gate and caching pattern as kind 0, but the change check also covers
                // onValueChange and filePath. A new path or callback therefore yields a fresh
                // StateTask that carries the new values.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerVar2.E()) {
                    composerVar2.V(-1224400529);
                    boolean changed = composerVar2.h(applicationContext) | composerVar2.f(onValueChange) | composerVar2.f(filePath);
                    Object nextSlot2 = composerVar2.G();
                    if (changed || nextSlot2 == empty) {
                        StateTask contentCallback = new StateTask(5, (app.state.MutableState) mutableState4, (app.state.MutableState) mutableState5, applicationContext, onValueChange, filePath);
                        composerVar2.h0(contentCallback);
                        nextSlot2 = contentCallback;
                    }
                    q8.a_2 onClick2 = (q8.a_2) nextSlot2;
                    composerVar2.s(false);
                    androidx.compose.material3.y0_2.i(onClick2, null, false, null, null, null, null, null, CallLabels.fileButtonContent, composerVar2, 805306368, 510);
                } else {
                    composerVar2.Q();
                }
                return c8.j_2.a;
            case 2:
                MessageManager messageManager = (MessageManager) this.owner;
                i0.t0_2 filePickLauncher = (i0.t0_2) this.valueState;
                i0.t0_2 contacts = (i0.t0_2) this.flagState;
                i0.t0_2 groupOptionsViewModel = (i0.t0_2) this.textState;
                i0.t0_2 groupRepository = (i0.t0_2) this.extraState;
                // Kind 2 is a result callback, not a render. obj must be a Boolean and obj2 a
                // String, and a null Boolean fails on unboxing with NullPointerException.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                String error = (String) obj2;
                if (zBooleanValue) {
                    // On success, three holders are updated: the first receives d8.n_2.M applied
                    // to messageManager.groups, the second is set to FALSE, and the third receives
                    // a fixed notice that the group name was updated. The error argument is
                    // ignored on this path.
                    filePickLauncher.setValue(d8.n_2.M(messageManager.groups));
                    contacts.setValue(Boolean.FALSE);
                    groupOptionsViewModel.setValue("群名称已更新");
                } else {
                    // On failure, only the extraState holder changes, to a fixed failure prefix
                    // followed by error. String.concat throws NullPointerException on null, so
                    // this path needs a non-null message.
                    groupRepository.setValue("修改失败: ".concat(error));
                }
                return c8.j_2.a;
            case 3:
                MessageManager messageManager2 = (MessageManager) this.owner;
                String groupId = (String) this.extraState;
                i0.t0_2 filePickLauncher2 = (i0.t0_2) this.valueState;
                i0.t0_2 contacts2 = (i0.t0_2) this.flagState;
                i0.t0_2 groupOptionsViewModel2 = (i0.t0_2) this.textState;
                i0.p_2 composerVar3 = (i0.p_2) obj;
                // Unlike kinds 0 and 1, this branch computes the border, shape and colors on every
                // run of the body, before the change check; only the StateTask is cached.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerVar3.E()) {
                    r.p_2 modifierBorder = Borders.border(1, z0.p_2.b);
                    a0.d shapeRounded12 = a0.e_2.b(12);
                    u.m0_2 buttonPadding2 = androidx.compose.material3.v_2.a;
                    i0.a2_2 colorKey = androidx.compose.material3.u0_2.a;
                    // The button colors are built from the j and e values of the object that k
                    // returns for colorKey, so they follow that lookup on each run.
                    androidx.compose.material3.u_2 dialogButtonColors = androidx.compose.material3.v_2.b(((androidx.compose.material3.s0_2) composerVar3.k(colorKey)).j(), ((androidx.compose.material3.s0_2) composerVar3.k(colorKey)).e(), composerVar3, 12);
                    composerVar3.V(-1224400529);
                    // Only messageManager2 and groupId decide whether a new StateTask is made. The
                    // three holders passed to it are not part of this check.
                    boolean changed3 = composerVar3.h(messageManager2) | composerVar3.f(groupId);
                    Object nextSlot3 = composerVar3.G();
                    if (changed3 || nextSlot3 == empty) {
                        StateTask contentCallback2 = new StateTask(messageManager2, groupId, (app.state.MutableState) filePickLauncher2, (app.state.MutableState) contacts2, (app.state.MutableState) groupOptionsViewModel2, 3);
                        composerVar3.h0(contentCallback2);
                        nextSlot3 = contentCallback2;
                    }
                    q8.a_2 onClick3 = (q8.a_2) nextSlot3;
                    composerVar3.s(false);
                    androidx.compose.material3.y0_2.i(onClick3, null, false, shapeRounded12, dialogButtonColors, modifierBorder, null, null, CallLabels.groupButtonContent, composerVar3, 806879232, 422);
                } else {
                    composerVar3.Q();
                }
                return c8.j_2.a;
            case 4:
                Context context = (Context) this.owner;
                b.i_2 loadFileCallback = (b.i_2) this.extraState;
                String filePath2 = (String) this.textState;
                i0.t0_2 isVisible = (i0.t0_2) this.valueState;
                i0.t0_2 filePickLauncher3 = (i0.t0_2) this.flagState;
                i0.p_2 composerVar4 = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerVar4.E()) {
                    float f = 1;
                    i0.a2_2 colorKey2 = androidx.compose.material3.u0_2.a;
                    // The styling here matches the default branch: a border of width 1 in the e
                    // color read through colorKey, a0.e_2.b(8) as the shape, and 0L as the first
                    // color value.
                    r.p_2 modifierBorder2 = Borders.border(f, ((androidx.compose.material3.s0_2) composerVar4.k(colorKey2)).e());
                    a0.d shapeRounded8 = a0.e_2.b(8);
                    u.m0_2 buttonPadding3 = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 dialogButtonColors2 = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composerVar4.k(colorKey2)).e(), composerVar4, 13);
                    composerVar4.V(-1224400529);
                    // The StateTask is rebuilt when context or loadFileCallback reports a change,
                    // or when G returns the sentinel.
                    boolean changed4 = composerVar4.h(context) | composerVar4.h(loadFileCallback);
                    Object nextSlot4 = composerVar4.G();
                    if (changed4 || nextSlot4 == empty) {
                        nextSlot4 = new StateTask(9, (app.state.MutableState) isVisible, (app.state.MutableState) filePickLauncher3, filePath2, context, loadFileCallback);
                        composerVar4.h0(nextSlot4);
                    }
                    q8.a_2 onClick4 = (q8.a_2) nextSlot4;
                    composerVar4.s(false);
                    q0.b_2 problemInputContent = DialogContents.dialogActionContent28;
                    // This is the only y0_2.i call in this class that fills the second argument,
                    // here with u0.j_2.b.
                    androidx.compose.material3.y0_2.i(onClick4, u0.j_2.b, false, shapeRounded8, dialogButtonColors2, modifierBorder2, null, null, problemInputContent, composerVar4, 805306416, 420);
                } else {
                    composerVar4.Q();
                }
                return c8.j_2.a;
            case 5:
                MessageManager messageManager3 = (MessageManager) this.owner;
                String selectedLanguage = (String) this.extraState;
                q8.a_2 onClose = (q8.a_2) this.valueState;
                q8.c_2 onCloseClick = (q8.c_2) this.flagState;
                q8.c_2 onLanguageApplied = (q8.c_2) this.textState;
                i0.p_2 composerVar5 = (i0.p_2) obj;
                // Kind 5 has no gate or caching of its own. It casts obj to i0.p_2 and passes it,
                // together with the five stored objects and i0.q_2.T(3457), straight to
                // ContactScreens.drawContactList; obj2 is ignored.
                ContactScreens.drawContactList(messageManager3, selectedLanguage, onClose, onCloseClick, onLanguageApplied, composerVar5, i0.q_2.T(3457));
                return c8.j_2.a;
            default:
                // Serves every kind outside 0 to 5. It is built through the (Object, Object,
                // holder, holder, holder, int) constructor, with a Friend as owner and a q8.e_2 in
                // extraState.
                Friend localMember = (Friend) this.owner;
                q8.e_2 onConfirm = (q8.e_2) this.extraState;
                i0.t0_2 mutableState6 = (i0.t0_2) this.valueState;
                i0.t0_2 mutableState7 = (i0.t0_2) this.flagState;
                i0.t0_2 mutableState8 = (i0.t0_2) this.textState;
                i0.p_2 composerVar6 = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerVar6.E()) {
                    float f2 = 1;
                    i0.a2_2 colorKey3 = androidx.compose.material3.u0_2.a;
                    r.p_2 modifierBorder3 = Borders.border(f2, ((androidx.compose.material3.s0_2) composerVar6.k(colorKey3)).e());
                    a0.d shapeRounded82 = a0.e_2.b(8);
                    u.m0_2 buttonPadding4 = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 dialogButtonColors3 = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composerVar6.k(colorKey3)).e(), composerVar6, 13);
                    composerVar6.V(-1224400529);
                    boolean changed6 = composerVar6.h(localMember) | composerVar6.f(onConfirm);
                    Object nextSlot6 = composerVar6.G();
                    if (changed6 || nextSlot6 == empty) {
                        StateTask contentCallback4 = new StateTask(localMember, onConfirm, (app.state.MutableState) mutableState6, (app.state.MutableState) mutableState7, (app.state.MutableState) mutableState8, 8);
                        composerVar6.h0(contentCallback4);
                        nextSlot6 = contentCallback4;
                    }
                    q8.a_2 onClick6 = (q8.a_2) nextSlot6;
                    composerVar6.s(false);
                    androidx.compose.material3.y0_2.i(onClick6, null, false, shapeRounded82, dialogButtonColors3, modifierBorder3, null, null, DialogContents.dialogActionContent14, composerVar6, 805306368, 422);
                } else {
                    composerVar6.Q();
                }
                return c8.j_2.a;
        }
    }

    /**
     * Used by kinds 0, 3 and the default branch. The three holders go to valueState, flagState and
     * textState in that order, so swapping arguments changes which holder each branch hands to
     * StateTask.
     */
    public ComposeDialogAction(Object obj, Object obj2, i0.t0_2 mutableState, i0.t0_2 mutableState2, i0.t0_2 mutableState3, int i9) {
        this.kind = i9;
        this.owner = obj;
        this.extraState = obj2;
        this.valueState = mutableState;
        this.flagState = mutableState2;
        this.textState = mutableState3;
    }

    /**
     * Fixes kind to 2. The first three holders receive the success updates, while the fourth goes
     * to extraState, which kind 2 sets only on failure.
     */
    public ComposeDialogAction(MessageManager messageManager, i0.t0_2 mutableState, i0.t0_2 mutableState2, i0.t0_2 mutableState3, i0.t0_2 mutableState4) {
        this.kind = 2;
        this.owner = messageManager;
        this.valueState = mutableState;
        this.flagState = mutableState2;
        this.textState = mutableState3;
        this.extraState = mutableState4;
    }

    /**
     * Fixes kind to 5, keeping the String in extraState and the three callbacks in valueState,
     * flagState and textState. This matches the order in which kind 5 passes them to
     * drawContactList.
     */
    public ComposeDialogAction(MessageManager messageManager, String str, q8.a_2 action, q8.c_2 function1, q8.c_2 function12, int i9) {
        this.kind = 5;
        this.owner = messageManager;
        this.extraState = str;
        this.valueState = action;
        this.flagState = function1;
        this.textState = function12;
    }
}
