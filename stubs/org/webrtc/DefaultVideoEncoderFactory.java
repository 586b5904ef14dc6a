/*
 * Stand-in for org.webrtc.DefaultVideoEncoderFactory (WebRTC Android SDK): the video encoders a
 * factory is built with. No video is encoded here, so it holds nothing.
 */
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
