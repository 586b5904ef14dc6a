/*
 * Stand-in for the critical section Google datatransport's Uploader runs after sending a batch
 * (obfuscated package r4): it records the backend's answer for the events in the store. The
 * stand-in SQLiteEventStore keeps no events, so there is nothing to mark and execute only returns
 * null, as the real section does.
 */
package r4;

import app.voice2.VoiceChangerAudioSource;
import m4.TransportContext;
import n4.BackendResponse;
import s4.SQLiteEventStore;

public final class UploadTask implements SQLiteEventStore.CriticalSection {
    public final VoiceChangerAudioSource uploader;
    public final BackendResponse response;
    public final Iterable events;
    public final TransportContext transportContext;
    public final int attempt;

    public UploadTask(VoiceChangerAudioSource uploader, BackendResponse response, Iterable events,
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
