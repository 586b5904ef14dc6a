/*
 * Runs one of six coroutine bodies, chosen by the integer kind, from one class that stores a
 * subject plus three captured values whose types depend on that kind. B calls c to build a fresh
 * copy of the same kind, then runs that copy's i. The bodies of i cover these cases: kind 0 starts
 * two gesture jobs on a scope; kind 1 routes a deep link into chat state; kind 2 downloads an
 * update file with retries and progress callbacks; kind 3 lists stored directory grants into
 * state; kind 4 hides or shows the keyboard; every other kind syncs a phrase. Any throwable from i
 * leaves through rethrow, unwrapped and unchecked.
 */
package app.call.coroutines;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.compose.ui.platform.l2_2;

import com.secure.messenger.MainActivity;

import app.call.DeepLinkData;
import app.call.DownloadError;
import app.call.NavPage;
import app.call.VersionManager;

import app.chat.StorageVolumeData;

import app.meeting.CallPhraseManager;

import app.call.ConnectionScreensKt;

import app.chat.ui.ac;
import app.chat.ui.td;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Set;

public final class AppActions extends j8.i_2 implements q8.e_2 {
    /**
     * Selects the branch in both c and i, so a copy made by c always runs the same body as the
     * instance that made it.
     */
    public final int kind;
    /**
     * The three captured values are cast back in c and i to the types that belong to the kind, so
     * a mismatched value fails with ClassCastException only when the coroutine runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not final because the kind 0 copy made in c stores the scope value here after construction.
     */
    public Object subject;

    /**
     * The subject and the three values must have the types that c and i cast them to for this
     * kind. Kind 0 should be built with the other constructor.
     */
    public AppActions(Object subject, Object first, Object second, Object third, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The kind 0 constructor leaves subject unset, and c fills it with the scope value that the
     * copy later launches on.
     */
    public AppActions(j1.f0_2 pointerInput, InputGestureState gestureState, d0.f0_2 selection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = pointerInput;
        this.second = gestureState;
        this.third = selection;
    }

    @Override
    public final Object B(Object scopeArg, Object continuationArg) {
        a9.w_2 scope = (a9.w_2) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (kind) {
            case 2:
                return ((AppActions) c(continuation, scope)).i(c8.j_2.a);
            default: {
                AppActions actions = (AppActions) c(continuation, scope);
                kotlin.Unit unit = c8.j_2.a;
                actions.i(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object value) {
        switch (kind) {
            case 0: {
                AppActions actions = new AppActions((j1.f0_2) first, (InputGestureState) second, (d0.f0_2) third, continuation);
                actions.subject = value;
                return actions;
            }
            case 1:
                return new AppActions((MainActivity) subject, (i0.t0_2) first, (i0.t0_2) second, (i0.t0_2) third, continuation, 1);
            case 2:
                return new AppActions((VersionManager) subject, (String) first, (q8.c_2) second, (q8.c_2) third, continuation, 2);
            case 3:
                return new AppActions((Context) subject, (i0.t0_2) first, (i0.t0_2) second, (i0.t0_2) third, continuation, 3);
            case 4:
                return new AppActions((l2_2) subject, (x0.d) first, (x0.j_2) second, (i0.t0_2) third, continuation, 4);
            default:
                return new AppActions((CallPhraseManager) subject, (String) first, (String) second, (i0.t0_2) third, continuation, 5);
        }
    }

    @Override
    public final Object i(Object result) {
        try {
            kotlin.Unit unit = c8.j_2.a;
            switch (kind) {
                case 0: {
                    // Every branch passes the incoming result to n5.t0_2.b before doing its own
                    // work. Kind 2 does so only after reading the url and retry count.
                    n5.t0_2.b(result);
                    a9.w_2 scope = (a9.w_2) this.subject;
                    j1.f0_2 pointerInput = (j1.f0_2) first;
                    InputGestureState gestureState = (InputGestureState) second;
                    // Both jobs go to a9.y_2.n with the same scope and share pointerInput. The
                    // gesture job is handed over first and the selection job second, and the body
                    // returns without waiting for either.
                    a9.y_2.n(scope, null, new GestureJobs(pointerInput, gestureState, null, 0), 1);
                    d0.f0_2 selection = (d0.f0_2) third;
                    a9.y_2.n(scope, null, new androidx.compose.material3.n1_2(pointerInput, selection, null, 5), 1);
                    return unit;
                }
                case 1: {
                    n5.t0_2.b(result);
                    MainActivity activity = (MainActivity) this.subject;
                    // Nothing changes unless the intent, its data URI, the DeepLinkData from ac.a
                    // and its friendId are all non-null.
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            i0.t0_2 selectedFriend = (i0.t0_2) first;
                            i0.t0_2 chatFriend = (i0.t0_2) second;
                            i0.t0_2 currentPage = (i0.t0_2) third;
                            DeepLinkData link = ac.a(data);
                            if (link != null) {
                                String friendId = link.friendId;
                                if (friendId != null) {
                                    // Both friend states get the same id before the page is
                                    // switched to Chat.
                                    selectedFriend.setValue(friendId);
                                    chatFriend.setValue(friendId);
                                    currentPage.setValue(NavPage.Chat);
                                    Log.d(activity.tag,
                                            "\u6df1\u5ea6\u94fe\u63a5\u8df3\u8f6c\u5230\u804a\u5929\u754c\u9762\uff0cfriendId: "
                                            .concat(friendId));
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 2: {
                    String url = (String) first;
                    VersionManager manager = (VersionManager) this.subject;
                    // Read once per run. If maxRetries is zero or less, the loop never runs,
                    // lastError stays null and the fallback error text is reported.
                    int maxRetries = manager.maxRetries;
                    n5.t0_2.b(result);
                    Throwable lastError = null;
                    int attempt = 0;
                    while (attempt < maxRetries) {
                        HttpURLConnection connection = null;
                        InputStream inputStream = null;
                        FileOutputStream stream = null;
                        try {
                            String fullUrl;
                            if (!z8.m_2.k(url, "http://", false) && !z8.m_2.k(url, "https://", false)) {
                                // relative path: resolve against the server root in front of "/api/"
                                String baseUrl = manager.checkUrl;
                                fullUrl = baseUrl.substring(0, z8.f_2.y(baseUrl, "/api/", 0, false, 6)) + url;
                            } else {
                                fullUrl = url;
                            }
                            // The cast assumes the resolved URL uses an HTTP or HTTPS scheme.
                            URLConnection urlConnection = new URL(fullUrl).openConnection();
                            connection = (HttpURLConnection) urlConnection;
                            // A timeout throws inside the try, so it counts as one failed attempt
                            // and can be retried.
                            connection.setConnectTimeout(30000);
                            connection.setReadTimeout(60000);
                            int responseCode = connection.getResponseCode();
                            // Any status other than 200 fails the attempt, so redirects and
                            // partial responses are retried the same way as server errors.
                            if (responseCode != 200) {
                                String message = "\u670d\u52a1\u5668\u54cd\u5e94\u9519\u8bef: " + responseCode;
                                throw new Exception(message);
                            }
                            long contentLength = connection.getContentLengthLong();
                            // A missing length (-1) or a zero length is rejected because the
                            // progress percent divides by contentLength and the final size check
                            // compares against it.
                            if (contentLength <= 0L) {
                                throw new Exception("\u65e0\u6cd5\u83b7\u53d6\u6587\u4ef6\u5927\u5c0f");
                            }
                            inputStream = connection.getInputStream();
                            File downloadDir = manager.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            // getExternalFilesDir returns null when shared storage is unavailable.
                            // The directory is only checked here, never created.
                            if (downloadDir == null || !downloadDir.exists()) {
                                throw new Exception("\u65e0\u6cd5\u521b\u5efa\u4e0b\u8f7d\u76ee\u5f55");
                            }
                            // The fixed file name means each attempt replaces the partial file
                            // that an earlier failed attempt left behind.
                            File file = new File(downloadDir, "app-update.apk");
                            if (file.exists()) {
                                file.delete();
                            }
                            stream = new FileOutputStream(file);
                            // Reads in 8 KB chunks. For example, with contentLength 1,000,000, the
                            // first chunk gives 819200/1000000 = 0, so nothing is reported, and
                            // the second gives 1, which calls second with 1.
                            byte[] buffer = new byte[8192];
                            long written = 0L;
                            // Starts at 0, so a value of 0 is never reported. Later calls happen
                            // only when the whole-number percent changes.
                            int lastPercent = 0;
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                                written += (long) read;
                                // The multiplication is done in long, so 100 times the bytes
                                // written does not overflow for files of normal size.
                                int percent = (int) (100 * written / contentLength);
                                if (percent != lastPercent) {
                                    ((q8.c_2) second).I(new Integer(percent));
                                    lastPercent = percent;
                                }
                            }
                            // The output is flushed and closed before the size check, so
                            // file.length() counts every written byte.
                            stream.flush();
                            stream.close();
                            inputStream.close();
                            connection.disconnect();
                            // A body that ends early or runs past the announced length throws here
                            // and is handled like any other failed attempt.
                            if (file.length() != contentLength) {
                                throw new Exception("\u6587\u4ef6\u4e0b\u8f7d\u4e0d\u5b8c\u6574");
                            }
                            // Success ends the whole body at once, and B returns this File for
                            // kind 2.
                            return file;
                        } catch (Exception e) {
                            // Cleanup runs for every failure. closeQuietly skips null streams and
                            // swallows close errors, so the download error is not replaced.
                            lastError = e;
                            closeQuietly(stream);
                            closeQuietly(inputStream);
                            if (connection != null) {
                                connection.disconnect();
                            }
                            // The delay grows linearly. With maxRetries 3 and retryDelayMs 2000,
                            // the code sleeps 2000 ms after the first failure and 4000 ms after
                            // the second, and it does not sleep after the third. The sleep blocks
                            // the running thread, and an interrupt escapes the loop through
                            // rethrow instead of reaching third.
                            if (++attempt < maxRetries) {
                                Log.w("VersionManager",
                                        "\u4e0b\u8f7d\u5347\u7ea7\u5305\u5931\u8d25\uff0c\u91cd\u8bd5 " + attempt + "/"
                                        + maxRetries, lastError);
                                Thread.sleep(manager.retryDelayMs * attempt);
                            }
                        }
                    }
                    // Reached only after every attempt fails. The message comes from the last
                    // exception, or fallback text when there is no exception or no message, and it
                    // goes to third wrapped in DownloadError before null is returned.
                    StringBuilder builder = new StringBuilder("\u4e0b\u8f7d\u5931\u8d25: ");
                    String message;
                    if (lastError == null || (message = lastError.getMessage()) == null) {
                        message = "\u672a\u77e5\u9519\u8bef";
                    }
                    String errorText = builder.append(message).toString();
                    DownloadError error = new DownloadError(errorText);
                    ((q8.c_2) third).I(error);
                    return null;
                }
                case 3: {
                    n5.t0_2.b(result);
                    i0.t0_2 entriesState = (i0.t0_2) first;
                    Context context = (Context) this.subject;
                    ArrayList<StorageVolumeData> entries = new ArrayList<>();
                    // Only persisted grants that include read access count as granted when the
                    // stored entries are checked below.
                    Iterable<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
                    ArrayList<UriPermission> readPermissions = new ArrayList<>();
                    for (UriPermission permission : persistedUriPermissions) {
                        if (permission.isReadPermission()) {
                            readPermissions.add(permission);
                        }
                    }
                    ArrayList<Uri> grantedUris = new ArrayList<>(d8.o_2.c(readPermissions));
                    int size = readPermissions.size();
                    int index = 0;
                    while (index < size) {
                        UriPermission permission = readPermissions.get(index);
                        index++;
                        grantedUris.add(permission.getUri());
                    }
                    // Used only to test each stored URI for membership.
                    Set grantedSet = d8.n_2.Q(grantedUris);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("SecureMessenger", 0);
                    Set<String> emptySet = d8.w_2.f;
                    // The list is driven by the URIs stored under authorizedTreeUris, not by the
                    // grants. A stored URI whose grant is gone still appears, with granted false.
                    // A null set from preferences is treated as empty.
                    Set<String> storedUris = sharedPreferences.getStringSet("authorizedTreeUris", emptySet);
                    for (String storedUri : storedUris != null ? storedUris : emptySet) {
                        Uri uri;
                        boolean granted;
                        String treeDocumentId;
                        // A string that is not a tree URI makes getTreeDocumentId throw, and that
                        // entry is skipped entirely.
                        try {
                            uri = Uri.parse(storedUri);
                            granted = grantedSet.contains(uri);
                            treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                        } catch (Exception e) {
                            continue;
                        }
                        String displayName;
                        try {
                            // Queries the display name of the tree's root document. Any failure,
                            // such as a revoked grant or a provider error, only leaves displayName
                            // null so the fallback label is used.
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId);
                            Cursor cursor = context.getContentResolver()
                                    .query(documentUri, new String[]{"_display_name"}, null, null, null);
                            if (cursor == null) {
                                displayName = null;
                            } else {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                        if (columnIndex >= 0) {
                                            displayName = cursor.getString(columnIndex);
                                        } else {
                                            displayName = null;
                                        }
                                    } else {
                                        displayName = null;
                                    }
                                } catch (Throwable t) {
                                    // close the cursor while keeping t as the primary error
                                    td.a(cursor, t);
                                    throw t;
                                }
                                try {
                                    cursor.close();
                                } catch (Exception e) {
                                    // the name was already read
                                }
                            }
                        } catch (Exception e) {
                            displayName = null;
                        }
                        boolean needsFallback;
                        try {
                            // A null or blank provider name switches to a label built from the
                            // document id.
                            needsFallback = displayName == null || z8.f_2.A(displayName);
                        } catch (Exception e) {
                            continue;
                        }
                        if (needsFallback) {
                            // derive a label from the last segment of the tree document id
                            try {
                                displayName = z8.f_2.N(z8.f_2.N(treeDocumentId, ":"), "/");
                                // Well-known folder names are matched ignoring case and replaced
                                // by fixed labels, and any other segment is kept as it is. For
                                // example, a tree id of primary:DCIM/Camera yields Camera, which
                                // the camera branch maps. An empty segment gets its own label.
                                if (displayName.equalsIgnoreCase("primary")) {
                                    displayName = "\u5185\u90e8\u5b58\u50a8";
                                } else if (displayName.equalsIgnoreCase("download")
                                        || displayName.equalsIgnoreCase("downloads")) {
                                    displayName = "\u4e0b\u8f7d\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("documents")
                                        || displayName.equalsIgnoreCase("document")) {
                                    displayName = "\u6587\u6863\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("dcim")) {
                                    displayName = "\u76f8\u518c\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("music")) {
                                    displayName = "\u97f3\u4e50\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("movies")
                                        || displayName.equalsIgnoreCase("movie")) {
                                    displayName = "\u89c6\u9891\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("pictures")
                                        || displayName.equalsIgnoreCase("picture")) {
                                    displayName = "\u56fe\u7247\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("camera")) {
                                    displayName = "\u76f8\u673a\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("bluetooth")) {
                                    displayName = "\u84dd\u7259\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("ringtones")) {
                                    displayName = "\u94c3\u58f0\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("notifications")) {
                                    displayName = "\u901a\u77e5\u94c3\u58f0";
                                } else if (displayName.equalsIgnoreCase("alarms")) {
                                    displayName = "\u95f9\u949f\u94c3\u58f0";
                                } else if (displayName.equalsIgnoreCase("podcasts")) {
                                    displayName = "\u64ad\u5ba2\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("audiobooks")) {
                                    displayName = "\u6709\u58f0\u4e66\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("recordings")) {
                                    displayName = "\u5f55\u97f3\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("android")) {
                                    displayName = "Android\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("data")) {
                                    displayName = "\u6570\u636e\u76ee\u5f55";
                                } else if (displayName.equalsIgnoreCase("cache")) {
                                    displayName = "\u7f13\u5b58\u76ee\u5f55";
                                } else if (displayName.length() <= 0) {
                                    displayName = "\u81ea\u5b9a\u4e49\u76ee\u5f55";
                                }
                            } catch (Exception e) {
                                continue;
                            }
                        }
                        try {
                            // The status text and the granted flag both come from whether the URI
                            // is among the current read grants.
                            String status = granted ? "\u5df2\u6388\u6743\u8bbf\u95ee"
                                    : "\u6743\u9650\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u6388\u6743";
                            entries.add(new StorageVolumeData(uri, displayName, status, granted));
                        } catch (Exception e) {
                            // an entry that cannot be built is skipped
                        }
                    }
                    // When no entry survives, one placeholder row with a null uri and granted
                    // false is added, so the published list is never empty.
                    if (entries.isEmpty()) {
                        entries.add(new StorageVolumeData(null, "\u6682\u65e0\u5df2\u6388\u6743\u76ee\u5f55",
                                "\u8bf7\u70b9\u51fb\u4e0b\u65b9\"\u6dfb\u52a0\u65b0\u76ee\u5f55\"\u6388\u6743\u8bbf\u95ee",
                                false));
                    }
                    // The list is published first, then second is set to true and third to false.
                    entriesState.setValue(entries);
                    ((i0.t0_2) second).setValue(Boolean.TRUE);
                    ((i0.t0_2) third).setValue(Boolean.FALSE);
                    return unit;
                }
                case 4: {
                    l2_2 keyboard = (l2_2) this.subject;
                    n5.t0_2.b(result);
                    // Unboxes third's value, so that state must hold a non-null Boolean.
                    if ((Boolean) ((i0.t0_2) third).getValue()) {
                        // When keyboard is null only the calls on first, or on second, run. The
                        // keyboard itself is left as it is.
                        if (keyboard != null) {
                            ((androidx.compose.ui.platform.n1_2) keyboard).a.a.a(a2.e0.HideKeyboard);
                        }
                        ((x0.e_2) first).b(true, true);
                    } else {
                        ((x0.j_2) second).a();
                        if (keyboard != null) {
                            ((androidx.compose.ui.platform.n1_2) keyboard).a.a.a(a2.e0.ShowKeyboard);
                        }
                    }
                    return unit;
                }
                default: {
                    n5.t0_2.b(result);
                    CallPhraseManager manager = (CallPhraseManager) this.subject;
                    String firstText = (String) first;
                    String secondText = (String) second;
                    i0.z1_2 state = (i0.t0_2) third;
                    z8.e_2 pattern = ConnectionScreensKt.endpointPattern;
                    // Passes the two captured strings and the state's current string value to
                    // syncPhraseToServer.
                    manager.syncPhraseToServer(firstText, secondText, (String) state.getValue());
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Sends every throwable out unchanged, including checked ones such as an interrupt
            // during the retry sleep.
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions pass through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw, and no value is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * Tolerates null and ignores close failures, for cleanup paths that must not throw.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
