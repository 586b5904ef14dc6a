/*
 * Stand-in for the default collection a JSON object constructor builds when no other type fits
 * (Gson's LinkedTreeMap, a map kept in insertion order) under the invented name
 * app.hooks.DefaultCollection. The flag is Gson's allowNullValues.
 */
package app.hooks;

import java.util.LinkedHashMap;

public class DefaultCollection extends LinkedHashMap {
    public final boolean allowNullValues;

    public DefaultCollection(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }
}
