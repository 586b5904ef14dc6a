/*
 * Implements a two-argument callback whose behaviour is chosen by the id given at construction. Id
 * 0 sends a text message over one of the call manager's extra WebRTC data channels and returns
 * whether it went out. Ids 1 to 3, and every other id, render a Compose element bound to the
 * activity. Each rendering case follows one pattern: skip when the composer allows it, otherwise
 * remember a CallControlAction built from the activity, then pass it to a dialog or a button.
 */
package app.call;

import android.util.Log;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;

import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.SnapshotPolicy;

import com.secure.messenger.MainActivity;

import graphics.AlphaColor;
import graphics.ColorBuilder;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import layout.Padding;

import app.chat.ui.ImageModifier;

import org.webrtc.DataChannel;

import shapes.RoundedShape;
import shapes.ShapeHelper;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/** MainActivity 中的回调：经 DataChannel 发送文件数据，以及若干按钮内容。 */
public final class CallUiContent implements q8.e_2 {
    /**
     * Selects the branch in B. Values 0 to 3 have their own cases, and any other value, including
     * a negative one, falls to the default plain button.
     */
    public final int classId;
    /**
     * Supplies the call manager in case 0, and in the rendering cases it is the key that decides
     * whether the remembered action is rebuilt.
     */
    public final MainActivity activity;

    public CallUiContent(MainActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    @Override
    public final Object B(Object p1, Object p2) {
        boolean success = true;
        Unit unit = Unit.INSTANCE;
        // Compared by identity with rememberedValue to detect a slot that has nothing remembered
        // yet.
        SnapshotPolicy emptyValue = ComposerEmpty.EMPTY;
        boolean bSend = false;
        MainActivity activity = this.activity;
        switch (this.classId) {
            case 0:
                String channelId = (String) p1;
                String message = (String) p2;
                String[] permissions = MainActivity.PERMISSIONS;
                // When the activity has no call manager, the result stays false and no channel is
                // touched.
                CallManager callManager = activity.rtcClient;
                if (callManager != null) {
                    DataChannel channel = (DataChannel) callManager.extraDataChannels.get(channelId);
                    // Only a channel that exists under channelId and reports OPEN is used. A
                    // missing or non-open channel gives false without any log entry.
                    if (channel != null && channel.state() == DataChannel.State.OPEN) {
                        try {
                            byte[] bytes = message.getBytes(Charsets.UTF_8);
                            // The message is UTF-8 encoded and wrapped with the binary flag false,
                            // so it goes as a text frame. The boolean that send returns becomes
                            // the result.
                            bSend = channel.send(new DataChannel.Buffer(ByteBuffer.wrap(bytes), false));
                        } catch (Exception e) {
                            // Any exception is logged together with the channel id and turns into
                            // a false result instead of propagating.
                            Log.w("CallManager", "发送文件DataChannel数据失败(".concat(channelId) + "): " + e.getMessage());
                            bSend = false;
                        }
                    }
                    Boolean boolValueOf = Boolean.valueOf(bSend);
                    // success is never reassigned, so bSend keeps the send outcome from above.
                    bSend = !boolValueOf.booleanValue() ? false : success;
                }
                return Boolean.valueOf(bSend);
            case 1:
                Composer composer = (Composer) p1;
                String[] permissions2 = MainActivity.PERMISSIONS;
                // The group recomposes unless the low two bits of p2 equal 2 and the composer
                // reports that it may skip. In that case skipToGroupEnd keeps the previous output.
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(activity);
                    Object objG = composer.rememberedValue();
                    // A new action is built only when the activity differs from the one recorded
                    // last time or the slot is empty. Otherwise later recompositions reuse the
                    // same instance.
                    if (changed || objG == emptyValue) {
                        objG = new CallControlAction(activity, 7);
                        composer.updateRememberedValue(objG);
                    }
                    Function0 action0 = (Function0) objG;
                    composer.end(false);
                    // The remembered action becomes the blocking dialog's callback.
                    ConnectionScreensKt.showBlockingDialog((q8.a_2) action0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) p1;
                String[] permissions3 = MainActivity.PERMISSIONS;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(5004770);
                    boolean changed2 = composer2.changed(activity);
                    Object objG2 = composer2.rememberedValue();
                    if (changed2 || objG2 == emptyValue) {
                        objG2 = new CallControlAction(activity, 16);
                        composer2.updateRememberedValue(objG2);
                    }
                    Function0 action = (Function0) objG2;
                    composer2.end(false);
                    // The bordered button has width 88 and height 44 and a border of 1 in the
                    // foreground colour, with corner radius 8 to match the button shape. Its
                    // colours are swapped: the container uses background and the content uses
                    // foreground.
                    Modifier modifierF = SizeKt.height(SizeKt.width(ModifierCompanion.INSTANCE, 88), 44);
                    long j = AlphaColor.foreground;
                    Modifier modifierBorder = ImageModifier.border(modifierF, 1, j, ShapeHelper.rounded(8));
                    RoundedShape shape = ShapeHelper.rounded(8);
                    Padding contentPadding = ButtonDefaults.ContentPadding;
                    ButtonKt.Button(action, modifierBorder, false, shape, ButtonDefaults.buttonColors(AlphaColor.background, j, 0L, 0L, composer2, 12), null, null, null, null, CallLabels.borderedButtonContent, composer2, 805306368, 484);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) p1;
                String[] permissions4 = MainActivity.PERMISSIONS;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(5004770);
                    boolean changed3 = composer3.changed(activity);
                    Object objG3 = composer3.rememberedValue();
                    if (changed3 || objG3 == emptyValue) {
                        objG3 = new CallControlAction(activity, 14);
                        composer3.updateRememberedValue(objG3);
                    }
                    Function0 action2 = (Function0) objG3;
                    composer3.end(false);
                    Padding contentPadding2 = ButtonDefaults.ContentPadding;
                    // The container colour comes from a fixed ARGB constant, and the label is
                    // redButtonContent. Modifier and shape are left null.
                    ButtonKt.Button(action2, null, false, null, ButtonDefaults.buttonColors(ColorBuilder.fromArgb(4293212469L), 0L, 0L, 0L, composer3, 14), null, null, null, null, CallLabels.redButtonContent, composer3, 805306368, 494);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) p1;
                String[] permissions5 = MainActivity.PERMISSIONS;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    composer4.startReplaceGroup(5004770);
                    boolean changed4 = composer4.changed(activity);
                    Object objG4 = composer4.rememberedValue();
                    if (changed4 || objG4 == emptyValue) {
                        objG4 = new CallControlAction(activity, 15);
                        composer4.updateRememberedValue(objG4);
                    }
                    Function0 action3 = (Function0) objG4;
                    composer4.end(false);
                    // Only the remembered action and the plainButtonContent label are supplied. No
                    // modifier, shape or colours are passed.
                    ButtonKt.Button(action3, null, false, null, null, null, null, null, null, CallLabels.plainButtonContent, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
