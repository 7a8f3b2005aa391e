/*
 * Robolectric tests of the sign-in screen (MainActivity opened with a "boy" extra) and of its
 * sign-up dialog. Users are created either through the dialog or by store, which writes a hashed
 * record straight into FirebaseDatabase. Each click is followed by idling the main looper, because
 * the database stub posts its reads there. Results are checked through the latest toast, the
 * started intent and the static Common.currentUser.
 */
package com.fendelor.intelligentkid;

import static com.fendelor.intelligentkid.MenusTest.THEMES;
import static com.fendelor.intelligentkid.MenusTest.mainMenu;
import static com.fendelor.intelligentkid.MenusTest.subjects;
import static com.fendelor.intelligentkid.Screens.backImage;
import static com.fendelor.intelligentkid.Screens.click;
import static com.fendelor.intelligentkid.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Signing up and signing in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    @Test
    public void signUpDialogStoresTheNewUserWithTheirPasswordHashedAndNoClosesIt() {
        Activity signIn = signIn(false);
        AlertDialog dialog = signUpDialog(signIn);
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.ic_account_circle_black_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Cancelling must close the dialog without writing anything, so nothing may exist at Users
        // afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(Db.read("Users", Object.class));

        dialog = signUpDialog(signIn);
        fill(dialog, "ann", "ann@example.com", "pw1");
        // performClick returns true only when a click listener ran, so this also checks that the
        // positive button has one.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("User registration success!", ShadowToast.getTextOfLatestToast());
        User stored = Db.read("Users/ann", User.class);
        assertEquals("ann", stored.getUserName());
        assertEquals("ann@example.com", stored.getEmail());
        // This only shows that the plain password is not stored as typed; which hash is used is
        // left to User.hashPassword.
        assertFalse(stored.getPassword().contains("pw1"));

        // Signing in with the new name and password shows that the stored hash matches what
        // sign-in checks.
        type(signIn, "ann", "pw1");
        click(signIn, R.id.btn_sign_in, SelectSubject.class);
        assertEquals("ann", Common.currentUser.getUserName());
    }

    @Test
    public void signUpWithATakenNameOrOneTheDatabaseCannotHoldChangesNothing() {
        store("ann", "pw1");
        // The hash that store wrote is kept so the test can show that a second sign-up under the
        // same name leaves it, and the email, unchanged.
        String password = Db.read("Users/ann", User.class).getPassword();
        Activity signIn = signIn(false);
        AlertDialog dialog = signUpDialog(signIn);
        fill(dialog, "ann", "other@example.com", "pw2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("User already exists!", ShadowToast.getTextOfLatestToast());
        User stored = Db.read("Users/ann", User.class);
        assertEquals(password, stored.getPassword());
        assertEquals("ann@example.com", stored.getEmail());

        dialog = signUpDialog(signIn);
        // '.' is one of the characters the database refuses in a path, so the name cannot become a
        // key. The dialog must show a toast instead, and Users must still hold only ann.
        fill(dialog, "a.b", "ab@example.com", "pw2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter a user name without . # $ [ ] /", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Db.read("Users", Map.class).size());
    }

    @Test
    public void signInOpensTheSubjectsOfTheThemeAsThatPlayerAndBackGoesToTheMainMenu() {
        store("ann", "pw1");
        for (boolean boy : THEMES) {
            // This is reset on each pass, so the assertion after signing in proves that this
            // theme's sign-in set the user.
            Common.currentUser = null;
            Activity signIn = signIn(boy);
            type(signIn, "ann", "pw1");
            Intent home = click(signIn, R.id.btn_sign_in, subjects(boy));
            assertEquals("ann", Common.currentUser.getUserName());
            assertEquals("ann@example.com", Common.currentUser.getEmail());
            Activity subjects = open(home);
            // Each theme has its own leaderboard button id, and it must be visible on the subjects
            // screen opened with the intent that sign-in sent.
            assertEquals(View.VISIBLE,
                    subjects.findViewById(boy ? R.id.leaderboard_btn_b : R.id.leaderboard_btn).getVisibility());

            // The back image has no id and is found by its place in the layout; it must lead to
            // the main menu of the same theme.
            click(signIn, backImage(signIn), mainMenu(boy));
        }
    }

    @Test
    public void signInRefusesAWrongPasswordAnUnknownNameAndAnEmptyName() {
        store("ann", "pw1");
        Activity signIn = signIn(false);
        refused(signIn, "ann", "pw2", "Wrong password");
        refused(signIn, "bob", "pw1", "User does not exist");
        refused(signIn, "", "pw1", "Please enter your user name");
        // A '/' would turn the name into a path below ann, here reaching the stored password hash;
        // the screen must still treat the name as unknown.
        refused(signIn, "ann/password", "pw1", "User does not exist");
    }

    /**
     * Checks one refused sign-in: the toast text, that no screen was started and that no current
     * user was set. The toast is reset first so that an earlier attempt's toast cannot pass.
     */
    private static void refused(Activity signIn, String name, String password, String toast) {
        ShadowToast.reset();
        type(signIn, name, password);
        signIn.findViewById(R.id.btn_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertNull(Common.currentUser);
    }

    /** The sign-in screen as the main menu of the theme starts it. */
    private static Activity signIn(boolean boy) {
        return open(MainActivity.class, "boy", boy);
    }

    private static AlertDialog signUpDialog(Activity signIn) {
        signIn.findViewById(R.id.btn_sign_up).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void fill(AlertDialog dialog, String name, String mail, String password) {
        ((EditText) dialog.findViewById(R.id.editNewUserName)).setText(name);
        ((EditText) dialog.findViewById(R.id.editNewEmailAddress)).setText(mail);
        ((EditText) dialog.findViewById(R.id.editNewPassword)).setText(password);
    }

    private static void type(Activity signIn, String name, String password) {
        ((EditText) signIn.findViewById(R.id.editUserName)).setText(name);
        ((EditText) signIn.findViewById(R.id.editPassword)).setText(password);
    }

    private static void store(String name, String password) {
        FirebaseDatabase.getInstance().getReference("Users").child(name)
                .setValue(new User(name, User.hashPassword(password), name + "@example.com"));
    }
}
