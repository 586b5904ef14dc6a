/*
 * Stand-in for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener under
 * the obfuscated name g3.d: commitContent is onCommitContent(inputContentInfo, flags, opts), true
 * when the content was taken.
 */
package g3;

import android.os.Bundle;

public interface d {
    boolean commitContent(i.o_2 contentInfo, int flags, Bundle opts);
}
