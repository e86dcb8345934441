/*
 * Robolectric tests for the samples screen, reached the way a user reaches it: through
 * MainActivity's menu and the intent that menu click starts. They check the order of the category
 * headers and their child counts, that clicking a title shows the sample in a dialog, and what
 * that dialog's buttons do. The copy button fills the clipboard. The use button finishes the
 * screen and starts MainActivity, which fills five form fields at once or only after a
 * confirmation when the form already holds text. The clicking and dialog helpers come from
 * MainActivityTest, and each of them idles the main looper so that dialogs and started activities
 * can be seen.
 */
package com.tortator.email.helper;

import static com.tortator.email.helper.MainActivityTest.clickMenu;
import static com.tortator.email.helper.MainActivityTest.latestDialog;
import static com.tortator.email.helper.MainActivityTest.press;
import static com.tortator.email.helper.MainActivityTest.start;
import static com.tortator.email.helper.MainActivityTest.text;
import static com.tortator.email.helper.MainActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DisplayTemplatesActivityTest {

    /** Opens the samples screen from MainActivity's menu, as the app does. */
    static DisplayTemplatesActivity openSamples(MainActivity main) {
        clickMenu(main, R.id.action_template);
        // Robolectric records the intent the menu click started instead of launching it. Building
        // the samples activity from that same intent runs the screen with exactly the extras
        // MainActivity sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayTemplatesActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DisplayTemplatesActivity.class, intent).setup().get();
    }

    /** Clicks a sample's title in the list and returns the dialog it opens. */
    static AlertDialog clickSample(DisplayTemplatesActivity activity, int group, int child) {
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        // Flat positions count only visible rows, so the group must be expanded first. With only
        // group 2 expanded, its child 0 sits at flat position 3, after the three headers for
        // groups 0 to 2.
        list.expandGroup(group);
        long position = ExpandableListView.getPackedPositionForChild(group, child);
        // The id argument is the child index, matching what TemplateListAdapter.getChildId
        // returns.
        list.performItemClick(null, list.getFlatListPosition(position), child);
        return latestDialog();
    }

    @Test
    public void samplesMenuOpensTheListOfCategoriesInAlphabeticalOrder() {
        DisplayTemplatesActivity activity = openSamples(start().get());
        assertEquals("E-Mail Samples", activity.getSupportActionBar().getTitle());
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        String[] categories = {"APOLOGY", "AUTHORIZATION", "BOOKING", "CANCELLATION", "COMPLAINT",
                "CONDOLENCE", "CONFIRMATION", "CONGRATULATION", "WARNING"};
        // Child counts in the same order as the headers above. For example, the third header,
        // BOOKING, has 2 samples.
        int[] counts = {6, 1, 2, 3, 3, 2, 2, 2, 1};
        assertEquals(categories.length, adapter.getGroupCount());
        for (int group = 0; group < categories.length; group++) {
            TextView header = (TextView) adapter.getGroupView(group, false, null, list);
            assertEquals(categories[group], header.getText().toString());
            assertEquals(counts[group], adapter.getChildrenCount(group));
        }
        // Group 2 is BOOKING, so its second child is the restaurant sample.
        TextView title = (TextView) adapter.getChildView(2, 1, false, null, list);
        assertEquals("Restaurant booking", title.getText().toString());
    }

    @Test
    public void clickOnATitleShowsThatSample() {
        DisplayTemplatesActivity activity = openSamples(start().get());
        // Group 8 is the last header, WARNING.
        assertEquals("Warning to employee", text(clickSample(activity, 8, 0), R.id.alertTitle));

        AlertDialog first = clickSample(activity, 0, 0);
        assertEquals("Apology for delaying payment", text(first, R.id.alertTitle));
        String message = text(first, android.R.id.message);
        // Passing the message as the first argument makes a failure print the whole sample text.
        assertTrue(message, message.startsWith("\nSubject : Delay of next payment\n\n\nDear Mr Smith,\n\nDue to "));
        assertTrue(message, message.endsWith("inconvenience. \n\nThank you for your patience and for your understanding."
                + "\n\nYours sincerely,\n\nJohn Doe"));
    }

    @Test
    public void copySamplePutsItsTextOnTheClipboard() {
        DisplayTemplatesActivity activity = openSamples(start().get());
        AlertDialog dialog = clickSample(activity, 2, 0);
        String message = text(dialog, android.R.id.message);
        // The negative button is the one that copies the shown text.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(message, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void useSampleFillsTheFiveFieldsOfAnEmptyForm() {
        ActivityController<MainActivity> main = start();
        DisplayTemplatesActivity activity = openSamples(main.get());
        // The neutral button uses the sample. It ends the samples screen and sends the form lines
        // back to MainActivity.
        press(clickSample(activity, 2, 0), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        Intent use = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), use.getComponent().getClassName());

        // Delivers the intent to the MainActivity that is already running, as bringing it back to
        // the front would.
        main.newIntent(use);
        // To and Signature, the first and last entries of FIELDS, stay empty. The five fields in
        // between take the sample's lines.
        String[] expected = {"", activity.subjectLine, activity.greetingLine, activity.bodyLine,
                activity.closingLine, activity.regardsLine, ""};
        String[] actual = new String[expected.length];
        for (int i = 0; i < actual.length; i++)
            actual[i] = text(main.get(), MainActivityTest.FIELDS[i]);
        assertEquals(Arrays.asList(expected), Arrays.asList(actual));
        assertEquals("Room reservation", actual[1]);

        // A MainActivity newly created from the same intent must fill the form too, not only one
        // that receives it as a new intent.
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, use).setup().get();
        assertEquals("Room reservation", text(fresh, R.id.editTextSubject));
    }

    @Test
    public void useSampleAsksFirstWhenTheFormIsNotEmpty() {
        ActivityController<MainActivity> main = start();
        type(main.get(), R.id.editTextSubject, "draft");
        type(main.get(), R.id.editTextSignature, "Sam");
        DisplayTemplatesActivity activity = openSamples(main.get());
        // The form already holds a subject and a signature, so using this sample should not
        // overwrite them at once.
        press(clickSample(activity, 8, 0), DialogInterface.BUTTON_NEUTRAL);

        main.newIntent(shadowOf(activity).getNextStartedActivity());
        // The draft is still there until the confirmation dialog is accepted.
        assertEquals("draft", text(main.get(), R.id.editTextSubject));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Warning on poor attendance", text(main.get(), R.id.editTextSubject));
        // The signature survives because a sample fills only the five middle fields.
        assertEquals("Sam", text(main.get(), R.id.editTextSignature));
    }
}
