/*
 * Implements a WebRTC VideoProcessor that puts a still image behind the person in camera frames.
 * initialize loads and rotates the image and starts a SegmentationManager. onFrameCaptured
 * forwards throttled frames untouched and hands others to a single-thread executor, with the
 * processing flag limiting how many reach FrameTask. applyVirtualBackground shapes the float mask
 * with the BackgroundSegmentationTuning values and draws the frame over a cover-scaled background.
 * toBitmap and toI420Buffer convert between I420 buffers and bitmaps. dispose sets the disposed
 * flag, drains the executor, then frees the segmenter and bitmaps.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import app.state.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.chat.ui2.z5_2;

import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;

public final class VirtualBackgroundProcessor implements VideoProcessor {
    /**
     * The rotated full-size background. It stays null when no path is given, the file is missing
     * or loading fails, and frames are then returned without compositing.
     */
    public Bitmap background;
    public final String backgroundPath;
    /**
     * The frame size that scaledBackground was last built for; a frame of another size rebuilds
     * it.
     */
    public int backgroundHeight;
    public int backgroundWidth;
    public Bitmap scaledBackground;
    public VideoSink sink;
    public SegmentationManager segmentation;
    public volatile boolean disposed;
    public final ExecutorService executor;
    /**
     * Claimed with getAndSet in onFrameCaptured, so only one caller at a time starts a FrameTask.
     */
    public final AtomicBoolean processing;
    /**
     * Starts at 0, so for any realistic frameInterval the first frame falls outside the throttle
     * window.
     */
    public volatile long lastFrameTime;
    public long frameInterval;
    
    /**
     * Weight of the current mask in temporal smoothing; the previous mask gets 1 - blendAlpha.
     */
    public float blendAlpha;
    /**
     * Smoothed mask of the last composited frame. It is reused only when the next mask has the
     * same length.
     */
    public float[] previousMask;
    
    public app.background.BackgroundSegmentationTuning tuning;

    public VirtualBackgroundProcessor(Context context, String backgroundPath, app.background.BackgroundSegmentationTuning tuning) {
        // Throws NullPointerException for a null tuning before any field is set.
        tuning.getClass();
        this.backgroundPath = backgroundPath;
        this.tuning = tuning;
        this.executor = Executors.newSingleThreadExecutor();
        this.processing = new AtomicBoolean(false);
        this.frameInterval = this.tuning.minFrameIntervalMs;
        this.blendAlpha = this.tuning.smoothingFactor;
    }

    public final void initialize() {
        String TAG2 = "VirtualBackgroundProcessor";
        Log.d(TAG2, "Initializing VirtualBackgroundProcessor");

        try {
            // segmentation is assigned before initialize runs. If that call throws, the manager
            // keeps a null segmenter and its segment returns null.
            segmentation = new SegmentationManager();
            segmentation.initialize();
        } catch (Exception e) {
            Logger.logException(e, new StringBuilder("Failed to initialize SegmentationManager: "), TAG2, e);
        }

        // A null or empty path skips loading and leaves background null.
        if (backgroundPath != null && backgroundPath.length() != 0) {
            try {
                File file = new File(backgroundPath);
                if (!file.exists()) {
                    Log.e(TAG2, "Background image file does not exist: " + backgroundPath);
                    background = null;
                    return;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                // The stream is closed in finally, so a decode exception does not leave it open.
                FileInputStream fis = new FileInputStream(file);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(fis, null, options);
                } finally {
                    fis.close();
                }

                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    // The image is turned by 90 degrees once here, so a 1920x1080 file is stored
                    // and logged as 1080x1920. The rotated bitmap is a separate copy, which is why
                    // the decoded one can be recycled.
                    matrix.postRotate(90.0f);
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    rotated.getClass();
                    bitmap.recycle();
                    background = rotated;

                    Bitmap bg = background;
                    bg.getClass();
                    int width = bg.getWidth();
                    bg = background;
                    bg.getClass();
                    int height = bg.getHeight();
                    Log.d(TAG2, "Background image loaded and rotated: " + width + "x" + height);
                } else {
                    Log.e(TAG2, "Failed to decode background image");
                }
            } catch (Exception e) {
                Logger.logException(e, new StringBuilder("Error loading background image: "), TAG2, e);
                background = null;
            }
        } else {
            Log.d(TAG2, "No background image path provided");
            background = null;
        }
    }

    @Override
    public final void setSink(VideoSink videoSink) {
        this.sink = videoSink;
    }

    @Override
    public final void onCapturerStarted(boolean success) {
        String TAG2 = "VirtualBackgroundProcessor";
        Log.d(TAG2, "Capturer started: " + success);
    }

    @Override
    public final void onCapturerStopped() {
        String TAG2 = "VirtualBackgroundProcessor";
        Log.d(TAG2, "Capturer stopped");
    }

    @Override
    public final void onFrameCaptured(VideoFrame videoFrame) {
        videoFrame.getClass();
        String TAG2 = "VirtualBackgroundProcessor";

        Log.d(TAG2, "onFrameCaptured: isDisposed=" + disposed + ", hasSink=" + (sink != null));

        // After dispose, frames are released and dropped instead of forwarded.
        if (disposed) {
            videoFrame.release();
            return;
        }

        long currentTime = System.currentTimeMillis();

        // A frame arriving sooner than frameInterval after lastFrameTime goes straight to the
        // sink, on the capture thread. For example, with a 66 ms interval, a frame 40 ms after
        // lastFrameTime is forwarded unprocessed.
        if (currentTime - lastFrameTime < frameInterval) {
            VideoSink currentSink = sink;
            if (currentSink != null) {
                currentSink.onFrame(videoFrame);
            }
            return;
        }

        // A frame that finds the slot already taken goes to the else branch.
        if (!processing.getAndSet(true)) {
            VideoFrame.Buffer buffer = videoFrame.getBuffer();
            int width = buffer.getWidth();
            int height = buffer.getHeight();
            int rotation = videoFrame.getRotation();
            long timestamp = videoFrame.getTimestampNs();

            Log.d(TAG2, "Buffer type: " + buffer.getClass().getSimpleName() + ", " + width + "x" + height);

            // retain keeps the frame alive after this method returns, because FrameTask receives
            // it on the executor thread.
            videoFrame.retain();

            executor.execute(new FrameTask(this, videoFrame, buffer, currentTime, width, height, rotation, timestamp, 1));
        } else {
            // Queued behind the frame in flight, so that frames reach the sink in capture order.
            videoFrame.retain();
            // Retained above and released here after forwarding, so the frame stays valid until
            // the queued task has run.
            executor.execute(() -> {
                VideoSink currentSink = sink;
                if (currentSink != null) {
                    currentSink.onFrame(videoFrame);
                }
                videoFrame.release();
            });
        }
    }

    /**
     * originalBitmap is drawn unscaled at the origin, so it is expected to be width x height.
     */
    public final Bitmap applyVirtualBackground(Bitmap originalBitmap, ByteBuffer maskBuffer, int width, int height)
            throws CloneNotSupportedException {
        Log.d("VirtualBackgroundProcessor", "applyVirtualBackground: " + width + "x" + height);
        Bitmap bgToUse;
        
        if (background != null) {
            // scaledBackground is cached per frame size, and the old one is recycled before it is
            // replaced.
            if (scaledBackground == null || backgroundWidth != width || backgroundHeight != height) {
                if (scaledBackground != null) {
                    scaledBackground.recycle();
                }
                Bitmap bg = background;
                bg.getClass();
                float bgWidth = bg.getWidth();
                bg = background;
                bg.getClass();
                float bgHeight = bg.getHeight();
                // Cover fit: the larger ratio fills the frame in both directions, and the excess
                // is cropped. A 1000x2000 background for a 500x400 frame gives scale max(0.5, 0.2)
                // = 0.5, a 500x1000 image, offsetY (1000 - 400) / 2 = 300 and a 500x400 crop.
                float scale = Math.max((float)width / bgWidth, (float)height / bgHeight);
                int scaledWidth = (int)(bgWidth * scale);
                int scaledHeight = (int)(bgHeight * scale);
                
                Bitmap temp = Bitmap.createScaledBitmap(background, scaledWidth, scaledHeight, true);
                temp.getClass();
                int offsetX = (scaledWidth - width) / 2;
                int offsetY = (scaledHeight - height) / 2;
                // These guards keep the crop inside temp when float truncation leaves the scaled
                // size a pixel short of the frame.
                if (offsetX < 0) offsetX = 0;
                if (offsetY < 0) offsetY = 0;
                int cropWidth = (width > scaledWidth) ? scaledWidth : width;
                int cropHeight = (height > scaledHeight) ? scaledHeight : height;
                
                Bitmap cropped = Bitmap.createBitmap(temp, offsetX, offsetY, cropWidth, cropHeight);
                // createBitmap can return temp itself when the crop covers all of it, so temp is
                // recycled only when a distinct bitmap was made.
                if (!cropped.equals(temp)) {
                    temp.recycle();
                }
                
                scaledBackground = cropped;
                backgroundWidth = width;
                backgroundHeight = height;
                Log.d("VirtualBackgroundProcessor", "Background scaled to " + width + "x" + height);
            }
            bgToUse = scaledBackground;
        } else {
            bgToUse = null;
        }
        
        // Without a background the frame is returned as is, and previousMask is left unchanged.
        if (bgToUse == null) {
            Log.w("VirtualBackgroundProcessor", "No background available, returning original");
            return originalBitmap;
        }

        ((Buffer) maskBuffer).rewind();
        // The buffer is rewound first, so its position on entry does not matter. At four bytes per
        // float, a 262144-byte buffer yields 65536 mask values.
        int maskSize = maskBuffer.remaining() / 4;
        float[] mask = new float[maskSize];
        maskBuffer.asFloatBuffer().get(mask);

        // Temporal smoothing against the previous frame's mask
        if (previousMask != null && previousMask.length == maskSize) {
            // With blendAlpha 0.7, a value of 1.0 now and 0.0 last frame gives 0.7. A mask of a
            // different length skips this loop and restarts smoothing from the raw values.
            for (int i = 0; i < maskSize; i++) {
                mask[i] = mask[i] * blendAlpha + previousMask[i] * (1.0f - blendAlpha);
            }
            // The smoothed values are stored, so each frame blends with the running average rather
            // than with the previous raw mask.
            previousMask = mask.clone();
        } else {
            previousMask = mask.clone();
        }

        // The mask is treated as square: 65536 values give a 256x256 bitmap.
        int w = (int)Math.sqrt(mask.length);
        Bitmap maskBitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        maskBitmap.getClass();

        int[] pixels = new int[w * w];

        for (int i = 0; i < mask.length; i++) {
            float v = mask[i];
            float threshold = z5_2.c(tuning.threshold, 0.0f, 0.95f);
            float gamma = z5_2.c(tuning.edgeGamma, 1.0f, 6.0f);
            float softness = z5_2.c(tuning.edgeSoftness, 0.0f, 1.0f);
            float fgOpacity = z5_2.c(tuning.foregroundOpacity, 0.5f, 1.5f);
            
            float denom = 1.0f - threshold;
            // Rescales the part of v above threshold. With threshold 0.5, v = 0.75 gives (0.75 -
            // 0.5) / 0.5 = 0.5, and a v below threshold gives a negative raw value.
            float rawAlpha = (v - threshold) / denom;
            float linearAlpha = z5_2.c(rawAlpha, 0.0f, 1.0f);
            
            float finalAlpha;
            // Mode 1 raises a smoothstep to a power derived from gamma * 0.8. Mode 2 mixes a hard
            // cut at threshold with a power curve, weighted by softness. Any other value uses the
            // power curve with exponent gamma.
            switch (tuning.algorithmMode) {
                case 1:
                    // 3x^2 - 2x^3: a linear alpha of 0.5 stays 0.5, while 0.25 becomes 2.5 *
                    // 0.0625 = 0.15625.
                    float smooth = (3.0f - 2.0f * linearAlpha) * (linearAlpha * linearAlpha);
                    float s2 = gamma * 0.8f;
                    finalAlpha = z5_2.c(s2, 1.0f, 6.0f);
                    finalAlpha = (float)Math.pow(smooth, finalAlpha);
                    break;
                case 2:
                    float hardAlpha = v >= threshold ? 1.0f : 0.0f;
                    float gammaExponent = z5_2.c(gamma + 1.0f, 1.0f, 6.0f);
                    float gammaAlpha = (float)Math.pow(linearAlpha, gammaExponent);
                    finalAlpha = z5_2.c(hardAlpha * softness + (1.0f - softness) * gammaAlpha, 0.0f, 1.0f);
                    break;
                default:
                    // With gamma 2, a linear alpha of 0.5 becomes 0.25.
                    finalAlpha = (float)Math.pow(linearAlpha, gamma);
                    break;
            }
            
            // softness blends the curve back toward the linear ramp: at 0 only the curve counts,
            // at 1 only linearAlpha.
            float blendedAlpha = (1.0f - softness) * finalAlpha + linearAlpha * softness;
            float clippedAlpha = z5_2.c(blendedAlpha, 0.0f, 1.0f);
            float scaledAlpha = z5_2.c(clippedAlpha * fgOpacity, 0.0f, 1.0f);
            // Continuing the gamma-2 example with softness 0 and opacity 1: 0.25 * 255 = 63.75,
            // which truncates to 63.
            int alphaInt = (int)(scaledAlpha * 255);
            alphaInt = z5_2.d(alphaInt, 0, 255);
            // The colour is white and only alpha carries the mask, because DST_IN uses the
            // source's alpha alone.
            pixels[i] = alphaInt << 24 | 0xFFFFFF;
        }

        maskBitmap.setPixels(pixels, 0, w, 0, 0, w, w);

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.getClass();
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bgToUse, 0.0f, 0.0f, null);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        
        // The frame goes into an offscreen layer, so DST_IN trims only the frame and not the
        // background already drawn.
        int layer = canvas.saveLayer(0.0f, 0.0f, (float)width, (float)height, null);
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        
        Matrix matrix = new Matrix();
        // Stretches the w x w mask over the frame: a 256 mask on 640x480 scales by 2.5 across and
        // 1.875 down.
        matrix.postScale((float)width / w, (float)height / w);
        
        canvas.drawBitmap(maskBitmap, matrix, paint);
        paint.setXfermode(null);
        // Restoring the layer composites the masked frame over the background.
        canvas.restoreToCount(layer);

        maskBitmap.recycle();
        return result;
    }

    public final void dispose() {
        String TAG2 = "VirtualBackgroundProcessor";
        Log.d(TAG2, "Disposing VirtualBackgroundProcessor");
        // Set first, so onFrameCaptured drops frames while the rest of dispose runs.
        disposed = true;
        try {
            // Queued tasks get up to one second to finish before the segmenter is closed and the
            // bitmaps are recycled.
            executor.shutdown();
            executor.awaitTermination(1L, TimeUnit.SECONDS);
        } catch (Exception e) {
            Logger.logException(e, new StringBuilder("Error shutting down executor: "), TAG2, e);
        }
        
        try {
            if (segmentation != null) {
                segmentation.close();
            }
        } catch (Exception e) {
            Logger.logException(e, new StringBuilder("Error closing segmentation manager: "), TAG2, e);
        }
        
        try {
            if (background != null) {
                background.recycle();
            }
            if (scaledBackground != null) {
                scaledBackground.recycle();
            }
        } catch (Exception e) {
            Logger.logException(e, new StringBuilder("Error recycling bitmaps: "), TAG2, e);
        }
        
        // Each step above has its own catch, so these fields are nulled even when one of them
        // threw.
        segmentation = null;
        background = null;
        scaledBackground = null;
    }

    /**
     * Produces a full-size Y plane plus U and V planes with one sample per 2x2 block.
     */
    public static final JavaI420Buffer toI420Buffer(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Rounded up, so odd sizes keep their last column and row: a 5x3 bitmap gets 3x2 chroma
        // planes.
        int uvWidth = (w + 1) / 2;
        int uvHeight = (h + 1) / 2;

        ByteBuffer yBuffer = ByteBuffer.allocateDirect(w * h);
        ByteBuffer uBuffer = ByteBuffer.allocateDirect(uvWidth * uvHeight);
        ByteBuffer vBuffer = ByteBuffer.allocateDirect(uvWidth * uvHeight);

        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = pixels[y * w + x];
                int r = (pixel >> 16) & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = pixel & 0xFF;
                // Fixed-point weighted sum shifted right by 8 and offset by 16. Black gives (128
                // >> 8) + 16 = 16, and white gives (56228 >> 8) + 16 = 235.
                int yVal = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yBuffer.put((byte)z5_2.d(yVal, 0, 255));
            }
        }

        // Chroma planes: one U/V sample per 2x2 block, averaged over the block
        w8.b_2 uvHProg = z5_2.g(z5_2.h(0, h), 2);
        // f, g and h are used as start, inclusive end and step, and the loop stops after handling
        // the element equal to the end.
        int startH = uvHProg.f;
        int endH = uvHProg.g;
        int stepH = uvHProg.h;
        
        if (stepH > 0 && startH <= endH || stepH < 0 && endH <= startH) {
            while (true) {
                w8.b_2 uvWProg = z5_2.g(z5_2.h(0, w), 2);
                int startW = uvWProg.f;
                int endW = uvWProg.g;
                int stepW = uvWProg.h;
                
                if (stepW > 0 && startW <= endW || stepW < 0 && endW <= startW) {
                    while (true) {
                        // maxY and maxX stop at the edge, so a block on an odd last row or column
                        // averages 2 or 1 pixels instead of 4.
                        int maxY = startH + 2;
                        if (maxY > h) maxY = h;
                        int rSum = 0;
                        int count = 0;
                        int gSum = 0;
                        int bSum = 0;
                        
                        for (int py = startH; py < maxY; py++) {
                            int maxX = startW + 2;
                            if (maxX > w) maxX = w;
                            
                            for (int px = startW; px < maxX; px++) {
                                int pixel = pixels[py * w + px];
                                rSum += (pixel >> 16) & 0xFF;
                                gSum += (pixel >> 8) & 0xFF;
                                bSum += pixel & 0xFF;
                                count++;
                            }
                        }
                        
                        int avgR = rSum / count;
                        int avgG = gSum / count;
                        int avgB = bSum / count;
                        
                        // Same fixed-point scheme, centred on 128, so a grey block gives U = V =
                        // 128.
                        int uVal = ((112 * avgB - 38 * avgR - 74 * avgG + 128) >> 8) + 128;
                        uVal = z5_2.d(uVal, 0, 255);
                        
                        int vVal2 = ((112 * avgR - 94 * avgG - 18 * avgB + 128) >> 8) + 128;
                        vVal2 = z5_2.d(vVal2, 0, 255);
                        
                        uBuffer.put((byte)uVal);
                        vBuffer.put((byte)vVal2);
                        
                        if (startW == endW) break;
                        startW += stepW;
                    }
                }
                if (startH == endH) break;
                startH += stepH;
            }
        }

        ((Buffer) yBuffer).rewind();
        ((Buffer) uBuffer).rewind();
        ((Buffer) vBuffer).rewind();

        return JavaI420Buffer.wrap(w, h, yBuffer, w, uBuffer, uvWidth, vBuffer, uvWidth, null);
    }

    /**
     * Repacks the I420 planes as NV21, compresses that to JPEG and decodes the JPEG into a Bitmap.
     */
    public static final Bitmap toBitmap(VideoFrame.I420Buffer i420Buffer, int width, int height) {
        int ySize = width * height;
        // Y plane plus half as many chroma bytes: 640x480 needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[ySize * 3 / 2];

        ByteBuffer yData = i420Buffer.getDataY();
        int yStride = i420Buffer.getStrideY();
        // Each row starts at row * yStride, so padding at the end of a stride is skipped.
        for (int row = 0; row < height; row++) {
            ((Buffer) yData).position(row * yStride);
            for (int col = 0; col < width; col++) {
                nv21[row * width + col] = yData.get();
            }
        }

        ByteBuffer uData = i420Buffer.getDataU();
        ByteBuffer vData = i420Buffer.getDataV();
        int uvHeight = height / 2;
        int uvWidth = width / 2;

        // NV21 stores interleaved V/U after the Y plane
        int idx = ySize;
        for (int row = 0; row < uvHeight; row++) {
            for (int col = 0; col < uvWidth; col++) {
                int uvIdx = row * i420Buffer.getStrideV() + col;
                ((Buffer) vData).position(uvIdx);
                ((Buffer) uData).position(uvIdx);
                nv21[idx++] = vData.get();
                nv21[idx++] = uData.get();
            }
        }

        YuvImage yuvImage = new YuvImage(nv21, 17, width, height, null);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Rect rect = new Rect(0, 0, width, height);
        // Encoded at the highest JPEG quality; decodeByteArray below returns null if the bytes
        // cannot be decoded.
        yuvImage.compressToJpeg(rect, 100, outputStream);
        byte[] jpegData = outputStream.toByteArray();
        
        return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
    }

}
