package app.call;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.Log;

import app.blur.BlurRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Result handlers merged into one class; kind picks the body. Only the kinds the callers written
 * so far build are here; any other kind throws.
 * - 0 (the three-argument constructor): the contact avatar's GetContent result. The picked image is
 *   copied to avatar_<friend id>_<millis>.jpg in the app's files directory (the name the camera
 *   capture uses too) and that path goes to onAvatarChange. A cancelled pick (null) changes
 *   nothing; a failed copy is logged and changes nothing.
 * - 13: the blur preview's view factory (first onStatusChanged, second the state that holds the
 *   renderer, third onFpsUpdate). For a Context it builds a GLES 2 GLSurfaceView with a new
 *   BlurRenderer drawn continuously, whose fps listener hands renderer.fps to onFpsUpdate
 *   (DispatchAction kind 7), puts the renderer into the state (the settings applier and the camera
 *   starter read it there), reports the status and returns the view.
 */
public final class ActionHandler implements q8.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler(String friendId, Context context, q8.c_2 onAvatarChange) {
        this.kind = 0;
        this.first = friendId;
        this.second = context;
        this.third = onAvatarChange;
    }

    public ActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object I(Object value) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) value;
                if (uri == null) {
                    return kotlin.Unit.INSTANCE;
                }
                Context context = (Context) this.second;
                File file = new File(context.getFilesDir(),
                        "avatar_" + (String) this.first + "_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    Log.e("ContactScreens", "头像复制失败", e);
                    return kotlin.Unit.INSTANCE;
                }
                ((q8.c_2) this.third).I(file.getAbsolutePath());
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) value;
                GLSurfaceView glSurfaceView = new GLSurfaceView(context);
                glSurfaceView.setEGLContextClientVersion(2);
                BlurRenderer renderer = new BlurRenderer();
                renderer.fpsListener = new DispatchAction(this.third, 7, renderer);
                glSurfaceView.setRenderer(renderer);
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                ((app.state.t0_2) this.second).setValue(renderer);
                ((q8.c_2) this.first).I("渲染器已创建");
                return glSurfaceView;
            }
            default:
                throw new IllegalStateException("ActionHandler kind " + this.kind);
        }
    }
}
