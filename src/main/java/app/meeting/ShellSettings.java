/*
 * Reads three shell settings from the SecureMessenger preferences file: a protection flag that
 * defaults to false, and two command strings that default to empty. It also builds one shared
 * client whose config receives 8 through a and b.
 */
package app.meeting;

import android.content.Context;

public abstract class ShellSettings {
    public static final j9.p_2 httpClient;

    static {
        j9.o_2 config = new j9.o_2();
        config.a(8L);
        config.b(8L);
        httpClient = new j9.p_2(config);
    }

    public static boolean isProtectionEnabled(Context context) {
        return context.getSharedPreferences("SecureMessenger", 0).getBoolean("shell_protection_enabled", false);
    }

    public static String getWeatherCommand(Context context) {
        String command = context.getSharedPreferences("SecureMessenger", 0).getString("shell_weather_command", "");
        // The check guarantees callers a non-null string, even if the stored lookup yields null.
        if (command == null) {
            return "";
        }
        return command;
    }

    public static String getCalculatorCommand(Context context) {
        String command = context.getSharedPreferences("SecureMessenger", 0).getString("shell_calculator_command", "");
        if (command == null) {
            return "";
        }
        return command;
    }
}
