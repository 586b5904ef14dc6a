package app.settings;

/**
 * Non-composable members of the settings screens' file that the callers use. Each setter is the
 * setter of a Kotlin delegated property ("var x by state"): it writes the value into the state
 * holder and nothing else. The server-address helpers of the same file (normalizing, host
 * extraction, validation, history) are the ones in app.call.ConnectionScreensKt.
 */
public final class CallSettingsScreen {

    private CallSettingsScreen() {
    }

    /** Writes the "checking" flag of a delegated state. */
    public static void setCheckState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the "active" flag of a delegated state. */
    public static void setActiveFlag(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the "enabled" flag of a delegated state. */
    public static void setEnabledFlag(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the auto-sleep flag of a delegated state. */
    public static void writeAutoSleepState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the debug flag of a delegated state. */
    public static void writeDebugState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the notification flag of a delegated state. */
    public static void writeNotificationState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The call settings page: how a friend is woken by SMS (运营商短信 "carrier" or 手机短信
     * "mobile", kept by CallNumberModeManager; the current one is marked), then 返回 (onBack) and
     * 完成 (onDone).
     */
    public static Object CallSettings(app.call.MessageManager manager, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onDone, runtime.UiComposer composer, int changed) {
        app.meeting.CallNumberModeManager modes = new app.meeting.CallNumberModeManager(manager.activity);
        composer.startReplaceableGroup(1);
        Object remembered = composer.rememberedValue();
        if (remembered == i0.k_2.a) {
            remembered = i0.q_2.L(modes.prefs.getString(modes.modeKey, "mobile"));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        i0.t0_2 mode = (i0.t0_2) remembered;
        standin.compose.Nodes.node(composer, -870128310, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.leaf(composer, 1, "Text", "通话设置", null);
            standin.compose.Nodes.leaf(composer, 2, "Text", "唤醒好友的短信方式", null);
            option(composer, 3, "运营商短信", "carrier", mode, modes);
            option(composer, 4, "手机短信", "mobile", mode, modes);
            button(composer, 5, "返回", onBack);
            button(composer, 6, "完成", onDone);
        });
        return kotlin.Unit.INSTANCE;
    }

    /** One mode choice: a radio button showing whether it is the stored mode; a tap stores it. */
    private static void option(runtime.UiComposer composer, int key, String label, String value, i0.t0_2 mode,
            app.meeting.CallNumberModeManager modes) {
        kotlin.jvm.functions.Function1 select = checked -> {
            modes.setNumberMode(value);
            mode.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        standin.compose.Nodes.input(composer, key, "RadioButton", label,
                standin.compose.Mod.with(null, "clickable", new standin.compose.UiNode.Clickable(true,
                        () -> select.invoke(Boolean.TRUE))),
                java.util.Collections.emptyMap(), select, Boolean.valueOf(value.equals(mode.getValue())), null);
    }

    private static void button(runtime.UiComposer composer, int key, String label,
            kotlin.jvm.functions.Function0 onClick) {
        standin.compose.Nodes.node(composer, key, "Button", null,
                standin.compose.Mod.with(null, "clickable", new standin.compose.UiNode.Clickable(true, onClick)),
                java.util.Collections.emptyMap(),
                () -> standin.compose.Nodes.leaf(composer, 1, "Text", label, null));
    }

    /**
     * The activation box: a field for the activation code, 激活 hands the entered code to onActivate,
     * 取消 calls onCancel.
     */
    public static Object ActivationContainer(kotlin.jvm.functions.Function1 onActivate,
            kotlin.jvm.functions.Function0 onCancel, runtime.UiComposer composer, int changed) {
        composer.startReplaceableGroup(1);
        Object remembered = composer.rememberedValue();
        if (remembered == i0.k_2.a) {
            remembered = i0.q_2.L("");
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        i0.t0_2 code = (i0.t0_2) remembered;
        standin.compose.Nodes.node(composer, 1955011630, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.leaf(composer, 1, "Text", "激活", null);
            java.util.Map<String, Object> props = new java.util.HashMap<>();
            props.put("label", "激活码");
            standin.compose.Nodes.input(composer, 2, "TextField", (String) code.getValue(), null, props,
                    (kotlin.jvm.functions.Function1) value -> {
                        code.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }, null, null);
            button(composer, 3, "激活", () -> onActivate.invoke(code.getValue()));
            button(composer, 4, "取消", onCancel);
        });
        return kotlin.Unit.INSTANCE;
    }
}
