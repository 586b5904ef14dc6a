/*
 * Builds chat background bitmaps, either from an image file or from a named preset fill.
 * loadBackground drives the file route: it decodes the file, center-crops and scales it to the
 * target size, optionally blurs it through blurBitmap and stackBlur, then fades it with
 * applyOpacity. Each transform returns a new bitmap and recycles its input when the result is a
 * different object, so a bitmap passed in must not be used after the call. Failures are logged and
 * become null for loading and presets, or the unchanged input for blurring.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import kotlin.Pair;

import app.state.Logger;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import app.chat.ui2.MathUtils;

public abstract class ChatBackgroundUtils {
    public static final ConcurrentHashMap<String, Bitmap> cache = new ConcurrentHashMap<>();

    /**
     * opacity is a percentage, and 100 or more returns the very same object untouched. Lower
     * values draw the source onto a fresh ARGB_8888 bitmap with paint alpha opacity*255/100, so 50
     * gives alpha 127 after integer division.
     */
    public static Bitmap applyOpacity(Bitmap bitmap, int opacity) {
        bitmap.getClass();
        if (opacity >= 100) {
            return bitmap;
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setAlpha(opacity * 255 / 100);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        // The source is recycled once it has been copied, so callers keep only the returned
        // bitmap.
        if (!createBitmap.equals(bitmap)) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    /**
     * The blur level is tripled to give the box radius, so level 2 gives radius 6 and a 13-pixel
     * window. If stackBlur throws, the input is still valid because stackBlur recycles it only
     * after building its result.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int blurLevel) {
        if (blurLevel <= 0) {
            return bitmap;
        }
        int radius = blurLevel * 3;
        if (radius < 1) {
            radius = 1;
        }
        try {
            return stackBlur(bitmap, radius);
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("应用模糊效果失败: "), "ChatBackgroundUtils");
            return bitmap;
        }
    }

    /**
     * Crops the largest centered region with the target aspect ratio, then scales that region. For
     * example, a 1000x500 source and a 400x400 target give ratio 1.0, and 2.0 > 1.0, so the crop
     * is 500x500 at x offset 250. A 500x1000 source and a 400x200 target give a 500x250 crop at y
     * offset 375.
     */
    public static Bitmap cropAndScale(Bitmap bitmap, int targetWidth, int targetHeight) {
        float targetRatio = (float) targetWidth / targetHeight;
        Pair pair = ((float) bitmap.getWidth() / bitmap.getHeight()) > targetRatio ? new Pair(Integer.valueOf((int) (bitmap.getHeight() * targetRatio)), Integer.valueOf(bitmap.getHeight())) : new Pair(Integer.valueOf(bitmap.getWidth()), Integer.valueOf((int) (bitmap.getWidth() / targetRatio)));
        int intValue = ((Number) pair.getFirst()).intValue();
        int intValue2 = ((Number) pair.getSecond()).intValue();
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - intValue) / 2, (bitmap.getHeight() - intValue2) / 2, intValue, intValue2);
        createBitmap.getClass();
        // The final argument turns on bilinear filtering while resizing the crop.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(createBitmap, targetWidth, targetHeight, true);
        createScaledBitmap.getClass();
        // Bitmap.createBitmap may hand back the source itself, and createScaledBitmap may hand
        // back its input when the size already matches. These identity checks keep a bitmap from
        // being recycled while it is still the one being returned.
        if (!createBitmap.equals(bitmap) && !createBitmap.equals(createScaledBitmap)) {
            createBitmap.recycle();
        }
        if (!bitmap.equals(createScaledBitmap) && !bitmap.equals(createBitmap)) {
            bitmap.recycle();
        }
        return createScaledBitmap;
    }

    /**
     * Unknown names fall to the default branch rather than failing. Any exception inside the try,
     * such as a non-positive width or height rejected by Bitmap.createBitmap, is logged and yields
     * null.
     */
    public static Bitmap createPresetBackground(Context context, String preset, int width, int height) {
        // A null preset throws here, before the try, so that failure reaches the caller instead of
        // being logged.
        preset.getClass();
        try {
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            createBitmap.getClass();
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            switch (preset) {
                case "gradient_blue":
                    // The gradient runs diagonally from the top-left corner to the bottom-right.
                    // The null positions array spreads the two colors evenly. The four other
                    // gradient presets use the same geometry with different colors.
                    paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#1e3c72"), Color.parseColor("#2a5298")}, (float[]) null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, width, height, paint);
                    break;
                case "gradient_dark":
                    paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#232526"), Color.parseColor("#414345")}, (float[]) null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, width, height, paint);
                    break;
                case "gradient_warm":
                    paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#ED4264"), Color.parseColor("#FFEDBC")}, (float[]) null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, width, height, paint);
                    break;
                case "gradient_purple":
                    paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#4A00E0"), Color.parseColor("#8E2DE2")}, (float[]) null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, width, height, paint);
                    break;
                case "gradient_green":
                    paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#134E5E"), Color.parseColor("#71B280")}, (float[]) null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, width, height, paint);
                    break;
                // Solid presets fill the whole canvas with one color and need no shader.
                case "solid_dark":
                    canvas.drawColor(Color.parseColor("#1a1a1a"));
                    break;
                case "solid_teal":
                    canvas.drawColor(Color.parseColor("#162224"));
                    break;
                case "solid_light":
                    canvas.drawColor(Color.parseColor("#f5f5f5"));
                    break;
                case "solid_blue_gray":
                    canvas.drawColor(Color.parseColor("#495E79"));
                    break;
                default:
                    // The gradient start and end share x = 0, so here the color changes only from
                    // top to bottom, unlike the diagonal presets.
                    paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height, new int[]{Color.parseColor("#ECE9E6"), Color.parseColor("#FFFFFF")}, (float[]) null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, width, height, paint);
                    break;
            }
            return createBitmap;
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("生成预设背景失败: "), "ChatBackgroundUtils");
            return null;
        }
    }

    /**
     * Returns null for an empty or null path, a missing file, a file BitmapFactory cannot decode,
     * or any exception thrown during processing.
     */
    public static Bitmap loadBackground(Context context, String path, int blurLevel, int opacity, int width, int height) {
        if (path == null || path.length() == 0) {
            return null;
        }
        try {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (decodeFile == null) {
                return null;
            }
            Bitmap cropAndScale = cropAndScale(decodeFile, width, height);
            // Blur runs before opacity so that the averaging works on the still-opaque crop.
            if (blurLevel > 0) {
                cropAndScale = blurBitmap(context, cropAndScale, blurLevel);
            }
            return opacity < 100 ? applyOpacity(cropAndScale, opacity) : cropAndScale;
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("加载处理背景失败: "), "ChatBackgroundUtils");
            return null;
        }
    }

    // 先按行、再按列做滑动窗口的盒式模糊
    public static Bitmap stackBlur(Bitmap bitmap, int radius) {
        // The returned bitmap is ARGB_8888 and fully opaque, and the input is recycled when the
        // two differ. A non-positive radius returns the input unchanged.
        if (radius <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        int windowSize = (radius * 2) + 1;
        // Each channel sum ranges from 0 to windowSize*255, so a table of windowSize*256 entries
        // turns any sum into its average by lookup. With radius 1, windowSize is 3 and entry 60
        // holds 20.
        int divideTableSize = windowSize * 256;
        int[] divideTable = new int[divideTableSize];
        for (int k = 0; k < divideTableSize; k++) {
            divideTable[k] = k / windowSize;
        }
        // Horizontal pass: each row's channel averages go into reds, greens and blues, leaving
        // pixels untouched so the vertical pass can still read them.
        int y = 0;
        while (y < height) {
            int offset = -radius;
            int redSum;
            int greenSum;
            int blueSum;
            if (offset <= radius) {
                redSum = 0;
                greenSum = 0;
                blueSum = 0;
                while (true) {
                    // Offsets outside the row are clamped, so edge pixels repeat. With radius 2
                    // and a row starting 10, 20, 30, the first window reads indices 0, 0, 0, 1, 2,
                    // summing to 80, which averages to 16.
                    int pixel = pixels[MathUtils.clamp(offset, 0, maxX) + (y * width)];
                    redSum += (pixel >> 16) & 255;
                    greenSum += (pixel >> 8) & 255;
                    blueSum += pixel & 255;
                    if (offset == radius) {
                        break;
                    }
                    offset++;
                }
            } else {
                redSum = 0;
                greenSum = 0;
                blueSum = 0;
            }
            int rowStart = y * width;
            for (int x = 0; x < width; x++) {
                int index = rowStart + x;
                reds[index] = divideTable[redSum];
                greens[index] = divideTable[greenSum];
                blues[index] = divideTable[blueSum];
                // Sliding the window one step adds the pixel entering on the right and drops the
                // one leaving on the left, keeping each output O(1). The update after the last x
                // is computed but never read.
                int incoming = pixels[MathUtils.clamp(x + radius + 1, 0, maxX) + rowStart];
                int outgoing = pixels[MathUtils.clamp(x - radius, 0, maxX) + rowStart];
                redSum = (redSum + ((incoming >> 16) & 255)) - ((outgoing >> 16) & 255);
                greenSum = (greenSum + ((incoming >> 8) & 255)) - ((outgoing >> 8) & 255);
                blueSum = (blueSum + (incoming & 255)) - (outgoing & 255);
            }
            y++;
        }
        // Vertical pass: it slides the same kind of window down each column of the row averages
        // and writes the final color back into pixels.
        for (int x = 0; x < width; x++) {
            int offset = -radius;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            if (offset <= radius) {
                while (true) {
                    int index = MathUtils.clamp(offset, 0, maxY) * width + x;
                    redSum += reds[index];
                    greenSum += greens[index];
                    blueSum += blues[index];
                    if (offset == radius) {
                        break;
                    }
                    offset++;
                }
            }
            int position = x;
            for (int row = 0; row < height; row++) {
                // Only RGB is averaged. The source alpha is ignored, and the alpha byte of each
                // output pixel comes solely from the constant OR-ed in here.
                pixels[position] = (divideTable[redSum] << 16) | (-16777216) | (divideTable[greenSum] << 8) | divideTable[blueSum];
                int nextRow = MathUtils.clamp(row + radius + 1, 0, maxY) * width;
                int prevRow = MathUtils.clamp(row - radius, 0, maxY) * width;
                redSum = (redSum + reds[nextRow + x]) - reds[prevRow + x];
                greenSum = (greenSum + greens[nextRow + x]) - greens[prevRow + x];
                blueSum = (blueSum + blues[nextRow + x]) - blues[prevRow + x];
                position += width;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.getClass();
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        if (!result.equals(bitmap)) {
            bitmap.recycle();
        }
        return result;
    }
}
