/*
 * Stand-in for the critical section that Google datatransport's Uploader
 * (com.google.android.datatransport.runtime.scheduling.jobscheduling, obfuscated package r4) runs
 * after sending a batch, under the name r4.UploadTask: it holds the uploader, the backend's
 * response, the batch's events, its transport context and the attempt number. In the library it
 * records the outcome in the uploader's event store and reschedules through the uploader's work
 * scheduler; in the first commit those live in untyped fields of an app class outside the build
 * (app.voice2.VoiceChangerAudioSource), and no such store or scheduler exists, so execute records
 * nothing.
 */
package r4;

import m4.TransportContext;
import n4.BackendResponse;

public final class UploadTask implements s4.SQLiteEventStore.CriticalSection {
    public final Object uploader;
    public final BackendResponse response;
    public final Iterable events;
    public final TransportContext transportContext;
    public final int attemptNumber;

    public UploadTask(Object uploader, BackendResponse response, Iterable events, TransportContext transportContext,
            int attemptNumber) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object execute() {
        return null;
    }
}
