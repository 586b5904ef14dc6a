/*
 * Stand-in for the critical section of Google datatransport's Uploader that loads the pending
 * events of one transport context (eventStore.loadBatch), under the invented name
 * app.chat.ui.CallbackDispatcher. Only kind 12 (that load) is constructed. The stand-in
 * SQLiteEventStore keeps no events, so the batch is always empty.
 */
package app.chat.ui;

import java.util.Collections;

import app.voice2.VoiceChangerAudioSource;
import m4.TransportContext;
import s4.SQLiteEventStore;

public final class CallbackDispatcher implements SQLiteEventStore.CriticalSection {
    public final VoiceChangerAudioSource uploader;
    public final int kind;
    public final TransportContext transportContext;

    public CallbackDispatcher(VoiceChangerAudioSource uploader, int kind, TransportContext transportContext) {
        this.uploader = uploader;
        this.kind = kind;
        this.transportContext = transportContext;
    }

    @Override
    public Object execute() {
        if (this.kind != 12) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        return Collections.emptyList();
    }
}
