/*
 * Holds a static hook that takes a content capture session and a list of view structures and uses
 * neither.
 */
package capture;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureUtils {

    // Intentionally does nothing.
    public static void addViewStructures(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
    }
}
