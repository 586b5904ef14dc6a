/*
 * Stand-in for org.webrtc.DefaultVideoDecoderFactory (WebRTC Android SDK): the video decoders a
 * factory is built with. No video is decoded here, so it holds nothing.
 */
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
