package app.chat;

import android.content.Context;

import java.util.List;

/**
 * Content of the storage-location card (BackgroundSettingsContent mode 0, built by the file
 * browser's location picker). hasSelection tells whether any location is authorized and
 * authorized holds those locations (StorageVolumeData whose isAuthorized is set). Each authorized
 * location is a row showing its name and description; tapping it opens that location
 * (ChatSuspendAction kind 3: currentUri takes its tree uri, selectedRoot the tree's document id,
 * the path goes back to "/", the picker closes, loadedFiles (the id stack) empties and the
 * folder's listing lands in files). Without an authorized location one line says so.
 */
public final class SelectionListContent implements q8.f_2 {
    public final boolean hasSelection;
    public final List authorized;
    public final i0.t0_2 permissionPending;
    public final Context context;
    public final i0.t0_2 currentUri;
    public final i0.t0_2 selectedRoot;
    public final i0.t0_2 currentPath;
    public final i0.t0_2 showLocationPicker;
    public final i0.t0_2 loadedFiles;
    public final i0.t0_2 loading;
    public final i0.t0_2 files;

    public SelectionListContent(boolean hasSelection, List authorized, i0.t0_2 permissionPending, Context context,
            i0.t0_2 currentUri, i0.t0_2 selectedRoot, i0.t0_2 currentPath, i0.t0_2 showLocationPicker,
            i0.t0_2 loadedFiles, i0.t0_2 loading, i0.t0_2 files) {
        this.hasSelection = hasSelection;
        this.authorized = authorized;
        this.permissionPending = permissionPending;
        this.context = context;
        this.currentUri = currentUri;
        this.selectedRoot = selectedRoot;
        this.currentPath = currentPath;
        this.showLocationPicker = showLocationPicker;
        this.loadedFiles = loadedFiles;
        this.loading = loading;
        this.files = files;
    }

    @Override
    public final Object z(Object columnScope, Object composerArg, Object changedArg) {
        i0.p_2 composer = (i0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.Q();
            return kotlin.Unit.INSTANCE;
        }
        u0.j_2 companion = u0.j_2.b;
        if (!this.hasSelection) {
            androidx.compose.material3.f6.b("暂无已授权的存储位置", androidx.compose.foundation.layout.a_2.j(companion, 16),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
        for (Object item : this.authorized) {
            StorageVolumeData location = (StorageVolumeData) item;
            q8.a_2 open = new ChatSuspendAction(location, this.context, this.currentUri, this.selectedRoot, this.currentPath,
                    this.showLocationPicker, this.loadedFiles, this.loading, this.files, 3);
            Object rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.e(companion, false, open, 7), 16);
            androidx.compose.material3.f6.b(location.name, rowModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
            androidx.compose.material3.f6.b(location.description, androidx.compose.foundation.layout.a_2.j(companion, 16),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
