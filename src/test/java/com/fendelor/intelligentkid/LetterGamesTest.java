/*
 * Covers the letter topics: the alphabet, capital and small letter level screens, each catch game
 * played through CatchGame, and the congratulations screens between levels. The theme travels as
 * the "Boy" extra, unlocked levels as "opened2" and "opened3". The alphabet games form a chain:
 * MainGameAlpha wins into CongratzAlpha with level 2, whose Next starts levelOneAlphabets, which
 * wins into level 3, whose Next starts Level2Alphabets, which ends in ContratzAll. Capital and
 * small letters each have two games joined the same way by their own congratulations screen.
 */
package com.fendelor.intelligentkid;

import static com.fendelor.intelligentkid.Screens.click;
import static com.fendelor.intelligentkid.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Letter games: level screens, each game played through, and the congratulations screens. */
@RunWith(RobolectricTestRunner.class)
public class LetterGamesTest {

    @Before
    public void emptyDatabase() {
        // Empties the database and signs out before each test.
        Db.clear();
    }

    @Test
    public void alphabetLevelScreensOpenTheUnlockedLevels() {
        // Default theme first, then boy; the screen class and each view id are picked per theme.
        for (boolean boy : new boolean[]{false, true}) {
            Class<? extends Activity> screen = boy ? AlphabetsLevelBoy.class : AlphabetsLevel.class;
            // Opened with only the theme, so levels two and three must be disabled while level one
            // still starts its game.
            Activity locked = open(screen, "Boy", boy);
            assertFalse(locked.findViewById(boy ? R.id.level_two_alpha_b : R.id.level_two_alpha).isEnabled());
            assertFalse(locked.findViewById(boy ? R.id.level_three_alpha_b : R.id.level_three_alpha).isEnabled());
            Intent one = click(locked, boy ? R.id.level_one_alpha_b : R.id.level_one_alpha, MainGameAlpha.class);
            // The default is the opposite theme, so a missing extra fails instead of passing.
            assertEquals(boy, one.getBooleanExtra("Boy", !boy));
            click(locked, boy ? R.id.back_to_english_topics_btn_b : R.id.back_to_english_topics_btn,
                    boy ? EnglishTopicsBoy.class : EnglishTopics.class);

            // Here both levels are unlocked by the extras; level two starts levelOneAlphabets and
            // level three starts Level2Alphabets.
            Activity opened = open(screen, "opened2", true, "opened3", true);
            click(opened, boy ? R.id.level_two_alpha_b : R.id.level_two_alpha, levelOneAlphabets.class);
            click(opened, boy ? R.id.level_three_alpha_b : R.id.level_three_alpha, Level2Alphabets.class);
        }
    }

    @Test
    public void capitalAndSmallLetterLevelScreensOpenBothLevels() {
        for (boolean boy : new boolean[]{false, true}) {
            // Both level buttons are clicked with only the theme given, with no opened extras.
            Activity capital = open(boy ? CapitalLettersLevelBoy.class : CapitalLetersLevel.class, "Boy", boy);
            Intent one = click(capital, boy ? R.id.level_one_cl_b : R.id.level_one_cl, CapitalLettersActivity.class);
            assertEquals(boy, one.getBooleanExtra("Boy", !boy));
            click(capital, boy ? R.id.level_two_cl_b : R.id.level_two_cl, CapitalLettersLevelTwoActivity.class);
            click(capital, boy ? R.id.back_to_english_topics_btn_b : R.id.back_to_english_topics_btn,
                    boy ? EnglishTopicsBoy.class : EnglishTopics.class);

            Activity small = open(boy ? SmallLettersLevelBoy.class : SmallLettersLevel.class, "Boy", boy);
            one = click(small, boy ? R.id.level_one_small_b : R.id.level_one_small, SmallLettersActivity.class);
            assertEquals(boy, one.getBooleanExtra("Boy", !boy));
            click(small, boy ? R.id.level_two_small_b : R.id.level_two_small, SmallLettersLevelTwoActivity.class);
            click(small, boy ? R.id.back_to_english_topics_btn_b : R.id.back_to_english_topics_btn,
                    boy ? EnglishTopicsBoy.class : EnglishTopics.class);
        }
    }

    @Test
    public void alphabetsLevelOne() throws Exception {
        // The 2 given to winsInto is the level CongratzAlpha is opened with in the congratulations
        // test, whose Next leads to the next game here.
        new CatchGame(MainGameAlpha.class, "Boy", "a")
                .views(null, "back_to_math_topics_a")
                .rules("changePosA", "scoreA", 100)
                .category("01", "Alphabets")
                .winsInto(CongratzAlpha.class, 2)
                .backTo(AlphabetsLevel.class, AlphabetsLevelBoy.class, null)
                .play(false);
    }

    @Test
    public void alphabetsLevelTwo() throws Exception {
        // Level two of the alphabets is the levelOneAlphabets activity; its win passes level 3.
        new CatchGame(levelOneAlphabets.class, "Boy", "a")
                .views(null, "back_to_math_topics_a")
                .rules("changePosA", "scoreA", 200)
                .category("01", "Alphabets")
                .winsInto(CongratzAlpha.class, 3)
                .backTo(AlphabetsLevel.class, AlphabetsLevelBoy.class, null)
                .play(true);
    }

    @Test
    public void alphabetsLevelThree() throws Exception {
        // The third alphabet game has its own suffix alt and changePosALT yet shares the scoreA
        // field with the first two.
        new CatchGame(Level2Alphabets.class, "Boy", "alt")
                .views(null, "back_to_math_topics_alt")
                .rules("changePosALT", "scoreA", 500)
                .category("01", "Alphabets")
                .winsInto(ContratzAll.class, -1)
                .backTo(AlphabetsLevel.class, AlphabetsLevelBoy.class, null)
                .play(false);
    }

    @Test
    public void capitalLettersLevelOne() throws Exception {
        // Both capital letter games name "opened2" as the last argument of backTo, unlike the
        // first two alphabet games.
        new CatchGame(CapitalLettersActivity.class, "Boy", "cl")
                .views(null, "back_to_english_topics_cl")
                .rules("changePosCL", "scoreCL", 500)
                .category("02", "Capital Letters")
                .winsInto(CongratzCapitalLetters.class, 2)
                .backTo(CapitalLetersLevel.class, CapitalLettersLevelBoy.class, "opened2")
                .play(true);
    }

    @Test
    public void capitalLettersLevelTwo() throws Exception {
        new CatchGame(CapitalLettersLevelTwoActivity.class, "Boy", "clt")
                .views(null, "back_to_english_topics_clt")
                .rules("changePosCLT", "scoreCLT", 500)
                .category("02", "Capital Letters")
                .winsInto(ContratzAll.class, -1)
                .backTo(CapitalLetersLevel.class, CapitalLettersLevelBoy.class, "opened2")
                .play(false);
    }

    @Test
    public void smallLettersLevelOne() throws Exception {
        // Small letters mirror capital letters: level one wins into its congratulations screen
        // with level 2, level two ends in ContratzAll.
        new CatchGame(SmallLettersActivity.class, "Boy", "sml")
                .views(null, "back_to_english_topics_sml")
                .rules("changePosSML", "scoreSML", 500)
                .category("03", "Small Letters")
                .winsInto(CongratzSmallLetters.class, 2)
                .backTo(SmallLettersLevel.class, SmallLettersLevelBoy.class, "opened2")
                .play(false);
    }

    @Test
    public void smallLettersLevelTwo() throws Exception {
        new CatchGame(SmallLettersLevelTwoActivity.class, "Boy", "smlt")
                .views(null, "back_to_english_topics_smlt")
                .rules("changePosSMLT", "scoreSMLT", 500)
                .category("03", "Small Letters")
                .winsInto(ContratzAll.class, -1)
                .backTo(SmallLettersLevel.class, SmallLettersLevelBoy.class, "opened2")
                .play(true);
    }

    @Test
    public void congratulationsOpenTheNextLevelUnlockedOrGoBack() {
        for (boolean boy : new boolean[]{false, true}) {
            // Level 2 Next starts levelOneAlphabets with level two unlocked and the theme kept.
            Intent next = click(open(CongratzAlpha.class, "Boy", boy, "level", 2), "Next", levelOneAlphabets.class);
            assertTrue(next.getBooleanExtra("opened2", false));
            assertEquals(boy, next.getBooleanExtra("Boy", !boy));
            // Level 3 Next starts Level2Alphabets with both unlock extras set.
            Activity third = open(CongratzAlpha.class, "Boy", boy, "level", 3);
            next = click(third, "Next", Level2Alphabets.class);
            assertTrue(next.getBooleanExtra("opened2", false) && next.getBooleanExtra("opened3", false));
            // Back from the congratulations screen returns to the alphabet level screen of the
            // theme.
            click(third, "Back", boy ? AlphabetsLevelBoy.class : AlphabetsLevel.class);

            Activity capital = open(CongratzCapitalLetters.class, "Boy", boy, "level", 2);
            next = click(capital, "Next", CapitalLettersLevelTwoActivity.class);
            assertTrue(next.getBooleanExtra("opened2", false));
            assertEquals(boy, next.getBooleanExtra("Boy", !boy));
            click(capital, "Back", boy ? CapitalLettersLevelBoy.class : CapitalLetersLevel.class);

            Activity small = open(CongratzSmallLetters.class, "Boy", boy, "level", 2);
            next = click(small, "Next", SmallLettersLevelTwoActivity.class);
            assertTrue(next.getBooleanExtra("opened2", false));
            assertEquals(boy, next.getBooleanExtra("Boy", !boy));
            click(small, "Back", boy ? SmallLettersLevelBoy.class : SmallLettersLevel.class);

            // The final screen returns to the English topics of the theme.
            click(open(ContratzAll.class, "Boy", boy), "Back", boy ? EnglishTopicsBoy.class : EnglishTopics.class);
        }
    }
}
