/*
 * Builds a screen that lists 102 fixed questions, numbered from 1, each row with a copy button and
 * a share button. onCreateView inflates the layout, sets the activity title, fills an ArrayList in
 * display order and hands that list to the inner QuestionAdapter. It then picks the transition
 * effect, either from saved state or the default 9, and applies it through applyTransitionEffect.
 * The fields listView and transitionEffect are shared between these steps, and listView must be
 * found before any effect is applied. For each row, the adapter sends a copy tap to the clipboard
 * and a share tap to a text/plain ACTION_SEND chooser.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.jazzylistview.JazzyListView;

import java.util.ArrayList;

/**
 * Turns off Android lint's WrongConstant check for every member of this class.
 */
@SuppressLint({"WrongConstant"})
public class DirtyQuestionsFragment extends Fragment {
    // Null until onCreateView assigns it. applyTransitionEffect dereferences it, so that method
    // can only run after the findViewById below.
    JazzyListView listView;
    // Root of the inflated forlistview layout. onCreateView returns it, and the list is looked up
    // inside it.
    View rootView;
    int selectedIndex = 0;
    // Default effect 9, also used when saved state has no "transition_effect" entry.
    private int transitionEffect = 9;

    // The steps run in a required order: inflate, find the list, attach the adapter, then apply
    // the effect. Applying the effect before listView is assigned would throw a
    // NullPointerException.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.forlistview, container, false);
        // The activity title is overwritten each time this fragment's view is created.
        // getActivity() is non-null here because the fragment is attached while onCreateView runs.
        getActivity().setTitle("Dirty Questions for Love");
        // The generic findViewById infers JazzyListView from the assignment, so a different view
        // type under this id fails with a ClassCastException.
        listView = rootView.findViewById(R.id.listView);
        // The order of the adds is the display order. Rows are numbered from 1 by their position
        // in this list.
        ArrayList<String> QuestionsData = new ArrayList<>();
        // Index 0. There are 102 adds in all, so rows are labelled 1 through 102 and getCount
        // reports 102.
        QuestionsData.add("When did you first realize you liked me?");
        QuestionsData.add("What is your favorite thing about when we’re together?");
        QuestionsData.add("Have you been working out?");
        QuestionsData.add("Can you tell me some reasons why I like you?");
        QuestionsData.add("What do you expect most out of a relationship?");
        QuestionsData.add("What would you do if I kissed you right now?");
        QuestionsData.add("Who should make the first move in a relationship?");
        QuestionsData.add("Would you like to go on a date with me?");
        QuestionsData.add("Do you see me in your future?");
        QuestionsData.add("How did you get so beautiful?");
        QuestionsData.add("What is your guilty pleasure?");
        QuestionsData.add("Have you ever flirted with a stranger online?");
        QuestionsData.add("What is your favorite thing about me?");
        QuestionsData.add("If I could take you on a date anywhere, where would you want to go?");
        QuestionsData.add("Hot showers or bubble baths?");
        QuestionsData.add("Do you invite someone in on the first date?");
        QuestionsData.add("Would you invite me in?");
        QuestionsData.add("Where do you like to be kissed the most?");
        QuestionsData.add("Would you rather possess good looks or intelligence?");
        QuestionsData.add("Do you think about me when I’m away?");
        QuestionsData.add("What is the most exotic dream you’ve ever had?");
        QuestionsData.add("What’s the most exotic dream you’ve had about me?");
        QuestionsData.add("What was your first impression of me?");
        QuestionsData.add("Using three words, how do you feel about me?");
        QuestionsData.add("If you were to give me a pet name, what would it be?");
        QuestionsData.add("What are you doing later?");
        QuestionsData.add("Have you ever wanted to role play?");
        QuestionsData.add("Where do you like to be touched?");
        QuestionsData.add("Do you think love making should be anywhere, not just in a bed?");
        QuestionsData.add("Is there any moves that you’ve never tried but always wanted to?");
        QuestionsData.add("Do you like to mess around with extreme temperatures in bed, like ice or wax?");
        QuestionsData.add("What kind of props do you like to use in the bedroom?");
        QuestionsData.add("Where is the most adventurous place you have done it?");
        QuestionsData.add("What are three places you’d do it outside of a home?");
        QuestionsData.add("What is one outfit you’d like to see me in?");
        QuestionsData.add("If I was a motorcycle, would you want to ride on the front or on the back?");
        QuestionsData.add("Do you like your hair pulled?");
        QuestionsData.add("Do you like biting?");
        QuestionsData.add("Do you like scratching?");
        QuestionsData.add("Do you like being teased?");
        QuestionsData.add("What is your favorite thing about my body?");
        QuestionsData.add("Have you ever peeped in on me changing?");
        QuestionsData.add("What’s your favorite pair or underwear?");
        QuestionsData.add("Where is your favorite spot to be kissed?");
        QuestionsData.add("How do you feel about kissing in public?");
        QuestionsData.add("Food before fun or fun before food?");
        QuestionsData.add("What is one thing that gives you butterflies?");
        QuestionsData.add("Would you hold my hand?");
        QuestionsData.add("Would you let me hug you?");
        QuestionsData.add("Would you let me kiss you?");
        QuestionsData.add("Are you a snuggler?");
        QuestionsData.add("What age did you lose your virginity?");
        QuestionsData.add("How many people have you slept with?");
        QuestionsData.add("If I asked you to make a bedroom bucket list for me to fulfill, would you?");
        QuestionsData.add("Do you have any secret fantasies?");
        QuestionsData.add("What are some dreams you’ve had about me?");
        QuestionsData.add("What underwear do you think I’m wearing right now?");
        QuestionsData.add("Could you please lend a hand?");
        QuestionsData.add("What is your favorite position?");
        QuestionsData.add("What kinds of wild adventures would you like to take me on?");
        QuestionsData.add("If we’re out shopping for clothes, would you sneak into a fitting room with me?");
        QuestionsData.add("Have you ever done it in a public place?");
        QuestionsData.add("Do you want to do it in a public place?");
        QuestionsData.add("How do you want me?");
        QuestionsData.add("Would it drive you wild if I whispered naughty things into your ear?");
        QuestionsData.add("I’m in the shower, do you join in or get me when I get out?");
        QuestionsData.add("Would you flash me?");
        QuestionsData.add("Do you prefer being in control, or being controlled?");
        QuestionsData.add("Have you ever sent someone a naughty picture?");
        QuestionsData.add("Would you ever send me a naughty picture?");
        QuestionsData.add("Do you miss me right now?");
        QuestionsData.add("What would you want to do if I was at your house right now?");
        QuestionsData.add("Is there anything you’re too nervous to tell me in person?");
        QuestionsData.add("How do you feel about me?");
        QuestionsData.add("Would you like to know how I feel about you?");
        QuestionsData.add("Want to go out later?");
        QuestionsData.add("Want to come over later?");
        QuestionsData.add("My place or yours?");
        QuestionsData.add("Can you come over to cuddle?");
        QuestionsData.add("What would you want me to do to you right now if we were together?");
        QuestionsData.add("Are you thinking about me?");
        QuestionsData.add("What are you thinking about right now?");
        QuestionsData.add("What do you daydream about?");
        QuestionsData.add("What do you dream about?");
        QuestionsData.add("If I was at your window right now, would you invite me in?");
        QuestionsData.add("If you could kiss me goodnight every night, would you?");
        QuestionsData.add("We have 20 minutes to spend together, what do we do?");
        QuestionsData.add("You feel my hand going down your back, how do you react?");
        QuestionsData.add("Do you want to see me without my shirt on?");
        QuestionsData.add("If we could be together anywhere right now, where would it be?");
        QuestionsData.add("Want to exchange pics?");
        QuestionsData.add("What is one word that describes how you’re feeling right now?");
        QuestionsData.add("If you come home stressed, what can I do to help you unwind?");
        QuestionsData.add("What could I bring you that would make you especially grateful?");
        QuestionsData.add("Am I going to get lucky later?");
        QuestionsData.add("Can you send me a link to something sexy you would wear for me?");
        QuestionsData.add("What turns you on the most in a guy?");
        QuestionsData.add("How would you react if I kissed you, right here and right now?");
        QuestionsData.add("Do you like to be the dominant or submissive partner in a romantic relationship?");
        QuestionsData.add("Do you like it if guys make the first move, or if you are the one to initiate a conversation?");
        QuestionsData.add("When did you first fall in love? How did it feel?");
        QuestionsData.add("What can a guy do to always make you feel loved and wanted by him?");

        // The activity is passed as the adapter's context, and the adapter only uses it to get a
        // LayoutInflater. The list is handed over without copying.
        this.listView.setAdapter(new QuestionAdapter(getActivity(), QuestionsData));
        // The saved effect is passed to the list when state is being restored; on first creation
        // the field's 9 is.
        if (savedInstanceState != null) {
            // Reads the "transition_effect" entry. If the key is absent, getInt returns the
            // fallback 9, the same value as the field's default.
            this.transitionEffect = savedInstanceState.getInt("transition_effect", 9);
        }
        // Runs whether or not state was restored, so the list always receives an effect, and only
        // after the adapter is set.
        applyTransitionEffect(this.transitionEffect);
        return this.rootView;
    }

    // Keeps the field and the list's effect in step. Change both through this method only.
    private void applyTransitionEffect(int transitionEffect) {
        // The field is updated before the list, so the field already holds the effect being
        // applied.
        this.transitionEffect = transitionEffect;
        this.listView.setTransitionEffect(this.transitionEffect);
    }

    // Adapter over a list of question strings in which each item id equals its position.
    public class QuestionAdapter extends BaseAdapter {
        /**
         * The same list object built in onCreateView. getCount, getView and both click listeners
         * read from it.
         */
        final ArrayList<String> questions;
        /**
         * The hosting activity, used only to reach the layout inflater service in getView.
         */
        final Context context;

        /**
         * The list is kept by reference, not copied, so later changes to it are what getView reads.
         */
        public QuestionAdapter(Context context, ArrayList<String> questions) {
            this.context = context;
            this.questions = questions;
        }

        @Override
        public int getCount() {
            // The row count follows the list's current size. An empty list would give a list with
            // no rows.
            return this.questions.size();
        }

        @Override
        public Object getItem(int i) {
            // Always null, so any code that needs a question must index questions directly rather
            // than call getItem.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Ids equal positions, so an id stays tied to a question only while the list order is
            // unchanged.
            return i;
        }

        /**
         * The recycled view parameter is never used. Every row that scrolls into view inflates
         * allcontect again.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Every call inflates a fresh row, so the listeners below always belong to this
            // position.
            final View v = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.allcontect, null);
            // imgcopy and imgshare must exist in allcontect. If either is missing, findViewById
            // returns null and setting its listener throws.
            ImageView copy = v.findViewById(R.id.imgcopy);
            ImageView share = v.findViewById(R.id.imgshare);

            // The tips TextView holds the numbered question text.
            TextView questionText = v.findViewById(R.id.tips);
            // Numbering is 1-based. Position 0 shows as "1->  When did you first realize you liked
            // me?".
            questionText.setText((position + 1) + "->  " + this.questions.get(position));

            // position is final, so each listener captures the index of the row it was bound to.
            share.setOnClickListener(view1 -> {
                // ACTION_SEND with a text/plain type limits the chooser to apps that accept plain
                // text.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Shares the raw question without the number prefix, followed by a newline.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, questions.get(position) + "\n");
                // The chooser is titled "Send Via". The fragment's startActivity requires the
                // fragment to still be attached when the tap arrives.
                startActivity(Intent.createChooser(sharingIntent, "Send Via"));
            });
            // The listener is set on every fresh row, so it never carries over a stale position.
            copy.setOnClickListener(view12 -> {
                // Uses the hosting activity, so the fragment must still be attached when the
                // button is tapped. The copied text has no number prefix.
                ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // setText replaces whatever is currently on the clipboard with the bare question.
                myClipboard.setText(questions.get(position));
                // A short toast confirms the copy on the same activity used to reach the
                // clipboard.
                Toast.makeText(getActivity(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();
            });
            // The newly inflated row is returned every time, with its text and both listeners
            // already bound.
            return v;
        }
    }
}
