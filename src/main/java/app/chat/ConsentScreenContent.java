/*
 * Fills a lazy list: invoke gets a LazyListScope, adds a run of composable items, and returns
 * Unit. Five visibility flags decide which items appear. Each item wraps a content object, built
 * from some of the constructor values, in ComposableLambdas.composableLambda with its own fixed
 * integer key. Every item except the FreeSpeechContent one also gets sharedState, so those items
 * all hold the same state object. The constructor only stores references, and each call to invoke
 * builds new content objects from them.
 */
package app.chat;

import android.content.Context;

import app.call.CallPanelContent;
import app.call.ChatGroup;
import app.call.MessageManager;
import app.activity.ImageCallback;
import app.compose.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.GroupSession;
import r8.q_2;
import v.LazyListScope;
import app.state.MutableState;
import app.state.ValueHolder;

public final class ConsentScreenContent implements Function1 {
    /**
     * Gates the header, call-panel, attachment and footer items. It is also passed into the media,
     * camera, call-button, file-picker and location items, so those can still depend on it
     * although they are added without this check.
     */
    public final boolean primaryVisible;
    /**
     * Read only inside the primaryVisible block, where it adds the five detail items and is passed
     * to AttachmentPanel; when primaryVisible is false it has no effect.
     */
    public final boolean detailsVisible;
    /**
     * Gates the reservation items together with the other two flags, and is also passed into the
     * media, camera, call-button, file-picker and location items.
     */
    public final boolean secondaryVisible;
    /**
     * Read only in the three-way condition that adds the reservation and meeting-panel items.
     */
    public final boolean reservationVisible;
    /**
     * Gates the location item and is also passed into it, so inside LocationItemContent it is
     * always true.
     */
    public final boolean locationVisible;
    public final MutableState headerState;
    public final MutableState sharedState;
    public final MutableState panelFirstState;
    public final MutableState panelSecondState;
    public final MutableState panelThirdState;
    public final boolean detailsFirstFlag;
    public final boolean detailsSecondFlag;
    public final MessageManager messageManager;
    public final String chatId;
    public final MutableState detailsState;
    /**
     * FreeSpeechContent, AttachmentPanel and LocationItemContent all get this same object, so
     * input state is shared among those items.
     */
    public final MutableState inputState;
    public final MutableState detailsExtraState;
    /**
     * Declared as ValueHolder but cast to i0.z1_2 when the details item is built, so a holder of
     * another type makes invoke throw ClassCastException once primaryVisible and detailsVisible
     * are both true.
     */
    public final ValueHolder valueHolder;
    /**
     * Used by the group call panel in the details block and by MeetingReservationContent.
     */
    public final ChatGroup chatGroup;
    public final MutableState groupPanelFirstState;
    public final MutableState groupPanelSecondState;
    public final MutableState firstMemberState;
    public final MutableState secondMemberState;
    public final MutableState thirdMemberState;
    public final boolean agreementFlag;
    /**
     * Goes only to AttachmentPanel; the media, camera, file-picker and location items use context
     * instead.
     */
    public final Context agreementContext;
    public final MutableState footerState;
    public final Context context;
    public final ImageCallback firstOptionCallback;
    public final ImageCallback secondOptionCallback;
    public final boolean optionsFlag;
    public final MutableState optionsState;
    /**
     * Passed to the media picker, camera, file-picker and location items, so those four share one
     * selection state object.
     */
    public final MutableState selectionState;
    public final ImageCallback itemCallback;
    public final MutableState itemState;
    public final GroupSession groupSession;
    /**
     * Goes to both CallButtons items and to LocationItemContent.
     */
    public final String groupName;
    public final boolean exitFirstFlag;
    public final boolean exitSecondFlag;
    public final boolean exitThirdFlag;
    public final MutableState exitFirstState;
    public final MutableState exitSecondState;
    public final MutableState exitThirdState;
    public final String reservationText;
    public final MutableState reservationFirstState;
    public final MutableState reservationSecondState;
    public final MutableState reservationThirdState;
    public final MutableState reservationFourthState;
    public final MutableState reservationFifthState;
    public final MutableState reservationSixthState;
    public final MutableState expireFirstState;
    public final MutableState expireSecondState;
    public final ImageCallback filePickerCallback;
    public final MutableState filePickerFirstState;
    public final MutableState filePickerSecondState;
    public final MutableState filePickerThirdState;
    public final MutableState locationFirstState;
    public final MutableState locationSecondState;
    public final MutableState locationThirdState;
    /**
     * Handed only to LocationItemContent, so it is never read unless locationVisible is true.
     */
    public final q_2 resultHolder;

    /**
     * Stores each argument as given, with no checks. Many neighbouring parameters share a type
     * (MutableState, boolean, Context, ImageCallback), so a call that passes two of them in
     * swapped order still compiles and quietly wires state to the wrong item.
     */
    public ConsentScreenContent(boolean primaryVisible, boolean detailsVisible, boolean secondaryVisible, boolean reservationVisible, boolean locationVisible, MutableState headerState, MutableState sharedState, MutableState panelFirstState, MutableState panelSecondState, MutableState panelThirdState, boolean detailsFirstFlag, boolean detailsSecondFlag, MessageManager messageManager, String chatId, MutableState detailsState, MutableState inputState, MutableState detailsExtraState, ValueHolder valueHolder, ChatGroup chatGroup, MutableState groupPanelFirstState, MutableState groupPanelSecondState, MutableState firstMemberState, MutableState secondMemberState, MutableState thirdMemberState, boolean agreementFlag, Context agreementContext, MutableState footerState, Context context, ImageCallback firstOptionCallback, ImageCallback secondOptionCallback, boolean optionsFlag, MutableState optionsState, MutableState selectionState, ImageCallback itemCallback, MutableState itemState, GroupSession groupSession, String groupName, boolean exitFirstFlag, boolean exitSecondFlag, boolean exitThirdFlag, MutableState exitFirstState, MutableState exitSecondState, MutableState exitThirdState, String reservationText, MutableState reservationFirstState, MutableState reservationSecondState, MutableState reservationThirdState, MutableState reservationFourthState, MutableState reservationFifthState, MutableState reservationSixthState, MutableState expireFirstState, MutableState expireSecondState, ImageCallback filePickerCallback, MutableState filePickerFirstState, MutableState filePickerSecondState, MutableState filePickerThirdState, MutableState locationFirstState, MutableState locationSecondState, MutableState locationThirdState, q_2 resultHolder) {
        this.primaryVisible = primaryVisible;
        this.detailsVisible = detailsVisible;
        this.secondaryVisible = secondaryVisible;
        this.reservationVisible = reservationVisible;
        this.locationVisible = locationVisible;
        this.headerState = headerState;
        this.sharedState = sharedState;
        this.panelFirstState = panelFirstState;
        this.panelSecondState = panelSecondState;
        this.panelThirdState = panelThirdState;
        this.detailsFirstFlag = detailsFirstFlag;
        this.detailsSecondFlag = detailsSecondFlag;
        this.messageManager = messageManager;
        this.chatId = chatId;
        this.detailsState = detailsState;
        this.inputState = inputState;
        this.detailsExtraState = detailsExtraState;
        this.valueHolder = valueHolder;
        this.chatGroup = chatGroup;
        this.groupPanelFirstState = groupPanelFirstState;
        this.groupPanelSecondState = groupPanelSecondState;
        this.firstMemberState = firstMemberState;
        this.secondMemberState = secondMemberState;
        this.thirdMemberState = thirdMemberState;
        this.agreementFlag = agreementFlag;
        this.agreementContext = agreementContext;
        this.footerState = footerState;
        this.context = context;
        this.firstOptionCallback = firstOptionCallback;
        this.secondOptionCallback = secondOptionCallback;
        this.optionsFlag = optionsFlag;
        this.optionsState = optionsState;
        this.selectionState = selectionState;
        this.itemCallback = itemCallback;
        this.itemState = itemState;
        this.groupSession = groupSession;
        this.groupName = groupName;
        this.exitFirstFlag = exitFirstFlag;
        this.exitSecondFlag = exitSecondFlag;
        this.exitThirdFlag = exitThirdFlag;
        this.exitFirstState = exitFirstState;
        this.exitSecondState = exitSecondState;
        this.exitThirdState = exitThirdState;
        this.reservationText = reservationText;
        this.reservationFirstState = reservationFirstState;
        this.reservationSecondState = reservationSecondState;
        this.reservationThirdState = reservationThirdState;
        this.reservationFourthState = reservationFourthState;
        this.reservationFifthState = reservationFifthState;
        this.reservationSixthState = reservationSixthState;
        this.expireFirstState = expireFirstState;
        this.expireSecondState = expireSecondState;
        this.filePickerCallback = filePickerCallback;
        this.filePickerFirstState = filePickerFirstState;
        this.filePickerSecondState = filePickerSecondState;
        this.filePickerThirdState = filePickerThirdState;
        this.locationFirstState = locationFirstState;
        this.locationSecondState = locationSecondState;
        this.locationThirdState = locationThirdState;
        this.resultHolder = resultHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is unchecked, so invoke must be called with a LazyListScope; any other argument
        // throws ClassCastException.
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Items appear in the order they are added here. With primaryVisible false, the list
        // starts at the media picker and skips the header, details, attachment and footer items.
        if (this.primaryVisible) {
            // Every item call passes a key to composableLambda, then true, then 3 to item, and
            // every key in this method differs from the others. The trailing 0 on GroupMenuContent
            // picks its header variant.
            LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-1726094573, new GroupMenuContent(this.headerState, this.sharedState, 0), true), 3);
            // CallPanelContent variant 3 takes the three panel states. The group panel below uses
            // variant 4, whose constructor takes a ChatGroup first.
            LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(979675964, new CallPanelContent(this.panelFirstState, this.panelSecondState, this.panelThirdState, this.sharedState, 3), true), 3);
            // These five items appear only when both flags are true. AttachmentPanel further down
            // is added either way but still receives detailsVisible.
            if (this.detailsVisible) {
                LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(231560088, new FreeSpeechContent(this.detailsFirstFlag, this.detailsSecondFlag, this.messageManager, this.chatId, this.detailsState, this.inputState, this.detailsExtraState, (i0.z1_2) this.valueHolder), true), 3);
                LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-740639615, new CallPanelContent(this.chatGroup, this.groupPanelFirstState, this.groupPanelSecondState, this.sharedState, 4), true), 3);
                // The trailing 1, 2 and 3 give the three member items their own GroupMenuContent
                // variants; the header uses 0 and the footer 4.
                LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(1208494432, new GroupMenuContent(this.firstMemberState, this.sharedState, 1), true), 3);
                LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-1137338817, new GroupMenuContent(this.secondMemberState, this.sharedState, 2), true), 3);
                LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(811795230, new GroupMenuContent(this.thirdMemberState, this.sharedState, 3), true), 3);
            }
            // Added whenever primaryVisible is true. It receives agreementFlag and
            // agreementContext, which no other item gets.
            LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-2113154341, new AttachmentPanel(this.detailsVisible, this.detailsFirstFlag, this.agreementFlag, this.detailsSecondFlag, this.messageManager, this.chatId, this.agreementContext, this.inputState, this.sharedState), true), 3);
            LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-911017350, new GroupMenuContent(this.footerState, this.sharedState, 4), true), 3);
        }
        // The media picker, camera and both call-button items are added whatever the flags are set
        // to, but each receives primaryVisible and secondaryVisible.
        LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(2144960590, new MediaPickerSection(this.context, this.firstOptionCallback, this.secondOptionCallback, this.primaryVisible, this.secondaryVisible, this.optionsFlag, this.optionsState, this.sharedState, this.selectionState), true), 3);
        LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-1150568521, new CameraButton(this.context, this.itemCallback, this.primaryVisible, this.secondaryVisible, this.optionsFlag, this.itemState, this.sharedState, this.selectionState), true), 3);
        // The two CallButtons items take the same arguments except the trailing 0 and 1, which
        // pick between its two variants.
        LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(1840450070, new CallButtons(this.primaryVisible, this.groupSession, this.groupName, this.exitFirstFlag, this.secondaryVisible, this.exitSecondFlag, this.exitThirdFlag, this.exitFirstState, this.exitSecondState, this.exitThirdState, this.sharedState, 0), true), 3);
        LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(536501365, new CallButtons(this.primaryVisible, this.groupSession, this.groupName, this.exitFirstFlag, this.secondaryVisible, this.exitSecondFlag, this.exitThirdFlag, this.exitFirstState, this.exitSecondState, this.exitThirdState, this.sharedState, 1), true), 3);
        // All three flags must be true. For example, primaryVisible true, secondaryVisible false
        // and reservationVisible true adds neither the reservation item nor the meeting panel.
        if (this.primaryVisible && this.secondaryVisible && this.reservationVisible) {
            LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-1792901828, new MeetingReservationContent(this.chatGroup, this.reservationText, this.reservationFirstState, this.reservationSecondState, this.reservationThirdState, this.reservationFourthState, this.reservationFifthState, this.reservationSixthState, this.sharedState), true), 3);
            // MeetingPanel variant 1, built from the two expire states.
            LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-2629851, new MeetingPanel(this.expireFirstState, this.expireSecondState, this.sharedState, 1), true), 3);
        }
        // The file-picker item is added whatever the flags are set to.
        LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(-767447340, new FilePickerButtonContent(this.context, this.filePickerCallback, this.primaryVisible, this.secondaryVisible, this.filePickerFirstState, this.filePickerSecondState, this.filePickerThirdState, this.sharedState, this.selectionState), true), 3);
        if (this.locationVisible) {
            // This item takes the most inputs: the message manager, chat id, group name, result
            // holder and the shared input and selection states.
            LazyListScope.item(lazyListScope, ComposableLambdas.composableLambda(1198116763, new LocationItemContent(this.primaryVisible, this.secondaryVisible, this.locationVisible, this.locationFirstState, this.locationSecondState, this.locationThirdState, this.inputState, this.context, this.resultHolder, this.messageManager, this.groupName, this.chatId, this.sharedState, this.selectionState), true), 3);
        }
        return Unit.INSTANCE;
    }
}
