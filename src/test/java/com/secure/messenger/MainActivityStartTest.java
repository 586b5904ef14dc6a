package com.secure.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launcherIntentStartsMainActivityThroughDefaultAlias() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals("com.secure.messenger.MainActivityDefaultAlias", launch.getComponent().getClassName());
        ActivityInfo alias = pm.getActivityInfo(launch.getComponent(), 0);
        assertEquals(MainActivity.class.getName(), alias.targetActivity);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertEquals(launch.getComponent(), controller.get().getIntent().getComponent());
        assertTrue(controller.get().isResumed());
    }
}
