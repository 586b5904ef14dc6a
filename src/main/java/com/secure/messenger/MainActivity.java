package com.secure.messenger;

import android.app.Activity;
import android.os.Bundle;

/**
 * The program's start: Android launches it through the launcher aliases that
 * app.meeting.AppIconManager switches. It grows the members its callers use as their parts
 * come into the build.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
