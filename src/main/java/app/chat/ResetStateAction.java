/*
 * Callback that resets five holders. title and description get an empty string, fileSize gets -1L
 * and selected gets FALSE. subtitle gets an empty string in mode 0 but -1L in any other mode. f
 * returns the Unit value from j_2.a.
 */
package app.chat;

import c8.j_2;
import app.state.t0_2;
import q8.a_2;

public final class ResetStateAction implements a_2 {
    public final int mode;
    public final t0_2 description;
    public final t0_2 fileSize;
    public final t0_2 selected;
    public final t0_2 subtitle;
    public final t0_2 title;

    public ResetStateAction(t0_2 title, t0_2 subtitle, t0_2 fileSize, t0_2 description, t0_2 selected, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.fileSize = fileSize;
        this.description = description;
        this.selected = selected;
    }

    @Override // q8.a_2
    public final Object f() {
        int mode = this.mode;
        kotlin.Unit unit = j_2.a;
        switch (mode) {
            case 0:
                this.title.setValue("");
                this.subtitle.setValue("");
                this.fileSize.setValue(-1L);
                this.description.setValue("");
                this.selected.setValue(Boolean.FALSE);
                return unit;
            default:
                this.title.setValue("");
                // After this mode, code reading subtitle finds a Long; after mode 0 it finds a
                // String.
                this.subtitle.setValue(-1L);
                this.fileSize.setValue(-1L);
                this.description.setValue("");
                this.selected.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
