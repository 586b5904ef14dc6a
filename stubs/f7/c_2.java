/*
 * Stand-in for Gson's ReflectionHelper under the obfuscated name f7.c_2: b(constructor) is
 * constructorToString (handed on to the real Gson one); a is its record helper
 * (app.chat.ui.pa).
 */
package f7;

import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.Constructor;

public final class c_2 {
    public static final app.chat.ui.pa a = new app.chat.ui.pa();

    private c_2() {
    }

    public static String b(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
