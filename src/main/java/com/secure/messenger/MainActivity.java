package com.secure.messenger;

import androidx.activity.ComponentActivity;
import android.os.Bundle;

import standin.compose.ComposeHost;

/**
 * The program's start: Android launches it through the launcher aliases that
 * app.meeting.AppIconManager switches. Its UI is a composition hosted by the Compose stand-in;
 * the root content (app.call.SettingsComposeLambda, kind 1, leading to MainContent) is set here
 * once its parts are in the build. It grows the members its callers use as their parts come in.
 */
public class MainActivity extends ComponentActivity {
    public ComposeHost composeHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.composeHost = new ComposeHost(this);
    }

    @Override
    protected void onDestroy() {
        this.composeHost.dispose();
        super.onDestroy();
    }
}
