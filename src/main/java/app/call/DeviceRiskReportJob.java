/*
 * A coroutine body whose kind decides what it does: it either asks the activity's
 * deviceRiskReporter to report a risk event or fetches the server's device-risk decision. In every
 * case the outcome goes into the activity's callIdState. Kinds 0 and 1 report "screenshot_event"
 * and "recording_state_change", kind 2 sends an HTTP GET and parses the JSON reply, and any other
 * kind reports "on_resume". invoke builds a fresh job through create, which keeps the same
 * activity and kind, runs its invokeSuspend at once, and returns Unit without using that result.
 */
package app.call;

import app.chat.ui.Closeables;
import app.chat.ui.ResultKt;
import app.state.StateHolder;
import app.voice.VoiceChangerManager;

import http.builder.HttpRequestBuilder;

import kotlin.Result.Failure;
import kotlin.Unit;

import com.secure.messenger.MainActivity;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import http.HttpClient;
import http.HttpResponse;
import okhttp3.ResponseBody;

import http.call.HttpCall;

import app.risk.DeviceRiskResult;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import intrinsics.ObjectUtils;

import kotlinx.coroutines.CoroutineScope;

import app.voice2.VoiceChangerAudioSource;

public final class DeviceRiskReportJob extends SuspendLambda implements Function2 {
    /**
     * Branch selector, copied into every job that create builds.
     */
    public final int kind;
    public final MainActivity activity;

    public DeviceRiskReportJob(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Each case rebuilds the job with the same kind. Any kind outside 0 to 2 is rebuilt as 3,
        // which runs the same on_resume branch.
        switch (this.kind) {
            case 0:
                return new DeviceRiskReportJob(this.activity, continuation, 0);
            case 1:
                return new DeviceRiskReportJob(this.activity, continuation, 1);
            case 2:
                return new DeviceRiskReportJob(this.activity, continuation, 2);
            default:
                return new DeviceRiskReportJob(this.activity, continuation, 3);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.checkFailure(obj);
                MainActivity mainActivity = this.activity;
                VoiceChangerAudioSource reporter = mainActivity.deviceRiskReporter;
                // A reporter that was never set throws before the state is touched. The same check
                // guards every branch.
                if (reporter == null) {
                    ObjectUtils.throwUninitialized("deviceRiskReporter");
                    throw null;
                }
                // Whatever reportDeviceRisk returns becomes the new state value.
                mainActivity.callIdState.setValue(reporter.reportDeviceRisk("screenshot_event"));
                return Unit.INSTANCE;
            case 1:
                ResultKt.checkFailure(obj);
                MainActivity mainActivity2 = this.activity;
                VoiceChangerAudioSource reporter2 = mainActivity2.deviceRiskReporter;
                if (reporter2 == null) {
                    ObjectUtils.throwUninitialized("deviceRiskReporter");
                    throw null;
                }
                mainActivity2.callIdState.setValue(reporter2.reportDeviceRisk("recording_state_change"));
                return Unit.INSTANCE;
            case 2:
                ResultKt.checkFailure(obj);
                MainActivity mainActivity3 = this.activity;
                StateHolder decisionState = mainActivity3.callIdState;
                VoiceChangerAudioSource reporter3 = mainActivity3.deviceRiskReporter;
                DeviceRiskResult decision = null;
                if (reporter3 == null) {
                    ObjectUtils.throwUninitialized("deviceRiskReporter");
                    throw null;
                }
                // The base URL goes through normalizeBaseUrl, and the clientId query value is then
                // appended as it is.
                String url = VoiceChangerAudioSource.normalizeBaseUrl((String) reporter3.audioRecord) + "/api/v1/device-risk/decision?clientId=" + ((String) reporter3.recording);
                HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                http.request.HttpRequest request = requestBuilder.build();
                Object fetched;
                // Any failure while fetching or parsing ends up as a Failure result
                try {
                    HttpClient client = (HttpClient) reporter3.pushMethod;
                    HttpResponse response = new HttpCall(client, request).execute();
                    // The inner catch closes the response together with the thrown error and
                    // rethrows, so the outer catch still turns it into a Failure.
                    try {
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body;
                            String bodyText = body != null ? body.string() : null;
                            // A missing body is parsed as an empty string, which the JSONObject
                            // constructor rejects with an exception, so it also ends as a Failure.
                            fetched = VoiceChangerAudioSource.parseRiskReport(new JSONObject(bodyText == null ? "" : bodyText));
                        } else {
                            // A non-success HTTP status yields null without raising.
                            fetched = null;
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                } catch (Throwable th2) {
                    fetched = new Failure(th2);
                }
                // A Failure and a null both leave fetchedResult null.
                DeviceRiskResult fetchedResult = (DeviceRiskResult) (fetched instanceof Failure ? null : fetched);
                if (fetchedResult != null) {
                    // Only a parsed result is saved through saveRiskState before it is published.
                    reporter3.saveRiskState(fetchedResult);
                    decision = fetchedResult;
                }
                // This runs on every path, so a failed or unsuccessful fetch clears any earlier
                // decision to null instead of keeping it.
                decisionState.setValue(decision);
                return Unit.INSTANCE;
            default:
                ResultKt.checkFailure(obj);
                MainActivity mainActivity4 = this.activity;
                VoiceChangerAudioSource reporter4 = mainActivity4.deviceRiskReporter;
                if (reporter4 == null) {
                    ObjectUtils.throwUninitialized("deviceRiskReporter");
                    throw null;
                }
                mainActivity4.callIdState.setValue(reporter4.reportDeviceRisk("on_resume"));
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call builds a new job with this kind; the return value of invokeSuspend is
                // dropped and Unit is returned.
                DeviceRiskReportJob deviceRiskReportJob = (DeviceRiskReportJob) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                deviceRiskReportJob.invokeSuspend(unit);
                return unit;
            case 1:
                DeviceRiskReportJob deviceRiskReportJob2 = (DeviceRiskReportJob) create(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                deviceRiskReportJob2.invokeSuspend(unit2);
                return unit2;
            case 2:
                DeviceRiskReportJob deviceRiskReportJob3 = (DeviceRiskReportJob) create(continuation, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                deviceRiskReportJob3.invokeSuspend(unit3);
                return unit3;
            default:
                DeviceRiskReportJob deviceRiskReportJob4 = (DeviceRiskReportJob) create(continuation, coroutineScope);
                Unit unit4 = Unit.INSTANCE;
                deviceRiskReportJob4.invokeSuspend(unit4);
                return unit4;
        }
    }
}
