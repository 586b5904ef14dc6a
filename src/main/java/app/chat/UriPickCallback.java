/*
 * Callback that starts a background load of a chosen Uri. Each load runs a MediaLoader2 on a newly
 * created Thread and passes along the shared states, context and group details. Mode 0 reacts to a
 * Boolean confirmation by reloading the Uri already held in uriState. Any other mode receives a
 * freshly picked Uri, stores it, then loads it. The two paths differ only in the final integer
 * handed to MediaLoader2: 1 for mode 0 and 0 otherwise.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import app.call.MessageManager;
import kotlin.jvm.functions.Function1;
import app.state.MutableState;

public final class UriPickCallback implements Function1 {
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final boolean enabled;
    public final MessageManager group;
    public final String groupName;
    public final MutableState uriState;
    public final String groupKey;
    /**
     * Selects how invoke interprets its argument: a Boolean for 0, a Uri for anything else.
     */
    public final int mode;

    /**
     * The first parameter becomes uriState, and mutableState2 to mutableState5 fill the four
     * numbered state fields in order.
     */
    public UriPickCallback(MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3,
                           MutableState mutableState4, MutableState mutableState5, boolean z10,
                           MessageManager messageManager, String str, String str2, int i) {
        this.mode = i;
        this.uriState = mutableState;
        this.context = context;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.thirdState = mutableState4;
        this.fourthState = mutableState5;
        this.enabled = z10;
        this.group = messageManager;
        this.groupName = str;
        this.groupKey = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int nextTab;
        switch (this.mode) {
            case 0:
                // Reload the already chosen uri once confirmed
                if (((Boolean) obj).booleanValue()) {
                    nextTab = 1;
                    MutableState mutableState = this.uriState;
                    Uri uri = (Uri) mutableState.getValue();
                    // If nothing has been picked yet, uriState holds null and no load starts.
                    if (uri != null) {
                        // Each call starts a separate thread with no handle kept, so repeated
                        // confirmations can run loads at the same time.
                        new Thread(new MediaLoader2(this.context, uri, (app.state.t0_2) this.firstState, (app.state.t0_2) this.secondState, (app.state.t0_2) this.thirdState, (app.state.t0_2) this.fourthState, this.enabled, this.group, this.groupName, this.groupKey, (app.state.t0_2) mutableState, nextTab)).start();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Store the newly picked uri and load it in the background
                Uri uri2 = (Uri) obj;
                // A null result, such as a cancelled pick, leaves the stored Uri unchanged and
                // starts nothing.
                if (uri2 != null) {
                    nextTab = 0;

                    // The Uri is stored before the load starts, which lets a later mode-0
                    // confirmation reload the same Uri.
                    this.uriState.setValue(uri2);
                    new Thread(new MediaLoader2(this.context, uri2, (app.state.t0_2) this.firstState, (app.state.t0_2) this.secondState, (app.state.t0_2) this.thirdState, (app.state.t0_2) this.fourthState, this.enabled, this.group, this.groupName, this.groupKey, (app.state.t0_2) this.uriState, nextTab)).start();
                }
                return Unit.INSTANCE;
        }
    }
}
