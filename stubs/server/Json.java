/*
 * Stand-in for the app's own server (not in the repo): small helpers over Gson for the JSON
 * frames and bodies the server reads and writes.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Collection;

public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private Json() {
    }

    /** The JSON object in text, or null when the text is not a JSON object. */
    public static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The field as a string ("" when it is missing, null or not a plain value). */
    public static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
            return "";
        }
        return element.getAsString();
    }

    /** The first of the fields that holds a non-empty string. */
    public static String firstStr(JsonObject object, String... keys) {
        for (String key : keys) {
            String value = str(object, key);
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    public static JsonArray array(Collection<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    public static String text(JsonElement element) {
        return GSON.toJson(element);
    }
}
