/*
 * Stand-in for Compose ui-text's Android locale delegate cache (AndroidLocaleDelegateAPI24: its
 * lock, the last platform LocaleList seen and the LocaleList built from it) under the invented
 * name app.compat.ValueHolder: lock guards source (the platform list) and value (the built list).
 */
package app.compat;

public class ValueHolder {
    public Object lock = new app.sync.Lock();
    public Object source;
    public Object value;
}
