/*
 * Single-screen composer with seven text fields (To, Subject, salutation, message, closing phrase,
 * regards, signature) that sends their contents to an e-mail app. Two integer fields steer
 * everything: mode picks the menu and the title, and type (0 to 3) picks the title and which
 * string resources every info and pick dialog loads. A sample arriving in the launching intent, or
 * in a later one through onNewIntent, fills the fields, and the user is asked first if anything is
 * already written. mode and type are written to the saved state and read back in onCreate, so the
 * title and menu survive recreation.
 */
package com.tortator.email.helper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    /**
     * Both start at 0; a type outside 0 to 3 leaves every lookup chain below without a match, so
     * the info and pick dialogs get a null message or item list.
     */
    int mode = 0, type = 0; //0 = EMAIL MODE ; 1 = LETTER MODE
    //type = 0 = formal, type = 1 = inquiry, type = 2 = congratulation, type = 3 = complaint
    Menu menu = null;

    Intent intent = null;

    /**
     * The "msg" extra acts as the marker for a sample; without it nothing is loaded. Only five
     * fields are filled, so To and Signature keep whatever they hold.
     */
    private void loadIntentExtras()
    {
        intent = getIntent();

        if (intent == null)
            return;
        if (intent.getStringExtra("msg") == null)
            return;

        // When anything is already written the fields are left untouched for now and the decision
        // goes to the dialog's listeners, which receive this activity.
        if (!areAllFieldsEmpty()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Use sample ?").setMessage("Anything written here will be erased")
                    .setPositiveButton("OK", new LoadTemplateIntoFieldsListener(this))
                    .setNegativeButton("CANCEL", new DismissMainDialogListener(this))
                    .show();
            return;
        }

        EditText editTextSubject = (EditText) findViewById(R.id.editTextSubject),
                editTextDear = (EditText) findViewById(R.id.editTextDear),
                editTextMsg = (EditText) findViewById(R.id.editTextMsg),
                editTextThank = (EditText) findViewById(R.id.editTextThank),
                editTextRegards = (EditText) findViewById(R.id.editTextRegards);

        // getStringExtra returns null for any of these extras that the sender left out.
        editTextSubject.setText(intent.getStringExtra("subject"));
        editTextDear.setText(intent.getStringExtra("dear"));
        editTextMsg.setText(intent.getStringExtra("msg"));
        editTextThank.setText(intent.getStringExtra("closingPhrase"));
        editTextRegards.setText(intent.getStringExtra("regards"));
    }
    /**
     * Takes a View so it fits the android:onClick handler signature; the same pattern holds for
     * every public method below that takes a View.
     */
    public void closingInfo(View v)
    {
        String closingInfo = null;
        // type selects the help text for the current kind of e-mail; each info method below uses
        // the same four-way chain with its own resources.
        if (type == 0)
            closingInfo = getResources().getString(R.string.closing_info);
        else if (type == 1)
            closingInfo = getResources().getString(R.string.inquiry_closing_info);
        else if (type == 2)
            closingInfo = getResources().getString(R.string.congratulation_closing_info);
        else if (type == 3)
            closingInfo = getResources().getString(R.string.complaint_closing_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.closing_info_title);
        alertDialog.setMessage(closingInfo);
        // The listener does nothing; the dialog closes by itself when its button is pressed.
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }

    /**
     * The same array is passed to the listener, so the index of the clicked item can be mapped
     * back to its text.
     */
    public void closingPick(View v)
    {
        String closings[] = null;

        if (type == 0) {
            closings = getResources().getStringArray(R.array.closing_propositions);
        }
        else if (type == 1) {
            closings = getResources().getStringArray(R.array.inquiry_closing_propositions);
        }
        else if (type == 2) {
            closings = getResources().getStringArray(R.array.congratulation_closing_propositions);
        }
        else if (type == 3) {
            closings = getResources().getStringArray(R.array.complaint_closing_propositions);
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setItems(closings, new SetClosingPhraseListener(this, closings));
        alertDialog.create().show();
    }

    public void fromInfo(View v)
    {
        String fromInfo = null;
        if (type == 0)
            fromInfo = getResources().getString(R.string.from_info);
        else if (type == 1)
            fromInfo = getResources().getString(R.string.inquiry_from_info);
        else if (type == 2)
            fromInfo = getResources().getString(R.string.congratulation_from_info);
        else if (type == 3)
            fromInfo = getResources().getString(R.string.complaint_from_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.from_info_title);
        alertDialog.setMessage(fromInfo);
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }

    /**
     * True only when all seven fields are exactly empty; a single space in any field, for example
     * in Signature, makes the result false.
     */
    public boolean areAllFieldsEmpty()
    {
        EditText editTextTo = (EditText) findViewById(R.id.editTextTo),
                editTextSubject = (EditText) findViewById(R.id.editTextSubject),
                editTextDear = (EditText) findViewById(R.id.editTextDear),
                editTextMsg = (EditText) findViewById(R.id.editTextMsg),
                editTextThank = (EditText) findViewById(R.id.editTextThank),
                editTextRegards = (EditText) findViewById(R.id.editTextRegards),
                editTextSignature = (EditText) findViewById(R.id.editTextSignature);
        boolean b1 = editTextTo.getText().toString().equals(""),
                b2 = editTextSubject.getText().toString().equals(""),
                b3 = editTextDear.getText().toString().equals(""),
                b4 = editTextMsg.getText().toString().equals(""),
                b5 = editTextThank.getText().toString().equals(""),
                b6 = editTextRegards.getText().toString().equals(""),
                b7 = editTextSignature.getText().toString().equals("");


        if (b1 && b2 && b3 && b4 && b5 && b6 && b7)
            return true;
        else
            return false;
    }

    public void msgInfo(View v)
    {
        String msgInfo = null;
        if (type == 0)
            msgInfo = getResources().getString(R.string.msg_info);
        else if (type == 1)
            msgInfo = getResources().getString(R.string.inquiry_msg_info);
        else if (type == 2)
            msgInfo = getResources().getString(R.string.congratulation_msg_info);
        else if (type == 3)
            msgInfo = getResources().getString(R.string.complaint_msg_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.msg_info_title);
        alertDialog.setMessage(msgInfo);
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }

    /**
     * Leaving with text in any field asks for confirmation first; the "no" button has no listener,
     * so it only closes the dialog and the activity stays.
     */
    @Override
    public void onBackPressed() {
        if (!areAllFieldsEmpty())
        {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Do you want to close this app ?").setMessage("Anything written here will be lost")
                    .setPositiveButton(android.R.string.yes, new FinishActivityListener(this))
                    .setNegativeButton(android.R.string.no,null)
                    .show();
        }
        else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mode and type are restored here because the title depends on them.
        // onRestoreInstanceState sets them again later to the same values.
        if (savedInstanceState != null)
        {
            // getInt returns 0 for a missing key, which falls back to mode 0 and type 0.
            mode = savedInstanceState.getInt("mode");
            type = savedInstanceState.getInt("type");
        }
        // Both modes use the same layout. The sample is loaded once its fields exist.
        setContentView(R.layout.activity_main);
        loadIntentExtras();
        // getSupportActionBar can return null, hence the checks before each setTitle below.
        ActionBar ab = getSupportActionBar();
        // In mode 0 the title follows type, matching the names in the type dialog.
        if (mode == 0)
        {
            // A type outside 0 to 3 in mode 0 leaves the title as it was.
            if (type == 0)
            {
                if (ab != null)
                    ab.setTitle("Formal E-Mail");
            }
            else if (type == 1)
            {
                if (ab != null)
                    ab.setTitle("Inquiry E-Mail");
            }
            else if (type == 2)
            {
                if (ab != null)
                    ab.setTitle("Congratulation E-Mail");
            }
            else if (type == 3)
            {
                if (ab != null)
                    ab.setTitle("Complaint E-Mail");
            }


        }
        else if (ab != null)
            ab.setTitle(R.string.title_letter_mode);

        // The ad view is looked up in the layout just set, so this has to run after
        // setContentView.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FF000B50"));
        }

    }


    /**
     * Because the menu follows mode, an activity recreated in mode 1 comes back with the letter
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        if (mode == 0)
            getMenuInflater().inflate(R.menu.menu_email, menu);
        else
            getMenuInflater().inflate(R.menu.menu_letter, menu);

        this.menu = menu;
        return true;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is needed because loadIntentExtras reads getIntent(); without it the sample
        // from the earlier intent would be loaded again.
        super.onNewIntent(intent);
        setIntent(intent);
        loadIntentExtras();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        ActionBar ab = getSupportActionBar();


        // This item only acts in mode 0, where it switches to mode 1; within this method mode
        // never goes back to 0.
        if (id == R.id.action_switch_to_email) {
            if (mode == 0)
            {
                // The old items are cleared first so the letter menu replaces the e-mail menu
                // instead of being added after it.
                menu.clear();
                getMenuInflater().inflate(R.menu.menu_letter, menu);
                if (ab != null)
                ab.setTitle(R.string.title_letter_mode);
                mode = 1;
            }

            return true;
        }
        if (id == R.id.action_send) {

            EditText editTextTo = (EditText) findViewById(R.id.editTextTo),
                    editTextSubject = (EditText) findViewById(R.id.editTextSubject),
                    editTextDear = (EditText) findViewById(R.id.editTextDear),
                    editTextMsg = (EditText) findViewById(R.id.editTextMsg),
                    editTextThank = (EditText) findViewById(R.id.editTextThank),
                    editTextRegards = (EditText) findViewById(R.id.editTextRegards),
                    editTextSignature = (EditText) findViewById(R.id.editTextSignature);
            // Nothing is sent when every field is empty; a single non-empty field is enough to
            // continue.
            if (this.areAllFieldsEmpty())
            {
                Toast.makeText(getApplicationContext(), "Fields are empty", Toast.LENGTH_LONG).show();
                return true;
            }

            Intent email = new Intent(android.content.Intent.ACTION_SEND);
            // The message/rfc822 type lets the chooser list mainly e-mail apps; EXTRA_EMAIL takes
            // an array, and the whole To text becomes its single element.
            email.setType("message/rfc822");
            email.putExtra(Intent.EXTRA_EMAIL, new String[] { editTextTo.getText().toString() });
            email.putExtra(Intent.EXTRA_SUBJECT, editTextSubject.getText().toString());

            // Parts are joined with blank lines and the signature is indented five spaces; for
            // salutation "Hi", message "Body", closing "Thanks", regards "Best" and signature
            // "Sig" the text is "Hi\n\nBody\n\nThanks\n\nBest\n\n     Sig".
            String msg = editTextDear.getText().toString() + "\n\n" + editTextMsg.getText().toString() + "\n\n"
                    + editTextThank.getText().toString() + "\n\n" + editTextRegards.getText().toString() + "\n\n     "
                    + editTextSignature.getText().toString();
            email.putExtra(Intent.EXTRA_TEXT, msg);
            startActivity(Intent.createChooser(email, "Send :"));
            return  true;

        }

        // Confirmation is asked only when something would be lost; with empty fields a toast says
        // so instead.
        if (id == R.id.action_clear_email)
        {
            if (!areAllFieldsEmpty())
            {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Do you want to write a new E-Mail ?").setMessage("Anything written here will be erased")
                        .setPositiveButton(android.R.string.yes, new ClearFieldsListener(this))
                        .setNegativeButton(android.R.string.no,null)
                        .show();
            }
            else
                Toast.makeText(getApplicationContext(), "Fields are already cleared",Toast.LENGTH_LONG).show();
            return true;
        }

        if (id == R.id.action_type_email)
        {


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The order of these choices matches the type numbers, so this.type marks the current
            // one as checked; SetTypeListener receives the selection.
            CharSequence choices[] = {"General Formal E-Mail", "Inquiry E-Mail", "Congratulation E-Mail", "Complaint E-Mail"};

            builder.setSingleChoiceItems(choices, this.type, new SetTypeListener(this));

            // OK has no listener, so it only closes the dialog; this branch does not return and
            // falls through to the super call at the end.
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setTitle("Select type of E-Mail");
            builder.show();
        }

        if (id == R.id.action_template)
        {
            // The template screen runs as a separate activity; a sample chosen there can come back
            // through onNewIntent or a new launch with a "msg" extra.
            Intent i = new Intent(this, DisplayTemplatesActivity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mode = savedInstanceState.getInt("mode");
        type = savedInstanceState.getInt("type");
    }

    /**
     * The keys "mode" and "type" must match those read in onCreate and onRestoreInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("mode", mode);
        savedInstanceState.putInt("type", type);
        super.onSaveInstanceState(savedInstanceState);

    }

    /**
     * Same pattern as closingInfo, with the salutation strings for the current type.
     */
    public void salutationInfo(View v)
    {
        String salutationInfo = null;
        if (type == 0)
            salutationInfo = getResources().getString(R.string.salutation_info);
        else if (type == 1)
            salutationInfo = getResources().getString(R.string.inquiry_salutation_info);
        else if (type == 2)
            salutationInfo = getResources().getString(R.string.congratulation_salutation_info);
        else if (type == 3)
            salutationInfo = getResources().getString(R.string.complaint_salutation_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.salutation_info_title);
        alertDialog.setMessage(salutationInfo);
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }

    /**
     * Same pattern as closingPick; SetDearFieldListener maps the clicked index back into the
     * salutations array.
     */
    public void salutationPick(View v)
    {
        String salutations[] = null;
        if (type == 0)
            salutations = getResources().getStringArray(R.array.salutation_propositions);
        else if (type == 1)
            salutations = getResources().getStringArray(R.array.inquiry_salutation_propositions);
        else if (type == 2)
            salutations = getResources().getStringArray(R.array.congratulation_salutation_propositions);
        else if (type == 3)
            salutations = getResources().getStringArray(R.array.complaint_salutation_propositions);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setItems(salutations, new SetDearFieldListener(this, salutations));
        alertDialog.create().show();
    }

    /**
     * Same pattern as closingInfo, with the signature strings for the current type.
     */
    public void signatureInfo(View v)
    {
        String signatureInfo = null;
        if (type == 0)
            signatureInfo = getResources().getString(R.string.signature_info);
        else if (type == 1)
            signatureInfo = getResources().getString(R.string.inquiry_signature_info);
        else if (type == 2)
            signatureInfo = getResources().getString(R.string.congratulation_signature_info);
        else if (type == 3)
            signatureInfo = getResources().getString(R.string.complaint_signature_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.signature_info_title);
        alertDialog.setMessage(signatureInfo);
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }

    /**
     * Same pattern as closingInfo, with the sign-off strings for the current type.
     */
    public void signoffInfo(View v)
    {
        String signoffInfo = null;
        if (type == 0)
            signoffInfo = getResources().getString(R.string.signoff_info);
        else if (type == 1)
            signoffInfo = getResources().getString(R.string.inquiry_signoff_info);
        else if (type == 2)
            signoffInfo = getResources().getString(R.string.congratulation_signoff_info);
        else if (type == 3)
            signoffInfo = getResources().getString(R.string.complaint_signoff_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.signoff_info_title);
        alertDialog.setMessage(signoffInfo);
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }

    /**
     * SetRegardsListener receives the same array as the dialog, so the clicked index selects the
     * sign-off text.
     */
    public void signoffPick(View v)
    {
        String signoffs[] = null;

        if (type == 0)
            signoffs = getResources().getStringArray(R.array.signoff_propositions);
        else if (type == 1)
            signoffs = getResources().getStringArray(R.array.inquiry_signoff_propositions);
        else if (type == 2)
            signoffs = getResources().getStringArray(R.array.congratulation_signoff_propositions);
        else if (type == 3)
            signoffs = getResources().getStringArray(R.array.complaint_signoff_propositions);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setItems(signoffs, new SetRegardsListener(this, signoffs));
        alertDialog.create().show();
    }

    /**
     * Same pattern as closingInfo, with the subject strings for the current type.
     */
    public void subjectInfo(View v)
    {
        String subjectInfo = null;
        if (type == 0)
            subjectInfo = getResources().getString(R.string.subject_info);
        else if (type == 1)
            subjectInfo = getResources().getString(R.string.inquiry_subject_info);
        else if (type == 2)
            subjectInfo = getResources().getString(R.string.congratulation_subject_info);
        else if (type == 3)
            subjectInfo = getResources().getString(R.string.complaint_subject_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.subject_info_title);
        alertDialog.setMessage(subjectInfo);
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }

    /**
     * Same pattern as closingInfo, with the recipient strings for the current type.
     */
    public void toInfo(View v)
    {
        String toInfo = null;

        if (type == 0)
            toInfo = getResources().getString(R.string.to_info);
        else if (type == 1)
            toInfo = getResources().getString(R.string.inquiry_to_info);
        else if (type == 2)
            toInfo = getResources().getString(R.string.congratulation_to_info);
        else if (type == 3)
            toInfo = getResources().getString(R.string.complaint_to_info);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //Setting the title manually
        alertDialog.setTitle(R.string.to_info_title);
        alertDialog.setMessage(toInfo);
        alertDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
            }
        });
        alertDialog.show();
    }
}
