/*
 * Checks how scores reach the Category_Score node and how the leaderboard screens read them back.
 * Scores sit under the key user name, underscore, category id, written either by the game's
 * gameOver or directly by store, and Db.read checks what landed there. The ranking test seeds six
 * scores, checks the rows, then follows one row into ScoreDetail.
 */
package com.fendelor.intelligentkid;

import static com.fendelor.intelligentkid.Screens.backImage;
import static com.fendelor.intelligentkid.Screens.click;
import static com.fendelor.intelligentkid.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/** Scores and the leaderboard: stored scores, the ranking by total and each user's detail. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    @Test
    public void aGameOverStoresTheSignedInPlayersLatestScoreAndNothingForAGuest() throws Exception {
        // Signing in as ann makes the Shapes game, category 10, write to Category_Score/ann_10.
        Common.currentUser = new User("ann", "secret", "ann@example.com");
        ShapesActivity game = (ShapesActivity) open(ShapesActivity.class, "boy", false);
        endWithScore(game, 30);
        assertEquals("30", Db.read("Category_Score/ann_10", CategoryScore.class).getScore());
        // A second game over writes the same key, so the stored 30 becomes 50.
        endWithScore(game, 50);
        CategoryScore stored = Db.read("Category_Score/ann_10", CategoryScore.class);
        assertEquals("50", stored.getScore());
        assertEquals("10", stored.getCategoryId());
        assertEquals("Shapes", stored.getCategoryName());

        // Db.clear also sets currentUser to null, so this game over runs as a guest and must leave
        // the node empty.
        Db.clear();
        endWithScore(game, 70);
        assertNull(Db.read("Category_Score", Object.class));
    }

    @Test
    public void theLeaderboardRanksUsersByTotalAndARowOpensThatUsersScores() {
        // Totals are bob 100, ann 30 + 50 = 80 and cy 10 + 20 + 5 = 35, so the ranking reads bob,
        // ann, cy, highest first.
        store("ann", "01", "Alphabets", 30);
        store("ann", "02", "Capital Letters", 50);
        store("bob", "01", "Alphabets", 100);
        store("cy", "03", "Small Letters", 10);
        store("cy", "04", "Vowels", 20);
        store("cy", "05", "Colors", 5);
        Common.currentUser = new User("ann", "secret", "ann@example.com");

        Activity board = open(HomeLeaderBoard.class, "boy", true);
        board.findViewById(R.id.go_to_ranking_leader).performClick();
        CatchGame.idle(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, board.findViewById(R.id.text_leader).getVisibility());
        RecyclerView ranking = board.findViewById(R.id.ranking_list);
        assertRows(ranking, "bob", "100", "ann", "80", "cy", "35");

        // Drops intents queued before the row click, so the next started activity is the one the
        // row opened.
        shadowOf(board).clearNextStartedActivities();
        // Row 1 is the second of the ranking, ann with 80.
        ranking.getChildAt(1).performClick();
        Intent detail = shadowOf(board).getNextStartedActivity();
        assertEquals(ScoreDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("ann", detail.getStringExtra("viewUser"));

        // Built from the row's intent, the detail screen gets viewUser ann and lists only ann's
        // two scores.
        Activity scores = Robolectric.buildActivity(ScoreDetail.class, detail).setup().get();
        CatchGame.idle(Duration.ofMillis(100));
        assertRows(scores.findViewById(R.id.scoreList), "Alphabets", "30", "Capital Letters", "50");
    }

    @Test
    public void backReturnsToTheSubjectSelectionOfTheTheme() {
        for (boolean boy : MenusTest.THEMES) {
            Activity board = open(HomeLeaderBoard.class, "boy", boy);
            click(board, backImage(board), MenusTest.subjects(boy));
        }
    }

    /**
     * Starts the round, puts the chosen score into the private scoreS field, then calls gameOver
     * directly, so the stored value is exactly score without catching anything.
     */
    private static void endWithScore(ShapesActivity game, int score) throws Exception {
        game.findViewById(R.id.start_game_s).performClick();
        Field field = ShapesActivity.class.getDeclaredField("scoreS");
        field.setAccessible(true);
        field.setInt(game, score);
        game.gameOver();
    }

    private static void store(String user, String categoryId, String categoryName, int score) {
        // Same key format the game uses, e.g. ann and 01 give ann_01.
        String key = user + "_" + categoryId;
        FirebaseDatabase.getInstance().getReference("Category_Score").child(key)
                .setValue(new CategoryScore(key, user, String.valueOf(score), categoryId, categoryName));
    }

    /** The list shows exactly these rows, each as its two texts. */
    private static void assertRows(RecyclerView list, String... texts) {
        // Texts come in name-score pairs, so six texts mean three rows; ranking and detail rows
        // use the same two text view ids.
        assertEquals(texts.length / 2, list.getChildCount());
        for (int row = 0; row < texts.length / 2; row++) {
            View item = list.getChildAt(row);
            assertEquals(texts[2 * row], ((TextView) item.findViewById(R.id.txt_name_score_detail)).getText().toString());
            assertEquals(texts[2 * row + 1], ((TextView) item.findViewById(R.id.txt_score_score_detail)).getText().toString());
        }
    }
}
