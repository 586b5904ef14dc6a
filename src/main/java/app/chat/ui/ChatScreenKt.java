package app.chat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import app.chat.PendingVoiceMessage;
import app.chat.VoiceMessageRowRestart;
import app.meeting.ChatBackgroundSettings;
import android.media.MediaRecorder;
import android.util.Base64;
import java.util.Iterator;
import java.util.UUID;
import app.call.MultiActionLambda;
import j7.DelayedOfferTask;
import app.call.Friend;
import app.call.FriendPhoneNumberManager;
import app.call.GroupFileUploadTask;
import app.call.Message;
import app.call.MessageManager;
import app.call.SmsSender;
import app.call2.ClickHandler;
import app.call2.RowRecomposeBlock;
import app.chat.CheckedChangeHandler;
import app.chat.FileItemData;
import app.chat.ReverseGeocodeTask;
import app.chat.ui2.Spacers;
import app.meeting.CallNumberModeManager;
import actions.ActionInvoker;
import layout.Arrangements;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import app.call.ChatGroup;
import app.call.GroupMember;
import app.call.GroupVote;
import checks.Equality;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import q0.ComposableLambda;
import lambdas.CompositionLocalMap;
import font.FontWeights;
import functions.Action;
import functions.Callback1;
import graphics.ColorBuilder;
import graphics.StandardColors;
import handlers.MemberCircleRestart;
import app.chat.LocalizedNameComparator;
import handlers.VoteChoiceAction;
import handlers.VoteSummaryCardRestart;
import helpers.BitHelper;
import m1.MeasurePolicy;
import modifiers.ClipModifiers;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeHelper;
import node.ComposeUiNodeSetter;
import shape.Shapes;
import state.ComposeInvoker;
import app.state.Composer;
import app.state.ComposerEmpty;
import state.EmptyMarker;
import app.state.MutableState;
import state.NodeUpdater;
import app.state.ScopeUpdate;
import app.state.UpdaterScope;
import text.StringUtils;
import app.theme.ColorPalette;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import androidx.compose.foundation.layout.FillElement;
import app.actions.ClickAction;
import app.actions.RestartAction;
import app.chat.MediaType;
import app.chat.ui2.Clickable;
import java.io.InputStream;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import actions.ActionWrapper;
import app.motion.MotionHelpers;
import composable.Applier;
import app.locals.ContentLambda;
import app.chat.ChatListContent;
import app.chat.LaunchTask;
import app.chat.ResolutionPresetAction;
import functions.BinaryAction;
import functions.UnaryAction;
import geometry.OffsetMath;
import graphics.AlphaColor;
import graphics.BitmapImage;
import input.PointerInputHelper;
import measure.ImageColorFilter;
import measure.LayoutPolicy;
import node.ComposeUiNode;
import outline.ShapeHelper;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Logger;
import app.state.SnapshotPolicy;
import tuples.Tuple2;
import tuples.UnitValue;
import util.ObjectUtils;
import android.media.MediaMetadataRetriever;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import app.call.MessageState;
import app.call.UiActionTask;
import chat.LocationClickAction;
import app.call.TransferStatus;
import chat.StateIconContent;
import chat.VoiceButtonContent;
import chat.VoiceDisposeEffect;
import theme.ChatColors;
import views.BurnCountdownTask;
import views.FileOpenAction;
import app.chat.ChatMediaLoader;
import views.MediaOpenAction;
import views.MessageCallback;
import views.MessageViewSingletons;
import views.RenderMessageRestart;
import views.StateToggle;
import app.chat.VoiceMessageTask;
import java.util.Map;
import app.agreement.AgreementScreenWrapper;
import app.call.coroutines.AppActions;
import app.call2.ReconnectAction;
import app.chat.ActionTask;
import app.chat.ComposableLambdaKeys;
import app.chat.GroupTask;
import app.chat.ScreenContentTask;
import app.chat.ui2.SurfaceKt;
import composition.LocalsMap;
import kotlin.jvm.functions.Function1;
import helpers.IntHashing;
import kotlin.Unit;
import layout.Arrangement;
import layout.Padding;
import layout.RowModifiers;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import shapes.OutlineShape;
import text.TextColor;
import android.provider.DocumentsContract;
import app.call2.CameraInfoLambda;
import base.ResultFailure;
import call.ImagePickerRestart;
import call.SortKeySelector;
import app.chat.MediaLoader;
import app.chat.PlayIconDrawer;
import chat.SeparatorRestart;
import chat.ThumbnailImageRestart;
import collections.CollectionSorts;
import comparisons.MultiSelectorComparator;
import composeutil.ComposeOutlines;
import font.TextWeight;
import foundationlayout.Boxes;
import foundationlayout.Columns;
import foundationlayout.Rows;
import graphics.BasicColors;
import graphics.BasicShapes;
import grid.GridColumns;
import groups.GroupCalls;
import app.locals.LocalMap;
import measure.ContentScales;
import app.node.NodeFactory;
import node.NodeSetter;
import app.node.NodeSetters;
import runtime.ComposerKeys;
import runtime.ContentCalls;
import runtime.LocalKey;
import runtime.RuntimeKt;
import runtime.UiComposer;
import shape.CornerShapes;
import shape.RoundedShape;
import shapes.Shape;
import text.Strings;
import uibase.Alignments;
import ui.BoxAlignment;
import widgets.Clips;
import widgets.LazyGrids;
import java.util.Objects;
import android.media.AudioManager;
import android.media.MediaPlayer;
import app.call.CallActionHandler;
import app.call.FormInputHandler;
import app.call.ComposeAction;
import app.call.RestartGroupLambda;
import app.call.SetupStepHandler;
import app.call.StateUpdateTask;
import app.chat.PlaybackStateUpdater;
import java.util.Arrays;
/**
 * Composable pieces of the chat screen for group votes: a ring of member thumbnails and a vote
 * summary card.
 */
/**
 * Holds renderMessage, which draws one chat message: timestamp, optional avatars, sender label,
 * the bubble for its content kind, and an action row.
 */
public abstract class ChatScreenKt {

    /**
     * The chat with a friend (chatId is the friend's id) or a group (isGroup; chatId the group's
     * id): a bar with the way back and the title, the conversation (renderMessage for each
     * message, kept current by a ChatMessageListener in the manager's listeners) and the input
     * row, whose send button runs BurnMessageSendAction: a text that is not blank is sent, an
     * empty one starts or stops a voice recording.
     */
    public static final void ChatScreen(MessageManager manager, String chatId, String title, kotlin.jvm.functions.Function0 onBack,
            Context context, String myId, q8.g onStartCall, q8.i_2 onCreateMeeting, kotlin.jvm.functions.Function2 onOpenGroup,
            q8.c_2 onForward, kotlin.jvm.functions.Function0 onLeave, boolean isGroup, i0.p_2 composer, int changed) {
        runtime.UiComposer ui = composer;
        ui.startRestartGroup(-1394526120);
        SharedPreferences prefs = manager.prefs;
        kotlin.jvm.functions.Function0 source = () -> isGroup ? manager.findGroupMessages(chatId) : manager.findConversation(chatId);
        i0.t0_2[] states = new i0.t0_2[27];
        for (int k = 0; k < states.length; k++) {
            ui.startReplaceableGroup(k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                Object initial;
                switch (k) {
                    case 0: initial = source.invoke(); break;
                    case 1: initial = manager.blockedUserIds; break;
                    case 2: case 3: case 5: case 6: case 7: case 8: initial = Integer.valueOf(0); break;
                    case 10: case 15: case 16: initial = Boolean.FALSE; break;
                    case 11: case 12: initial = Float.valueOf(0f); break;
                    case 13: initial = manager.onlineUsers.contains(chatId); break;
                    case 17: initial = ""; break;
                    case 18: initial = Integer.valueOf(prefs.getInt("burn_after_reading_default_timer", 10)); break;
                    case 19: initial = loadPendingVoiceMessages(prefs, chatId); break;
                    case 20: initial = ""; break;
                    case 23: initial = Boolean.valueOf(manager.isConnected()); break;
                    case 26: initial = Boolean.FALSE; break;
                    default: initial = null;
                }
                value = i0.q_2.L(initial);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            states[k] = (i0.t0_2) value;
        }
        i0.t0_2 messages = states[0];
        i0.t0_2 input = states[17];
        i0.t0_2 burnTimer = states[18];
        i0.t0_2 pending = states[19];
        i0.t0_2 error = states[20];
        i0.t0_2 recording = states[15];
        i0.t0_2 burnPending = states[16];
        i0.t0_2 file = states[4];
        i0.t0_2 recorder = states[9];
        i0.t0_2 seconds = states[5];
        i0.t0_2 status = states[14];
        // The microphone permission asked for by an empty send (ActionTask mode 0 starts the
        // recording once it is granted).
        ui.startReplaceableGroup(22);
        Object recordLauncher = ui.rememberedValue();
        if (recordLauncher == i0.k_2.a) {
            app.chat.ActionTask onResult = new app.chat.ActionTask((MutableState) file, (MutableState) recorder,
                    (MutableState) recording, (MutableState) seconds, (MutableState) status, (MutableState) error,
                    (MutableState) states[10], (MutableState) states[10]);
            recordLauncher = ((androidx.activity.ComponentActivity) context).getActivityResultRegistry().register(
                    "chat_record_audio_" + chatId,
                    new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), onResult::I);
            ui.updateRememberedValue(recordLauncher);
        }
        ui.endReplaceableGroup();
        activity.ImageCallback permissionLauncher = (activity.ImageCallback) recordLauncher;
        i0.q_2.d(chatId, (q8.c_2) effectScope -> {
            app.chat.ChatMessageListener listener = new app.chat.ChatMessageListener(source, isGroup, chatId, manager, chatId, myId,
                    (MutableState) messages, (MutableState) states[1], (MutableState) states[2], (MutableState) states[3],
                    (MutableState) states[21], (MutableState) states[6], (MutableState) states[7], (MutableState) states[8],
                    new androidx.compose.runtime.snapshots.SnapshotStateMap(), (MutableState) error,
                    (MutableState) states[10], (MutableState) states[11], (MutableState) states[13], onStartCall,
                    (MutableState) states[12], (MutableState) status, (MutableState) file, (MutableState) states[1],
                    false, (MutableState) states[1], (MutableState) states[1], (MutableState) states[1], context);
            if (isGroup) {
                manager.markGroupMessagesRead(chatId);
            } else {
                manager.markConversationRead(chatId);
            }
            // CallbackFunction kind 6 puts the listener in manager.listeners and returns its removal.
            return new app.background.CallbackFunction(manager, 6, listener).I(effectScope);
        }, ui);
        // Voice messages: the connection state follows the transport; a recording counts its seconds
        // and stops at 60 (RecordingCountdown); kept recordings go out once online and connected
        // (SendQueueCoroutine); a played one is stopped and its temp file dropped when another starts,
        // it ends, or the page goes.
        i0.t0_2 connected = states[23];
        i0.t0_2 playingId = states[22];
        i0.t0_2 player = states[24];
        i0.t0_2 playFile = states[25];
        functions.Action stopVoice = functions.Action.of(() -> {
            if (player.getValue() != null) {
                releasePlayer(context, player, playFile, playingId);
            }
            return Unit.INSTANCE;
        });
        q8.f_2 onPlayVoice = (id, started, tempFile) -> {
            stopVoice.run();
            player.setValue(started);
            playFile.setValue(tempFile);
            playingId.setValue(id);
            return Unit.INSTANCE;
        };
        i0.q_2.d(manager, (q8.c_2) effectScope -> {
            kotlin.jvm.functions.Function1 onConnection = online -> {
                connected.setValue(online);
                return Unit.INSTANCE;
            };
            manager.connectionListeners.add(onConnection);
            connected.setValue(manager.isConnected());
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                manager.connectionListeners.remove(onConnection);
                stopVoice.run();
            };
        }, ui);
        i0.q_2.e(ui, recording.getValue(), new app.chat.RecordingCountdown((MutableState) recording, (MutableState) status,
                (MutableState) seconds, (MutableState) states[26], (MutableState) recorder, (MutableState) error,
                (MutableState) file, (MutableState) states[13], (MutableState) connected, context, chatId, prefs,
                (MutableState) pending, isGroup, manager, chatId));
        i0.q_2.e(ui, new kotlin.Pair(states[13].getValue(), connected.getValue()), new app.chat.SendQueueCoroutine(
                (MutableState) states[13], (MutableState) connected, (MutableState) pending, prefs, chatId,
                (MutableState) error, isGroup, manager, chatId));
        i0.t0_2 background = chatBackgroundState(manager, ui);
        ui.sync();
        standin.compose.Nodes.node(ui, -1394526119, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.node(ui, 1, "Row", null, null, java.util.Collections.emptyMap(), () -> {
                standin.compose.Nodes.node(ui, 1, "Button", null, standin.compose.Mod.with(null, "clickable",
                        new standin.compose.UiNode.Clickable(true, onBack)), java.util.Collections.emptyMap(),
                        () -> standin.compose.Nodes.leaf(ui, 1, "Text", "返回", null));
                standin.compose.Nodes.leaf(ui, 2, "Text", title, null);
                if (!isGroup) {
                    callUpButton(ui, manager, chatId, myId, context, states[13]);
                }
                chatBackground(manager, background, ui);
            });
            if (isGroup) {
                groupSettings(manager, chatId, onBack, states[1], ui);
                groupMeeting(manager, chatId, context, onCreateMeeting, ui);
            }
            List list = (List) messages.getValue();
            q8.c_2 forward = forwardDialog(manager, composer);
            q8.c_2 save = saveAction(manager, context, composer);
            BackgroundImage.show((app.meeting.ChatBackgroundSettings) background.getValue(), null, 0L,
                    app.lambdas.LambdaFactory.create(ui, -1394526121, (kotlin.jvm.functions.Function2) (c, ch) -> {
            for (Object element : list) {
                Message message = (Message) element;
                ui.real.startMovableGroup(2, message.id);
                renderMessage(message, message.senderId.equals(myId), java.util.Collections.emptyMap(),
                        (q8.c_2) text -> {
                            error.setValue(text);
                            return Unit.INSTANCE;
                        }, (q8.c_2) m -> Unit.INSTANCE, manager, context,
                        (q8.e_2) (a, b) -> Unit.INSTANCE, (q8.c_2) m -> Unit.INSTANCE, isGroup ? "group:" + chatId : chatId, true,
                        (q8.a_2) () -> Unit.INSTANCE, forward, save,
                        (q8.c_2) m -> {
                            manager.onBurnMessageRead(((Message) m).id);
                            return Unit.INSTANCE;
                        }, System.currentTimeMillis(), (String) playingId.getValue(), stopVoice,
                        onPlayVoice, (q8.c_2) id -> stopVoice.run(), composer, 0);
                ui.real.endMovableGroup();
            }
                        return Unit.INSTANCE;
                    }), (app.state.ComposerImpl) ui, 0);
            String problem = (String) error.getValue();
            if (problem != null && !problem.isEmpty()) {
                standin.compose.Nodes.leaf(ui, 3, "Text", problem, null);
            }
            if (readBooleanState(recording)) {
                standin.compose.Nodes.leaf(ui, 5, "Text", "录音中 " + readInt(seconds) + "s", null);
            }
            String note = (String) status.getValue();
            if (note != null && !note.isEmpty()) {
                standin.compose.Nodes.leaf(ui, 6, "Text", note, null);
            }
            List kept = (List) pending.getValue();
            if (!kept.isEmpty()) {
                standin.compose.Nodes.leaf(ui, 7, "Text", "待发送语音 " + kept.size() + " 条", null);
            }
            standin.compose.Nodes.node(ui, 4, "Row", null, null, java.util.Collections.emptyMap(), () -> {
                standin.compose.Nodes.input(ui, 1, "TextField", (String) input.getValue(), null, new java.util.HashMap<>(),
                        (kotlin.jvm.functions.Function1) value -> {
                            input.setValue(value);
                            return Unit.INSTANCE;
                        }, null,
                        () -> standin.compose.Nodes.node(ui, 1, "Label", null, null, java.util.Collections.emptyMap(),
                                () -> standin.compose.Nodes.leaf(ui, 1, "Text", "输入消息", null)));
                app.chat.BurnMessageSendAction send = new app.chat.BurnMessageSendAction(isGroup, manager, chatId, !isGroup, chatId, context,
                        permissionLauncher, (MutableState) input, (MutableState) error, (MutableState) burnPending,
                        (MutableState) burnTimer, (MutableState) recording, (MutableState) file, (MutableState) recorder,
                        (MutableState) seconds, (MutableState) status, (MutableState) states[13], (MutableState) states[23],
                        context, prefs, (MutableState) pending);
                standin.compose.Nodes.node(ui, 2, "Button", null, standin.compose.Mod.with(null, "clickable",
                        new standin.compose.UiNode.Clickable(true, send)), java.util.Collections.emptyMap(),
                        () -> standin.compose.Nodes.leaf(ui, 1, "Text", "发送", null));
                if (!isGroup) {
                    // Burn-after-reading on or off for the next text.
                    standin.compose.Nodes.node(ui, 3, "Button", null, standin.compose.Mod.with(null, "clickable",
                            new standin.compose.UiNode.Clickable(true, () -> {
                                burnPending.setValue(!readBooleanState(burnPending));
                                return Unit.INSTANCE;
                            })), java.util.Collections.emptyMap(),
                            () -> standin.compose.Nodes.leaf(ui, 1, "Text", readBooleanState(burnPending) ? "取消阅后即焚" : "阅后即焚", null));
                }
            });
            attachmentPanel(manager, chatId, isGroup, context, composer);
            friendLinkPrompt(manager, composer);
            callButtons(isGroup ? "group:" + chatId : chatId, onStartCall, composer);
        });
        androidx.compose.runtime.ScopeUpdateScope scope = ui.real.endRestartGroup();
        ui.sync();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                ChatScreen(manager, chatId, title, onBack, context, myId, onStartCall, onCreateMeeting, onOpenGroup,
                        onForward, onLeave, isGroup, (i0.p_2) standin.compose.HostComposer.of(c), i0.q_2.T(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
    public static final boolean readBooleanState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Uses the device's default locale and time zone with a 24-hour clock, e.g. "14:05". A new
     * formatter is created on each call because SimpleDateFormat instances are not thread-safe.
     */
    public static final String formatTime(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    public static final void writeBooleanState(i0.t0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final Bitmap decodeSampledBitmap(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only reads the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Downsample so the longer side ends up around 200 pixels
            int sampleSize = Math.max(options.outWidth, options.outHeight) / 200;
            if (sampleSize > 1) {
                options.inSampleSize = sampleSize;
            }
            // This must be reset, or the second decode also returns no bitmap.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static final void writeFloatState(i0.t0_2 state, float value) {
        state.setValue(value);
    }

    public static final String resolveFileName(Context context, Uri uri) {
        try {
            String lastPathSegment = null;
            // Only content URIs are queried for a display name; other schemes use the last path
            // segment.
            if (r8.h_2.a(uri.getScheme(), "content")) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            if (columnIndex != -1) {
                                lastPathSegment = cursor.getString(columnIndex);
                            }
                        }
                    } catch (Throwable error) {
                        // The cursor is closed before the error propagates, and the original error
                        // is kept.
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(cursor, error);
                        }
                    }
                    cursor.close();
                }
            }
            // Returns null when the cursor gives no name and the URI has no path segment.
            if (lastPathSegment == null) {
                lastPathSegment = uri.getLastPathSegment();
            }
            // Names without an extension get one derived from the MIME type
            if (lastPathSegment != null && !z8.f_2.o(lastPathSegment, ".", false)) {
                String type = context.getContentResolver().getType(uri);
                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                // If the MIME type has no known extension, the name is returned unchanged.
                if (extensionFromMimeType != null) {
                    return lastPathSegment + "." + extensionFromMimeType;
                }
            }
            return lastPathSegment;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final String readStringState(i0.t0_2 state) {
        return (String) state.getValue();
    }

    public static final String resolveMimeType(Context context, Uri uri) {
        String mimeTypeFromExtension;
        if (r8.h_2.a(uri.getScheme(), "content")) {
            mimeTypeFromExtension = context.getContentResolver().getType(uri);
        } else {
            // Lowercasing lets "PHOTO.JPG" map the same way as "photo.jpg".
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
            mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
        }
        // Types that can't be resolved fall back to a generic binary type.
        return mimeTypeFromExtension == null ? "application/octet-stream" : mimeTypeFromExtension;
    }

    public static final boolean readFlag(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Case-insensitive suffix match, e.g. "Song.MP3" is true and "song.mp3.txt" is false.
     */
    public static final boolean isAudioFile(String fileName) {
        List extensions = d8.o_2.f(new String[]{".mp3", ".wav", ".ogg", ".aac", ".flac"});
        if (!extensions.isEmpty()) {
            for (String extension : (List<String>) extensions) {
                String lowerName = fileName.toLowerCase(Locale.ROOT);
                if (lowerName.endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean readToggle(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same suffix rule as isAudioFile, applied to image extensions.
     */
    public static final boolean isImageFile(String fileName) {
        List extensions = d8.o_2.f(new String[]{".jpg", ".jpeg", ".png", ".gif", ".bmp"});
        if (!extensions.isEmpty()) {
            for (String extension : (List<String>) extensions) {
                String lowerName = fileName.toLowerCase(Locale.ROOT);
                if (lowerName.endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String readTextState(i0.t0_2 state) {
        return (String) state.getValue();
    }

    /**
     * Same suffix rule as isAudioFile, applied to video extensions.
     */
    public static final boolean isVideoFile(String fileName) {
        List extensions = d8.o_2.f(new String[]{".mp4", ".mov", ".avi", ".wmv", ".flv"});
        if (!extensions.isEmpty()) {
            for (String extension : (List<String>) extensions) {
                String lowerName = fileName.toLowerCase(Locale.ROOT);
                if (lowerName.endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isFlagSet(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final List loadPendingVoiceMessages(SharedPreferences preferences, String targetId) {
        String fallback = "[]";
        // A missing key reads as "[]", which yields no entries.
        String stored = preferences.getString("pending_voice_messages", "[]");
        Object result;
        try {
            String json = stored != null ? stored : fallback;
            JSONArray array = new JSONArray(json);
            e8.c_2 matching = new e8.c_2(10);
            int length = array.length();
            for (int index = 0; index < length; index++) {
                // Elements that are not objects are skipped, and fields that are absent read as ""
                // or 0.
                JSONObject object = array.optJSONObject(index);
                if (object != null && r8.h_2.a(object.optString("targetId"), targetId)) {
                    matching.add(new PendingVoiceMessage(object.optString("id"),
                            object.optString("targetId"),
                            object.optString("filePath"), object.optInt("durationSec"),
                            object.optLong("createdAt")));
                }
            }
            e8.c_2 built = d8.o_2.b(matching);
            ArrayList list = new ArrayList<>();
            result = list;
            ListIterator iterator = built.listIterator(0);
            while (true) {
                e8.a_2 builderIterator = (e8.a_2) iterator;
                if (!builderIterator.hasNext()) {
                    break;
                }
                Object message = builderIterator.next();
                // Entries without a file path are dropped
                if (!z8.f_2.A(((PendingVoiceMessage) message).filePath)) {
                    list.add(message);
                }
            }
        } catch (Throwable error) {
            result = new c8.e_2(error);
        }
        // Any parse failure returns d8.u_2.f rather than a partial list.
        return (List) (result instanceof c8.e_2 ? d8.u_2.f : result);
    }

    public static final boolean isToggled(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Replaces all entries of targetId with newMessages and leaves other targets' entries alone;
     * an empty newMessages removes this target's entries.
     */
    public static final void savePendingVoiceMessages(SharedPreferences preferences, String targetId, List newMessages) {
        try {
            String stored = "[]";
            String saved = preferences.getString("pending_voice_messages", "[]");
            if (saved != null) {
                stored = saved;
            }
            ArrayList messages = new ArrayList<>();
            int position = 0;
            try {
                JSONArray parsed = new JSONArray(stored);
                int length = parsed.length();
                for (int index = 0; index < length; index++) {
                    JSONObject object = parsed.optJSONObject(index);
                    // Keep the entries of every other target; this target's entries are replaced
                    if (object != null && !r8.h_2.a(object.optString("targetId"), targetId)) {
                        messages.add(new PendingVoiceMessage(object.optString("id"),
                                object.optString("targetId"),
                                object.optString("filePath"), object.optInt("durationSec"),
                                object.optLong("createdAt")));
                    }
                }
            } catch (Throwable ignored) {
                // Stored data that can't be parsed is skipped
            }
            // New entries go after the kept ones, so one target's entries always end up at the end
            // of the stored array.
            messages.addAll(newMessages);
            JSONArray serialized = new JSONArray();
            int size = messages.size();
            while (position < size) {
                Object entry = messages.get(position);
                position++;
                // Every element of newMessages must be a PendingVoiceMessage, or the cast throws
                // and nothing is written.
                PendingVoiceMessage pendingVoiceMessage = (PendingVoiceMessage) entry;
                JSONObject object = new JSONObject();
                object.put("id", pendingVoiceMessage.id);
                object.put("targetId", pendingVoiceMessage.targetId);
                object.put("filePath", pendingVoiceMessage.filePath);
                object.put("durationSec", pendingVoiceMessage.durationSec);
                object.put("createdAt", pendingVoiceMessage.createdAt);
                serialized.put(object);
            }
            // apply() updates the in-memory value at once and writes to disk later, so a following
            // load already sees the new array.
            preferences.edit().putString("pending_voice_messages", serialized.toString()).apply();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final boolean readSwitchState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final c8.d readValueState(i0.t0_2 state) {
        return (c8.d) state.getValue();
    }

    public static final boolean isSwitchOn(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final ChatBackgroundSettings readBackgroundSettings(i0.t0_2 state) {
        return (ChatBackgroundSettings) state.getValue();
    }

    public static final boolean readCheckedState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final int readIntState(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final List readListState(i0.t0_2 state) {
        return (List) state.getValue();
    }

    public static final boolean isCheckedState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readBooleanValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Null input, and a fix without an accuracy value, both give false. A fix 90 s old at 30 m
     * passes; one 150 s old fails.
     */
    public static final boolean isRecentAccurateLocation(Location location) {
        if (location != null) {
            // Fresh means younger than two minutes and accurate to 50 meters
            boolean isRecent = System.currentTimeMillis() - location.getTime() < 120000L;
            boolean isAccurate = location.hasAccuracy() && location.getAccuracy() <= 50.0F;
            if (isRecent && isAccurate) {
                return true;
            }
        }
        return false;
    }

    public static final List readItemsState(i0.t0_2 state) {
        return (List) state.getValue();
    }

    public static final boolean booleanStateValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean currentFlag(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean currentToggle(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean flagValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean toggleValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean switchValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void VoiceMessageRow(String icon, String label, q8.a_2 onClick, boolean enabled, long tint, float scale,
            i0.p_2 composer, int changed, int defaultFlags) {
        Integer zero = 0;
        composer.W(-730509963);
        int dirty;
        // Each parameter's changed state sits in its own bit group of dirty; the higher value of
        // each pair (4, 32, 256, 2048) marks it changed, the lower (2, 16, 128, 1024) unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int dirtyWithEnabled = ((changed & 0xc00) == 0 ? dirty | (composer.g(enabled) ? 2048 : 1024) : dirty) | 0x6000;
        int tintBits;
        if ((defaultFlags & 0x20) == 0 && composer.e(tint)) {
            tintBits = 131072;
        } else {
            tintBits = 65536;
        }
        int dirtyWithTint = dirtyWithEnabled | tintBits;
        int scaleDefault = defaultFlags & 0x40;
        int dirtyAll;
        if (scaleDefault != 0) {
            dirtyAll = dirtyWithTint | 0x180000;
        } else {
            dirtyAll = dirtyWithTint | (composer.c(scale) ? 1048576 : 524288);
        }
        // The body is skipped only when every tracked group reads unchanged and composer.E()
        // returns true; otherwise the whole row is emitted again.
        if ((0x92493 & dirtyAll) == 599186 && composer.E()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Q();
                if ((defaultFlags & 0x20) != 0) {
                    // The tint bits are cleared when the default applies, so a default tint is
                    // never reported as a caller-supplied value.
                    dirtyAll &= ~0x70000;
                }
            } else {
                if ((defaultFlags & 0x20) != 0) {
                    // The default tint comes from the color scheme and is resolved here, inside
                    // the composition, not at the call site.
                    tint = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e();
                    dirtyAll &= ~0x70000;
                }
                if (scaleDefault != 0) {
                    // An omitted scale means no scaling.
                    scale = 1.0F;
                }
            }
            composer.t();
            u0.j_2 modifierCompanion = u0.j_2.b;
            u0.m_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), enabled, onClick, 6), 12, 10);
            u0.c_2 verticalAlignment = u0.a_2.p;
            u.d arrangement = u.i_2.a;
            composer.V(693286680);
            m1.c0_2 rowPolicy = u.s0_2.a(arrangement, verticalAlignment, composer);
            composer.V(-1323940314);
            int rowKeyHash = composer.O;
            q0.d rowLocals = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 rowContent = ComposeNodeHelper.modifierMaterializerOf(rowModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.f;
            i0.q_2.S(composer, rowPolicy, setMeasurePolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, rowLocals, setLocals);
            o1.h_2 setKeyHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), rowKeyHash)) {
                p.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            i0.z0_2.y(composer, rowContent, composer, zero, 2058660585);
            u0.m_2 iconModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, 40);
            // The graphics layer is added only for a scale other than 1.0, so unscaled rows get no
            // extra layer.
            if (scale != 1.0F || scale != 1.0F) {
                iconModifier = androidx.compose.ui.graphics.a_2.b(iconModifier, scale, scale, 0.0F, 0.0F, null, false, 131068);
            }
            long background;
            if (enabled) {
                composer.V(-757299637);
                // The enabled background is 80% opaque against 50% when disabled.
                background = z0.p_2.b(0.8F, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).j());
            } else {
                composer.V(-757297781);
                background = z0.p_2.b(0.5F, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).j());
            }
            composer.s(false);
            float corner = 8;
            u0.m_2 backgroundModifier = androidx.compose.foundation.a_2.a(iconModifier, background, a0.e_2.b(corner));
            i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
            u0.m_2 boxModifier = ImageModifier.border(backgroundModifier, 1,
                    z0.p_2.b(0.3F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e()), a0.e_2.b(corner));
            u0.d boxAlignment = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int boxKeyHash = composer.O;
            q0.d boxLocals = composer.n();
            q0.b_2 boxContent = ComposeNodeHelper.modifierMaterializerOf(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, boxPolicy, setMeasurePolicy);
            i0.q_2.S(composer, boxLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), boxKeyHash)) {
                p.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            composer.V(2125019996);
            long iconSize = TextSize.sp(20);
            long iconColor;
            if (enabled) {
                composer.V(2146763944);
                iconColor = ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e();
            } else {
                composer.V(2146765585);
                iconColor = z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
            }
            composer.s(false);
            androidx.compose.material3.f6.b(icon, null, iconColor, iconSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirtyAll & 0xe | 0xc00, 0, 131058);
            p.a_2.t(composer, false, false, true, false);
            composer.s(false);
            long labelSize = TextSize.sp(16);
            long labelColor;
            if (enabled) {
                composer.V(-757263966);
                labelColor = ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e();
            } else {
                composer.V(-757262325);
                labelColor = z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
            }
            composer.s(false);
            androidx.compose.material3.f6.b(label, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14),
                    labelColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirtyAll >> 3 & 0xe | 0xc30, 0, 131056);
            p.a_2.t(composer, false, true, false, false);
        }
        // The restart is registered whether the body ran or was skipped, so later recompositions
        // can re-run this row on its own.
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // Recomposition re-invokes this row with the same arguments
            scope.d = new VoiceMessageRowRestart(icon, label, onClick, enabled, tint, scale, changed, defaultFlags);
        }
    }

    public static final boolean checkedValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Group sends need the location feature and membership of the sender; otherwise nothing is
     * sent. The state reset at the end still runs.
     */
    public static final void sendLocationMessage(boolean isGroup, MessageManager manager, String groupId, String peerId,
            i0.t0_2 replyState, i0.t0_2 locationDialogState, i0.t0_2 statusState, String locationText) {
        if (isGroup) {
            String senderId = manager.userId;
            if ((Boolean) manager.getFeature("location").enabled && manager.isGroupMember(groupId, senderId)) {
                String messageId = UUID.randomUUID().toString();
                // The prefix is added only when the z8.m_2.k check on the text is false.
                String text = z8.m_2.k(locationText, "[\u4f4d\u7f6e\u4fe1\u606f]", false) ? locationText
                        : "[\u4f4d\u7f6e\u4fe1\u606f] ".concat(locationText);
                String ownId = manager.userId;
                c8.d[] fields = new c8.d[5];
                // The same messageId is used for the stored message and for the emitted event and
                // its AckCallback.
                Message message = new Message(messageId, ownId, groupId, text, 0L, false, null, 0L, null, null,
                        groupId, false, 0, 124912);
                manager.messages.add(message);
                manager.storeMessage(message);
                fields[0] = new c8.d("type", "send-group-location");
                fields[1] = new c8.d("groupId", groupId);
                fields[2] = new c8.d("senderId", senderId);
                fields[3] = new c8.d("locationText", locationText);
                fields[4] = new c8.d("messageId", messageId);
                manager.sendWithAck("send-group-location", d8.x_2.c(fields), null, new MultiActionLambda(manager, (q8.e_2) null, messageId, 0));
            }
        } else {
            // A non-null reply value takes the four-argument send; without it the default direct
            // send is used.
            String value = (String) replyState.getValue();
            if (value != null) {
                manager.sendDirectMessage(peerId, locationText, value, false);
            } else {
                MessageManager.sendDirectMessageDefault(manager, peerId, locationText);
            }
        }
        replyState.setValue(null);
        locationDialogState.setValue(Boolean.FALSE);
        // The status text is cleared only when it matches that in-progress text, so other status
        // messages stay.
        if (z8.m_2.k((String) statusState.getValue(), "\u6b63\u5728\u83b7\u53d6\u5b9a\u4f4d", false)) {
            statusState.setValue("");
        }
    }

    public static final void callFriend(MessageManager manager, FriendPhoneNumberManager phoneManager,
            i0.t0_2 resultState, String callerId, String callerName, CallNumberModeManager modeManager,
            SmsSender smsSender, String friendId) {
        // This is a linear scan where the first friend with a matching id wins; found stays null
        // when none matches.
        Iterator iterator = d8.n_2.M(manager.friends).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!r8.h_2.a(((Friend) found).id, friendId));
        Friend friend = (Friend) found;
        if (friend == null) {
            resultState.setValue(new c8.d(Boolean.FALSE, "\u597d\u53cb\u4fe1\u606f\u4e0d\u5b58\u5728"));
            return;
        }
        String phone;
        // If either the raw or the normalized number fails the z8.f_2.A check, the call is not
        // placed and the error result below is set.
        if (z8.f_2.A(friend.phoneNumber) || z8.f_2.A(phone = FriendPhoneNumberManager.decrypt(friend.phoneNumber))) {
            phone = null;
        }
        if (phone != null && !z8.f_2.A(phone)) {
            // The call runs on its own thread and reports through resultState. This method returns
            // before the outcome is known.
            new Thread(new DelayedOfferTask(phoneManager, callerId, callerName, manager, modeManager, phone, (app.state.MutableState) resultState,
                    friend, smsSender)).start();
            return;
        }
        resultState.setValue(new c8.d(Boolean.FALSE,
                "\u8bf7\u5148\u5728\u597d\u53cb\u8bbe\u7f6e\u4e2d\u6dfb\u52a0\u624b\u673a\u53f7\u7801"));
    }

    public static final void resolveAndSendLocation(double latitude, double longitude, Context context,
            i0.t0_2 replyState, i0.t0_2 locationDialogState, i0.t0_2 statusState, MessageManager manager,
            String groupId, String peerId, boolean isGroup) {
        new Thread(new ReverseGeocodeTask(latitude, longitude, context, (app.state.t0_2) replyState, (app.state.t0_2) locationDialogState, (app.state.t0_2) statusState,
                manager, groupId, peerId, isGroup)).start();
    }

    /**
     * Group files are routed by extension, lower-cased with Locale.ROOT so the match does not
     * depend on the device language. Images and videos return before the connection, membership
     * and size checks below, so those checks only guard generic files.
     */
    public static final void sendFileMessage(boolean isGroup, MessageManager manager, String groupId, String peerId,
            byte[] data, String fileName, boolean extraFlag, int extraMode) {
        String name = fileName;
        if (isGroup) {
            String lower = fileName.toLowerCase(Locale.ROOT);
            boolean isImage = lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                    || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
            boolean isVideo = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mkv")
                    || lower.endsWith(".mov") || lower.endsWith(".avi") || lower.endsWith(".webm");
            if (isImage) {
                MessageManager.sendGroupImageDefault(manager, groupId, data, fileName);
                return;
            }
            if (isVideo) {
                MessageManager.sendGroupVideoDefault(manager, groupId, data, fileName);
                return;
            }
            // A failed check returns without any message or error state, so the user sees nothing
            // happen.
            if (!manager.isConnected() || !manager.isGroupMember(groupId, manager.userId)
                    || data.length > manager.maxFileSize) {
                return;
            }
            // A file name that fails the z8.f_2.A check gets a timestamped fallback, and that name
            // is then used for the cache, the message text and the upload.
            if (z8.f_2.A(fileName)) {
                name = "group-file-" + System.currentTimeMillis();
            }
            // The file is cached and the message is stored locally before the upload thread
            // starts, so the message shows up even if the upload later fails.
            manager.cacheFile(name, data);
            String messageId = UUID.randomUUID().toString();
            String senderId = manager.userId;
            String text = "[\u6587\u4ef6\u6d88\u606f] ".concat(name);
            Message message = new Message(messageId, senderId, groupId, text, 0L, false, null, 0L, null, null,
                    groupId, false, 0, 124912);
            manager.messages.add(message);
            manager.storeMessage(message);
            new Thread(new GroupFileUploadTask(manager, groupId, data, name, messageId)).start();
            return;
        }
        // extraFlag and extraMode are only passed on for direct chats; the group branch ignores
        // them.
        manager.sendDirectFile(peerId, data, fileName, extraFlag, extraMode);
    }

    // A fix counts only if it is younger than two minutes and accurate to 50 metres.
    public static final boolean isFreshAccurateLocation(Location location) {
        if (location != null) {
            boolean recent = System.currentTimeMillis() - location.getTime() < 120000L;
            boolean accurate = location.hasAccuracy() && location.getAccuracy() <= 50.0F;
            if (recent && accurate) {
                return true;
            }
        }
        return false;
    }

    public static final void sendVoiceMessage(MessageManager manager, String groupId, String peerId, String text,
            boolean isGroup) {
        if (isGroup) {
            // Group text is only sent when the z8.m_2.k check against the voice prefix passes;
            // otherwise it is dropped silently. Direct text is always sent.
            if (!z8.m_2.k(text, "[\u8bed\u97f3\u6d88\u606f]", false)) {
                return;
            }
            MessageManager.sendGroupMessageDefault(manager, groupId, text, null, 4);
            return;
        }
        MessageManager.sendDirectMessageDefault(manager, peerId, text);
    }

    public static final boolean readBoolean(i0.t0_2 state) {
        // A null or non-Boolean state value throws here.
        return (Boolean) state.getValue();
    }

    public static final void sendRecordedVoice(i0.t0_2 fileState, i0.t0_2 onlineState, i0.t0_2 connectionState,
            i0.t0_2 secondsState, Context context, String chatId, SharedPreferences preferences,
            i0.t0_2 statusTextState, i0.t0_2 pendingState, i0.t0_2 errorState, boolean isGroup,
            MessageManager manager, String groupId) {
        File file = (File) fileState.getValue();
        if (file != null) {
            // Offline or disconnected, the recording is cached for a later resend. Online with a
            // missing or empty file, nothing happens and fileState keeps the file.
            if ((Boolean) onlineState.getValue() && readBoolean(connectionState)) {
                if (file.exists() && file.length() > 0L) {
                    try {
                        // Base64 flag 0 is DEFAULT, which wraps lines. The payload reads "<prefix>
                        // <seconds>:<base64>", for example a 5-second clip gives "<prefix> 5:...".
                        String encoded = Base64.encodeToString(o8.k_2.c(file), 0);
                        sendVoiceMessage(manager, groupId, chatId,
                                "[\u8bed\u97f3\u6d88\u606f] " + readInt(secondsState) + ":" + encoded, isGroup);
                    } catch (Exception e) {
                        errorState.setValue("\u53d1\u9001\u8bed\u97f3\u5931\u8d25: " + e.getMessage());
                    }
                    // The file is deleted and the state reset even when encoding or sending threw.
                    file.delete();
                    fileState.setValue(null);
                    secondsState.setValue(0);
                    statusTextState.setValue("");
                    return;
                }
            } else {
                cacheVoiceMessage(context, chatId, preferences, fileState, secondsState, statusTextState, pendingState,
                        errorState, file, readInt(secondsState),
                        "\u7f51\u7edc\u65ad\u5f00\uff0c\u8bed\u97f3\u5df2\u7f13\u5b58\uff0c\u6062\u590d\u540e\u5c06\u81ea\u52a8\u91cd\u53d1");
            }
        }
    }

    /**
     * Keeps a recording that cannot be sent now: the file is copied into the app's files folder
     * (pending_voice/<id>.3gp), since the temp recording may be cleared, and queued as a
     * PendingVoiceMessage for chatId in pendingState and in the preferences, from where
     * resendPendingVoice sends it later. The recording state is then reset like after a send, and
     * notice is shown as the status text. If copying fails, errorState tells so and the recording
     * stays in fileState.
     */
    private static void cacheVoiceMessage(Context context, String chatId, SharedPreferences preferences,
            i0.t0_2 fileState, i0.t0_2 secondsState, i0.t0_2 statusTextState, i0.t0_2 pendingState,
            i0.t0_2 errorState, File file, int seconds, String notice) {
        try {
            String id = UUID.randomUUID().toString();
            File folder = new File(context.getFilesDir(), "pending_voice");
            folder.mkdirs();
            File kept = new File(folder, id + ".3gp");
            java.nio.file.Files.copy(file.toPath(), kept.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            file.delete();
            PendingVoiceMessage pending = new PendingVoiceMessage(id, chatId, kept.getAbsolutePath(), seconds,
                    System.currentTimeMillis());
            ArrayList queued = new ArrayList<>((List) pendingState.getValue());
            queued.add(pending);
            pendingState.setValue(queued);
            savePendingVoiceMessages(preferences, chatId, (List) pendingState.getValue());
            fileState.setValue(null);
            secondsState.setValue(0);
            statusTextState.setValue(notice);
        } catch (Exception e) {
            errorState.setValue("缓存语音失败: " + e.getMessage());
        }
    }

    public static final void startVoiceRecording(i0.t0_2 fileState, i0.t0_2 recorderState, i0.t0_2 recordingState,
            i0.t0_2 secondsState, i0.t0_2 statusTextState, i0.t0_2 errorState) {
        try {
            // The recording state is set only after start() succeeds.
            File file = File.createTempFile("voice_" + UUID.randomUUID(), ".3gp");
            fileState.setValue(file);
            MediaRecorder recorder = new MediaRecorder();
            // MIC, THREE_GPP and AMR_NB, matching the .3gp suffix. MediaRecorder requires this
            // order: source, format, encoder, output file, prepare, start.
            recorder.setAudioSource(1);
            recorder.setOutputFormat(1);
            recorder.setAudioEncoder(1);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recorderState.setValue(recorder);
            recordingState.setValue(Boolean.TRUE);
            secondsState.setValue(0);
            statusTextState.setValue("");
        } catch (Exception e) {
            errorState.setValue("\u5f00\u59cb\u5f55\u5236\u5931\u8d25: " + e.getMessage());
        }
    }

    public static final void clearBoolean(i0.t0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    public static final void stopVoiceRecording(i0.t0_2 recorderState, i0.t0_2 recordingState, i0.t0_2 errorState) {
        try {
            MediaRecorder recorder = (MediaRecorder) recorderState.getValue();
            if (recorder != null) {
                // stop() throws when no valid audio was captured, for example on a very short
                // recording. The catch still releases the recorder and clears the recording flag.
                recorder.stop();
                recorder.reset();
                recorder.release();
            }
            recorderState.setValue(null);
            recordingState.setValue(Boolean.FALSE);
        } catch (Exception e) {
            errorState.setValue("\u505c\u6b62\u5f55\u5236\u5931\u8d25: " + e.getMessage());
            ((MediaRecorder) recorderState.getValue()).release();
            recorderState.setValue(null);
            recordingState.setValue(Boolean.FALSE);
        }
    }

    public static final int readInt(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final void resendPendingVoice(SharedPreferences preferences, String chatId, i0.t0_2 onlineState,
            i0.t0_2 connectionState, i0.t0_2 errorState, i0.t0_2 pendingState, boolean isGroup,
            MessageManager manager, String groupId, PendingVoiceMessage pending, boolean showErrors) {
        // Offline, the entry stays queued and an error is shown only when showErrors is set.
        if (readBoolean(onlineState) && readBoolean(connectionState)) {
            String path = pending.filePath;
            String pendingId = pending.id;
            File file = new File(path);
            if (file.exists() && file.length() > 0L) {
                Object result;
                try {
                    // If encoding or sending throws, the removal below is skipped, so the entry
                    // stays queued for another try.
                    String encoded = Base64.encodeToString(o8.k_2.c(file), 0);
                    sendVoiceMessage(manager, groupId, chatId,
                            "[\u8bed\u97f3\u6d88\u606f] " + pending.durationSec + ":" + encoded, isGroup);
                    file.delete();
                    // Removal is by id, so every entry sharing that id is dropped. The new list is
                    // then persisted.
                    Iterable pendingList = (List) pendingState.getValue();
                    ArrayList remaining = new ArrayList<>();
                    for (Object entry : pendingList) {
                        if (!((PendingVoiceMessage) entry).id.equals(pendingId)) {
                            remaining.add(entry);
                        }
                    }
                    pendingState.setValue(remaining);
                    savePendingVoiceMessages(preferences, chatId, (List) pendingState.getValue());
                    result = c8.j_2.a;
                } catch (Throwable e) {
                    result = new c8.e_2(e);
                }
                Throwable failure = c8.f_2.a(result);
                if (failure != null && showErrors) {
                    errorState.setValue("\u91cd\u53d1\u8bed\u97f3\u5931\u8d25: " + failure.getMessage());
                }
            } else {
                // A missing or empty file can never be sent, so its entry is dropped even without
                // showErrors.
                Iterable pendingList = (List) pendingState.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object entry : pendingList) {
                    if (!((PendingVoiceMessage) entry).id.equals(pendingId)) {
                        remaining.add(entry);
                    }
                }
                pendingState.setValue(remaining);
                savePendingVoiceMessages(preferences, chatId, (List) pendingState.getValue());
                if (showErrors) {
                    errorState.setValue(
                            "\u8bed\u97f3\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u5df2\u4ece\u5f85\u53d1\u9001\u961f\u5217\u79fb\u9664");
                }
            }
        } else if (showErrors) {
            errorState.setValue(
                    "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bed\u97f3\u5df2\u4fdd\u7559\u5728\u5f85\u53d1\u9001\u961f\u5217");
        }
    }

    public static final int readIntValue(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final void FileItemRow(FileItemData item, boolean selected, q8.a_2 onToggle, q8.a_2 onClick,
            i0.p_2 composer, int changed) {
        boolean isDirectory = item.isDirectory;
        composer.W(-646648215);
        // Compose change bits use three bits per parameter. Bits 4/32/256/2048 mark a changed
        // argument and 2/16/128/1024 an unchanged one.
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onToggle) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // 0x493 equals 1170 only when all four arguments are unchanged (2+16+128+1024) and bit 0
        // is clear, so then the row is skipped if the composer allows it.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.Q();
        } else {
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            float padding = 12;
            u0.m_2 padded = androidx.compose.foundation.layout.a_2.j(fillWidth, padding);
            long background;
            if (selected) {
                // Every V group opened here is closed with s(false) on the same branch. An
                // unbalanced branch corrupts the composition slots.
                composer.V(1341333723);
                background = z0.p_2.b(0.1F,
                        ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
                composer.s(false);
            } else {
                composer.V(1341334676);
                composer.s(false);
                background = z0.p_2.k;
            }
            u0.m_2 withBackground = androidx.compose.foundation.a_2.a(padded, background, z0.c0_2.a);
            composer.V(5004770);
            // The remembered handler is rebuilt only when onClick changed or the slot is still
            // empty. Otherwise the stored instance is reused across recompositions.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object clickHandler = composer.G();
            i0.o0_2 empty = i0.k_2.a;
            if (onClickChanged || clickHandler == empty) {
                clickHandler = new ClickHandler(onClick, 8);
                composer.h0(clickHandler);
            }
            q8.a_2 onRowClick = (q8.a_2) clickHandler;
            composer.s(false);
            u0.m_2 clickable = androidx.compose.foundation.a_2.e(withBackground, false, onRowClick, 7);
            u0.c_2 centerVertically = u0.a_2.p;
            composer.V(693286680);
            m1.c0_2 measurePolicy = u.s0_2.a(u.i_2.a, centerVertically, composer);
            composer.V(-1323940314);
            int compositeKey = composer.O;
            q0.d localMap = composer.n();
            o1.n_2 constructor = o1.i_2.b;
            q0.b_2 content = zc.b(clickable);
            composer.Y();
            if (composer.N) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, measurePolicy, o1.i_2.f);
            i0.q_2.S(composer, localMap, o1.i_2.e);
            o1.h_2 setCompositeKey = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), compositeKey)) {
                p.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p.a_2.q(0, content, new i0.o1_2(composer), composer, 2058660585);
            // Only files get a checkbox. Directories get a folder glyph, a different font weight
            // and a trailing ">" instead.
            if (!isDirectory) {
                composer.V(1695342554);
                composer.V(5004770);
                boolean onToggleChanged = (dirty & 0x380) == 256;
                Object checkedHandler = composer.G();
                if (onToggleChanged || checkedHandler == empty) {
                    checkedHandler = new CheckedChangeHandler(onToggle, 0);
                    composer.h0(checkedHandler);
                }
                q8.c_2 onCheckedChange = (q8.c_2) checkedHandler;
                composer.s(false);
                i0.a2_2 localColors = androidx.compose.material3.u0_2.a;
                androidx.compose.material3.r0_2.a(selected, onCheckedChange, null, false,
                        androidx.compose.material3.y0_2.n(
                                ((androidx.compose.material3.s0_2) composer.k(localColors)).h(),
                                z0.p_2.b(0.5F, ((androidx.compose.material3.s0_2) composer.k(localColors)).e()), 0L,
                                composer, 60),
                        null, composer, dirty >> 3 & 0xe, 44);
                Spacers.space(composer, androidx.compose.foundation.layout.d.o(modifier, padding));
                composer.s(false);
            } else {
                composer.V(1695788861);
                long iconSize = ab.b(20);
                androidx.compose.material3.f6.b("\ud83d\udcc1",
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, padding, 0.0F, 11),
                        ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                        iconSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.s(false);
            }
            String name = item.name;
            u0.m_2 weighted = u.t0_2.a(modifier);
            z1.k_2 fontWeight = isDirectory ? z1.k_2.i : z1.k_2.h;
            i0.a2_2 localColors = androidx.compose.material3.u0_2.a;
            androidx.compose.material3.f6.b(name, weighted,
                    ((androidx.compose.material3.s0_2) composer.k(localColors)).e(), 0L, fontWeight, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120792);
            if (isDirectory) {
                composer.V(1696350581);
                androidx.compose.material3.f6.b(">", null,
                        z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColors)).e()), 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            } else {
                composer.V(1337082653);
            }
            composer.s(false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // The restart block re-runs this row with the same arguments when its scope is
            // invalidated.
            scope.d = new RowRecomposeBlock(item, selected, onToggle, onClick, changed, 1);
        }
    }

    /**
     * Draws a circular box with the group owner's thumbnail in the center and the other members
     * spaced on a ring around it.
     */
    public static final void VoteMemberCircle(MessageManager messageManager, String groupId, Modifier modifier,
            Composer composer, int changed) {
        Alignment center = AlignmentCompanion.center;
        composer.startRestartGroup(1062082506);
        int dirty = changed | (composer.changedInstance(messageManager) ? 4 : 2) | (composer.changed(groupId) ? 32 : 16);
        // The body is skipped only when the masked bits equal 146. That value is the unchanged
        // bits 2 and 16 computed here for messageManager and groupId, plus 128 from the caller for
        // modifier, with bit 0 clear. Any other combination, or a composer that is not skipping,
        // recomposes.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // The first group whose id equals groupId wins; foundGroup is null when none matches.
            Iterator groupIterator = CollectionUtils.asIterable(messageManager.groups).iterator();
            Object foundGroup;
            do {
                if (!groupIterator.hasNext()) {
                    foundGroup = null;
                    break;
                }
                foundGroup = groupIterator.next();
            } while (!((ChatGroup) foundGroup).id.equals(groupId));
            ChatGroup chatGroup = (ChatGroup) foundGroup;
            String ownerId;
            // The owner is the first member whose role is "owner". Failing that it is the group's
            // ownerId, and failing that it is "". An unknown groupId therefore yields a blank
            // owner and an empty list, leaving only the circular box.
            resolveOwner: {
                if (chatGroup != null) {
                    Iterator memberIterator = chatGroup.members.iterator();
                    Object foundMember;
                    do {
                        if (!memberIterator.hasNext()) {
                            foundMember = null;
                            break;
                        }
                        foundMember = memberIterator.next();
                    } while (!((GroupMember) foundMember).role.equals("owner"));
                    GroupMember owner = (GroupMember) foundMember;
                    if (owner != null) {
                        ownerId = owner.userId;
                        break resolveOwner;
                    }
                }
                if (chatGroup != null) {
                    ownerId = chatGroup.creatorId;
                } else {
                    ownerId = null;
                }
                if (ownerId == null) {
                    ownerId = "";
                }
            }
            List list;
            if (chatGroup != null) {
                Iterable members = chatGroup.members;
                ArrayList memberIds = new ArrayList<>(ListUtils.collectionSizeOrDefault(members));
                for (GroupMember member : (Iterable<GroupMember>) members) {
                    memberIds.add(member.userId);
                }
                ArrayList otherIds = new ArrayList<>();
                int count = memberIds.size();
                int position = 0;
                while (position < count) {
                    Object item = memberIds.get(position);
                    position++;
                    String memberId = (String) item;
                    // Blank ids and the owner's id are left out because the owner is drawn
                    // separately in the center. When ownerId is "", nothing extra is excluded,
                    // since blank ids are skipped anyway.
                    if (!StringUtils.isBlank(memberId) && !memberId.equals(ownerId)) {
                        otherIds.add(item);
                    }
                }
                // Duplicates are dropped before sorting, so each member appears once on the ring
                // and size below counts distinct ids. The comparator's order decides which member
                // takes the first position at the top.
                list = CollectionUtils.sortedWith(CollectionUtils.distinct(otherIds),
                        new LocalizedNameComparator(messageManager, 0));
            } else {
                list = EmptyList.INSTANCE;
            }
            float ownerSize = 20;
            float memberSize = 12;
            Modifier boxModifier = androidx.compose.foundation.a_2.a(ClipModifiers.clip(modifier, Shapes.circle),
                    ColorPalette.surfaceWhite, ColorBuilder.rectangleShape);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(AlignmentCompanion.topStart, false,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNodeFactory constructor = ComposeUiNodeHelper.constructor;
            ComposableLambda materializer = Materializers.materializerOf(boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNodeHelper.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeUiNodeHelper.setCompositionLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeUiNodeHelper.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so an unchanged node is not updated on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                BitHelper.updateComposer(keyHash, composer, keyHash, setKeyHash);
            }
            BitHelper.composeNode(0, materializer, new UpdaterScope(composer), composer, 2058660585);
            boolean ownerBlank = StringUtils.isBlank(ownerId);
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The owner thumbnail is placed in the center at size 20 before the other members,
            // which each use size 12.
            if (!ownerBlank) {
                composer.startReplaceableGroup(958698217);
                // dirty & 0xe forwards messageManager's change bits unchanged. 0x180 is a fixed
                // value in the size slot because ownerSize is a constant.
                ThumbnailImage(messageManager, ownerId, ownerSize, boxScope.a(modifierCompanion, center), composer,
                        dirty & 0xe | 0x180, 0);
            } else {
                // Same balancing as the empty-list branch, for a blank owner.
                composer.startReplaceableGroup(642496946);
            }
            composer.end(false);
            int size = list.size();
            if (size > 0) {
                composer.startReplaceableGroup(959000746);
                Iterator otherIterator = list.iterator();
                int index = 0;
                while (otherIterator.hasNext()) {
                    Object item = otherIterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after overflowing past Integer.MAX_VALUE. The
                    // helper handles that case, and the throw after it is reached only if the
                    // helper returns.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String memberId = (String) item;
                    // The other members sit evenly on a circle around the owner, starting at the top.
                    double angle = index * 6.283185307179586 / size - 1.5707963267948966;
                    // With four other members the angles are -90°, 0°, 90° and 180°, giving
                    // offsets (0, -13), (13, 0), (0, 13) and (-13, 0). A single other member sits
                    // at (0, -13).
                    double cos = Math.cos(angle);
                    double radius = 13.0F;
                    float offsetY = (float) (Math.sin(angle) * radius);
                    ThumbnailImage(messageManager, memberId, memberSize,
                            androidx.compose.foundation.layout.a_2.h(boxScope.a(modifierCompanion, center),
                                    (float) (cos * radius), offsetY),
                            composer, dirty & 0xe | 0x180, 0);
                    index = nextIndex;
                }
            } else {
                // The empty branch still opens a group under its own key. That way every start is
                // matched by the end(false) below, and the group nesting is the same whichever
                // branch runs.
                composer.startReplaceableGroup(642496946);
            }
            composer.end(false);
            BitHelper.endGroup(composer, false, true, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this function can be restarted on its own. The block stores the
        // original arguments and the caller's changed bits, not dirty.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MemberCircleRestart(messageManager, groupId, modifier, changed, 0);
        }
    }

    /**
     * The state must hold a Number, and intValue truncates, so a Long above Integer.MAX_VALUE
     * wraps.
     */
    public static final int readIntState2(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Card showing a vote's status, deadlines, title, creator and tallies. Below these it shows
     * either voting buttons or an ended row with an optional delete control.
     */
    public static final void VoteSummaryCard(GroupVote groupVote, MessageManager messageManager, String currentUserId,
            Callback1 onVote, Action onEndVote, Action onDeleteVote, boolean canManage, Composer composer,
            int changed) {
        Integer zero = 0;
        composer.startRestartGroup(1954285737);
        int dirty = changed | (composer.changed(groupVote) ? 4 : 2) | (composer.changedInstance(messageManager) ? 32 : 16)
                | (composer.changed(currentUserId) ? 256 : 128) | (composer.changedInstance(onVote) ? 2048 : 1024)
                | (composer.changedInstance(onEndVote) ? 16384 : 8192)
                | (composer.changedInstance(onDeleteVote) ? 131072 : 65536)
                | (composer.changedBoolean(canManage) ? 1048576 : 524288);
        // Skipping needs the masked bits to equal 599186. That is the sum of the seven "unchanged"
        // bits 2, 16, 128, 1024, 8192, 65536 and 524288, with bit 0 clear. One changed argument,
        // or a forced recomposition, runs the whole body again.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int totalCount = groupVote.totalMembers;
            long resultDeadline = groupVote.resultDisplayEndTime;
            String status = groupVote.status;
            int disagreeCount = groupVote.disagreeCount;
            int agreeCount = groupVote.agreeCount;
            long deadline = groupVote.endTime;
            String creatorId = groupVote.creatorId;
            String myVote = groupVote.myChoice;
            int agreePercent;
            // Percentages are of totalCount, not votedCount, and truncate. Agree 2 and disagree 1
            // of 3 give 66% and 33%, which sum to 99. A zero total gives 0% for both instead of
            // dividing by zero.
            if (totalCount > 0) {
                agreePercent = agreeCount * 100 / totalCount;
            } else {
                agreePercent = 0;
            }
            int disagreePercent = totalCount > 0 ? disagreeCount * 100 / totalCount : 0;
            String creatorName = messageManager.resolveAlias(creatorId);
            long currentTimeMillis = System.currentTimeMillis();
            // A deadline of -1 means none is set. Otherwise the vote counts as expired only once
            // the current time is strictly past it. An "active" status with a passed deadline is
            // therefore shown as ended.
            boolean expired = deadline != -1L && currentTimeMillis > deadline;
            String statusText;
            if (status.equals("active") && !expired) {
                statusText = "进行中";
            } else {
                statusText = "已结束";
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            Modifier fullWidth = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            long cardColor = ColorBuilder.color(4294179573L);
            float cornerRadius = 12;
            Modifier cardBackground = androidx.compose.foundation.a_2.a(fullWidth, cardColor,
                    Shapes.rounded(cornerRadius));
            float borderWidth = 1;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.j(
                    Borders.border(cardBackground, borderWidth, ColorBuilder.color(4279996237L),
                            Shapes.rounded(cornerRadius)),
                    10);
            float spacing = 6;
            SpacedArrangement spacedBy = Arrangements.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(spacedBy, AlignmentCompanion.start,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNodeFactory constructor = ComposeUiNodeHelper.constructor;
            ComposableLambda materializer = Materializers.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeHelper.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUiNodeSetter setLocalMap = ComposeUiNodeHelper.setCompositionLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeUiNodeHelper.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                BitHelper.updateComposer(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeInvoker.invokeContent(composer, materializer, composer, zero, 2058660585);
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            Modifier headerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            composer.startReplaceableGroup(693286680);
            VerticalAlignment rowAlignment = AlignmentCompanion.top;
            MeasurePolicy headerPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            ComposableLambda headerMaterializer = Materializers.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocalMap, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                BitHelper.updateComposer(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeInvoker.invokeContent(composer, headerMaterializer, composer, zero, 2058660585);
            String headerText = "群投票 · ".concat(statusText);
            long headerSize = TextSize.sp(12);
            // The color choice compares against the literal assigned to statusText above. Both
            // strings must stay identical, or an active vote gets the subtle color.
            androidx.compose.material3.f6.b(headerText, null,
                    statusText.equals("进行中") ? ColorBuilder.color(4279996237L) : StandardColors.subtle, headerSize,
                    FontWeights.headerWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            HorizontalAlignment deadlineAlignment = AlignmentCompanion.end;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy deadlinePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangements.top,
                    deadlineAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int deadlineKeyHash = composer.compoundKeyHash;
            CompositionLocalMap deadlineLocalMap = composer.getCurrentCompositionLocalMap();
            ComposableLambda deadlineMaterializer = Materializers.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, deadlinePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, deadlineLocalMap, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), deadlineKeyHash)) {
                BitHelper.updateComposer(deadlineKeyHash, composer, deadlineKeyHash, setKeyHash);
            }
            ComposeInvoker.invokeContent(composer, deadlineMaterializer, composer, zero, 2058660585);
            // Both times are formatted as month-day hour:minute in the default time zone and have
            // no year. A missing deadline just omits its line.
            if (deadline != -1L) {
                composer.startReplaceableGroup(1477641818);
                String deadlineText = "投票截止时间: "
                        + new SimpleDateFormat("MM-dd HH:mm").format(new Date(deadline));
                long smallSize = TextSize.sp(10);
                androidx.compose.material3.f6.b(deadlineText, null, StandardColors.subtle, smallSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                composer.startReplaceableGroup(1165416297);
            }
            composer.end(false);
            // A resultDeadline of -1 shows the permanent-results label in place of a date.
            if (resultDeadline != -1L) {
                composer.startReplaceableGroup(1477870381);
                String resultText = "结果显示截止: "
                        + new SimpleDateFormat("MM-dd HH:mm").format(new Date(resultDeadline));
                long smallSize = TextSize.sp(10);
                androidx.compose.material3.f6.b(resultText, null, StandardColors.subtle, smallSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1478059853);
                long smallSize = TextSize.sp(10);
                androidx.compose.material3.f6.b("结果永久显示", null, StandardColors.subtle, smallSize, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.end(false);
            }
            // Closes the deadline column, then the header row, in the reverse of the order they
            // were opened. The outer card column is closed at the end of the body.
            BitHelper.endGroup(composer, false, true, false, false);
            BitHelper.endGroup(composer, false, true, false, false);
            String title = groupVote.topic;
            long titleSize = TextSize.sp(15);
            androidx.compose.material3.f6.b(title, null, ColorPalette.onSurface, titleSize, FontWeights.titleWeight,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            String creatorText = BitHelper.concat("发起人：", creatorName);
            long infoSize = TextSize.sp(12);
            long infoColor = ColorPalette.gray;
            androidx.compose.material3.f6.b(creatorText, null, infoColor, infoSize, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            androidx.compose.material3.f6.b("已投 " + groupVote.votedCount + "/" + groupVote.totalMembers + " · 同意 "
                    + agreeCount + "(" + agreePercent + "%) · 不同意 " + disagreeCount + "(" + disagreePercent + "%)",
                    null, infoColor, TextSize.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058);
            boolean active = status.equals("active");
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // This is the same condition as the status label, so the voting buttons appear exactly
            // when the header shows the vote as in progress.
            if (active && !expired) {
                composer.startReplaceableGroup(-1055522780);
                float buttonSpacing = 8;
                MeasurePolicy buttonsPolicy = BitHelper.createPolicy(buttonSpacing, composer, 693286680, rowAlignment,
                        composer);
                composer.startReplaceableGroup(-1323940314);
                int buttonsKeyHash = composer.compoundKeyHash;
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                ComposableLambda buttonsMaterializer = Materializers.materializerOf(modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, buttonsLocalMap, setLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    BitHelper.updateComposer(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                ComposeInvoker.invokeContent(composer, buttonsMaterializer, composer, zero, 2058660585);
                String agreeText = myVote.equals("agree") ? "已投同意" : "同意";
                long agreeColor = ColorBuilder.color(4279996237L);
                long agreeSize = TextSize.sp(12);
                Modifier agreeBorder = Borders.border(modifierCompanion, borderWidth, ColorBuilder.color(4279996237L),
                        Shapes.rounded(spacing));
                float verticalPadding = 4;
                Modifier agreeModifier = androidx.compose.foundation.layout.a_2.k(agreeBorder, buttonSpacing,
                        verticalPadding);
                // canAgree is false only when myVote is "agree". Any other myVote, including an
                // empty one, leaves it true.
                boolean canAgree = !myVote.equals("agree");
                composer.startReplaceableGroup(5004770);
                // Bits 0x1c00 hold onVote's change state, and 2048 means a new onVote instance. In
                // that case both remembered vote handlers are rebuilt instead of holding on to the
                // old callback.
                int onVoteDirty = dirty & 0x1c00;
                boolean agreeInvalid = onVoteDirty == 2048;
                Object agreeValue = composer.rememberedValue();
                // A handler is created on first composition, when the slot still holds the empty
                // marker, or after onVote changed. Otherwise the remembered Action is reused, so
                // the click target keeps the same instance across recompositions.
                if (agreeInvalid || agreeValue == empty) {
                    agreeValue = new VoteChoiceAction(onVote, 0);
                    composer.updateRememberedValue(agreeValue);
                }
                Action onAgree = (Action) agreeValue;
                composer.end(false);
                androidx.compose.material3.f6.b(agreeText, androidx.compose.foundation.a_2.e(agreeModifier, canAgree,
                        onAgree, 6), agreeColor, agreeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131056);
                String disagreeText = myVote.equals("disagree") ? "已投不同意" : "不同意";
                long disagreeColor = ColorBuilder.color(4289870394L);
                long disagreeSize = TextSize.sp(12);
                Modifier disagreeModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifierCompanion,
                        borderWidth, ColorBuilder.color(4289870394L), Shapes.rounded(spacing)), buttonSpacing,
                        verticalPadding);
                boolean canDisagree = !myVote.equals("disagree");
                composer.startReplaceableGroup(5004770);
                boolean disagreeInvalid = onVoteDirty == 2048;
                Object disagreeValue = composer.rememberedValue();
                if (disagreeInvalid || disagreeValue == empty) {
                    disagreeValue = new VoteChoiceAction(onVote, 1);
                    composer.updateRememberedValue(disagreeValue);
                }
                Action onDisagree = (Action) disagreeValue;
                composer.end(false);
                androidx.compose.material3.f6.b(disagreeText, androidx.compose.foundation.a_2.e(disagreeModifier,
                        canDisagree, onDisagree, 6), disagreeColor, disagreeSize, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3456, 0, 131056);
                // The end control appears only when canManage is set and the current user created
                // the vote; canManage alone is not enough.
                if (canManage && creatorId.equals(currentUserId)) {
                    composer.startReplaceableGroup(168548560);
                    long endColor = StandardColors.subtle;
                    long endSize = TextSize.sp(12);
                    Modifier endModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifierCompanion,
                            borderWidth, endColor, Shapes.rounded(spacing)), buttonSpacing, verticalPadding);
                    composer.startReplaceableGroup(5004770);
                    // 0xe000 is onEndVote's slot and 16384 its changed bit, so the remembered end
                    // handler follows a new callback.
                    boolean endInvalid = (dirty & 0xe000) == 16384;
                    Object endValue = composer.rememberedValue();
                    if (endInvalid || endValue == empty) {
                        endValue = new ActionInvoker(onEndVote, 5);
                        composer.updateRememberedValue(endValue);
                    }
                    Action onEnd = (Action) endValue;
                    composer.end(false);
                    androidx.compose.material3.f6.b("结束投票",
                            androidx.compose.foundation.a_2.e(endModifier, false, onEnd, 7), endColor, endSize, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                } else {
                    composer.startReplaceableGroup(-145790386);
                }
                composer.end(false);
                BitHelper.endGroup(composer, false, true, false, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1053980995);
                Modifier endedModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy endedPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, rowAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int endedKeyHash = composer.compoundKeyHash;
                CompositionLocalMap endedLocalMap = composer.getCurrentCompositionLocalMap();
                ComposableLambda endedMaterializer = Materializers.materializerOf(endedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, endedPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, endedLocalMap, setLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), endedKeyHash)) {
                    BitHelper.updateComposer(endedKeyHash, composer, endedKeyHash, setKeyHash);
                }
                ComposeInvoker.invokeContent(composer, endedMaterializer, composer, zero, 2058660585);
                long endedSize = TextSize.sp(12);
                androidx.compose.material3.f6.b("投票已结束", null, StandardColors.subtle, endedSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // The delete control uses the same rule as the end control: canManage and being
                // the creator.
                if (canManage && creatorId.equals(currentUserId)) {
                    composer.startReplaceableGroup(-1852228057);
                    long deleteColor = StandardColors.muted;
                    long deleteSize = TextSize.sp(12);
                    composer.startReplaceableGroup(5004770);
                    // 0x70000 is onDeleteVote's slot and 131072 its changed bit, so the remembered
                    // delete handler follows a new callback.
                    boolean deleteInvalid = (dirty & 0x70000) == 131072;
                    Object deleteValue = composer.rememberedValue();
                    if (deleteInvalid || deleteValue == empty) {
                        deleteValue = new ActionInvoker(onDeleteVote, 6);
                        composer.updateRememberedValue(deleteValue);
                    }
                    Action onDelete = (Action) deleteValue;
                    composer.end(false);
                    androidx.compose.material3.f6.b("删除投票",
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifierCompanion,
                                    false, onDelete, 7), 4),
                            deleteColor, deleteSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3462, 0, 131056);
                } else {
                    composer.startReplaceableGroup(2127699383);
                }
                composer.end(false);
                BitHelper.endGroup(composer, false, true, false, false);
                composer.end(false);
            }
            BitHelper.endGroup(composer, false, true, false, false);
        }
        // As in VoteMemberCircle, the restart block keeps the caller's changed bits rather than
        // dirty.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new VoteSummaryCardRestart(groupVote, messageManager, currentUserId, onVote, onEndVote,
                    onDeleteVote, canManage, changed);
        }
    }

    /**
     * The state must hold a Number; any fraction or out-of-range value is truncated by intValue.
     */
    public static final int readCountState(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Shows one picked media item as a scaled image preview or a video thumbnail, with a marker
     * for videos and a badge when selected. The first of the pair is the Uri; the second is the
     * content description.
     */
    public static final void MediaItemContent(final Pair pair, final boolean selected, final Function0 action, final Context context, final i0.p_2 composer, final int changed) {
        u0.d iconAlignment = u0.a_2.j;
        u0.d boxAlignment = u0.a_2.f;
        Integer noChanges = 0;
        Object name = pair.getSecond();
        Object uriValue = pair.getFirst();
        composer.W(1956561716);
        // Each argument adds one of two bit values on top of the caller's `changed`: pair 4 or 2,
        // selected 32 or 16, action 256 or 128, context 2048 or 1024.
        int changedFlags = (composer.h(pair) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16) | (composer.h(action) ? 256 : 128) | (composer.h(context) ? 2048 : 1024);
        // 1171 masks the four lower values plus bit 1. It equals 1170 (1024+128+16+2) only when
        // every argument took its lower value and bit 1 is clear. Any higher value forces the
        // whole body to run.
        if ((changedFlags & 1171) == 1170 && composer.E()) {
            composer.Q();
        } else {
            // The pair must hold a Uri first and a String second, or the casts here and in the
            // branches throw ClassCastException.
            Uri uri = (Uri) uriValue;
            composer.V(5004770);
            boolean uriChanged = composer.f(uri);
            Object mediaTypeValue = composer.G();
            MediaType imageType = MediaType.IMAGE;
            MediaType videoType = MediaType.VIDEO;
            i0.o0_2 empty = i0.k_2.a;
            // The content resolver is queried again only when the uri check reports a change or
            // the stored value is still `empty`.
            if (uriChanged || mediaTypeValue == empty) {
                String type = context.getContentResolver().getType(uri);
                // A missing MIME type, or any type not starting with lowercase "video/", counts as
                // an image, because the match is case-sensitive.
                mediaTypeValue = (type == null || !StringsKt.startsWith(type, "video/", false)) ? imageType : videoType;
                composer.h0(mediaTypeValue);
            }
            MediaType mediaType = (MediaType) mediaTypeValue;
            composer.s(false);
            u0.j_2 companion = u0.j_2.b;
            androidx.compose.ui.Modifier baseModifier = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
            float padding = 4;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, padding);
            composer.V(733328855);
            m1.c0_2 measurePolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int compoundKey = composer.O;
            q0.d localMap = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 materialized = ModifierMaterializer.materializerOf(paddedModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.f;
            i0.q_2.S(composer, measurePolicy, setMeasurePolicy);
            o1.h_2 setLocalMap = o1.i_2.e;
            i0.q_2.S(composer, localMap, setLocalMap);
            o1.h_2 setCompoundKey = o1.i_2.i;
            if (composer.N || !Intrinsics.areEqual((Object) composer.G(), compoundKey)) {
                p.a_2.p(compoundKey, composer, compoundKey, setCompoundKey);
            }
            i0.z0_2.y(composer, materialized, composer, noChanges, 2058660585);
            m1.g0_2 contentScale = m1.i_2.a;
            Bitmap bitmap = null;
            if (mediaType == imageType) {
                composer.V(537014756);
                composer.V(1936514027);
                composer.V(5004770);
                boolean imageUriChanged = composer.f(uri);
                Object bitmapValue = composer.G();
                if (imageUriChanged || bitmapValue == empty) {
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            Bitmap decoded;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Decodes at a quarter of the width and height, about a sixteenth
                                // of the pixels. A 4000x3000 photo comes out as 1000x750.
                                options.inSampleSize = 4;
                                decoded = BitmapFactory.decodeStream(stream, null, options);
                            } catch (Throwable cause) {
                                // Closes the stream before rethrowing. The outer catch then turns
                                // any Exception into a null preview, while other Throwables
                                // propagate.
                                StreamUtils.closeFinally(stream, cause);
                                throw cause;
                            }
                            stream.close();
                            bitmap = decoded;
                        }
                    } catch (Exception e) {
                        // an unreadable image leaves the preview empty
                    }
                    // A null result is stored too, so an unreadable or missing stream is not
                    // opened again until the uri check reports a change.
                    composer.h0(bitmap);
                    bitmapValue = bitmap;
                }
                Bitmap preview = (Bitmap) bitmapValue;
                composer.s(false);
                z0.d image = preview != null ? new z0.d(preview) : z0.c0_2.e(1, 1, 28);
                composer.s(false);
                String contentDescription = (String) name;
                androidx.compose.ui.Modifier clipped = Clickable.withShape(androidx.compose.foundation.layout.d.c, a0.e_2.b(8));
                composer.V(5004770);
                // 896 covers the action's slot. It reads 256 only when the action check gave 256
                // and `changed` sets no other bit there, so the click wrapper is rebuilt only
                // then.
                boolean actionChanged = (changedFlags & 896) == 256;
                Object clickValue = composer.G();
                if (actionChanged || clickValue == empty) {
                    clickValue = new ClickAction(action, 9);
                    composer.h0(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.s(false);
                ImageContent.image(image, contentDescription, androidx.compose.foundation.a_2.e(clipped, false, onClick, 7), contentScale, composer, 24576, 232);
                composer.s(false);
            } else {
                composer.V(537451639);
                composer.V(5004770);
                boolean videoUriChanged = composer.f(uri);
                Object stateValue = composer.G();
                // The thumbnail state is rebuilt only when the uri check reports a change or
                // nothing is stored yet.
                if (videoUriChanged || stateValue == empty) {
                    stateValue = i0.q_2.K(null, i0.o0_2.j);
                    composer.h0(stateValue);
                }
                i0.z1_2 thumbnailState = (i0.t0_2) stateValue;
                composer.s(false);
                composer.V(-1746271574);
                boolean effectInputsChanged = composer.h(context) | composer.h(pair) | composer.f(thumbnailState);
                Object effectValue = composer.G();
                if (effectInputsChanged || effectValue == empty) {
                    effectValue = new androidx.compose.ui.platform.s1_2(context, pair, thumbnailState, null, 14);
                    composer.h0(effectValue);
                }
                Function2 effect = (Function2) effectValue;
                composer.s(false);
                i0.q_2.e(composer, uriValue, effect);
                // Until the state holds a bitmap, a clickable placeholder takes its place. The
                // placeholder uses the scheme colour at 0.5 alpha with a centred Separator of size
                // 48.
                if ((Bitmap) thumbnailState.getValue() != null) {
                    composer.V(538333093);
                    Bitmap thumbnail = (Bitmap) thumbnailState.getValue();
                    z0.d image = new z0.d(thumbnail);
                    String contentDescription = (String) name;
                    androidx.compose.ui.Modifier clipped = Clickable.withShape(androidx.compose.foundation.layout.d.c, a0.e_2.b(8));
                    composer.V(5004770);
                    boolean actionChanged = (changedFlags & 896) == 256;
                    Object clickValue = composer.G();
                    if (actionChanged || clickValue == empty) {
                        clickValue = new ClickAction(action, 10);
                        composer.h0(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composer.s(false);
                    ImageContent.image(image, contentDescription, androidx.compose.foundation.a_2.e(clipped, false, onClick, 7), contentScale, composer, 24576, 232);
                    composer.s(false);
                } else {
                    composer.V(538757328);
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                    androidx.compose.ui.Modifier placeholder = androidx.compose.foundation.a_2.a(fillElement,
                            z0.p_2.b(0.5F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).j()), a0.e_2.b(8));
                    composer.V(5004770);
                    boolean actionChanged = (changedFlags & 896) == 256;
                    Object clickValue = composer.G();
                    if (actionChanged || clickValue == empty) {
                        clickValue = new ClickAction(action, 11);
                        composer.h0(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composer.s(false);
                    androidx.compose.ui.Modifier clickablePlaceholder = androidx.compose.foundation.a_2.e(placeholder, false, onClick, 7);
                    composer.V(733328855);
                    m1.c0_2 innerPolicy = u.p_2.c(iconAlignment, false, composer);
                    composer.V(-1323940314);
                    int innerKey = composer.O;
                    q0.d innerLocalMap = composer.n();
                    q0.b_2 innerMaterialized = ModifierMaterializer.materializerOf(clickablePlaceholder);
                    composer.Y();
                    if (composer.N) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i0.q_2.S(composer, innerPolicy, setMeasurePolicy);
                    i0.q_2.S(composer, innerLocalMap, setLocalMap);
                    if (composer.N || !Intrinsics.areEqual((Object) composer.G(), innerKey)) {
                        p.a_2.p(innerKey, composer, innerKey, setCompoundKey);
                    }
                    i0.z0_2.y(composer, innerMaterialized, composer, noChanges, 2058660585);
                    Separator(null, 48, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), composer, 48, 1);
                    p.a_2.t(composer, false, true, false, false);
                    composer.s(false);
                }
                composer.s(false);
            }
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Videos get a second Separator aligned over the thumbnail or placeholder, so the
            // marker also shows once the thumbnail has loaded.
            if (mediaType == videoType) {
                composer.V(539336346);
                Separator(boxScope.a(companion, iconAlignment), 48, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                        composer, 48, 0);
            } else {
                composer.V(208743976);
            }
            composer.s(false);
            // The selected badge is 24 in size, DarkBlue, and padded by the same 4 as the outer
            // box. It holds a 16-size icon described as "Selected".
            if (selected) {
                composer.V(539600807);
                androidx.compose.ui.Modifier badge = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.l(boxScope.a(companion,
                        u0.a_2.h), 24), ColorPalette.darkBlue, a0.e_2.a), padding);
                composer.V(733328855);
                m1.c0_2 badgePolicy = u.p_2.c(boxAlignment, false, composer);
                composer.V(-1323940314);
                int badgeKey = composer.O;
                q0.d badgeLocalMap = composer.n();
                o1.n_2 badgeNodeFactory = o1.i_2.b;
                q0.b_2 badgeMaterialized = ModifierMaterializer.materializerOf(badge);
                composer.Y();
                if (composer.N) {
                    composer.m(badgeNodeFactory);
                } else {
                    composer.j0();
                }
                i0.q_2.S(composer, badgePolicy, o1.i_2.f);
                i0.q_2.S(composer, badgeLocalMap, o1.i_2.e);
                o1.h_2 setBadgeKey = o1.i_2.i;
                if (composer.N || !Intrinsics.areEqual((Object) composer.G(), badgeKey)) {
                    p.a_2.p(badgeKey, composer, badgeKey, setBadgeKey);
                }
                badgeMaterialized.z(new i0.o1_2(composer), composer, noChanges);
                composer.V(2058660585);
                androidx.compose.material3.b2_2.b(SelectedIcon.vector(), "Selected", androidx.compose.foundation.layout.d.l(companion, 16),
                        z0.p_2.f, composer, 3504, 0);
                p.a_2.t(composer, false, true, false, false);
            } else {
                composer.V(208743976);
            }
            composer.s(false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // This is set only when a scope is returned. It carries the caller's original
            // `changed`, not the combined changedFlags.
            scope.d = new RestartAction(pair, selected, action, context, changed, 2);
        }
    }

    /**
     * Throws ClassCastException if the state holds a non-Number, and NullPointerException if it
     * holds null. Fractional values are truncated toward zero.
     */
    public static final int unwrapInt(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final void ImageViewer(List images, int initialIndex, Action onClose, UnaryAction onIndexChange, final MessageManager messageManager, final Context context, Composer $composer, final int $changed) {
        Alignment topStartAlignment = AlignmentCompanion.topStart;
        Alignment centerAlignment = AlignmentCompanion.center;
        $composer.startRestartGroup(1177831887);
        // Change bits of each parameter, used to skip recomposition when nothing changed
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot: 4 means changed, 2 means same. The composer is only
        // asked when the caller left the slot empty.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changedInstance(images) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.changedInt(initialIndex) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= $composer.changedInstance(onClose) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= $composer.changedInstance(onIndexChange) ? 2048 : 1024;
        }
        if ((24576 & $dirty) == 0) {
            $dirty |= $composer.changedInstance(messageManager) ? 16384 : 8192;
        }
        // Skip only when every tracked parameter reports "unchanged" and bit 0 is clear. For
        // example 9362 = 2 + 16 + 128 + 1024 + 8192, the "same" bit of each of the five slots, and
        // 9363 adds bit 0. Context has no slot here, so a new context alone does not stop a skip.
        if (($dirty & 9363) == 9362 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else if (images.isEmpty()) {
            onClose.run();
            ScopeUpdate endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                // Tag 0 marks the early-return restart. Restarts pass the caller's original
                // $changed, not $dirty.
                endRestartGroup.updateBlock = new ChatListContent(images, initialIndex, onClose, onIndexChange, messageManager, context, $changed, 0);
            }
            return;
        } else {
            // initialIndex must satisfy 0 <= initialIndex < images.size(), otherwise get throws.
            // Each element must be a Tuple2 whose first item is the String label used for file
            // lookup.
            Tuple2 pair = (Tuple2) images.get(initialIndex);
            final String imageLabel = (String) pair.first;
            String imageUrl = (String) pair.second;
            // A null result or a missing file falls through to the not-found message below, not to
            // the decode path.
            File imageFile = messageManager.findImageFile(imageLabel);
            FillElement boxScopeInstance = androidx.compose.foundation.layout.d.c;
            Modifier clickableWithoutIndication = androidx.compose.foundation.a_2.a(boxScopeInstance, AlphaColor.surfaceColor, ColorBuilder.defaultColor);
            $composer.startReplaceableGroup(733328855);
            LayoutPolicy boxMeasurePolicy = layout.BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int hash = $composer.compoundKeyHash;
            Applier applier = $composer.getApplier();
            ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
            ContentLambda materializeModifier = ComposeNodeHelper.materialize(clickableWithoutIndication);
            $composer.endReplaceableGroup();
            // On first composition a new node is created. Later passes reuse the node already in
            // the slot table.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, boxMeasurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
            ComposeUiNodeSetter composeUiNodeSetter = ComposeUiNode.setBlock;
            // The set-block only reruns when the compound key hash differs from the remembered
            // one, or on insertion.
            if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
            }
            Logger.updateNode($composer, materializeModifier, $composer, 0, 2058660585);
            $composer.startReplaceableGroup(5004770);
            // 896 = 128 + 256 + 512 is onClose's slot. A value of 256 means the caller reported it
            // changed.
            int onCloseDirty = $dirty & 896;
            boolean z2 = onCloseDirty == 256;
            Object rememberedValue = $composer.rememberedValue();
            SnapshotPolicy alignment2 = ComposerEmpty.empty;
            // The wrapper is rebuilt only when onClose changed or the slot is still empty. A stale
            // wrapper would call an old callback.
            if (z2 || rememberedValue == alignment2) {
                rememberedValue = new ActionWrapper(onClose, 3);
                $composer.updateRememberedValue(rememberedValue);
            }
            Action backdropAction = (Action) rememberedValue;
            $composer.endGroup(false);
            // A full-size layer under the controls takes the click that closes the viewer. It is
            // emitted first so the image and buttons sit above it.
            Modifier modifierE = androidx.compose.foundation.a_2.e(boxScopeInstance, false, backdropAction, 7);
            layout.BoxMeasurePolicy.emptyBox(modifierE, $composer, 0);
            ModifierCompanion composableRestartGroup2 = ModifierCompanion.instance;
            androidx.compose.foundation.layout.b_2 boxScopeInstance2 = androidx.compose.foundation.layout.b_2.a;
            if (imageFile == null || !imageFile.exists()) {
                $composer.startReplaceableGroup(161512532);
                androidx.compose.material3.f6.b(
                    "图片不存在",
                    androidx.compose.foundation.layout.a_2.j(boxScopeInstance2.a(composableRestartGroup2, centerAlignment), 16),
                    AlphaColor.textColor,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    390,
                    0,
                    131064);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(159186354);
                $composer.startReplaceableGroup(5004770);
                // The decode is keyed on imageLabel, so each image is read from disk once per
                // label. A failed decode is remembered as null too, and is not retried until the
                // label changes.
                boolean changed = $composer.changed(imageLabel);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed || rememberedValue2 == alignment2) {
                    Bitmap bitmap = null;
                    try {
                        // decodeFile returns null on an unreadable file. Other exceptions are
                        // swallowed, so both cases end in the "cannot load" message.
                        bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    } catch (Exception unused) {
                    }
                    rememberedValue2 = bitmap;
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Bitmap bitmap2 = (Bitmap) rememberedValue2;
                $composer.endGroup(false);
                kotlin.Unit unit;
                if (bitmap2 != null) {
                    $composer.startReplaceableGroup(159432339);
                    $composer.startReplaceableGroup(5004770);
                    boolean changed2 = $composer.changed(imageLabel);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changed2 || rememberedValue3 == alignment2) {
                        SnapshotPolicy neverEqualPolicy = SnapshotPolicy.neverEqual;
                        // Scale starts at 1.0 and resets whenever the label changes. With the
                        // neverEqual policy every write invalidates readers, even when the value
                        // is the same.
                        rememberedValue3 = ComposeStates.mutableStateOf(Float.valueOf(1.0f), neverEqualPolicy);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    MutableState mutableState = (MutableState) rememberedValue3;
                    $composer.endGroup(false);
                    $composer.startReplaceableGroup(5004770);
                    boolean changed3 = $composer.changed(imageLabel);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changed3 || rememberedValue4 == alignment2) {
                        long w2 = OffsetMath.zero;
                        SnapshotPolicy neverEqualPolicy2 = SnapshotPolicy.neverEqual;
                        // Pan offset starts at zero and resets with the label, so a new image
                        // never inherits the previous pan.
                        rememberedValue4 = ComposeStates.mutableStateOf(new OffsetMath(w2), neverEqualPolicy2);
                        $composer.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue4;
                    $composer.endGroup(false);
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    $composer.startReplaceableGroup(-1633490746);
                    // The gesture block captures both state objects, so it is rebuilt whenever
                    // either object is replaced.
                    boolean gestureChanged = $composer.changed(mutableState) | $composer.changed(mutableState2);
                    Object gestureValue = $composer.rememberedValue();
                    if (gestureChanged || gestureValue == alignment2) {
                        gestureValue = new LaunchTask(mutableState, mutableState2, null, 1);
                        $composer.updateRememberedValue(gestureValue);
                    }
                    BinaryAction gestureBlock = (BinaryAction) gestureValue;
                    $composer.endGroup(false);
                    // pointerInput is keyed on imageLabel. Switching images restarts the gesture
                    // handler with the fresh states.
                    Modifier imageModifier = PointerInputHelper.pointerInput(fillElement, imageLabel, gestureBlock);
                    $composer.startReplaceableGroup(733328855);
                    LayoutPolicy boxMeasurePolicy2 = layout.BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int hash2 = $composer.compoundKeyHash;
                    Applier applier2 = $composer.getApplier();
                    ComposeUiNodeFactory constructor2 = ComposeUiNode.constructor;
                    ContentLambda materializeModifier2 = ComposeNodeHelper.materialize(imageModifier);
                    $composer.endReplaceableGroup();
                    if ($composer.inserting) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    ComposeStates.set($composer, boxMeasurePolicy2, ComposeUiNode.setMeasurePolicy);
                    ComposeStates.set($composer, applier2, ComposeUiNode.setCompositionLocal);
                    ComposeUiNodeSetter composeUiNodeSetter2 = ComposeUiNode.setBlock;
                    if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash2)) {
                        BitHelper.reconcile(hash2, $composer, hash2, composeUiNodeSetter2);
                    }
                    materializeModifier2.invoke(new ComposableBlock($composer), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    BitmapImage bitmapPainterNewInstance = new BitmapImage(bitmap2);
                    Modifier alignedImage = boxScopeInstance2.a(composableRestartGroup2, centerAlignment);
                    $composer.startReplaceableGroup(-1633490746);
                    boolean layerChanged = $composer.changed(mutableState) | $composer.changed(mutableState2);
                    Object layerValue = $composer.rememberedValue();
                    if (layerChanged || layerValue == alignment2) {
                        // This block captures the same two state objects as the gesture block, so
                        // drawing reads what the gestures write.
                        layerValue = new app.call.FormInputHandler(mutableState, mutableState2, 8);
                        $composer.updateRememberedValue(layerValue);
                    }
                    Function1 layerBlock = (Function1) layerValue;
                    $composer.endGroup(false);
                    Modifier modifierC = androidx.compose.ui.graphics.a_2.a(alignedImage, layerBlock);
                    ImageContent.draw(bitmapPainterNewInstance, imageLabel, modifierC, ImageColorFilter.defaultFilter, $composer, 24576, 232);
                    BitHelper.endNode($composer, false, true, false, false);
                    $composer.endGroup(false);
                    // unit serves only as a success flag: non-null means a bitmap was drawn.
                    unit = UnitValue.instance;
                } else {
                    // This key must differ from the bitmap branch's key so that branch's
                    // remembered states are not reused here.
                    $composer.startReplaceableGroup(159432338);
                    $composer.endGroup(false);
                    unit = null;
                }
                if (unit == null) {
                    $composer.startReplaceableGroup(161233935);
                    androidx.compose.material3.f6.b(
                        "无法加载图片",
                        androidx.compose.foundation.layout.a_2.j(boxScopeInstance2.a(composableRestartGroup2, centerAlignment), 16),
                        AlphaColor.textColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        $composer,
                        390,
                        0,
                        131064);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceableGroup(420784997);
                    $composer.endGroup(false);
                }
                $composer.endGroup(false);
            }
            // The left "<" button appears only when a previous image exists. For a one-image list
            // neither arrow is shown.
            if (initialIndex > 0) {
                $composer.startReplaceableGroup(161812550);
                Modifier alignModifier = boxScopeInstance2.a(composableRestartGroup2, AlignmentCompanion.centerStart);
                Modifier clickable$default = Clickable.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(alignModifier, 16), 60), ShapeHelper.roundedShape);
                Modifier clickableWithoutIndication2 = androidx.compose.foundation.a_2.a(clickable$default, AlphaColor.withAlpha(0.7f, AlphaColor.surfaceColor), ColorBuilder.defaultColor);
                $composer.startReplaceableGroup(-1633490746);
                // 7168 is onIndexChange's slot (2048 = changed) and 112 is initialIndex's slot (32
                // = changed). The action captures initialIndex, so it must be rebuilt when either
                // changes or it would step from an old position.
                boolean changed4 = (($dirty & 7168) == 2048) | (($dirty & 112) == 32);
                Object rememberedValue5 = $composer.rememberedValue();
                if (changed4 || rememberedValue5 == alignment2) {
                    // Tag 0 is used for the left button, tag 1 for the right one.
                    rememberedValue5 = new ResolutionPresetAction(initialIndex, onIndexChange, 0);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                Action previousAction = (Action) rememberedValue5;
                $composer.endGroup(false);
                Modifier modifierE2 = androidx.compose.foundation.a_2.e(clickableWithoutIndication2, true, previousAction, 6);
                $composer.startReplaceableGroup(733328855);
                LayoutPolicy boxMeasurePolicy3 = layout.BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                hash = $composer.compoundKeyHash;
                applier = $composer.getApplier();
                ComposeUiNodeFactory constructor3 = ComposeUiNode.constructor;
                ContentLambda materializeModifier3 = ComposeNodeHelper.materialize(modifierE2);
                $composer.endReplaceableGroup();
                if ($composer.inserting) {
                    $composer.createNode(constructor3);
                } else {
                    $composer.useNode();
                }
                ComposeStates.set($composer, boxMeasurePolicy3, ComposeUiNode.setMeasurePolicy);
                ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
                composeUiNodeSetter = ComposeUiNode.setBlock;
                if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                    BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
                }
                Logger.updateNode($composer, materializeModifier3, $composer, 0, 2058660585);
                long arrowColor = AlphaColor.textColor;
                long arrowSize = TextSize.textSizeSp(30);
                androidx.compose.material3.f6.b("<", boxScopeInstance2.a(composableRestartGroup2, centerAlignment), arrowColor, arrowSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131056);
                BitHelper.endNode($composer, false, true, false, false);
                $composer.endGroup(false);
            } else {
                // Both arrow branches use this same empty key when hidden. The if and else
                // branches still carry different keys.
                $composer.startReplaceableGroup(-208286375);
                $composer.endGroup(false);
            }
            // For index 2 of 3 images, 2 < 2 is false, so the last image gets no ">" button.
            if (initialIndex < images.size() - 1) {
                $composer.startReplaceableGroup(162638824);
                Modifier alignModifier2 = boxScopeInstance2.a(composableRestartGroup2, AlignmentCompanion.centerEnd);
                Modifier clickable$default2 = Clickable.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(alignModifier2, 16), 60), ShapeHelper.roundedShape);
                Modifier clickableWithoutIndication3 = androidx.compose.foundation.a_2.a(clickable$default2, AlphaColor.withAlpha(0.7f, AlphaColor.surfaceColor), ColorBuilder.defaultColor);
                $composer.startReplaceableGroup(-1633490746);
                boolean z3 = ($dirty & 112) == 32;
                boolean changed5 = ($dirty & 7168) == 2048;
                Object rememberedValue6 = $composer.rememberedValue();
                if ((z3 | changed5) || rememberedValue6 == alignment2) {
                    rememberedValue6 = new ResolutionPresetAction(initialIndex, onIndexChange, 1);
                    $composer.updateRememberedValue(rememberedValue6);
                }
                Action nextAction = (Action) rememberedValue6;
                $composer.endGroup(false);
                Modifier modifierE3 = androidx.compose.foundation.a_2.e(clickableWithoutIndication3, true, nextAction, 6);
                $composer.startReplaceableGroup(733328855);
                LayoutPolicy boxMeasurePolicy4 = layout.BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                hash = $composer.compoundKeyHash;
                applier = $composer.getApplier();
                ComposeUiNodeFactory constructor4 = ComposeUiNode.constructor;
                ContentLambda materializeModifier4 = ComposeNodeHelper.materialize(modifierE3);
                $composer.endReplaceableGroup();
                if ($composer.inserting) {
                    $composer.createNode(constructor4);
                } else {
                    $composer.useNode();
                }
                ComposeStates.set($composer, boxMeasurePolicy4, ComposeUiNode.setMeasurePolicy);
                ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
                composeUiNodeSetter = ComposeUiNode.setBlock;
                if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                    BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
                }
                Logger.updateNode($composer, materializeModifier4, $composer, 0, 2058660585);
                long arrowColor = AlphaColor.textColor;
                long arrowSize = TextSize.textSizeSp(30);
                androidx.compose.material3.f6.b(">", boxScopeInstance2.a(composableRestartGroup2, centerAlignment), arrowColor, arrowSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131056);
                BitHelper.endNode($composer, false, true, false, false);
            } else {
                // This group and the one started for the ">" button are both closed by the single
                // endGroup after the if/else, so neither branch closes its own.
                $composer.startReplaceableGroup(-208286375);
            }
            $composer.endGroup(false);
            Modifier modifierAlign = boxScopeInstance2.a(composableRestartGroup2, AlignmentCompanion.topEnd);
            float edgePadding = 16;
            // edgePadding is shared with the counter text, so the close button and the counter
            // keep the same inset from their corners.
            Modifier clickableWithoutIndication4 = androidx.compose.foundation.a_2.a(Clickable.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(modifierAlign, edgePadding), 40), ShapeHelper.roundedShape), AlphaColor.withAlpha(0.5f, AlphaColor.surfaceColor), ColorBuilder.defaultColor);
            $composer.startReplaceableGroup(5004770);
            // Same onClose slot test as for the backdrop. Both close paths rebuild together when
            // onClose changes.
            boolean changed6 = onCloseDirty == 256;
            Object rememberedValue7 = $composer.rememberedValue();
            if (changed6 || rememberedValue7 == alignment2) {
                rememberedValue7 = new ActionWrapper(onClose, 4);
                $composer.updateRememberedValue(rememberedValue7);
            }
            Action closeAction = (Action) rememberedValue7;
            $composer.endGroup(false);
            Modifier modifierE4 = androidx.compose.foundation.a_2.e(clickableWithoutIndication4, false, closeAction, 7);
            $composer.startReplaceableGroup(733328855);
            LayoutPolicy boxMeasurePolicy5 = layout.BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            hash = $composer.compoundKeyHash;
            applier = $composer.getApplier();
            ComposeUiNodeFactory constructor5 = ComposeUiNode.constructor;
            ContentLambda materializeModifier5 = ComposeNodeHelper.materialize(modifierE4);
            $composer.endReplaceableGroup();
            if ($composer.inserting) {
                $composer.createNode(constructor5);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, boxMeasurePolicy5, ComposeUiNode.setMeasurePolicy);
            ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
            composeUiNodeSetter = ComposeUiNode.setBlock;
            if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
            }
            Logger.updateNode($composer, materializeModifier5, $composer, 0, 2058660585);
            long textColor = AlphaColor.textColor;
            long closeSize = TextSize.textSizeSp(24);
            androidx.compose.material3.f6.b("×", boxScopeInstance2.a(composableRestartGroup2, centerAlignment), textColor, closeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131056);
            // These four calls unwind the close button's content, node and replaceable groups.
            // They must match its starts exactly, or the counter would be emitted inside the
            // button.
            $composer.endGroup(false);
            $composer.endGroup(true);
            $composer.endGroup(false);
            $composer.endGroup(false);
            // The counter is 1-based, e.g. index 0 of 3 images shows "1/3". It is a sibling of the
            // buttons in the outer box, which the endNode that follows closes.
            androidx.compose.material3.f6.b(
                (initialIndex + 1) + "/" + images.size(),
                androidx.compose.foundation.layout.a_2.j(boxScopeInstance2.a(composableRestartGroup2, topStartAlignment), edgePadding),
                textColor,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                384,
                0,
                131064);
            BitHelper.endNode($composer, false, true, false, false);
        }
        ScopeUpdate endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Tag 1 marks the normal restart path, which re-invokes the viewer with the same
            // arguments.
            endRestartGroup2.updateBlock = new ChatListContent(images, initialIndex, onClose, onIndexChange, messageManager, context, $changed, 1);
        }
    }

    /**
     * The state must hold a Boolean. A null value fails on unboxing and any other type fails the
     * cast.
     */
    public static final boolean getBooleanState(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Draws one message and picks its body from the content tags and type. now drives every burn
     * countdown, and playingMessageId marks which voice message is playing. The callbacks are
     * wrapped into click actions that are rebuilt only when their keyed inputs change.
     */
    public static final void renderMessage(Message message, boolean isOutgoing, Map uploadProgress, q8.c_2 showToast,
            q8.c_2 onCancelSend, MessageManager messageManager, Context context, q8.e_2 onImagePreview,
            q8.c_2 onOpenVideo, String chatId, boolean showActions, q8.a_2 onImageOpen, q8.c_2 onForward,
            q8.c_2 onSave, q8.c_2 onOpenBurnMessage, long now, String playingMessageId, q8.a_2 onStopVoice,
            q8.f_2 onPlayVoice, q8.c_2 onVoiceFinished, i0.p_2 composer, int changed) {
        u0.b_2 alignEnd = u0.a_2.s;
        u0.d alignTopStart = u0.a_2.f;
        u0.b_2 alignStart = u0.a_2.q;
        u0.c_2 alignCenterVertically = u0.a_2.p;
        int burnSeconds = message.burnTimer;
        Integer zero = 0;
        composer.W(-121597890);
        // Each parameter owns a 3-bit field in dirty, on top of whatever changed already carries.
        // The field takes the higher value when composer reports a change and the lower one
        // otherwise. message uses 4/2 in bits 0–2, isOutgoing uses 32/16 in bits 3–5, and so on,
        // up to chatId with 536870912/268435456 in bits 27–29. uploadProgress (bits 6–8) and
        // showToast (bits 9–11) are never queried, so their bits come only from changed.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.g(isOutgoing) ? 32 : 16)
                | (composer.h(onCancelSend) ? 16384 : 8192) | (composer.h(messageManager) ? 131072 : 65536)
                | (composer.h(context) ? 1048576 : 524288) | (composer.h(onImagePreview) ? 8388608 : 4194304)
                | (composer.h(onOpenVideo) ? 67108864 : 33554432) | (composer.f(chatId) ? 536870912 : 268435456);
        // dirtyExtra ignores changed and uses the same field layout for the second half of the
        // parameters. The constant 0x6000186 fixes three fields without asking composer:
        // showActions gets 6 in bits 0–2, onForward gets 6 << 6 = 384, and onPlayVoice gets 6 <<
        // 24 = 0x6000000. Each of these values has its field's middle bit set, so these three
        // never make the skip test below fail.
        int dirtyExtra = 0x6000186 | (composer.h(onImageOpen) ? 32 : 16) | (composer.h(onSave) ? 2048 : 1024)
                | (composer.h(onOpenBurnMessage) ? 16384 : 8192) | (composer.e(now) ? 131072 : 65536)
                | (composer.f(playingMessageId) ? 1048576 : 524288) | (composer.h(onStopVoice) ? 8388608 : 4194304)
                | (composer.h(onVoiceFinished) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 plus the middle bit of every 3-bit field, and 306783378
        // is 0x12492492: all those middle bits set and bit 0 clear. The test passes only when
        // every field in both words holds its lower "unchanged" value (2, 16, 128, …) and
        // composer.E() returns true. In that case only composer.Q() runs and nothing below is
        // drawn. A single field at its "changed" value, for example message giving 4 instead of 2,
        // fails the test and the whole body runs again.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirtyExtra) == 306783378 && composer.E()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Q();
            }
            composer.t();
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 fillWidth = androidx.compose.foundation.layout.d.e(modifier);
            // Outgoing messages align to the end and incoming ones to the start. The row
            // arrangement below follows the same choice.
            u0.b_2 columnAlignment = isOutgoing ? alignEnd : alignStart;
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, columnAlignment, composer);
            composer.V(-1323940314);
            int columnHash = i0.q_2.B(composer);
            q0.d columnLocals = composer.A();
            o1.n_2 columnFactory = o1.i_2.a();
            q0.b_2 columnContent = LayoutContent.materializerOf(fillWidth);
            composer.Y();
            if (composer.D()) {
                composer.m(columnFactory);
            } else {
                composer.j0();
            }
            o1.h_2 columnSetHash = i0.z0_2.l(composer, columnPolicy, composer, columnLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), columnHash)) {
                i0.z0_2.n(columnHash, composer, columnHash, columnSetHash);
            }
            i0.z0_2.r(composer, columnContent, composer, zero, 2058660585);
            // The formatted timestamp sits centred above every message, whatever its kind.
            String time = formatTime(message.getTimestamp());
            long timeSize = TextUnits.sp(10);
            long timeColor = ChatColors.timestampColor();
            u0.b_2 alignCenterHorizontally = u0.a_2.r;
            HorizontalAlignElement centered = new HorizontalAlignElement(alignCenterHorizontally);
            float spacing = 8;
            androidx.compose.material3.f6.b(time, androidx.compose.foundation.layout.a_2.l(centered, 0.0F, spacing, 1),
                    timeColor, timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131056);
            u0.m_2 rowModifier = androidx.compose.foundation.layout.d.e(modifier);
            u.d rowArrangement = isOutgoing ? u.i_2.b : u.i_2.a;
            u0.c_2 alignTop = u0.a_2.o;
            composer.V(693286680);
            m1.c0_2 rowPolicy = u.s0_2.a(rowArrangement, alignTop, composer);
            composer.V(-1323940314);
            int rowHash = i0.q_2.B(composer);
            q0.d rowLocals = composer.A();
            o1.n_2 rowFactory = o1.i_2.a();
            q0.b_2 rowContent = LayoutContent.materializerOf(rowModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(rowFactory);
            } else {
                composer.j0();
            }
            o1.h_2 rowSetHash = i0.z0_2.l(composer, rowPolicy, composer, rowLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), rowHash)) {
                i0.z0_2.n(rowHash, composer, rowHash, rowSetHash);
            }
            i0.z0_2.r(composer, rowContent, composer, zero, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            i0.o0_2 empty = i0.k_2.a;
            if (!isOutgoing) {
                // Avatar of the other party, left of the bubble
                composer.V(-921832225);
                u0.m_2 avatarModifier = androidx.compose.foundation.a_2.b(o5.v5_2.a(
                        androidx.compose.foundation.layout.d.l(new VerticalAlignElement(), 36), a0.e_2.d()),
                        ChatColors.avatarBackground);
                composer.V(733328855);
                m1.c0_2 avatarPolicy = u.p_2.c(alignTopStart, false, composer);
                composer.V(-1323940314);
                int avatarHash = i0.q_2.B(composer);
                q0.d avatarLocals = composer.A();
                o1.n_2 avatarFactory = o1.i_2.a();
                q0.b_2 avatarContent = LayoutContent.materializerOf(avatarModifier);
                composer.Y();
                if (composer.D()) {
                    composer.m(avatarFactory);
                } else {
                    composer.j0();
                }
                o1.h_2 avatarSetHash = i0.z0_2.l(composer, avatarPolicy, composer, avatarLocals);
                if (composer.D() || !r8.h_2.a(composer.L(), avatarHash)) {
                    i0.z0_2.n(avatarHash, composer, avatarHash, avatarSetHash);
                }
                i0.z0_2.r(composer, avatarContent, composer, zero, 2058660585);
                String avatarPath = messageManager.getAvatarPath(message.getSenderId());
                String senderName = messageManager.getDisplayName(message.getSenderId());
                composer.V(5004770);
                // Decoding runs only when avatarChanged is set or cachedAvatar is still the empty
                // marker. An unchanged path reuses the stored bitmap.
                boolean avatarChanged = composer.f(avatarPath);
                Object cachedAvatar = composer.L();
                if (avatarChanged || cachedAvatar == empty) {
                    Bitmap bitmap;
                    // The result is null for an empty path, a missing file, a decode exception, or
                    // a file BitmapFactory cannot decode. In each case the initial letter is drawn
                    // instead.
                    if (avatarPath.length() > 0) {
                        File file = new File(avatarPath);
                        if (file.exists()) {
                            try {
                                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            } catch (Exception e) {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }
                    composer.g0(bitmap);
                    cachedAvatar = bitmap;
                }
                Bitmap avatar = (Bitmap) cachedAvatar;
                composer.v();
                if (avatar != null) {
                    composer.V(-1301308317);
                    ImageContent.image(z0.c0_2.j(avatar), "\u597d\u53cb\u5934\u50cf",
                            o5.v5_2.a(androidx.compose.foundation.layout.d.c(modifier), a0.e_2.d()), m1.i_2.a,
                            composer, 24624, 232);
                    composer.v();
                } else {
                    composer.V(-1300894870);
                    Character initial = z8.f_2.t(senderName);
                    String initialText;
                    // If z8.f_2.t yields no character for the display name, "?" is drawn.
                    if (initial == null || (initialText = initial.toString()) == null) {
                        initialText = "?";
                    }
                    long initialSize = TextUnits.sp(16);
                    long initialColor = ChatColors.avatarTextColor();
                    androidx.compose.material3.f6.b(initialText, boxScope.a(modifier, u0.a_2.j), initialColor,
                            initialSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            131056);
                    composer.v();
                }
                composer.v();
                composer.u();
                composer.v();
                composer.v();
                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
            } else {
                composer.V(-1158373602);
            }
            composer.v();
            u0.m_2 bubbleColumnModifier;
            if (isOutgoing) {
                // Outgoing and incoming pass the 8-unit spacing in different positions (masks 11
                // and 14), so the gap mirrors between the two sides.
                u0.m_2 wrapped = androidx.compose.foundation.layout.d.s();
                bubbleColumnModifier = androidx.compose.foundation.layout.a_2.n(wrapped, 0.0F, 0.0F, spacing, 0.0F, 11);
            } else {
                u0.m_2 wrapped = androidx.compose.foundation.layout.d.s();
                bubbleColumnModifier = androidx.compose.foundation.layout.a_2.n(wrapped, spacing, 0.0F, 0.0F, 0.0F, 14);
            }
            composer.V(-483455358);
            u.b_2 arrangementTop = u.i_2.c;
            m1.c0_2 bodyPolicy = u.s_2.a(arrangementTop, alignStart, composer);
            composer.V(-1323940314);
            int bodyHash = i0.q_2.B(composer);
            q0.d bodyLocals = composer.A();
            o1.n_2 bodyFactory = o1.i_2.a();
            q0.b_2 bodyContent = LayoutContent.materializerOf(bubbleColumnModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(bodyFactory);
            } else {
                composer.j0();
            }
            o1.h_2 bodySetHash = i0.z0_2.l(composer, bodyPolicy, composer, bodyLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), bodyHash)) {
                i0.z0_2.n(bodyHash, composer, bodyHash, bodySetHash);
            }
            i0.z0_2.r(composer, bodyContent, composer, zero, 2058660585);
            composer.V(-1975250635);
            // Sender labels appear only for incoming messages in chats that pass the group: test.
            boolean isGroupChat = z8.m_2.l(chatId, "group:");
            if (!isOutgoing && isGroupChat) {
                // Sender name above the bubble in group chats
                composer.V(-1977313221);
                String displayName = messageManager.getDisplayName(message.getSenderId());
                // The label falls back to senderId when z8.f_2.A(displayName) holds.
                String senderLabel = z8.f_2.A(displayName) ? message.getSenderId() : displayName;
                long labelSize = TextUnits.sp(12);
                long labelColor = z0.p_2.b(0.8F,
                        ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
                u0.m_2 labelModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, 4, 7);
                androidx.compose.material3.f6.b(senderLabel, labelModifier, labelColor, labelSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            } else {
                composer.V(2078514836);
            }
            composer.v();
            // Content is tested in a fixed order: group notice, then the security_warning type or
            // tag, then file, photo, voice, video, location, and plain text last. Content that
            // matches more than one test renders as the first match only. The notice and warning
            // branches do not depend on hasContent and skip the action row entirely.
            if (z8.m_2.l(message.getContent(), "[\u7fa4\u516c\u544a]")) {
                composer.V(-1976871781);
                String notice = z8.f_2.R(z8.f_2.F(message.getContent(), "[\u7fa4\u516c\u544a]")).toString();
                long noticeBackground = z0.c0_2.c(4294965473L);
                float noticeCorner = 12;
                u0.m_2 noticeBackgroundModifier = androidx.compose.foundation.a_2.a(modifier, noticeBackground,
                        a0.e_2.b(noticeCorner));
                u0.m_2 noticeModifier = androidx.compose.foundation.layout.a_2.j(Borders.border(noticeBackgroundModifier,
                        1, z0.c0_2.c(4294947584L), a0.e_2.b(noticeCorner)), 10);
                composer.V(733328855);
                m1.c0_2 noticePolicy = u.p_2.c(alignTopStart, false, composer);
                composer.V(-1323940314);
                int noticeHash = i0.q_2.B(composer);
                q0.d noticeLocals = composer.A();
                o1.n_2 noticeFactory = o1.i_2.a();
                q0.b_2 noticeContent = LayoutContent.materializerOf(noticeModifier);
                composer.Y();
                if (composer.D()) {
                    composer.m(noticeFactory);
                } else {
                    composer.j0();
                }
                o1.h_2 noticeSetHash = i0.z0_2.l(composer, noticePolicy, composer, noticeLocals);
                if (composer.D() || !r8.h_2.a(composer.L(), noticeHash)) {
                    i0.z0_2.n(noticeHash, composer, noticeHash, noticeSetHash);
                }
                noticeContent.z(i0.o1_2.a(composer), composer, zero);
                composer.V(2058660585);
                androidx.compose.material3.f6.b(p.a_2.h("\ud83d\udce2 \u7fa4\u516c\u544a\uff1a", notice), null,
                        z0.c0_2.c(4287458816L), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058);
                composer.v();
                composer.u();
                composer.v();
                composer.v();
                composer.v();
                composer.v();
            } else {
                composer.V(2078514836);
                composer.v();
                if (!r8.h_2.a(message.getType(), "security_warning")
                        && !z8.m_2.l(message.getContent(), "[\u5b89\u5168\u8b66\u544a]")) {
                    composer.V(2078514836);
                    composer.v();
                    boolean isPhoto = z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]");
                    String statusLabel = "";
                    if (!isPhoto && z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")) {
                        isImageFile(z8.m_2.h(message.getContent(), "[\u6587\u4ef6\u6d88\u606f] ", ""));
                    }
                    i0.a2_2 localColorScheme = androidx.compose.material3.u0_2.a;
                    androidx.compose.material3.s0_2 scheme = (androidx.compose.material3.s0_2) composer.k(localColorScheme);
                    long bubbleColor = scheme.j();
                    a0.d bubbleShape;
                    if (isOutgoing) {
                        float corner = 18;
                        // Outgoing and incoming bubbles put the small 4-unit corner in different
                        // argument positions, so the two sides mirror each other.
                        bubbleShape = a0.e_2.c(corner, corner, 4, corner);
                    } else {
                        float corner = 18;
                        bubbleShape = a0.e_2.c(corner, corner, corner, 4);
                    }
                    u0.m_2 bubbleBackground = androidx.compose.foundation.a_2.a(modifier, bubbleColor, bubbleShape);
                    float borderWidth = 1;
                    long borderColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                    a0.d borderShape;
                    // borderShape repeats the bubbleShape choice and must stay identical to it, or
                    // the border and background outlines diverge.
                    if (isOutgoing) {
                        float corner = 18;
                        borderShape = a0.e_2.c(corner, corner, 4, corner);
                    } else {
                        float corner = 18;
                        borderShape = a0.e_2.c(corner, corner, corner, 4);
                    }
                    u0.m_2 bubbleModifier = androidx.compose.foundation.layout.a_2.j(Borders.border(bubbleBackground,
                            borderWidth, borderColor, borderShape), 12);
                    u.f_2 bubbleArrangement = u.i_2.h(spacing);
                    composer.V(-483455358);
                    m1.c0_2 bubblePolicy = u.s_2.a(bubbleArrangement, alignStart, composer);
                    composer.V(-1323940314);
                    int bubbleHash = i0.q_2.B(composer);
                    q0.d bubbleLocals = composer.A();
                    o1.n_2 bubbleFactory = o1.i_2.a();
                    q0.b_2 bubbleContent = LayoutContent.materializerOf(bubbleModifier);
                    composer.Y();
                    if (composer.D()) {
                        composer.m(bubbleFactory);
                    } else {
                        composer.j0();
                    }
                    o1.h_2 bubbleSetHash = i0.z0_2.l(composer, bubblePolicy, composer, bubbleLocals);
                    if (composer.D() || !r8.h_2.a(composer.L(), bubbleHash)) {
                        i0.z0_2.n(bubbleHash, composer, bubbleHash, bubbleSetHash);
                    }
                    i0.z0_2.r(composer, bubbleContent, composer, zero, 2058660585);
                    int hasContent;
                    try {
                        // hasContent is 1 when the content encodes to at least one byte in
                        // z8.a_2.a. It is 0 for zero-length content or when getBytes throws. With
                        // 0, every file, photo, voice, video and location branch is skipped and
                        // the text branch shows its fixed placeholder in errorTextColor instead of
                        // the content.
                        byte[] bytes = message.getContent().getBytes(z8.a_2.a);
                        hasContent = (bytes.length == 0 ? 1 : 0) ^ 1;
                    } catch (Exception e) {
                        hasContent = 0;
                    }
                    // Media-path test: the text after the photo, video or file tag goes to
                    // z8.f_2.A, and for any other content the test runs on a literal. The result
                    // gates save and forward.
                    boolean mediaPathBlank = z8.f_2.A(z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]")
                            ? z8.f_2.R(z8.f_2.F(message.getContent(), "[\u7167\u7247\u6d88\u606f] ")).toString()
                            : z8.m_2.l(message.getContent(), "[\u89c6\u9891\u6d88\u606f]")
                            ? z8.f_2.R(z8.f_2.F(message.getContent(), "[\u89c6\u9891\u6d88\u606f] ")).toString()
                            : z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")
                            ? z8.f_2.R(z8.f_2.F(message.getContent(), "[\u6587\u4ef6\u6d88\u606f] ")).toString() : "");
                    int canSave;
                    // Save needs showActions, a non-blank media path and an incoming message. Sent
                    // messages never offer it.
                    if (showActions && !mediaPathBlank && !isOutgoing) {
                        canSave = 1;
                    } else {
                        canSave = 0;
                    }
                    MessageState burned = MessageState.BURNED;
                    int canForward;
                    // Forward needs showActions and a non-blank media path, and is refused for any
                    // burn-after-read message or one already BURNED.
                    if (showActions && !mediaPathBlank && !message.isBurnAfterReading() && message.getBurnStatus() != burned) {
                        canForward = 1;
                    } else {
                        canForward = 0;
                    }
                    String groupId;
                    if (z8.m_2.l(chatId, "group:")) {
                        groupId = z8.f_2.F(chatId, "group:");
                    } else {
                        groupId = "";
                    }
                    // Takes the first Group whose id matches groupId by r8.h_2.a. No match leaves
                    // group null and friendRequestsAllowed 0.
                    Iterator iterator = d8.n_2.M(messageManager.groups).iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (r8.h_2.a(((ChatGroup) found).id, groupId)) {
                            break;
                        }
                    }
                    ChatGroup group = (ChatGroup) found;
                    int friendRequestsAllowed;
                    if (group != null) {
                        boolean allowed = group.isAllowMemberAddFriend();
                        if (allowed) {
                            friendRequestsAllowed = 1;
                        } else {
                            friendRequestsAllowed = 0;
                        }
                    } else {
                        friendRequestsAllowed = 0;
                    }
                    int canRequestFriend;
                    // A friend request needs a group chat whose Group has friend requests allowed,
                    // an incoming message, and a sender messageManager does not list as a friend.
                    if (!z8.f_2.A(groupId) && friendRequestsAllowed != 0 && !isOutgoing
                            && !messageManager.isFriend(message.getSenderId())) {
                        canRequestFriend = 1;
                    } else {
                        canRequestFriend = 0;
                    }
                    if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")) {
                        composer.V(1737909451);
                        String filePath = z8.m_2.h(message.getContent(), "[\u6587\u4ef6\u6d88\u606f] ", "");
                        float smallSpacing = 4;
                        u.f_2 fileArrangement = u.i_2.h(smallSpacing);
                        composer.V(-483455358);
                        m1.c0_2 filePolicy = u.s_2.a(fileArrangement, alignStart, composer);
                        composer.V(-1323940314);
                        int fileHash = i0.q_2.B(composer);
                        q0.d fileLocals = composer.A();
                        o1.n_2 fileFactory = o1.i_2.a();
                        q0.b_2 fileContent = LayoutContent.materializerOf(modifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(fileFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 fileSetHash = i0.z0_2.l(composer, filePolicy, composer, fileLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), fileHash)) {
                            i0.z0_2.n(fileHash, composer, fileHash, fileSetHash);
                        }
                        i0.z0_2.r(composer, fileContent, composer, zero, 2058660585);
                        androidx.compose.material3.f6.b(filePath, null,
                                ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(), TextUnits.sp(14),
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // The size line appears only for fileSize > 0, so a zero or negative size
                        // hides it.
                        if (message.fileSize > 0L) {
                            composer.V(-1720213842);
                            String sizeText = formatFileSize(message.fileSize);
                            long sizeTextSize = TextUnits.sp(12);
                            androidx.compose.material3.f6.b(sizeText, null,
                                    z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e()),
                                    sizeTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                    0, 131058);
                        } else {
                            composer.V(-1964400997);
                        }
                        composer.v();
                        // The progress row is drawn for any file message in SENDING status,
                        // incoming or outgoing. Only the label text depends on isOutgoing.
                        if (message.status == TransferStatus.SENDING) {
                            composer.V(-1719692484);
                            // uploadProgress is keyed by message id and its value passes through
                            // o5.z5_2.d with 0 and 100. For example, 45 draws i3.c with 45 /
                            // 100.0F = 0.45F. With no entry, i3.b is drawn with no fraction and
                            // the label omits the percentage.
                            Integer rawProgress = (Integer) uploadProgress.get(message.getId());
                            Integer progress;
                            if (rawProgress != null) {
                                int value = rawProgress;
                                progress = o5.z5_2.d(value, 0, 100);
                            } else {
                                progress = null;
                            }
                            if (progress != null) {
                                composer.V(-1719554193);
                                androidx.compose.material3.i3.c(progress.intValue() / 100.0F,
                                        androidx.compose.foundation.layout.d.e(modifier),
                                        ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).h(), 0L,
                                        composer, 48, 24);
                                composer.v();
                            } else {
                                composer.V(-1719189385);
                                androidx.compose.material3.i3.b(androidx.compose.foundation.layout.d.e(modifier),
                                        ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).h(), 0L,
                                        composer, 6);
                                composer.v();
                            }
                            String progressText = isOutgoing
                                    ? progress != null ? "\u53d1\u9001\u4e2d... " + progress + "%"
                                    : "\u53d1\u9001\u4e2d..."
                                    : progress != null ? "\u63a5\u6536\u4e2d... " + progress + "%"
                                    : "\u63a5\u6536\u4e2d...";
                            long progressSize = TextUnits.sp(12);
                            androidx.compose.material3.f6.b(progressText, null,
                                    z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e()),
                                    progressSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                    0, 131058);
                        } else {
                            composer.V(-1964400997);
                        }
                        composer.v();
                        composer.V(5004770);
                        // The preview is cached per filePath. The file is looked up again only
                        // when filePath changed or the slot is still empty. The stored object's
                        // a() is the bitmap or null, and its b() is one of image, video, audio,
                        // file, unknown or error.
                        boolean pathChanged = composer.f(filePath);
                        Object preview = composer.L();
                        previewLookup: {
                            if (!pathChanged) {
                                if (preview != empty) {
                                    break previewLookup;
                                }
                            }
                            try {
                                File file = messageManager.getMediaFile(filePath);
                                // A null or missing file yields kind "unknown", and any exception
                                // during lookup or decoding yields "error". Both end up at the
                                // generic file chip.
                                if (file != null && file.exists()) {
                                    if (isImageFile(filePath)) {
                                        Bitmap image = decodeSampledBitmap(file);
                                        preview = new c8.d(image, "image");
                                    } else if (isVideoFile(filePath)) {
                                        Bitmap frameAtTime;
                                        try {
                                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                            retriever.setDataSource(file.getAbsolutePath());
                                            // Takes the frame at time 0 µs. If the retriever
                                            // throws, the frame is null and the kind is still
                                            // "video", so the burn rules apply but no thumbnail is
                                            // drawn.
                                            frameAtTime = retriever.getFrameAtTime(0L);
                                            retriever.release();
                                        } catch (Exception e) {
                                            frameAtTime = null;
                                        }
                                        preview = new c8.d(frameAtTime, "video");
                                    } else if (isAudioFile(filePath)) {
                                        preview = new c8.d(null, "audio");
                                    } else {
                                        preview = new c8.d(null, "file");
                                    }
                                } else {
                                    preview = new c8.d(null, "unknown");
                                }
                            } catch (Exception e) {
                                preview = new c8.d(null, "error");
                            }
                            composer.g0(preview);
                        }
                        c8.d previewPair = (c8.d) preview;
                        composer.v();
                        Bitmap thumbnail = (Bitmap) previewPair.a();
                        String kind = (String) previewPair.b();
                        // The constants are String.hashCode of "audio" (93166550), "image"
                        // (100313435) and "video" (112202875), and each match is confirmed with
                        // equals. The kinds "file", "unknown" and "error", and any hash match
                        // whose equals fails, leave the labelled block and fall through to the
                        // generic file chip below.
                        int hashCode = kind.hashCode();
                        fileKind: {
                            if (hashCode != 93166550) {
                                if (hashCode != 100313435) {
                                    if (hashCode == 112202875 && kind.equals("video")) {
                                        composer.V(-1709830206);
                                        // Video files follow three rules. BURNED shows the
                                        // destroyed notice. A message that is not burn-after-read,
                                        // or whose burn start time is non-zero, shows the
                                        // thumbnail. Otherwise (burn-after-read, not yet started)
                                        // only a hint is drawn, which is clickable for incoming
                                        // messages and plain for outgoing ones.
                                        if (message.getBurnStatus() == burned) {
                                            composer.V(-1709924880);
                                            long destroyedColor = z0.c0_2.o();
                                            long destroyedSize = TextUnits.sp(14);
                                            androidx.compose.material3.f6.b("\u274c \u6d88\u606f\u5df2\u9500\u6bc1",
                                                    androidx.compose.foundation.layout.a_2.j(modifier, spacing),
                                                    destroyedColor, destroyedSize, null, 0L, null, null, 0L, 0, false, 0,
                                                    0, null, null, composer, 3510, 0, 131056);
                                            composer.v();
                                        } else if (!message.isBurnAfterReading() || message.getReadTimestamp() != 0L) {
                                            composer.V(-1707837185);
                                            if (thumbnail == null) {
                                                composer.V(-1707785385);
                                                composer.v();
                                            } else {
                                                composer.V(-1707785384);
                                                u0.m_2 thumbSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                                                u0.m_2 thumbModifier = androidx.compose.foundation.layout.a_2.n(thumbSize,
                                                        0.0F, smallSpacing, 0.0F, 0.0F, 13);
                                                composer.V(-1224400529);
                                                // (dirty & 0xe000000) == 67108864 is true when
                                                // onOpenVideo's field (bits 24–26) holds its
                                                // "changed" value 4 << 24. A change there, to
                                                // messageManager, or to filePath rebuilds the open
                                                // action.
                                                boolean openChanged = (dirty & 0xe000000) == 67108864
                                                        | (composer.h(messageManager) | composer.f(filePath));
                                                Object openAction = composer.L();
                                                if (openChanged || openAction == empty) {
                                                    MediaOpenAction action = new MediaOpenAction(messageManager, filePath,
                                                            onOpenVideo, showToast, 2);
                                                    composer.g0(action);
                                                    openAction = action;
                                                }
                                                q8.a_2 onOpen = (q8.a_2) openAction;
                                                composer.v();
                                                u0.m_2 clickable = androidx.compose.foundation.a_2.e(thumbModifier, false,
                                                        onOpen, 7);
                                                composer.V(733328855);
                                                m1.c0_2 thumbPolicy = u.p_2.c(alignTopStart, false, composer);
                                                composer.V(-1323940314);
                                                int thumbHash = i0.q_2.B(composer);
                                                q0.d thumbLocals = composer.A();
                                                o1.n_2 thumbFactory = o1.i_2.a();
                                                q0.b_2 thumbContent = LayoutContent.materializerOf(clickable);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(thumbFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 thumbSetHash = i0.z0_2.l(composer, thumbPolicy, composer,
                                                        thumbLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), thumbHash)) {
                                                    i0.z0_2.n(thumbHash, composer, thumbHash, thumbSetHash);
                                                }
                                                i0.z0_2.r(composer, thumbContent, composer, zero, 2058660585);
                                                ImageContent.image(z0.c0_2.j(thumbnail), "\u89c6\u9891\u7f29\u7565\u56fe",
                                                        androidx.compose.foundation.layout.d.c(modifier), null, composer,
                                                        432, 248);
                                                u0.m_2 overlaySize = androidx.compose.foundation.layout.d.c(modifier);
                                                u0.m_2 overlay = androidx.compose.foundation.a_2.b(overlaySize,
                                                        z0.p_2.b(0.3F, z0.c0_2.n()));
                                                u0.d alignCenter = u0.a_2.j;
                                                composer.V(733328855);
                                                m1.c0_2 overlayPolicy = u.p_2.c(alignCenter, false, composer);
                                                composer.V(-1323940314);
                                                int overlayHash = i0.q_2.B(composer);
                                                q0.d overlayLocals = composer.A();
                                                o1.n_2 overlayFactory = o1.i_2.a();
                                                q0.b_2 overlayContent = LayoutContent.materializerOf(overlay);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(overlayFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 overlaySetHash = i0.z0_2.l(composer, overlayPolicy, composer,
                                                        overlayLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), overlayHash)) {
                                                    i0.z0_2.n(overlayHash, composer, overlayHash, overlaySetHash);
                                                }
                                                i0.z0_2.r(composer, overlayContent, composer, zero, 2058660585);
                                                Separator(null, 48, 0L, composer, 48, 5);
                                                composer.v();
                                                composer.u();
                                                composer.v();
                                                composer.v();
                                                if (message.isBurnAfterReading()) {
                                                    composer.V(1393504268);
                                                    long openedAt = message.getReadTimestamp();
                                                    // The countdown needs openedAt > 0, while the
                                                    // thumbnail test above only needs a non-zero start
                                                    // time. A negative start time therefore shows the
                                                    // thumbnail without a countdown.
                                                    if (openedAt > 0L) {
                                                        composer.V(1393651797);
                                                        // Example: burnSeconds 30 and now - openedAt of 12
                                                        // 400 ms give 12 400 / 1000 = 12 (long division
                                                        // truncates), so 30 - 12 = 18 goes to o5.z5_2.a with
                                                        // 0L. The value depends only on now and openedAt, so
                                                        // it changes only when the caller passes a new now.
                                                        String countdown = "\ud83d\udd25 "
                                                                + o5.z5_2.a(burnSeconds - (now - openedAt) / 1000, 0L) + "s";
                                                        long countdownColor = z0.c0_2.p();
                                                        z1.k_2 bold = o5.o7_2.a();
                                                        long countdownSize = TextUnits.sp(12);
                                                        androidx.compose.material3.f6.b(countdown,
                                                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier,
                                                                alignTopStart), spacing), z0.p_2.b(0.8F, z0.c0_2.r()),
                                                                a0.e_2.b(smallSpacing)), smallSpacing, 2), countdownColor,
                                                                countdownSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                                                                null, null, composer, 200064, 0, 131024);
                                                    } else {
                                                        composer.V(1134579930);
                                                    }
                                                    composer.v();
                                                } else {
                                                    composer.V(1134579930);
                                                }
                                                composer.v();
                                                p.a_2.s(composer);
                                            }
                                            composer.v();
                                        } else {
                                            composer.V(-1709431577);
                                            if (isOutgoing) {
                                                composer.V(-1709405475);
                                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(modifier,
                                                        spacing);
                                                composer.V(693286680);
                                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                                composer.V(-1323940314);
                                                int hintHash = i0.q_2.B(composer);
                                                q0.d hintLocals = composer.A();
                                                o1.n_2 hintFactory = o1.i_2.a();
                                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(hintFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                                }
                                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L,
                                                        TextUnits.sp(24), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                        null, composer, 3078, 0, 131062);
                                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier,
                                                        spacing));
                                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u89c6\u9891 (\u7b49\u5f85\u5bf9\u65b9\u67e5\u770b)",
                                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                        false, 0, 0, null, null, composer, 3462, 0, 131058);
                                                p.a_2.s(composer);
                                            } else {
                                                composer.V(-1708761977);
                                                composer.V(-1633490746);
                                                // (dirtyExtra & 0xe000) == 16384 tests
                                                // onOpenBurnMessage's field and (dirty & 0xe) == 4
                                                // tests message. A change in either rebuilds the
                                                // callback.
                                                int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0)
                                                        | ((dirty & 0xe) == 4 ? 1 : 0);
                                                Object viewAction = composer.L();
                                                if (viewChanged != 0 || viewAction == empty) {
                                                    viewAction = new MessageCallback(onOpenBurnMessage, message, 6);
                                                    composer.g0(viewAction);
                                                }
                                                q8.a_2 onView = (q8.a_2) viewAction;
                                                composer.v();
                                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                                        false, onView, 7), spacing);
                                                composer.V(693286680);
                                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                                composer.V(-1323940314);
                                                int hintHash = i0.q_2.B(composer);
                                                q0.d hintLocals = composer.A();
                                                o1.n_2 hintFactory = o1.i_2.a();
                                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(hintFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                                }
                                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L,
                                                        TextUnits.sp(24), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                        null, composer, 3078, 0, 131062);
                                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier,
                                                        spacing));
                                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u89c6\u9891 (\u70b9\u51fb\u67e5\u770b)",
                                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                        false, 0, 0, null, null, composer, 3462, 0, 131058);
                                                p.a_2.s(composer);
                                            }
                                            composer.v();
                                        }
                                        composer.v();
                                        break fileKind;
                                    }
                                } else if (kind.equals("image")) {
                                    composer.V(-1716286545);
                                    // Images use the same three rules as videos: destroyed notice,
                                    // thumbnail once started or when not burn-after-read, and
                                    // otherwise only a hint. Only the incoming hint is clickable.
                                    if (message.getBurnStatus() == burned) {
                                        composer.V(-1716392720);
                                        long destroyedColor = z0.c0_2.o();
                                        long destroyedSize = TextUnits.sp(14);
                                        androidx.compose.material3.f6.b("\u274c \u6d88\u606f\u5df2\u9500\u6bc1",
                                                androidx.compose.foundation.layout.a_2.j(modifier, spacing),
                                                destroyedColor, destroyedSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                null, null, composer, 3510, 0, 131056);
                                        composer.v();
                                    } else if (!message.isBurnAfterReading() || message.getReadTimestamp() != 0L) {
                                        composer.V(-1714293524);
                                        if (thumbnail == null) {
                                            composer.V(-1714241724);
                                            composer.v();
                                        } else {
                                            composer.V(-1714241723);
                                            composer.V(733328855);
                                            m1.c0_2 imagePolicy = u.p_2.c(alignTopStart, false, composer);
                                            composer.V(-1323940314);
                                            int imageHash = i0.q_2.B(composer);
                                            q0.d imageLocals = composer.A();
                                            o1.n_2 imageFactory = o1.i_2.a();
                                            q0.b_2 imageContent = LayoutContent.materializerOf(modifier);
                                            composer.Y();
                                            if (composer.D()) {
                                                composer.m(imageFactory);
                                            } else {
                                                composer.j0();
                                            }
                                            o1.h_2 imageSetHash = i0.z0_2.l(composer, imagePolicy, composer, imageLocals);
                                            if (composer.D() || !r8.h_2.a(composer.L(), imageHash)) {
                                                i0.z0_2.n(imageHash, composer, imageHash, imageSetHash);
                                            }
                                            i0.z0_2.r(composer, imageContent, composer, zero, 2058660585);
                                            z0.d image = z0.c0_2.j(thumbnail);
                                            u0.m_2 imageSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                                            u0.m_2 imageModifier = androidx.compose.foundation.layout.a_2.n(imageSize, 0.0F,
                                                    smallSpacing, 0.0F, 0.0F, 13);
                                            composer.V(-1746271574);
                                            // (dirtyExtra & 0x70) == 32 means onImageOpen changed,
                                            // and (dirty & 0x1c00000) == 8388608 means
                                            // onImagePreview changed. Either one, or a new
                                            // filePath, rebuilds the preview action.
                                            boolean previewChanged = (dirtyExtra & 0x70) == 32 | composer.f(filePath)
                                                    | (dirty & 0x1c00000) == 8388608;
                                            Object previewAction = composer.L();
                                            if (previewChanged || previewAction == empty) {
                                                previewAction = new ChatMediaLoader(onImageOpen, onImagePreview, filePath, 1);
                                                composer.g0(previewAction);
                                            }
                                            q8.a_2 onPreview = (q8.a_2) previewAction;
                                            composer.v();
                                            ImageContent.image(image, "\u56fe\u7247\u7f29\u7565\u56fe",
                                                    androidx.compose.foundation.a_2.e(imageModifier, false, onPreview, 7),
                                                    null, composer, 48, 248);
                                            if (message.isBurnAfterReading()) {
                                                composer.V(877955723);
                                                long openedAt = message.getReadTimestamp();
                                                if (openedAt > 0L) {
                                                    composer.V(878095688);
                                                    // Same computation as the video countdown. Example:
                                                    // burnSeconds 20, now - openedAt = 5 999 ms gives 20
                                                    // - 5 = 15 before o5.z5_2.a.
                                                    String countdown = "\ud83d\udd25 "
                                                            + o5.z5_2.a(burnSeconds - (now - openedAt) / 1000, 0L) + "s";
                                                    long countdownColor = z0.c0_2.p();
                                                    z1.k_2 bold = o5.o7_2.a();
                                                    long countdownSize = TextUnits.sp(12);
                                                    androidx.compose.material3.f6.b(countdown,
                                                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier,
                                                            alignTopStart), spacing), z0.p_2.b(0.8F, z0.c0_2.r()),
                                                            a0.e_2.b(smallSpacing)), smallSpacing, 2), countdownColor,
                                                            countdownSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                            null, composer, 200064, 0, 131024);
                                                } else {
                                                    composer.V(625062001);
                                                }
                                                composer.v();
                                            } else {
                                                composer.V(625062001);
                                            }
                                            composer.v();
                                            p.a_2.s(composer);
                                        }
                                        composer.v();
                                    } else {
                                        composer.V(-1715899417);
                                        if (isOutgoing) {
                                            composer.V(-1715873315);
                                            u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                                            composer.V(693286680);
                                            m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                            composer.V(-1323940314);
                                            int hintHash = i0.q_2.B(composer);
                                            q0.d hintLocals = composer.A();
                                            o1.n_2 hintFactory = o1.i_2.a();
                                            q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                            composer.Y();
                                            if (composer.D()) {
                                                composer.m(hintFactory);
                                            } else {
                                                composer.j0();
                                            }
                                            o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                            if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                            }
                                            i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                            androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24),
                                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                                    0, 131062);
                                            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                            androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u56fe\u7247 (\u7b49\u5f85\u5bf9\u65b9\u67e5\u770b)",
                                                    null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                    false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        } else {
                                            composer.V(-1715229817);
                                            composer.V(-1633490746);
                                            int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0)
                                                    | ((dirty & 0xe) == 4 ? 1 : 0);
                                            Object viewAction = composer.L();
                                            if (viewChanged != 0 || viewAction == empty) {
                                                viewAction = new MessageCallback(onOpenBurnMessage, message, 5);
                                                composer.g0(viewAction);
                                            }
                                            q8.a_2 onView = (q8.a_2) viewAction;
                                            composer.v();
                                            u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                                    false, onView, 7), spacing);
                                            composer.V(693286680);
                                            m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                            composer.V(-1323940314);
                                            int hintHash = i0.q_2.B(composer);
                                            q0.d hintLocals = composer.A();
                                            o1.n_2 hintFactory = o1.i_2.a();
                                            q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                            composer.Y();
                                            if (composer.D()) {
                                                composer.m(hintFactory);
                                            } else {
                                                composer.j0();
                                            }
                                            o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                            if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                            }
                                            i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                            androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24),
                                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                                    0, 131062);
                                            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                            androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u56fe\u7247 (\u70b9\u51fb\u67e5\u770b)",
                                                    null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                    false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        }
                                        p.a_2.s(composer);
                                        composer.v();
                                    }
                                    composer.v();
                                    break fileKind;
                                }
                            } else if (kind.equals("audio")) {
                                composer.V(-1703846741);
                                long audioColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                                u0.m_2 audioModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F,
                                        smallSpacing, 0.0F, 0.0F, 13);
                                composer.V(-1224400529);
                                boolean audioChanged = composer.h(messageManager) | composer.f(filePath)
                                        | composer.h(context);
                                Object audioAction = composer.L();
                                if (audioChanged || audioAction == empty) {
                                    FileOpenAction action = new FileOpenAction(messageManager, filePath, context,
                                            showToast, 3);
                                    composer.g0(action);
                                    audioAction = action;
                                }
                                q8.a_2 onAudio = (q8.a_2) audioAction;
                                composer.v();
                                androidx.compose.material3.f6.b("\ud83c\udfb5 \u97f3\u9891\u6587\u4ef6",
                                        androidx.compose.foundation.a_2.e(audioModifier, false, onAudio, 7), audioColor,
                                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                        131064);
                                composer.v();
                                break fileKind;
                            }
                            composer.V(-1701472327);
                            long fileColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            u0.m_2 fileModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, smallSpacing,
                                    0.0F, 0.0F, 13);
                            composer.V(-1224400529);
                            boolean fileChanged = composer.h(messageManager) | composer.f(filePath)
                                    | composer.h(context);
                            Object fileAction = composer.L();
                            if (fileChanged || fileAction == empty) {
                                FileOpenAction action = new FileOpenAction(messageManager, filePath, context, showToast, 0);
                                composer.g0(action);
                                fileAction = action;
                            }
                            q8.a_2 onFile = (q8.a_2) fileAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\ud83d\udcc4 \u6587\u4ef6",
                                    androidx.compose.foundation.a_2.e(fileModifier, false, onFile, 7), fileColor, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                            composer.v();
                        }
                        // This extra open button depends only on the file name tests, not on the
                        // cached kind. It therefore also appears when the file is missing.
                        if (!isImageFile(filePath) && !isVideoFile(filePath) && !isAudioFile(filePath)) {
                            composer.V(-1698889717);
                            composer.V(-1224400529);
                            boolean buttonChanged = composer.h(messageManager) | composer.f(filePath)
                                    | composer.h(context);
                            Object buttonAction = composer.L();
                            if (buttonChanged || buttonAction == empty) {
                                buttonAction = new FileOpenAction(messageManager, filePath, context, showToast, 1);
                                composer.g0(buttonAction);
                            }
                            q8.a_2 onButton = (q8.a_2) buttonAction;
                            composer.v();
                            u0.m_2 buttonModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F,
                                    smallSpacing, 0.0F, 0.0F, 13);
                            androidx.compose.material3.y0_2.a(onButton, buttonModifier, false, null, null, null, null,
                                    null, null, MessageViewSingletons.openFileButtonContent(), composer, 805306416, 508);
                        } else {
                            composer.V(-1964400997);
                        }
                        composer.v();
                        p.a_2.s(composer);
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]")) {
                        composer.V(1761999024);
                        String photoPath = z8.m_2.h(message.getContent(), "[\u7167\u7247\u6d88\u606f] ", "");
                        u.f_2 photoArrangement = u.i_2.h(spacing);
                        composer.V(-483455358);
                        m1.c0_2 photoPolicy = u.s_2.a(photoArrangement, alignStart, composer);
                        composer.V(-1323940314);
                        int photoHash = i0.q_2.B(composer);
                        q0.d photoLocals = composer.A();
                        o1.n_2 photoFactory = o1.i_2.a();
                        q0.b_2 photoContent = LayoutContent.materializerOf(modifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(photoFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 photoSetHash = i0.z0_2.l(composer, photoPolicy, composer, photoLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), photoHash)) {
                            i0.z0_2.n(photoHash, composer, photoHash, photoSetHash);
                        }
                        i0.z0_2.r(composer, photoContent, composer, zero, 2058660585);
                        // The photo branch applies the same rules in a different order. An
                        // unstarted burn-after-read photo shows only the hint. Any photo that is
                        // not burned shows the thumbnail and optional countdown. A burned photo
                        // shows the destroyed notice.
                        if (message.isBurnAfterReading() && message.getReadTimestamp() == 0L
                                && message.getBurnStatus() != burned) {
                            composer.V(-201155328);
                            if (isOutgoing) {
                                composer.V(-201133938);
                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                                composer.V(693286680);
                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                composer.V(-1323940314);
                                int hintHash = i0.q_2.B(composer);
                                q0.d hintLocals = composer.A();
                                o1.n_2 hintFactory = o1.i_2.a();
                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                composer.Y();
                                if (composer.D()) {
                                    composer.m(hintFactory);
                                } else {
                                    composer.j0();
                                }
                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                }
                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24), null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u7167\u7247 (\u7b49\u5f85\u5bf9\u65b9\u67e5\u770b)",
                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 3462, 0, 131058);
                                p.a_2.s(composer);
                            } else {
                                composer.V(-200562360);
                                composer.V(-1633490746);
                                int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                                Object viewAction = composer.L();
                                if (viewChanged != 0 || viewAction == empty) {
                                    viewAction = new MessageCallback(onOpenBurnMessage, message, 0);
                                    composer.g0(viewAction);
                                }
                                q8.a_2 onView = (q8.a_2) viewAction;
                                composer.v();
                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                        false, onView, 7), spacing);
                                composer.V(693286680);
                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                composer.V(-1323940314);
                                int hintHash = i0.q_2.B(composer);
                                q0.d hintLocals = composer.A();
                                o1.n_2 hintFactory = o1.i_2.a();
                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                composer.Y();
                                if (composer.D()) {
                                    composer.m(hintFactory);
                                } else {
                                    composer.j0();
                                }
                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                }
                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24), null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u7167\u7247 (\u70b9\u51fb\u67e5\u770b)",
                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 3462, 0, 131058);
                                p.a_2.s(composer);
                            }
                            composer.v();
                        } else if (message.getBurnStatus() != burned) {
                            composer.V(-199317431);
                            androidx.compose.material3.f6.b("\u7167\u7247", null,
                                    ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                                    TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3078, 0, 131058);
                            composer.V(5004770);
                            boolean photoChanged = composer.f(photoPath);
                            Object cachedPhoto = composer.L();
                            // The photo is loaded through loadThumbnail and cached per photoPath.
                            // A missing file or an exception caches null and leaves the box empty.
                            if (photoChanged || cachedPhoto == empty) {
                                try {
                                    File file = messageManager.getMediaFile(photoPath);
                                    if (file != null && file.exists()) {
                                        cachedPhoto = decodeSampledBitmap(file);
                                    } else {
                                        cachedPhoto = null;
                                    }
                                } catch (Exception e) {
                                    cachedPhoto = null;
                                }
                                composer.g0(cachedPhoto);
                            }
                            Bitmap photo = (Bitmap) cachedPhoto;
                            composer.v();
                            composer.V(733328855);
                            m1.c0_2 photoBoxPolicy = u.p_2.c(alignTopStart, false, composer);
                            composer.V(-1323940314);
                            int photoBoxHash = i0.q_2.B(composer);
                            q0.d photoBoxLocals = composer.A();
                            o1.n_2 photoBoxFactory = o1.i_2.a();
                            q0.b_2 photoBoxContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(photoBoxFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 photoBoxSetHash = i0.z0_2.l(composer, photoBoxPolicy, composer, photoBoxLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), photoBoxHash)) {
                                i0.z0_2.n(photoBoxHash, composer, photoBoxHash, photoBoxSetHash);
                            }
                            i0.z0_2.r(composer, photoBoxContent, composer, zero, 2058660585);
                            if (photo == null) {
                                composer.V(-1678094691);
                                composer.v();
                            } else {
                                composer.V(-1678094690);
                                z0.d photoImage = z0.c0_2.j(photo);
                                u0.m_2 photoSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                                composer.V(-1746271574);
                                // Same key as the file-image preview: onImageOpen, onImagePreview
                                // or photoPath changing rebuilds the action.
                                boolean previewChanged = (dirtyExtra & 0x70) == 32 | composer.f(photoPath)
                                        | (dirty & 0x1c00000) == 8388608;
                                Object previewAction = composer.L();
                                if (previewChanged || previewAction == empty) {
                                    previewAction = new ChatMediaLoader(onImageOpen, onImagePreview, photoPath, 0);
                                    composer.g0(previewAction);
                                }
                                q8.a_2 onPreview = (q8.a_2) previewAction;
                                composer.v();
                                ImageContent.image(photoImage, "\u7167\u7247\u7f29\u7565\u56fe",
                                        androidx.compose.foundation.a_2.e(photoSize, false, onPreview, 7), null, composer,
                                        48, 248);
                                composer.v();
                            }
                            // Unlike the file branch, this countdown is drawn even when photo is
                            // null, as long as the message is burn-after-read and has started.
                            if (message.isBurnAfterReading() && message.getReadTimestamp() > 0L) {
                                composer.V(-1675659857);
                                String countdown = "\ud83d\udd25 "
                                        + o5.z5_2.a(burnSeconds - (now - message.getReadTimestamp()) / 1000, 0L) + "s";
                                long countdownColor = z0.c0_2.p();
                                z1.k_2 bold = o5.o7_2.a();
                                long countdownSize = TextUnits.sp(12);
                                u0.m_2 countdownPosition = androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier,
                                        alignTopStart), spacing);
                                long countdownBackground = z0.p_2.b(0.8F, z0.c0_2.r());
                                float countdownPadding = 4;
                                androidx.compose.material3.f6.b(countdown,
                                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(countdownPosition,
                                        countdownBackground, a0.e_2.b(countdownPadding)), countdownPadding, 2),
                                        countdownColor, countdownSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 200064, 0, 131024);
                            } else {
                                composer.V(-1949686930);
                            }
                            composer.v();
                            p.a_2.s(composer);
                        } else {
                            composer.V(-199798799);
                            long destroyedColor = z0.c0_2.o();
                            long destroyedSize = TextUnits.sp(14);
                            androidx.compose.material3.f6.b("\u274c \u6d88\u606f\u5df2\u9500\u6bc1",
                                    androidx.compose.foundation.layout.a_2.j(modifier, spacing), destroyedColor,
                                    destroyedSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510,
                                    0, 131056);
                            composer.v();
                        }
                        p.a_2.s(composer);
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u8bed\u97f3\u6d88\u606f]")) {
                        composer.V(1769295835);
                        // Voice payload is "<seconds>:<path>"
                        String voiceData = z8.m_2.h(message.getContent(), "[\u8bed\u97f3\u6d88\u606f] ", "");
                        List parts = z8.f_2.L(voiceData, new String[]{":"}, 2, 2);
                        // If voiceData does not split into exactly two parts, the fallback below
                        // shows the label and an open button that passes the whole voiceData to
                        // FileOpenAction as the path.
                        if (parts.size() == 2) {
                            composer.V(1769431305);
                            Integer parsedDuration = z8.m_2.m((String) parts.get(0));
                            // When z8.m_2.m yields null, the duration shown is "0s".
                            int duration = parsedDuration != null ? parsedDuration.intValue() : 0;
                            String voicePath = (String) parts.get(1);
                            // isPlaying is true only for the message whose id r8.h_2.a matches
                            // playingMessageId.
                            boolean isPlaying = r8.h_2.a(playingMessageId, message.getId());
                            composer.V(1849434622);
                            Object menuState = composer.L();
                            // menuExpanded starts false and is created only when the slot is
                            // empty. VoicePlayAction and StateToggle share this one state.
                            if (menuState == empty) {
                                menuState = i0.q_2.L(Boolean.FALSE);
                                composer.g0(menuState);
                            }
                            i0.t0_2 menuExpanded = (i0.t0_2) menuState;
                            composer.v();
                            i0.t0_2 currentPlayingId = i0.q_2.O(playingMessageId, composer);
                            String messageId = message.getId();
                            composer.V(-1746271574);
                            boolean playingChanged = composer.f(currentPlayingId);
                            // messageBits == 4 means message changed. stopBits == 8388608 means
                            // onStopVoice changed (field 7 of dirtyExtra, 4 << 21).
                            int messageBits = dirty & 0xe;
                            int stopBits = dirtyExtra & 0x1c00000;
                            // The effect is rebuilt when currentPlayingId, message or onStopVoice
                            // changes. It is then passed with messageId to i0.q_2.d.
                            boolean effectChanged = playingChanged | messageBits == 4 | stopBits == 8388608;
                            Object effect = composer.L();
                            if (effectChanged || effect == empty) {
                                effect = new VoiceDisposeEffect(message, onStopVoice, currentPlayingId, 5);
                                composer.g0(effect);
                            }
                            q8.c_2 disposeEffect = (q8.c_2) effect;
                            composer.v();
                            i0.q_2.d(messageId, disposeEffect, composer);
                            m1.c0_2 voiceRowPolicy = p.a_2.m(16, composer, 693286680, alignCenterVertically, composer);
                            composer.V(-1323940314);
                            int voiceRowHash = i0.q_2.B(composer);
                            q0.d voiceRowLocals = composer.A();
                            o1.n_2 voiceRowFactory = o1.i_2.a();
                            q0.b_2 voiceRowContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(voiceRowFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 voiceRowSetHash = i0.z0_2.l(composer, voiceRowPolicy, composer, voiceRowLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), voiceRowHash)) {
                                i0.z0_2.n(voiceRowHash, composer, voiceRowHash, voiceRowSetHash);
                            }
                            i0.z0_2.r(composer, voiceRowContent, composer, zero, 2058660585);
                            m1.c0_2 labelRowPolicy = p.a_2.m(spacing, composer, 693286680, alignCenterVertically,
                                    composer);
                            composer.V(-1323940314);
                            int labelRowHash = i0.q_2.B(composer);
                            q0.d labelRowLocals = composer.A();
                            o1.n_2 labelRowFactory = o1.i_2.a();
                            q0.b_2 labelRowContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(labelRowFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 labelRowSetHash = i0.z0_2.l(composer, labelRowPolicy, composer, labelRowLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), labelRowHash)) {
                                i0.z0_2.n(labelRowHash, composer, labelRowHash, labelRowSetHash);
                            }
                            i0.z0_2.r(composer, labelRowContent, composer, zero, 2058660585);
                            androidx.compose.material3.f6.b("\ud83c\udfb5 \u8bed\u97f3\u6d88\u606f", null,
                                    ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3078, 0, 131058);
                            androidx.compose.material3.f6.b(duration + "s", null,
                                    z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e()),
                                    TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3072, 0, 131058);
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.V(693286680);
                            m1.c0_2 buttonsPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                            composer.V(-1323940314);
                            int buttonsHash = i0.q_2.B(composer);
                            q0.d buttonsLocals = composer.A();
                            o1.n_2 buttonsFactory = o1.i_2.a();
                            q0.b_2 buttonsContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(buttonsFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 buttonsSetHash = i0.z0_2.l(composer, buttonsPolicy, composer, buttonsLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), buttonsHash)) {
                                i0.z0_2.n(buttonsHash, composer, buttonsHash, buttonsSetHash);
                            }
                            i0.z0_2.r(composer, buttonsContent, composer, zero, 2058660585);
                            composer.V(-1224400529);
                            // (dirtyExtra & 0x70000000) == 536870912 means onVoiceFinished
                            // changed. Together with isPlaying, onStopVoice, voicePath, context
                            // and message, it decides when VoicePlayAction is rebuilt.
                            boolean playChanged = composer.g(isPlaying) | stopBits == 8388608 | composer.f(voicePath)
                                    | composer.h(context) | (dirtyExtra & 0x70000000) == 536870912 | messageBits == 4;
                            Object playAction = composer.L();
                            if (playChanged || playAction == empty) {
                                VoiceMessageTask action = new VoiceMessageTask(isPlaying, (functions.Action) onStopVoice, voicePath, context,
                                        onPlayVoice, message, showToast, (app.state.MutableState) menuExpanded, onVoiceFinished);
                                composer.g0(action);
                                playAction = action;
                            }
                            q8.a_2 onPlay = (q8.a_2) playAction;
                            composer.v();
                            u0.m_2 playModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0);
                            a0.d playShape = a0.e_2.b(spacing);
                            long playBackground = isPlaying ? z0.p_2.b(0.3F, z0.c0_2.o()) : z0.c0_2.q();
                            long playContentColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            androidx.compose.material3.y0_2.a(onPlay, playModifier, false, playShape,
                                    androidx.compose.material3.v_2.a(playBackground, playContentColor, 0L, 0L, composer,
                                    12), null, null, null, null,
                                    q0.f_2.b(composer, -1837834709, new VoiceButtonContent(5, isPlaying)), composer,
                                    805306416, 484);
                            composer.V(5004770);
                            Object toggle = composer.L();
                            // The toggle is created once with menuExpanded and never rebuilt here.
                            if (toggle == empty) {
                                toggle = new StateToggle(5, menuExpanded);
                                composer.g0(toggle);
                            }
                            q8.a_2 onToggle = (q8.a_2) toggle;
                            composer.v();
                            androidx.compose.material3.y0_2.g(onToggle, null, false, null, null,
                                    q0.f_2.b(composer, 450057630, new StateIconContent(22, menuExpanded)), composer,
                                    196614, 30);
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                        } else {
                            // Fallback for voice data without the two-part form: the open button
                            // gets the whole voiceData, not a split path.
                            composer.V(1776563196);
                            androidx.compose.material3.f6.b("\ud83c\udfb5 \u8bed\u97f3\u6d88\u606f", null,
                                    ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3078, 0, 131058);
                            composer.V(-1224400529);
                            boolean openChanged = composer.h(messageManager) | composer.f(voiceData)
                                    | composer.h(context);
                            Object openAction = composer.L();
                            if (openChanged || openAction == empty) {
                                FileOpenAction action = new FileOpenAction(messageManager, voiceData, context, showToast, 2);
                                composer.g0(action);
                                openAction = action;
                            }
                            q8.a_2 onOpen = (q8.a_2) openAction;
                            composer.v();
                            u0.m_2 openModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.e(modifier),
                                    0);
                            a0.d openShape = a0.e_2.b(spacing);
                            androidx.compose.material3.y0_2.a(onOpen, openModifier, false, openShape,
                                    androidx.compose.material3.v_2.a(z0.c0_2.q(),
                                    ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(), 0L, 0L,
                                    composer, 12), null, null, null, null, MessageViewSingletons.playVoiceButtonContent(),
                                    composer, 805306416, 484);
                            composer.v();
                        }
                        composer.v();
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u89c6\u9891\u6d88\u606f]")) {
                        // The video branch has no burn checks. Burn handling exists only in the
                        // file-image/video, photo and text branches.
                        composer.V(1779361845);
                        String videoPath = z8.m_2.h(message.getContent(), "[\u89c6\u9891\u6d88\u606f] ", "");
                        u.f_2 videoArrangement = u.i_2.h(spacing);
                        composer.V(-483455358);
                        m1.c0_2 videoPolicy = u.s_2.a(videoArrangement, alignStart, composer);
                        composer.V(-1323940314);
                        int videoHash = i0.q_2.B(composer);
                        q0.d videoLocals = composer.A();
                        o1.n_2 videoFactory = o1.i_2.a();
                        q0.b_2 videoContent = LayoutContent.materializerOf(modifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(videoFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 videoSetHash = i0.z0_2.l(composer, videoPolicy, composer, videoLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), videoHash)) {
                            i0.z0_2.n(videoHash, composer, videoHash, videoSetHash);
                        }
                        i0.z0_2.r(composer, videoContent, composer, zero, 2058660585);
                        androidx.compose.material3.f6.b("\u89c6\u9891\u6d88\u606f", null,
                                ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                                TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                0, 131058);
                        composer.V(5004770);
                        boolean videoChanged = composer.f(videoPath);
                        Object cachedFrame = composer.L();
                        // The frame is cached per videoPath, taken at time 0 from getMediaFile. A
                        // missing file or any exception caches null, so a later pass with the same
                        // path does not retry.
                        if (videoChanged || cachedFrame == empty) {
                            Bitmap frame;
                            try {
                                File file = messageManager.getMediaFile(videoPath);
                                if (file != null && file.exists()) {
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    retriever.setDataSource(file.getAbsolutePath());
                                    frame = retriever.getFrameAtTime(0L);
                                    retriever.release();
                                } else {
                                    frame = null;
                                }
                            } catch (Exception e) {
                                frame = null;
                            }
                            composer.g0(frame);
                            cachedFrame = frame;
                        }
                        Bitmap videoFrame = (Bitmap) cachedFrame;
                        composer.v();
                        // Without a frame, a clickable icon replaces the thumbnail. Both open
                        // through MediaOpenAction, each with its own trailing number.
                        if (videoFrame != null) {
                            composer.V(1510607614);
                            u0.m_2 frameSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                            composer.V(-1224400529);
                            boolean openChanged = composer.h(messageManager) | composer.f(videoPath)
                                    | (dirty & 0xe000000) == 67108864;
                            Object openAction = composer.L();
                            if (openChanged || openAction == empty) {
                                MediaOpenAction action = new MediaOpenAction(messageManager, videoPath, onOpenVideo,
                                        showToast, 0);
                                composer.g0(action);
                                openAction = action;
                            }
                            q8.a_2 onOpen = (q8.a_2) openAction;
                            composer.v();
                            u0.m_2 frameModifier = androidx.compose.foundation.a_2.e(frameSize, false, onOpen, 7);
                            composer.V(733328855);
                            m1.c0_2 framePolicy = u.p_2.c(alignTopStart, false, composer);
                            composer.V(-1323940314);
                            int frameHash = i0.q_2.B(composer);
                            q0.d frameLocals = composer.A();
                            o1.n_2 frameFactory = o1.i_2.a();
                            q0.b_2 frameContent = LayoutContent.materializerOf(frameModifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(frameFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 frameSetHash = i0.z0_2.l(composer, framePolicy, composer, frameLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), frameHash)) {
                                i0.z0_2.n(frameHash, composer, frameHash, frameSetHash);
                            }
                            i0.z0_2.r(composer, frameContent, composer, zero, 2058660585);
                            z0.d frameImage = z0.c0_2.j(videoFrame);
                            u0.m_2 frameFill = androidx.compose.foundation.layout.d.c(modifier);
                            ImageContent.image(frameImage, "\u89c6\u9891\u7f29\u7565\u56fe", frameFill, null, composer,
                                    432, 248);
                            u0.m_2 overlaySize = androidx.compose.foundation.layout.d.c(modifier);
                            u0.m_2 overlay = androidx.compose.foundation.a_2.b(overlaySize, z0.p_2.b(0.3F, z0.c0_2.n()));
                            u0.d alignCenter = u0.a_2.j;
                            composer.V(733328855);
                            m1.c0_2 overlayPolicy = u.p_2.c(alignCenter, false, composer);
                            composer.V(-1323940314);
                            int overlayHash = i0.q_2.B(composer);
                            q0.d overlayLocals = composer.A();
                            o1.n_2 overlayFactory = o1.i_2.a();
                            q0.b_2 overlayContent = LayoutContent.materializerOf(overlay);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(overlayFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 overlaySetHash = i0.z0_2.l(composer, overlayPolicy, composer, overlayLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), overlayHash)) {
                                i0.z0_2.n(overlayHash, composer, overlayHash, overlaySetHash);
                            }
                            i0.z0_2.r(composer, overlayContent, composer, zero, 2058660585);
                            Separator(null, 48, 0L, composer, 48, 5);
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                        } else {
                            composer.V(1512532683);
                            long iconColor = ChatColors.videoIconColor;
                            long iconSize = TextUnits.sp(24);
                            u0.m_2 iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                            composer.V(-1224400529);
                            boolean openChanged = composer.h(messageManager) | composer.f(videoPath)
                                    | (dirty & 0xe000000) == 67108864;
                            Object openAction = composer.L();
                            if (openChanged || openAction == empty) {
                                MediaOpenAction action = new MediaOpenAction(messageManager, videoPath, onOpenVideo,
                                        showToast, 1);
                                composer.g0(action);
                                openAction = action;
                            }
                            q8.a_2 onOpen = (q8.a_2) openAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\ud83c\udfac",
                                    androidx.compose.foundation.a_2.e(iconModifier, false, onOpen, 7), iconColor, iconSize,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
                            composer.v();
                        }
                        p.a_2.s(composer);
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "\u4f4d\u7f6e: ")) {
                        composer.V(1784047898);
                        u0.m_2 locationModifier = androidx.compose.foundation.layout.d.e(modifier);
                        composer.V(-483455358);
                        m1.c0_2 locationPolicy = u.s_2.a(u.i_2.c, alignStart, composer);
                        composer.V(-1323940314);
                        int locationHash = i0.q_2.B(composer);
                        q0.d locationLocals = composer.A();
                        o1.n_2 locationFactory = o1.i_2.a();
                        q0.b_2 locationContent = LayoutContent.materializerOf(locationModifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(locationFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 locationSetHash = i0.z0_2.l(composer, locationPolicy, composer, locationLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), locationHash)) {
                            i0.z0_2.n(locationHash, composer, locationHash, locationSetHash);
                        }
                        i0.z0_2.r(composer, locationContent, composer, zero, 2058660585);
                        String locationText = message.getContent();
                        long textColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                        long textSize = TextUnits.sp(14);
                        composer.V(-1633490746);
                        // The location click action is rebuilt when message changed ((dirty & 0xe)
                        // == 4) or composer.h(context) is true.
                        boolean clickChanged = (dirty & 0xe) == 4 | composer.h(context);
                        Object clickAction = composer.L();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new LocationClickAction(message, 3, context);
                            composer.g0(clickAction);
                        }
                        q8.a_2 onLocationClick = (q8.a_2) clickAction;
                        composer.v();
                        androidx.compose.material3.f6.b(locationText,
                                androidx.compose.foundation.a_2.e(modifier, false, onLocationClick, 7), textColor,
                                textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                131056);
                        // Location messages show a status line only when outgoing. uploadProgress
                        // is read only to add a percentage to the ordinal-0 text.
                        if (isOutgoing) {
                            composer.V(219712671);
                            Integer rawProgress = (Integer) uploadProgress.get(message.getId());
                            Integer progress;
                            if (rawProgress != null) {
                                progress = o5.z5_2.d(rawProgress, 0, 100);
                            } else {
                                progress = null;
                            }
                            // Only ordinals 0–4 are handled, and any other ordinal throws a7.i_2.
                            // A new MessageStatus constant therefore needs a case here and in the
                            // matching switch of the text branch. Ordinal 1 keeps statusLabel at
                            // its initial value, which fails the length check below, so no status
                            // line is drawn.
                            int ordinal = message.status.ordinal();
                            String status;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new a7.i_2(6);
                                            }
                                            status = "\u53d1\u9001\u5931\u8d25";
                                        } else {
                                            statusLabel = "\u2713\u2713";
                                            status = statusLabel;
                                        }
                                    } else {
                                        statusLabel = "\u2713";
                                        status = statusLabel;
                                    }
                                } else {
                                    status = statusLabel;
                                }
                            } else {
                                if (progress != null) {
                                    statusLabel = "\u53d1\u9001\u4e2d... " + progress + "%";
                                } else {
                                    statusLabel = "\u53d1\u9001\u4e2d...";
                                }
                                status = statusLabel;
                            }
                            if (status.length() > 0) {
                                composer.V(220360416);
                                long statusSize = TextUnits.sp(10);
                                long statusColor = z0.p_2.b(0.5F,
                                        ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e());
                                androidx.compose.material3.f6.b(status, new HorizontalAlignElement(alignEnd), statusColor,
                                        statusSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                        0, 131056);
                            } else {
                                composer.V(-73023615);
                            }
                            composer.v();
                        } else {
                            composer.V(-73023615);
                        }
                        composer.v();
                        p.a_2.s(composer);
                    } else {
                        composer.V(1787900516);
                        if (message.isBurnAfterReading()) {
                            composer.V(1787931919);
                            composer.V(-483455358);
                            m1.c0_2 burnPolicy = u.s_2.a(u.i_2.c, alignStart, composer);
                            composer.V(-1323940314);
                            int burnHash = i0.q_2.B(composer);
                            q0.d burnLocals = composer.A();
                            o1.n_2 burnFactory = o1.i_2.a();
                            q0.b_2 burnContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(burnFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 burnSetHash = i0.z0_2.l(composer, burnPolicy, composer, burnLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), burnHash)) {
                                i0.z0_2.n(burnHash, composer, burnHash, burnSetHash);
                            }
                            i0.z0_2.r(composer, burnContent, composer, zero, 2058660585);
                            // Ordinals 0, 1 and 2 of the burn state each get a branch. Any higher
                            // ordinal closes the group it opened and then throws a7.i_2, so a new
                            // BurnState constant needs a case here.
                            int ordinal = message.getBurnStatus().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        composer.V(-295777377);
                                        composer.v();
                                        throw new a7.i_2(6);
                                    }
                                    composer.V(-579353844);
                                    androidx.compose.material3.f6.b("\ud83d\udd25 \u6d88\u606f\u5df2\u9500\u6bc1",
                                            null, z0.c0_2.o(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, null, composer, 3462, 0, 131058);
                                    composer.v();
                                } else {
                                    // These four states are created only when their slot holds the
                                    // empty marker, with remaining at 0, destroyed false, and
                                    // alpha and scale at 1.0F. No key check replaces them
                                    // afterwards.
                                    Object countdownState = i0.z0_2.c(composer, -578809143, 1849434622);
                                    if (countdownState == empty) {
                                        countdownState = i0.q_2.L(zero);
                                        composer.g0(countdownState);
                                    }
                                    i0.t0_2 remaining = (i0.t0_2) countdownState;
                                    Object destroyedState = i0.z0_2.b(1849434622, composer);
                                    if (destroyedState == empty) {
                                        destroyedState = i0.q_2.L(Boolean.FALSE);
                                        composer.g0(destroyedState);
                                    }
                                    i0.t0_2 destroyed = (i0.t0_2) destroyedState;
                                    Object alphaState = i0.z0_2.b(1849434622, composer);
                                    if (alphaState == empty) {
                                        alphaState = i0.q_2.L(1.0F);
                                        composer.g0(alphaState);
                                    }
                                    i0.t0_2 alpha = (i0.t0_2) alphaState;
                                    Object scaleState = i0.z0_2.b(1849434622, composer);
                                    if (scaleState == empty) {
                                        scaleState = i0.q_2.L(1.0F);
                                        composer.g0(scaleState);
                                    }
                                    i0.t0_2 scale = (i0.t0_2) scaleState;
                                    composer.v();
                                    String messageId = message.getId();
                                    composer.V(-1224400529);
                                    boolean managerChanged = composer.h(messageManager);
                                    // BurnCountdownTask is rebuilt when message changed ((dirty &
                                    // 0xe) == 4) or composer.h(messageManager) is true. It
                                    // receives the remaining, destroyed, alpha and scale states
                                    // and is registered under messageId through i0.q_2.e.
                                    boolean countdownChanged = (dirty & 0xe) == 4 | managerChanged;
                                    Object countdownTask = composer.L();
                                    if (countdownChanged || countdownTask == empty) {
                                        countdownTask = new BurnCountdownTask(messageManager, message, remaining,
                                                destroyed, alpha, scale, null);
                                        composer.g0(countdownTask);
                                    }
                                    i0.z1_2 remainingSeconds = remaining;
                                    q8.e_2 countdownEffect = (q8.e_2) countdownTask;
                                    composer.v();
                                    i0.q_2.e(composer, messageId, countdownEffect);
                                    // Content and hint are drawn only while readFlag(destroyed) is
                                    // false. Once it reads true, this branch draws nothing in
                                    // their place.
                                    if (!readFlag(destroyed)) {
                                        composer.V(-576674979);
                                        u.f_2 burnArrangement = u.i_2.h(4);
                                        u0.m_2 burnModifier = androidx.compose.foundation.layout.d.s();
                                        composer.V(-483455358);
                                        m1.c0_2 burnTextPolicy = u.s_2.a(burnArrangement, alignStart, composer);
                                        composer.V(-1323940314);
                                        int burnTextHash = i0.q_2.B(composer);
                                        q0.d burnTextLocals = composer.A();
                                        o1.n_2 burnTextFactory = o1.i_2.a();
                                        q0.b_2 burnTextContent = LayoutContent.materializerOf(burnModifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(burnTextFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 burnTextSetHash = i0.z0_2.l(composer, burnTextPolicy, composer,
                                                burnTextLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), burnTextHash)) {
                                            i0.z0_2.n(burnTextHash, composer, burnTextHash, burnTextSetHash);
                                        }
                                        i0.z0_2.r(composer, burnTextContent, composer, zero, 2058660585);
                                        String burnText = message.getContent();
                                        long burnTextColor = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                                .e();
                                        long burnTextSize = TextUnits.sp(14);
                                        androidx.compose.material3.f6.b(burnText,
                                                androidx.compose.foundation.layout.d.s(), burnTextColor, burnTextSize,
                                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                                131056);
                                        m1.c0_2 burnHintPolicy = p.a_2.m(spacing, composer, 693286680,
                                                alignCenterVertically, composer);
                                        composer.V(-1323940314);
                                        int burnHintHash = i0.q_2.B(composer);
                                        q0.d burnHintLocals = composer.A();
                                        o1.n_2 burnHintFactory = o1.i_2.a();
                                        q0.b_2 burnHintContent = LayoutContent.materializerOf(modifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(burnHintFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 burnHintSetHash = i0.z0_2.l(composer, burnHintPolicy, composer,
                                                burnHintLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), burnHintHash)) {
                                            i0.z0_2.n(burnHintHash, composer, burnHintHash, burnHintSetHash);
                                        }
                                        i0.z0_2.r(composer, burnHintContent, composer, zero, 2058660585);
                                        androidx.compose.material3.f6.b("\ud83d\udd25 \u9605\u540e\u5373\u711a", null,
                                                z0.c0_2.c(4294924066L), TextUnits.sp(10), null, 0L, null, null, 0L, 0,
                                                false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        // remaining starts at 0, so the seconds text stays hidden
                                        // until its value is set above 0.
                                        if (((Number) remainingSeconds.getValue()).intValue() > 0) {
                                            composer.V(1930026503);
                                            androidx.compose.material3.f6.b(((Number) remainingSeconds.getValue())
                                                    .intValue() + "\u79d2\u540e\u9500\u6bc1", null,
                                                    z0.c0_2.c(4294924066L), TextUnits.sp(10), null, 0L, null, null, 0L,
                                                    0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                                        } else {
                                            composer.V(1631825909);
                                        }
                                        composer.v();
                                        composer.v();
                                        composer.u();
                                        composer.v();
                                        composer.v();
                                        composer.v();
                                        composer.u();
                                        composer.v();
                                        composer.v();
                                    } else {
                                        composer.V(-873486401);
                                    }
                                    composer.v();
                                    composer.v();
                                }
                            } else {
                                composer.V(-574505258);
                                // Outgoing burn-after-read text shows its content and an
                                // end-aligned hint. It has no tap action and no countdown.
                                if (isOutgoing) {
                                    composer.V(-574553401);
                                    u.f_2 sentArrangement = u.i_2.h(4);
                                    composer.V(-483455358);
                                    m1.c0_2 sentPolicy = u.s_2.a(sentArrangement, alignStart, composer);
                                    composer.V(-1323940314);
                                    int sentHash = i0.q_2.B(composer);
                                    q0.d sentLocals = composer.A();
                                    o1.n_2 sentFactory = o1.i_2.a();
                                    q0.b_2 sentContent = LayoutContent.materializerOf(modifier);
                                    composer.Y();
                                    if (composer.D()) {
                                        composer.m(sentFactory);
                                    } else {
                                        composer.j0();
                                    }
                                    o1.h_2 sentSetHash = i0.z0_2.l(composer, sentPolicy, composer, sentLocals);
                                    if (composer.D() || !r8.h_2.a(composer.L(), sentHash)) {
                                        i0.z0_2.n(sentHash, composer, sentHash, sentSetHash);
                                    }
                                    i0.z0_2.r(composer, sentContent, composer, zero, 2058660585);
                                    androidx.compose.material3.f6.b(message.getContent(), null,
                                            ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                            .e(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 3072, 0, 131058);
                                    long hintColor = z0.c0_2.c(4294924066L);
                                    long hintSize = TextUnits.sp(10);
                                    androidx.compose.material3.f6.b("\ud83d\udd25 \u9605\u540e\u5373\u711a",
                                            new HorizontalAlignElement(alignEnd), hintColor, hintSize, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                                    p.a_2.s(composer);
                                } else {
                                    composer.V(-573441648);
                                    // An incoming burn-after-read text is drawn only once its burn
                                    // start time is above 0. Before that, only the clickable hint
                                    // is shown, and it hands the message to onOpenBurnMessage.
                                    if (message.getReadTimestamp() > 0L) {
                                        composer.V(-573287113);
                                        u.f_2 pendingArrangement = u.i_2.h(4);
                                        u0.m_2 pendingModifier = androidx.compose.foundation.layout.d.s();
                                        composer.V(-483455358);
                                        m1.c0_2 pendingPolicy = u.s_2.a(pendingArrangement, alignStart, composer);
                                        composer.V(-1323940314);
                                        int pendingHash = i0.q_2.B(composer);
                                        q0.d pendingLocals = composer.A();
                                        o1.n_2 pendingFactory = o1.i_2.a();
                                        q0.b_2 pendingContent = LayoutContent.materializerOf(pendingModifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(pendingFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 pendingSetHash = i0.z0_2.l(composer, pendingPolicy, composer,
                                                pendingLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), pendingHash)) {
                                            i0.z0_2.n(pendingHash, composer, pendingHash, pendingSetHash);
                                        }
                                        i0.z0_2.r(composer, pendingContent, composer, zero, 2058660585);
                                        String burnText = message.getContent();
                                        long burnTextColor = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                                .e();
                                        long burnTextSize = TextUnits.sp(14);
                                        androidx.compose.material3.f6.b(burnText,
                                                androidx.compose.foundation.layout.d.s(), burnTextColor, burnTextSize,
                                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                                131056);
                                        // Example: burnSeconds 10 and now - start of 3 999 ms give
                                        // 3 999 / 1000 = 3, so 10 - 3 = 7 goes to o5.z5_2.a with
                                        // 0L.
                                        String countdown = "\ud83d\udd25 \u9605\u540e\u5373\u711a "
                                                + String.valueOf(message.getReadTimestamp() > 0L
                                                ? (Object) Long.valueOf(o5.z5_2.a(burnSeconds
                                                - (now - message.getReadTimestamp()) / 1000, 0L))
                                                : Integer.valueOf(burnSeconds))
                                                + "s";
                                        long hintColor = z0.c0_2.c(4294924066L);
                                        long hintSize = TextUnits.sp(10);
                                        androidx.compose.material3.f6.b(countdown, new HorizontalAlignElement(alignEnd),
                                                hintColor, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                null, composer, 3456, 0, 131056);
                                        p.a_2.s(composer);
                                    } else {
                                        composer.V(-571396981);
                                        composer.V(-1633490746);
                                        int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0)
                                                | ((dirty & 0xe) == 4 ? 1 : 0);
                                        Object viewAction = composer.L();
                                        if (viewChanged != 0 || viewAction == empty) {
                                            viewAction = new MessageCallback(onOpenBurnMessage, message, 1);
                                            composer.g0(viewAction);
                                        }
                                        q8.a_2 onView = (q8.a_2) viewAction;
                                        composer.v();
                                        u0.m_2 viewModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                                false, onView, 7), 4);
                                        composer.V(693286680);
                                        m1.c0_2 viewPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                        composer.V(-1323940314);
                                        int viewHash = i0.q_2.B(composer);
                                        q0.d viewLocals = composer.A();
                                        o1.n_2 viewFactory = o1.i_2.a();
                                        q0.b_2 viewContent = LayoutContent.materializerOf(viewModifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(viewFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 viewSetHash = i0.z0_2.l(composer, viewPolicy, composer, viewLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), viewHash)) {
                                            i0.z0_2.n(viewHash, composer, viewHash, viewSetHash);
                                        }
                                        i0.z0_2.r(composer, viewContent, composer, zero, 2058660585);
                                        androidx.compose.material3.f6.b("\ud83d\udd25 \u70b9\u51fb\u67e5\u770b\u9605\u540e\u5373\u711a\u6d88\u606f",
                                                null, z0.c0_2.c(4294924066L), TextUnits.sp(14), null, 0L, null, null,
                                                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        p.a_2.s(composer);
                                    }
                                    composer.v();
                                }
                                composer.v();
                            }
                            p.a_2.s(composer);
                        } else {
                            composer.V(1796975518);
                            u.f_2 textArrangement = u.i_2.h(4);
                            composer.V(-483455358);
                            m1.c0_2 textPolicy = u.s_2.a(textArrangement, alignStart, composer);
                            composer.V(-1323940314);
                            int textHash = i0.q_2.B(composer);
                            q0.d textLocals = composer.A();
                            o1.n_2 textFactory = o1.i_2.a();
                            q0.b_2 textContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(textFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 textSetHash = i0.z0_2.l(composer, textPolicy, composer, textLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), textHash)) {
                                i0.z0_2.n(textHash, composer, textHash, textSetHash);
                            }
                            i0.z0_2.r(composer, textContent, composer, zero, 2058660585);
                            // The placeholder and errorTextColor are used only when hasContent is
                            // 0. Otherwise the content is shown in the scheme colour.
                            String text = hasContent == 0
                                    ? "[\u6d88\u606f\u89e3\u7801\u5931\u8d25\uff0c\u8bf7\u7b49\u5f85\u5b89\u5168\u8fde\u63a5\u5efa\u7acb]"
                                    : message.getContent();
                            long textColor;
                            if (hasContent == 0) {
                                composer.V(1883375234);
                                composer.v();
                                textColor = ChatColors.errorTextColor;
                            } else {
                                composer.V(1883376515);
                                textColor = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                        .e();
                                composer.v();
                            }
                            androidx.compose.material3.f6.b(text, null, textColor, TextUnits.sp(14), null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            if (isOutgoing) {
                                composer.V(-1744659966);
                                Integer rawProgress = (Integer) uploadProgress.get(message.getId());
                                Integer progress;
                                if (rawProgress != null) {
                                    progress = o5.z5_2.d(rawProgress, 0, 100);
                                } else {
                                    progress = null;
                                }
                                // Same mapping as the location branch: ordinal 0 shows the
                                // progress text (with "N%" when uploadProgress has an entry),
                                // ordinals 2 and 3 get check marks, ordinal 4 has its own text,
                                // and ordinal 1 draws nothing. Ordinals above 4 throw.
                                int ordinal = message.status.ordinal();
                                String status;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new a7.i_2(6);
                                                }
                                                status = "\u53d1\u9001\u5931\u8d25";
                                            } else {
                                                statusLabel = "\u2713\u2713";
                                                status = statusLabel;
                                            }
                                        } else {
                                            statusLabel = "\u2713";
                                            status = statusLabel;
                                        }
                                    } else {
                                        status = statusLabel;
                                    }
                                } else {
                                    if (progress != null) {
                                        statusLabel = "\u53d1\u9001\u4e2d... " + progress + "%";
                                    } else {
                                        statusLabel = "\u53d1\u9001\u4e2d...";
                                    }
                                    status = statusLabel;
                                }
                                if (status.length() > 0) {
                                    composer.V(-1743977749);
                                    long statusSize = TextUnits.sp(10);
                                    androidx.compose.material3.s0_2 statusScheme = (androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a);
                                    long statusColor = z0.p_2.b(0.5F, statusScheme.e());
                                    androidx.compose.material3.f6.b(status, new HorizontalAlignElement(alignEnd),
                                            statusColor, statusSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 3072, 0, 131056);
                                } else {
                                    composer.V(-2048709144);
                                }
                                composer.v();
                            } else {
                                composer.V(-2048709144);
                            }
                            composer.v();
                            p.a_2.s(composer);
                        }
                        composer.v();
                    }
                    int canCancel;
                    // Cancel appears only for outgoing messages in SENDING status whose content
                    // matches the file, photo or video test. Voice, location and text sends never
                    // get it.
                    if (isOutgoing && message.status == TransferStatus.SENDING
                            && (z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")
                            || z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]")
                            || z8.m_2.l(message.getContent(), "[\u89c6\u9891\u6d88\u606f]"))) {
                        canCancel = 1;
                    } else {
                        canCancel = 0;
                    }
                    // If none of the four actions applies, the action row is left out completely
                    // rather than drawn empty.
                    if (canSave == 0 && canForward == 0 && canRequestFriend == 0 && canCancel == 0) {
                        composer.V(1493676106);
                        composer.v();
                    } else {
                        // Row of action chips under the bubble
                        composer.V(1799416210);
                        u0.m_2 actionsWidth = androidx.compose.foundation.layout.d.e(modifier);
                        float actionPadding = 4;
                        u0.m_2 actionsModifier = androidx.compose.foundation.layout.a_2.n(actionsWidth, 0.0F,
                                actionPadding, 0.0F, 0.0F, 13);
                        u.f_2 actionsArrangement = u.i_2.h(10);
                        composer.V(693286680);
                        m1.c0_2 actionsPolicy = u.s0_2.a(actionsArrangement, u0.a_2.o, composer);
                        composer.V(-1323940314);
                        int actionsHash = i0.q_2.B(composer);
                        q0.d actionsLocals = composer.A();
                        o1.n_2 actionsFactory = o1.i_2.a();
                        q0.b_2 actionsContent = LayoutContent.materializerOf(actionsModifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(actionsFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 actionsSetHash = i0.z0_2.l(composer, actionsPolicy, composer, actionsLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), actionsHash)) {
                            i0.z0_2.n(actionsHash, composer, actionsHash, actionsSetHash);
                        }
                        i0.z0_2.r(composer, actionsContent, composer, zero, 2058660585);
                        if (canForward != 0) {
                            composer.V(-129064693);
                            long forwardColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            long forwardSize = TextUnits.sp(12);
                            long forwardBorder = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            a0.d forwardShape = a0.e_2.b(6);
                            u0.m_2 forwardModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, forwardBorder, forwardShape), spacing, actionPadding);
                            composer.V(-1633490746);
                            // Only a change of message rebuilds this callback. onForward's field
                            // is fixed in dirtyExtra and is not tested.
                            int forwardChanged = (dirty & 0xe) == 4 ? 1 : 0;
                            Object forwardAction = composer.L();
                            if (forwardChanged != 0 || forwardAction == empty) {
                                forwardAction = new MessageCallback(onForward, message, 2);
                                composer.g0(forwardAction);
                            }
                            q8.a_2 onForwardClick = (q8.a_2) forwardAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u8f6c\u53d1",
                                    androidx.compose.foundation.a_2.e(forwardModifier, false, onForwardClick, 7),
                                    forwardColor, forwardSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3078, 0, 131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        if (canSave != 0) {
                            composer.V(-128392117);
                            long saveColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            long saveSize = TextUnits.sp(12);
                            u0.m_2 saveModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    a0.e_2.b(6)), spacing, actionPadding);
                            composer.V(-1633490746);
                            // (dirtyExtra & 0x1c00) == 2048 means onSave changed.
                            int saveChanged = ((dirtyExtra & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                            Object saveAction = composer.L();
                            if (saveChanged != 0 || saveAction == empty) {
                                saveAction = new MessageCallback(onSave, message, 3);
                                composer.g0(saveAction);
                            }
                            q8.a_2 onSaveClick = (q8.a_2) saveAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u4fdd\u5b58\u5230\u672c\u5730",
                                    androidx.compose.foundation.a_2.e(saveModifier, false, onSaveClick, 7), saveColor,
                                    saveSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                    131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        if (canRequestFriend != 0) {
                            composer.V(-127704072);
                            long requestColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            long requestSize = TextUnits.sp(12);
                            u0.m_2 requestModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    a0.e_2.b(6)), spacing, actionPadding);
                            composer.V(-1224400529);
                            boolean requestManagerChanged = composer.h(messageManager);
                            boolean requestChanged = requestManagerChanged | composer.f(groupId) | (dirty & 0xe) == 4;
                            Object requestAction = composer.L();
                            if (requestChanged || requestAction == empty) {
                                requestAction = new UiActionTask(messageManager, groupId, message, showToast);
                                composer.g0(requestAction);
                            }
                            q8.a_2 onRequest = (q8.a_2) requestAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u7533\u8bf7\u4e92\u52a0\u597d\u53cb",
                                    androidx.compose.foundation.a_2.e(requestModifier, false, onRequest, 7), requestColor,
                                    requestSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                    131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        if (canCancel != 0) {
                            composer.V(-126735911);
                            long cancelColor = z0.c0_2.p();
                            long cancelSize = TextUnits.sp(12);
                            u0.m_2 cancelModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, z0.c0_2.p(), a0.e_2.b(6)), spacing, actionPadding);
                            composer.V(-1633490746);
                            // (dirty & 0xe000) == 16384 means onCancelSend changed (field 4 of
                            // dirty, 4 << 12).
                            int cancelChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                            Object cancelAction = composer.L();
                            if (cancelChanged != 0 || cancelAction == empty) {
                                cancelAction = new MessageCallback(onCancelSend, message, 4);
                                composer.g0(cancelAction);
                            }
                            q8.a_2 onCancel = (q8.a_2) cancelAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u53d6\u6d88\u53d1\u9001",
                                    androidx.compose.foundation.a_2.e(cancelModifier, false, onCancel, 7), cancelColor,
                                    cancelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                                    131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        p.a_2.s(composer);
                    }
                    p.a_2.s(composer);
                } else {
                    composer.V(-1976054249);
                    long warningBackground = z0.p_2.b(0.1F, z0.c0_2.p());
                    float warningCorner = 18;
                    u0.m_2 warningModifier = androidx.compose.foundation.layout.a_2.j(Borders.border(androidx.compose.foundation.a_2.a(modifier,
                            warningBackground, a0.e_2.b(warningCorner)), 2, z0.c0_2.p(), a0.e_2.b(warningCorner)), 12);
                    composer.V(733328855);
                    m1.c0_2 warningPolicy = u.p_2.c(alignTopStart, false, composer);
                    composer.V(-1323940314);
                    int warningHash = i0.q_2.B(composer);
                    q0.d warningLocals = composer.A();
                    o1.n_2 warningFactory = o1.i_2.a();
                    q0.b_2 warningContent = LayoutContent.materializerOf(warningModifier);
                    composer.Y();
                    if (composer.D()) {
                        composer.m(warningFactory);
                    } else {
                        composer.j0();
                    }
                    o1.h_2 warningSetHash = i0.z0_2.l(composer, warningPolicy, composer, warningLocals);
                    if (composer.D() || !r8.h_2.a(composer.L(), warningHash)) {
                        i0.z0_2.n(warningHash, composer, warningHash, warningSetHash);
                    }
                    warningContent.z(i0.o1_2.a(composer), composer, zero);
                    composer.V(2058660585);
                    // A security warning is drawn as bold text behind a warning sign, inside its
                    // own bordered box. No media, burn or action handling applies to it.
                    String warning = "\u26a0\ufe0f " + message.getContent();
                    long warningColor = z0.c0_2.p();
                    long warningSize = TextUnits.sp(14);
                    androidx.compose.material3.f6.b(warning, null, warningColor, warningSize, o5.o7_2.a(), 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    composer.v();
                    composer.u();
                    composer.v();
                    composer.v();
                    composer.v();
                    composer.v();
                }
            }
            i0.z0_2.p(composer);
            // The own avatar is drawn only for outgoing messages. The spacer comes before it here,
            // mirroring the spacer after the incoming avatar.
            if (isOutgoing) {
                // Own avatar, right of the bubble
                composer.V(-849327348);
                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                u0.m_2 selfAvatarModifier = androidx.compose.foundation.a_2.b(o5.v5_2.a(
                        androidx.compose.foundation.layout.d.l(modifier, 36), a0.e_2.d()), ChatColors.avatarBackground);
                composer.V(733328855);
                m1.c0_2 selfPolicy = u.p_2.c(alignTopStart, false, composer);
                composer.V(-1323940314);
                int selfHash = i0.q_2.B(composer);
                q0.d selfLocals = composer.A();
                o1.n_2 selfFactory = o1.i_2.a();
                q0.b_2 selfContent = LayoutContent.materializerOf(selfAvatarModifier);
                composer.Y();
                if (composer.D()) {
                    composer.m(selfFactory);
                } else {
                    composer.j0();
                }
                o1.h_2 selfSetHash = i0.z0_2.l(composer, selfPolicy, composer, selfLocals);
                if (composer.D() || !r8.h_2.a(composer.L(), selfHash)) {
                    i0.z0_2.n(selfHash, composer, selfHash, selfSetHash);
                }
                i0.z0_2.r(composer, selfContent, composer, zero, 2058660585);
                String selfAvatarPath = messageManager.getMyAvatarPath();
                composer.V(5004770);
                boolean selfChanged = composer.f(selfAvatarPath);
                Object cachedSelf = composer.L();
                // Same caching rule as the other party's avatar, keyed by getMyAvatarPath().
                // Exceptions from decodeFile leave decoded null.
                if (selfChanged || cachedSelf == empty) {
                    Bitmap decoded = null;
                    if (selfAvatarPath.length() > 0) {
                        File file = new File(selfAvatarPath);
                        if (file.exists()) {
                            try {
                                decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                            } catch (Exception e) {}
                        }
                    }
                    composer.g0(decoded);
                    cachedSelf = decoded;
                }
                Bitmap selfAvatar = (Bitmap) cachedSelf;
                composer.v();
                if (selfAvatar != null) {
                    composer.V(-809676583);
                    ImageContent.image(z0.c0_2.j(selfAvatar), "\u81ea\u5df1\u7684\u5934\u50cf",
                            o5.v5_2.a(androidx.compose.foundation.layout.d.c(modifier), a0.e_2.d()), m1.i_2.a, composer,
                            24624, 232);
                    composer.v();
                } else {
                    composer.V(-809263198);
                    // The own-avatar fallback takes its character from senderId, while the
                    // incoming avatar uses the display name.
                    Character initial = z8.f_2.t(message.getSenderId());
                    String initialText;
                    if (initial == null || (initialText = initial.toString()) == null) {
                        initialText = "?";
                    }
                    long initialSize = TextUnits.sp(16);
                    long initialColor = ChatColors.avatarTextColor();
                    androidx.compose.material3.f6.b(initialText, boxScope.a(modifier, u0.a_2.j), initialColor,
                            initialSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            131056);
                    composer.v();
                }
                p.a_2.s(composer);
            } else {
                composer.V(-1158373602);
                composer.v();
            }
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            composer.v();
            composer.u();
            composer.v();
            composer.v();
        }
        // The restart lambda receives the same arguments and the original changed, not dirty.
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            scope.b(new RenderMessageRestart(message, isOutgoing, uploadProgress, showToast, onCancelSend,
                    messageManager, context, onImagePreview, onOpenVideo, chatId, showActions, onImageOpen, onForward,
                    onSave, onOpenBurnMessage, now, playingMessageId, onStopVoice, onPlayVoice, onVoiceFinished,
                    changed));
        }
    }

  /**
   * Throws ClassCastException if the state holds a non-Number. Values outside int range are
   * narrowed by intValue().
   */
  public static final int readIntState3(MutableState state) {
    return ((Number) state.getValue()).intValue();
  }

  /**
   * Unboxing throws NullPointerException if the state holds null, and ClassCastException for a
   * non-Boolean.
   */
  public static final boolean readFlagState2(MutableState state) {
    return (Boolean) state.getValue();
  }

  /**
   * Same contract as readFlagState2.
   */
  public static final boolean readBoolState(MutableState state) {
    return (Boolean) state.getValue();
  }

  /**
   * File-browser screen that can switch to a storage-location picker. Confirm hands the current
   * selection to an action built from onFolderPicked, and Cancel calls onDismiss.
   */
  public static final void StorageLocationScreen(Context context, Function1 onFolderPicked, Action onDismiss, Action onConfirm, Composer composer, int changed) {
    SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL_EQUALITY;
    Alignment centerAlignment = AlignmentCompanion.CENTER;
    Integer zero = 0;
    // Calling getClass() throws NullPointerException for a null callback. context and onConfirm
    // get no such check.
    onFolderPicked.getClass();
    onDismiss.getClass();
    composer.startRestartGroup(-255539552);
    // Bit flags recording which parameters changed since the last composition.
    int dirty = (changed & 6) == 0 ? changed | (composer.changed(context) ? 4 : 2) : changed;
    if ((changed & 48) == 0) {
      dirty |= composer.changed(onFolderPicked) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(onDismiss) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changed(onConfirm) ? 2048 : 1024;
    }
    // Skip only when every parameter reported "unchanged" and bit 0 is clear. 1171 masks bit 0
    // plus the low bit of each two-bit slot, and 1170 is 2|16|128|1024. Any changed parameter, or
    // a set bit 0, makes the body run again even if the composer could skip.
    if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
      // Ten states are remembered in a fixed order, and each nextRememberedValue reads the next
      // slot. Reordering, inserting or conditionally skipping one would hand every later read the
      // wrong state. Each is created only on first composition, while the slot still holds the
      // empty marker.
      composer.startReplaceableGroup(1849434622);
      Object filesSlot = composer.rememberedValue();
      EmptyList emptyList = EmptyList.INSTANCE;
      SnapshotPolicy empty = ComposerEmpty.EMPTY;
      if (filesSlot == empty) {
        filesSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(filesSlot);
      }
      MutableState files = (MutableState) filesSlot;
      Object selectedSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (selectedSlot == empty) {
        selectedSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(selectedSlot);
      }
      MutableState selectedFiles = (MutableState) selectedSlot;
      Object loadingSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (loadingSlot == empty) {
        // Loading starts true, so the first frame of the browser branch shows the progress
        // indicator rather than the "no files" message.
        loadingSlot = ComposeStates.mutableStateOf(Boolean.TRUE, policy);
        composer.updateRememberedValue(loadingSlot);
      }
      MutableState loading = (MutableState) loadingSlot;
      Object uriSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (uriSlot == empty) {
        uriSlot = ComposeStates.mutableStateOf(null, policy);
        composer.updateRememberedValue(uriSlot);
      }
      MutableState currentUri = (MutableState) uriSlot;
      Object rootSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (rootSlot == empty) {
        rootSlot = ComposeStates.mutableStateOf(null, policy);
        composer.updateRememberedValue(rootSlot);
      }
      MutableState selectedRoot = (MutableState) rootSlot;
      Object pathSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (pathSlot == empty) {
        // The path starts at "/" and is shown beside the up button once a root is chosen.
        pathSlot = ComposeStates.mutableStateOf("/", policy);
        composer.updateRememberedValue(pathSlot);
      }
      MutableState currentPath = (MutableState) pathSlot;
      Object locationsSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (locationsSlot == empty) {
        locationsSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(locationsSlot);
      }
      MutableState storageLocations = (MutableState) locationsSlot;
      Object pickerSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (pickerSlot == empty) {
        pickerSlot = ComposeStates.mutableStateOf(Boolean.FALSE, policy);
        composer.updateRememberedValue(pickerSlot);
      }
      MutableState showLocationPicker = (MutableState) pickerSlot;
      Object permissionSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (permissionSlot == empty) {
        permissionSlot = ComposeStates.mutableStateOf(Boolean.FALSE, policy);
        composer.updateRememberedValue(permissionSlot);
      }
      MutableState permissionPending = (MutableState) permissionSlot;
      Object loadedSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (loadedSlot == empty) {
        loadedSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(loadedSlot);
      }
      MutableState loadedFiles = (MutableState) loadedSlot;
      composer.end(false);
      // The effect lambda is rebuilt when context changes. It captures storageLocations,
      // showLocationPicker and loading.
      composer.startReplaceableGroup(-1224400529);
      boolean contextChanged = composer.changed(context);
      Object effectSlot = composer.rememberedValue();
      if (contextChanged || effectSlot == empty) {
        effectSlot = new AppActions(context, storageLocations, showLocationPicker, loading, null, 3);
        composer.updateRememberedValue(effectSlot);
      }
      kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectSlot;
      composer.end(false);
      // Keyed on the constant Unit, so the key never differs between recompositions.
      ComposeStates.launchedEffect(composer, Unit.INSTANCE, effect);
      FillElement fillMax = androidx.compose.foundation.layout.d.c;
      long backgroundColor = androidx.compose.material3.y0_2.p(composer).a();
      OutlineShape shape = graphics.Shapes.DEFAULT;
      Modifier rootModifier = androidx.compose.foundation.a_2.a(fillMax, backgroundColor, shape);
      composer.startReplaceableGroup(-483455358);
      VerticalArrangement columnArrangement = Arrangement.TOP;
      HorizontalAlignment startAlignment = AlignmentCompanion.START;
      measure.MeasurePolicy columnPolicy = layout.ColumnMeasurePolicy.create(columnArrangement, startAlignment, composer);
      composer.startReplaceableGroup(-1323940314);
      // Layout node pattern, repeated for every row, column and box below. Create the node when
      // inserting, otherwise reuse the existing one. Then set the measure policy and locals, and
      // write the key hash only when new or different.
      int keyHash = composer.compoundKeyHash;
      LocalsMap locals = composer.currentCompositionLocalMap();
      ComposeUiNodeHelper.INSTANCE.getClass();
      ComposeUiNodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
      composition.ComposableLambda content = ComposeNodeHelper.materializerOf(rootModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUiNodeSetter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
      ComposeStates.updateNode(composer, columnPolicy, setPolicy);
      ComposeUiNodeSetter setLocals = ComposeUiNode.SET_LOCALS;
      ComposeStates.updateNode(composer, locals, setLocals);
      ComposeUiNodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
      if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
        groups.BitHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Logger.invokeContent(composer, content, composer, zero, 2058660585);
      boolean pickingLocation = (Boolean) showLocationPicker.getValue();
      ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
      // The picker and browser branches use different group keys, so switching between them
      // replaces the whole subtree instead of reusing slots across branches.
      if (pickingLocation) {
        composer.startReplaceableGroup(546656515);
        float padding = 16;
        Modifier pickerModifier = androidx.compose.foundation.layout.a_2.j(fillMax, padding);
        composer.startReplaceableGroup(-483455358);
        measure.MeasurePolicy pickerPolicy = layout.ColumnMeasurePolicy.create(columnArrangement, startAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int pickerKeyHash = composer.compoundKeyHash;
        LocalsMap pickerLocals = composer.currentCompositionLocalMap();
        composition.ComposableLambda pickerContent = ComposeNodeHelper.materializerOf(pickerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, pickerPolicy, setPolicy);
        ComposeStates.updateNode(composer, pickerLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), pickerKeyHash)) {
          groups.BitHelper.updateKeyHash(pickerKeyHash, composer, pickerKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, pickerContent, composer, zero, 2058660585);
        long titleSize = TextSize.sp(18);
        TextColor heading = TextColor.HEADING;
        androidx.compose.material3.f6.b("选择存储位置", androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, padding, 7), androidx.compose.material3.y0_2.p(composer).e(), titleSize, heading, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
        long hintSize = TextSize.sp(14);
        long hintColor = groups.BitHelper.mutedColor(composer, 0.7f);
        androidx.compose.material3.f6.b("请选择要访问的存储位置。已授权的目录可直接访问，未授权的目录点击后需要授予权限。", androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, padding, 7), hintColor, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        SpacedArrangement spacing = Arrangement.spacedBy(8);
        composer.startReplaceableGroup(-1224400529);
        // 7168 masks the three onConfirm bits, so "== 2048" means onConfirm changed. The item
        // lambda is rebuilt only then or when context changes. The states it captures are
        // remembered objects that stay the same, so they need no key.
        boolean inputsChanged = (dirty & 7168) == 2048 | composer.changed(context);
        Object itemsSlot = composer.rememberedValue();
        if (inputsChanged || itemsSlot == empty) {
          // The task receives onConfirm, context and every screen state the picker items may read
          // or change.
          ScreenContentTask task = new ScreenContentTask(onConfirm, storageLocations, permissionPending, context, currentUri, selectedRoot, currentPath, showLocationPicker, loadedFiles, loading, files);
          composer.updateRememberedValue(task);
          itemsSlot = task;
        }
        Function1 items = (Function1) itemsSlot;
        composer.end(false);
        SurfaceKt.surface(fillMax, null, null, (app.layout.VerticalArrangement) spacing, null, null, false, items, composer, 24582, 238);
        groups.BitHelper.endGroups(composer, false, true, false, false);
        composer.end(false);
      } else {
        composer.startReplaceableGroup(556870147);
        Modifier fullWidth = androidx.compose.foundation.layout.d.d(baseModifier, 1.0f);
        float padding = 16;
        // The border uses the same theme color as the text, at 0.3 alpha, drawn with the shared
        // default shape.
        Modifier browserModifier = ImageModifier.outlined(androidx.compose.foundation.layout.a_2.j(fullWidth, padding), 1, AlphaColor.withAlpha(0.3f, androidx.compose.material3.y0_2.p(composer).e()), shape);
        composer.startReplaceableGroup(-483455358);
        measure.MeasurePolicy browserPolicy = layout.ColumnMeasurePolicy.create(columnArrangement, startAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int browserKeyHash = composer.compoundKeyHash;
        LocalsMap browserLocals = composer.currentCompositionLocalMap();
        composition.ComposableLambda browserContent = ComposeNodeHelper.materializerOf(browserModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, browserPolicy, setPolicy);
        ComposeStates.updateNode(composer, browserLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), browserKeyHash)) {
          groups.BitHelper.updateKeyHash(browserKeyHash, composer, browserKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, browserContent, composer, zero, 2058660585);
        Modifier headerModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0f);
        layout.HorizontalArrangement headerArrangement = Arrangement.SPACE_BETWEEN;
        VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        composer.startReplaceableGroup(693286680);
        measure.MeasurePolicy headerPolicy = layout.RowMeasurePolicy.create(headerArrangement, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        int headerKeyHash = composer.compoundKeyHash;
        LocalsMap headerLocals = composer.currentCompositionLocalMap();
        composition.ComposableLambda headerContent = ComposeNodeHelper.materializerOf(headerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, headerPolicy, setPolicy);
        ComposeStates.updateNode(composer, headerLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), headerKeyHash)) {
          groups.BitHelper.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, headerContent, composer, zero, 2058660585);
        // A null root means no location is open yet, so only the plain heading is shown. Otherwise
        // an up button and the current path take its place.
        if ((String) selectedRoot.getValue() != null) {
          composer.startReplaceableGroup(-1906960142);
          Modifier upButtonModifier = androidx.compose.foundation.layout.d.l(baseModifier, 36);
          // Zero content padding keeps the icon centered in the 36-unit up button.
          float none = 0;
          Padding noPadding = new Padding(none, none, none, none);
          Padding defaultPadding = androidx.compose.material3.v_2.a;
          androidx.compose.material3.u_2 buttonColors = androidx.compose.material3.v_2.a(androidx.compose.material3.y0_2.p(composer).j(), androidx.compose.material3.y0_2.p(composer).e(), 0L, 0L, composer, 12);
          composer.startReplaceableGroup(-1224400529);
          boolean upContextChanged = composer.changed(context);
          Object upSlot = composer.rememberedValue();
          // The up action captures only remembered states plus context, so context is the only
          // input that forces a new instance.
          if (upContextChanged || upSlot == empty) {
            GroupTask goUp = new GroupTask(context, (app.state.t0_2) currentUri, (app.state.t0_2) selectedRoot, (app.state.t0_2) currentPath, (app.state.t0_2) showLocationPicker, (app.state.t0_2) files, (app.state.t0_2) loadedFiles, (app.state.t0_2) loading);
            composer.updateRememberedValue(goUp);
            upSlot = goUp;
          }
          Action onUp = Action.of((q8.a_2) upSlot);
          composer.end(false);
          // The up button's content comes from a shared lambda key rather than being built here.
          androidx.compose.material3.y0_2.a(onUp, upButtonModifier, false, null, buttonColors, null, null, noPadding, null, ComposableLambdaKeys.NAV_UP_CONTENT, composer, 817889328, 364);
          String path = (String) currentPath.getValue();
          long pathSize = TextSize.sp(14);
          androidx.compose.material3.f6.b(path, androidx.compose.foundation.layout.a_2.n(RowModifiers.fill(baseModifier), padding, 0.0f, 0.0f, 0.0f, 14), androidx.compose.material3.y0_2.p(composer).e(), pathSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(-1906017556);
          long titleSize = TextSize.sp(18);
          TextColor heading = TextColor.HEADING;
          androidx.compose.material3.f6.b("文件", androidx.compose.foundation.layout.d.d(baseModifier, 1.0f), androidx.compose.material3.y0_2.p(composer).e(), titleSize, heading, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
          composer.end(false);
        }
        groups.BitHelper.endGroups(composer, false, true, false, false);
        Modifier rowWidth = androidx.compose.foundation.layout.d.d(baseModifier, 1.0f);
        float gap = 8;
        Modifier actionsModifier = androidx.compose.foundation.layout.a_2.n(rowWidth, 0.0f, gap, 0.0f, 0.0f, 13);
        composer.startReplaceableGroup(693286680);
        measure.MeasurePolicy actionsPolicy = layout.RowMeasurePolicy.create(headerArrangement, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        int actionsKeyHash = composer.compoundKeyHash;
        LocalsMap actionsLocals = composer.currentCompositionLocalMap();
        composition.ComposableLambda actionsContent = ComposeNodeHelper.materializerOf(actionsModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, actionsPolicy, setPolicy);
        ComposeStates.updateNode(composer, actionsLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), actionsKeyHash)) {
          groups.BitHelper.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
        }
        // This is the same content invocation the other nodes do through invokeContent, written
        // out inline. The group opened next must be closed by the endGroups below.
        actionsContent.invoke(new ComposableBlock(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        // The label shows the selection size against a fixed 10, e.g. three selected files end in
        // "(3/10)".
        String countLabel = "选择文件 (" + ((List) selectedFiles.getValue()).size() + "/10)";
        long countSize = TextSize.sp(14);
        androidx.compose.material3.f6.b(countLabel, null, androidx.compose.material3.y0_2.p(composer).e(), countSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.startReplaceableGroup(693286680);
        measure.MeasurePolicy buttonsPolicy = layout.RowMeasurePolicy.create(Arrangement.START, AlignmentCompanion.TOP, composer);
        composer.startReplaceableGroup(-1323940314);
        int buttonsKeyHash = composer.compoundKeyHash;
        LocalsMap buttonsLocals = composer.currentCompositionLocalMap();
        composition.ComposableLambda buttonsContent = ComposeNodeHelper.materializerOf(baseModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, buttonsPolicy, setPolicy);
        ComposeStates.updateNode(composer, buttonsLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
          groups.BitHelper.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, buttonsContent, composer, zero, 2058660585);
        // Shifting by 6 moves onDismiss's slot into the callee's first slot, e.g. 256 >> 6 = 4
        // ("changed"), 128 >> 6 = 2 ("same"). This lets the button skip when onDismiss is
        // unchanged.
        androidx.compose.material3.y0_2.j(onDismiss, null, false, null, null, null, null, app.chat2.ChatDialogs.cancelAction, composer, ((dirty >> 6) & 14) | 0x30000000, 510);
        composer.startReplaceableGroup(-1633490746);
        // 112 masks the onFolderPicked bits, so the confirm action is rebuilt only when that
        // callback changed. The selectedFiles state it captures is the same remembered object on
        // every pass.
        boolean callbackChanged = (dirty & 112) == 32;
        Object confirmSlot = composer.rememberedValue();
        if (callbackChanged || confirmSlot == empty) {
          confirmSlot = new ReconnectAction(onFolderPicked, (app.state.t0_2) selectedFiles, 4);
          composer.updateRememberedValue(confirmSlot);
        }
        Action confirm = Action.of((q8.a_2) confirmSlot);
        composer.end(false);
        // Confirm is enabled only while at least one file is selected.
        androidx.compose.material3.y0_2.j(confirm, null, !((List) selectedFiles.getValue()).isEmpty(), null, null, null, null, app.chat.ChatComposables.confirmButtonContent, composer, 805306368, 506);
        // These three calls close, innermost first, the buttons row, the actions row and the
        // outlined browser column. The loading, empty and list content after them is a child of
        // the root column, not of the outlined card.
        groups.BitHelper.endGroups(composer, false, true, false, false);
        groups.BitHelper.endGroups(composer, false, true, false, false);
        groups.BitHelper.endGroups(composer, false, true, false, false);
        // Loading is checked first, so an empty file list during loading shows the spinner, not
        // the "cannot access" message.
        if ((Boolean) loading.getValue()) {
          composer.startReplaceableGroup(559581314);
          composer.startReplaceableGroup(733328855);
          measure.MeasurePolicy boxPolicy = layout.BoxMeasurePolicy.create(centerAlignment, false, composer);
          composer.startReplaceableGroup(-1323940314);
          int boxKeyHash = composer.compoundKeyHash;
          LocalsMap boxLocals = composer.currentCompositionLocalMap();
          composition.ComposableLambda boxContent = ComposeNodeHelper.materializerOf(fillMax);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeStates.updateNode(composer, boxPolicy, setPolicy);
          ComposeStates.updateNode(composer, boxLocals, setLocals);
          if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
            groups.BitHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
          }
          Logger.invokeContent(composer, boxContent, composer, zero, 2058660585);
          androidx.compose.material3.i3.a(null, androidx.compose.material3.y0_2.p(composer).h(), 0.0f, 0L, 0, composer, 0, 29);
          groups.BitHelper.endGroups(composer, false, true, false, false);
          composer.end(false);
        } else if (((List) files.getValue()).isEmpty()) {
          composer.startReplaceableGroup(559856315);
          composer.startReplaceableGroup(733328855);
          measure.MeasurePolicy boxPolicy = layout.BoxMeasurePolicy.create(centerAlignment, false, composer);
          composer.startReplaceableGroup(-1323940314);
          int boxKeyHash = composer.compoundKeyHash;
          LocalsMap boxLocals = composer.currentCompositionLocalMap();
          composition.ComposableLambda boxContent = ComposeNodeHelper.materializerOf(fillMax);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeStates.updateNode(composer, boxPolicy, setPolicy);
          ComposeStates.updateNode(composer, boxLocals, setLocals);
          if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
            groups.BitHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
          }
          Logger.invokeContent(composer, boxContent, composer, zero, 2058660585);
          androidx.compose.material3.f6.b("无法访问文件。请重新选择目录。", null, androidx.compose.material3.y0_2.p(composer).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
          groups.BitHelper.endGroups(composer, false, true, false, false);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(560161262);
          Padding contentPadding = new Padding(gap, gap, gap, gap);
          composer.startReplaceableGroup(-1224400529);
          boolean listContextChanged = composer.changed(context);
          Object listSlot = composer.rememberedValue();
          if (listContextChanged || listSlot == empty) {
            // Rebuilt only when context changes; every other capture is a remembered state.
            ActionTask task = new ActionTask(context, files, selectedFiles, selectedRoot, loadedFiles, currentPath, currentUri, loading);
            composer.updateRememberedValue(task);
            listSlot = task;
          }
          Function1 listContent = (Function1) listSlot;
          composer.end(false);
          SurfaceKt.surface(fillMax, null, contentPadding, null, null, null, false, listContent, composer, 390, 250);
          composer.end(false);
        }
        composer.end(false);
      }
      groups.BitHelper.endGroups(composer, false, true, false, false);
    } else {
      // Nothing is emitted; the UI from the previous composition stays as it was.
      composer.skipToGroupEnd();
    }
    ScopeUpdate scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block gets the same four arguments and the caller's original changed value,
      // not the locally computed dirty flags.
      scope.updateBlock = new AgreementScreenWrapper(context, onFolderPicked, onDismiss, onConfirm, changed, 2);
    }
  }

    public static final void setFlag(MutableState flagState, boolean value) {
        flagState.setValue(value);
    }

    public static final void loadFolderContents(Context context, MutableState treeUriState, MutableState folderIdState,
            MutableState loadingState, MutableState itemsState, Uri treeUri, String folderId) {
        // The tree and folder are recorded before listing, so they reflect the requested location
        // even when the listing fails.
        treeUriState.setValue(treeUri);
        folderIdState.setValue(folderId);
        // Loading is true for the whole listing and set back to false after any outcome, including
        // a null tree.
        loadingState.setValue(Boolean.TRUE);
        ArrayList<FileItemData> items = new ArrayList<>();
        // Without a tree URI, the item list is published empty.
        if (treeUri != null) {
            try {
                Uri childrenUri;
                if (folderId != null) {
                    childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, folderId);
                } else {
                    // A null folder lists the tree's root document. A null root id is passed as an
                    // empty string rather than aborting.
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
                    childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
                            treeDocumentId == null ? "" : treeDocumentId);
                }
                String[] projection = {"document_id", "_display_name", "mime_type"};
                Cursor cursor = context.getContentResolver().query(childrenUri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        // These columns throw if the provider omits them. The outer catch then
                        // publishes an empty list.
                        int idColumn = cursor.getColumnIndexOrThrow("document_id");
                        int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                        int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
                        while (cursor.moveToNext()) {
                            String documentId = cursor.getString(idColumn);
                            String displayName = cursor.getString(nameColumn);
                            // Entries are marked as directories by comparing their MIME type with
                            // the DocumentsContract directory type.
                            boolean isDirectory = kotlin.jvm.internal.Intrinsics.areEqual(cursor.getString(mimeColumn),
                                    "vnd.android.document/directory");
                            Uri documentUri = isDirectory ? DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                                    : DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
                            // A row with no display name or document URI throws here. The outer
                            // catch ends the listing with the rows read before it.
                            items.add(new FileItemData(Objects.requireNonNull(documentUri),
                                    Objects.requireNonNull(displayName), documentId, isDirectory));
                        }
                    } catch (Throwable error) {
                        // On a failed read the cursor is closed together with the error, and the
                        // error is rethrown to the outer catch. On success it is closed below.
                        Closeables.closeFinally(cursor, error);
                        throw error;
                    }
                    cursor.close();
                }
                // Sorting uses two keys in order, the second breaking ties in the first. A failure
                // here leaves the list unsorted.
                Function1[] selectors = {new SortKeySelector(14), new SortKeySelector(15)};
                CollectionSorts.sortWith(items, new MultiSelectorComparator(selectors));
            } catch (Exception ignored) {
                // A failed listing leaves the items gathered so far
            }
        }
        // A new list is always published, even when empty, so stale items from the previous folder
        // are replaced.
        itemsState.setValue(items);
        loadingState.setValue(Boolean.FALSE);
    }

    public static final boolean getSelectedFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    public static final void ImagePicker(Context context, Function1 onImagesSelected, kotlin.jvm.functions.Function0 onDismiss,
            UiComposer composer, int changed) {
        i0.o0_2 policy = i0.o0_2.j;
        Integer zero = 0;
        composer.startRestartGroup(-1219203997);
        int dirty;
        // A non-zero group in changed means the caller already knows whether this argument
        // changed. Only a zero group triggers a comparison here, which writes 4 for changed or 2
        // for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onImagesSelected) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        // Each parameter owns a bit group in the change mask: bits 0x6 for context, 0x30 for
        // onImagesSelected and 0x180 for onDismiss. 0x92 (146) means every group reads "unchanged"
        // (2, 16, 128) and bit 0 is clear, so the previous output can be reused.
        if ((dirtyFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // Images, selection and loading are remembered in this fixed order. The slot order
            // must stay the same between compositions, or each read returns another state's value.
            Object rememberedImages = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            i0.o0_2 empty = ComposerKeys.EMPTY;
            if (rememberedImages == empty) {
                rememberedImages = RuntimeKt.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedImages);
            }
            MutableState imagesState = (MutableState) rememberedImages;
            Object rememberedSelection = GroupCalls.nextRememberedValue(1849434622, composer, false);
            if (rememberedSelection == empty) {
                rememberedSelection = RuntimeKt.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedState = (MutableState) rememberedSelection;
            Object rememberedLoading = GroupCalls.nextRememberedValue(1849434622, composer, false);
            if (rememberedLoading == empty) {
                // Loading starts true so the spinner, not an empty grid, shows before the loader
                // reports.
                rememberedLoading = RuntimeKt.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            composer.end(false);
            composer.startReplaceableGroup(-1746271574);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedLoader = composer.rememberedValue();
            // The loader captures context, so it is rebuilt whenever the context instance changes.
            // A new loader started against an old context would write into the same remembered
            // image and loading states.
            if (contextChanged || rememberedLoader == empty) {
                rememberedLoader = new MediaLoader(context, imagesState, loadingState, null, 0);
                composer.updateRememberedValue(rememberedLoader);
            }
            kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) rememberedLoader;
            composer.end(false);
            // The effect key is a constant, so a changed context alone does not restart loading.
            RuntimeKt.launchedEffect(composer, base.UnitValue.INSTANCE, loadEffect);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            LocalKey localColors = androidx.compose.material3.u0_2.a;
            long background = ((androidx.compose.material3.s0_2) composer.consume(localColors)).a();
            Shape rectangle = BasicShapes.RECTANGLE;
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, rectangle);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = Columns.measurePolicy(foundationlayout.Arrangements.TOP, Alignments.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            app.locals.ContentLambda columnContent = Materializers.materializerOf(rootModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            RuntimeKt.updateNode(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            RuntimeKt.updateNode(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.rememberedValue(), columnHash)) {
                ComposeOutlines.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ContentCalls.emitContent(composer, columnContent, composer, zero, 2058660585);
            uibase.ModifierCompanion modifierCompanion = uibase.ModifierCompanion.INSTANCE;
            androidx.compose.ui.Modifier headerModifier = Borders.border(androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 16), 1,
                    BasicColors.withAlpha(0.3F, ((androidx.compose.material3.s0_2) composer.consume(localColors)).e()),
                    rectangle);
            layout.HorizontalArrangement spaceBetween = foundationlayout.Arrangements.SPACE_BETWEEN;
            ui.VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = Rows.measurePolicy(spaceBetween, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            app.locals.ContentLambda headerContent = Materializers.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, headerPolicy, setMeasurePolicy);
            RuntimeKt.updateNode(composer, headerLocals, setLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.rememberedValue(), headerHash)) {
                ComposeOutlines.applyKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            headerContent.invoke(new runtime.NodeUpdater(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            // The count shows the live selection size against a fixed 10. For example, three picks
            // render as "(3/10)".
            String title = "\u9009\u62e9\u56fe\u7247 (" + ((List) selectedState.getValue()).size() + "/10)";
            long titleSize = TextUnits.sp(18);
            TextWeight titleWeight = TextWeight.TITLE;
            androidx.compose.material3.f6.b(title, null,
                    ((androidx.compose.material3.s0_2) composer.consume(localColors)).e(), titleSize, titleWeight, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy buttonsPolicy = Rows.measurePolicy(foundationlayout.Arrangements.START, Alignments.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int buttonsHash = composer.compoundKeyHash;
            LocalMap buttonsLocals = composer.currentCompositionLocalMap();
            app.locals.ContentLambda buttonsContent = Materializers.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, buttonsPolicy, setMeasurePolicy);
            RuntimeKt.updateNode(composer, buttonsLocals, setLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.rememberedValue(), buttonsHash)) {
                ComposeOutlines.applyKeyHash(buttonsHash, composer, buttonsHash, setKeyHash);
            }
            ContentCalls.emitContent(composer, buttonsContent, composer, zero, 2058660585);
            // Shifting right by 6 moves onDismiss's group (0x180) into the first parameter's slot
            // (0xe) for the button call. This passes on what is already known about its stability.
            androidx.compose.material3.y0_2.j(onDismiss, null, false, null, null, null, null,
                    app.chat2.ChatDialogs.cancelAction, composer, dirtyFlags >> 6 & 0xe | 0x30000000, 510);
            composer.startReplaceableGroup(-1633490746);
            // 32 in the 0x70 group means onImagesSelected changed. Only then is the confirm action
            // rebuilt, so it never calls a stale callback.
            boolean callbackChanged = (dirtyFlags & 0x70) == 32;
            Object rememberedConfirm = composer.rememberedValue();
            if (callbackChanged || rememberedConfirm == empty) {
                rememberedConfirm = new ReconnectAction(onImagesSelected, (app.state.t0_2) selectedState, 5);
                composer.updateRememberedValue(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.end(false);
            // Confirm stays disabled while nothing is selected. This keeps onImagesSelected from
            // receiving an empty pick from this button.
            androidx.compose.material3.y0_2.j(onConfirm, null, !((List) selectedState.getValue()).isEmpty(), null,
                    null, null, null, app.chat.ChatComposables.confirmButtonContent, composer, 805306368, 506);
            ComposeOutlines.closeLayout(composer, false, true, false, false);
            ComposeOutlines.closeLayout(composer, false, true, false, false);
            // The spinner and the grid sit under different group keys. Switching between them
            // replaces one subtree with the other instead of reusing its slots.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceableGroup(432459091);
                BoxAlignment center = Alignments.CENTER;
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                app.locals.ContentLambda boxContent = Materializers.materializerOf(fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeKt.updateNode(composer, boxPolicy, setMeasurePolicy);
                RuntimeKt.updateNode(composer, boxLocals, setLocals);
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.rememberedValue(), boxHash)) {
                    ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                ContentCalls.emitContent(composer, boxContent, composer, zero, 2058660585);
                androidx.compose.material3.i3.a(null,
                        ((androidx.compose.material3.s0_2) composer.consume(localColors)).h(), 0.0F, 0L, 0, composer,
                        0, 29);
                ComposeOutlines.closeLayout(composer, false, true, false, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(432730031);
                GridColumns columns = new GridColumns();
                float spacing = 8;
                // An 8 dp inset on every side of the grid.
                Padding contentPadding = new Padding(spacing, spacing, spacing, spacing);
                composer.startReplaceableGroup(-1746271574);
                boolean gridContextChanged = composer.changedInstance(context);
                Object rememberedGrid = composer.rememberedValue();
                // The grid item builder is rebuilt only for a new context. The image and selection
                // states it reads are remembered objects, so their updates reach it without
                // rebuilding.
                if (gridContextChanged || rememberedGrid == empty) {
                    rememberedGrid = new CameraInfoLambda(imagesState, context, selectedState, 2);
                    composer.updateRememberedValue(rememberedGrid);
                }
                Function1 gridItems = (Function1) rememberedGrid;
                composer.end(false);
                LazyGrids.verticalGrid(columns, fillMaxSize, null, contentPadding, null, null, null, false, gridItems,
                        composer, 3120);
                composer.end(false);
            }
            ComposeOutlines.closeLayout(composer, false, true, false, false);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the original changed mask, not the
            // computed dirty mask.
            scope.updateBlock = new ImagePickerRestart(context, onImagesSelected, onDismiss, changed);
        }
    }

    public static final boolean getLoadingFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    public static final void ThumbnailImage(MessageManager viewModel, String item, float size, androidx.compose.ui.Modifier modifier,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(71085317);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Bit 8 in defaults marks the modifier as omitted. Its group is then forced to "unchanged"
        // (0xc00), and the plain companion modifier is substituted only when the body actually
        // runs.
        int modifierDefault = defaults & 8;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Same skip test with four parameter groups. 0x492 (1170) is 2 + 16 + 128 + 1024, meaning
        // viewModel, item, size and modifier all unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = uibase.ModifierCompanion.INSTANCE;
            }
            // The avatar path is decoded as the picture. The value from resolveAlias is used for
            // the image description and the fallback initial.
            String imagePath = viewModel.avatarPathOf(item);
            String displayName = viewModel.resolveAlias(item);
            composer.startReplaceableGroup(5004770);
            boolean pathChanged = composer.changed(imagePath);
            Object cachedBitmap = composer.rememberedValue();
            // Decoding runs only when the path differs from the last composition. Otherwise the
            // cached bitmap, or the cached null, is reused.
            if (pathChanged || cachedBitmap == ComposerKeys.EMPTY) {
                // A blank path, a decode that throws, or a decode that returns null all leave the
                // cache null, which falls through to the initial.
                boolean blank = Strings.isBlank(imagePath);
                cachedBitmap = null;
                if (!blank) {
                    Object decoded;
                    try {
                        decoded = BitmapFactory.decodeFile(imagePath);
                    } catch (Throwable error) {
                        decoded = new ResultFailure(error);
                    }
                    if (!(decoded instanceof ResultFailure)) {
                        cachedBitmap = decoded;
                    }
                }
                composer.updateRememberedValue(cachedBitmap);
            }
            Bitmap bitmap = (Bitmap) cachedBitmap;
            composer.end(false);
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.d.l(actualModifier, size);
            RoundedShape circle = CornerShapes.CIRCLE;
            androidx.compose.ui.Modifier thumbnailModifier = Borders.border(androidx.compose.foundation.a_2.a(
                    Clips.clip(sizedModifier, circle), BasicColors.BACKGROUND, BasicShapes.RECTANGLE), 1,
                    ColorPalette.BORDER, circle);
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            app.locals.ContentLambda boxContent = Materializers.materializerOf(thumbnailModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            RuntimeKt.updateNode(composer, boxLocals, NodeSetters.SET_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.rememberedValue(), boxHash)) {
                ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            ComposeOutlines.invokeContent(0, boxContent, new runtime.NodeUpdater(composer), composer, 2058660585);
            if (bitmap != null) {
                composer.startReplaceableGroup(754657160);
                Images.image(new BitmapImage(bitmap), displayName,
                        Clips.clip(androidx.compose.foundation.layout.d.c, circle), ContentScales.CROP, composer, 24576,
                        232);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(754961084);
                // Without a picture the first character of the name stands in
                Character initial = Strings.firstOrNull(displayName);
                String label;
                // With an empty or null name, "?" is shown.
                if (initial == null || (label = initial.toString()) == null) {
                    label = "?";
                }
                // Thumbnails at least 20 dp wide get 10 sp text and smaller ones get 8 sp. For
                // example, size 24 gives 10 sp and size 16 gives 8 sp.
                long labelSize = TextUnits.sp(Float.compare(size, 20) >= 0 ? 10 : 8);
                androidx.compose.material3.f6.b(label, null, ColorPalette.AVATAR_TEXT, labelSize, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                composer.end(false);
            }
            ComposeOutlines.closeLayout(composer, false, true, false, false);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier is the caller's modifier here, so a default modifier is resolved
            // again on restart.
            scope.updateBlock = new ThumbnailImageRestart(viewModel, item, size, actualModifier, changed, defaults);
        }
    }

    public static final String getStringState(MutableState stringState) {
        return (String) stringState.getValue();
    }

    public static final void Separator(androidx.compose.ui.Modifier modifier, float size, long color, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-339891465);
        // Defaults bit 1 marks an omitted modifier and bit 4 an omitted color. size has no default
        // bit and is not compared.
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : changed | (composer.changed(modifier) ? 4 : 2))
                | ((defaults & 4) == 0 && composer.changed(color) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            uibase.ModifierCompanion modifierCompanion = uibase.ModifierCompanion.INSTANCE;
            // When changed bit 0 is set and defaults are still valid, the values computed last
            // time are kept. The color group is still cleared if the color was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = modifierCompanion;
                }
                if ((defaults & 4) != 0) {
                    // A defaulted color comes from the current color scheme. Its change group is
                    // then cleared so the check below compares it against the remembered value.
                    color = ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).e();
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            app.locals.ContentLambda boxContent = Materializers.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            RuntimeKt.updateNode(composer, boxLocals, NodeSetters.SET_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.rememberedValue(), boxHash)) {
                ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            ComposeOutlines.invokeContent(0, boxContent, new runtime.NodeUpdater(composer), composer, 2058660585);
            androidx.compose.ui.Modifier canvasModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, size);
            composer.startReplaceableGroup(-1633490746);
            // The drawer is rebuilt when the color is known to have changed (group 256), or when
            // its state is uncertain and the composer reports a change.
            boolean colorChanged = ((dirty & 0x380) ^ 0x180) > 256 && composer.changed(color) || (dirty & 0x180) == 256;
            Object rememberedDrawer = composer.rememberedValue();
            if (colorChanged || rememberedDrawer == ComposerKeys.EMPTY) {
                // The drawer captures size as well. A changed size alone does not rebuild it.
                rememberedDrawer = new PlayIconDrawer(size, color);
                composer.updateRememberedValue(rememberedDrawer);
            }
            Function1 onDraw = (Function1) rememberedDrawer;
            composer.end(false);
            Canvases.canvas(canvasModifier, onDraw, composer, 0);
            ComposeOutlines.closeLayout(composer, false, true, false, false);
        }
        // The resolved modifier, which may be the substituted default, is what the restart block
        // receives.
        androidx.compose.ui.Modifier finalModifier = modifier;
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SeparatorRestart(finalModifier, size, color, changed, defaults);
        }
    }

    public static final boolean getEnabledFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    // Full-screen player for the given file with a seek bar, a play/pause button and a close button.
    public static final void showPlayer(File file, q8.a_2 action, i0.p_2 composer, int changed) {
        i0.o0_2 snapshotPolicy = i0.o0_2.j;
        composer.W(212601183);
        // The body is skipped through composer.Q() only when the masked flags equal 18 and
        // composer.E() is true. Otherwise every remembered value and child below is read or
        // emitted again.
        if (((changed | (composer.h(file) ? 4 : 2)) & 0x13) == 18 && composer.E()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            Object rememberedPlaying = composer.G();
            i0.o0_2 empty = i0.k_2.a;
            if (rememberedPlaying == empty) {
                // Each remembered holder is created only while its slot is still empty, so the
                // starting values apply once. They are playing TRUE, position 0, duration 0,
                // player null and seeking FALSE.
                rememberedPlaying = i0.q_2.K(Boolean.TRUE, snapshotPolicy);
                composer.h0(rememberedPlaying);
            }
            i0.t0_2 isPlaying = (i0.t0_2) rememberedPlaying;
            Object rememberedPosition = a5.o_2.k(1849434622, composer, false);
            if (rememberedPosition == empty) {
                rememberedPosition = i0.q_2.K(0, snapshotPolicy);
                composer.h0(rememberedPosition);
            }
            i0.t0_2 position = (i0.t0_2) rememberedPosition;
            Object rememberedDuration = a5.o_2.k(1849434622, composer, false);
            if (rememberedDuration == empty) {
                rememberedDuration = i0.q_2.K(0, snapshotPolicy);
                composer.h0(rememberedDuration);
            }
            i0.t0_2 duration = (i0.t0_2) rememberedDuration;
            Object rememberedPlayer = a5.o_2.k(1849434622, composer, false);
            if (rememberedPlayer == empty) {
                rememberedPlayer = i0.q_2.K(null, snapshotPolicy);
                composer.h0(rememberedPlayer);
            }
            i0.t0_2 player = (i0.t0_2) rememberedPlayer;
            Object rememberedSeeking = a5.o_2.k(1849434622, composer, false);
            if (rememberedSeeking == empty) {
                rememberedSeeking = i0.q_2.K(Boolean.FALSE, snapshotPolicy);
                composer.h0(rememberedSeeking);
            }
            i0.t0_2 isSeeking = (i0.t0_2) rememberedSeeking;
            composer.s(false);
            composer.V(-1746271574);
            Object rememberedEffect = composer.G();
            if (rememberedEffect == empty) {
                // Remembered once, so the same effect block, bound to player, isSeeking and
                // position, is reused across recompositions.
                rememberedEffect = new androidx.compose.ui.platform.s1_2(player, isSeeking, position, null, 15);
                composer.h0(rememberedEffect);
            }
            q8.e_2 effect = (q8.e_2) rememberedEffect;
            composer.s(false);
            i0.q_2.e(composer, c8.j_2.a, effect);
            FillElement fillModifier = androidx.compose.foundation.layout.d.c;
            long backgroundColor = z0.p_2.b;
            a0.d backgroundShape = z0.c0_2.a;
            u0.m_2 screenModifier = androidx.compose.foundation.a_2.a(fillModifier, backgroundColor, backgroundShape);
            composer.V(733328855);
            u0.d boxAlignment = u0.a_2.f;
            m1.c0_2 boxPolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(screenModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setMeasurePolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            // The node's hash is written only when the node is being inserted or the stored hash
            // differs, which avoids a redundant set on every recomposition.
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, 0, 2058660585);
            composer.V(-1224400529);
            boolean fileChanged = composer.h(file);
            Object rememberedFactory = composer.G();
            // Only this factory is rebuilt when the file changes. It then captures the same state
            // holders, so position, duration, playing state and player carry over into the new
            // factory.
            if (fileChanged || rememberedFactory == empty) {
                // Gets the file together with every playback holder. That lets the view it creates
                // fill duration and position and store the player it opens.
                rememberedFactory = new ComposeAction(1, duration, isPlaying, file, position, player);
                composer.h0(rememberedFactory);
            }
            q8.c_2 viewFactory = (q8.c_2) rememberedFactory;
            Object rememberedUpdate = a5.o_2.k(-1633490746, composer, false);
            if (rememberedUpdate == empty) {
                rememberedUpdate = new FormInputHandler((MutableState) isPlaying, (MutableState) isSeeking, 15);
                composer.h0(rememberedUpdate);
            }
            q8.c_2 viewUpdate = (q8.c_2) rememberedUpdate;
            composer.s(false);
            // The factory is emitted before the control panel and the close button, so both of
            // those sit over the full-size view.
            i2.j_2.a(viewFactory, fillModifier, viewUpdate, composer, 432);
            u0.d panelAlignment = u0.a_2.m;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            u0.j_2 companion = u0.j_2.b;
            // The panel spans the full width at the alignment taken from the outer box. Its
            // background is the screen background color at 0.7 alpha.
            u0.m_2 panelModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.d(boxScope.a(companion, panelAlignment), 1.0F),
                    z0.p_2.b(0.7F, backgroundColor), backgroundShape);
            float padding = 16;
            u0.m_2 paddedPanel = androidx.compose.foundation.layout.a_2.j(panelModifier, padding);
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, u0.a_2.q, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            q0.b_2 columnContent = zc.b(paddedPanel);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setMeasurePolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            i0.z0_2.y(composer, columnContent, composer, 0, 2058660585);
            u0.m_2 progressRowModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            u0.c_2 progressRowAlignment = u0.a_2.p;
            composer.V(693286680);
            m1.c0_2 progressRowPolicy = u.s0_2.a(u.i_2.a, progressRowAlignment, composer);
            composer.V(-1323940314);
            int progressRowHash = composer.O;
            q0.d progressRowLocals = composer.n();
            q0.b_2 progressRowContent = zc.b(progressRowModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, progressRowPolicy, setMeasurePolicy);
            i0.q_2.S(composer, progressRowLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), progressRowHash)) {
                p.a_2.p(progressRowHash, composer, progressRowHash, setHash);
            }
            i0.z0_2.y(composer, progressRowContent, composer, 0, 2058660585);
            String positionText = formatDuration(((Number) position.getValue()).intValue());
            long contentColor = z0.p_2.f;
            androidx.compose.material3.f6.b(positionText, null, contentColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 131058);
            float spacing = 8;
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(companion, spacing));
            // The duration > 0 guard avoids dividing by zero before the duration is known. For
            // example, position 30000 and duration 120000 give 0.25, and duration 0 gives 0.
            float progress = ((Number) duration.getValue()).intValue() > 0
                    ? (float) ((Number) position.getValue()).intValue() / ((Number) duration.getValue()).intValue() : 0.0F;
            u0.m_2 sliderModifier = u.t0_2.a(companion);
            androidx.compose.material3.u3_2 sliderColors = androidx.compose.material3.f1_2.e(contentColor, ColorPalette.accent,
                    z0.p_2.b(0.5F, z0.p_2.d), composer, 1012);
            composer.V(-1746271574);
            Object rememberedSeek = composer.G();
            if (rememberedSeek == empty) {
                // Captures holders, not values, so a callback remembered once still reads current
                // duration and position.
                rememberedSeek = new SetupStepHandler((MutableState) isSeeking, (MutableState) duration, (MutableState) position, 1);
                composer.h0(rememberedSeek);
            }
            q8.c_2 onSeek = (q8.c_2) rememberedSeek;
            Object rememberedSeekFinished = a5.o_2.k(-1224400529, composer, false);
            if (rememberedSeekFinished == empty) {
                // When a seek ends, this handler gets the player, position, seeking flag and
                // playing flag together, so it can apply the final position and leave seeking
                // mode.
                rememberedSeekFinished = new PlaybackStateUpdater((MutableState) player, (MutableState) position, (MutableState) isSeeking, (MutableState) isPlaying, 1);
                composer.h0(rememberedSeekFinished);
            }
            q8.a_2 onSeekFinished = (q8.a_2) rememberedSeekFinished;
            composer.s(false);
            androidx.compose.material3.q4_2.a(progress, onSeek, sliderModifier, false, null, 0, onSeekFinished, sliderColors, null, composer, 1572912, 312);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(companion, spacing));
            androidx.compose.material3.f6.b(formatDuration(((Number) duration.getValue()).intValue()), null, contentColor, ab.b(12), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            p.a_2.t(composer, false, true, false, false);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, padding));
            u0.m_2 controlsModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            u.c_2 controlsArrangement = u.i_2.d;
            composer.V(693286680);
            u0.c_2 controlsAlignment = u0.a_2.o;
            m1.c0_2 controlsPolicy = u.s0_2.a(controlsArrangement, controlsAlignment, composer);
            composer.V(-1323940314);
            int controlsHash = composer.O;
            q0.d controlsLocals = composer.n();
            q0.b_2 controlsContent = zc.b(controlsModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, controlsPolicy, setMeasurePolicy);
            i0.q_2.S(composer, controlsLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), controlsHash)) {
                p.a_2.p(controlsHash, composer, controlsHash, setHash);
            }
            i0.z0_2.y(composer, controlsContent, composer, 0, 2058660585);
            // The toggle button is 60 in size and the close button is 40. Both use the same shape
            // from buttonShape.
            u0.m_2 buttonSize = androidx.compose.foundation.layout.d.l(companion, 60);
            a0.d buttonShape = a0.e_2.a;
            u0.m_2 buttonBackground = androidx.compose.foundation.a_2.a(o5.v5_2.a(buttonSize, buttonShape), z0.p_2.b(0.2F, contentColor), backgroundShape);
            composer.V(-1633490746);
            Object rememberedToggle = composer.G();
            if (rememberedToggle == empty) {
                rememberedToggle = new StateUpdateTask((app.state.t0_2) player, (app.state.t0_2) isPlaying, 27);
                composer.h0(rememberedToggle);
            }
            q8.a_2 onToggle = (q8.a_2) rememberedToggle;
            composer.s(false);
            // The click handler is remembered once and flips playback through the player and
            // isPlaying holders.
            u0.m_2 toggleModifier = androidx.compose.foundation.a_2.e(buttonBackground, false, onToggle, 7);
            u0.d buttonAlignment = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 togglePolicy = u.p_2.c(buttonAlignment, false, composer);
            composer.V(-1323940314);
            int toggleHash = composer.O;
            q0.d toggleLocals = composer.n();
            q0.b_2 toggleContent = zc.b(toggleModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, togglePolicy, setMeasurePolicy);
            i0.q_2.S(composer, toggleLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), toggleHash)) {
                p.a_2.p(toggleHash, composer, toggleHash, setHash);
            }
            i0.z0_2.y(composer, toggleContent, composer, 0, 2058660585);
            // A true value draws two bars, and false draws the icon in the else branch. isPlaying
            // starts as TRUE, so the bars show before any toggle.
            if ((Boolean) isPlaying.getValue()) {
                // Two rounded bars side by side
                composer.V(607032986);
                m1.c0_2 barsPolicy = p.a_2.m(4, composer, 693286680, controlsAlignment, composer);
                composer.V(-1323940314);
                int barsHash = composer.O;
                q0.d barsLocals = composer.n();
                q0.b_2 barsContent = zc.b(companion);
                composer.Y();
                if (composer.N) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                i0.q_2.S(composer, barsPolicy, setMeasurePolicy);
                i0.q_2.S(composer, barsLocals, setLocals);
                if (composer.N || !r8.h_2.a(composer.G(), barsHash)) {
                    p.a_2.p(barsHash, composer, barsHash, setHash);
                }
                i0.z0_2.y(composer, barsContent, composer, 0, 2058660585);
                float barWidth = 6;
                u0.m_2 barWidthModifier = androidx.compose.foundation.layout.d.o(companion, barWidth);
                float barHeight = 24;
                u0.m_2 barModifier = androidx.compose.foundation.layout.d.f(barWidthModifier, barHeight);
                float barCorner = 1;
                u.p_2.a(androidx.compose.foundation.a_2.a(barModifier, contentColor, a0.e_2.b(barCorner)), composer, 0);
                u.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.o(companion,
                        barWidth), barHeight), contentColor, a0.e_2.b(barCorner)), composer, 0);
                // These ends must match the group and node starts opened for the bars row and the
                // enclosing slots. Changing the nesting above means changing this sequence as
                // well.
                composer.s(false);
                composer.s(true);
                composer.s(false);
                composer.s(false);
                composer.s(false);
            } else {
                composer.V(607890601);
                float iconSize = 32;
                u0.m_2 iconModifier = androidx.compose.foundation.layout.d.l(companion, iconSize);
                composer.V(1849434622);
                Object rememberedLayer = composer.G();
                if (rememberedLayer == empty) {
                    rememberedLayer = new CallActionHandler(16);
                    composer.h0(rememberedLayer);
                }
                q8.c_2 layerBlock = (q8.c_2) rememberedLayer;
                composer.s(false);
                u0.m_2 layeredIcon = androidx.compose.ui.graphics.a_2.a(iconModifier, layerBlock);
                composer.V(733328855);
                m1.c0_2 iconPolicy = u.p_2.c(boxAlignment, false, composer);
                composer.V(-1323940314);
                int iconHash = composer.O;
                q0.d iconLocals = composer.n();
                q0.b_2 iconContent = zc.b(layeredIcon);
                composer.Y();
                if (composer.N) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                i0.q_2.S(composer, iconPolicy, setMeasurePolicy);
                i0.q_2.S(composer, iconLocals, setLocals);
                if (composer.N || !r8.h_2.a(composer.G(), iconHash)) {
                    p.a_2.p(iconHash, composer, iconHash, setHash);
                }
                i0.z0_2.y(composer, iconContent, composer, 0, 2058660585);
                u0.m_2 canvasModifier = androidx.compose.foundation.layout.d.l(companion, iconSize);
                composer.V(1849434622);
                Object rememberedDraw = composer.G();
                if (rememberedDraw == empty) {
                    rememberedDraw = new CallActionHandler(17);
                    composer.h0(rememberedDraw);
                }
                q8.c_2 drawBlock = (q8.c_2) rememberedDraw;
                composer.s(false);
                pe.a(canvasModifier, drawBlock, composer, 54);
                p.a_2.t(composer, false, true, false, false);
                composer.s(false);
            }
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
            u0.m_2 closeBackground = androidx.compose.foundation.a_2.a(o5.v5_2.a(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(boxScope.a(companion,
                    u0.a_2.h), padding), 40), buttonShape), z0.p_2.b(0.5F, backgroundColor), backgroundShape);
            composer.V(-1633490746);
            Object rememberedClose = composer.G();
            if (rememberedClose == empty) {
                // Created only on the first composition. It keeps the action and player holder
                // from that time, even if a later call passes a different action.
                rememberedClose = new app.call2.PlaybackStateAction(q8.Action.of(action), (app.state.MutableState) player, 1);
                composer.h0(rememberedClose);
            }
            q8.Action onClose = (q8.Action) rememberedClose;
            composer.s(false);
            u0.m_2 closeModifier = androidx.compose.foundation.a_2.e(closeBackground, false, onClose, 7);
            composer.V(733328855);
            m1.c0_2 closePolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int closeHash = composer.O;
            q0.d closeLocals = composer.n();
            q0.b_2 closeContent = zc.b(closeModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, closePolicy, setMeasurePolicy);
            i0.q_2.S(composer, closeLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), closeHash)) {
                p.a_2.p(closeHash, composer, closeHash, setHash);
            }
            i0.z0_2.y(composer, closeContent, composer, 0, 2058660585);
            long closeTextSize = ab.b(24);
            androidx.compose.material3.f6.b("×", boxScope.a(companion, buttonAlignment), contentColor, closeTextSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3462, 0, 131056);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            // The restart block repeats this call with the same file, action and changed flags
            // when this scope is invalidated.
            scopeUpdate.d = new RestartGroupLambda(file, action, changed, 5);
        }
    }

    /**
     * The holder must contain a non-null Boolean. A null value fails on unboxing, and any other
     * type fails on the cast.
     */
    public static final boolean isPlayingState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    // Stops and frees the player, deletes its file and restores the normal audio mode.
    public static final void releasePlayer(Context context, i0.t0_2 playerState, i0.t0_2 fileState, i0.t0_2 sourceState) {
        // Each release step has its own try. A throw from stop(), such as MediaPlayer's
        // IllegalStateException in a state where stop is not allowed, still lets reset() and
        // release() run.
        try {
            MediaPlayer value = (MediaPlayer) playerState.getValue();
            if (value != null) {
                value.stop();
            }
        } catch (Throwable ignored) {
        }
        try {
            MediaPlayer value2 = (MediaPlayer) playerState.getValue();
            if (value2 != null) {
                value2.reset();
            }
        } catch (Throwable ignored2) {
        }
        try {
            MediaPlayer value3 = (MediaPlayer) playerState.getValue();
            if (value3 != null) {
                value3.release();
            }
        } catch (Throwable ignored3) {
        }
        // Cleared only after release(), so later readers of the holder see null rather than a
        // released MediaPlayer.
        playerState.setValue(null);
        try {
            File value4 = (File) fileState.getValue();
            if (value4 != null) {
                // The boolean result of delete() is ignored, so a file that cannot be removed is
                // left on disk without any signal.
                value4.delete();
            }
        } catch (Throwable ignored4) {
        }
        fileState.setValue(null);
        sourceState.setValue(null);
        // Cast without a null check, so a context that returns no audio service makes setMode
        // throw.
        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = (AudioManager) systemService;
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Same rule as isPlayingState: the holder must contain a non-null Boolean.
     */
    public static final boolean isPreparedState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Uses binary units, with thresholds at 1024, 1024² and 1024³. 1023 gives "1023 B", 1536 gives
     * "1.50 KB" and 1048576 gives "1.00 MB". Negative sizes take the first branch, so -5 gives "-5
     * B".
     */
    public static final String formatFileSize(long j) {
        if (j < 1024) {
            return j + " B";
        }
        if (j < 1048576) {
            double d = j;
            // String.format uses the default locale here, so the decimal separator may be a comma.
            return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d / 1024.0d)}, 1)) + " KB";
        }
        if (j < 1073741824) {
            double d2 = j;
            return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d2 / 1048576.0d)}, 1)) + " MB";
        }
        double d3 = j;
        return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d3 / 1.073741824E9d)}, 1)) + " GB";
    }

    /**
     * Returns whatever the holder contains, including null. A non-String value throws
     * ClassCastException.
     */
    public static final String getStringValue(i0.t0_2 state) {
        return (String) state.getValue();
    }

    // Formats milliseconds as mm:ss.
    public static final String formatDuration(int millis) {
        // Partial seconds are truncated, so 59999 gives "00:59". Negative input yields negative
        // fields.
        int seconds = millis / 1000;
        // Minutes wrap at 60 and hours are dropped. 3725000 ms is 3725 s, which shows as "02:05".
        String str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((seconds / 60) % 60), Integer.valueOf(seconds % 60)}, 2));
        return str;
    }




    // chat save
    /**
     * A message's 保存到本地 chip: MediaSaver variant 1 copies the received file into the shared
     * storage (MediaStore); "已保存到本地" or "保存失败" shows here.
     */
    static q8.c_2 saveAction(MessageManager manager, Context context, i0.p_2 composer) {
        runtime.UiComposer ui = composer;
        ui.startReplaceableGroup(130);
        Object value = ui.rememberedValue();
        if (value == i0.k_2.a) {
            value = i0.q_2.L("");
            ui.updateRememberedValue(value);
        }
        ui.endReplaceableGroup();
        i0.t0_2 status = (i0.t0_2) value;
        String text = (String) status.getValue();
        if (text != null && !text.isEmpty()) {
            standin.compose.Nodes.leaf(ui, 131, "Text", text, null);
        }
        return (q8.c_2) message -> new app.chat.MediaSaver(manager, context, (MutableState) status).invoke(((Message) message).id);
    }

    // chat forward
    /**
     * The forward dialog (TransferScreenContent, "选择转发对象"): opened by a message's 转发 chip
     * through the returned opener; lists the friends, and its confirm button forwards the message
     * (StateTask kind 4). The result ("已转发" or why not) shows under it.
     */
    static q8.c_2 forwardDialog(MessageManager manager, i0.p_2 composer) {
        runtime.UiComposer ui = composer;
        i0.t0_2[] states = new i0.t0_2[4];
        for (int k = 0; k < states.length; k++) {
            ui.startReplaceableGroup(120 + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                value = i0.q_2.L(k == 0 ? (Object) Boolean.FALSE : k == 3 ? null : "");
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            states[k] = (i0.t0_2) value;
        }
        // 0 the dialog is open, 1 the chosen friend, 2 the result, 3 the message to forward.
        i0.t0_2 open = states[0];
        standin.compose.Nodes.node(ui, 124, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            if ((Boolean) open.getValue()) {
                new app.chat.TransferScreenContent(new ArrayList(manager.friends), states[1], manager, open, states[2],
                        states[3]).z(u.t_2.INSTANCE, composer, Integer.valueOf(0));
            }
            String result = (String) states[2].getValue();
            if (result != null && !result.isEmpty()) {
                standin.compose.Nodes.leaf(ui, 1, "Text", result, null);
            }
        });
        return (q8.c_2) message -> {
            states[3].setValue(((Message) message).id);
            states[2].setValue("");
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    // chat attachments
    /**
     * The "更多" button under the input row and the panel it opens: the location item
     * (LocationItemContent; a tap finds a fix, or after 10 s sends the default location, through
     * sendLocationMessage). The panel closes once an item ran; the location's status text shows
     * below it.
     */
    static void attachmentPanel(MessageManager manager, String chatId, boolean isGroup, Context context, i0.p_2 composer) {
        runtime.UiComposer ui = composer;
        i0.t0_2[] states = new i0.t0_2[6];
        for (int k = 0; k < states.length; k++) {
            ui.startReplaceableGroup(100 + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                Object initial;
                switch (k) {
                    case 0: case 1: initial = Boolean.FALSE; break;
                    case 2: initial = Long.valueOf(0L); break;
                    case 4: initial = ""; break;
                    case 5: initial = Boolean.TRUE; break;
                    default: initial = null;
                }
                value = i0.q_2.L(initial);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            states[k] = (i0.t0_2) value;
        }
        i0.t0_2 open = states[0];
        // The location permission asked for by the location item when it is missing. The item's
        // in-progress flag is cleared on the answer; a grant goes on with the lookup.
        ui.startReplaceableGroup(106);
        Object holder = ui.rememberedValue();
        if (holder == i0.k_2.a) {
            r8.q_2 launcherHolder = new r8.q_2(0);
            launcherHolder.f = ((androidx.activity.ComponentActivity) context).getActivityResultRegistry().register(
                    "chat_location_" + chatId, new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                    granted -> {
                        states[1].setValue(Boolean.FALSE);
                        if ((Boolean) granted) {
                            new app.chat.LocationLoader(manager.getFeature("location").enabled, states[1], states[2], states[3],
                                    states[4], context, launcherHolder, manager, chatId, isGroup, chatId, open).f();
                        }
                    });
            holder = launcherHolder;
            ui.updateRememberedValue(holder);
        }
        ui.endReplaceableGroup();
        r8.q_2 resultHolder = (r8.q_2) holder;
        // The picked file as (Uri, name), the sending flag, the progress and the status text, and
        // the file picker ("*/*") whose result is held there until 发送文件 sends it
        // (VoiceMessageTask mode 1).
        i0.t0_2[] file = new i0.t0_2[4];
        for (int k = 0; k < file.length; k++) {
            ui.startReplaceableGroup(108 + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                value = i0.q_2.L(k == 1 ? (Object) Boolean.FALSE : k == 2 ? (Object) Float.valueOf(0f) : k == 3 ? "" : null);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            file[k] = (i0.t0_2) value;
        }
        ui.startReplaceableGroup(112);
        Object fileLauncher = ui.rememberedValue();
        if (fileLauncher == i0.k_2.a) {
            fileLauncher = ((androidx.activity.ComponentActivity) context).getActivityResultRegistry().register(
                    "chat_pick_file_" + chatId, new androidx.activity.result.contract.ActivityResultContracts.GetContent(),
                    uri -> {
                        if (uri != null) {
                            file[0].setValue(new Pair(uri, resolveFileName(context, (Uri) uri)));
                        }
                    });
            ui.updateRememberedValue(fileLauncher);
        }
        ui.endReplaceableGroup();
        b.i_2 filePicker = (b.i_2) fileLauncher;
        boolean locationEnabled = manager.getFeature("location").enabled;
        standin.compose.Nodes.node(ui, 107, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.node(ui, 1, "Button", null, standin.compose.Mod.with(null, "clickable",
                    new standin.compose.UiNode.Clickable(true, () -> {
                        open.setValue(!(Boolean) open.getValue());
                        return Unit.INSTANCE;
                    })), java.util.Collections.emptyMap(),
                    () -> standin.compose.Nodes.leaf(ui, 1, "Text", "更多", null));
            if ((Boolean) open.getValue()) {
                new app.chat.FilePickerButtonContent(context, filePicker, isGroup, true, file[0], file[1], file[3], open,
                        states[5]).invoke(null, composer, Integer.valueOf(0));
            }
            Pair picked = (Pair) file[0].getValue();
            if (picked != null) {
                standin.compose.Nodes.leaf(ui, 3, "Text", "已选择: " + picked.getSecond(), null);
                app.chat.VoiceMessageTask sendFile = new app.chat.VoiceMessageTask((MutableState) file[0], (MutableState) file[1],
                        (MutableState) file[2], (MutableState) file[3], (MutableState) file[3], manager, chatId, chatId, false);
                standin.compose.Nodes.node(ui, 4, "Button", null, standin.compose.Mod.with(null, "clickable",
                        new standin.compose.UiNode.Clickable(true, () -> {
                            sendFile.invoke();
                            file[0].setValue(null);
                            return Unit.INSTANCE;
                        })), java.util.Collections.emptyMap(),
                        () -> standin.compose.Nodes.leaf(ui, 1, "Text", "发送文件", null));
            }
            mediaPickerItem(manager, chatId, isGroup, context, open, composer);
            cameraItem(manager, chatId, isGroup, context, open, composer);
            if ((Boolean) open.getValue() && locationEnabled) {
                new app.chat.LocationItemContent(isGroup, true, locationEnabled, states[1], states[2], states[3], states[4],
                        context, resultHolder, manager, chatId, chatId, open, states[5]).z(null, composer, Integer.valueOf(0));
            }
            String status = (String) states[4].getValue();
            if (status != null && !status.isEmpty()) {
                standin.compose.Nodes.leaf(ui, 2, "Text", status, null);
            }
        });
    }

    /**
     * The decompiler's helper for the catch-all around a body that may throw a checked exception
     * its Java signature does not declare: rethrows the exception unchanged.
     */
    private static RuntimeException rethrow$(Throwable throwable) {
        throw ChatScreenKt.<RuntimeException>sneakyThrow(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // call-up
    /**
     * The chat's call-up of an offline friend: while the friend is offline, "呼叫上线" asks for
     * the SMS permission; once it is granted ActionTask mode 2 has callFriend text the friend a
     * short link from the server (or the server text it, in carrier mode). The outcome (a Pair or a
     * line) is shown beside it.
     */
    public static final void callUpButton(runtime.UiComposer ui, MessageManager manager, String chatId, String myId,
            Context context, i0.t0_2 online) {
        ui.startReplaceableGroup(23);
        Object remembered = ui.rememberedValue();
        if (remembered == i0.k_2.a) {
            i0.t0_2 outcome = (i0.t0_2) i0.q_2.L(null);
            i0.t0_2 pendingFriend = (i0.t0_2) i0.q_2.L(null);
            app.chat.ActionTask onResult = new app.chat.ActionTask((MutableState) pendingFriend, manager,
                    new FriendPhoneNumberManager(context), (MutableState) outcome, myId, manager.transport.serverUrl,
                    new CallNumberModeManager(context), new SmsSender(context));
            Object launcher = ((androidx.activity.ComponentActivity) context).getActivityResultRegistry().register(
                    "chat_call_up_" + chatId,
                    new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), onResult::I);
            remembered = new Object[] {launcher, outcome, pendingFriend};
            ui.updateRememberedValue(remembered);
        }
        ui.endReplaceableGroup();
        Object[] parts = (Object[]) remembered;
        activity.ImageCallback launcher = (activity.ImageCallback) parts[0];
        i0.t0_2 outcome = (i0.t0_2) parts[1];
        i0.t0_2 pendingFriend = (i0.t0_2) parts[2];
        if (!(Boolean) online.getValue()) {
            kotlin.jvm.functions.Function0 callUp = () -> {
                pendingFriend.setValue(chatId);
                launcher.launch("android.permission.SEND_SMS");
                return Unit.INSTANCE;
            };
            standin.compose.Nodes.node(ui, 3, "Button", null, standin.compose.Mod.with(null, "clickable",
                    new standin.compose.UiNode.Clickable(true, callUp)), java.util.Collections.emptyMap(),
                    () -> standin.compose.Nodes.leaf(ui, 1, "Text", "呼叫上线", null));
        }
        Object shown = outcome.getValue();
        if (shown != null) {
            standin.compose.Nodes.leaf(ui, 4, "Text",
                    String.valueOf(shown instanceof kotlin.Pair ? ((kotlin.Pair) shown).getSecond() : shown), null);
        }
    }

    // groups

    /**
     * The group's settings under the chat's title bar: 群设置 opens them; the name (GroupActionTask
     * mode 1, at most 40 characters; the result shows as status text), the owner's member list, and
     * 解散群组 for the owner or 退出群组 for a member (ActionButtonContent → GroupExitAction); once
     * the group is gone here, onLeave goes back.
     */
    static void groupSettings(MessageManager manager, String groupId, kotlin.jvm.functions.Function0 onLeave,
            i0.t0_2 rooms, runtime.UiComposer ui) {
        // rooms is the chat's state that its ChatMessageListener sets when the group list changes
        // (notifyRoomsLoaded): reading it here redraws the settings with the new group.
        rooms.getValue();
        ChatGroup group = manager.findGroup(groupId);
        i0.t0_2[] states = new i0.t0_2[6];
        for (int k = 0; k < states.length; k++) {
            ui.startReplaceableGroup(100 + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                value = i0.q_2.L(k == 0 || k == 3 ? (Object) Boolean.FALSE
                        : k == 1 ? (group == null ? "" : group.name) : k == 5 ? java.util.Collections.emptySet() : "");
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            states[k] = (i0.t0_2) value;
        }
        i0.t0_2 open = states[0];
        i0.t0_2 name = states[1];
        i0.t0_2 status = states[2];
        i0.t0_2 busy = states[3];
        i0.t0_2 other = states[4];
        standin.compose.Nodes.node(ui, 301, "Button", null, standin.compose.Mod.with(null, "clickable",
                new standin.compose.UiNode.Clickable(true, (kotlin.jvm.functions.Function0) () -> {
                    open.setValue(!Boolean.TRUE.equals(open.getValue()));
                    return Unit.INSTANCE;
                })), java.util.Collections.emptyMap(),
                () -> standin.compose.Nodes.leaf(ui, 1, "Text", "群设置", null));
        if (!Boolean.TRUE.equals(open.getValue()) || group == null) {
            return;
        }
        boolean owner = manager.userId.equals(group.creatorId);
        standin.compose.Nodes.node(ui, 302, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.input(ui, 1, "TextField", (String) name.getValue(), null, new java.util.HashMap<>(),
                    (kotlin.jvm.functions.Function1) value -> {
                        name.setValue(value);
                        return Unit.INSTANCE;
                    }, null,
                    () -> standin.compose.Nodes.node(ui, 1, "Label", null, null, java.util.Collections.emptyMap(),
                            () -> standin.compose.Nodes.leaf(ui, 1, "Text", "群名称", null)));
            app.chat.GroupActionTask rename = new app.chat.GroupActionTask(manager, groupId, (MutableState) name,
                    (MutableState) status, (MutableState) busy, (MutableState) other, (MutableState) other);
            standin.compose.Nodes.node(ui, 2, "Button", null, standin.compose.Mod.with(null, "clickable",
                    new standin.compose.UiNode.Clickable(true, (kotlin.jvm.functions.Function0) rename::run)),
                    java.util.Collections.emptyMap(), () -> standin.compose.Nodes.leaf(ui, 1, "Text", "修改群名", null));
            String text = (String) status.getValue();
            if (!text.isEmpty()) {
                standin.compose.Nodes.leaf(ui, 3, "Text", text, null);
            }
            groupAnnouncements(manager, group, owner, ui);
            groupVotes(manager, group, ui);
            groupSpeaking(manager, group, owner, ui);
            if (owner) {
                groupMembers(manager, group, status, busy, states[5], ui);
            }
            ui.startReplaceableGroup(4);
            new app.chat.ActionButtonContent(manager, groupId, (q8.a_2) () -> onLeave.invoke(), open, other,
                    owner ? 0 : 1).B(ui, 0);
            ui.endReplaceableGroup();
        });
    }

    /**
     * The owner's member list: 移除 beside each other member (removeGroupMember, RemoveItemAction
     * shows the result), and the friends not yet in the group to tick and add (MediaPickerContent
     * kind 1's button, GroupActionTask mode 0; MemberResultCallback shows the result).
     */
    static void groupMembers(MessageManager manager, ChatGroup group, i0.t0_2 status, i0.t0_2 busy, i0.t0_2 picked,
            runtime.UiComposer ui) {
        java.util.LinkedHashSet<String> memberIds = new java.util.LinkedHashSet<>();
        for (Object item : group.members) {
            memberIds.add(((GroupMember) item).userId);
        }
        standin.compose.Nodes.node(ui, 5, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            for (Object item : group.members) {
                GroupMember member = (GroupMember) item;
                if (member.userId.equals(manager.userId)) {
                    continue;
                }
                ui.real.startMovableGroup(1, member.userId);
                String label = "移除 " + manager.displayNameOf(member.userId);
                app.chat.RemoveItemAction onResult = new app.chat.RemoveItemAction(manager, member, (MutableState) status);
                standin.compose.Nodes.node(ui, 1, "Button", null, standin.compose.Mod.with(null, "clickable",
                        new standin.compose.UiNode.Clickable(true, (kotlin.jvm.functions.Function0) () -> {
                            manager.removeGroupMember(group.id, member.userId, onResult);
                            return Unit.INSTANCE;
                        })), java.util.Collections.emptyMap(),
                        () -> standin.compose.Nodes.leaf(ui, 1, "Text", label, null));
                ui.real.endMovableGroup();
            }
            java.util.Set chosen = (java.util.Set) picked.getValue();
            ArrayList<app.call.Friend> friends;
            synchronized (manager.friends) {
                friends = new ArrayList<>(manager.friends);
            }
            for (app.call.Friend friend : friends) {
                if (memberIds.contains(friend.id)) {
                    continue;
                }
                ui.real.startMovableGroup(2, friend.id);
                standin.compose.Nodes.input(ui, 1, "Checkbox", manager.displayNameOf(friend.id), null,
                        new java.util.HashMap<>(), (kotlin.jvm.functions.Function1) on -> {
                            java.util.LinkedHashSet next = new java.util.LinkedHashSet((java.util.Set) picked.getValue());
                            if (Boolean.TRUE.equals(on)) {
                                next.add(friend.id);
                            } else {
                                next.remove(friend.id);
                            }
                            picked.setValue(next);
                            return Unit.INSTANCE;
                        }, Boolean.valueOf(chosen.contains(friend.id)), null);
                ui.real.endMovableGroup();
            }
            // 添加成员: MediaPickerContent kind 1, whose button runs GroupActionTask mode 0.
            ui.startReplaceableGroup(3);
            new app.chat.MediaPickerContent(manager.userId, memberIds, manager, group.id, (MutableState) picked,
                    (MutableState) status, (MutableState) busy, 1).invoke(ui, Integer.valueOf(0));
            ui.endReplaceableGroup();
        });
    }

    // group announcements

    /** A clickable button showing one text. */
    static void groupButton(runtime.UiComposer ui, int key, String label, kotlin.jvm.functions.Function0 onClick) {
        standin.compose.Nodes.node(ui, key, "Button", null, standin.compose.Mod.with(null, "clickable",
                new standin.compose.UiNode.Clickable(true, onClick)), java.util.Collections.emptyMap(),
                () -> standin.compose.Nodes.leaf(ui, 1, "Text", label, null));
    }

    /** A text field with its label. */
    static void groupField(runtime.UiComposer ui, int key, String label, i0.t0_2 state) {
        standin.compose.Nodes.input(ui, key, "TextField", String.valueOf(state.getValue()), null, new java.util.HashMap<>(),
                (kotlin.jvm.functions.Function1) value -> {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }, null,
                () -> standin.compose.Nodes.node(ui, 1, "Label", null, null, java.util.Collections.emptyMap(),
                        () -> standin.compose.Nodes.leaf(ui, 1, "Text", label, null)));
    }

    /** Remembered states of a section, made from the initial values the first time. */
    static i0.t0_2[] groupStates(runtime.UiComposer ui, int key, Object... initial) {
        i0.t0_2[] states = new i0.t0_2[initial.length];
        for (int k = 0; k < initial.length; k++) {
            ui.startReplaceableGroup(key + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                value = i0.q_2.L(initial[k]);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            states[k] = (i0.t0_2) value;
        }
        return states;
    }

    /**
     * The group's announcements: each with 删除公告 for the owner and its author (StateTask kind 6),
     * and the form to publish one (title, content; 发布公告 runs ChatSuspendAction kind 0, the
     * action PublishAnnouncementAction's button holds; no end time).
     */
    static void groupAnnouncements(MessageManager manager, ChatGroup group, boolean owner, runtime.UiComposer ui) {
        i0.t0_2[] s = groupStates(ui, 400, manager.getAnnouncements(group.id), "", "", Long.valueOf(-1L), Boolean.FALSE, "", "");
        i0.t0_2 list = s[0];
        i0.t0_2 title = s[1];
        i0.t0_2 content = s[2];
        i0.t0_2 published = s[5];
        i0.t0_2 error = s[6];
        // A member's received announcement is kept with the group text that brought it.
        manager.groupExtrasVersion.getValue();
        List shown = manager.getAnnouncements(group.id);
        if (!shown.equals(list.getValue())) {
            list.setValue(shown);
        }
        standin.compose.Nodes.node(ui, 400, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.leaf(ui, 1, "Text", "群公告", null);
            for (Object item : (List) list.getValue()) {
                app.call.GroupAnnouncement announcement = (app.call.GroupAnnouncement) item;
                ui.real.startMovableGroup(2, announcement.id);
                standin.compose.Nodes.leaf(ui, 1, "Text", announcement.title + ": " + announcement.content, null);
                if (owner || manager.userId.equals(announcement.creatorId)) {
                    q8.a_2 delete = new app.call.StateTask(6, (MutableState) list, (MutableState) error, manager, group.id,
                            announcement);
                    groupButton(ui, 2, "删除公告 " + announcement.title, delete::f);
                }
                ui.real.endMovableGroup();
            }
            groupField(ui, 3, "公告标题", title);
            groupField(ui, 4, "公告内容", content);
            app.chat.ChatSuspendAction publish = new app.chat.ChatSuspendAction(manager, group.id, title, content, s[3],
                    error, list, s[4], published, 0);
            groupButton(ui, 5, "发布公告", () -> {
                error.setValue("");
                published.setValue("");
                return publish.f();
            });
            for (i0.t0_2 note : new i0.t0_2[] {published, error}) {
                if (!String.valueOf(note.getValue()).isEmpty()) {
                    standin.compose.Nodes.leaf(ui, note == published ? 6 : 7, "Text", String.valueOf(note.getValue()), null);
                }
            }
        });
    }

    // group votes

    /**
     * The group's votes, each as its VoteSummaryCard (同意 / 不同意 through VoteCastCallback kind 0,
     * 结束投票 through BackgroundActionTask kind 2, 删除投票 through DeleteVoteAction), and the form
     * to start one (投票事项; 发起投票 runs GroupTask kind 1; no deadlines). The votes are asked for
     * when the settings open (get-group-votes) and kept current by the server's pushes.
     */
    static void groupVotes(MessageManager manager, ChatGroup group, runtime.UiComposer ui) {
        i0.t0_2[] s = groupStates(ui, 500, null, "", Long.valueOf(-1L), Long.valueOf(-1L), Boolean.FALSE, "", "");
        i0.t0_2 asked = s[0];
        i0.t0_2 topic = s[1];
        i0.t0_2 started = s[5];
        i0.t0_2 result = s[6];
        if (asked.getValue() == null) {
            asked.setValue(Boolean.TRUE);
            manager.requestGroupVotes(group.id);
        }
        manager.groupExtrasVersion.getValue();
        List<GroupVote> votes = manager.getVotes(group.id);
        standin.compose.Nodes.node(ui, 500, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.leaf(ui, 1, "Text", "群投票", null);
            for (GroupVote vote : votes) {
                ui.real.startMovableGroup(2, vote.id);
                app.chat.VoteCastCallback cast = new app.chat.VoteCastCallback(manager, group.id, vote, result);
                app.call2.BackgroundActionTask end = new app.call2.BackgroundActionTask(manager, group.id, vote, result, 2);
                app.chat.DeleteVoteAction delete = new app.chat.DeleteVoteAction(manager, group.id, vote, (MutableState) result,
                        (MutableState) result);
                VoteSummaryCard(vote, manager, manager.userId, (Callback1) cast::I, Action.of(end::invoke), Action.of(delete), true,
                        (Composer) ui, 0);
                ui.real.endMovableGroup();
            }
            groupField(ui, 3, "投票事项", topic);
            app.chat.GroupTask create = new app.chat.GroupTask(manager, group.id, (app.state.t0_2) topic,
                    (app.state.t0_2) s[2], (app.state.t0_2) result, (app.state.t0_2) s[3], (app.state.t0_2) s[4],
                    (app.state.t0_2) started);
            groupButton(ui, 4, "发起投票", () -> {
                result.setValue("");
                started.setValue("");
                return create.f();
            });
            for (i0.t0_2 note : new i0.t0_2[] {started, result}) {
                if (!String.valueOf(note.getValue()).isEmpty()) {
                    standin.compose.Nodes.leaf(ui, note == started ? 5 : 6, "Text", String.valueOf(note.getValue()), null);
                }
            }
        });
    }

    // group speaking

    /**
     * Who may speak. The owner sees the free-speech row (FreeSpeechContent → FreeSpeechToggle) and
     * the members' speak applications with 批准 / 拒绝 (MemberRemovalAction kinds 0 and 1); a member
     * who may not speak yet (free speech off, not on the white list) applies with 申请发言
     * (StateTask kind 7) and sees the owner's answer.
     */
    static void groupSpeaking(MessageManager manager, ChatGroup group, boolean owner, runtime.UiComposer ui) {
        i0.t0_2[] s = groupStates(ui, 600, Boolean.valueOf(group.allowFreeChat), "", Boolean.FALSE, Float.valueOf(1f),
                manager.getSpeakRequests(group.id), Boolean.FALSE);
        i0.t0_2 error = s[1];
        i0.t0_2 requests = s[4];
        manager.groupExtrasVersion.getValue();
        List waiting = manager.getSpeakRequests(group.id);
        if (!waiting.equals(requests.getValue())) {
            requests.setValue(waiting);
        }
        standin.compose.Nodes.node(ui, 600, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            if (owner) {
                ui.startReplaceableGroup(1);
                new app.chat.FreeSpeechContent(group.allowFreeChat, true, manager, group.id, s[0], error, s[2], s[3])
                        .z(null, ui, 0);
                ui.endReplaceableGroup();
                for (Object item : (List) requests.getValue()) {
                    app.call.SpeakApplyRequest request = (app.call.SpeakApplyRequest) item;
                    String name = manager.displayNameOf(request.applicantId);
                    ui.real.startMovableGroup(2, request.requestId);
                    standin.compose.Nodes.leaf(ui, 1, "Text", name + " 申请发言", null);
                    groupButton(ui, 2, "批准 " + name,
                            new app.chat.MemberRemovalAction(manager, group.id, request, (MutableState) requests, 0)::f);
                    groupButton(ui, 3, "拒绝 " + name,
                            new app.chat.MemberRemovalAction(manager, group.id, request, (MutableState) requests, 1)::f);
                    ui.real.endMovableGroup();
                }
            } else {
                boolean allowed = group.allowFreeChat || group.whiteList.contains(manager.userId);
                standin.compose.Nodes.leaf(ui, 4, "Text", group.allowFreeChat ? "自由发言：开启"
                        : allowed ? "你已获准发言" : "自由发言：关闭", null);
                if (!allowed) {
                    app.call.StateTask apply = new app.call.StateTask(7, (MutableState) error, (MutableState) s[5], manager,
                            group.id, manager.activity);
                    groupButton(ui, 5, "申请发言", apply::f);
                }
                String answer = manager.speakResults.get(group.id);
                if (answer != null) {
                    standin.compose.Nodes.leaf(ui, 6, "Text", answer.equals("approved") ? "发言申请已通过" : "发言申请被拒绝",
                            null);
                }
            }
            if (!String.valueOf(error.getValue()).isEmpty()) {
                standin.compose.Nodes.leaf(ui, 7, "Text", String.valueOf(error.getValue()), null);
            }
        });
    }

    // chat background
    /**
     * 设置背景 in the chat's title bar opens the chat background dialog (DialogComposablesKt.ContentDialog
     * with the manager's stored settings): a preset or 自定义 (a picked image), blur and opacity,
     * previewed; 保存 keeps them (UiActionTask kind 4, the preferences named by
     * MessageManager.chatBackgroundKey) and closes the dialog, 取消 closes it.
     */
    static void chatBackground(MessageManager manager, i0.t0_2 background, runtime.UiComposer ui) {
        ui.startReplaceableGroup(-1394526200);
        Object remembered = ui.rememberedValue();
        if (remembered == i0.k_2.a) {
            remembered = i0.q_2.L(Boolean.FALSE);
            ui.updateRememberedValue(remembered);
        }
        i0.t0_2 shown = (i0.t0_2) remembered;
        standin.compose.Nodes.node(ui, 1, "Button", null, standin.compose.Mod.with(null, "clickable",
                new standin.compose.UiNode.Clickable(true, () -> {
                    shown.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                })), java.util.Collections.emptyMap(),
                () -> standin.compose.Nodes.leaf(ui, 1, "Text", "设置背景", null));
        if (readBooleanState(shown)) {
            app.function.Action close = app.function.Action.of(() -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
            DialogComposablesKt.ContentDialog(manager, close, (q8.c_2) settings -> {
                        background.setValue(settings);
                        return Unit.INSTANCE;
                    },
                    (app.state.UiComposer) ui, 0);
        }
        ui.endReplaceableGroup();
    }

    // media upload
    /**
     * The panel's photo and video item ("相册", a placeholder label): opens ImagePicker, whose
     * confirmed pick (up to 10 pairs of Uri and name) MediaUploadHandler variant 1 hands to one
     * MediaLoadTask (mode 1) per item: it reads the bytes and sends them (sendFileMessage).
     * Shown below: the status ("准备发送图片 1/2..." and the percentage) and a notice (a size over
     * the limit or an error). Photos picked here are never burned (the burn flag stays false).
     */
    static void mediaPickerItem(MessageManager manager, String chatId, boolean isGroup, Context context, i0.t0_2 panelOpen,
            i0.p_2 composer) {
        runtime.UiComposer ui = composer;
        // picked list, picker shown, sending, progress, status, notice, burn flag
        i0.t0_2[] media = new i0.t0_2[7];
        for (int k = 0; k < media.length; k++) {
            ui.startReplaceableGroup(120 + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                Object initial;
                switch (k) {
                    case 0: initial = java.util.Collections.emptyList(); break;
                    case 1: case 2: case 6: initial = Boolean.FALSE; break;
                    case 3: initial = Float.valueOf(0f); break;
                    default: initial = "";
                }
                value = i0.q_2.L(initial);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            media[k] = (i0.t0_2) value;
        }
        if ((Boolean) panelOpen.getValue()) {
            VoiceMessageRow("\uD83D\uDDBC", "\u76F8\u518C", (q8.a_2) () -> {
                media[1].setValue(Boolean.TRUE);
                panelOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, !(Boolean) media[2].getValue(), 0L, 0.0F, composer, 0, 112);
        }
        if ((Boolean) media[1].getValue()) {
            app.chat.MediaUploadHandler onPicked = new app.chat.MediaUploadHandler((MutableState) media[0],
                    (MutableState) media[1], context, (MutableState) media[2], (MutableState) media[3],
                    (MutableState) media[4], manager, (MutableState) media[5], (MutableState) media[6], isGroup, chatId,
                    chatId);
            ImagePicker(context, onPicked, () -> {
                media[1].setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, (UiComposer) composer, 0);
        }
        String status = (String) media[4].getValue();
        if ((Boolean) media[2].getValue() && !status.isEmpty()) {
            standin.compose.Nodes.leaf(ui, 5, "Text", status + " " + Math.round((Float) media[3].getValue() * 100) + "%", null);
        }
        String notice = (String) media[5].getValue();
        if (!notice.isEmpty()) {
            standin.compose.Nodes.leaf(ui, 6, "Text", notice, null);
        }
    }

    // group friend links
    /**
     * The chat's prompt for a group member's ask to become friends (the oldest one waiting in
     * MessageManager.friendLinkRequesters): 同意 and 拒绝 are MeetingActionBar's buttons, which
     * answer through ChatActionHandler (sendFriendLinkResponse) and close the prompt; the next ask
     * shows after it.
     */
    static void friendLinkPrompt(MessageManager manager, i0.p_2 composer) {
        runtime.UiComposer ui = composer;
        ui.startReplaceableGroup(130);
        Object remembered = ui.rememberedValue();
        if (remembered == i0.k_2.a) {
            i0.t0_2 name = (i0.t0_2) i0.q_2.L(null);
            i0.t0_2 shown = (i0.t0_2) i0.q_2.L(Boolean.FALSE);
            Runnable next = () -> {
                if (!(Boolean) shown.getValue()) {
                    synchronized (manager.friendLinkRequesters) {
                        if (!manager.friendLinkRequesters.isEmpty()) {
                            name.setValue(manager.friendLinkRequesters.get(0));
                            shown.setValue(Boolean.TRUE);
                        }
                    }
                }
            };
            manager.friendLinkListeners.add(next);
            next.run();
            remembered = new FriendLinkHold(new Object[] {name, shown, next}, manager);
            ui.updateRememberedValue(remembered);
        }
        ui.endReplaceableGroup();
        Object[] parts = ((FriendLinkHold) remembered).parts;
        i0.t0_2 name = (i0.t0_2) parts[0];
        i0.t0_2 shown = (i0.t0_2) parts[1];
        if (!(Boolean) shown.getValue()) {
            ((Runnable) parts[2]).run();
            return;
        }
        standin.compose.Nodes.node(ui, 131, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            String id = (String) name.getValue();
            standin.compose.Nodes.leaf(ui, 1, "Text", manager.displayNameOf(id) + " 请求通过群聊添加你为好友", null);
            new app.chat2.MeetingActionBar(0, (app.state.t0_2) name, (app.state.t0_2) shown, manager).B(composer, Integer.valueOf(0));
            new app.chat2.MeetingActionBar(1, (app.state.t0_2) name, (app.state.t0_2) shown, manager).B(composer, Integer.valueOf(0));
        });
    }

    /** The prompt's states and listener; the listener leaves the manager when the chat leaves the screen. */
    private static final class FriendLinkHold implements androidx.compose.runtime.RememberObserver {
        final Object[] parts;
        final MessageManager manager;

        FriendLinkHold(Object[] parts, MessageManager manager) {
            this.parts = parts;
            this.manager = manager;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            this.manager.friendLinkListeners.remove(this.parts[2]);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    // take a photo
    /**
     * The panel's 相机 item (CameraButton → PhotoCaptureAction step 1: with the camera and
     * microphone granted it offers 拍照, else it asks for them), and 拍照 (PhotoCaptureAction step
     * 0: a temp file's Uri given to the camera app, TakePicture); a saved photo goes through
     * CaptureResultHandler state 0 → MediaSendTask kind 0 as camera_<uuid>.jpg (sendFileMessage).
     */
    static void cameraItem(MessageManager manager, String chatId, boolean isGroup, Context context, i0.t0_2 panelOpen,
            i0.p_2 composer) {
        runtime.UiComposer ui = composer;
        // offer shown, photo Uri, sending, progress, status, error, burn flag, enabled
        i0.t0_2[] camera = new i0.t0_2[8];
        for (int k = 0; k < camera.length; k++) {
            ui.startReplaceableGroup(140 + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                Object initial;
                switch (k) {
                    case 0: case 2: case 6: initial = Boolean.FALSE; break;
                    case 3: initial = Float.valueOf(0f); break;
                    case 7: initial = Boolean.TRUE; break;
                    case 1: initial = null; break;
                    default: initial = "";
                }
                value = i0.q_2.L(initial);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            camera[k] = (i0.t0_2) value;
        }
        ui.startReplaceableGroup(150);
        Object launchers = ui.rememberedValue();
        if (launchers == i0.k_2.a) {
            androidx.activity.result.ActivityResultRegistry registry = ((androidx.activity.ComponentActivity) context).getActivityResultRegistry();
            Object permissions = registry.register("chat_camera_permissions_" + chatId,
                    new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    });
            app.chat.CaptureResultHandler onPhoto = new app.chat.CaptureResultHandler(camera[1], context, camera[2], camera[3], camera[4], manager,
                    camera[5], camera[6], isGroup, chatId, chatId, 0);
            Object takePicture = registry.register("chat_take_photo_" + chatId,
                    new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), onPhoto::I);
            launchers = new Object[] {permissions, takePicture};
            ui.updateRememberedValue(launchers);
        }
        ui.endReplaceableGroup();
        Object[] parts = (Object[]) launchers;
        if ((Boolean) panelOpen.getValue()) {
            new app.chat.CameraButton(context, (b.i_2) parts[0], false, false, false, camera[0], panelOpen, camera[7])
                    .z(null, composer, Integer.valueOf(0));
        }
        if ((Boolean) camera[0].getValue()) {
            app.chat.PhotoCaptureAction takePhoto = new app.chat.PhotoCaptureAction((MutableState) camera[0], context,
                    (activity.ImageCallback) parts[1], (MutableState) camera[1]);
            standin.compose.Nodes.node(ui, 7, "Button", null, standin.compose.Mod.with(null, "clickable",
                    new standin.compose.UiNode.Clickable(true, () -> {
                        takePhoto.run();
                        return Unit.INSTANCE;
                    })), java.util.Collections.emptyMap(),
                    () -> standin.compose.Nodes.leaf(ui, 1, "Text", "拍照", null));
        }
        String error = (String) camera[5].getValue();
        if (error != null && !error.isEmpty()) {
            standin.compose.Nodes.leaf(ui, 8, "Text", error, null);
        }
    }

    // meetings

    /**
     * 预约会议 in a group chat, standing in for the missing booking dialog (MeetingReservationContent's
     * row opens it, AudioSettingsPanel variant 1 holds its button): the topic, the group's other
     * members to invite, 视频会议, and 预约, which runs ChatSuspendAction kind 1 (a topic, one to five
     * members, the end after the start) and hands the meeting to onCreateMeeting. The meeting starts
     * in an hour and lasts an hour.
     */
    static void groupMeeting(MessageManager manager, String groupId, Context context, q8.i_2 onCreateMeeting,
            runtime.UiComposer ui) {
        long start = System.currentTimeMillis() + 3_600_000L;
        i0.t0_2[] s = groupStates(ui, 700, Boolean.FALSE, "", java.util.Collections.emptySet(), Long.valueOf(start + 3_600_000L),
                Long.valueOf(start), app.call.CallType.VOICE);
        i0.t0_2 open = s[0];
        i0.t0_2 picked = s[2];
        i0.t0_2 type = s[5];
        ChatGroup group = manager.findGroup(groupId);
        groupButton(ui, 700, "预约会议", () -> {
            open.setValue(!Boolean.TRUE.equals(open.getValue()));
            return Unit.INSTANCE;
        });
        if (!Boolean.TRUE.equals(open.getValue()) || group == null) {
            return;
        }
        standin.compose.Nodes.node(ui, 701, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            groupField(ui, 1, "会议主题", s[1]);
            java.util.Set chosen = (java.util.Set) picked.getValue();
            for (Object item : group.members) {
                String id = ((GroupMember) item).userId;
                if (id.equals(manager.userId)) {
                    continue;
                }
                ui.real.startMovableGroup(2, id);
                standin.compose.Nodes.input(ui, 1, "Checkbox", manager.displayNameOf(id), null, new java.util.HashMap<>(),
                        (kotlin.jvm.functions.Function1) on -> {
                            java.util.LinkedHashSet next = new java.util.LinkedHashSet((java.util.Set) picked.getValue());
                            if (Boolean.TRUE.equals(on)) {
                                next.add(id);
                            } else {
                                next.remove(id);
                            }
                            picked.setValue(next);
                            return Unit.INSTANCE;
                        }, Boolean.valueOf(chosen.contains(id)), null);
                ui.real.endMovableGroup();
            }
            standin.compose.Nodes.input(ui, 3, "Checkbox", "视频会议", null, new java.util.HashMap<>(),
                    (kotlin.jvm.functions.Function1) on -> {
                        type.setValue(Boolean.TRUE.equals(on) ? app.call.CallType.VIDEO : app.call.CallType.VOICE);
                        return Unit.INSTANCE;
                    }, Boolean.valueOf(type.getValue() == app.call.CallType.VIDEO), null);
            app.chat.ChatSuspendAction book = new app.chat.ChatSuspendAction(context, onCreateMeeting, groupId, picked, s[1],
                    s[3], s[4], type, open);
            groupButton(ui, 4, "预约", book::f);
        });
    }

    // calls
    /**
     * The chat's voice and video call buttons (CallButtons kinds 0 and 1): a tap dials the peer
     * through onStartCall (peer, type, caller = true, no members).
     */
    static void callButtons(String chatId, q8.g onStartCall, i0.p_2 composer) {
        runtime.UiComposer ui = composer;
        app.state.MutableState[] states = new app.state.MutableState[4];
        for (int k = 0; k < states.length; k++) {
            ui.startReplaceableGroup(200 + k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                value = i0.q_2.L(k == 3 ? Boolean.FALSE : null);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            states[k] = (app.state.MutableState) value;
        }
        functions.GroupSession dial = (peer, type, caller, members) -> onStartCall.i0(peer, type, caller, members);
        for (int kind = 0; kind < 2; kind++) {
            ui.startReplaceableGroup(210 + kind);
            new app.chat.CallButtons(false, dial, chatId, true, true, true, true, states[0], states[1], states[2], states[3],
                    kind).invoke(null, composer, Integer.valueOf(0));
            ui.endReplaceableGroup();
        }
    }

    // chat background drawn
    /** The chat's background as kept (MessageManager.getBackgroundSettings), replaced when 保存 keeps another. */
    static i0.t0_2 chatBackgroundState(MessageManager manager, runtime.UiComposer ui) {
        ui.startReplaceableGroup(-1394526122);
        Object remembered = ui.rememberedValue();
        if (remembered == i0.k_2.a) {
            remembered = i0.q_2.L(manager.getBackgroundSettings());
            ui.updateRememberedValue(remembered);
        }
        ui.endReplaceableGroup();
        return (i0.t0_2) remembered;
    }
}
