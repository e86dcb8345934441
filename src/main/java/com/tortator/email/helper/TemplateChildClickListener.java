/*
 * Reacts to a tap on a template title in the templates screen's expandable list by loading that
 * template's sample e-mail into DisplayTemplatesActivity and opening its sample dialog. The title
 * is found from the tapped group and child positions, then tested in turn against a fixed series
 * of titles; the matching branch writes seven text fields on the activity and calls
 * showSampleDialog. Those fields are shared state: UseTemplateClickListener later reads five of
 * them to fill the main screen, so whichever sample was loaded last is the one a later use action
 * sends.
 */
package com.tortator.email.helper;

import android.view.View;
import android.widget.ExpandableListView;

class TemplateChildClickListener implements ExpandableListView.OnChildClickListener {

    /**
     * Activity whose category lists are read and whose sample fields are overwritten on each
     * matching tap.
     */
    final DisplayTemplatesActivity activity;

    TemplateChildClickListener(DisplayTemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // Two-step lookup: the group position picks a category from activity.categories, and that
        // category's entry in templatesByCategory is indexed by the child position. Tapping the
        // second child of the first group gives the second title of the first category; the
        // positions must match the lists the expandable list was built from.
        String selectedTemplateTitle = activity.templatesByCategory.get(activity.categories.get(groupPosition)).get(childPosition);

        // Each branch compares the selected title with a literal using ==; when none of the
        // branches fires, no field is written and no dialog opens.
        if (selectedTemplateTitle == "Apology for delaying payment") {
            // Inside every branch all seven fields are assigned first and showSampleDialog comes
            // last, so anything reading the fields after that call, such as
            // UseTemplateClickListener, gets this template's text rather than the previous one.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Delay of next payment";
            activity.greetingLine = "Dear Mr Smith,";
            // Values are stored verbatim; this regards line has no trailing space while most later
            // ones do, and each is passed on exactly as written.
            activity.bodyLine = "Due to internal difficulties, we won't be able to proceed to your payment by the 2nd of July. The payment will instead be credited by the 8th of July. We sincerely apologize for not meeting this deadline and we hope this delay is not causing you too much inconvenience. ";
            activity.closingLine = "Thank you for your patience and for your understanding.";
            activity.regardsLine = "Yours sincerely,";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Apology for late payment") {
            // sampleTitle simply repeats the tapped title; neither it nor signatureLine is among
            // the values UseTemplateClickListener sends to the main screen.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Delayed payment of room B658";
            activity.greetingLine = "Dear Mr Smith,";
            // Text in braces such as {reason} is a placeholder kept literally in the body; nothing
            // here substitutes it, so it reaches the compose field for the user to replace.
            activity.bodyLine = "As you might have noticed, the payment of room B658 for the month of July did not meet the deadline. " +
                    "I apologize for any inconvenience or frustration this caused you. The delay was due to {reason}. I would like to assure you that I'll be careful this does not happen again. " +
                    "I would appreciate it if, considering the circumstances and the fact that this is my first failure to meet the deadline, you would be willing to waive the late payment fee. ";
            activity.closingLine = "I apologize again for the delay and thank you for your understanding. ";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Apology for delaying delivery") {
            // Delivery-delay sample; the same order number appears in both subject and body, so
            // changing it means editing both literals.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Delayed delivery of order n\u00b034534";
            activity.greetingLine = "Dear Mr Smith,";
            // The body is joined from several literals, each after the first starting with its own
            // space so the sentences stay separated once concatenated.
            activity.bodyLine = "The order n\u00b034534 you've made on our website will be delivered with some delay." +
                    " The product was initially planned to be delivered by the 4th of July but unfortunately," +
                    " due to {reason}, we will only be able to ship the product by the 14th of July.";
            activity.closingLine = "Thank you for having chosen our product, we apologize for any inconvenience" +
                    " this delay might cause and we remain at your disposal for any additional information.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Apology for defective goods delivery") {
            // Defective-goods apology: the subject is generic while the body carries the specifics
            // through placeholders.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Defective product delivery";
            activity.greetingLine = "Dear Mr Smith,";
            // {product} occurs twice and {link} once; each remains literal text, so the user must
            // replace every occurrence after using the template.
            activity.bodyLine = "We are sorry that your shipment of {product} was not working as expected. " +
                    "Please return the defective product by following the instruction of this {link}. " +
                    "As soon as we receive this deficient product we will send you a new {product}.";
            activity.closingLine = "We are sorry that this unfortunate incident occurred and" +
                    " we apologize for the inconvenience this may have caused.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Apology for wrong goods delivery") {
            // Wrong-goods apology, the seller-side counterpart of the wrong-goods complaint branch
            // further down, with a different greeting and sign-off.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Wrong product delivery";
            activity.greetingLine = "Dear Mr Smith,";
            // The return procedure is referenced only through the {link} placeholder, left in the
            // body as written.
            activity.bodyLine = "Your complaint letter about the items that are not in accordance with your order has been received. " +
                    "We apologize for shipping the wrong items to you. Please send the items back to us by following the return procedure described here {link}. " +
                    "As soon as those have been returned to us we will send you the items you have ordered.";
            activity.closingLine = "We apologize for the error and for any inconvenience this may have caused.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Apology for poor rating on customer satisfaction questionnaire") {
            // Questionnaire apology; its body is five joined literals and contains no
            // placeholders, so it can be used as is.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Questionnaire feedback";
            activity.greetingLine = "Dear Mr Smith,";
            activity.bodyLine = "Thank you for taking the time to fill out our questionnaire." +
                    " We appreciate hearing from our customers, as their feedback is vital for us" +
                    " to continue improving our services. The problems that you mentioned " +
                    "have been brought to the attention of the concerned team and they will" +
                    " work on finding solutions to those issues.";
            // The closing spans two literals, the second starting with a space so the words do not
            // run together.
            activity.closingLine = "We are sorry of your unsatisfaction and we thank you again for" +
                    " your comments. We hope that you will give us another chance to serve you.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Authorization to act on behalf") {
            // Authorization letter; it is the only branch whose greeting is the impersonal "To
            // whom it may concern".
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Authorization for John Doe to act on my behalf";
            activity.greetingLine = "To whom it may concern,";
            activity.bodyLine = "This letter is to authorize, Mike Smith, our financial adviser," +
                    " to stand on my behalf at the weekly company meeting of the 3rd of July to discuss" +
                    " the various developments and issues in the recent projects. He is also to be presented" +
                    " the different progress reports of all our teams, and is allowed to make the necessary " +
                    "arrangements as he sees fit.";
            // closingLine is set to an empty string rather than skipped, so the previous
            // template's closing does not carry over; UseTemplateClickListener then sends an empty
            // closingPhrase extra.
            activity.closingLine = "";
            activity.regardsLine = "Yours truly, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Hotel booking") {
            // The hotel and restaurant booking and cancellation branches all greet with "Dear Sir
            // or Madam," and sign off with "Yours truly, ".
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Room reservation";
            activity.greetingLine = "Dear Sir or Madam,";
            // Five joined literals describe the stay; the dates and room types are fixed text the
            // user edits after loading.
            activity.bodyLine = "My family and I would like to spend four nights at your hotel." +
                    " We would arrive at 6pm the 5th of July and leave in the morning the 9th of July." +
                    " We are looking to book one double room and one twin room, the two rooms being adjacent preferably." +
                    " We will have breakfast at your hotel, but please do not include lunch and dinner." +
                    " The reservation is to be under my name.";
            activity.closingLine = "I look forward to your confirmation. Should you need any further clarification, please contact me at your earliest convenience.";
            activity.regardsLine = "Yours truly, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Restaurant booking") {
            // Restaurant booking; its body is two literals and it has no placeholders, only
            // concrete sample details.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Table reservation";
            activity.greetingLine = "Dear Sir or Madam,";
            activity.bodyLine = "We would like to make a reservation for six persons for the 16th of July, we will arrive at 8PM. The reservation is to be under my name. " +
                    "We'd have a preference for an outdoor table if it is possible.";
            activity.closingLine = "I look forward to your confirmation.";
            activity.regardsLine = "Yours truly, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Cancellation of meeting") {
            // Meeting cancellation; here the subject line is identical to the template title.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Cancellation of meeting";
            activity.greetingLine = "Dear Mr Smith,";
            // The {reason} placeholder sits in the middle of the first literal and stays there
            // until the user replaces it.
            activity.bodyLine = "With regret I am writing to inform you about the cancellation of the meeting which was arranged for the 16th of July at 10 am. The cancellation is due to {reason}." +
                    " I hope this cancellation is not causing you too much inconvenience. I will contact you again very soon to see how we can arrange another meeting.";
            activity.closingLine = "I look forward to see you at our next meeting.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Cancellation of hotel reservation") {
            // Hotel cancellation; the body is four joined literals, each later one starting with a
            // space or following one that ends with a space.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Reservation cancellation";
            activity.greetingLine = "Dear Sir or Madam,";
            activity.bodyLine = "This is in reference to my booking with your hotel dated on the 21st of July, regrettably I won't be able to come and I thus must cancel the reservation. " +
                    "I hope this cancellation is not causing too much inconvenience. " +
                    "According to your hotels cancellation policy, I am entitled to a 100% refund, as I made my cancellation within 30 days preceding the reservation." +
                    " I would like the deposit to be put back on my credit card upon receipt of this letter.";
            // The closing carries contact details for the reader to replace before sending; they
            // are plain text like every other field.
            activity.closingLine = "Should you need any further information, please feel free to contact me at my email address johndoe@mail.com or on my cell phone at xxx-xxx-xxx. I look forward to your reply. ";
            activity.regardsLine = "Yours truly, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Cancellation of restaurant reservation") {
            // Restaurant cancellation; the closing is a single sentence and the body two literals.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Table reservation cancellation";
            activity.greetingLine = "Dear Sir or Madam,";
            activity.bodyLine = "This is in reference to a table reservation I made at your restaurant for five persons for the 16th of July under the name of John Doe." +
                    " Regrettably, we will not be able to come that night and we thus have to cancel the reservation.";
            activity.closingLine = "We hope this cancellation is not causing too much inconvenience.";
            activity.regardsLine = "Yours truly, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Complaint for damaged goods delivery") {
            // Damaged-goods complaint, written from the customer's side with the "Dear Sir or
            // Madam" greeting.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Damaged item delivery";
            activity.greetingLine = "Dear Sir or Madam,";
            // Six joined literals form the body; {item} and other brace placeholders appear in
            // several of them and reach the compose field untouched.
            activity.bodyLine = "On 15th of July I placed an order for a {item}, and this was delivered to me on 21st of July. " +
                    "Regrettably, I received the {item} with the following damage: {details of the damage}." +
                    "The {consumer rights of you country} states that goods I receive must be of satisfactory quality and for the reasons stated above they are not." +
                    " As you are in breach of contract I am entitled to a refund or to have the item replaced." +
                    " I would request that you confirm by next week that you will proceed to do so." +
                    " You can send me the procedure to follow for the refund/replacement at this email address.";
            activity.closingLine = "Thank you for your attention to this matter, I'm looking forward to your reply.";
            activity.regardsLine = "Yours truly, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Complaint for wrong goods delivery") {
            // Wrong-goods complaint; the customer-side mirror of the wrong-goods apology above.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Error in item delivery";
            activity.greetingLine = "Dear Sir or Madam,";
            // {item} is used three times for different items, so each occurrence has to be
            // replaced separately by the user.
            activity.bodyLine = "On 15th of July I placed an order for a {item}." +
                    " Regrettably, the item that was delivered to me on 21st of July is a {item} but not the {item} I've ordered." +
                    " Could you please inform me as soon as possible of the procedure to get this item exchanged with the one I actually bought.";
            activity.closingLine = "I look forward to a prompt reply and the resolution of this matter.";
            activity.regardsLine = "Yours truly, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Complaint for non-payment") {
            // Non-payment complaint; from this branch on, every greeting ends with a comma
            // followed by a trailing space, kept exactly as written.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Non-payment of dues";
            activity.greetingLine = "Dear Mr Smith, ";
            // The body is one long literal; the order number is written as xxx for the user to
            // fill in.
            activity.bodyLine = "We have confirmation the order No. xxx was well delivered to you on the 16th of July. Since we never received any complaint about the goods we supplied to you, we assume that they have met with your standards and given you complete satisfaction. The deadline for the payment has passed thus we are in position to apply extra fees for non-payment. If you do not proceed to the payment by next week, we will apply those fees to your bill.";
            activity.closingLine = "We hope that you will proceed to the payment without any further delay. We look forward to hearing from you very soon.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Condolence on a family member loss") {
            // Condolence for a family member; its subject is shared with the next branch.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Condolences";
            activity.greetingLine = "Dear Mr Smith, ";
            // The placeholder lists alternatives inside one pair of braces; the user keeps the one
            // that applies.
            activity.bodyLine = "Please accept my heartfelt condolences on the loss of your {son/mother/father/...}. I extend my deepest sympathies to you and your family.";
            activity.closingLine = "Let me know if there is anything I can do to help you, especially in this difficult time. "+
                    "I know you\u2019re a very strong man and I admire you very much for that.  "+
                    "I hope that strength serves you now in your time of need. ";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Condolence on a friend loss") {
            // Condolence for a friend; same subject, greeting, regards and signature as the
            // family-member branch, differing in body and closing.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Condolences";
            activity.greetingLine = "Dear Mr Smith, ";
            activity.bodyLine = "Please accept our heartfelt condolences on the loss of your friend Jacob. Our hearts are with you in this time of sorrow. We know he will be greatly missed by all who knew him.";
            activity.closingLine = "Please do not hesitate to let us know how we might help you during this difficult time.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Confirmation of attendance to interview") {
            // Interview confirmation; the subject again equals the template title.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Confirmation of attendance to interview";
            activity.greetingLine = "Dear Mr Smith, ";
            activity.bodyLine = "I am delighted to have been offered an interview for a doctorate position at your laboratory of applied mathematics. This letter is to confirm my attendance at 9:30am, on the 8th of April 2017.";
            activity.closingLine = "I really appreciate the opportunity and I look forward the interview. If I can provide you with any further information prior to the interview please let me know.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Confirmation of employment") {
            // Employment confirmation, the only branch in the employment group that includes pay
            // details.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Confirmation of employment";
            activity.greetingLine = "Dear Mr Smith, ";
            // {salary amount} and {number of hours} are placeholders inside the second literal;
            // the rest of the body is fixed sample text.
            activity.bodyLine = "We are pleased to confirm you have been accepted by our company at the position of Sale Manager. " +
                    "Your salary will be {salary amount}, payable monthly for a work on a full-time basis of {number of hours} per week. " +
                    "You will be starting May the 2nd 2017 at 9:00AM. Further details can be found in the full contract that we require" +
                    " you to fill, sign and send back to us by next week.";
            activity.closingLine = "If you have any questions or require further information, please do not hesitate to contact me at this email address. We look forward to your joining the company.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Congratulation on getting a new job") {
            // New-job congratulation; the body contains a {company name} placeholder.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Congratulation on your new position";
            activity.greetingLine = "Dear Mr Smith, ";
            activity.bodyLine = "Congratulations on your well deserved new position, I wish you every success in your new duties. " +
                    "I am sure {company name} is thrilled to have you as their new Sale Manager, they definitely made the right choice in finding someone like you.";
            activity.closingLine = "I wish you continued success.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        else if (selectedTemplateTitle == "Congratulation on winning an election") {
            // Election congratulation; subject, greeting, closing, regards and signature are the
            // same as in the new-job branch, so only the title and body tell the two samples
            // apart.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Congratulation on your new position";
            activity.greetingLine = "Dear Mr Smith, ";
            activity.bodyLine = "It is with great pleasure I saw you won the elections for the President of the University. " +
                    "Your experience, skills and dedication make you the perfect candidate for this post. " +
                    "I am sure you will make the right decisions to keep increasing our university notoriety " +
                    "and to make our campus an always more enjoyable place to study.";
            activity.closingLine = "I wish you continued success.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }


        else if (selectedTemplateTitle == "Warning to employee") {
            // Last title tested; a title matching none of the branches falls through to the return
            // below without touching the fields.
            activity.sampleTitle = selectedTemplateTitle;
            activity.subjectLine = "Warning on poor attendance";
            activity.greetingLine = "Dear Mr Smith, ";
            // Four joined literals, each later one separated by the trailing space of the one
            // before.
            activity.bodyLine = "This letter is in reference to your poor attendance. We have already given you repeated verbal warnings regarding your coming late to office. " +
                    "Regrettably, it seems that no heed has been paid to those warnings. We are thus writing this warning letter to you. " +
                    "You are requested to strictly start following the office timings with immediate effect failing which you will have to face " +
                    "the consequences of this unacceptable behaviour.";
            activity.closingLine = "Please sign and send me back a copy of this email in acknowledgement of receipt of it. I hope to see you complying with the company rules.";
            activity.regardsLine = "Yours sincerely, ";
            activity.signatureLine = "John Doe";
            activity.showSampleDialog();
        }

        // Returning false tells ExpandableListView the click was not consumed, whether or not a
        // branch ran; by then any matching branch has already asked for the sample dialog.
        return false;
    }
}
