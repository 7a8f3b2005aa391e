/*
 * Plays the three catch games of the English topics through CatchGame and checks where the closing
 * screen leads. Each game is described by its activity, the extra key carrying the theme, the
 * suffix of its view ids, the member names and a value for its rules, the category it scores
 * under, the screen a win opens, and the topic screens Back returns to in each theme.
 */
package com.fendelor.intelligentkid;

import static com.fendelor.intelligentkid.Screens.click;
import static com.fendelor.intelligentkid.Screens.open;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vowels, colours and three-letter words: each game played through to ContratzAll. */
@RunWith(RobolectricTestRunner.class)
public class EnglishGamesTest {

    /**
     * Clearing first keeps scores and a signed-in player left by an earlier test out of this one.
     */
    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    @Test
    public void vowels() throws Exception {
        new CatchGame(VowelsActivity.class, "Boy", "v")
                .views("bucket_vowel", "back_to_english_topics_v")
                .rules("changePosV", "scoreV", 300)
                .category("04", "Vowels")
                .winsInto(ContratzAll.class, -1)
                .backTo(EnglishTopics.class, EnglishTopicsBoy.class, null)
                .play(true);
    }

    @Test
    public void colours() throws Exception {
        new CatchGame(ColorsActivity.class, "Boy", "c")
                .views("bucket_colors", "back_to_english_topics_c")
                .rules("changePosC", "scoreC", 300)
                .category("05", "Colors")
                .winsInto(ContratzAll.class, -1)
                .backTo(EnglishTopics.class, EnglishTopicsBoy.class, null)
                .play(false);
    }

    @Test
    public void threeLetterWords() throws Exception {
        new CatchGame(ThreeLetterWordsActivity.class, "Boy", "tlw")
                .views("bucket_words", "back_to_english_topics_tlw")
                .rules("changePosTLW", "scoreTLW", 300)
                .category("06", "Three Letter Words")
                .winsInto(ContratzAll.class, -1)
                .backTo(EnglishTopics.class, EnglishTopicsBoy.class, null)
                .play(true);
    }

    @Test
    public void closingScreenReturnsToTheEnglishTopicsOfTheTheme() {
        // With "Boy" false Back leads to the default EnglishTopics, with true to EnglishTopicsBoy.
        click(open(ContratzAll.class, "Boy", false), "Back", EnglishTopics.class);
        click(open(ContratzAll.class, "Boy", true), "Back", EnglishTopicsBoy.class);
    }
}
