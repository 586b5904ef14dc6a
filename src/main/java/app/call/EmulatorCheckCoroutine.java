/*
 * Coroutine step that asks the activity's device risk reporter for a result tagged app_start and
 * publishes it into the activity's risk state. When emulator blocking is requested and the
 * emulator check did not pass, the result is replaced with a block. c rebuilds the step with the
 * same activity and flag for a new continuation, and B creates that copy and runs its body i.
 * Whatever the risk outcome, cameraOffState is then set to false.
 */
package app.call;

import app.risk.DeviceRiskResult;
import app.risk.RiskAction;
import app.voice2.VoiceChangerAudioSource;
import com.secure.messenger.MainActivity;

public final class EmulatorCheckCoroutine extends j8.i_2 implements q8.e_2 {
    public final MainActivity activity;
    public final boolean blockOnEmulator;

    public EmulatorCheckCoroutine(MainActivity mainActivity, boolean blockOnEmulator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.blockOnEmulator = blockOnEmulator;
    }

    @Override // q8.e_2
    public final Object B(Object obj, Object obj2) {
        return ((EmulatorCheckCoroutine) c((kotlin.coroutines.Continuation) obj2, (a9.w_2) obj)).i(c8.j_2.a);
    }

    @Override // j8.i_2
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object obj) {
        return new EmulatorCheckCoroutine(this.activity, this.blockOnEmulator, continuation);
    }

    @Override // j8.i_2
    public final Object i(Object obj) {
        n5.t0_2.b(obj);
        MainActivity mainActivity = this.activity;
        i0.b1_2 deviceRiskState = mainActivity.callIdState;
        VoiceChangerAudioSource reporter = mainActivity.deviceRiskReporter;
        if (reporter == null) {
            r8.h_2.e("deviceRiskReporter");
            throw null;
        }
        // A null report means no result is available; with blocking on, the existing state is
        // kept, or a fallback block is installed if there is none.
        DeviceRiskResult reportDeviceRisk = reporter.reportDeviceRisk("app_start");
        boolean block = this.blockOnEmulator;
        if (reportDeviceRisk != null) {
            // With blocking off, or with a passing emulator check, the report is published
            // unchanged.
            if (!block || reportDeviceRisk.emulatorCheck.passed) {
                deviceRiskState.setValue(reportDeviceRisk);
            } else {
                // Forced block: risk level high, a score of at least 100 (42 becomes 100, 130
                // stays 130), matched rules rebuilt from the originals plus emulator, action
                // block_login, and success and binding carried over.
                deviceRiskState.setValue(new DeviceRiskResult(reportDeviceRisk.success, "high", Math.max(100, reportDeviceRisk.riskScore), d8.n_2.r(d8.n_2.G(reportDeviceRisk.matchedRules, "emulator")), "block_login", new RiskAction(30), reportDeviceRisk.binding, "检测到模拟器环境，已限制登录"));
            }
        } else if (block) {
            // An existing state value is kept as it is; a failure result naming the emulator rule
            // is built only when the state is empty.
            DeviceRiskResult deviceRiskResult = (DeviceRiskResult) deviceRiskState.getValue();
            if (deviceRiskResult == null) {
                deviceRiskResult = new DeviceRiskResult(false, d8.o_2.e("emulator"), new RiskAction(30), "检测到模拟器环境，已限制登录");
            }
            deviceRiskState.setValue(deviceRiskResult);
        }
        mainActivity.cameraOffState.setValue(Boolean.FALSE);
        return c8.j_2.a;
    }
}
