/*
 * Blurs the background of WebRTC camera frames. A selected frame is converted from I420 to a
 * Bitmap and segmented into a per-pixel foreground mask. The frame is then recomposed as a
 * blurred, downscaled copy with the sharp original drawn over it through the mask, converted back
 * to I420 and sent to the sink. onFrameCaptured runs on the capturer's thread and hands work to
 * one worker thread; the processing flag and lastProcessedMs limit how often a frame is processed,
 * and other frames pass through unchanged. initialize should run before frames arrive, dispose
 * stops the worker and destroys its resources, and smoothedMask carries mask values from one
 * processed frame to the next.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import app.chat.ui2.MathUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;

public final class BackgroundBlurProcessor implements VideoProcessor {

    public final Context context;
    /**
     * Chooses level in the constructor: 1 gives LIGHT, 2 gives MEDIUM, and any other value,
     * including 0 or a negative number, gives HEAVY.
     */
    public final int intensity;
    /**
     * Written by dispose and read by both the capture thread and the worker; volatile so each
     * thread sees the latest value without locking.
     */
    public volatile boolean disposed;
    /**
     * Read on both threads; every use is null-checked, so while no sink is set, frames are simply
     * not delivered.
     */
    public VideoSink sink;

    /**
     * Created in initialize and set to null in dispose; a null segmentationManager makes frames
     * pass through, and a null RenderScript or blur script sends blurring to boxBlur.
     */
    public SegmentationManager segmentationManager;
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;

    /**
     * level supplies both the blur radius and the downscale factor applied before blurring; radius
     * is copied once and also bounds boxBlur's window.
     */
    public final BlurIntensity level;
    public final float radius;

    public final ExecutorService executor;
    /**
     * True from the moment a processing task is claimed in onFrameCaptured until that task's
     * finally block clears it.
     */
    public final AtomicBoolean processing;

    /**
     * Weight of the newest mask in the running average in composeBlurredFrame: 1 uses only the new
     * mask, while 0 keeps the first mask indefinitely.
     */
    public float smoothingFactor;
    /**
     * Frames captured less than this many milliseconds after the last processed frame's capture
     * time skip processing.
     */
    public long minFrameIntervalMs;
    /**
     * Read on every composeBlurredFrame call for the threshold, edge shaping and algorithmMode;
     * smoothingFactor and minFrameIntervalMs are copied from it only in the constructor.
     */
    public BackgroundSegmentationTuning tuning;

    /**
     * Wall-clock capture time of the last processed frame, written when its task finishes;
     * starting at 0 lets the first frame pass the interval check.
     */
    public volatile long lastProcessedMs;
    /**
     * Smoothed mask values from the previous processed frame, written only on the worker thread;
     * they are replaced outright when the mask size changes.
     */
    public float[] smoothedMask;

    public BackgroundBlurProcessor(
            Context context,
            int intensity,
            BackgroundSegmentationTuning tuning) {
        this.context = context;
        this.intensity = intensity;
        this.tuning = tuning;

        this.level = switch (intensity) {
            case 1 -> BlurIntensity.LIGHT;
            case 2 -> BlurIntensity.MEDIUM;
            default -> BlurIntensity.HEAVY;
        };

        this.radius = level.radius;

        // A single worker keeps processed and passed-through frames in capture order, and the
        // processing flag keeps its queue at no more than one processing task.
        this.executor = Executors.newSingleThreadExecutor();
        this.processing = new AtomicBoolean(false);

        // Snapshot of two tuning values; changing tuning later does not alter them.
        this.smoothingFactor = tuning.smoothingFactor;
        this.minFrameIntervalMs = tuning.minFrameIntervalMs;
    }

    /**
     * Sets up segmentation and RenderScript in separate try blocks, so a failure in one still
     * leaves the other usable; errors are only logged.
     */
    public final void initialize() {
        Log.d("BackgroundBlurProcessor", "Initializing BackgroundBlurProcessor with intensity: " + intensity);

        try {
            segmentationManager = new SegmentationManager();
            segmentationManager.initialize();
        } catch (Exception e) {
            Log.e("BackgroundBlurProcessor", "Failed to initialize SegmentationManager: " + e.getMessage(), e);
        }

        try {
            renderScript = RenderScript.create(context);
            blurScript =
                    ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25; setRadius throws outside
            // that range, and the catch below logs it.
            float clamped = radius;
            if (blurScript != null) {
                blurScript.setRadius(clamped);
            }
            Log.d("BackgroundBlurProcessor", "RenderScript initialized with blur radius: " + clamped);
        } catch (Exception e) {
            Log.e("BackgroundBlurProcessor", "Failed to initialize RenderScript: " + e.getMessage(), e);
        }
    }

    /**
     * Sets disposed first, so onFrameCaptured stops queuing work on the executor about to be shut
     * down, then waits up to one second before destroying the resources that queued tasks use.
     */
    public final void dispose() {
        Log.d("BackgroundBlurProcessor", "Disposing BackgroundBlurProcessor");
        disposed = true;

        try {
            executor.shutdown();
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.e("BackgroundBlurProcessor", "Error shutting down executor: " + e.getMessage(), e);
        }

        try {
            if (segmentationManager != null) {
                segmentationManager.close();
            }
        } catch (Exception e) {
            Log.e("BackgroundBlurProcessor", "Error closing segmentation manager: " + e.getMessage(), e);
        }

        try {
            if (blurScript != null) {
                blurScript.destroy();
            }
            if (renderScript != null) {
                renderScript.destroy();
            }
        } catch (Exception e) {
            Log.e("BackgroundBlurProcessor", "Error destroying RenderScript: " + e.getMessage(), e);
        }

        // Fields are cleared so any later read finds the resources unavailable.
        segmentationManager = null;
        blurScript = null;
        renderScript = null;
    }

    @Override
    public final void onCapturerStarted(boolean success) {
        Log.d("BackgroundBlurProcessor", "Capturer started: " + success);
    }

    @Override
    public final void onCapturerStopped() {
        Log.d("BackgroundBlurProcessor", "Capturer stopped");
    }

    /**
     * Each frame takes one of four paths: released when disposed, forwarded at once inside the
     * frame interval, queued for pass-through behind a pending task, or queued for processing.
     * Example: with minFrameIntervalMs 66 and the last processed frame captured at 1000, a frame
     * at 1050 goes straight to the sink and one at 1070 is tried for processing.
     */
    @Override
    public final void onFrameCaptured(VideoFrame frame) {
        Log.d("BackgroundBlurProcessor", "onFrameCaptured: isDisposed=" + disposed + ", hasSink=" + (sink != null));

        // A disposed processor neither forwards the frame nor queues work, since its executor is
        // shut down and would reject new tasks.
        if (disposed) {
            frame.release();
            return;
        }

        long now = System.currentTimeMillis();
        // No retain is needed here because the sink is called before this method returns.
        if (now - lastProcessedMs < minFrameIntervalMs) {
            // Pass through frames not selected for processing
            if (sink != null) {
                sink.onFrame(frame);
            }
            return;
        }

        // getAndSet checks and claims the flag in one atomic step, so only one caller can queue a
        // processing task at a time.
        if (processing.getAndSet(true)) {
            // Still pass through frames while we're processing a previous one, queued behind it so
            // that frames reach the sink in capture order
            frame.retain();
            // The retain above keeps the frame valid after this method returns; the task releases
            // it after the sink call.
            executor.execute(() -> {
                if (sink != null) {
                    sink.onFrame(frame);
                }
                frame.release();
            });
            return;
        }

        // Rotation and timestamp are read now so the rebuilt frame carries the same values as the
        // captured one.
        VideoFrame.Buffer buffer = frame.getBuffer();
        int originalWidth = buffer.getWidth();
        int originalHeight = buffer.getHeight();
        int rotation = frame.getRotation();
        long timestampNs = frame.getTimestampNs();
        
        Log.d("BackgroundBlurProcessor", "Buffer type: " + buffer.getClass().getSimpleName() + ", " + originalWidth + "x" + originalHeight);

        // Matched by the release in the task's finally block, which runs on every path, including
        // the early returns below.
        frame.retain();

        executor.execute(() -> {
            try {
                VideoFrame.I420Buffer i420Buffer = buffer.toI420();
                // Returning here still runs the finally block, which clears processing and updates
                // lastProcessedMs.
                if (i420Buffer == null) {
                    Log.e("BackgroundBlurProcessor", "Failed to convert to I420");
                    // Pass through the original frame
                    if (sink != null) {
                        sink.onFrame(frame);
                    }
                    return;
                }
                
                Bitmap bitmap = i420ToBitmap(i420Buffer, originalWidth, originalHeight);
                i420Buffer.release();
                
                if (bitmap == null) {
                    Log.e("BackgroundBlurProcessor", "Failed to convert to bitmap");
                    // Pass through the original frame
                    if (sink != null) {
                        sink.onFrame(frame);
                    }
                    return;
                }

                if (segmentationManager != null) {
                    try {
                        // The latch turns the asynchronous segmentImage callback into a bounded
                        // wait on this worker; CallbackFunction kind 0 stores the mask buffer and
                        // counts the latch down.
                        CountDownLatch latch = new CountDownLatch(1);
                        AtomicReference<ByteBuffer> maskBuffer = new AtomicReference<>();

                        // The callback stores the mask buffer and releases the latch
                        segmentationManager.segmentImage(
                                bitmap,
                                new CallbackFunction(maskBuffer, 0, latch)
                        );

                        // After a timeout or a null mask, the else branch below forwards the
                        // original frame, and the frame is not retried.
                        boolean completed = latch.await(300, TimeUnit.MILLISECONDS);
                        if (!completed) {
                            Log.w("BackgroundBlurProcessor", "Segmentation timed out after 300ms");
                        } else if (maskBuffer.get() == null) {
                            Log.w("BackgroundBlurProcessor", "Segmentation completed but mask was null");
                        }

                        // The disposed check keeps composition from starting once dispose has
                        // begun.
                        if (maskBuffer.get() != null && !disposed) {
                            Bitmap processed = composeBlurredFrame(bitmap, maskBuffer.get());
                            VideoFrame.Buffer newBuffer = toI420Buffer(processed);
                            
                            // The new frame takes ownership of the processed buffer
                            VideoFrame newFrame = new VideoFrame(
                                newBuffer,
                                rotation,
                                timestampNs
                            );
                            
                            // Pass the processed frame
                            if (sink != null) {
                                sink.onFrame(newFrame);
                            }
                            // A new VideoFrame starts with one reference; releasing it after the
                            // sink call leaves any further retention to the sink.
                            newFrame.release();
                            
                            processed.recycle();
                        } else {
                            // Composition failed or disposed, pass through the original frame
                            if (sink != null) {
                                sink.onFrame(frame);
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("BackgroundBlurProcessor", "Composition failed: "
                                + ex.getMessage(), ex);
                        // Pass through the original frame
                        if (sink != null) {
                            sink.onFrame(frame);
                        }
                    }
                } else {
                    // No segmentation manager, pass through the original frame
                    if (sink != null) {
                        sink.onFrame(frame);
                    }
                }

                if (bitmap != null) {
                    bitmap.recycle();
                }
            } catch (Exception ex) {
                Log.e("BackgroundBlurProcessor", "Frame processing failed: "
                        + ex.getMessage(), ex);
                // Pass through the original frame
                if (sink != null) {
                    sink.onFrame(frame);
                }
            } finally {
                // Drop the reference taken before scheduling this task
                frame.release();
                // Runs on every path, so the flag is always cleared; lastProcessedMs takes this
                // frame's capture time, so the interval is counted from capture rather than
                // completion.
                processing.set(false);
                lastProcessedMs = now;
            }
        });
    }

    @Override
    public final void setSink(VideoSink sink) {
        this.sink = sink;
    }
    
    /**
     * Converts ARGB to planar I420 using BT.601 integer coefficients: full-resolution Y, and U and
     * V averaged over each 2x2 block. Alpha is ignored. Example: pure white gives Y =
     * ((220*255+128)>>8)+16 = 235, and U = V = 128.
     */
    public static JavaI420Buffer toI420Buffer(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        
        // Rounds up for odd sizes: a 5x3 bitmap gives 3x2 chroma samples, and its edge blocks
        // average only 2 or 1 pixels, which count handles.
        int uvWidth = (width + 1) / 2;
        int uvHeight = (height + 1) / 2;
        
        // The puts fill each plane row by row with no padding, so each plane's stride equals its
        // width.
        ByteBuffer yBuffer = ByteBuffer.allocateDirect(width * height);
        ByteBuffer uBuffer = ByteBuffer.allocateDirect(uvWidth * uvHeight);
        ByteBuffer vBuffer = ByteBuffer.allocateDirect(uvWidth * uvHeight);
        
        int[] argbPixels = new int[width * height];
        bitmap.getPixels(argbPixels, 0, width, 0, 0, width, height);
        
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = argbPixels[y * width + x];
                int r = (pixel >> 16) & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = pixel & 0xFF;

                int yVal = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yBuffer.put((byte) MathUtils.clamp(yVal, 0, 255));
            }
        }

        // Steps of 2 in both directions visit exactly uvWidth*uvHeight blocks, matching the chroma
        // buffer sizes.
        for (int y = 0; y < height; y += 2) {
            for (int x = 0; x < width; x += 2) {
                int sumR = 0, sumG = 0, sumB = 0;
                int count = 0;

                for (int dy = 0; dy < 2 && y + dy < height; dy++) {
                    for (int dx = 0; dx < 2 && x + dx < width; dx++) {
                        int pixel = argbPixels[(y + dy) * width + (x + dx)];
                        sumR += (pixel >> 16) & 0xFF;
                        sumG += (pixel >> 8) & 0xFF;
                        sumB += pixel & 0xFF;
                        count++;
                    }
                }

                int avgR = sumR / count;
                int avgG = sumG / count;
                int avgB = sumB / count;

                int uVal = ((-38 * avgR - 74 * avgG + 112 * avgB + 128) >> 8) + 128;
                int vVal = ((112 * avgR - 94 * avgG - 18 * avgB + 128) >> 8) + 128;
                
                uBuffer.put((byte) MathUtils.clamp(uVal, 0, 255));
                vBuffer.put((byte) MathUtils.clamp(vVal, 0, 255));
            }
        }
        
        // Rewind resets each position to 0 after the puts, so the wrapped planes are read from
        // their start.
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();
        
        // No release callback is given; the direct buffers are left to garbage collection once
        // unreferenced.
        return JavaI420Buffer.wrap(
            width, height,
            yBuffer, width,
            uBuffer, uvWidth,
            vBuffer, uvWidth,
            null
        );
    }
    
    /**
     * Repacks I420 into NV21, which is the Y plane followed by interleaved V,U pairs. YuvImage
     * then encodes it as a quality-100 JPEG, and BitmapFactory decodes that into a Bitmap,
     * returning null if decoding fails. Example: 640x480 needs 307200 Y bytes and 153600 chroma
     * bytes.
     */
    public static Bitmap i420ToBitmap(VideoFrame.I420Buffer i420Buffer, int width, int height) {
        int ySize = width * height;
        int uvSize = ySize / 2;
        byte[] nv21 = new byte[ySize + uvSize];
        
        ByteBuffer yBuffer = i420Buffer.getDataY();
        int yStride = i420Buffer.getStrideY();
        
        for (int y = 0; y < height; y++) {
            // Each row is repositioned by yStride so any padding past width is skipped.
            yBuffer.position(y * yStride);
            for (int x = 0; x < width; x++) {
                nv21[y * width + x] = yBuffer.get();
            }
        }
        
        ByteBuffer uBuffer = i420Buffer.getDataU();
        ByteBuffer vBuffer = i420Buffer.getDataV();
        int uvHeight = height / 2;
        int uvWidth = width / 2;
        
        // uvPos starts right after the Y data; each sample writes V then U, the order NV21 uses.
        int uvPos = ySize;
        for (int y = 0; y < uvHeight; y++) {
            for (int x = 0; x < uvWidth; x++) {
                int uvStride = i420Buffer.getStrideV();
                vBuffer.position(y * uvStride + x);
                uBuffer.position(y * uvStride + x);
                
                nv21[uvPos++] = vBuffer.get();
                nv21[uvPos++] = uBuffer.get();
            }
        }
        
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpegBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
    }
    

    /**
     * Builds an alpha mask from the model's float output and blurs a downscaled copy of the frame,
     * stretched back to full size. It then draws the original on a separate layer, keeps it only
     * where mask alpha is high (DST_IN), and merges that layer over the blurred background. The
     * mask is treated as a square and scaled to the frame separately on each axis.
     */
    public final Bitmap composeBlurredFrame(Bitmap originalBitmap, ByteBuffer maskBuffer) throws CloneNotSupportedException {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        maskBuffer.rewind();
        // Four bytes per float: a 256x256 mask is 262144 bytes, giving 65536 values.
        int pixelCount = maskBuffer.remaining() / 4;
        float[] floatBuffer = new float[pixelCount];
        maskBuffer.asFloatBuffer().get(floatBuffer);

        float alpha = smoothingFactor;
        // The running average restarts from the raw mask on the first call or when the size
        // changes. Example with alpha 0.3: a previous value of 0.2 and a new value of 1.0 give 0.3
        // + 0.14 = 0.44.
        if (smoothedMask == null || smoothedMask.length != pixelCount) {
            smoothedMask = floatBuffer.clone();
        } else {
            for (int i = 0; i < pixelCount; i++) {
                float current = floatBuffer[i];
                float smoothed = (alpha * current) + ((1 - alpha) * smoothedMask[i]);
                floatBuffer[i] = smoothed;
            }
            // floatBuffer now holds the smoothed values; they are used below and kept for the next
            // frame.
            smoothedMask = floatBuffer.clone();
        }

        // Side of the square mask: 65536 values give 256.
        int maskSize = (int) Math.sqrt(pixelCount);
        Bitmap maskBitmap = Bitmap.createBitmap(maskSize, maskSize, Bitmap.Config.ARGB_8888);
        int[] maskColors = new int[maskSize * maskSize];

        for (int i = 0; i < pixelCount; i++) {
            float value = floatBuffer[i];
            // Each setting is bounded before use; capping threshold at 0.95 keeps the divisor 1 -
            // threshold at 0.05 or more.
            float threshold = MathUtils.clamp(tuning.threshold, 0.0f, 0.95f);
            float gamma = MathUtils.clamp(tuning.edgeGamma, 1.0f, 6.0f);
            float softness = MathUtils.clamp(tuning.edgeSoftness, 0.0f, 1.0f);
            float opacityScale = MathUtils.clamp(tuning.foregroundOpacity, 0.5f, 1.5f);

            // Maps values at or below threshold to 0 and 1.0 to 1. Example: with threshold 0.5 and
            // gamma 2, a value of 0.75 gives normalized 0.5 and gammaValue 0.25.
            float normalized = MathUtils.clamp((value - threshold) / (1.0f - threshold), 0f, 1f);
            float gammaValue = (float) Math.pow(normalized, gamma);

            float hardEdge = (value >= threshold) ? 1.0f : 0.0f;

            // Smoothstep 3x²-2x³; for x = 0.5 this gives 0.5, which is then raised to gamma*0.8
            // (kept within 1..6).
            float smooth = (3f - 2f * normalized) * (normalized * normalized);
            float smoothAlpha = (float) Math.pow(smooth, MathUtils.clamp(gamma * 0.8f, 1.0f, 6.0f));

            // Mode 1 uses smoothstep; mode 2 mixes a hard 0/1 edge with a steeper power curve by
            // softness; any other mode, including 0, uses gammaValue.
            float composite = switch (tuning.algorithmMode) {
                case 1 -> smoothAlpha;
                case 2 -> (softness * hardEdge) + ((1f - softness) * (float) Math
                        .pow(normalized, MathUtils.clamp(gamma + 1f, 1.0f, 6.0f)));
                default -> gammaValue;
            };

            composite = MathUtils.clamp(composite, 0f, 1f);
            // Mixes the linear value back in for every mode. Continuing the example with softness
            // 0.5 and mode 0: 0.25 + 0.125 = 0.375, so alphaInt is 95 when opacityScale is 1.
            composite = MathUtils.clamp((softness * normalized)
                    + ((1f - softness) * composite), 0f, 1f);

            composite = MathUtils.clamp(composite * opacityScale, 0f, 1f);

            int alphaInt = (int) (composite * 255);
            alphaInt = MathUtils.clamp(alphaInt, 0, 255);
            // RGB is fixed white; only alpha matters to the DST_IN draw below.
            maskColors[i] = (alphaInt << 24) | 0x00FFFFFF;
        }

        maskBitmap.setPixels(maskColors, 0, maskSize, 0, 0, maskSize, maskSize);

        // Dimensions never drop below 1 pixel; for example, 640x480 at a scale of 0.25 becomes
        // 160x120.
        int scaledWidth = Math.max(1, (int) (originalWidth * level.scale));
        int scaledHeight = Math.max(1, (int) (originalHeight * level.scale));
        Bitmap scaledOriginal = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, true);

        Bitmap blurredBitmap;
        // The RenderScript blur is used when both objects exist; otherwise, or when it throws,
        // boxBlur runs on the same scaled bitmap.
        if (renderScript != null && blurScript != null) {
            try {
                Allocation inputAlloc = Allocation.createFromBitmap(renderScript, scaledOriginal);
                Allocation outputAlloc = Allocation.createTyped(renderScript, inputAlloc.getType());
                
                if (blurScript != null) {
                    blurScript.setInput(inputAlloc);
                }
                if (blurScript != null) {
                    blurScript.forEach(outputAlloc);
                }
                // The output is ARGB_8888 to match the U8_4 element that the script was created
                // with.
                blurredBitmap = Bitmap.createBitmap(scaledOriginal.getWidth(), 
                                                   scaledOriginal.getHeight(), 
                                                   Bitmap.Config.ARGB_8888);
                outputAlloc.copyTo(blurredBitmap);
                
                // Clean up allocations
                inputAlloc.destroy();
                outputAlloc.destroy();
            } catch (Exception e) {
                Log.e("BackgroundBlurProcessor", "RenderScript blur failed: " + e.getMessage(), e);
                blurredBitmap = boxBlur(scaledOriginal);
            }
        } else {
            blurredBitmap = boxBlur(scaledOriginal);
        }

        // createScaledBitmap can return the source itself when no scaling is needed; this check
        // keeps the frame's bitmap, which the caller still uses, from being recycled.
        if (!scaledOriginal.equals(originalBitmap)) {
            scaledOriginal.recycle();
        }

        Bitmap combined = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);

        // Bitmap filtering while stretching the small blurred image to full size softens it
        // further.
        Paint background = new Paint();
        background.setFilterBitmap(true);
        canvas.drawBitmap(blurredBitmap, null, new android.graphics.Rect(0, 0, 
                         originalWidth, originalHeight), background);
        blurredBitmap.recycle();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        // The offscreen layer confines DST_IN to the original drawn inside it; restoreToCount then
        // draws the masked layer over the blurred background.
        int saved = canvas.saveLayer(0, 0, originalWidth, originalHeight, null);
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        Matrix matrix = new Matrix();
        // Example: a 640x480 frame with a 256 mask gives scales of 2.5 and 1.875.
        float scaleX = (float) originalWidth / maskSize;
        float scaleY = (float) originalHeight / maskSize;
        matrix.postScale(scaleX, scaleY);

        canvas.drawBitmap(maskBitmap, matrix, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
        maskBitmap.recycle();

        return combined;
    }

    /**
     * Software fallback that averages a (2r+1)x(2r+1) window around each pixel, repeating edge
     * pixels, and makes the output fully opaque. r is radius truncated and clamped to 1..10, so r
     * = 10 means 441 reads per pixel.
     */
    public final Bitmap boxBlur(Bitmap original) {
        int width = original.getWidth();
        int height = original.getHeight();
        int[] pixels = new int[width * height];
        original.getPixels(pixels, 0, width, 0, 0, width, height);
        
        int radiusInt = MathUtils.clamp((int)radius, 1, 10);

        int[] outputPixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sumR = 0, sumG = 0, sumB = 0;
                int count = 0;

                for (int ky = -radiusInt; ky <= radiusInt; ky++) {
                    for (int kx = -radiusInt; kx <= radiusInt; kx++) {
                        int px = MathUtils.clamp(x + kx, 0, width - 1);
                        int py = MathUtils.clamp(y + ky, 0, height - 1);
                        int pixel = pixels[py * width + px];

                        sumR += (pixel >> 16) & 0xFF;
                        sumG += (pixel >> 8) & 0xFF;
                        sumB += pixel & 0xFF;
                        count++;
                    }
                }

                int avgR = sumR / count;
                int avgG = sumG / count;
                int avgB = sumB / count;
                
                outputPixels[y * width + x] = 0xFF000000 | (avgR << 16) | (avgG << 8) | avgB;
            }
        }

        Bitmap blurred = Bitmap.createBitmap(outputPixels, width, height, 
                                            Bitmap.Config.ARGB_8888);
        return blurred;
    }
}
