/*
 * Stand-in for androidx.core.content.FileProvider: the provider the manifest declares for the
 * authority "<package>.fileprovider" (exported false, grantUriPermissions true), which serves the
 * Uris the app hands to other apps (the camera app, a viewer, the package installer), and
 * getUriForFile under the obfuscated name b, with the app's authority filled in: the content Uri
 * "content://<package>.fileprovider/root/<path>" for a file, the path being the file's canonical
 * path (the "root" path a <root-path name="root"> entry of the provider's paths would give). It
 * reads no paths meta-data: every Uri is root/<path>, so the manifest gives none. It opens the
 * file in the mode asked (the camera app writes its photo so), answers query with the file's
 * _display_name and _size (other columns null) and getType from the name's extension.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

public class FileProvider extends ContentProvider {
    public static Uri b(Context context, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return new Uri.Builder()
                .scheme("content")
                .authority(context.getPackageName() + ".fileprovider")
                .encodedPath("/root" + Uri.encode(path, "/"))
                .build();
    }

    private static File file(Uri uri) {
        return new File(uri.getPath().substring("/root".length()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        File file = file(uri);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? file.getName()
                    : OpenableColumns.SIZE.equals(columns[i]) ? Long.valueOf(file.length()) : null;
        }
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String type = URLConnection.guessContentTypeFromName(file(uri).getName());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return file(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("No external updates");
    }
}
