/*
 * Robolectric tests of the main compose screen, which also hold the static helpers the
 * samples-screen tests share. Each helper that triggers UI idles the main looper, so posted work
 * such as showing a dialog or starting an activity is done before the next assertion. latestDialog
 * reads whichever dialog ShadowDialog saw shown last, so a test must trigger a dialog before
 * reading it. The tests cover the starting state, the four e-mail types and their advice and
 * phrase lists, sending, clearing, switching to letter mode, and leaving with back.
 */
package com.tortator.email.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Form fields in screen order: To, Subject, Dear, Msg, Thank, Regards, Signature.
     * DisplayTemplatesActivityTest indexes this array, so the order matters: index 1 is the
     * subject, and indexes 0 and 6 are the fields a sample leaves alone.
     */
    static final int[] FIELDS = {R.id.editTextTo, R.id.editTextSubject, R.id.editTextDear, R.id.editTextMsg,
            R.id.editTextThank, R.id.editTextRegards, R.id.editTextSignature};

    /** Starts MainActivity as the launcher does. */
    static ActivityController<MainActivity> start() {
        // Uses the package's launch intent so the activity starts with the same intent the home
        // screen would send. setup() then drives it through creation to the resumed, visible
        // state.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tortator.email.helper");
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    static void clickMenu(MainActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the app shows support-library AlertDialogs.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void clickItem(AlertDialog dialog, int position) {
        shadowOf(dialog.getListView()).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(MainActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The type is the row index in the type dialog's list, which is also what the activity stores
     * in its type field.
     */
    static void chooseType(MainActivity activity, int type) {
        clickMenu(activity, R.id.action_type_email);
        clickItem(latestDialog(), type);
    }

    @Test
    public void startsAsFormalEMailWithSevenEmptyFields() {
        MainActivity activity = start().get();
        assertEquals("Formal E-Mail", activity.getSupportActionBar().getTitle());
        for (int field : FIELDS)
            assertEquals("", text(activity, field));
    }

    @Test
    public void infoButtonsShowTheAdviceOfTheCurrentType() {
        MainActivity activity = start().get();
        Resources res = activity.getResources();
        String[] parts = {"from", "to", "subject", "salutation", "msg", "closing", "signoff", "signature"};
        int[] buttons = {R.id.fromInfoButton, R.id.toInfoButton, R.id.subjectInfoButton, R.id.salutationInfoButton,
                R.id.msgInfoButton, R.id.closingInfoButton, R.id.signoffInfoButton, R.id.signatureInfoButton};
        // Type 0 uses the unprefixed string names. For type 2 and part "msg", the expected message
        // is congratulation_msg_info, while the title always comes from the unprefixed
        // msg_info_title.
        String[] prefixes = {"", "inquiry_", "congratulation_", "complaint_"};
        for (int type = 0; type < 4; type++) {
            chooseType(activity, type);
            for (int i = 0; i < parts.length; i++) {
                activity.findViewById(buttons[i]).performClick();
                AlertDialog dialog = latestDialog();
                String name = prefixes[type] + parts[i] + "_info";
                // The resource name is the failure message, so a mismatch names the string that
                // was expected.
                assertEquals(name, res.getString(res.getIdentifier(name, "string", activity.getPackageName())),
                        text(dialog, android.R.id.message));
                assertEquals(res.getString(res.getIdentifier(parts[i] + "_info_title", "string",
                        activity.getPackageName())), text(dialog, R.id.alertTitle));
            }
        }
    }

    @Test
    public void pickListsPutTheChosenPhraseIntoTheirField() {
        MainActivity activity = start().get();
        // Type 3 is the complaint type, so the pick lists should offer the complaint_ arrays
        // checked below.
        chooseType(activity, 3);
        int[][] picks = {{R.id.salutationPickButton, R.array.complaint_salutation_propositions, R.id.editTextDear},
                {R.id.closingPickButton, R.array.complaint_closing_propositions, R.id.editTextThank},
                {R.id.signoffPickButton, R.array.complaint_signoff_propositions, R.id.editTextRegards}};
        for (int[] pick : picks) {
            // Puts text in first so the test shows that a pick replaces the field. The expected
            // value is item 1 of the array plus one trailing space.
            type(activity, pick[2], "old text");
            activity.findViewById(pick[0]).performClick();
            clickItem(latestDialog(), 1);
            assertEquals(activity.getResources().getStringArray(pick[1])[1] + " ", text(activity, pick[2]));
        }
    }

    @Test
    public void typeDialogSetsTypeAndTitleAndBothSurviveARecreate() {
        ActivityController<MainActivity> controller = start();
        chooseType(controller.get(), 2);
        assertEquals("Congratulation E-Mail", controller.get().getSupportActionBar().getTitle());
        // Destroys and rebuilds the activity as a configuration change would, so the type and
        // title must come back from saved state.
        controller.recreate();
        MainActivity activity = controller.get();
        assertEquals(2, activity.type);
        assertEquals("Congratulation E-Mail", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void sendStartsAChooserWithTheComposedEMail() {
        MainActivity activity = start().get();
        String[] values = {"boss@example.com", "Report", "Dear Sir", "Body", "Thanks", "Regards", "Sam"};
        for (int i = 0; i < FIELDS.length; i++)
            type(activity, FIELDS[i], values[i]);
        clickMenu(activity, R.id.action_send);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("boss@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Report", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body joins salutation, message, closing and sign-off with blank lines and indents
        // the signature by five spaces. To and Subject go into their own extras instead.
        assertEquals("Dear Sir\n\nBody\n\nThanks\n\nRegards\n\n     Sam", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendWithEveryFieldEmptyStartsNothing() {
        MainActivity activity = start().get();
        clickMenu(activity, R.id.action_send);
        // Null means no activity was started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Fields are empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearAsksThenEmptiesAllSevenFields() {
        MainActivity activity = start().get();
        for (int field : FIELDS)
            type(activity, field, "x");
        clickMenu(activity, R.id.action_clear_email);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        for (int field : FIELDS)
            assertEquals("", text(activity, field));

        // The form is now empty, so a second clear shows a toast instead of asking again.
        clickMenu(activity, R.id.action_clear_email);
        assertEquals("Fields are already cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchShowsTheLetterMenuAndTitleAndBothSurviveARecreate() {
        ActivityController<MainActivity> controller = start();
        clickMenu(controller.get(), R.id.action_switch_to_email);
        // The first pass checks right after switching, the second after one recreate.
        for (int round = 0; round < 2; round++) {
            MainActivity activity = controller.get();
            assertEquals("Letter", activity.getSupportActionBar().getTitle());
            assertNull(activity.menu.findItem(R.id.action_switch_to_email));
            assertTrue(activity.menu.findItem(R.id.action_send) != null);
            controller.recreate();
        }
    }

    static void pressBack(MainActivity activity) {
        // Sends a full press, key down then key up, since the framework handles back on release.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksWhenSomethingIsTypedAndFinishesAtOnceWhenNot() {
        MainActivity activity = start().get();
        type(activity, R.id.editTextSignature, "Sam");
        pressBack(activity);
        // Because the form holds text, back only opens a question and the activity keeps running
        // until it is confirmed.
        assertFalse(activity.isFinishing());
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // A fresh activity with all fields empty finishes on the first back press, with no dialog.
        MainActivity empty = start().get();
        pressBack(empty);
        assertTrue(empty.isFinishing());
    }
}
