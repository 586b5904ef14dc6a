package app.voice2;

import m4.TransportContext;
import n4.BackendResponse;
import s4.SQLiteEventStore;

/**
 * The critical section the uploader runs after sending a batch: it records the backend's answer
 * for the events in the store. The stand-in SQLiteEventStore keeps no events, so there is
 * nothing to mark and execute only returns null.
 */
public final class BatchOutcomeSection implements SQLiteEventStore.CriticalSection {
    public final VoiceChangerAudioSource uploader;
    public final BackendResponse response;
    public final Iterable events;
    public final TransportContext transportContext;
    public final int attempt;

    public BatchOutcomeSection(VoiceChangerAudioSource uploader, BackendResponse response, Iterable events,
            TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        return null;
    }
}
