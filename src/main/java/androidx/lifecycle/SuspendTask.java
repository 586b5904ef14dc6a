/*
 * One SuspendLambda class holds eleven coroutine bodies, and caseIndex picks which one runs. The
 * bodies cover lifecycle observation, an update check, legal document fetch and caching, UI state
 * triggers, focus and keyboard handling, chat background image compression, and a registration
 * mode request. receiver and payload hold the two captured values, and their types change with the
 * case. invoke calls create to build a fresh instance with the same case and captured values, then
 * runs invokeSuspend straight away with Unit. invokeSuspend has no suspension point, so each
 * branch runs to the end on the calling thread, blocking I/O included.
 */
package androidx.lifecycle;

import coroutines.CoroutineContextKey;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Log;

import androidx.compose.ui.platform.DelegatingKeyboardController;
import androidx.compose.ui.platform.KeyboardController;

import app.chat.ui.AppSettings;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import app.chat3.ChatBackgroundUtils;
import app.call.VersionError;
import app.call.VersionManager;
import a2.e0;
import app.meeting.AppIconManager;
import app.meeting.LegalBundle;
import app.meeting.LegalDocument;
import app.meeting.LegalFetchResult;
import app.meeting.LegalPolicyStore;
import app.settings.CallSettingsScreen;
import app.call.ConnectionScreensKt;
import app.state.Logger;
import app.state.MutableState;
import app.verification.api.RegistrationModeResult;

import launcher.ImageCallback;

import http.builder.HttpRequestBuilder;
import http.request.HttpRequest;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import focus.FocusManager;
import focus.FocusOwner;
import focus.FocusRequester;

import lambdas.SuspendLambda;

import http.client.HttpClient;
import http.HttpResponse;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;

import http.call.HttpCall;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuspendTask extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction. It picks the branch in invokeSuspend, create and invoke alike.
     */
    public final int caseIndex;
    /**
     * Second captured value. Its type depends on the case, for example the lifecycle scope, an
     * error callback, a base URL, a MutableState, a Context or AppSettings.
     */
    public final Object payload;
    /**
     * Left non-final because case 0 stores the coroutine scope here after construction. In the
     * other cases it holds the first captured value.
     */
    public Object receiver;

    /**
     * Used only for case 0. receiver stays null until create assigns the scope.
     */
    public SuspendTask(LifecycleCoroutineScopeImpl impl, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, continuation);
        this.caseIndex = 0;
        this.payload = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                // Rethrows if result holds a failure. Through invoke it is always Unit, so this
                // call does not throw on that path.
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) this.payload;
                Lifecycle lifecycle = lifecycleCoroutineScopeImpl.getLifecycle$lifecycle_common();
                // Observe the lifecycle once it is initialized, otherwise cancel the scope's job.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleCoroutineScopeImpl);
                } else {
                    // A context without a Job yields null, and then nothing is cancelled.
                    Job job = (Job) coroutineScope.getCoroutineContext().get(CoroutineContextKey.key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // onError receives a VersionError for each failure path, and the branch then
                // returns null instead of version info.
                final Function1 onError = (Function1) this.payload;
                final VersionManager versionManager = (VersionManager) this.receiver;
                ResultKt.throwOnFailure(result);
                try {
                    // The cast assumes the connectivity service is present. A null service would
                    // make getActiveNetwork throw, which is caught below.
                    Object systemService = versionManager.context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    // With no active network, hasCapability stays false and the offline error is
                    // reported.
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    boolean hasCapability = false;
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            // 12 is NET_CAPABILITY_INTERNET
                            hasCapability = networkCapabilities.hasCapability(12);
                        } else {
                            hasCapability = false;
                        }
                    }
                    // The offline check runs before any request, so fetchVersionInfo runs only
                    // when the active network reports the capability.
                    if (!hasCapability) {
                        onError.invoke(new VersionError("网络连接不可用"));
                        return null;
                    }
                    // This value becomes the coroutine's result, because invoke returns it for
                    // case 1.
                    return VersionManager.fetchVersionInfo(versionManager);
                } catch (Exception e) {
                    Log.e("VersionManager", "检查更新失败", e);
                    // Exceptions are checked in order: timeout, unknown host, JSON parse failure,
                    // then anything else, and each maps to its own fixed message. For example, a
                    // SocketTimeoutException gives the timeout message.
                    VersionError versionError = e instanceof SocketTimeoutException ? new VersionError("网络连接超时") : e instanceof UnknownHostException ? new VersionError("无法连接到服务器") : e instanceof JSONException ? new VersionError("服务器响应格式错误") : new VersionError("服务器错误");
                    onError.invoke(versionError);
                    return null;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                HttpClient httpClient = LegalPolicyStore.httpClient;
                Context context = (Context) this.receiver;
                // Loaded before the try so the catch can fall back to it. It may be null when
                // nothing has been saved yet.
                LegalBundle cached = LegalPolicyStore.loadCache(context);
                LegalFetchResult fetchResult;
                try {
                    String baseUrl = LegalPolicyStore.normalizeBaseUrl((String) this.payload);
                    // The two documents are fetched one after the other. If either fails, control
                    // jumps to the catch, so no partial bundle is built or saved.
                    LegalDocument userAgreement = LegalPolicyStore.fetchPolicy(baseUrl.concat("/api/v1/legal/user-agreement"), "user_agreement");
                    LegalDocument privacyPolicy = LegalPolicyStore.fetchPolicy(baseUrl.concat("/api/v1/legal/privacy-policy"), "privacy_policy");
                    long currentTimeMillis = System.currentTimeMillis();
                    LegalBundle legalBundle = new LegalBundle(userAgreement, privacyPolicy, currentTimeMillis);
                    // The cache is written only after both documents arrive. If this save throws,
                    // the catch returns the older cached bundle even though the fetch succeeded.
                    LegalPolicyStore.saveToCache(context, legalBundle);
                    // The boolean is false here and true only in the cached fallback below. A null
                    // message means no error.
                    fetchResult = new LegalFetchResult(legalBundle, false, null);
                } catch (Exception e) {
                    // An exception with no message gets a fixed fallback text instead.
                    String uiMessage = e.getMessage();
                    if (uiMessage == null) {
                        uiMessage = "网络请求失败";
                    }
                    // Fall back to the cached documents when there are any.
                    if (cached != null) {
                        fetchResult = new LegalFetchResult(cached, true, uiMessage);
                    } else {
                        // With no cache, the caller receives only the message and no bundle.
                        fetchResult = new LegalFetchResult(null, false, uiMessage);
                    }
                }
                return fetchResult;
            case 3:
                ResultKt.throwOnFailure(result);
                if (((Boolean) ((MutableState) this.payload).getValue()).booleanValue()) {
                    ((ImageCallback) this.receiver).launch("*/*");
                    ((MutableState) this.payload).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                ((Function1) this.receiver).invoke((String) this.payload);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                // Focus is requested only while the flag reads false.
                if (!((Boolean) ((MutableState) this.payload).getValue()).booleanValue()) {
                    ((FocusRequester) this.receiver).requestFocus();
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                ConcurrentHashMap concurrentHashMap = ChatBackgroundUtils.cache;
                Uri uri = (Uri) this.receiver;
                Context imageContext = (Context) this.payload;
                try {
                    // openInputStream may return null, and then the branch returns null without
                    // saving anything.
                    InputStream input = imageContext.getContentResolver().openInputStream(uri);
                    if (input != null) {
                        String savedPath;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only decode reads the dimensions without loading pixels. It
                            // consumes this stream, so a second stream is opened later for the
                            // real decode.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(input, null, options);
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            // Scale factor that brings the longer side down to 1920 px.
                            float f = outWidth > outHeight ? 1920.0f / outWidth : 1920.0f / outHeight;
                            int sampleSize;
                            int inSampleSize;
                            // Example: 1/0.48 = 2.08, truncated to 2, so the decoder reads a
                            // reduced image. When f is 1 or more, the image fits and the sample
                            // size stays 1.
                            if (f < 1.0f && (sampleSize = (int) (1 / f)) >= 1) {
                                inSampleSize = sampleSize;
                            } else {
                                inSampleSize = 1;
                            }
                            // A new stream is needed because the bounds decode used up the first
                            // one. It is closed right after decoding.
                            InputStream sampledInput = imageContext.getContentResolver().openInputStream(uri);
                            BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                            sampledOptions.inSampleSize = inSampleSize;
                            Bitmap bitmap = BitmapFactory.decodeStream(sampledInput, null, sampledOptions);
                            if (sampledInput != null) {
                                sampledInput.close();
                            }
                            // A null bitmap means the data could not be decoded. The result is
                            // then null and no file is written.
                            if (bitmap == null) {
                                savedPath = null;
                            } else {
                                Bitmap scaledBitmap;
                                if (f < 1.0f) {
                                    // The target size comes from the original dimensions, not the
                                    // sampled ones. 4000x3000 at f = 0.48 becomes exactly
                                    // 1920x1440.
                                    int width = (int) (outWidth * f);
                                    int height = (int) (outHeight * f);
                                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                                    // The scaled result can be the same object as the source. The
                                    // sampled bitmap is recycled only when a separate one was
                                    // created.
                                    if (!scaledBitmap.equals(bitmap)) {
                                        bitmap.recycle();
                                    }
                                } else {
                                    scaledBitmap = bitmap;
                                }
                                // The timestamp gives each save a new file in the app's files
                                // directory. This branch does not delete earlier files.
                                String fileName = "chat_background_" + System.currentTimeMillis() + ".jpg";
                                File filesDir = imageContext.getFilesDir();
                                File file = new File(filesDir, fileName);
                                final FileOutputStream output = new FileOutputStream(file);
                                try {
                                    // JPEG at quality 85 into the new file.
                                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
                                } catch (Throwable failure) {
                                    try {
                                        throw failure;
                                    } catch (Throwable rethrown) {
                                        // On a write failure the stream is closed with the failure
                                        // recorded and the failure is rethrown. The outer catch
                                        // then logs it and returns null.
                                        CloseableKt.closeFinally(output, failure);
                                        throw rethrown;
                                    }
                                }
                                // Reached only on success. The stream is closed first, then the
                                // bitmap is recycled, because it is no longer needed once written.
                                output.close();
                                scaledBitmap.recycle();
                                savedPath = file.getAbsolutePath();
                            }
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } catch (Throwable rethrown) {
                                // Closes the original input on any failure inside, then rethrows
                                // to the outer catch.
                                CloseableKt.closeFinally(input, failure);
                                throw rethrown;
                            }
                        }
                        input.close();
                        // The absolute path of the saved JPEG, or null if decoding failed.
                        return savedPath;
                    }
                    return null;
                } catch (Exception e) {
                    Logger.logError(e, new StringBuilder("压缩保存图片失败: "), "ChatBackgroundUtils");
                    return null;
                }
            case 7:
                ResultKt.throwOnFailure(result);
                KeyboardController keyboardController = (KeyboardController) this.receiver;
                // receiver may be null. Hiding the keyboard is skipped then, and focus is still
                // cleared below.
                if (keyboardController != null) {
                    ((DelegatingKeyboardController) keyboardController).inputService.platformService.sendCommand(e0.HideKeyboard);
                }
                final FocusManager focusManager = (FocusManager) this.payload;
                ((FocusOwner) focusManager).clearFocus(true, true);
                return Unit.INSTANCE;
            case 8: {
                ResultKt.throwOnFailure(result);
                // Copies the icon currently reported by the manager into the captured state.
                String icon = ((AppIconManager) this.receiver).getIcon();
                z8.e_2 sharedState = ConnectionScreensKt.endpointPattern;
                ((MutableState) this.payload).setValue(icon);
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                final MutableState syncStatus = (MutableState) this.payload;
                Pair pair = (Pair) this.receiver;
                String label;
                // Example: Pair(true, x) shows the fixed synced text. Pair(false, "timeout") shows
                // "timeout".
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    label = "已同步到服务器";
                } else {
                    label = (String) pair.getSecond();
                }
                z8.e_2 sharedState = ConnectionScreensKt.endpointPattern;
                syncStatus.setValue(label);
                return Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(result);
                String url = (String) this.receiver;
                AppSettings appSettings = (AppSettings) this.payload;
                RegistrationModeResult modeResult;
                try {
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    builder.url(url);
                    // A plain GET with no body.
                    builder.method("GET", null);
                    HttpRequest request = builder.build();
                    HttpClient client = appSettings.httpClient;
                    // execute blocks until the response arrives or an exception is thrown.
                    HttpResponse response = new HttpCall(client, request).execute();
                    try {
                        ResponseBody responseBody = response.body;
                        String stream;
                        if (responseBody != null) {
                            stream = responseBody.string();
                        } else {
                            stream = null;
                        }
                        // A missing body or null text becomes "". Parsing "" then throws
                        // JSONException, so the outer catch yields legacy mode.
                        if (stream == null) {
                            stream = "";
                        }
                        JSONObject json = new JSONObject(stream);
                        // Defaults apply when keys are absent. A response of {} gives mode
                        // "legacy" with success false.
                        Boolean success = Boolean.valueOf(json.optBoolean("success", false));
                        String mode = json.optString("mode", "legacy");
                        modeResult = new RegistrationModeResult(mode, success.booleanValue());
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } catch (Throwable rethrown) {
                            // Closes the response on a read or parse failure before rethrowing to
                            // the outer catch.
                            CloseableKt.closeFinally(response, failure);
                            throw rethrown;
                        }
                    }
                    // On success the response is closed only after the body has been fully read
                    // and parsed.
                    response.close();
                } catch (Exception e) {
                    // Any network or parse failure gives the same result as a response with
                    // neither key.
                    modeResult = new RegistrationModeResult("legacy", false);
                }
                return modeResult;
        }
    }

    /**
     * Constructor for cases 1 to 10. create passes the current captured values through it
     * unchanged.
     */
    public SuspendTask(Object receiver, Object payload, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        switch (caseIndex) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((LifecycleCoroutineScopeImpl) payload, continuation);
                suspendTask.receiver = receiver;
                return suspendTask;
            case 1:
                return new SuspendTask((VersionManager) this.receiver, (Function1) payload, continuation, 1);
            case 2:
                return new SuspendTask((Context) this.receiver, (String) payload, continuation, 2);
            case 3:
                return new SuspendTask((ImageCallback) this.receiver, (MutableState) payload, continuation, 3);
            case 4:
                return new SuspendTask((Function1) this.receiver, (String) payload, continuation, 4);
            case 5:
                return new SuspendTask((FocusRequester) this.receiver, (MutableState) payload, continuation, 5);
            case 6:
                return new SuspendTask((Uri) this.receiver, (Context) payload, continuation, 6);
            case 7:
                return new SuspendTask((KeyboardController) this.receiver, (FocusManager) payload, continuation, 7);
            case 8:
                return new SuspendTask((AppIconManager) this.receiver, (MutableState) payload, continuation, 8);
            case 9:
                return new SuspendTask((Pair) this.receiver, (MutableState) payload, continuation, 9);
            default:
                return new SuspendTask((String) this.receiver, (AppSettings) payload, continuation, 10);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (caseIndex) {
            case 0:
                ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((SuspendTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
