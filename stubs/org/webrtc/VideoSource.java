/*
 * Stand-in for org.webrtc.VideoSource (WebRTC Android SDK): the source of local video tracks. A
 * capturer hands its frames to getCapturerObserver(); they go through the video processor, if one
 * is set, and then to every track made from this source. Of the stand-in's capturers, the
 * camera one (Camera2Capturer) makes frames.
 */
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
    final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    private VideoProcessor processor;
    private boolean capturerRunning;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            VideoProcessor current;
            synchronized (lock) {
                capturerRunning = success;
                current = processor;
            }
            if (current != null) {
                current.onCapturerStarted(success);
            }
        }

        @Override
        public void onCapturerStopped() {
            VideoProcessor current;
            synchronized (lock) {
                capturerRunning = false;
                current = processor;
            }
            if (current != null) {
                current.onCapturerStopped();
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            VideoProcessor current;
            synchronized (lock) {
                current = processor;
            }
            if (current != null) {
                current.onFrameCaptured(frame);
            } else {
                deliver(frame);
            }
        }
    };

    VideoSource() {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /**
     * Puts a processor between the capturer and the tracks (null removes it). The old one loses
     * its sink; a running capturer is reported to each as stopped or started.
     */
    public void setVideoProcessor(VideoProcessor newProcessor) {
        synchronized (lock) {
            if (processor != null) {
                processor.setSink(null);
                if (capturerRunning) {
                    processor.onCapturerStopped();
                }
            }
            processor = newProcessor;
            if (newProcessor != null) {
                newProcessor.setSink(this::deliver);
                if (capturerRunning) {
                    newProcessor.onCapturerStarted(true);
                }
            }
        }
    }

    private void deliver(VideoFrame frame) {
        for (VideoTrack track : tracks) {
            track.deliver(frame);
        }
    }

    @Override
    public void dispose() {
        setVideoProcessor(null);
    }
}
