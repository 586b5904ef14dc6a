/*
 * Stand-in for Gson's ReflectionHelper.RecordHelper under the name the decompiled code gives it
 * (app.chat.ui.pa): the record helper that f7.c_2.a holds. No member of it is used.
 */
package app.chat.ui;

public final class pa {
}
