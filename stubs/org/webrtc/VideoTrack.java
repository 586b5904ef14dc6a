/*
 * Stand-in for org.webrtc.VideoTrack (WebRTC Android SDK): a video track that hands the frames of
 * its source to its sinks (renderers) while it is enabled. A remote track has no source, and the
 * stand-in's capturers make no frames, so in practice its sinks stay empty.
 */
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final VideoSource source;
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id, VideoSource source) {
        super(id);
        this.source = source;
        if (source != null) {
            source.tracks.add(this);
        }
    }

    @Override
    public String kind() {
        return "video";
    }

    public void addSink(VideoSink sink) {
        sinks.addIfAbsent(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void deliver(VideoFrame frame) {
        if (enabled()) {
            for (VideoSink sink : sinks) {
                sink.onFrame(frame);
            }
        }
    }

    @Override
    public void dispose() {
        sinks.clear();
        if (source != null) {
            source.tracks.remove(this);
        }
    }
}
