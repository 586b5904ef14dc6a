package call;

import java.util.Locale;

import app.chat.FileItemData;
import kotlin.jvm.functions.Function1;

/**
 * The sort keys of a folder listing (ChatScreenKt.loadFolderContents sorts by kind 14, then kind
 * 15 on a tie): kind 14 puts folders before files (false sorts first), kind 15 orders by name
 * without regard to case.
 */
public final class SortKeySelector implements q8.c_2 {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object I(Object item) {
        FileItemData file = (FileItemData) item;
        switch (this.kind) {
            case 14:
                return Boolean.valueOf(!file.isDirectory);
            case 15:
                return file.name.toLowerCase(Locale.ROOT);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
