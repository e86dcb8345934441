/*
 * Shows a fixed catalogue of e-mail samples as an expandable list and previews a chosen sample in
 * a dialog. onCreate builds a map from category name to sample titles, sorts the category names
 * and passes both to a TemplateListAdapter; child clicks go to a TemplateChildClickListener built
 * with this activity. showSampleDialog assembles its preview from the eight string fields, so
 * those fields must hold the chosen sample before it is called. The dialog's three buttons each
 * get a listener constructed with this activity.
 */
package com.tortator.email.helper;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DisplayTemplatesActivity extends ActionBarActivity {

    /**
     * Parts of the sample being previewed; they start empty and are only read in this file, by
     * showSampleDialog.
     */
    String sampleText = "", sampleTitle = "", subjectLine = "", greetingLine = "", bodyLine = "", closingLine = "",
            regardsLine = "", signatureLine = "";

    //These are the class member variables
    ExpandableListView templateList;
    TemplateListAdapter adapter;
    List<String> categories;
    /**
     * Keyed by the same upper-case category names held in categories, so the adapter can look up
     * each group's children by its group title.
     */
    HashMap<String, List<String>> templatesByCategory;


    /**
     * With every part empty the text is still "\nSubject : " followed only by line breaks, so the
     * dialog never shows a blank message; for subjectLine "S" and greetingLine "G" the text begins
     * "\nSubject : S\n\n\nG\n\n".
     */
    final void showSampleDialog()
    {
        sampleText = "\nSubject : " + subjectLine + "\n\n\n" + greetingLine + "\n\n"
                + bodyLine + "\n\n" + closingLine + "\n\n" + regardsLine + "\n\n"
                + signatureLine;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(sampleTitle).setMessage(sampleText).setPositiveButton("Close", new DismissTemplatesDialogListener(this))
                .setNegativeButton("Copy sample", new CopySampleClickListener(this))
                .setNeutralButton("Use sample", new UseTemplateClickListener(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_templates);

        ActionBar ab = getSupportActionBar();
        ab.setTitle("E-Mail Samples");
        // setStatusBarColor exists only from Lollipop on, and the status bar colour is applied
        // only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag is added first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FF000B50"));
        }

        //initialise variables
        this.templatesByCategory = new HashMap<>();

        // Each category is built as its own list and then stored under a key equal to the list's
        // name; nine categories in all, with one to six titles each.
        List<String> CONGRATULATION = new ArrayList<>();
        CONGRATULATION.add("Congratulation on getting a new job");
        CONGRATULATION.add("Congratulation on winning an election");


        List<String> COMPLAINT = new ArrayList<>();
        COMPLAINT.add("Complaint for damaged goods delivery");
        COMPLAINT.add("Complaint for wrong goods delivery");
        COMPLAINT.add("Complaint for non-payment");


        List<String> APOLOGY = new ArrayList<>();
        APOLOGY.add("Apology for delaying payment");
        APOLOGY.add("Apology for late payment");
        APOLOGY.add("Apology for delaying delivery");
        APOLOGY.add("Apology for defective goods delivery");
        APOLOGY.add("Apology for wrong goods delivery");
        APOLOGY.add("Apology for poor rating on customer satisfaction questionnaire");

        List<String> BOOKING = new ArrayList<>();
        BOOKING.add("Hotel booking");
        BOOKING.add("Restaurant booking");

        List<String> CONFIRMATION = new ArrayList<>();
        CONFIRMATION.add("Confirmation of attendance to interview");
        CONFIRMATION.add("Confirmation of employment");

        List<String> WARNING = new ArrayList<>();
        WARNING.add("Warning to employee");

        List<String> CONDOLENCE = new ArrayList<>();
        CONDOLENCE.add("Condolence on a family member loss");
        CONDOLENCE.add("Condolence on a friend loss");

        List<String> CANCELLATION = new ArrayList<>();
        CANCELLATION.add("Cancellation of meeting");
        CANCELLATION.add("Cancellation of hotel reservation");
        CANCELLATION.add("Cancellation of restaurant reservation");

        List<String> AUTHORIZATION = new ArrayList<>();
        AUTHORIZATION.add("Authorization to act on behalf");


        // Insertion order here does not matter, because a HashMap keeps no order and the keys are
        // sorted below.
        this.templatesByCategory.put("AUTHORIZATION", AUTHORIZATION);
        this.templatesByCategory.put("CANCELLATION", CANCELLATION);
        this.templatesByCategory.put("CONDOLENCE", CONDOLENCE);
        this.templatesByCategory.put("WARNING", WARNING);
        this.templatesByCategory.put("CONFIRMATION", CONFIRMATION);
        this.templatesByCategory.put("BOOKING", BOOKING);
        this.templatesByCategory.put("APOLOGY", APOLOGY);
        this.templatesByCategory.put("COMPLAINT", COMPLAINT);
        this.templatesByCategory.put("CONGRATULATION", CONGRATULATION);


        //find our new ExpandableListView from the layout
        this.templateList = (ExpandableListView) findViewById(R.id.expandableListView);
        //get the categories from the Map of templates and add them to a List
        categories = new ArrayList<>(templatesByCategory.keySet());

        //sort the list alphabetically
        Collections.sort(categories);
        //Create an adapter to link the data between the Map and the List View. We pass a reference to the current Activity,
        //the category list, and the Map with the templates of each category
        adapter = new TemplateListAdapter(this, categories, templatesByCategory);

        //Finally link the adapter to our expandable list
        templateList.setAdapter(adapter);

        // Sorting gives a fixed group order: APOLOGY, AUTHORIZATION, BOOKING, CANCELLATION,
        // COMPLAINT, CONDOLENCE, CONFIRMATION, CONGRATULATION, WARNING.
        templateList.setOnChildClickListener(new TemplateChildClickListener(this));
    }



}
