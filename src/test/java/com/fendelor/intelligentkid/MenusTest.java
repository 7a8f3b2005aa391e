/*
 * Walks the menu screens in both themes: each test opens a screen, clicks its buttons and checks
 * which screen starts and that the theme goes with it. The theme is fixed by the screen class, so
 * mainMenu and subjects map a theme to its class, and LeaderboardTest reuses them with THEMES. It
 * also checks that a new screen's sounds release the previous SoundPool and that the leaderboard
 * button needs a signed-in player.
 */
package com.fendelor.intelligentkid;

import static com.fendelor.intelligentkid.Screens.backImage;
import static com.fendelor.intelligentkid.Screens.click;
import static com.fendelor.intelligentkid.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The menus and About, in the boy theme and the default one. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Boy theme first, then the default one; each loop runs every check for both.
     */
    static final boolean[] THEMES = {true, false};

    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    @Test
    public void boyOrGirlOpensTheMainMenuOfTheChosenTheme() {
        // BoyOrGirl takes no extras; the button chosen decides the theme of the main menu.
        Activity choice = open(BoyOrGirl.class);
        click(choice, R.id.boy_btn, MainMenuAlphaBoy.class);
        click(choice, R.id.girl_btn, MainMenuAlpha.class);
    }

    @Test
    public void eachScreensSoundsReleaseThePoolOfTheScreenBefore() throws Exception {
        open(BoyOrGirl.class);
        // Opening BoyOrGirl leaves its pool in SoundPlayer's static field; the main menu must put
        // a new one there.
        SoundPool first = soundPool();
        open(mainMenu(false));
        assertNotSame(first, soundPool());
        // mState is a private field of SoundPool's superclass; reading it shows whether release
        // was called on the old pool.
        Field state = SoundPool.class.getSuperclass().getDeclaredField("mState");
        state.setAccessible(true);
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, state.getInt(first));
    }

    private static SoundPool soundPool() throws Exception {
        // Reads the private static soundPool field of SoundPlayer, hence get(null) with no
        // instance.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(null);
    }

    @Test
    public void mainMenuOpensNewGameAboutAndLoginAndGoesBack() {
        for (boolean boy : THEMES) {
            Activity menu = open(mainMenu(boy));
            click(menu, boy ? R.id.new_game_btn_b : R.id.new_game_btn, subjects(boy));
            Intent about = click(menu, boy ? R.id.about_game_btn_alpha_b : R.id.about_game_btn_alpha, About.class);
            // The default is the opposite theme, so a missing extra fails.
            assertEquals(boy, about.getBooleanExtra("boy", !boy));
            // About is opened from the very intent the menu sent, so its Back is checked with the
            // theme the menu passed on.
            Activity aboutScreen = open(about);
            click(aboutScreen, backImage(aboutScreen), mainMenu(boy));
            Intent login = click(menu, boy ? R.id.login_btn_b : R.id.login_btn, MainActivity.class);
            assertEquals(boy, login.getBooleanExtra("boy", !boy));
            click(menu, boy ? R.id.back_to_boy_or_girl_topics_btn_b : R.id.back_to_boy_or_girl_topics_btn,
                    BoyOrGirl.class);
        }
    }

    @Test
    public void subjectSelectionOpensTheTopicsOfItsThemeAndGoesBack() {
        for (boolean boy : THEMES) {
            Activity subjects = open(subjects(boy));
            click(subjects, boy ? R.id.english_btn_b : R.id.english_btn,
                    boy ? EnglishTopicsBoy.class : EnglishTopics.class);
            click(subjects, boy ? R.id.math_btn_b : R.id.math_btn, boy ? MathTopicsBoy.class : MathTopics.class);
            click(subjects, boy ? R.id.back_to_new_game_screen_btn_b : R.id.back_to_new_game_screen_btn,
                    mainMenu(boy));
        }
    }

    @Test
    public void leaderboardIsHiddenWithoutAPlayerAndOpensForOne() {
        for (boolean boy : THEMES) {
            int id = boy ? R.id.leaderboard_btn_b : R.id.leaderboard_btn;
            // As a guest the leaderboard button is invisible, and performClick returns false
            // because no click listener is set, so nothing starts.
            Common.currentUser = null;
            Activity anonymous = open(subjects(boy));
            assertEquals(View.INVISIBLE, anonymous.findViewById(id).getVisibility());
            assertFalse(anonymous.findViewById(id).performClick());
            assertNull(shadowOf(anonymous).getNextStartedActivity());

            // Signed in, the same screen shows the button and it opens HomeLeaderBoard with the
            // theme.
            Common.currentUser = new User("ann", "pw1", "ann@example.com");
            Activity signedIn = open(subjects(boy));
            assertEquals(View.VISIBLE, signedIn.findViewById(id).getVisibility());
            Intent board = click(signedIn, id, HomeLeaderBoard.class);
            assertEquals(boy, board.getBooleanExtra("boy", !boy));
        }
    }

    @Test
    public void englishTopicsOpenEachTopicOfTheirThemeAndGoBack() {
        for (boolean boy : THEMES) {
            // Topic screens are opened with no extras; the class alone picks the theme.
            Activity topics = open(boy ? EnglishTopicsBoy.class : EnglishTopics.class);
            // English topics pass the theme as "Boy" and math topics as "boy", so topic is told
            // which key to read.
            topic(topics, boy ? R.id.alphabets_btn_b : R.id.alphabets_btn,
                    boy ? AlphabetsLevelBoy.class : AlphabetsLevel.class, "Boy", boy);
            topic(topics, boy ? R.id.capital_btn_b : R.id.capital_btn,
                    boy ? CapitalLettersLevelBoy.class : CapitalLetersLevel.class, "Boy", boy);
            topic(topics, boy ? R.id.small_letter_btn_b : R.id.small_letter_btn,
                    boy ? SmallLettersLevelBoy.class : SmallLettersLevel.class, "Boy", boy);
            topic(topics, boy ? R.id.vowel_btn_b : R.id.vowel_btn, VowelsActivity.class, "Boy", boy);
            topic(topics, boy ? R.id.colors_btn_b : R.id.colors_btn, ColorsActivity.class, "Boy", boy);
            topic(topics, boy ? R.id.three_letter_btn_b : R.id.three_letter_btn,
                    ThreeLetterWordsActivity.class, "Boy", boy);
            // Back goes to the subject selection of the same theme.
            click(topics, boy ? R.id.back_to_selection_subjects__btn_b : R.id.back_to_selection_subjects__btn,
                    subjects(boy));
        }
    }

    @Test
    public void mathTopicsOpenEachTopicOfTheirThemeAndGoBack() {
        for (boolean boy : THEMES) {
            Activity topics = open(boy ? MathTopicsBoy.class : MathTopics.class);
            topic(topics, boy ? R.id.numbers_btn_b : R.id.numbers_btn,
                    boy ? NumbersLevelBoy.class : NumbersLevel.class, "boy", boy);
            topic(topics, boy ? R.id.counting_numbers_btn_b : R.id.counting_numbers_btn,
                    CountingMathActivity.class, "boy", boy);
            topic(topics, boy ? R.id.addition_numbers_btn_b : R.id.addition_numbers_btn,
                    AditionNumbersActivity.class, "boy", boy);
            topic(topics, boy ? R.id.shapes_btn_b : R.id.shapes_btn, ShapesActivity.class, "boy", boy);
            click(topics, boy ? R.id.back_to_selection_subjects__btn_m_b : R.id.back_to_selection_subjects__btn_m,
                    subjects(boy));
        }
    }

    /** A topic screen opens with the theme under the key that screen reads. */
    private static void topic(Activity topics, int id, Class<? extends Activity> screen, String key, boolean boy) {
        // Passing !boy as the default makes a missing extra fail.
        assertEquals(boy, click(topics, id, screen).getBooleanExtra(key, !boy));
    }

    /**
     * Used here and by About's Back check to find the menu of a theme.
     */
    static Class<? extends Activity> mainMenu(boolean boy) {
        return boy ? MainMenuAlphaBoy.class : MainMenuAlpha.class;
    }

    /**
     * Subject selection class of a theme, also used by LeaderboardTest to check where Back from
     * the leaderboard leads.
     */
    static Class<? extends Activity> subjects(boolean boy) {
        return boy ? SubjectSelectionBoy.class : SelectSubject.class;
    }
}
