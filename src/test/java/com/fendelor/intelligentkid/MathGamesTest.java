/*
 * Covers the math topics: the numbers level screens, each catch game played through CatchGame, a
 * restart case in counting, and the congratulations screens. Math screens read the theme under the
 * lowercase "boy" key, where the letter screens use "Boy". Numbers level one wins into
 * CongratzNumbers with level 2, whose Next starts level two; every other math game here ends in
 * CongratzMathAll.
 */
package com.fendelor.intelligentkid;

import static com.fendelor.intelligentkid.Screens.click;
import static com.fendelor.intelligentkid.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Math games: the numbers level screens, each game played through, and the closing screens. */
@RunWith(RobolectricTestRunner.class)
public class MathGamesTest {

    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    @Test
    public void numbersLevelScreensOpenBothLevels() {
        for (boolean boy : new boolean[]{false, true}) {
            Activity screen = open(boy ? NumbersLevelBoy.class : NumbersLevel.class, "boy", boy);
            Intent one = click(screen, boy ? R.id.level_one_n_b : R.id.level_one_n, NumbersActivity.class);
            // Defaulting to the opposite theme makes a missing extra fail.
            assertEquals(boy, one.getBooleanExtra("boy", !boy));
            Intent two = click(screen, boy ? R.id.level_two_n_b : R.id.level_two_n, NumbersLevelTwoActivity.class);
            assertEquals(boy, two.getBooleanExtra("boy", !boy));
            // Back from either numbers level screen goes to the math topics of the theme.
            click(screen, boy ? R.id.back_to_english_topics_btn_b : R.id.back_to_english_topics_btn,
                    boy ? MathTopicsBoy.class : MathTopics.class);
        }
    }

    @Test
    public void numbersLevelOne() throws Exception {
        new CatchGame(NumbersActivity.class, "boy", "n")
                .views(null, "back_to_math_topics_n")
                .rules("changePosN", "scoreN", 200)
                .category("07", "Numbers")
                .winsInto(CongratzNumbers.class, 2)
                .backTo(NumbersLevel.class, NumbersLevelBoy.class, null)
                .play(false);
    }

    @Test
    public void numbersLevelTwo() throws Exception {
        // Level two returns to the level screen naming "opened2", unlike level one.
        new CatchGame(NumbersLevelTwoActivity.class, "boy", "nt")
                .views(null, "back_to_math_topics_nt")
                .rules("changePosNT", "scoreNT", 200)
                .category("07", "Numbers")
                .winsInto(CongratzMathAll.class, -1)
                .backTo(NumbersLevel.class, NumbersLevelBoy.class, "opened2")
                .play(true);
    }

    @Test
    public void counting() throws Exception {
        // Counting shares the scoreN field name with the first numbers game but steps with
        // changePosNC.
        new CatchGame(CountingMathActivity.class, "boy", "c")
                .views(null, "back_to_math_topics_c")
                .rules("changePosNC", "scoreN", 300)
                .category("08", "Counting")
                .winsInto(CongratzMathAll.class, -1)
                .backTo(MathTopics.class, MathTopicsBoy.class, null)
                .play(false);
    }

    @Test
    public void aRestartDropsTheCountingHandOffLeftFromTheRoundBefore() {
        CountingMathActivity game = (CountingMathActivity) open(CountingMathActivity.class, "boy", false);
        // A bucket as wide as the frame catches the first number, 1, when it lands.
        game.findViewById(R.id.bucket_c).getLayoutParams().width = game.findViewById(R.id.game_frame_c).getWidth();
        // Relayout and idle so the widened bucket is measured before the round starts.
        game.findViewById(R.id.bucket_c).requestLayout();
        CatchGame.idle(Duration.ZERO);
        game.findViewById(R.id.start_game_c).performClick();
        TextView score = game.findViewById(R.id.score_label_c);
        // Steps the falling item by hand until the first catch shows; the 2000-step cap ends the
        // loop if no catch happens, and the assert below then fails.
        for (int i = 0; i < 2000 && !score.getText().toString().equals("Score : 10"); i++)
            game.changePosNC();
        assertEquals("Score : 10", score.getText().toString());

        // Within the 2 s after that catch, restart: 3 must not become the target of the new round.
        game.findViewById(R.id.pause_btn_c).performClick();
        game.findViewById(R.id.restart_btn_c).performClick();
        // Three seconds pass the 2 s window, so a hand-off left over from the old round would have
        // run by now.
        CatchGame.idle(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.three_stars_c).getVisibility());
        game.findViewById(R.id.pause_btn_c).performClick();
    }

    @Test
    public void addition() throws Exception {
        new CatchGame(AditionNumbersActivity.class, "boy", "ad")
                .views(null, "back_to_math_topics_ad")
                .rules("changePosAD", "scoreAD", 300)
                .category("09", "Addition")
                .winsInto(CongratzMathAll.class, -1)
                .backTo(MathTopics.class, MathTopicsBoy.class, null)
                .play(true);
    }

    @Test
    public void shapes() throws Exception {
        // Shapes names its bucket view, bucket_shapes, where the numbers games pass null.
        new CatchGame(ShapesActivity.class, "boy", "s")
                .views("bucket_shapes", "back_to_english_topics_s")
                .rules("changePosS", "scoreS", 200)
                .category("10", "Shapes")
                .winsInto(CongratzMathAll.class, -1)
                .backTo(MathTopics.class, MathTopicsBoy.class, null)
                .play(false);
    }

    @Test
    public void congratulationsOpenLevelTwoOrGoBack() {
        for (boolean boy : new boolean[]{false, true}) {
            // CongratzNumbers with level 2: Next starts NumbersLevelTwoActivity unlocked and in
            // the same theme, Back returns to the numbers level screen.
            Activity numbers = open(CongratzNumbers.class, "boy", boy, "level", 2);
            Intent next = click(numbers, "Next", NumbersLevelTwoActivity.class);
            assertTrue(next.getBooleanExtra("opened2", false));
            assertEquals(boy, next.getBooleanExtra("boy", !boy));
            click(numbers, "Back", boy ? NumbersLevelBoy.class : NumbersLevel.class);
            // CongratzMathAll closes the topic and goes back to the math topics of the theme.
            click(open(CongratzMathAll.class, "boy", boy), "Back", boy ? MathTopicsBoy.class : MathTopics.class);
        }
    }
}
