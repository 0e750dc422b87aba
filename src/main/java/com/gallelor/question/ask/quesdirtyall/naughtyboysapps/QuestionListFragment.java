/*
 * Shows a fixed list of question strings in a JazzyListView, one numbered row each with copy and
 * share icons. onCreateView inflates the layout, opens a private preferences file, sets the
 * activity title, fills an ArrayList in source order and hands it to QuestionAdapter, then applies
 * a transition effect id to the list. The inner adapter reads that same list by row position and
 * gives each row's icons listeners built from the adapter and the position. List order therefore
 * decides both the number shown on a row and which string a click on that row acts on.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.jazzylistview.JazzyListView;

import java.util.ArrayList;

/**
 * Turns off the Android lint check that flags int arguments not drawn from the expected set of
 * constants, for every member of this class.
 */
@SuppressLint("WrongConstant")
public class QuestionListFragment extends Fragment {
    /**
     * Set on each onCreateView call and returned as the fragment's view.
     */
    View rootView;
    /**
     * Both preference fields are assigned in onCreateView, so they are null before the view is
     * first created.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    int position = 0;
    /**
     * Assigned from the inflated layout; applyTransitionEffect relies on it being set first.
     */
    JazzyListView listView;

    // Default JazzyListView transition effect id
    private int transitionEffect = 9;

    /**
     * Records the id before applying it, so the field always holds the effect last given to the
     * list; calling this before listView is found would fail on a null list.
     */
    private void applyTransitionEffect(int effect) {
        transitionEffect = effect;
        listView.setTransitionEffect(transitionEffect);
    }


    /**
     * Runs the whole setup in one pass: layout, preferences, title, list data, adapter, then the
     * transition effect, which must come after the list view is looked up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.forlistview, container, false);
        // The file name and MODE_PRIVATE keep these preferences to this app; getActivity() is
        // expected to be non-null here because the view is only created while the fragment is
        // attached.
        prefs = this.getActivity().getSharedPreferences(
                "FAVORITEMESSAGES", Context.MODE_PRIVATE
        );
        // Opening an editor makes no change until something calls apply or commit on it.
        prefsEditor = prefs.edit();

        // Reset on every view creation, so the title follows whichever fragment last built its
        // view.
        getActivity().setTitle("questions for GF");
        listView  = rootView.findViewById(R.id.listView);
        // Built fresh on each onCreateView, so returning to the fragment recreates the 132 entries
        // rather than reusing an old list.
        ArrayList<String> items1 = new ArrayList<String>();

        // Entries keep insertion order, and the row number is index plus one, so this first entry
        // is shown as row 1.
        items1.add("What was your first impression of me?");
        items1.add("Do you like biting?");
        items1.add("Have you ever done it on a motorcycle?");
        items1.add("Have you ever satisfied yourself?");
        items1.add("Will you let me roll an ice cube down there?");
        items1.add("Would you let me hug you?");
        items1.add("Do you like scratching?");
        items1.add("Do you like being teased?");
        items1.add("Where is your favorite spot to be kissed?");
        items1.add("How do you feel about kissing in public?");
        items1.add("Food before fun or fun before food?");
        items1.add("What is one thing that gives you butterflies?");
        items1.add("Do you feel like holding my hand?");
        items1.add("Do you feel like seeing me shirtless?");
        items1.add("What’s your favorite pair or underwear?");
        items1.add("Would you like being passionately hugged right now?");
        items1.add("Have you ever thought about kissing me?");
        items1.add("Using three words, how would you describe me?");
        items1.add("What is your favorite thing about my body?");
        items1.add("Have you ever peeped in on me changing?");
        items1.add("How many people have you slept with?");
        items1.add("Do you have any secret fantasies?");
        items1.add("What are some dreams you’ve had about me?");
        items1.add("What underwear do you think I’m wearing right now?");
        items1.add("Could you please lend a hand?");
        items1.add("What is your favorite position?");
        items1.add("Would you let me kiss you?");
        items1.add("Where do you like to be kissed the most?");
        items1.add("Would you rather possess good looks or intelligence?");
        items1.add("Do you enjoy talking dirty or naughty?");
        items1.add("Do you think about me when I’m away?");
        items1.add("What is the most exotic dream you’ve ever had?");
        items1.add("What’s the most exotic dream you’ve had about me?");
        // Same text as the first entry; ArrayList keeps duplicates, so it appears again as row 34
        // (index 33).
        items1.add("What was your first impression of me?");
        items1.add("Using three words, how do you feel about me?");
        items1.add("If you were to give me a pet name, what would it be?");
        items1.add("What are you doing later?");
        items1.add("When did you first realize you liked me?");
        items1.add("What is your favorite thing about when we’re together?");
        items1.add("Have you been working out?");
        items1.add("Can you tell me some reasons why I like you?");
        items1.add("What do you expect most out of a relationship?");
        items1.add("What would you do if I kissed you right now?");
        items1.add("Who should make the first move in a relationship?");
        items1.add("Would you ever go skinny dipping?");
        items1.add("Would you like to go on a date with me?");
        items1.add("Do you see me in your future?");
        items1.add("How did you get so beautiful?");
        items1.add("What is your guilty pleasure?");
        items1.add("Have you ever flirted with a stranger online?");
        items1.add("What is your favorite thing about me?");
        items1.add("Hot showers or bubble baths?");
        items1.add("Do you invite someone in on the first date?");
        items1.add("Would you invite me in?");
        items1.add("Where do you like to be touched?");
        items1.add("Do you like your hair pulled?");
        items1.add("What is one outfit you’d like to see me in?");
        items1.add("Have you ever done it in a public place?");
        items1.add("Do you want to do it in a public place?");
        items1.add("How do you want me?");
        items1.add("Would you flash me?");
        items1.add("Are you wearing any underclothes right now?");
        items1.add("Am I your type of guy?");
        items1.add("Why are you still single?");
        items1.add("If you could fantasize about one celebrity, who would it be?");
        items1.add("How many guys have you dated so far?");
        items1.add("How big is it?");
        items1.add("Have you ever sent someone a naughty picture?");
        items1.add("Would you ever send me a naughty picture?");
        items1.add("Do you miss me right now?");
        items1.add("What would you want to do if I was at your house right now?");
        items1.add("Is there anything you’re too nervous to tell me in person?");
        items1.add("How do you feel about me?");
        items1.add("Would you like to know how I feel about you?");
        items1.add("Want to go out later?");
        items1.add("Want to come over later?");
        items1.add("My place or yours?");
        items1.add("Want to exchange pics?");
        items1.add("What are you wearing right now?");
        items1.add("Can you come over to cuddle?");
        items1.add("What do you wear while going to bed?");
        items1.add("Are you thinking about me?");
        items1.add("What are you thinking about right now?");
        items1.add("What do you daydream about?");
        items1.add("What do you dream about?");
        items1.add("Am I going to get lucky later?");
        items1.add("Have you ever lip-kissed in public?");
        items1.add("What turns you on the most in a guy?");
        items1.add("What’s your favorite part of a man’s body?");
        items1.add("What’s your favorite part of your own body?");
        items1.add("What’s the dirtiest dream you’ve ever had?");
        items1.add("If I was at your window right now, would you invite me in?");
        items1.add("If you could kiss me goodnight every night, would you?");
        items1.add("We have 20 minutes to spend together, what do we do?");
        items1.add("You feel my hand going down your back, how do you react?");
        items1.add("Do you want to see me without my shirt on?");
        items1.add("If we could be together anywhere right now, where would it be?");
        items1.add("What could I bring you that would make you especially grateful?");
        items1.add("What would you want me to do to you right now if we were together?");
        items1.add("What is the longest you’ve ever given head for?");
        items1.add("What’s one thing that’s made you feel unexpectedly good in bed?");
        items1.add("What’s your favorite method for getting yourself off?");
        items1.add("Have you ever had a naughty dream about a close friend or family member?");
        items1.add("Have you ever propositioned a total stranger?");
        items1.add("Have you ever watched another couple get it on without them knowing?");
        items1.add("If I could take you on a date anywhere, where would you want to go?");
        items1.add("If I was a motorcycle, would you want to ride on the front or on the back?");
        items1.add("What kinds of wild adventures would you like to take me on?");
        items1.add("If we’re out shopping for clothes, would you sneak into a fitting room with me?");
        items1.add("Would it drive you wild if I whispered naughty things into your ear?");
        items1.add("I’m in the shower, do you join in or get me when I get out?");
        items1.add("What would you consider the most embarrassing experience you ever had?");
        items1.add("Do you prefer being in control, or being controlled?");
        items1.add("What is one word that describes how you’re feeling right now?");
        items1.add("If you come home stressed, what can I do to help you unwind?");
        items1.add("If I asked you to make a bedroom bucket list for me to fulfill, would you?");
        items1.add("Which one of the guys here do you think has the biggest package?");
        items1.add("When was the last time you touched yourself, and where were you?");
        items1.add("What was your age when you shared your first French kiss? Was it any good?");
        items1.add("If we got really drunk, do you think we would end up doing something really funny?");
        items1.add("What’s your opinion about your kissing abilities?");
        items1.add("What is the biggest turn on for you?");
        items1.add("Do you think love making should be anywhere, not just in a bed?");
        items1.add("Is there any moves that you’ve never tried but always wanted to?");
        items1.add("Do you like to mess around with extreme temperatures in bed, like ice or wax?");
        items1.add("What kind of props do you like to use in the bedroom?");
        items1.add("Where is the most adventurous place you have done it?");
        items1.add("What are three places you’d do it outside of a home?");
        items1.add("What do you like most about the opposite gender (physically)?");
        items1.add("If you are in a situation where you are very dirty, extremely tired and very hungry, would you eat, take a nap or take a shower first?");
        items1.add("If you get the chance to take off only one part of the attire I am currently wearing, which part would you take off? Why?");
        // Last of the 132 entries added here, shown as row 132 and matching the count getCount
        // reports.
        items1.add("Name the kinkiest request you have ever got from your partner? Did you oblige?");



        // The adapter gets the activity as its context and keeps a reference to the list itself,
        // so rows show whatever the list holds when they are drawn.
        listView.setAdapter(new QuestionAdapter(getActivity(), items1));


        // The effect is applied on a fresh start and when state is being restored. The fallback 9
        // matches the field's default, so a bundle without the key gives the same effect.
        if (savedInstanceState != null) {
            // Only the saved value, when present, replaces the field's default before the effect
            // is applied below.
            transitionEffect = savedInstanceState.getInt("transition_effect", 9);
        }
        // Runs on every view creation, because the newly inflated JazzyListView starts without the
        // stored effect.
        applyTransitionEffect(transitionEffect);
        return rootView;
    }

    /**
     * Non-static inner class, so each instance is tied to the QuestionListFragment that created
     * it.
     */
    public class QuestionAdapter extends BaseAdapter {
        // Owning fragment, read by the row click listeners
        final QuestionListFragment fragment = QuestionListFragment.this;
        /**
         * Shared with the fragment's ArrayList; its size sets the row count and its index order
         * sets the row text.
         */
        ArrayList<String> items;
        /**
         * Used only to get the layout inflater when rows are built.
         */
        Context context;


        /**
         * The list is stored as given, not copied, and is expected to be non-null since getCount
         * and getView call it directly.
         */
        public QuestionAdapter(Context context, ArrayList<String> items) {
            super();
            this.context = context;

            this.items = items;
        }

        @Override
        public int getCount() {
            // With the list built in onCreateView this is 132; an empty list would give a list
            // view with no rows.
            return items.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns null for every position, so code using this adapter must read strings from
            // items by position instead of through getItem.
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            // Uses the position itself as the id, so ids run from 0 to getCount() minus 1 and
            // match the list index.
            return arg0;
        }

        /**
         * Inflates a new row on each call instead of reusing arg1, so every row visible on screen
         * gets its own view and its own pair of listeners.
         */
        @Override
        public View getView(final int position, View arg1, ViewGroup arg2) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with no parent means the row layout's own root layout parameters are not
            // applied from a parent here; the list view lays the row out when it is added.
            View rowView = inflater.inflate(R.layout.allcontect, null);
            ImageView copy = rowView.findViewById(R.id.imgcopy);
            ImageView share = rowView.findViewById(R.id.imgshare);
            TextView txtTips = rowView.findViewById(R.id.tips);
            // Shows the one-based number before the text, for example position 0 gives "1->  What
            // was your first impression of me?".
            txtTips.setText((position + 1) + "->  " + items.get(position));
            // Both listeners get this adapter and the final position, so a click on either icon
            // refers to the same list entry as the text on its row.
            share.setOnClickListener(new ShareClickListener(this, position));
            copy.setOnClickListener(new AnswerCopyListener(this, position));

            // Returned without caching; the list view asks for the row again as it scrolls back
            // into view.
            return rowView;


        }

    }
}
