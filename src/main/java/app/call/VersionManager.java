/*
 * Checks a server for a newer app version and hands a downloaded package to the system installer.
 * The constructor derives an http or https check URL from the socket server URL; checkForUpdate
 * records the check time and returns the result of a9.y_2.u run with a SuspendTask wrapping this
 * manager, while fetchVersionInfo does the blocking GET with retries and turns the JSON reply into
 * a VersionInfo. installApk opens the installer through a FileProvider URI, and computeMd5 hashes
 * a file to lowercase hex.
 */
package app.call;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import org.json.JSONObject;

public final class VersionManager {
    private static final String TAG = "VersionManager";

    public final Context context;
    public final String checkUrl;
    /**
     * Retry count and base delay used by fetchVersionInfo; the wait after each failed attempt
     * grows linearly with the attempt number.
     */
    public final int maxRetries;
    public final long retryDelayMs;

    public VersionManager(Context context, String serverUrl) {
        this.context = context;
        this.maxRetries = 3;
        this.retryDelayMs = 2000;
        
        // replace acts on every occurrence, not only the prefix; a wss prefix becomes https, a ws
        // prefix becomes http, and the fixed check path is then appended.
        String baseUrl = serverUrl
                .replace("ws://", "http://")
                .replace("wss://", "https://");

        this.checkUrl = baseUrl + "/api/v1/version/check";
    }

    public final String getCurrentVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取版本号失败", e);
            // Falls back to 0.0.0 when the package lookup fails, so the server sees that version
            // in the query.
            return "0.0.0";
        }
    }

    public final Object checkForUpdate(q8.c_2 progressCallback, j8.i_2 continuation) {
        // The previous check time is read but not used.
        context.getSharedPreferences("VersionManager", 0).getLong("last_check_time", 0L);
        // The new time is written before any network work, so a failed check still updates it.
        context.getSharedPreferences("VersionManager", 0).edit()
                .putLong("last_check_time", System.currentTimeMillis()).apply();
        // progressCallback goes into the SuspendTask with variant 1; the continuation is passed
        // through and the call's return value is returned as is.
        return a9.y_2.u(a9.e0.b, new androidx.lifecycle.SuspendTask(this, progressCallback, null, 1), continuation);
    }

    public static final VersionInfo fetchVersionInfo(VersionManager manager) {
        try {
            Exception lastError = null;

            // Each attempt opens a fresh connection; with the defaults, failures on the first and
            // second attempts wait 2000 ms and 4000 ms, and the third failure ends the loop
            // without waiting.
            for (int attempt = 0; attempt < manager.maxRetries; attempt++) {
                HttpURLConnection connection = null;
                try {
                    String currentVersion = manager.getCurrentVersion();
                    StringBuilder queryBuilder = new StringBuilder("appVersion=");
                    queryBuilder.append(currentVersion);
                    queryBuilder.append("&platform=android");
                    String query = queryBuilder.toString();

                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(manager.checkUrl).append("?").append(query);

                    URL url = new URL(urlBuilder.toString());
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod("GET");
                    
                    int responseCode = connection.getResponseCode();
                    // Any status other than 200 is logged and thrown, which the catch below turns
                    // into another attempt.
                    if (responseCode == 200) {
                        InputStream inputStream = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder body = new StringBuilder();
                        while (true) {
                            String line = reader.readLine();
                            if (line != null) {
                                body.append(line);
                            } else {
                                break;
                            }
                        }
                        reader.close();
                        inputStream.close();
                        
                        JSONObject response = new JSONObject(body.toString());
                        // getBoolean throws when success is missing, and that error is retried
                        // like any other.
                        if (response.getBoolean("success")) {
                            JSONObject version;
                            // A missing or null version object becomes an empty one, so every
                            // field takes its default, with the version string falling back to the
                            // current version.
                            if (response.has("version") && !response.isNull("version")) {
                                version = response.getJSONObject("version");
                            } else {
                                version = new JSONObject();
                            }
                            return new VersionInfo(
                                response.optBoolean("updateAvailable", false),
                                version.optBoolean("force_update", false),
                                version.optString("version", currentVersion),
                                version.optString("updateLog", ""),
                                version.optString("packageUrl", ""),
                                version.optLong("packageSize", 0L),
                                version.optString("md5", "")
                            );
                        } else {
                            String message = response.optString("message", "获取版本信息失败");
                            // When z8.f_2.o matches the message against this fixed text, the check
                            // ends with no update at the current version instead of an error;
                            // other messages are thrown and retried.
                            if (z8.f_2.o(message, "没有找到版本信息", false)) {
                                return new VersionInfo(false, false, currentVersion, "", "", 0L, "");
                            } else {
                                throw new Exception(message);
                            }
                        }
                    } else {
                        Log.e(TAG, "服务器响应错误: " + responseCode);
                        throw new Exception("服务器响应错误: " + responseCode);
                    }
                } catch (Exception e) {
                    lastError = e;
                    // No wait follows the last attempt; an interrupt during the sleep escapes the
                    // loop through the outer catch.
                    if (attempt + 1 < manager.maxRetries) {
                        StringBuilder retryMessage = new StringBuilder();
                        retryMessage.append("获取版本信息失败，重试 ").append(attempt + 1).append("/")
                                .append(manager.maxRetries);
                        Log.w(TAG, retryMessage.toString(), lastError);
                        Thread.sleep(manager.retryDelayMs * (attempt + 1));
                    }
                } finally {
                    // Runs after every attempt, whether it returned, failed or was interrupted.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            // The last failure is rethrown; the generic exception is reached only when maxRetries
            // is 0 or less.
            if (lastError != null) {
                throw lastError;
            } else {
                throw new Exception("获取版本信息失败");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable type, checked or not, so callers get the same
            // exception the loop saw.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean installApk(File apkFile, q8.c_2 callback) {
        try {
            Log.d(TAG, "开始安装升级包: " + apkFile.getAbsolutePath());
            
            // Each failed check throws into the catch below, which reports the message through
            // callback and returns false.
            if (!apkFile.exists()) {
                throw new Exception("安装包文件不存在");
            }
            
            if (!apkFile.canRead()) {
                throw new Exception("安装包文件无法读取");
            }
            
            Log.d(TAG, "安装包文件大小: " + apkFile.length() + " 字节");
            
            Log.d(TAG, "使用FileProvider获取URI");
            Uri apkUri = FileProvider.b(context, apkFile);
            
            Log.d(TAG, "生成的URI: " + apkUri);
            
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // NEW_TASK allows starting from a non-activity context, and the read grant lets the
            // installer open the content URI.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            
            // A null result means no installed app accepts the package type, handled as a failure.
            ComponentName handler = installIntent.resolveActivity(context.getPackageManager());
            if (handler == null) {
                throw new Exception("没有应用可以处理安装包");
            }
            
            Log.d(TAG, "找到可以处理安装的应用: " + handler.getPackageName());
            
            // From API 26 the unknown-sources permission is checked; if missing, the settings
            // screen for this package opens and the call still fails, so installation needs
            // another call once allowed.
            if (Build.VERSION.SDK_INT >= 26) {
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(settingsIntent);
                    throw new Exception("需要在设置中允许安装未知来源应用");
                } else {
                    Log.d(TAG, "已获得安装未知来源应用的权限");
                }
            }
            
            Log.d(TAG, "启动安装意图");
            context.startActivity(installIntent);
            Log.d(TAG, "安装意图启动成功");
            
            // True means only that the installer activity was started, not that installation
            // finished.
            return true;
        } catch (Exception e) {
            Log.e(TAG, "安装升级包失败", e);
            String message = e.getMessage();
            if (message == null) {
                message = "未知错误";
            }
            callback.I(new NameHolder("安装失败: " + message));
            return false;
        }
    }


    public static String computeMd5(File file) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            FileInputStream stream = new FileInputStream(file);
            // Reads in 8192-byte chunks so the whole file is never held in memory at once; the
            // stream is closed even when reading fails.
            byte[] buffer = new byte[8192];
            try {
                while (true) {
                    int n = stream.read(buffer);
                    if (n == -1) break;
                    md.update(buffer, 0, n);
                }
            } finally {
                stream.close();
            }
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                // Each byte becomes two lowercase hex digits, negative bytes included, so a
                // 16-byte digest gives a 32-character string; for example byte -1 gives ff and
                // byte 10 gives 0a.
                sb.append(String.format("%02x", value));
            }
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable passes unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) although it never returns.
        throw (T) thrown;
    }
}
