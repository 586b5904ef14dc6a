/*
 * Stand-in for org.webrtc.RtpParameters (WebRTC Android SDK): the encodings of a sender; a new
 * sender has one, with no bitrate limits (null).
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public static class Encoding {
        public Integer maxBitrateBps;
        public Integer minBitrateBps;

        Encoding() {
        }
    }

    public final List<Encoding> encodings = new ArrayList<>();

    RtpParameters() {
        encodings.add(new Encoding());
    }
}
