package app.chat;

/**
 * Exactly two media kinds, image and video.
 */
public enum MediaType {
    IMAGE,
    VIDEO;

    MediaType() {
    }
}
