package app.compat;

import java.net.URL;
import java.util.Locale;

import app.call.SignalCallback;
import app.deps.ValueSource;
import kotlin.jvm.functions.Function1;
import l4.BatchedLogRequest;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Class whose role is chosen by kind. Only the roles that compiling callers construct are here.
 * Kind 13 observes the creation of a file-transfer answer: the created answer becomes the local
 * description, and once that is set its SDP text goes to the sender callback; any failure goes to
 * the failure callback as a reason. Kind 17 is one request of the event upload: the endpoint url,
 * the batch (payload) and the optional API key. Kind 11 is the platform locale of a Compose
 * ui Locale (AndroidLocale): it holds a java.util.Locale. As a provider (get), none of these kinds has a
 * value, so get throws IllegalStateException.
 */
public final class AppContext implements SdpObserver, ValueSource {
    public final int kind;
    public Object url;
    public Object payload;
    public Object apiKey;
    public Object peerConnection;
    public Object onFailure;
    public Object onLocalSdp;
    public Object description;
    public Object locale;

    public AppContext(SignalCallback onFailure, PeerConnection peerConnection, SignalCallback onLocalSdp, int kind) {
        this.kind = kind;
        this.onFailure = onFailure;
        this.peerConnection = peerConnection;
        this.onLocalSdp = onLocalSdp;
    }

    public AppContext(int kind, Locale locale) {
        this.kind = kind;
        this.locale = locale;
    }

    public AppContext(URL url, BatchedLogRequest payload, String apiKey, int kind) {
        this.kind = kind;
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        this.description = sessionDescription;
        ((PeerConnection) this.peerConnection).setLocalDescription(this, sessionDescription);
    }

    @Override
    public void onSetSuccess() {
        ((Function1) this.onLocalSdp).invoke(((SessionDescription) this.description).description);
    }

    @Override
    public void onCreateFailure(String error) {
        ((Function1) this.onFailure).invoke(error != null ? error : "create_answer_failed");
    }

    @Override
    public void onSetFailure(String error) {
        ((Function1) this.onFailure).invoke(error != null ? error : "set_local_answer_failed");
    }

    @Override
    public Object get() {
        throw new IllegalStateException("unknown kind " + this.kind);
    }
}
