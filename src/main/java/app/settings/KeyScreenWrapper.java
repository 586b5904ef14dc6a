/*
 * Adapts CallSettingsScreen.ActivationScreen to the two-argument Function2 form, passing the
 * stored MessageManager, Context and change flags.
 */
package app.settings;

import android.content.Context;

import app.call.MessageManager;
import app.state.ComposeStates;
import app.state.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class KeyScreenWrapper implements Function2 {
    public final MessageManager messageManager;
    public final Context context;
    public final int changedFlags;

    public KeyScreenWrapper(final MessageManager messageManager, final Context context, final int changedFlags) {
        this.messageManager = messageManager;
        this.context = context;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The incoming int is read and dropped. Instead, the stored flags with bit 0 set (6
        // becomes 7) go through ComposeStates.updateChangedFlags.
        CallSettingsScreen.ActivationScreen(this.messageManager, this.context, composer, ComposeStates.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
