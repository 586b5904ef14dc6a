/*
 * Stand-in for org.webrtc.SessionDescription (WebRTC Android SDK): an offer or an answer and its
 * SDP text, as passed between the two sides through the app's own signalling.
 */
package org.webrtc;

import java.util.Locale;

public class SessionDescription {
    public enum Type {
        OFFER,
        ANSWER;

        /** The lower-case name used in signalling: "offer" or "answer". */
        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
