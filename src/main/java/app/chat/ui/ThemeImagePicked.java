package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import app.state.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the theme picker's image picker (a GetContent launcher, so the result is the
 * picked content's Uri, or null when the user cancelled). A picked image becomes the selected
 * theme: its Uri text goes into the picker's selection state and to onResult. A cancel changes
 * nothing. The decompiled picker built this as kind 4 of a merged lambda whose body is not in the
 * sources; this is the behaviour its caller's names describe.
 */
public final class ThemeImagePicked implements q8.c_2 {
    public final Context context;
    public final Function1 onResult;
    public final MutableState selected;

    public ThemeImagePicked(Context context, Function1 onResult, MutableState selected) {
        this.context = context;
        this.onResult = onResult;
        this.selected = selected;
    }

    @Override
    public Object I(Object result) {
        if (result instanceof Uri) {
            String value = result.toString();
            this.selected.setValue(value);
            this.onResult.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
