/*
 * Packs every argument of a call-screen composition into one object so it can be run later as a
 * two-argument function that takes a composer. The constructor stores each value in a public final
 * field. invoke passes all of them, in the same order, to CallScreenHelper.callScreen, followed by
 * the composer it receives and a key from ComposeStates.changedKey(1). The fields never change
 * after construction, so each call to invoke renders the same captured values, and showing new
 * values needs a new instance. invoke always returns Unit.INSTANCE.
 */
package app.call2;

import call.CallConfig;
import app.call.AudioRoute;
import app.call.MessageManager;

import quality.NetworkQuality;
import quality.AudioState;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.state.Composer;
import app.state.ComposeStates;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import org.webrtc.VideoTrack;

/**
 * Implements Function2 so a composer can call it as (composer, flags). The captured values are the
 * only state it holds.
 */
public final class CallScreenContent implements Function2 {
    public final MessageManager $callStatus;
    public final CallState $callState;
    public final boolean $videoGroup;
    public final String $roomId;
    public final AudioRoute $callType;
    public final Function1 $onSwitchCamera;
    public final Function2 $onParticipantAction;
    public final Action $onHangUp;
    public final Action $onToggleVideo;
    public final Action $onShare;
    public final Action $onOpenChat;
    public final Function1 $onToggleMic;
    public final Action $onMore;
    public final Function1 $onOpenParticipants;
    /**
     * The bar heights, tile spacing, corner, aspect and elevation are stored as raw floats and
     * passed through unchanged; no unit conversion happens here.
     */
    public final float $topBarHeight;
    public final float $bottomBarHeight;
    public final float $tileSpacing;
    public final float $tileCorner;
    public final float $tileAspect;
    /**
     * The column count is forwarded as given. This class does no range check, so zero or a
     * negative count reaches callScreen unchanged.
     */
    public final int $columnCount;
    public final float $tileElevation;
    /**
     * A three-argument function forwarded unchanged to callScreen, which decides how it is
     * invoked.
     */
    public final Function3 $tileContent;
    public final VideoTrack $localVideoTrack;
    /**
     * The map is kept by reference, so changes made to it elsewhere are seen when invoke next
     * runs.
     */
    public final Map $remoteVideoTracks;
    public final CallConfig $callConfig;
    public final boolean $usingFrontCamera;
    public final Action $onCloseDialog;
    public final Action $onConfirm;
    public final Action $onCancel;
    public final Action $onDismiss;
    public final app.effects.VoiceEffect $statsState;
    public final NetworkQuality $videoState;
    public final AudioState $audioState;
    public final String $errorMessage;
    public final boolean $showStats;
    public final int $participantCount;
    public final boolean $chatVisible;
    public final String $localName;
    public final String $remoteName;
    public final String $statusText;
    public final boolean $micMuted;
    public final boolean $speakerOn;
    public final boolean $isHost;
    public final String $hostId;
    public final String $supportHint;
    public final List $defaultOrder;
    public final Function1 $onSelectDevice;
    public final Action $onRetry;
    public final Function1 $onSendMessage;
    public final Function1 $onInvite;
    public final Function2 $onMemberAction;
    public final Action $onRemove;
    public final boolean $inviteDialogVisible;
    public final List $devicesGroup;
    public final String $inviteQuery;
    public final Function1 $onInviteQueryChange;
    public final List $deviceBackgrounds;

    /**
     * Assigns fields in parameter order and validates nothing, so null references are stored as
     * given and only surface inside callScreen.
     */
    public CallScreenContent(MessageManager callStatus, CallState callState, boolean videoGroup, String roomId,
            AudioRoute callType, Function1 onSwitchCamera, Function2 onParticipantAction, Action onHangUp,
            Action onToggleVideo, Action onShare, Action onOpenChat, Function1 onToggleMic, Action onMore,
            Function1 onOpenParticipants, float topBarHeight, float bottomBarHeight, float tileSpacing,
            float tileCorner, float tileAspect, int columnCount, float tileElevation, Function3 tileContent,
            VideoTrack localVideoTrack, Map remoteVideoTracks, CallConfig callConfig, boolean usingFrontCamera,
            Action onCloseDialog, Action onConfirm, Action onCancel, Action onDismiss, app.effects.VoiceEffect statsState,
            NetworkQuality videoState, AudioState audioState, String errorMessage, boolean showStats,
            int participantCount, boolean chatVisible, String localName, String remoteName, String statusText,
            boolean micMuted, boolean speakerOn, boolean isHost, String hostId, String supportHint, List defaultOrder,
            Function1 onSelectDevice, Action onRetry, Function1 onSendMessage, Function1 onInvite,
            Function2 onMemberAction, Action onRemove, boolean inviteDialogVisible, List devicesGroup,
            String inviteQuery, Function1 onInviteQueryChange, List deviceBackgrounds, int changedFlags) {
        this.$callStatus = callStatus;
        this.$callState = callState;
        this.$videoGroup = videoGroup;
        this.$roomId = roomId;
        this.$callType = callType;
        this.$onSwitchCamera = onSwitchCamera;
        this.$onParticipantAction = onParticipantAction;
        this.$onHangUp = onHangUp;
        this.$onToggleVideo = onToggleVideo;
        this.$onShare = onShare;
        this.$onOpenChat = onOpenChat;
        this.$onToggleMic = onToggleMic;
        this.$onMore = onMore;
        this.$onOpenParticipants = onOpenParticipants;
        this.$topBarHeight = topBarHeight;
        this.$bottomBarHeight = bottomBarHeight;
        this.$tileSpacing = tileSpacing;
        this.$tileCorner = tileCorner;
        this.$tileAspect = tileAspect;
        this.$columnCount = columnCount;
        this.$tileElevation = tileElevation;
        this.$tileContent = tileContent;
        this.$localVideoTrack = localVideoTrack;
        this.$remoteVideoTracks = remoteVideoTracks;
        this.$callConfig = callConfig;
        this.$usingFrontCamera = usingFrontCamera;
        this.$onCloseDialog = onCloseDialog;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onDismiss = onDismiss;
        this.$statsState = statsState;
        this.$videoState = videoState;
        this.$audioState = audioState;
        this.$errorMessage = errorMessage;
        this.$showStats = showStats;
        this.$participantCount = participantCount;
        this.$chatVisible = chatVisible;
        this.$localName = localName;
        this.$remoteName = remoteName;
        this.$statusText = statusText;
        this.$micMuted = micMuted;
        this.$speakerOn = speakerOn;
        this.$isHost = isHost;
        this.$hostId = hostId;
        this.$supportHint = supportHint;
        this.$defaultOrder = defaultOrder;
        this.$onSelectDevice = onSelectDevice;
        this.$onRetry = onRetry;
        this.$onSendMessage = onSendMessage;
        this.$onInvite = onInvite;
        this.$onMemberAction = onMemberAction;
        this.$onRemove = onRemove;
        this.$inviteDialogVisible = inviteDialogVisible;
        this.$devicesGroup = devicesGroup;
        this.$inviteQuery = inviteQuery;
        this.$onInviteQueryChange = onInviteQueryChange;
        this.$deviceBackgrounds = deviceBackgrounds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before any rendering
        // starts.
        Composer retainedState = (Composer) obj;
        // The final key given to callScreen is computed here on every call rather than taken from
        // the caller.
        int app = ComposeStates.changedKey(1);
        // The argument order must match callScreen's parameter list exactly. Neighbouring
        // parameters often share a type (Action, Function1, float, boolean, String), so a swap
        // would still compile but wire a callback or dimension to the wrong slot.
        CallScreenHelper.callScreen(this.$callStatus, this.$callState, this.$videoGroup, this.$roomId, this.$callType,
                this.$onSwitchCamera, this.$onParticipantAction, this.$onHangUp, this.$onToggleVideo, this.$onShare,
                this.$onOpenChat, this.$onToggleMic, this.$onMore, this.$onOpenParticipants, this.$topBarHeight,
                this.$bottomBarHeight, this.$tileSpacing, this.$tileCorner, this.$tileAspect, this.$columnCount,
                this.$tileElevation, this.$tileContent, this.$localVideoTrack, this.$remoteVideoTracks,
                this.$callConfig, this.$usingFrontCamera, this.$onCloseDialog, this.$onConfirm, this.$onCancel,
                this.$onDismiss, this.$statsState, this.$videoState, this.$audioState, this.$errorMessage,
                this.$showStats, this.$participantCount, this.$chatVisible, this.$localName, this.$remoteName,
                this.$statusText, this.$micMuted, this.$speakerOn, this.$isHost, this.$hostId, this.$supportHint,
                this.$defaultOrder, this.$onSelectDevice, this.$onRetry, this.$onSendMessage, this.$onInvite,
                this.$onMemberAction, this.$onRemove, this.$inviteDialogVisible, this.$devicesGroup,
                this.$inviteQuery, this.$onInviteQueryChange, this.$deviceBackgrounds, retainedState, app);
        // Returns Unit.INSTANCE because a Kotlin function type must return a value; the call is
        // made only for its composition side effects.
        return Unit.INSTANCE;
    }
}
