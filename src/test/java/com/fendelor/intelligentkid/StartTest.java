/*
 * Finds the launcher through the package manager, so the test follows whatever the manifest
 * declares. It records every text the percentage label shows and drives the rest of the lifecycle.
 * It then lets the main looper run out and checks the recorded sequence, the bar, the elapsed
 * uptime and the started screens.
 */
package com.fendelor.intelligentkid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as the README's start command runs it: the manifest's launcher activity moves
 * its bar from 0 to 100 % over 8 s of the host's clock, then opens the boy/girl choice once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherRunsTheSplashBarThenOpensBoyOrGirl() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fendelor.intelligentkid");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // Only create runs here, so the watcher attached below sees each text change made from
        // start onward.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).create();
        Activity splash = controller.get();
        ProgressBar bar = splash.findViewById(R.id.progress_bar);
        TextView text = splash.findViewById(R.id.text_progress_bar);
        final List<String> shown = new ArrayList<>();
        text.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        long started = SystemClock.uptimeMillis();

        // A null saved state is passed, as for a fresh launch.
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("0 %", shown.get(0));
        assertEquals("100 %", shown.get(shown.size() - 1));
        int last = 0;
        for (String percent : shown) {
            // "37 %" becomes 37; any other format makes parseInt throw and fails the test.
            int value = Integer.parseInt(percent.replace(" %", ""));
            assertTrue(value >= last);
            last = value;
        }
        // More than 50 recorded texts show that the label moved in small steps rather than jumping
        // from 0 to 100.
        assertTrue(shown.size() > 50);
        assertEquals(100, bar.getProgress());
        assertTrue(SystemClock.uptimeMillis() - started >= 8000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BoyOrGirl.class.getName(), next.getComponent().getClassName());
        // A second started activity would appear here, so null proves that the splash started
        // nothing after BoyOrGirl.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
