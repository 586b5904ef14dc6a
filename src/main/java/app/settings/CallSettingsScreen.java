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
     * "mobile", kept by CallNumberModeManager; the current one is marked), the video quality, then
     * 返回 (onBack) and 完成 (onDone).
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
        // The test pages (ComposeContent kind 2: the camera test, kind 8: the blur test) take the
        // page's place until their back action.
        app.state.t0_2 testPage = remembered(composer, 2, () -> Integer.valueOf(0));
        int page = ((Integer) testPage.getValue()).intValue();
        if (page != 0) {
            composer.startReplaceableGroup(3);
            new app.call.ComposeContent(functions.Action.of(() -> {
                testPage.setValue(Integer.valueOf(0));
                return kotlin.Unit.INSTANCE;
            }), page).B(composer, Integer.valueOf(0));
            composer.endReplaceableGroup();
            return kotlin.Unit.INSTANCE;
        }
        composer.startReplaceableGroup(4);
        standin.compose.Nodes.node(composer, -870128310, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.leaf(composer, 1, "Text", "通话设置", null);
            standin.compose.Nodes.leaf(composer, 2, "Text", "唤醒好友的短信方式", null);
            carrierOption(manager.activity, composer, mode, modes);
            option(composer, 4, "手机短信", "mobile", mode, modes);
            videoQuality(manager.prefs, composer, 9);
            button(composer, 5, "返回", onBack);
            button(composer, 6, "完成", onDone);
            startupPasscode(manager, composer, 7);
            securitySection(manager, true, composer, 0);
            testEntries(composer, 8, testPage);
        });
        composer.endReplaceableGroup();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * 视频清晰度: the size the next video call's camera opens at (video_quality, which
     * CallManager.getCaptureSize and the camera test page read; 3 until chosen). A tap keeps the
     * choice (ConnectAckAction mode 1). The labels are the camera test page's names of the four sizes.
     */
    private static void videoQuality(android.content.SharedPreferences prefs, runtime.UiComposer composer, int key) {
        app.state.t0_2 quality = remembered(composer, key, () -> Integer.valueOf(prefs.getInt("video_quality", 3)));
        String[] labels = {"低 (480x360) SD", "中 (640x480) VGA", "高 (1280x720) HD", "极高 (1920x1080) Full HD"};
        standin.compose.Nodes.node(composer, key + 1, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            text(composer, 1, "视频清晰度");
            for (int value = 1; value <= labels.length; value++) {
                app.call.ConnectAckAction select = new app.call.ConnectAckAction(value, prefs, quality);
                standin.compose.Nodes.input(composer, value + 1, "RadioButton", labels[value - 1],
                        standin.compose.Mod.with(null, "clickable", new standin.compose.UiNode.Clickable(true, select)),
                        java.util.Collections.emptyMap(), checked -> select.f(),
                        Boolean.valueOf(Integer.valueOf(value).equals(quality.getValue())), null);
            }
        });
    }

    /**
     * The test pages' entries, as the server's feature settings allow them (cameraTestEnabled,
     * openglBlurTestEnabled; every flag is on until settings are loaded).
     */
    private static void testEntries(runtime.UiComposer composer, int key, app.state.t0_2 testPage) {
        app.meeting.FeatureSettings features = app.meeting.FeatureSettingsStore.getSettings();
        standin.compose.Nodes.node(composer, key, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            if (features.cameraTestEnabled) {
                button(composer, 1, "摄像头测试", () -> {
                    testPage.setValue(Integer.valueOf(2));
                    return kotlin.Unit.INSTANCE;
                });
            }
            if (features.openglBlurTestEnabled) {
                button(composer, 2, "OpenGL背景虚化测试", () -> {
                    testPage.setValue(Integer.valueOf(8));
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * The startup passcode entry of the settings page: while none is stored, 设置启动密码 and
     * 确认启动密码 with 确定 (ChatSettingsScreen variant 4, PasswordValidator kind 1: not empty, both
     * alike) store it (MessageManager.saveStartupPassword); this run stays unlocked, the next start
     * asks for it. Once stored the page says so, and 关闭启动密码 opens the check
     * (PasswordSettingsContent): 取消 closes it, 确定 compares the typed passcode with the stored one
     * (UiActionTask kind 8; a wrong one shows 密码错误) and a right one switches the passcode off
     * (ChatActionHandler index 2: MessageManager.setStartupPasswordEnabled(false), then the entry
     * shows as off and the check closes).
     */
    private static void startupPasscode(app.call.MessageManager manager, runtime.UiComposer composer, int key) {
        app.state.t0_2 enabled = remembered(composer, 1,
                () -> Boolean.valueOf(!manager.prefs.getString(manager.appLockPasswordKey, "").isEmpty()));
        app.state.t0_2 password = remembered(composer, 2, () -> "");
        app.state.t0_2 confirm = remembered(composer, 3, () -> "");
        app.state.t0_2 status = remembered(composer, 4, () -> "");
        app.state.t0_2 checking = remembered(composer, 15, () -> Boolean.FALSE);
        app.state.t0_2 checkError = remembered(composer, 16, () -> "");
        q8.c_2 onConfirm = entered -> {
            manager.saveStartupPassword((String) entered);
            manager.activity.unlockedState.setValue(Boolean.TRUE);
            enabled.setValue(Boolean.TRUE);
            password.setValue("");
            confirm.setValue("");
            status.setValue("启动密码已设置");
            return kotlin.Unit.INSTANCE;
        };
        standin.compose.Nodes.node(composer, key, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            text(composer, 1, "启动密码");
            if (!Boolean.TRUE.equals(enabled.getValue())) {
                composer.startReplaceableGroup(2);
                field(composer, 1, "设置启动密码", password);
                field(composer, 2, "确认启动密码", confirm);
                new app.call.ChatSettingsScreen(onConfirm, password, status, confirm).B(composer, Integer.valueOf(0));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(3);
                text(composer, 1, "已设置：启动时需要输入启动密码");
                button(composer, 2, "关闭启动密码", () -> {
                    password.setValue("");
                    checkError.setValue("");
                    status.setValue("");
                    checking.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                });
                if (Boolean.TRUE.equals(checking.getValue())) {
                    app.function.Action onCancel = app.function.Action.of(() -> {
                        checking.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    });
                    app.chat2.ChatActionHandler turnOff = new app.chat2.ChatActionHandler(2, enabled, checking, manager);
                    new PasswordSettingsContent(password, checkError, onCancel, manager, app.function.Action.of(() -> {
                        turnOff.f();
                        password.setValue("");
                        status.setValue("启动密码已关闭");
                        return kotlin.Unit.INSTANCE;
                    }), 0).B(composer, Integer.valueOf(0));
                }
                composer.endReplaceableGroup();
            }
            String message = (String) status.getValue();
            if (!message.isEmpty()) {
                text(composer, 4, message);
            }
        });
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

    /** A state remembered at this place of the composition (the group key), made once from initial. */
    private static app.state.t0_2 remembered(runtime.UiComposer composer, int key,
            java.util.function.Supplier<Object> initial) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == i0.k_2.a) {
            remembered = i0.q_2.L(initial.get());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        return (app.state.t0_2) remembered;
    }

    /** A plain text line. */
    private static void text(runtime.UiComposer composer, int key, String text) {
        standin.compose.Nodes.leaf(composer, key, "Text", text, null);
    }

    /** A single-line text field bound to a String state, its label shown inside it. */
    private static void field(runtime.UiComposer composer, int key, String label, i0.t0_2 value) {
        java.util.Map<String, Object> props = new java.util.HashMap<>();
        props.put("label", label);
        standin.compose.Nodes.input(composer, key, "TextField", (String) value.getValue(), null, props,
                (kotlin.jvm.functions.Function1) entered -> {
                    value.setValue(entered);
                    return kotlin.Unit.INSTANCE;
                }, null, () -> text(composer, 1, label));
    }

    /**
     * The key-file start protection page (the screen of KeyScreenWrapper). It shows whether the
     * app asks for its key file at start (MessageManager.callStatusKey) and offers:
     * - 生成密钥文件: step 1 is KeyGenerateContent (pick the folder through the system folder
     *   picker, 下一步 needs a folder); step 2 asks for the password kept with the key; step 3
     *   chooses what a wrong key at start does ("lock" 锁定应用 or "delete" 删除本地数据) and
     *   生成 writes the key file (ChatSuspendAction kind 5: MessageManager.buildEncryptedKeyFile
     *   into the folder, then the preferences);
     * - 解除密钥启动: KeyVerifyContent reads and checks the stored key file (CallSessionCoroutine
     *   label 2); after a successful check 确认解除 deletes it (KeyFileDeleter kind 1).
     * Errors of a step are shown under it.
     */
    public static Object ActivationScreen(app.call.MessageManager manager, android.content.Context context,
            runtime.UiComposer composer, int changed) {
        composer.startRestartGroup(-1548160511);
        app.state.t0_2 enabled = remembered(composer, 1,
                () -> Boolean.valueOf(manager.prefs.getBoolean(manager.callStatusKey, false)));
        app.state.t0_2 keyInfo = remembered(composer, 2, () -> "");
        app.state.t0_2 showGenerate = remembered(composer, 3, () -> Boolean.FALSE);
        app.state.t0_2 showRemove = remembered(composer, 4, () -> Boolean.FALSE);
        app.state.t0_2 selectedPath = remembered(composer, 5, () -> "");
        app.state.t0_2 keyUri = remembered(composer, 6, () -> null);
        app.state.t0_2 step = remembered(composer, 7, () -> Integer.valueOf(1));
        app.state.t0_2 error = remembered(composer, 8, () -> "");
        app.state.t0_2 password = remembered(composer, 9, () -> "");
        app.state.t0_2 startAction = remembered(composer, 10, () -> "lock");
        app.state.t0_2 checking = remembered(composer, 11, () -> Boolean.FALSE);
        app.state.t0_2 verifyResult = remembered(composer, 12, () -> null);
        app.state.t0_2 verifyError = remembered(composer, 13, () -> "");
        kotlin.jvm.functions.Function1 onFolder = picked -> {
            if (picked != null) {
                android.net.Uri uri = (android.net.Uri) picked;
                keyUri.setValue(uri);
                selectedPath.setValue(String.valueOf(uri.getPath()));
                error.setValue("");
            }
            return kotlin.Unit.INSTANCE;
        };
        launcher.ImageCallback folderPicker = (launcher.ImageCallback) app.chat.ui.i0_2.a(
                new androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree(), onFolder, composer, 0);
        standin.compose.Nodes.node(composer, 1, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            text(composer, 1, "密钥启动保护");
            boolean on = Boolean.TRUE.equals(enabled.getValue());
            text(composer, 2, on ? "已启用：启动时需要密钥文件" : "未启用");
            if (Boolean.TRUE.equals(showGenerate.getValue())) {
                composer.startReplaceableGroup(3);
                int current = ((Integer) step.getValue()).intValue();
                if (current == 1) {
                    new KeyGenerateContent(folderPicker, selectedPath, showGenerate, keyUri, step, error, 0)
                            .invoke(composer, Integer.valueOf(0));
                } else if (current == 2) {
                    text(composer, 1, "生成密钥 - 步骤 2/3");
                    field(composer, 2, "设置密钥密码", password);
                    button(composer, 3, "取消", () -> {
                        showGenerate.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    });
                    button(composer, 4, "下一步", () -> {
                        if (((String) password.getValue()).trim().isEmpty()) {
                            error.setValue("请输入密码");
                        } else {
                            error.setValue("");
                            step.setValue(Integer.valueOf(3));
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    text(composer, 11, "生成密钥 - 步骤 3/3");
                    text(composer, 12, "启动时密钥错误的处理方式");
                    choice(composer, 13, "锁定应用", "lock", startAction);
                    choice(composer, 14, "删除本地数据", "delete", startAction);
                    button(composer, 15, "上一步", () -> {
                        step.setValue(Integer.valueOf(2));
                        return kotlin.Unit.INSTANCE;
                    });
                    button(composer, 16, "生成", new app.chat.ChatSuspendAction(manager, context, keyUri, password,
                            startAction, enabled, keyInfo, showGenerate, error, 5));
                }
                String message = (String) error.getValue();
                if (!message.isEmpty()) {
                    text(composer, 9, message);
                }
                composer.endReplaceableGroup();
            } else if (Boolean.TRUE.equals(showRemove.getValue())) {
                composer.startReplaceableGroup(4);
                verifyContent(manager, context, checking, verifyResult, verifyError, showRemove, enabled, keyInfo)
                        .invoke(composer, Integer.valueOf(0));
                String message = (String) verifyError.getValue();
                if (Boolean.FALSE.equals(verifyResult.getValue()) && !message.isEmpty()) {
                    text(composer, 9, message);
                }
                composer.endReplaceableGroup();
            } else if (on) {
                composer.startReplaceableGroup(5);
                button(composer, 1, "解除密钥启动", () -> {
                    checking.setValue(Boolean.FALSE);
                    verifyResult.setValue(null);
                    verifyError.setValue("");
                    showRemove.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                });
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(6);
                button(composer, 1, "生成密钥文件", () -> {
                    selectedPath.setValue("");
                    keyUri.setValue(null);
                    step.setValue(Integer.valueOf(1));
                    error.setValue("");
                    password.setValue("");
                    startAction.setValue("lock");
                    showGenerate.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                });
                composer.endReplaceableGroup();
            }
        });
        app.state.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeyScreenWrapper(manager, context, changed));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The key check box: KeyVerifyContent (kind 0) over the check's states (checking, its result,
     * its error text), the remove dialog's flag, the enabled flag and the key info.
     */
    private static kotlin.jvm.functions.Function2 verifyContent(app.call.MessageManager manager,
            android.content.Context context, i0.t0_2 checking, i0.t0_2 verifyResult, i0.t0_2 verifyError,
            i0.t0_2 showRemove, i0.t0_2 enabled, i0.t0_2 keyInfo) {
        return new KeyVerifyContent(manager, context, (app.state.MutableState) checking,
                (app.state.MutableState) verifyResult, (app.state.MutableState) verifyError,
                (app.state.MutableState) showRemove, (app.state.MutableState) enabled,
                (app.state.MutableState) keyInfo, 0);
    }

    /** One choice of a String state: a radio button, checked when the state holds value; a tap stores it. */
    private static void choice(runtime.UiComposer composer, int key, String label, String value, i0.t0_2 state) {
        kotlin.jvm.functions.Function1 select = checked -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        standin.compose.Nodes.input(composer, key, "RadioButton", label,
                standin.compose.Mod.with(null, "clickable", new standin.compose.UiNode.Clickable(true,
                        () -> select.invoke(Boolean.TRUE))),
                java.util.Collections.emptyMap(), select, Boolean.valueOf(value.equals(state.getValue())), null);
    }

    /** A switch bound to a handler (null: shown only). */
    private static void toggle(runtime.UiComposer composer, int key, String label, boolean checked,
            kotlin.jvm.functions.Function1 onChange) {
        java.util.Map<String, Object> props = new java.util.HashMap<>();
        if (onChange == null) {
            props.put("enabled", Boolean.FALSE);
        }
        standin.compose.Nodes.input(composer, key, "Switch", label, null, props, onChange, Boolean.valueOf(checked),
                null);
    }

    /**
     * The settings page (the screen of SleepSettingsRoute): title and subtitle, the usage status
     * (uiState; its status text and message), the auto-sleep switch (shown when allowAutoSleep; it
     * shows enabled and hands a change to onToggle), the sleep and wake time pickers, whether
     * notifications show details (shown only), the password, avatar and export entries, the
     * security section, and 完成 (onDone).
     */
    public static Object SettingsScreen(app.call.MessageManager repository, String title,
            app.meeting.UserUsageDisplayStatus uiState, boolean enabled, String subtitle,
            kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function0 onSleepTime,
            kotlin.jvm.functions.Function0 onWakeTime, kotlin.jvm.functions.Function0 onDone,
            kotlin.jvm.functions.Function0 onPasswordClick, android.content.Context context,
            kotlin.jvm.functions.Function0 onAvatarClick, kotlin.jvm.functions.Function0 onExport,
            boolean allowAutoSleep, boolean showNotifications, runtime.UiComposer composer, int changed) {
        composer.startRestartGroup(-1254075437);
        standin.compose.Nodes.node(composer, 1, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            text(composer, 1, title);
            text(composer, 2, subtitle);
            if (uiState != null) {
                composer.startReplaceableGroup(3);
                text(composer, 1, uiState.statusText);
                if (!uiState.message.isEmpty()) {
                    text(composer, 2, uiState.message);
                }
                composer.endReplaceableGroup();
            }
            if (allowAutoSleep) {
                composer.startReplaceableGroup(4);
                toggle(composer, 1, "自动休眠", enabled, onToggle);
                button(composer, 2, "休眠时间", onSleepTime);
                button(composer, 3, "唤醒时间", onWakeTime);
                composer.endReplaceableGroup();
            }
            toggle(composer, 5, "通知显示详情", showNotifications, null);
            button(composer, 6, "密码设置", onPasswordClick);
            button(composer, 7, "更换头像", onAvatarClick);
            button(composer, 8, "导出", onExport);
            securitySection(repository, true, composer, 0);
            button(composer, 10, "完成", onDone);
        });
        app.state.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SleepSettingsRoute(repository, title, uiState, enabled, subtitle, onToggle,
                    app.function.Action.of(onSleepTime), app.function.Action.of(onWakeTime),
                    app.function.Action.of(onDone), app.function.Action.of(onPasswordClick), context,
                    app.function.Action.of(onAvatarClick), app.function.Action.of(onExport), allowAutoSleep,
                    showNotifications, 0));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The security section of the settings page (the screen of OperationHelper): its heading and,
     * when enabled, the key-file start protection (ActivationScreen).
     */
    public static Object securitySection(app.call.MessageManager messageManager, boolean enabled,
            runtime.UiComposer composer, int changed) {
        composer.startRestartGroup(-1041934208);
        text(composer, 1, "安全");
        if (enabled) {
            ActivationScreen(messageManager, messageManager.activity, composer, 0);
        }
        app.state.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OperationHelper(messageManager, enabled, changed));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A choice of how friends are woken by SMS (the action of DelegatingAction), as
     * ConfigLambda kind 1 handles the carrier choice: "carrier" needs at least one city saved in
     * the weather module; then the mode is stored (CallNumberModeManager) and shown (mode),
     * the address input is cleared and the result message and hint say what happened; without a
     * city only the missing-address message and hint are shown. Any other key ("mobile") is
     * stored and shown at once. The result dialog is opened (resultShown) and the chooser closed
     * (chooserShown) in every case.
     */
    public static void handleSelection(android.content.Context context, app.meeting.CallNumberModeManager modes,
            app.state.MutableState mode, app.state.MutableState address, app.state.MutableState message,
            app.state.MutableState hint, app.state.MutableState resultShown, app.state.MutableState chooserShown,
            String key) {
        if ("carrier".equals(key)) {
            app.meeting.WeatherSnapshotCheckResult check = app.meeting.WeatherCache.checkWeatherSnapshot(context);
            if (!app.meeting.WeatherCache.loadCities(context).isEmpty()) {
                mode.setValue("carrier");
                modes.setNumberMode("carrier");
                address.setValue("");
                message.setValue("已切换呼叫方式");
                hint.setValue(check.snapshot != null ? "已检测到天气地址和缓存天气信息，当前已切换为运营商号码呼叫。"
                        : "已检测到天气地址，当前已切换为运营商号码呼叫。发送时若缓存超过2小时，程序会自动刷新天气信息。");
            } else {
                message.setValue("缺少天气地址");
                hint.setValue("请先在天气模块中增加地址并获取天气信息。");
            }
        } else {
            mode.setValue(key);
            modes.setNumberMode(key);
            message.setValue("已切换呼叫方式");
            hint.setValue("当前已切换为手机短信呼叫。");
        }
        resultShown.setValue(Boolean.TRUE);
        chooserShown.setValue(Boolean.FALSE);
    }

    // settings
    /**
     * The general part of the settings page, under the call settings: the theme and the font size
     * (the main screen's states, kept in the preferences "theme" and "font_size_level"), the call-up
     * phrase (checked as it is typed by ComposeAction and synced to the server) and the launcher
     * icon (AppIconManager; 恢复默认图标 is UiActionTask kind 7). The phrase and the icon show only
     * while the operator's feature switches allow them (feature_server_call_online_phrase_enabled,
     * feature_server_app_icon_customization_enabled, written by the fetch that featureSettingsState
     * reports).
     */
    public static void generalSettings(com.secure.messenger.MainActivity activity, runtime.UiComposer composer) {
        app.call.MessageManager manager = activity.messageManager;
        android.content.SharedPreferences prefs = activity.prefs;
        // Read so that a fetch of the feature switches recomposes the page.
        activity.featureSettingsState.getValue();
        boolean phraseAllowed = prefs.getBoolean("feature_server_call_online_phrase_enabled", true);
        boolean iconAllowed = prefs.getBoolean("feature_server_app_icon_customization_enabled", true);
        app.meeting.CallPhraseManager phrases = new app.meeting.CallPhraseManager(activity);
        app.meeting.AppIconManager icons = new app.meeting.AppIconManager(activity);
        app.state.t0_2 phrase = remembered(composer, 101, phrases::getPhrase);
        app.state.t0_2 phraseStatus = remembered(composer, 102, () -> "");
        app.state.t0_2 icon = remembered(composer, 103, icons::getIcon);
        app.state.t0_2 iconStatus = remembered(composer, 104, () -> "");
        app.state.t0_2 iconLoading = remembered(composer, 105, () -> Boolean.FALSE);
        standin.compose.Nodes.node(composer, 100, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            text(composer, 1, "主题");
            i0.t0_2 theme = activity.settingsThemeState;
            if (theme != null) {
                kotlin.jvm.functions.Function1 setTheme = new app.call.PreferenceSetter(0, prefs, activity.settingsThemeState)::I;
                option(composer, 2, "浅色", "light", theme, setTheme);
                option(composer, 3, "深色", "dark", theme, setTheme);
                option(composer, 4, "蓝灰", "bluegray", theme, setTheme);
                option(composer, 5, "青绿", "teal", theme, setTheme);
            }
            text(composer, 6, "字体大小");
            i0.t0_2 fontSize = activity.settingsFontSizeState;
            if (fontSize != null) {
                kotlin.jvm.functions.Function1 setFontSize = level -> {
                    fontSize.setValue(level);
                    prefs.edit().putString("font_size_level", (String) level).apply();
                    return kotlin.Unit.INSTANCE;
                };
                option(composer, 7, "小", "small", fontSize, setFontSize);
                option(composer, 8, "中", "medium", fontSize, setFontSize);
                option(composer, 9, "大", "large", fontSize, setFontSize);
            }
            if (phraseAllowed) {
                composer.startReplaceableGroup(10);
                text(composer, 1, "呼叫口令");
                java.util.Map<String, Object> props = new java.util.HashMap<>();
                props.put("label", "呼叫口令（2-30 字）");
                standin.compose.Nodes.input(composer, 2, "TextField", (String) phrase.getValue(), null, props,
                        new app.call.ComposeAction(4, phrase, phraseStatus, phrases, activity.serverUrl,
                                activity.clientId)::I, null, null);
                String status = (String) phraseStatus.getValue();
                if (!status.isEmpty()) {
                    text(composer, 3, status);
                }
                composer.endReplaceableGroup();
            }
            if (iconAllowed) {
                composer.startReplaceableGroup(11);
                text(composer, 1, "应用图标");
                kotlin.jvm.functions.Function1 setIcon = preset -> {
                    icons.setIcon((String) preset);
                    icon.setValue(icons.getIcon());
                    iconStatus.setValue("");
                    return kotlin.Unit.INSTANCE;
                };
                option(composer, 2, "默认图标", "default", icon, setIcon);
                option(composer, 3, "图标一", "alt1", icon, setIcon);
                option(composer, 4, "图标二", "alt2", icon, setIcon);
                button(composer, 5, "恢复默认图标", () -> {
                    iconLoading.setValue(Boolean.TRUE);
                    return new app.call.UiActionTask(7, icon, icons, iconStatus, iconLoading).f();
                });
                String status = (String) iconStatus.getValue();
                if (!status.isEmpty()) {
                    text(composer, 6, status);
                }
                composer.endReplaceableGroup();
            }
            avatarSection(activity, composer);
            watermarkSection(activity, composer);
            storageSection(activity, composer);
            sleepSection(activity, composer);
            feedbackSection(activity, composer);
            updateSection(activity, composer);
        });
    }

    /**
     * 头像: the user's avatar (MessageManager's self avatar) and 更换头像, which opens the avatar
     * source choice (AvatarPickerContent): 拍照 takes a picture into a new file (TakePicture), 从相册选择
     * picks an image (GetContent); either image is scaled and kept as the avatar (ComposeAction
     * kind 3), which closes the choice.
     */
    private static void avatarSection(com.secure.messenger.MainActivity activity, runtime.UiComposer composer) {
        app.call.MessageManager manager = activity.messageManager;
        app.state.t0_2 avatar = remembered(composer, 501, manager::getSelfAvatar);
        app.state.t0_2 picking = remembered(composer, 502, () -> Boolean.FALSE);
        app.state.t0_2 photo = remembered(composer, 503, () -> null);
        kotlin.jvm.functions.Function1 onPicked = new app.call.ComposeAction(activity.clientId, activity, manager,
                avatar, picking)::I;
        app.launcher.ImageCallback gallery = (app.launcher.ImageCallback) app.chat.ui.i0_2.a(
                new androidx.fragment.app.w_2(2), onPicked, composer, 0);
        app.launcher.ImageCallback camera = (app.launcher.ImageCallback) app.chat.ui.i0_2.a(
                new androidx.fragment.app.w_2(7), taken -> {
                    java.io.File file = (java.io.File) photo.getValue();
                    if (Boolean.TRUE.equals(taken) && file != null) {
                        onPicked.invoke(android.net.Uri.fromFile(file));
                    }
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
        composer.startReplaceableGroup(500);
        String path = (String) avatar.getValue();
        text(composer, 1, path == null || path.isEmpty() ? "头像: 未设置" : "头像: " + new java.io.File(path).getName());
        button(composer, 2, "更换头像", () -> {
            picking.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        if (Boolean.TRUE.equals(picking.getValue())) {
            new AvatarPickerContent(activity.clientId, activity, camera, gallery, (app.state.MutableState) photo, 0)
                    .B(composer, Integer.valueOf(0));
        }
        composer.endReplaceableGroup();
    }

    /**
     * 自动休眠: the night theme on a schedule (the main screen's auto-theme states, kept as
     * auto_theme_enabled, auto_theme_start and auto_theme_end; the switch goes through
     * PreferenceToggleListener kind 0, which also keeps allow_auto_sleep), 休眠时间 and 唤醒时间 pick
     * the times (TimePickerAction kinds 0 and 1, shown as HH:mm), and 通知显示详情
     * (PreferenceToggleListener kind 1, show_notification_details).
     */
    private static void sleepSection(com.secure.messenger.MainActivity activity, runtime.UiComposer composer) {
        android.content.SharedPreferences prefs = activity.prefs;
        i0.t0_2[] states = activity.settingsAutoThemeStates;
        app.state.t0_2 details = remembered(composer, 401,
                () -> Boolean.valueOf(prefs.getBoolean("show_notification_details", true)));
        composer.startReplaceableGroup(400);
        if (states != null) {
            i0.t0_2 on = states[0];
            i0.t0_2 start = states[1];
            i0.t0_2 end = states[2];
            toggle(composer, 1, "自动休眠", Boolean.TRUE.equals(on.getValue()),
                    new PreferenceToggleListener(value -> {
                        on.setValue(value);
                        prefs.edit().putBoolean("auto_theme_enabled", ((Boolean) value).booleanValue()).apply();
                        return kotlin.Unit.INSTANCE;
                    }, prefs, 0)::I);
            button(composer, 2, "休眠时间 " + start.getValue(), () -> new TimePickerAction((String) start.getValue(),
                    activity, time -> {
                        start.setValue(time);
                        prefs.edit().putString("auto_theme_start", (String) time).apply();
                        return kotlin.Unit.INSTANCE;
                    }, 0).run());
            button(composer, 3, "唤醒时间 " + end.getValue(), () -> new TimePickerAction((String) end.getValue(),
                    activity, time -> {
                        end.setValue(time);
                        prefs.edit().putString("auto_theme_end", (String) time).apply();
                        return kotlin.Unit.INSTANCE;
                    }, 1).run());
        }
        toggle(composer, 4, "通知显示详情", Boolean.TRUE.equals(details.getValue()),
                new PreferenceToggleListener(value -> {
                    details.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, prefs, 1)::I);
        composer.endReplaceableGroup();
    }

    /**
     * 意见反馈: the text to send, 提交反馈 (FeedbackSubmitterKt.submitFeedback on an IO scope with
     * this user, the device and the app version), and the notice or the refusal it leaves.
     */
    private static void feedbackSection(com.secure.messenger.MainActivity activity, runtime.UiComposer composer) {
        app.state.t0_2 content = remembered(composer, 201, () -> "");
        app.state.t0_2 notice = remembered(composer, 202, () -> null);
        app.state.t0_2 refusal = remembered(composer, 203, () -> null);
        app.state.t0_2 error = remembered(composer, 204, () -> null);
        composer.startReplaceableGroup(200);
        text(composer, 1, "意见反馈");
        java.util.Map<String, Object> props = new java.util.HashMap<>();
        props.put("label", "反馈内容");
        standin.compose.Nodes.input(composer, 2, "TextField", (String) content.getValue(), null, props,
                (kotlin.jvm.functions.Function1) entered -> {
                    content.setValue(entered);
                    return kotlin.Unit.INSTANCE;
                }, null, () -> text(composer, 1, "反馈内容"));
        button(composer, 3, "提交反馈", () -> {
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            java.util.Map<String, String> device = new java.util.HashMap<>();
            device.put("device_model", android.os.Build.MODEL);
            device.put("os_name", "Android");
            device.put("os_version", android.os.Build.VERSION.RELEASE);
            device.put("screen_resolution", metrics.widthPixels + "x" + metrics.heightPixels);
            String version = new app.call.VersionManager(activity, activity.serverUrl).getCurrentVersion();
            a9.y_2.n(a9.y_2.a(a9.e0.b), null, (q8.e_2) (scope, continuation) -> FeedbackSubmitterKt.submitFeedback(
                    activity.clientId, activity.clientId, device, version == null ? "" : version, activity.serverUrl,
                    activity, content, notice, () -> kotlin.Unit.INSTANCE, refusal, error,
                    (kotlin.coroutines.Continuation) continuation), 3);
            return kotlin.Unit.INSTANCE;
        });
        Object shown = notice.getValue() != null ? notice.getValue() : refusal.getValue();
        if (shown != null) {
            text(composer, 4, String.valueOf(shown));
        }
        composer.endReplaceableGroup();
    }

    /**
     * 检查更新: the current version (VersionManager), a check against the server
     * (VersionManager.fetchVersionInfo, off the main thread) that shows the latest version and its
     * change log or that the app is up to date, and 下载更新, which downloads and installs the
     * package (MainActivity.startUpdateDownload) and shows its progress or error.
     */
    private static void updateSection(com.secure.messenger.MainActivity activity, runtime.UiComposer composer) {
        app.state.t0_2 info = remembered(composer, 301, () -> null);
        app.state.t0_2 status = remembered(composer, 302, () -> "");
        app.state.t0_2 downloading = remembered(composer, 303, () -> Boolean.FALSE);
        app.call.VersionManager versions = activity.versionManager;
        composer.startReplaceableGroup(300);
        text(composer, 1, "当前版本: " + versions.getCurrentVersion());
        button(composer, 2, "检查更新", () -> {
            status.setValue("正在检查更新");
            new Thread(() -> {
                String message;
                app.call.VersionInfo found = null;
                try {
                    found = app.call.VersionManager.fetchVersionInfo(versions);
                    message = found.hasUpdate ? "" : "已是最新版本";
                } catch (Throwable e) {
                    message = "检查更新失败: " + e.getMessage();
                }
                app.call.VersionInfo result = found;
                String shown = message;
                activity.runOnUiThread(() -> {
                    info.setValue(result != null && result.hasUpdate ? result : null);
                    status.setValue(shown);
                });
            }, "update-check").start();
            return kotlin.Unit.INSTANCE;
        });
        app.call.VersionInfo update = (app.call.VersionInfo) info.getValue();
        if (update != null) {
            text(composer, 3, "最新版本: " + update.latestVersion);
            text(composer, 4, "更新内容: " + update.updateLog);
            if (!Boolean.TRUE.equals(downloading.getValue())) {
                button(composer, 5, "下载更新", () -> {
                    com.secure.messenger.MainActivity.startUpdateDownload(downloading, status, activity, update);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        String shown = (String) status.getValue();
        if (!shown.isEmpty()) {
            text(composer, 6, shown);
        }
        composer.endReplaceableGroup();
    }

    /** One choice of a String state: a radio button, checked when the state holds value; a tap hands value to onSelect. */
    private static void option(runtime.UiComposer composer, int key, String label, String value, i0.t0_2 state,
            kotlin.jvm.functions.Function1 onSelect) {
        kotlin.jvm.functions.Function1 select = checked -> onSelect.invoke(value);
        standin.compose.Nodes.input(composer, key, "RadioButton", label,
                standin.compose.Mod.with(null, "clickable", new standin.compose.UiNode.Clickable(true,
                        () -> select.invoke(Boolean.TRUE))),
                java.util.Collections.emptyMap(), select, Boolean.valueOf(value.equals(state.getValue())), null);
    }

    // watermark
    /**
     * 通话水印: the call watermark, kept in the preferences named by MessageManager.watermarkPrefsName.
     * While none is kept the operator's (MeetingRepository.fetchWatermarkSettings, off the main
     * thread) is taken and kept. 启用水印 and 显示对方ID switch the watermark and the opponent's line
     * (FeatureToggleLambda kinds 2 and 3; the kept switch stays off while the operator's watermark
     * feature is off), the sliders set the transparency, the rotation and the timestamp interval
     * (kinds 4 to 6), and 水印预览 shows the lines the watermark carries (WatermarkPreviewKt: this
     * user's id and, when shown, the opponent's).
     */
    private static void watermarkSection(com.secure.messenger.MainActivity activity, runtime.UiComposer composer) {
        app.call.MessageManager manager = activity.messageManager;
        android.content.SharedPreferences kept = activity.getSharedPreferences(manager.watermarkPrefsName, 0);
        app.state.t0_2 settings = remembered(composer, 601, () -> kept.contains(manager.watermarkEnabledKey)
                ? new app.meeting.WatermarkSettings(kept.getInt(manager.groupsKey, 0), kept.getInt(manager.contactsKey, 0),
                        kept.getInt(manager.ackKey, 0), kept.getBoolean(manager.watermarkEnabledKey, false),
                        kept.getBoolean(manager.offlineKey, false))
                : null);
        remembered(composer, 602, () -> {
            if (settings.getValue() == null) {
                new Thread(() -> {
                    app.meeting.WatermarkSettings fetched;
                    try {
                        fetched = (app.meeting.WatermarkSettings) kotlinx.coroutines.BuildersKt.runBlocking(
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                (scope, continuation) -> new app.meeting.MeetingRepository().fetchWatermarkSettings(
                                        activity.serverUrl, activity.clientId, null, (kotlin.coroutines.Continuation) continuation));
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (fetched != null) {
                        kept.edit().putBoolean(manager.watermarkEnabledKey, fetched.enabled)
                                .putInt(manager.groupsKey, fetched.transparency)
                                .putInt(manager.contactsKey, fetched.rotationAngle)
                                .putInt(manager.ackKey, fetched.timestampUpdateInterval)
                                .putBoolean(manager.offlineKey, fetched.showOpponentId).apply();
                        activity.runOnUiThread(() -> settings.setValue(fetched));
                    }
                }, "watermark-settings").start();
            }
            return Boolean.TRUE;
        });
        composer.startReplaceableGroup(600);
        text(composer, 1, "通话水印");
        app.meeting.WatermarkSettings current = (app.meeting.WatermarkSettings) settings.getValue();
        if (current != null) {
            app.state.MutableState state = (app.state.MutableState) settings;
            toggle(composer, 2, "启用水印", current.enabled, new app.call2.FeatureToggleLambda(manager, state, 2)::I);
            toggle(composer, 3, "显示对方ID", current.showOpponentId, new app.call2.FeatureToggleLambda(manager, state, 3)::I);
            text(composer, 4, "透明度: " + current.transparency + "%");
            androidx.compose.material3.q4_2.a(current.transparency, new app.call2.FeatureToggleLambda(manager, state, 4),
                    null, true, new w8.a_2(0.0F, 100.0F), 0, null, null, null, composer, 0, 0);
            text(composer, 5, "旋转角度: " + current.rotationAngle + "°");
            androidx.compose.material3.q4_2.a(current.rotationAngle, new app.call2.FeatureToggleLambda(manager, state, 5),
                    null, true, new w8.a_2(-90.0F, 90.0F), 0, null, null, null, composer, 0, 0);
            text(composer, 6, "时间戳更新间隔: " + current.timestampUpdateInterval + " 秒");
            androidx.compose.material3.q4_2.a(current.timestampUpdateInterval, new app.call2.FeatureToggleLambda(manager, state, 6),
                    null, true, new w8.a_2(1.0F, 300.0F), 0, null, null, null, composer, 0, 0);
            text(composer, 7, "水印预览");
            app.chat.ui.WatermarkPreviewKt.WatermarkPreview("ID: " + activity.clientId, "对方ID", current, null, composer, 0);
        }
        composer.endReplaceableGroup();
    }

    // weather city setup
    /**
     * 运营商短信 goes through handleSelection (DelegatingAction kind 0): without a city saved in the
     * weather module the mode stays and the result says 缺少天气地址. The result shows its message
     * and hint; its 确定 closes it (PhotoCaptureAction step 2), and when the choice lacked a city
     * (the flag) opens the weather screen with require_city_setup (a StartActivityForResult
     * launcher of the activity's registry).
     */
    private static void carrierOption(androidx.activity.ComponentActivity host, runtime.UiComposer composer,
            i0.t0_2 mode, app.meeting.CallNumberModeManager modes) {
        app.state.t0_2 address = remembered(composer, 27, () -> "");
        app.state.t0_2 message = remembered(composer, 20, () -> "");
        app.state.t0_2 hint = remembered(composer, 21, () -> "");
        app.state.t0_2 resultShown = remembered(composer, 22, () -> Boolean.FALSE);
        app.state.t0_2 chooserShown = remembered(composer, 23, () -> Boolean.FALSE);
        app.state.t0_2 cityNeeded = remembered(composer, 24, () -> Boolean.FALSE);
        composer.startReplaceableGroup(25);
        Object launcher = composer.rememberedValue();
        if (launcher == i0.k_2.a) {
            launcher = host.getActivityResultRegistry().register("call_settings_weather",
                    new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                    });
            composer.updateRememberedValue(launcher);
        }
        composer.endReplaceableGroup();
        app.settings.DelegatingAction choose = new app.settings.DelegatingAction("carrier", host, modes,
                (app.state.MutableState) mode, (app.state.MutableState) (Object) address, (app.state.MutableState) (Object) message, (app.state.MutableState) (Object) hint,
                (app.state.MutableState) (Object) resultShown, (app.state.MutableState) (Object) chooserShown, 0);
        kotlin.jvm.functions.Function1 select = checked -> {
            choose.run();
            cityNeeded.setValue(Boolean.valueOf(!"carrier".equals(mode.getValue())));
            return kotlin.Unit.INSTANCE;
        };
        standin.compose.Nodes.input(composer, 3, "RadioButton", "运营商短信",
                standin.compose.Mod.with(null, "clickable", new standin.compose.UiNode.Clickable(true,
                        () -> select.invoke(Boolean.TRUE))),
                java.util.Collections.emptyMap(), select, Boolean.valueOf("carrier".equals(mode.getValue())), null);
        if (Boolean.TRUE.equals(resultShown.getValue())) {
            app.chat.PhotoCaptureAction close = new app.chat.PhotoCaptureAction((activity.ImageCallback) launcher, host,
                    (app.state.MutableState) (Object) cityNeeded, (app.state.MutableState) (Object) resultShown);
            standin.compose.Nodes.node(composer, 26, "Column", null, null, java.util.Collections.emptyMap(), () -> {
                text(composer, 1, (String) message.getValue());
                text(composer, 2, (String) hint.getValue());
                button(composer, 3, "确定", () -> close.run());
            });
        }
    }

    // storage folder
    /**
     * 存储位置 opens ChatScreenKt.StorageLocationScreen: the granted tree-Uri folders; its first card
     * picks another folder (OpenDocumentTree; TreeUriCallback kind 0 keeps the read grant and the
     * folder in authorizedTreeUris), after which the screen starts again with the new list; 取消 closes it.
     */
    private static void storageSection(com.secure.messenger.MainActivity activity, runtime.UiComposer composer) {
        composer.startReplaceableGroup(-1548160530);
        app.state.t0_2 shown = remembered(composer, 1, () -> Boolean.FALSE);
        app.state.t0_2 treeUri = remembered(composer, 2, () -> null);
        app.state.t0_2 path = remembered(composer, 3, () -> "/");
        app.state.t0_2 granted = remembered(composer, 4, () -> Boolean.FALSE);
        b.i_2 folderPicker = app.chat.ui.i0_2.a(new androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree(),
                new app.chat.TreeUriCallback(activity, treeUri, path, granted, 0), composer, 0);
        button(composer, 5, "存储位置", () -> {
            shown.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        if (Boolean.TRUE.equals(shown.getValue())) {
            functions.Action close = functions.Action.of(() -> {
                shown.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            });
            composer.real.startMovableGroup(6, String.valueOf(treeUri.getValue()));
            app.chat.ui.ChatScreenKt.StorageLocationScreen(activity, picked -> kotlin.Unit.INSTANCE, close,
                    functions.Action.of(new app.call2.PermissionRequestAction(folderPicker, 2)),
                    (app.state.Composer) composer, 0);
            composer.real.endMovableGroup();
        }
        composer.endReplaceableGroup();
    }
}
