package app.navigation;

/**
 * The tabs of the bottom bar: 消息, 联系人, 设置. The order matters: app.call.CallStateHandler maps
 * ordinal 0 to the Welcome page, 1 to Friends and 2 to Settings.
 */
public enum Tab {
    MESSAGES,
    CONTACTS,
    SETTINGS
}
