package com.fendelor.intelligentkid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns the screen it opened, which must be the given one. */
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

    private static Intent click(Activity activity, View view, Class<? extends Activity> opens) {
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(view.performClick());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(opens.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
