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
 * Kind 0 is MessageManager's cipher: an EC key pair of this install, the peers' public keys
 * (sessions) and the AES keys agreed with them by ECDH (symmetricKeys); encrypt gives
 * base64(iv | AES-GCM ciphertext) for a peer with an agreed key.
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
    /** Peer id -> the peer's public key (base64 X.509). */
    public final java.util.LinkedHashMap<String, String> sessions = new java.util.LinkedHashMap<>();
    /** Peer id -> the AES key agreed with that peer. */
    public final java.util.LinkedHashMap<String, javax.crypto.SecretKey> symmetricKeys = new java.util.LinkedHashMap<>();
    private java.security.KeyPair keyPair;

    /** The cipher (kind 0). */
    public AppContext() {
        this.kind = 0;
    }

    private synchronized java.security.KeyPair keyPair() {
        if (this.keyPair == null) {
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
                generator.initialize(256);
                this.keyPair = generator.generateKeyPair();
            } catch (java.security.GeneralSecurityException error) {
                throw new IllegalStateException(error);
            }
        }
        return this.keyPair;
    }

    /** This install's public key, base64 X.509. */
    public String encodedPublicKey() {
        return java.util.Base64.getEncoder().encodeToString(keyPair().getPublic().getEncoded());
    }

    /** Keeps a peer's public key and agrees an AES key with it (ECDH, SHA-256 of the secret). */
    public synchronized void addPeerKey(String peerId, String publicKey) throws java.security.GeneralSecurityException {
        java.security.PublicKey peerKey = java.security.KeyFactory.getInstance("EC")
                .generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(publicKey)));
        javax.crypto.KeyAgreement agreement = javax.crypto.KeyAgreement.getInstance("ECDH");
        agreement.init(keyPair().getPrivate());
        agreement.doPhase(peerKey, true);
        byte[] secret = java.security.MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
        this.sessions.put(peerId, publicKey);
        this.symmetricKeys.put(peerId, new javax.crypto.spec.SecretKeySpec(secret, "AES"));
    }

    /** Encrypts text for a peer; throws when no key is agreed with it yet. */
    public String encrypt(String peerId, String text) throws java.security.GeneralSecurityException {
        javax.crypto.SecretKey key = this.symmetricKeys.get(peerId);
        if (key == null) {
            throw new java.security.GeneralSecurityException("no key for " + peerId);
        }
        byte[] iv = new byte[12];
        new java.security.SecureRandom().nextBytes(iv);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key, new javax.crypto.spec.GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return java.util.Base64.getEncoder().encodeToString(out);
    }

    /** Decrypts what encrypt gave for the same peer. */
    public String decrypt(String peerId, String data) throws java.security.GeneralSecurityException {
        byte[] in = java.util.Base64.getDecoder().decode(data);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        javax.crypto.SecretKey key = this.symmetricKeys.get(peerId);
        if (key == null) {
            throw new java.security.GeneralSecurityException("no key for " + peerId);
        }
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, new javax.crypto.spec.GCMParameterSpec(128, in, 0, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), java.nio.charset.StandardCharsets.UTF_8);
    }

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
