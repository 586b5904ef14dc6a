package app.call;

import android.content.Context;

import app.agreement.ThemePreset;
import app.call2.ListItemLambda;
import app.chat.MemberListItemRenderer;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import q0.ComposableLambdas;
import v.LazyListScope;

/**
 * Lazy-row content lambdas taking the LazyListScope, chosen by kind. Kind 3 fills the preset row
 * of the chat background settings page: first the "自定义" card (MultiActionLambda kind 4, which
 * asks for the image permission and opens the gallery or camera launcher), then one option per
 * ThemePreset (MemberListItemRenderer's preset mode), each shown checked when the stored
 * settings' presetType equals its key. The decompiled page built this as kind 3 of a merged
 * lambda whose body is not in the sources; the pieces are the ones the app has for exactly this
 * row. Other kinds are not constructed by any caller and throw.
 */
public final class ValueTask implements q8.c_2 {
    public final int kind;
    public final i0.t0_2 settingsState;
    public final Context context;
    public final b.i_2 galleryLauncher;
    public final b.i_2 cameraLauncher;

    public ValueTask(int kind, i0.t0_2 settingsState, Context context, b.i_2 galleryLauncher, b.i_2 cameraLauncher) {
        this.kind = kind;
        this.settingsState = settingsState;
        this.context = context;
        this.galleryLauncher = galleryLauncher;
        this.cameraLauncher = cameraLauncher;
    }

    @Override
    public Object I(Object arg) {
        if (this.kind != 3) {
            throw new IllegalStateException("ValueTask kind " + this.kind);
        }
        LazyListScope scope = (LazyListScope) arg;
        LazyListScope.item(scope, ComposableLambdas.create(775693593,
                new MultiActionLambda(this.context, this.galleryLauncher, this.cameraLauncher, 4), true), 3);
        List presets = Arrays.asList(ThemePreset.values());
        scope.items(presets.size(), null, new ListItemLambda(0, presets), ComposableLambdas.create(-632812321,
                new MemberListItemRenderer(2, (app.state.MutableState) this.settingsState, presets), true));
        return Unit.INSTANCE;
    }
}
