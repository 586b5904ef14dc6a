/*
 * No-argument callback that opens the activity's recharge page with the snapshot held by the given
 * usage status, then returns Unit.
 */
package app.call;

import app.meeting.UserUsageDisplayStatus;

import com.secure.messenger.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MainActivityAction implements Function0 {
    public final MainActivity activity;
    public final UserUsageDisplayStatus state;
    public final int kind;

    public MainActivityAction(MainActivity mainActivity, UserUsageDisplayStatus userUsageDisplayStatus, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.state = userUsageDisplayStatus;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 to 2, does the same thing. state.snapshot is read
        // when the action is invoked, not when it is built.
        switch (this.kind) {
            case 0:
                this.activity.openRechargePage(this.state.snapshot);
                break;
            case 1:
                this.activity.openRechargePage(this.state.snapshot);
                break;
            case 2:
                this.activity.openRechargePage(this.state.snapshot);
                break;
            default:
                this.activity.openRechargePage(this.state.snapshot);
                break;
        }
        return Unit.INSTANCE;
    }
}
