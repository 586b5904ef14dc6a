/*
 * Stand-in for org.webrtc.PeerConnection (WebRTC Android SDK), with its observer, configuration
 * and state enums. It carries no audio or video; it negotiates and connects for real on this
 * machine, so that data channels carry bytes between two running instances of the app.
 *
 * - createOffer / createAnswer describe this side in a small SDP-like text: one m-line per local
 *   track (with its stream id and track id) and an application m-line listing the data channel
 *   labels. setLocalDescription / setRemoteDescription move the signalling state as the real one
 *   does (a wrong state fails with "Called in wrong state: <state>"); a remote description
 *   reports each new remote track through onAddTrack.
 * - The first local description starts ICE gathering: a TCP server socket on the loopback
 *   address, on a port the OS assigns, reported as this side's one host candidate
 *   ("candidate:1 1 tcp 1 127.0.0.1 <port> typ host"). The ICE servers of the configuration are
 *   not contacted.
 * - Remote candidates arrive through the app's signalling (addIceCandidate, once the remote
 *   description is set). As in ICE, the controlling side (the one that made the first offer)
 *   connects to the candidate; the other side accepts on its server socket.
 * - Over that socket each side announces its data channels and sends their messages, one frame
 *   each: kind (open, message, close), whether the sender made the channel, the channel label,
 *   and for a message the binary flag, the length and the bytes.
 *
 * Every observer callback runs on one worker thread per connection, in the order the events
 * happened: signalling, ICE gathering, ICE connection and connection states, candidates, remote
 * tracks and data channels, and the SdpObserver results.
 */
package org.webrtc;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PeerConnection {
    public enum SignalingState {
        STABLE,
        HAVE_LOCAL_OFFER,
        HAVE_REMOTE_OFFER,
        CLOSED
    }

    public enum IceGatheringState {
        NEW,
        GATHERING,
        COMPLETE
    }

    public enum IceConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        COMPLETED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }

    public enum PeerConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        FAILED,
        CLOSED
    }

    public enum SdpSemantics {
        UNIFIED_PLAN
    }

    public enum BundlePolicy {
        BALANCED,
        MAXBUNDLE
    }

    public enum RtcpMuxPolicy {
        REQUIRE
    }

    public enum TcpCandidatePolicy {
        ENABLED
    }

    public enum CandidateNetworkPolicy {
        ALL
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE,
        GATHER_CONTINUALLY
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    /** A STUN or TURN server; kept in the configuration, never contacted here. */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(String uri) {
                this.urls = Collections.singletonList(uri);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /** The configuration, with the real defaults. Only continualGatheringPolicy acts here. */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public int audioJitterBufferMaxPackets = 50;
        public boolean audioJitterBufferFastAccelerate;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final String TAG = "PeerConnection";
    private static final int FRAME_OPEN = 0;
    private static final int FRAME_MESSAGE = 1;
    private static final int FRAME_CLOSE = 2;

    private final RTCConfiguration configuration;
    private final Observer observer;
    /** One worker thread at a time (it ends when idle), so events keep their order. */
    private final ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "PeerConnection-worker");
                thread.setDaemon(true);
                return thread;
            });
    private final long sessionId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
    private int sdpVersion;

    private final List<RtpSender> senders = new ArrayList<>();
    private final Map<String, DataChannel> localChannels = new LinkedHashMap<>();
    private final Map<String, DataChannel> remoteChannels = new LinkedHashMap<>();
    private final Set<String> remoteTrackIds = new HashSet<>();
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private boolean controlling;
    private boolean closed;

    private ServerSocket listener;
    private final ArrayDeque<InetSocketAddress> remoteCandidates = new ArrayDeque<>();
    private boolean connecting;
    private volatile Socket socket;
    private volatile DataOutputStream out;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
        worker.allowCoreThreadTimeOut(true);
    }

    // ── Tracks and data channels ──────────────────────────────────────────

    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (closed) {
            throw new IllegalStateException("addTrack failed: the connection is closed.");
        }
        RtpSender sender = new RtpSender(track, streamIds);
        senders.add(sender);
        return sender;
    }

    /** A new channel, opened (and announced to the other side) once the socket is up. */
    public synchronized DataChannel createDataChannel(String label, DataChannel.Init init) {
        if (closed) {
            return null;
        }
        DataChannel channel = new DataChannel(this, label, true, DataChannel.State.CONNECTING);
        localChannels.put(label, channel);
        if (out != null) {
            openChannel(channel);
        }
        return channel;
    }

    // ── Offer and answer ───────────────────────────────────────────────────

    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            post(() -> sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed."));
            return;
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, describe());
        post(() -> sdpObserver.onCreateSuccess(offer));
    }

    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            post(() -> sdpObserver.onCreateFailure(
                    "PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer."));
            return;
        }
        SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, describe());
        post(() -> sdpObserver.onCreateSuccess(answer));
    }

    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextSignalingState(true, sdp.type);
        if (next == null) {
            String error = "Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: "
                    + stateName(signalingState);
            post(() -> sdpObserver.onSetFailure(error));
            return;
        }
        if (sdp.type == SessionDescription.Type.OFFER && remoteDescription == null) {
            controlling = true;
        }
        setSignalingState(next);
        post(sdpObserver::onSetSuccess);
        if (iceGatheringState == IceGatheringState.NEW) {
            gather();
        }
    }

    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        String error = null;
        SignalingState next = nextSignalingState(false, sdp.type);
        if (sdp.description == null || !sdp.description.startsWith("v=")) {
            error = "Failed to set remote " + sdp.type.canonicalForm() + " sdp: Failed to parse SessionDescription.";
        } else if (next == null) {
            error = "Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: "
                    + stateName(signalingState);
        }
        if (error != null) {
            String message = error;
            post(() -> sdpObserver.onSetFailure(message));
            return;
        }
        remoteDescription = sdp;
        setSignalingState(next);
        addRemoteTracks(sdp.description);
        post(sdpObserver::onSetSuccess);
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized PeerConnectionState connectionState() {
        return connectionState;
    }

    /** The next signalling state for a description, or null when it is not allowed now. */
    private SignalingState nextSignalingState(boolean local, SessionDescription.Type type) {
        SignalingState now = signalingState;
        if (type == SessionDescription.Type.OFFER) {
            SignalingState waiting = local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
            return now == SignalingState.STABLE || now == waiting ? waiting : null;
        }
        SignalingState offered = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
        return now == offered ? SignalingState.STABLE : null;
    }

    private static String stateName(SignalingState state) {
        return state.name().toLowerCase(Locale.US).replace('_', '-');
    }

    /** This side's description: its tracks, then the data channel section. */
    private String describe() {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(++sdpVersion).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        int mid = 0;
        for (RtpSender sender : senders) {
            MediaStreamTrack track = sender.track();
            sdp.append("m=").append(track.kind()).append(" 9 TCP/RTP/AVP 0\r\n");
            sdp.append("a=mid:").append(mid++).append("\r\n");
            for (String streamId : sender.streamIds) {
                sdp.append("a=msid:").append(streamId).append(' ').append(track.id()).append("\r\n");
            }
        }
        sdp.append("m=application 9 TCP/DTLS/SCTP webrtc-datachannel\r\n");
        sdp.append("a=mid:").append(mid).append("\r\n");
        for (String label : localChannels.keySet()) {
            sdp.append("a=label:").append(label).append("\r\n");
        }
        return sdp.toString();
    }

    /** Reports each track of the remote description that is new, in the stream it names. */
    private void addRemoteTracks(String sdp) {
        String kind = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2).split(" ")[0];
            } else if (line.startsWith("a=msid:") && ("audio".equals(kind) || "video".equals(kind))) {
                String[] ids = line.substring("a=msid:".length()).split(" ");
                if (ids.length != 2 || !remoteTrackIds.add(ids[1])) {
                    continue;
                }
                MediaStream stream = new MediaStream(ids[0]);
                MediaStreamTrack track;
                if ("audio".equals(kind)) {
                    AudioTrack audio = new AudioTrack(ids[1]);
                    stream.audioTracks.add(audio);
                    track = audio;
                } else {
                    VideoTrack video = new VideoTrack(ids[1], null);
                    stream.videoTracks.add(video);
                    track = video;
                }
                RtpReceiver receiver = new RtpReceiver(track);
                post(() -> observer.onAddTrack(receiver, new MediaStream[] {stream}));
            }
        }
    }

    // ── ICE: the loopback candidate and the connection ─────────────────────

    /** Opens the loopback server socket and reports it as this side's candidate. */
    private void gather() {
        setIceGatheringState(IceGatheringState.GATHERING);
        try {
            ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            listener = server;
            IceCandidate candidate = new IceCandidate("0", 0, "candidate:1 1 tcp 1 "
                    + server.getInetAddress().getHostAddress() + " " + server.getLocalPort() + " typ host");
            post(() -> observer.onIceCandidate(candidate));
            start("PeerConnection-accept", () -> acceptOne(server));
        } catch (IOException e) {
            Log.w(TAG, "No loopback candidate: " + e.getMessage());
        }
        if (configuration.continualGatheringPolicy != ContinualGatheringPolicy.GATHER_CONTINUALLY) {
            setIceGatheringState(IceGatheringState.COMPLETE);
        }
    }

    /**
     * Takes a remote candidate; false before the remote description or for a malformed line. A
     * TCP candidate is where the controlling side connects; other protocols are not used here.
     */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (closed || remoteDescription == null) {
            return false;
        }
        // candidate:<foundation> <component> <protocol> <priority> <address> <port> typ <type>
        String[] parts = candidate.sdp.split(" ");
        if (parts.length < 8 || !parts[0].startsWith("candidate:") || !"typ".equals(parts[6])) {
            return false;
        }
        int port;
        try {
            port = Integer.parseInt(parts[5]);
        } catch (NumberFormatException e) {
            return false;
        }
        if (!"tcp".equalsIgnoreCase(parts[2])) {
            return true;
        }
        if (iceConnectionState == IceConnectionState.NEW) {
            startChecking();
        }
        if (controlling && socket == null) {
            remoteCandidates.add(new InetSocketAddress(parts[4], port));
            connectNext();
        }
        return true;
    }

    private void startChecking() {
        setIceConnectionState(IceConnectionState.CHECKING);
        setConnectionState(PeerConnectionState.CONNECTING);
    }

    private void connectNext() {
        if (connecting || socket != null || remoteCandidates.isEmpty()) {
            return;
        }
        connecting = true;
        InetSocketAddress address = remoteCandidates.poll();
        start("PeerConnection-connect", () -> connect(address));
    }

    private void connect(InetSocketAddress address) {
        Socket candidateSocket = new Socket();
        try {
            candidateSocket.connect(address, 5000);
        } catch (IOException e) {
            closeQuietly(candidateSocket);
            synchronized (this) {
                connecting = false;
                if (!closed && socket == null) {
                    if (remoteCandidates.isEmpty()) {
                        setIceConnectionState(IceConnectionState.FAILED);
                        setConnectionState(PeerConnectionState.FAILED);
                    } else {
                        connectNext();
                    }
                }
            }
            return;
        }
        synchronized (this) {
            connecting = false;
            if (closed || socket != null) {
                closeQuietly(candidateSocket);
            } else {
                attach(candidateSocket);
            }
        }
    }

    private void acceptOne(ServerSocket server) {
        Socket accepted;
        try {
            accepted = server.accept();
        } catch (IOException e) {
            return; // the server socket was closed: connected the other way, or closed
        }
        synchronized (this) {
            if (closed || socket != null) {
                closeQuietly(accepted);
                return;
            }
            if (iceConnectionState == IceConnectionState.NEW) {
                startChecking();
            }
            attach(accepted);
        }
    }

    /** The socket is up: connected, data channels opened, frames read on a thread of their own. */
    private void attach(Socket connected) {
        try {
            connected.setTcpNoDelay(true);
            out = new DataOutputStream(new BufferedOutputStream(connected.getOutputStream()));
        } catch (IOException e) {
            closeQuietly(connected);
            setIceConnectionState(IceConnectionState.FAILED);
            setConnectionState(PeerConnectionState.FAILED);
            return;
        }
        socket = connected;
        closeQuietly(listener);
        listener = null;
        setIceConnectionState(IceConnectionState.CONNECTED);
        setConnectionState(PeerConnectionState.CONNECTED);
        for (DataChannel channel : localChannels.values()) {
            if (channel.state() == DataChannel.State.CONNECTING) {
                openChannel(channel);
            }
        }
        start("PeerConnection-read", () -> readFrames(connected));
    }

    private void openChannel(DataChannel channel) {
        if (sendFrame(FRAME_OPEN, channel, false, null)) {
            channel.setState(DataChannel.State.OPEN);
        }
    }

    private void readFrames(Socket connected) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(connected.getInputStream()));
            while (true) {
                int kind = in.readByte();
                boolean senderMadeIt = in.readBoolean();
                String label = in.readUTF();
                if (kind == FRAME_MESSAGE) {
                    boolean binary = in.readBoolean();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    DataChannel channel = findChannel(senderMadeIt, label);
                    if (channel != null && channel.state() == DataChannel.State.OPEN) {
                        channel.received(new DataChannel.Buffer(ByteBuffer.wrap(data), binary));
                    }
                } else if (kind == FRAME_OPEN) {
                    remoteChannelOpened(label);
                } else if (kind == FRAME_CLOSE) {
                    remoteChannelClosed(findChannel(senderMadeIt, label));
                }
            }
        } catch (IOException e) {
            transportLost(connected);
        }
    }

    /** A frame's channel: one the sender made is among the remote ones here, and the reverse. */
    private synchronized DataChannel findChannel(boolean senderMadeIt, String label) {
        return senderMadeIt ? remoteChannels.get(label) : localChannels.get(label);
    }

    private synchronized void remoteChannelOpened(String label) {
        if (closed) {
            return;
        }
        DataChannel channel = new DataChannel(this, label, false, DataChannel.State.OPEN);
        remoteChannels.put(label, channel);
        post(() -> observer.onDataChannel(channel));
    }

    private synchronized void remoteChannelClosed(DataChannel channel) {
        if (channel != null && channel.state() != DataChannel.State.CLOSED) {
            channel.setState(DataChannel.State.CLOSED);
        }
    }

    /** The other side closed or went away: channels close, then the connection is lost. */
    private synchronized void transportLost(Socket lost) {
        closeQuietly(lost);
        if (closed || socket != lost) {
            return;
        }
        socket = null;
        out = null;
        closeAllChannels();
        setIceConnectionState(IceConnectionState.DISCONNECTED);
        setConnectionState(PeerConnectionState.DISCONNECTED);
        setIceConnectionState(IceConnectionState.FAILED);
        setConnectionState(PeerConnectionState.FAILED);
    }

    // ── Data channel frames ─────────────────────────────────────────────────

    boolean sendMessage(DataChannel channel, byte[] data, boolean binary) {
        return sendFrame(FRAME_MESSAGE, channel, binary, data);
    }

    void closeChannel(DataChannel channel) {
        synchronized (this) {
            if (channel.state() == DataChannel.State.CLOSING || channel.state() == DataChannel.State.CLOSED) {
                return;
            }
            channel.setState(DataChannel.State.CLOSING);
        }
        sendFrame(FRAME_CLOSE, channel, false, null);
        synchronized (this) {
            channel.setState(DataChannel.State.CLOSED);
        }
    }

    /** Writes one frame; false (and the connection is lost) when the socket fails. */
    private boolean sendFrame(int kind, DataChannel channel, boolean binary, byte[] data) {
        DataOutputStream stream = out;
        Socket current = socket;
        if (stream == null) {
            return false;
        }
        boolean sent;
        synchronized (stream) {
            try {
                stream.writeByte(kind);
                stream.writeBoolean(channel.createdHere);
                stream.writeUTF(channel.label());
                if (kind == FRAME_MESSAGE) {
                    stream.writeBoolean(binary);
                    stream.writeInt(data.length);
                    stream.write(data);
                }
                stream.flush();
                sent = true;
            } catch (IOException e) {
                sent = false;
            }
        }
        if (!sent && current != null) {
            transportLost(current);
        }
        return sent;
    }

    // ── Closing ──────────────────────────────────────────────────────────────

    /** Closes the connection and its channels; the other side sees the socket go. */
    public void close() {
        Socket connected;
        ServerSocket server;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            setSignalingState(SignalingState.CLOSED);
            setIceConnectionState(IceConnectionState.CLOSED);
            setConnectionState(PeerConnectionState.CLOSED);
            closeAllChannels();
            connected = socket;
            server = listener;
            socket = null;
            out = null;
            listener = null;
        }
        closeQuietly(connected);
        closeQuietly(server);
    }

    /** Closes the connection if it is still open; the stand-in holds no native memory to free. */
    public void dispose() {
        close();
    }

    private void closeAllChannels() {
        List<DataChannel> channels = new ArrayList<>(localChannels.values());
        channels.addAll(remoteChannels.values());
        for (DataChannel channel : channels) {
            channel.setState(DataChannel.State.CLOSED);
        }
    }

    // ── State changes and the worker thread ─────────────────────────────────

    private void setSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            post(() -> observer.onSignalingChange(state));
        }
    }

    private void setIceGatheringState(IceGatheringState state) {
        if (iceGatheringState != state) {
            iceGatheringState = state;
            post(() -> observer.onIceGatheringChange(state));
        }
    }

    private void setIceConnectionState(IceConnectionState state) {
        if (iceConnectionState != state) {
            iceConnectionState = state;
            post(() -> observer.onIceConnectionChange(state));
        }
    }

    private void setConnectionState(PeerConnectionState state) {
        if (connectionState != state) {
            connectionState = state;
            post(() -> observer.onConnectionChange(state));
        }
    }

    /** Runs an event on the worker thread after the ones already queued. */
    void post(Runnable event) {
        worker.execute(() -> {
            try {
                event.run();
            } catch (RuntimeException e) {
                Log.e(TAG, "Observer callback failed", e);
            }
        });
    }

    private static void start(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
