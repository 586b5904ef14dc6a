/*
 * Draws frames from an external OES texture, fed through a SurfaceTexture, onto a full-screen
 * quad, blurring the parts where a segmentation mask is low and keeping the parts where it is
 * high. onSurfaceCreated must run first on the GL thread: it makes the frame and mask textures, a
 * fresh SurfaceTexture and the shader program, and caches every attribute and uniform location.
 * onSurfaceChanged stores the viewport size. Each onDrawFrame latches the newest frame, uploads
 * maskBitmap when blur is on, pushes the public setting fields as uniforms and draws. Other
 * objects, such as BlurSettingsApplier, change those fields between frames.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import app.call.DispatchAction;
import app.state.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class BlurRenderer implements GLSurfaceView.Renderer {
    /**
     * Below 0.5 the shader picks either the original or the blurred color per pixel, by whether
     * the mask weight exceeds 0.5. At 0.5 or above it blends the two with the weight. The field
     * starts at 0, so hard switching is the default.
     */
    public float blurMixAmount;
    /**
     * Blur step in pixels. The shader divides it by the view width and samples a 9×9 grid at that
     * step, so 25 at 640 wide gives a step of about 0.039 texture units and a span of about 0.31.
     * The same width-based step is used vertically, and a value of 0.5 or less skips the blur.
     */
    public float blurRadius;
    /**
     * When false, onDrawFrame skips the mask upload and sends radius 0 and uEnabled 0, so the raw
     * frame is drawn.
     */
    public boolean blurEnabled;
    public int blurMixLocation;
    public int blurRadiusLocation;
    /**
     * Clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right);
     * these four vertices form two triangles that cover the screen.
     */
    public final float[] vertexCoords;
    /**
     * Texture coordinates for those corners with v flipped (bottom-left is 0,1); the vertex shader
     * then passes them through the SurfaceTexture matrix.
     */
    public final float[] texCoords;
    /**
     * Both texture ids come from onSurfaceCreated and belong to that GL context.
     */
    public int maskTexture;
    public int oesTexture;
    public int program;
    public int positionLocation;
    public int texCoordLocation;
    public int textureLocation;
    public int maskLocation;
    /**
     * Created on oesTexture by onSurfaceCreated and replaced on each later call, so any holder of
     * an earlier instance no longer feeds this renderer.
     */
    public SurfaceTexture surfaceTexture;
    /**
     * Read on the GL thread each frame; while it is non-null and blur is on, its pixels are copied
     * and uploaded again on every frame. A null value turns masking off entirely, not just the
     * blur.
     */
    public Bitmap maskBitmap;
    public int resolutionLocation;
    public int enabledLocation;
    public int stMatrixLocation;
    public int rotationLocation;
    /**
     * Column-major 4×4 texture transform, refreshed from the SurfaceTexture each frame and sent as
     * uSTMatrix.
     */
    public final float[] transformMatrix;
    public int maskThresholdLocation;
    public int viewWidth;
    public int viewHeight;
    /**
     * Values above 0.5 make the vertex shader mirror both texture axes, turning the picture by 180
     * degrees.
     */
    public float rotation;
    /**
     * Threshold and smooth bound the smoothstep edge. With 0.3 and 0.1 the weight rises from 0 at
     * mask 0.2 to 1 at 0.4, and an averaged mask of 0.35 gives t = 0.75 and a weight of about
     * 0.84. Such a pixel stays original in hard mode or is 84% original in blend mode.
     */
    public float maskThreshold;
    public float maskSmooth;
    /**
     * Scales the mask averaging radius: ring i samples at i × 0.015 × stability × 5, so 0.1
     * reaches 0.0525 at i = 7. At 0.01 or less the shader uses only the center sample; otherwise
     * it averages 57 samples, the center plus 8 directions on 7 rings.
     */
    public float maskStability;
    public int maskStabilityLocation;
    public int maskSmoothLocation;
    /**
     * Called on the GL thread right after fps is updated, at most once per one-second window.
     */
    public DispatchAction fpsListener;
    /**
     * Counts frames drawn since lastFpsTimeMillis; fps holds the count from the last finished
     * window.
     */
    public int frameCount;
    public long lastFpsTimeMillis;
    public int fps;

    /**
     * The viewport size defaults to 640×480 until onSurfaceChanged supplies the real size, and the
     * fps window starts at construction.
     */
    public BlurRenderer() {
        super();
        this.blurEnabled = true;
        this.blurRadius = 25.0f;
        this.maskThreshold = 0.3f;
        this.maskSmooth = 0.1f;
        this.maskStability = 0.1f;
        float[] vertices = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
        this.vertexCoords = vertices;
        float[] textureCoords = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        this.texCoords = textureCoords;
        this.transformMatrix = new float[16];
        this.viewWidth = 640;
        this.viewHeight = 480;
        this.lastFpsTimeMillis = System.currentTimeMillis();
    }

    /**
     * Runs on the GL thread with the current context. The frame latch and the rest of drawing sit
     * in separate try blocks: a latch failure logs and skips the frame, while a later failure logs
     * and leaves the frame partly drawn.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        float[] texCoords = this.texCoords;
        float[] vertexCoords = this.vertexCoords;
        SurfaceTexture surfaceTexture2;
        try {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null) {
                // Makes the newest producer frame the content of oesTexture; earlier frames that
                // were not latched are dropped.
                surfaceTexture.updateTexImage();
            }
            surfaceTexture2 = this.surfaceTexture;
        } catch (Exception ex) {
            Logger.logError(ex, new StringBuilder("Draw error: "), "OpenGLBlurTest");
            return;
        }

        float[] stMatrix = this.transformMatrix;

        try {
            if (surfaceTexture2 != null) {
                // Without a SurfaceTexture, the matrix keeps whatever the previous frame left in
                // it.
                surfaceTexture2.getTransformMatrix(stMatrix);
            }

            ++this.frameCount;
            long currentTime = System.currentTimeMillis();
            // A window closes once at least 1000 ms have passed. For example, 58 frames in 1003 ms
            // gives fps 58, and the count then restarts from that time.
            if (currentTime - this.lastFpsTimeMillis >= 1000) {
                this.fps = this.frameCount;
                this.frameCount = 0;
                this.lastFpsTimeMillis = currentTime;
                DispatchAction fpsListener = this.fpsListener;
                if (fpsListener != null) {
                    fpsListener.f();
                }
            }

            // Clears to the opaque black set in onSurfaceCreated.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glUseProgram(this.program);

            if (this.maskBitmap != null && this.blurEnabled) {
                try {
                    int width = this.maskBitmap.getWidth();
                    Bitmap maskBitmap = this.maskBitmap;
                    // Heap buffer sized at 4 bytes per pixel, matching ARGB_8888 bitmaps like
                    // those MaskToBitmapProcessor creates. A 640×480 mask needs 1,228,800 bytes,
                    // allocated anew each frame.
                    ByteBuffer maskData = ByteBuffer.allocate(width * maskBitmap.getHeight() * 4);
                    Bitmap maskBitmap2 = this.maskBitmap;
                    maskBitmap2.copyPixelsToBuffer(maskData);
                    // Rewinds after the copy so GL reads from the first byte.
                    maskData.position(0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTexture);
                    Bitmap maskBitmap3 = this.maskBitmap;
                    int maskWidth = maskBitmap3.getWidth();
                    Bitmap maskBitmap4 = this.maskBitmap;
                    // Re-specifies the whole mask texture at the bitmap's size, so a mask of any
                    // size replaces the previous one.
                    GLES20.glTexImage2D(
                            GLES20.GL_TEXTURE_2D,
                            0,
                            GLES20.GL_RGBA,
                            maskWidth,
                            maskBitmap4.getHeight(),
                            0,
                            GLES20.GL_RGBA,
                            GLES20.GL_UNSIGNED_BYTE,
                            maskData
                    );
                } catch (Exception ex2) {
                    // A mask failure only logs; drawing continues with whatever the mask texture
                    // last held.
                    Log.e("OpenGLBlurTest", "Mask error: " + ex2.getMessage());
                }
            }

            // Client-side attribute arrays need direct, native-order buffers, so both quad arrays
            // are wrapped anew each frame at 4 bytes per float. Position is reset after put so GL
            // reads from the start.
            ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4);
            FloatBuffer vertexFloatBuffer = vertexBuffer.order(ByteOrder.nativeOrder()).asFloatBuffer()
                    .put(vertexCoords);
            vertexFloatBuffer.position(0);
            // Two floats per vertex, tightly packed with stride 0.
            GLES20.glVertexAttribPointer(this.positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexFloatBuffer);
            GLES20.glEnableVertexAttribArray(this.positionLocation);

            ByteBuffer texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * 4);
            FloatBuffer texFloatBuffer = texCoordBuffer.order(ByteOrder.nativeOrder()).asFloatBuffer()
                    .put(texCoords);
            texFloatBuffer.position(0);
            GLES20.glVertexAttribPointer(this.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texFloatBuffer);
            GLES20.glEnableVertexAttribArray(this.texCoordLocation);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // Unit 0 takes the frame on the external target configured in onSurfaceCreated,
            // matching the shader's samplerExternalOES; unit 1 takes the mask as a 2D texture. The
            // unit numbers passed to glUniform1i must match these bindings.
            GLES20.glBindTexture(0x8d65, this.oesTexture);
            GLES20.glUniform1i(this.textureLocation, 0);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTexture);
            GLES20.glUniform1i(this.maskLocation, 1);

            // When blur is off, radius 0 makes the shader skip its blur loop.
            float blurEnabledValue = this.blurEnabled ? this.blurRadius : 0.0f;
            GLES20.glUniform1f(this.blurRadiusLocation, blurEnabledValue);
            GLES20.glUniform2f(
                    this.resolutionLocation,
                    (float) this.viewWidth,
                    (float) this.viewHeight
            );
            // Masking runs only with blur on and a mask present; otherwise the shader outputs the
            // frame unchanged, so no blur appears before the first mask arrives.
            float maskEnabledValue = (this.blurEnabled && this.maskBitmap != null) ? 1.0f : 0.0f;
            GLES20.glUniform1f(this.enabledLocation, maskEnabledValue);
            // Transpose is false because the SurfaceTexture matrix is already column-major, as GL
            // expects.
            GLES20.glUniformMatrix4fv(this.stMatrixLocation, 1, false, stMatrix, 0);
            GLES20.glUniform1f(this.rotationLocation, this.rotation);
            GLES20.glUniform1f(this.maskThresholdLocation, this.maskThreshold);
            GLES20.glUniform1f(this.maskSmoothLocation, this.maskSmooth);
            GLES20.glUniform1f(this.maskStabilityLocation, this.maskStability);
            GLES20.glUniform1f(this.blurMixLocation, this.blurMixAmount);

            // Four strip vertices give the two triangles of the quad; the attribute arrays are
            // disabled afterward.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(this.positionLocation);
            GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        } catch (Exception ex3) {
            Logger.logError(ex3, new StringBuilder("Draw error: "), "OpenGLBlurTest");
        }
    }

    /**
     * Stores the size for uResolution, which sets the blur step, and matches the viewport to the
     * surface.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    /**
     * Runs for each new GL context, so every texture, the SurfaceTexture and the program are made
     * again, and all cached locations are refreshed from the new program.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int vertexShader;
        int fragmentShader;
        int[] textures = new int[2];
        int tempInt = 0;
        // Index 0 becomes the frame texture and index 1 the mask texture.
        GLES20.glGenTextures(2, textures, 0);
        this.oesTexture = textures[0];
        this.maskTexture = textures[1];
        // The old SurfaceTexture is tied to a texture from the previous context, so it is released
        // before a new one is built on the fresh id.
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }
        this.surfaceTexture = new SurfaceTexture(this.oesTexture);

        // The external texture gets linear filtering and edge clamping, and the mask texture gets
        // the same settings below. Samples past the edge in the blur and mask loops therefore
        // repeat edge texels.
        int texTarget = 0x8d65;
        int texMinFilter = 0x2801;
        GLES20.glBindTexture(texTarget, this.oesTexture);
        GLES20.glTexParameteri(texTarget, texMinFilter, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        int texTarget2 = GLES20.GL_TEXTURE_2D;
        GLES20.glBindTexture(texTarget2, this.maskTexture);
        GLES20.glTexParameteri(texTarget2, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(texTarget2, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(texTarget2, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(texTarget2, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Passes positions through unchanged and maps each texture coordinate by uSTMatrix, then
        // mirrors it on both axes when uRotation exceeds 0.5.
        String vertexShaderSource = "attribute vec4 aPosition;\n"
                + "attribute vec2 aTexCoord;\n"
                + "varying vec2 vTexCoord;\n"
                + "uniform mat4 uSTMatrix;\n"
                + "uniform float uRotation;\n"
                + "void main() {\n"
                + "    gl_Position = aPosition;\n"
                + "    vec2 uv = (uSTMatrix * vec4(aTexCoord, 0.0, 1.0)).xy;\n"
                + "    if (uRotation > 0.5) {\n"
                + "        uv.x = 1.0 - uv.x;\n"
                + "        uv.y = 1.0 - uv.y;\n"
                + "    }\n"
                + "    vTexCoord = uv;\n"
                + "}";
        int shaderVertex = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(shaderVertex, vertexShaderSource);
        GLES20.glCompileShader(shaderVertex);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shaderVertex, GLES20.GL_COMPILE_STATUS, status, 0);
        // Status 0 means the compile failed; vertexShader becomes 0 and no program is built.
        if (status[0] == 0) {
            vertexShader = 0;
        } else {
            vertexShader = shaderVertex;
        }

        // The fragment shader is only built once the vertex shader compiled.
        if (vertexShader != 0) {
            // Uses the raw frame when uEnabled is below 0.5. Otherwise it averages the mask's red
            // channel around the pixel and turns the average into a weight with smoothstep between
            // threshold ± smooth. When uBlurRadius exceeds 0.5 it blurs the frame with an
            // 81-sample box. Finally it picks the original where the weight is above 0.5 and the
            // blurred color elsewhere, or blends them by the weight when uBlurMix is 0.5 or more.
            String fragmentShaderSource = "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "uniform sampler2D sMaskTexture;\n"
                    + "uniform float uBlurRadius;\n"
                    + "uniform vec2 uResolution;\n"
                    + "uniform float uEnabled;\n"
                    + "uniform float uMaskThreshold;\n"
                    + "uniform float uMaskSmooth;\n"
                    + "uniform float uMaskStability;\n"
                    + "uniform float uBlurMix;\n"
                    + "\n"
                    + "void main() {\n"
                    + "    vec2 uv = vTexCoord;\n"
                    + "\n"
                    + "    if (uEnabled < 0.5) {\n"
                    + "        gl_FragColor = texture2D(sTexture, uv);\n"
                    + "        return;\n"
                    + "    }\n"
                    + "\n"
                    + "    float mask = texture2D(sMaskTexture, uv).r;\n"
                    + "    \n"
                    + "    float smoothed = mask;\n"
                    + "    float samples = 1.0;\n"
                    + "    if (uMaskStability > 0.01) {\n"
                    + "        for (int i = 1; i < 8; i++) {\n"
                    + "            float offset = float(i) * 0.015 * uMaskStability * 5.0;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv + vec2(offset, 0.0)).r;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv - vec2(offset, 0.0)).r;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv + vec2(0.0, offset)).r;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv - vec2(0.0, offset)).r;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv + vec2(offset, offset)).r;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv - vec2(offset, offset)).r;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv + vec2(offset, -offset)).r;\n"
                    + "            smoothed += texture2D(sMaskTexture, uv - vec2(offset, -offset)).r;\n"
                    + "            samples += 8.0;\n"
                    + "        }\n"
                    + "    }\n"
                    + "    mask = smoothed / samples;\n"
                    + "    \n"
                    + "    float smoothMask = smoothstep(uMaskThreshold - uMaskSmooth, uMaskThreshold + uMaskSmooth, mask);\n"
                    + "\n"
                    + "    vec4 blurred = texture2D(sTexture, uv);\n"
                    + "    if (uBlurRadius > 0.5) {\n"
                    + "        vec4 blurColor = vec4(0.0);\n"
                    + "        float total = 0.0;\n"
                    + "        float radius = uBlurRadius / uResolution.x;\n"
                    + "        for (float x = -4.0; x <= 4.0; x += 1.0) {\n"
                    + "            for (float y = -4.0; y <= 4.0; y += 1.0) {\n"
                    + "                vec2 offset = vec2(x, y) * radius;\n"
                    + "                blurColor += texture2D(sTexture, uv + offset);\n"
                    + "                total += 1.0;\n"
                    + "            }\n"
                    + "        }\n"
                    + "        blurColor = blurColor / total;\n"
                    + "        blurred = blurColor;\n"
                    + "    }\n"
                    + "\n"
                    + "    vec4 original = texture2D(sTexture, uv);\n"
                    + "    \n"
                    + "    if (uBlurMix < 0.5) {\n"
                    + "        if (smoothMask > 0.5) {\n"
                    + "            gl_FragColor = original;\n"
                    + "        } else {\n"
                    + "            gl_FragColor = blurred;\n"
                    + "        }\n"
                    + "    } else {\n"
                    + "        gl_FragColor = mix(blurred, original, smoothMask);\n"
                    + "    }\n"
                    + "}";
            int shaderFragment = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
            GLES20.glShaderSource(shaderFragment, fragmentShaderSource);
            GLES20.glCompileShader(shaderFragment);
            int[] fragStatus = new int[1];
            GLES20.glGetShaderiv(shaderFragment, GLES20.GL_COMPILE_STATUS, fragStatus, 0);
            if (fragStatus[0] == 0) {
                fragmentShader = 0;
            } else {
                fragmentShader = shaderFragment;
            }

            if (fragmentShader != 0) {
                int programId = GLES20.glCreateProgram();
                GLES20.glAttachShader(programId, vertexShader);
                GLES20.glAttachShader(programId, fragmentShader);
                GLES20.glLinkProgram(programId);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
                // A nonzero link status gives the program id; a failure at any earlier step leaves
                // tempInt at 0.
                if (linkStatus[0] != 0) {
                    tempInt = programId;
                } else {
                    tempInt = 0;
                }
            }
        }

        // Locations are looked up by the exact identifiers in the shader sources, so renaming a
        // shader variable needs the matching string changed here.
        this.program = tempInt;
        this.positionLocation = GLES20.glGetAttribLocation(tempInt, "aPosition");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "aTexCoord");
        this.textureLocation = GLES20.glGetUniformLocation(this.program, "sTexture");
        this.maskLocation = GLES20.glGetUniformLocation(this.program, "sMaskTexture");
        this.blurRadiusLocation = GLES20.glGetUniformLocation(this.program, "uBlurRadius");
        this.resolutionLocation = GLES20.glGetUniformLocation(this.program, "uResolution");
        this.enabledLocation = GLES20.glGetUniformLocation(this.program, "uEnabled");
        this.stMatrixLocation = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
        this.rotationLocation = GLES20.glGetUniformLocation(this.program, "uRotation");
        this.maskThresholdLocation = GLES20.glGetUniformLocation(this.program, "uMaskThreshold");
        this.maskSmoothLocation = GLES20.glGetUniformLocation(this.program, "uMaskSmooth");
        this.maskStabilityLocation = GLES20.glGetUniformLocation(this.program, "uMaskStability");
        this.blurMixLocation = GLES20.glGetUniformLocation(this.program, "uBlurMix");

        // Opaque black, used by glClear at the start of every frame.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Log.d("OpenGLBlurTest", "GL Surface created");
    }
}
