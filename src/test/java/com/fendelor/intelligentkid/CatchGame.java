package com.fendelor.intelligentkid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays one catch game the way a child does, through its layout's buttons and touches. Besides the
 * game's own timer, the test runs the game's tick once per 20 ms of the host's clock, so that a
 * game takes seconds, not minutes.
 */
final class CatchGame {

    private static final int MAX_TICKS = 40000;

    private final Class<? extends Activity> game;
    private final String themeKey;
    private final String suffix;
    private String bucket, back, tick, score;
    private int threshold;
    private String categoryId, categoryName;
    private Class<? extends Activity> win, backGirl, backBoy;
    private String backExtra;
    private int level = -1;

    CatchGame(Class<? extends Activity> game, String themeKey, String suffix) {
        this.game = game;
        this.themeKey = themeKey;
        this.suffix = suffix;
        this.bucket = "bucket_" + suffix;
    }

    CatchGame views(String bucket, String back) {
        if (bucket != null)
            this.bucket = bucket;
        this.back = back;
        return this;
    }

    /** The game's tick method, its score field and the score it must pass to win. */
    CatchGame rules(String tick, String score, int threshold) {
        this.tick = tick;
        this.score = score;
        this.threshold = threshold;
        return this;
    }

    CatchGame category(String id, String name) {
        categoryId = id;
        categoryName = name;
        return this;
    }

    /** The win's screen, and the "level" it is told, or -1 for none. */
    CatchGame winsInto(Class<? extends Activity> screen, int level) {
        win = screen;
        this.level = level;
        return this;
    }

    /** Where the back button leads in each theme, and the extra that must go with it, if any. */
    CatchGame backTo(Class<? extends Activity> girl, Class<? extends Activity> boy, String extra) {
        backGirl = girl;
        backBoy = boy;
        backExtra = extra;
        return this;
    }

    Activity launch(boolean boy) {
        return controller(boy).get();
    }

    private ActivityController<? extends Activity> controller(boolean boy) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), game).putExtra(themeKey, boy);
        return Robolectric.buildActivity(game, intent).setup();
    }

    /**
     * Start, pause and continue, restart, steering, catching, losing lives, game over with the
     * score stored for the signed-in player, back, then a win that stops the ticks; the back button
     * of the other theme; and a screen left mid-round, whose ticks stop with it.
     */
    void play(boolean boy) throws Exception {
        Common.currentUser = new User("player", "secret", "player@example.com");
        Activity activity = launch(boy);
        View frame = view(activity, "game_frame_" + suffix);
        View bucketView = view(activity, bucket);
        View pause = view(activity, "pause_btn_" + suffix);
        View pauseMenu = view(activity, "pause_menu_layout_" + suffix);
        View start = view(activity, "start_game_" + suffix);
        TextView scoreLabel = (TextView) view(activity, "score_label_" + suffix);
        TextView lifeLabel = (TextView) view(activity, "life_label_" + suffix);
        assertEquals(View.INVISIBLE, pause.getVisibility());

        // A bucket 60 px narrower than the frame catches most items and can still be steered.
        bucketView.getLayoutParams().width = frame.getWidth() - 60;
        bucketView.requestLayout();
        idle(Duration.ZERO);

        assertTrue(start.performClick());
        assertEquals(View.VISIBLE, bucketView.getVisibility());
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals(View.INVISIBLE, start.getVisibility());

        assertTrue(pause.performClick());
        assertEquals(View.VISIBLE, pauseMenu.getVisibility());
        assertTrue(view(activity, "continue_btn_" + suffix).performClick());
        assertEquals(View.INVISIBLE, pauseMenu.getVisibility());
        assertTrue(pause.performClick());
        assertTrue(view(activity, "restart_btn_" + suffix).performClick());
        assertEquals(View.INVISIBLE, pauseMenu.getVisibility());
        assertEquals("Score : 0", scoreLabel.getText().toString());

        touch(activity, frame, MotionEvent.ACTION_DOWN);
        ticks(activity, 10);
        assertEquals(frame.getWidth() - bucketView.getWidth(), bucketView.getX(), 0f);
        touch(activity, frame, MotionEvent.ACTION_UP);
        ticks(activity, 10);
        assertEquals(0f, bucketView.getX(), 0f);

        View gameOver = view(activity, "game_over_text_" + suffix);
        boolean scored = false;
        int lives = 3;
        for (int i = 0; i < MAX_TICKS && gameOver.getVisibility() != View.VISIBLE; i++) {
            ticks(activity, 1);
            scored |= !scoreLabel.getText().toString().equals("Score : 0");
            int shown = Integer.parseInt(lifeLabel.getText().toString().substring(1));
            assertTrue(shown <= lives);
            lives = shown;
        }
        assertEquals(View.VISIBLE, gameOver.getVisibility());
        assertTrue(scored);
        assertTrue(lives <= 0);
        TextView highScore = (TextView) view(activity, "high_score_label_" + suffix);
        assertEquals(View.VISIBLE, highScore.getVisibility());
        assertTrue(highScore.getText().toString().matches("Score ?: ?[1-9][0-9]*"));
        String finalScore = highScore.getText().toString().replaceAll("[^0-9]", "");
        assertEquals(View.INVISIBLE, pause.getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
        CategoryScore stored = Db.read("Category_Score/player_" + categoryId, CategoryScore.class);
        assertEquals(finalScore, stored.getScore());
        assertEquals("player", stored.getUser());
        assertEquals(categoryName, stored.getCategoryName());

        assertBack(activity, boy);
        assertBack(launch(!boy), !boy);

        // Win: one more catch past the threshold opens the next screen.
        assertTrue(start.performClick());
        field(activity, score).setInt(activity, threshold);
        Intent next = null;
        for (int i = 0; i < MAX_TICKS && next == null; i++) {
            ticks(activity, 1);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTimerStopped(activity);
        assertEquals(win.getName(), next.getComponent().getClassName());
        assertEquals(boy, next.getBooleanExtra(themeKey, !boy));
        if (level != -1)
            assertEquals(level, next.getIntExtra("level", -1));

        ActivityController<? extends Activity> left = controller(boy);
        assertTrue(view(left.get(), "start_game_" + suffix).performClick());
        left.destroy();
        assertTimerStopped(left.get());
    }

    /** The game's tick timer is gone or cancelled: a cancelled timer refuses new tasks. */
    private static void assertTimerStopped(Activity activity) throws IllegalAccessException {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType() != Timer.class)
                continue;
            field.setAccessible(true);
            Timer timer = (Timer) field.get(activity);
            try {
                if (timer != null) {
                    timer.schedule(new TimerTask() {
                        public void run() {
                        }
                    }, 0);
                    fail("the tick timer still runs");
                }
            } catch (IllegalStateException cancelled) {
                // as it should be
            }
        }
    }

    private void assertBack(Activity activity, boolean boy) {
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(view(activity, back).performClick());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals((boy ? backBoy : backGirl).getName(), intent.getComponent().getClassName());
        if (backExtra != null)
            assertTrue(intent.getBooleanExtra(backExtra, false));
        else
            assertNotNull(intent);
    }

    private void ticks(Activity activity, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            activity.getClass().getMethod(tick).invoke(activity);
            idle(Duration.ofMillis(20));
        }
    }

    private static void touch(Activity activity, View frame, int action) {
        int[] at = new int[2];
        frame.getLocationInWindow(at);
        // Low on the left of the frame, clear of the pause menu's buttons.
        MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + 10f, at[1] + frame.getHeight() - 10f, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    static View view(Activity activity, String id) {
        int resource = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        View view = activity.findViewById(resource);
        assertNotNull(id, view);
        return view;
    }

    private static Field field(Activity activity, String name) throws NoSuchFieldException {
        Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
