package com.fendelor.intelligentkid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Opens screens as their callers do and follows their buttons. */
final class Screens {

    private Screens() {
    }

    /** Opens the screen with the given extras, as key and value pairs. */
    static Activity open(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer)
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            else
                intent.putExtra((String) extras[i], (boolean) (Boolean) extras[i + 1]);
        }
        return open(intent);
    }

    /** Opens the screen that another one started, with the intent it sent. */
    static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent click(Activity activity, int id, Class<? extends Activity> opens) {
        return click(activity, activity.findViewById(id), opens);
    }

    /** Clicks the button that shows the text, for buttons that the code does not look up. */
    static Intent click(Activity activity, String text, Class<? extends Activity> opens) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return click(activity, found.get(0), opens);
    }

    /** Clicks the view, lets the main thread run, and checks that exactly the given screen was started. */
    static Intent click(Activity activity, View view, Class<? extends Activity> opens) {
        shadowOf(activity).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started for " + opens.getSimpleName(), next);
        assertEquals(opens.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        return next;
    }

    /** The back image at the top of a layout whose back button has no id (About, sign in, leaderboard). */
    static View backImage(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }
}
