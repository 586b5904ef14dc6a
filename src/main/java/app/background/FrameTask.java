package app.background;

import android.graphics.Bitmap;
import android.util.Log;

import java.nio.ByteBuffer;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * The worker task of a frame processor, picked by kind. Kind 1 replaces the background of one
 * captured frame for a VirtualBackgroundProcessor: it converts the buffer to a bitmap, asks the
 * segmentation manager for a mask, composes the frame over the background and hands the new frame
 * to the sink. Without a mask, or on any failure, the original frame goes to the sink. The finally
 * block always drops the reference taken before scheduling, clears the processing flag and counts
 * the interval from this frame's capture time.
 */
public final class FrameTask implements Runnable {
    public final Object processor;
    public final VideoFrame frame;
    public final VideoFrame.Buffer buffer;
    public final long captureTime;
    public final int width;
    public final int height;
    public final int rotation;
    public final long timestampNs;
    public final int kind;

    public FrameTask(Object processor, VideoFrame frame, VideoFrame.Buffer buffer, long captureTime, int width,
            int height, int rotation, long timestampNs, int kind) {
        this.processor = processor;
        this.frame = frame;
        this.buffer = buffer;
        this.captureTime = captureTime;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("unknown frame task kind " + kind);
        }
        VirtualBackgroundProcessor owner = (VirtualBackgroundProcessor) processor;
        String TAG2 = "VirtualBackgroundProcessor";
        Bitmap bitmap = null;
        try {
            VideoFrame.I420Buffer i420Buffer = buffer.toI420();
            if (i420Buffer == null) {
                Log.e(TAG2, "Failed to convert to I420");
                forward(owner.sink, frame);
                return;
            }
            bitmap = VirtualBackgroundProcessor.toBitmap(i420Buffer, width, height);
            i420Buffer.release();
            if (bitmap == null) {
                Log.e(TAG2, "Failed to convert to bitmap");
                forward(owner.sink, frame);
                return;
            }
            SegmentationManager segmentation = owner.segmentation;
            ByteBuffer mask = segmentation != null ? segmentation.segment(bitmap) : null;
            if (mask != null && !owner.disposed) {
                Bitmap processed = owner.applyVirtualBackground(bitmap, mask, width, height);
                VideoFrame newFrame = new VideoFrame(VirtualBackgroundProcessor.toI420Buffer(processed), rotation,
                        timestampNs);
                forward(owner.sink, newFrame);
                newFrame.release();
                // applyVirtualBackground returns the input itself when there is no background.
                if (processed != bitmap) {
                    processed.recycle();
                }
            } else {
                forward(owner.sink, frame);
            }
        } catch (Exception e) {
            Log.e(TAG2, "Frame processing failed: " + e.getMessage(), e);
            forward(owner.sink, frame);
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            frame.release();
            owner.processing.set(false);
            owner.lastFrameTime = captureTime;
        }
    }

    private static void forward(VideoSink sink, VideoFrame videoFrame) {
        if (sink != null) {
            sink.onFrame(videoFrame);
        }
    }
}
