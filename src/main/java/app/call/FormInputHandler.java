package app.call;

import android.widget.VideoView;

import androidx.activity.result.ActivityResult;

import com.secure.messenger.MainActivity;

import kotlin.Unit;

import app.state.ComposeReceiver;

import app.state.MutableState;

import app.chat.ui.ChatScreenKt;

import app.chat.ui2.MathUtils;

import collections.ListUtils;

import kotlin.jvm.functions.Function1;

import intrinsics.ObjectUtils;

import text.StringUtils;

import geometry.OffsetMath;

import graphics.GraphicsLayerScope;

import java.util.List;

import java.util.Map;

public final class FormInputHandler implements q8.c_2 {

    /**
     * Fixed per instance, so one FormInputHandler always runs the same branch; a value with no
     * matching case runs the default branch.
     */
    public final int mode;
    /**
     * What each state holds depends on mode: for the text-entry modes it is the field value, for
     * the permission modes a granted flag, for mode 5 the option list, for mode 8 the scale.
     */
    public final MutableState state1;
    /**
     * Usually an error or status text that is cleared to "" once input is accepted; in mode 0 it
     * is an Int counter, in mode 8 a packed offset, and in modes 15 and 23 a Boolean.
     */
    public final MutableState state2;

    /**
     * The mode comes last, after both states.
     */
    public FormInputHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.state1 = mutableState;
        this.state2 = mutableState2;
    }

    @Override
    public final Object I(Object obj) {
        Unit unit = Unit.INSTANCE;

        String stringValue;
        int index;

        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                String[] strArr = MainActivity.PERMISSIONS;
                // Calling getClass on the argument throws NullPointerException if it is null, so a
                // null result fails here before any state changes.
                result.getClass();
                // -1 is Activity.RESULT_OK; any other code, including a cancel, counts as a
                // failure.
                if (result.getResultCode() == -1) {
                    state1.setValue(true);
                } else {
                    // Counts failed attempts: a stored 2 becomes 3. The count is never reset here.
                    state2.setValue(((Number) state2.getValue()).intValue() + 1);
                }
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).getClass();
                // The Boolean argument only goes through the null check. The new flag is the
                // inverse of the current one, but it is forced to false while the list in state2
                // is empty; for example, false with a two-item list becomes true, and false with
                // an empty list stays false.
                state1.setValue(!((Boolean) state1.getValue()).booleanValue() && !((List) state2.getValue()).isEmpty());
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                str.getClass();
                // The normalized text, not the raw input, is what the field shows, so later edits
                // build on the converted characters.
                String fullWidth = ConnectionScreensKt.normalizeFullWidth(str);
                state1.setValue(fullWidth);
                boolean z = StringUtils.isBlank(ConnectionScreensKt.sanitizeServerAddress(fullWidth));
                String string;

                // The error appears only when the user typed something that sanitizes to blank; a
                // blank field clears the message rather than showing one.
                if (!StringUtils.isBlank(fullWidth) && z) {
                    string = "地址格式错误，请输入 IP:端口（如 192.168.31.72:8080）";
                } else {
                    string = "";
                }
                state2.setValue(string);
                return Unit.INSTANCE;
            case 3:
                ComposeReceiver receiver = (ComposeReceiver) obj;
                receiver.getClass();
                // The only branch that returns something other than Unit; the new object is built
                // from both states.
                return new androidx.compose.ui.platform.t0_2(state1, 6, state2);
            case 4:
                Boolean b2 = (Boolean) obj;
                boolean z2 = b2.booleanValue();
                // The granted flag is stored as given, and the status text in state2 always
                // changes with it, so the two never disagree.
                state1.setValue(b2);
                if (z2) {
                    stringValue = "权限已获取，点击开始测试";
                } else {
                    stringValue = "缺少摄像头权限，请手动开启";
                }
                state2.setValue(stringValue);
                return unit;

            case 5:
                float floatValue = ((Number) obj).floatValue();
                // The cast to int truncates toward zero, so 2.9 picks index 2.
                int i = (int) floatValue;
                // The index is clamped to the list bounds: with three options, 7.0 selects index 2
                // and -1.0 selects index 0.
                index = MathUtils.clamp(i, 0, ListUtils.lastIndex((List) state1.getValue()));
                state2.setValue(((List) state1.getValue()).get(index));
                return unit;

            case 6: {
                Map map = (Map) obj;
                map.getClass();
                // A missing CAMERA entry gives null, which is not equal to TRUE and so takes the
                // error path.
                if (ObjectUtils.equal(map.get("android.permission.CAMERA"), Boolean.TRUE)) {
                    ChatScreenKt.setFlag(state1, true);
                }
                else {
                    state2.setValue("需要相机权限");
                }
                return unit;
            }

            case 7:
                if (((Boolean) obj).booleanValue()) {
                    ChatScreenKt.setFlag(state1, true);
                } else {
                    state2.setValue("需要相机权限才能拍照");
                }
                return unit;

            case 8:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                layerScope.getClass();
                // The same value feeds both axes, so zoom is always uniform.
                layerScope.scaleX = ((Number) state1.getValue()).floatValue();
                layerScope.scaleY = ((Number) state1.getValue()).floatValue();
                // state2 holds an offset packed into one value; x and y are unpacked separately
                // for the two translations.
                layerScope.translationX = OffsetMath.x(((OffsetMath) state2.getValue()).packedValue);
                layerScope.translationY = OffsetMath.y(((OffsetMath) state2.getValue()).packedValue);
                return unit;

            case 9:
                String newNickname = (String) obj;
                newNickname.getClass();
                // Modes 9, 10, 12, 14 and 17 to 22 all store the new text and clear the error in
                // state2, with no validation beyond the null check.
                state1.setValue(newNickname);
                state2.setValue("");
                return unit;

            case 10:
                String newAvatar = (String) obj;
                newAvatar.getClass();
                state1.setValue(newAvatar);
                state2.setValue("");
                return unit;

            case 11:
                // Unboxing the argument throws NullPointerException if it is null. A false value
                // changes nothing.
                if ((Boolean) obj) {
                    // The -1L value and the empty text in state2 are written together, only when
                    // the argument is true.
                    state1.setValue(-1L);
                    state2.setValue("");
                }
                return unit;

            case 12:
                String newPhoneNumber = (String) obj;
                newPhoneNumber.getClass();
                state1.setValue(newPhoneNumber);
                state2.setValue("");
                return unit;

            case 13:
                Map map = (Map) obj;
                map.getClass();
                boolean z3 = ObjectUtils.equal(map.get("android.permission.READ_MEDIA_IMAGES"), Boolean.TRUE);
                // Either media permission is enough; the error text is set only when both are
                // missing or denied.
                boolean z4 = ObjectUtils.equal(map.get("android.permission.READ_MEDIA_VIDEO"), true);
                if (!z3 && !z4) {
                    state2.setValue("需要存储权限才能选择照片和视频");
                } else {
                    state1.setValue(true);
                }
                return unit;

            case 14:
                String password = (String) obj;
                password.getClass();
                state1.setValue(password);
                state2.setValue("");
                return unit;

            case 15:
                VideoView videoView = (VideoView) obj;
                videoView.getClass();
                // Playback starts only if the view is idle, state1 is true and state2 is false;
                // repeated calls while it is already playing do nothing.
                if (!videoView.isPlaying() && (Boolean) state1.getValue() && !(Boolean) state2.getValue()) {
                    videoView.start();
                }
                return unit;

            case 16:
                String phoneNumber = (String) obj;
                phoneNumber.getClass();
                // Accepts at most 11 characters, all digits: "1380" is stored, while "138a" or a
                // 12-digit string leaves the previous value and error untouched. An empty string
                // passes and clears the field.
                if (phoneNumber.length() <= 11) {
                    for (int pos = 0; pos < phoneNumber.length(); pos++) {
                        if (!Character.isDigit(phoneNumber.charAt(pos))) {
                            return unit;
                        }
                    }
                    state1.setValue(phoneNumber);
                    state2.setValue("");
                    return unit;
                }
                return unit;

            case 17:
                String token = (String) obj;
                token.getClass();
                state1.setValue(token);
                state2.setValue("");
                return unit;

            case 18:
                String friendNickname = (String) obj;
                friendNickname.getClass();
                state1.setValue(friendNickname);
                state2.setValue("");
                return unit;

            case 19:
                String friendId = (String) obj;
                friendId.getClass();
                state1.setValue(friendId);
                state2.setValue("");
                return unit;

            case 20:
                String oldPhone = (String) obj;
                oldPhone.getClass();
                state1.setValue(oldPhone);
                state2.setValue("");
                return unit;

            case 21:
                String newPhone = (String) obj;
                newPhone.getClass();
                state1.setValue(newPhone);
                state2.setValue("");
                return unit;

            case 22:
                String confirmPassword = (String) obj;
                confirmPassword.getClass();
                state1.setValue(confirmPassword);
                state2.setValue("");
                return unit;

            case 23:
                if (((Boolean) obj).booleanValue()) {
                    // Exactly one of the two states is set to true per call; neither is ever set
                    // back to false here.
                    state1.setValue(true);
                } else {
                    state2.setValue(true);
                }
                return unit;

            case 24:
                String phone = (String) obj;
                phone.getClass();
                if (phone.length() <= 11) {
                    for (int pos = 0; pos < phone.length(); pos++) {
                        if (!Character.isDigit(phone.charAt(pos))) {
                            return unit;
                        }
                    }
                    state1.setValue(phone);
                    state2.setValue("");
                    return unit;
                }
                // Over-length input breaks out of the switch to the shared return, with the same
                // effect as the early returns in mode 16.
                break;

            default:
                String code = (String) obj;
                code.getClass();
                // Same digit rule as the phone modes but capped at 6: "12345" is stored, while
                // "1234567" or "12a4" is ignored and nothing changes.
                if (code.length() <= 6) {
                    for (int pos = 0; pos < code.length(); pos++) {
                        if (!Character.isDigit(code.charAt(pos))) {
                            return unit;
                        }
                    }
                    state1.setValue(code);
                    state2.setValue("");
                }
                return unit;
        }
        return unit;
    }
}
