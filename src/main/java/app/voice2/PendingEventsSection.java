package app.voice2;

import java.util.Collections;

import m4.TransportContext;
import s4.SQLiteEventStore;

/**
 * The uploader's critical section that loads the pending events of one transport context. Only kind 12 (that load) is constructed. The stand-in SQLiteEventStore keeps no
 * events, so the batch is always empty; other kinds throw.
 */
public final class PendingEventsSection implements SQLiteEventStore.CriticalSection {
    public final VoiceChangerAudioSource uploader;
    public final int kind;
    public final TransportContext transportContext;

    public PendingEventsSection(VoiceChangerAudioSource uploader, int kind, TransportContext transportContext) {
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
