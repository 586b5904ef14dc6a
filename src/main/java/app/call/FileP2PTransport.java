/*
 * Manages WebRTC peer connections and data channels, one session per remote id, all built from a
 * single lazily created PeerConnectionFactory. createPeer builds a connection and, on the offering
 * side, an ordered data channel. registerChannel attaches an observer to any channel. The lock
 * field serialises factory setup, session creation and teardown, while the two concurrent maps are
 * also read without it. Failures are recorded per peer in peerErrors and read back through
 * unavailableReason, and createPeerWithRetry resets everything once before giving up.
 */
package app.call;

import android.util.Log;

import com.secure.messenger.MainActivity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public final class FileP2PTransport {
    public final MainActivity activity;
    public final Object lock = new Object();
    /**
     * A session may exist without a connection when registerChannel created it first.
     */
    public final ConcurrentHashMap<String, PeerState> peerSessions;
    /**
     * Holds the last failure text per remote id; createPeer clears it on success, and init
     * failure, a null connection or resetPeer write it.
     */
    public final ConcurrentHashMap<String, String> peerErrors;

    public boolean factoryReady;
    public PeerConnectionFactory factory;
    /**
     * Describes the latest initFactory outcome; createPeer copies it into peerErrors when
     * initialisation fails.
     */
    public String lastError = "";
    public SignalSendAction connectionCallback;
    public SignalSendAction messageCallback;
    public SignalSendAction offerCallback;

    public FileP2PTransport(MainActivity activity) {
        this.activity = activity;
        peerErrors = new ConcurrentHashMap<>();
        peerSessions = new ConcurrentHashMap<>();
    }

    /**
     * Builds a new list on each call: three STUN entries, then four TURN entries with a username
     * and password, covering port 80, port 443, TCP on 443 and TLS ("turns") on 443.
     */
    public static List<PeerConnection.IceServer> iceServers() {
        return kotlin.collections.CollectionsKt.listOf(
                PeerConnection.IceServer.builder("stun:stun.qq.com:3478").createIceServer(),
                PeerConnection.IceServer.builder("stun:stun.miwifi.com:3478").createIceServer(),
                PeerConnection.IceServer.builder("stun:stun.chat.bilibili.com:3478").createIceServer(),
                PeerConnection.IceServer.builder("turn:openrelay.metered.ca:80").setUsername("openrelayproject").setPassword("openrelayproject").createIceServer(),
                PeerConnection.IceServer.builder("turn:openrelay.metered.ca:443").setUsername("openrelayproject").setPassword("openrelayproject").createIceServer(),
                PeerConnection.IceServer.builder("turn:openrelay.metered.ca:443?transport=tcp").setUsername("openrelayproject").setPassword("openrelayproject").createIceServer(),
                PeerConnection.IceServer.builder("turns:openrelay.metered.ca:443?transport=tcp").setUsername("openrelayproject").setPassword("openrelayproject").createIceServer()
        );
    }

    public final void registerChannel(String remoteId, DataChannel channel) {
        PeerState s = peerSessions.get(remoteId);
        if (s == null) {
            // putIfAbsent keeps a session that another thread inserted first, so two racing calls
            // share one PeerState and neither overwrites the other.
            s = new PeerState(remoteId, (PeerConnection)null, 30);
            PeerState previous = peerSessions.putIfAbsent(remoteId, s);
            if (previous != null) {
                s = previous;
            }
        }

        s.dataChannel = channel;
        channel.registerObserver(new ChannelObserver(channel, this, remoteId));
    }

    public final boolean initFactory() {
        synchronized(lock) {
            // Returns at once once a factory exists. The lock is reentrant, so createPeer can call
            // this while already holding it.
            if (factoryReady && factory != null) {
                return true;
            }

            boolean ready;
            try {
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(activity).setEnableInternalTracer(false).createInitializationOptions());
                factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
                factoryReady = factory != null;
                if (!factoryReady) {
                    lastError = "factory_null_after_initialize";
                } else {
                    lastError = "";
                }

                ready = factoryReady;
            } catch (Throwable t0) {
                // Builds the message as SimpleName:message; for example, an IllegalStateException
                // with no message gives "IllegalStateException:unknown".
                String msg0 = t0.getClass().getSimpleName() + ':' + (t0.getMessage() == null ? "unknown" : t0.getMessage());
                Log.w("FileP2PTransport", "初始化阶段异常，尝试降级构建Factory: " + msg0);

                // Retry building the factory without initialize()
                Object result;
                try {
                    PeerConnectionFactory fac2 = PeerConnectionFactory.builder().createPeerConnectionFactory();
                    factory = fac2;
                    factoryReady = fac2 != null;
                    result = fac2 != null;
                } catch (Throwable t1) {
                    result = new c8.e_2(t1);
                }

                Throwable failure = c8.f_2.a(result);
                if (failure != null) {
                    String msg1 = failure.getClass().getSimpleName() + ':' + (failure.getMessage() == null ? "unknown" : failure.getMessage());
                    // Keeps both messages as "init=<first>,fallback=<second>" and clears the
                    // factory and the flag, so the next call starts again from scratch.
                    lastError = "init=" + msg0 + ",fallback=" + msg1;
                    Log.e("FileP2PTransport", "降级构建Factory失败: " + msg1);
                    factoryReady = false;
                    factory = null;
                    result = Boolean.FALSE;
                }

                ready = (Boolean) result;
                if (ready) {
                    // After a successful fallback, lastError is still non-empty and records the
                    // first exception, even though true is returned.
                    lastError = "init_exception_but_fallback_ok:" + msg0;
                }
            }

            return ready;
        }
    }

    public final PeerState createPeer(String remoteId, boolean isOfferer) {
        synchronized(lock) {
            if (!initFactory()) {
                // When z8.f_2.A(lastError) is true, "unknown" is used instead, giving
                // "init_failed:unknown".
                String err = !z8.f_2.A(lastError) ? lastError : "unknown";
                peerErrors.put(remoteId, "init_failed:" + err);
                return null;
            }
            PeerState existingSession = peerSessions.get(remoteId);
            // Only a session that already has a connection is reused; a channel-only session from
            // registerChannel falls through and is replaced by the put below.
            if (existingSession != null && existingSession.peerConnection != null) {
                return existingSession;
            }

            // Uses Unified Plan SDP and keeps gathering candidates as networks change. All media
            // shares one transport with RTCP multiplexed on it, and TCP candidates are allowed on
            // every network type.
            PeerConnection.RTCConfiguration rtc = new PeerConnection.RTCConfiguration(iceServers());
            rtc.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            rtc.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            rtc.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
            rtc.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
            rtc.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
            rtc.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL;

            PeerConnection pc = (factory != null) ? factory.createPeerConnection(rtc, new RemotePeerObserver(this, remoteId)) : null;
            if (pc == null) {
                peerErrors.put(remoteId, "create_peer_connection_null");
                return null;
            }

            PeerState s = new PeerState(remoteId, pc, 28);
            peerSessions.put(remoteId, s);

            if (isOfferer) {
                // Only the offerer creates the channel. ordered keeps messages in send order, and
                // negotiated=false lets WebRTC announce the channel to the remote side in-band.
                DataChannel.Init init = new DataChannel.Init();
                init.ordered = true;
                init.negotiated = false;

                String label = "file-" + remoteId;
                DataChannel dc = pc.createDataChannel(label, init);
                if (dc != null) registerChannel(remoteId, dc);
            }
            peerErrors.remove(remoteId);
            return s;
        }
    }

    /**
     * If the first attempt fails, every session for every peer is closed and disposed, and then
     * the factory is disposed. The second createPeer therefore builds a new factory. The method
     * returns null if that also fails, and peerErrors then holds the second failure.
     */
    public final PeerState createPeerWithRetry(String remoteId, boolean isOfferer) {
        PeerState s0 = createPeer(remoteId, isOfferer);
        if (s0 != null) return s0;

        String first = peerErrors.get(remoteId);
        // The first error is read before the reset because the second attempt overwrites that
        // entry.
        String msg = "first_attempt_failed:" + ((first == null) ? "unknown" : first);

        // Tear down all sessions and the factory before the second attempt
        synchronized(lock) {
            for (PeerState _s : peerSessions.values()) {
                try {
                    DataChannel dc = _s.dataChannel;
                    if (dc != null) { dc.close(); dc.dispose(); }
                } catch (Throwable unused) {}
                try {
                    PeerConnection pc = _s.peerConnection;
                    if (pc != null) { pc.close(); pc.dispose(); }
                } catch (Throwable unused2) {}
            }
            peerSessions.clear();

            try {
                if (factory != null) factory.dispose();
            } catch (Throwable unused3) {}

            factory = null;
            factoryReady = false;
            Log.w("FileP2PTransport", "重置文件P2P工厂: " + msg);
        }
        PeerState s1 = createPeer(remoteId, isOfferer);
        if (s1 != null) return s1;
        return null;
    }

    public final void flushIceCandidates(String remoteId) {
        PeerState s = peerSessions.get(remoteId);
        if (s == null) return;

        PeerConnection pc = s.peerConnection;
        if (pc == null) return;

        List<IceCandidate> list;
        // The queue is drained under its own monitor, not the transport lock, and candidates are
        // applied after that monitor is released. A session with no connection yet keeps its queue
        // for a later flush.
        synchronized(s.pendingRemoteIce) {
            list = d8.n_2.M(s.pendingRemoteIce);
            s.pendingRemoteIce.clear();
        }

        // Each candidate is added on its own, so one that throws does not stop the rest; it is
        // dropped, not queued again.
        for (IceCandidate ic : list) {
            try {
                pc.addIceCandidate(ic);
            } catch (Throwable unused) {}
        }
    }

    public final boolean isChannelOpen(String remoteId) {
        PeerState s = peerSessions.get(remoteId);
        if (s == null) return false;

        DataChannel dc = s.dataChannel;
        if (dc == null) return false;

        // CONNECTING, CLOSING and CLOSED all count as not open.
        return dc.state() == DataChannel.State.OPEN;
    }

    public final String unavailableReason(String remoteId) {
        String err = peerErrors.get(remoteId);
        // For example, "peer_connection_unavailable:create_peer_connection_null" after a failed
        // build, with the suffix "unknown" when no error is recorded.
        return "peer_connection_unavailable:" + ((err == null) ? "unknown" : err);
    }

    public final void resetPeer(String remoteId, String reason) {
        synchronized(lock) {
            // Removing the session first means lookups find no peer even if closing throws; ids
            // with no session are ignored and record nothing.
            PeerState s = peerSessions.remove(remoteId);
            if (s == null) return;

            try {
                DataChannel dc = s.dataChannel;
                if (dc != null) { dc.close(); dc.dispose(); }
            } catch (Throwable unused) {}
            try {
                PeerConnection pc = s.peerConnection;
                if (pc != null) { pc.close(); pc.dispose(); }
            } catch (Throwable unused2) {}

            peerErrors.put(remoteId, "peer_reset:" + reason);
            Log.w("FileP2PTransport", "重置peer会话: peerId=" + remoteId + ", reason=" + reason);
        }
    }
}
