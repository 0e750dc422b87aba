/*
 * Shows a fixed list of flirty questions in an animated list, with each row numbered and carrying
 * copy and share buttons. onCreateView inflates the layout and opens the "FAVORITEMESSAGES"
 * preferences. It then builds the question list in a set order and passes it to the inner
 * QuestionAdapter, and finally restores and applies the list's transition effect from the
 * saved-state bundle. The adapter builds one row per question and gives each row's copy and share
 * listeners the adapter and the row position, so a click can find its question through the
 * adapter's list.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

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

public class FlirtyQuestionsFragment extends Fragment {
    /**
     * Assigned in onCreateView from the inflated layout. It stays null until then, so
     * applyTransitionEffect can only run after that lookup.
     */
    JazzyListView listView;
    SharedPreferences.Editor editor;
    int lastPosition = 0;
    SharedPreferences preferences;
    View rootView;
    /**
     * The starting effect, and also the fallback when the saved bundle has no "transition_effect"
     * entry. The value is passed unchanged to the list view.
     */
    private int transitionEffect = 9;

    /**
     * Stores the effect first and then pushes it to the list, so the field always matches what the
     * list was last given. It dereferences listView, so calling it before onCreateView finds the
     * list throws a NullPointerException.
     */
    private void applyTransitionEffect(int i) {
        this.transitionEffect = i;
        this.listView.setTransitionEffect(this.transitionEffect);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing the parent with attachToRoot false lets the layout's root take its layout params
        // from the container. The fragment itself attaches the returned view.
        rootView = layoutInflater.inflate(R.layout.forlistview, viewGroup, false);
        // One editor is created per view creation and kept in a field; nothing in this class
        // writes through it.
        this.preferences = getActivity().getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        // The editor comes from the preferences opened on the line above, so the preferences must
        // be fetched first.
        editor = this.preferences.edit();
        // The title is set again each time the view is recreated, so returning to this fragment
        // puts its title back on the activity.
        this.getActivity().setTitle("Flirty Questions");
        // This must run before applyTransitionEffect is called at the end of this method, which
        // needs a non-null list.
        listView = this.rootView.findViewById(R.id.listView);
        // Insertion order fixes each question's number and the position handed to the row
        // listeners. Adding or removing an entry shifts every later number by one.
        ArrayList<String> list4 = new ArrayList<>();
        // Curly apostrophes and quotes are written as Unicode escapes, while some entries use
        // plain ASCII apostrophes. Both display as written, so the two forms are mixed across
        // entries.
        list4.add("What\u2019s your idea of an ideal man?");
        list4.add("Who is your favorite actor, and why?");
        list4.add("Where do you like to be kissed the most?");
        list4.add("What turns you on the most in a guy?");
        list4.add("Do you like romantic gestures? If yes, then what kind of gestures do you like the most?");
        list4.add("If you don\u2019t like romantic gestures, what would you want your guy to do for you instead?");
        list4.add("How would you react if I kissed you, right here and right now?");
        list4.add("What do you think is my best physical feature, and why?");
        list4.add("What is the perfect night with the guy of your dreams like and why?");
        list4.add("What are your plans for tomorrow night?");
        list4.add("You\u2019re so perfect, so exactly how are you still single?");
        list4.add("How would you react if I told you that I like you?");
        list4.add("How long have you ever stayed without a shower? What did you smell like within that period?");
        list4.add("Do you see our relationship leading to marriage?");
        list4.add("What do you find most attractive about me?");
        list4.add("Did you ever kiss someone you shouldn't have even thought of kissing?");
        list4.add("Is it OK if I kiss you?");
        list4.add("Does size matter to you that much?");
        list4.add("Have you ever given in for a one night stand while in a serious relationship?");
        list4.add("Have you ever used toys?");
        list4.add("What\u2019s the most daring place you\u2019ve done it in public?");
        list4.add("What is your perfect dream date?");
        list4.add("Have you ever cheated on a boyfriend or girlfriend because you just couldn\u2019t help yourself?");
        list4.add("How did you get so attractive?");
        list4.add("Do you prefer cuddling or making out?");
        list4.add("I love dancing. What about you? Would you join at the dance class, I need a partner?");
        list4.add("Don't you think I'm sweet?");
        list4.add("If you could have one girl in the world, who would it be?");
        list4.add("What would you do if I kissed you?");
        list4.add("Do you like me as a friend or something more?");
        list4.add("My bed is broken. Can I go sleep on yours?");
        list4.add("Do you want to see me without my shirt on?");
        list4.add("You feel my hand going down your back, how do you react?");
        list4.add("If I was at your window right now, would you invite me in?");
        list4.add("What is the naughtiest moment in your school days that you can remember?");
        list4.add("I\u2019d buy you a drink, but I\u2019d be jealous of the straw!.");
        list4.add("Am I going to get lucky later?");
        list4.add("Is it hot in here, or is it just you?");
        list4.add("What are you doing next week?");
        list4.add("Is there any funny story about you that you haven\u2019t told anyone?");
        list4.add("My place or yours?");
        list4.add("If we could travel anywhere right now, together, where would you choose for us to go?");
        list4.add("Do you think that everybody has a soulmate?");
        list4.add("Want to go out later?");
        list4.add("Tell me about three funniest people you know in your life?");
        list4.add("What do you think is the number one blunder men make when flirting with or hitting on women?");
        list4.add("What would you want to do if I was at your house right now?");
        list4.add("Are you as hot as Wonder Woman or Cat Woman?");
        list4.add("What first attracted you to me?");
        list4.add("What do you think is one thing all men should do when dating?");
        list4.add("We have 20 minutes to spend together, what do we do?");
        list4.add("Do you think I\u2019m the cute type or the hot type?");
        list4.add("What would you want me to do to you right now if we were together?");
        list4.add("Which thing about me would turn you on?");
        list4.add("How far can you go on our 3rd date?");
        list4.add("Would you ever have a one night stand?");
        list4.add("If you took me to your favorite restaurant, which one would it be and what will you order?");
        list4.add("What is one word that describes how you\u2019re feeling right now?");
        list4.add("Ever been intimate with anyone in a public place?");
        list4.add("Would you pick up the game Twister while you\u2019re out? And a bottle of baby oil?");
        list4.add("Would you ever send me a naughty picture?\u201d");
        list4.add("Have I told you how pretty/beautiful you look today?");
        list4.add("What tricks do you use to turn a guy on?");
        list4.add("Who should make the first move in a relationship?");
        list4.add("Can I call you later?");
        list4.add("Are you a troublemaker?");
        list4.add("How did you get so beautiful?");
        list4.add("What do you like to do to relax?");
        list4.add("If a guy wants to come over to your place and make out with you right now, would you like that?");
        list4.add("Do you have any secret tattoo? Will you show it to me?");
        list4.add("Do you invite someone in on the first date?");
        list4.add("If we were stuck in a room for one day together, what do you think we\u2019d do?");
        list4.add("Where\u2019s your favorite place to get a butterfly kiss?");
        list4.add("Hot showers or bubble baths?");
        list4.add("Do you like to give massages or receive massages?");
        list4.add("Which three things I would never imagine about you just by your appearance?");
        list4.add("If I could take you on a date anywhere, where would you want to go?");
        list4.add("What was the first thing that came to your mind when you saw me? Why?");
        list4.add("When did you first fall in love? How did it feel?");
        list4.add("If you could change one thing about yourself, what would it be?");
        list4.add("What\u2019s your favorite place to get a butterfly kiss?");
        list4.add("What\u2019s your opinion of love at first sight?");
        list4.add("Is it just me, or have you been working out? You definitely look slimmer than the last time I saw you.");
        list4.add("What was your first kiss like?");
        list4.add("Would you like it if your guy gave you body massages from time to time?");
        list4.add("Did you do something different with your hair or clothes? Well, whatever it is, it worked. You look great!");
        list4.add("What are the biggest turn-ons and turn-offs in guys?");
        list4.add("Is there something crazy that you\u2019ve ever dreamt of doing, but never got the chance to do it?");
        list4.add("If a genie appears right here out of nowhere, who decides to grant you one wish when it comes to your love life, what would you ask and why?");
        list4.add("If there\u2019s one thing you could change about yourself, what would it be and why?");
        list4.add("What, according to you, should a perfect date be like?");
        list4.add("Do you think men treat you differently when you dress in different clothes?");
        list4.add("If we had only 24 hours to live, would you let me kiss you passionately like there\u2019s no tomorrow?");
        list4.add("Which 3 things are the most important in a relationship for you?");
        list4.add("If you had 24 hours left to live, what\u2019s the one thing you\u2019d do that you wouldn\u2019t dare do today?");
        list4.add("What type of flirting do you prefer \u2013 via texts or face to face?");
        list4.add("What do you wear when you go to sleep at night? Or\u2026. do you even wear anything?");
        list4.add("Do you like it when a guy you like addresses you with a pet name? If you like it, then do you mind if I give you your very own nickname?");
        list4.add("What do you think is your best physical feature, and why?");
        list4.add("What can a guy do to always make you feel loved and wanted by him? This is one of the best flirty questions to ask a girl,which also helps you understand her better.");
        list4.add("Are you always this interested, or is this level of interest just with cute guys like me?");
        list4.add("What was the most mind blowing date you\u2019ve ever had? What was so special about that date?");
        list4.add("When you return home after a long day at work, how would you want to relax? Would you want your partner to bring you a glass of wine which you can drink with your head on his shoulder? Or would you prefer to be left alone so that you can have some me time?");
        // The adapter keeps a reference to this same list rather than a copy, so getCount and
        // getView read the list as it stands when they are called. The activity serves as the
        // context the adapter uses to get an inflater.
        this.listView.setAdapter(new QuestionAdapter(getActivity(), list4));

        // Restore the list's transition effect from saved state
        if (bundle != null) {
            // A bundle is present only when the fragment is being recreated. If it holds 3 under
            // "transition_effect", the effect becomes 3. If the key is missing, the default is 9.
            // With no bundle at all, the field keeps its initial 9.
            this.transitionEffect = bundle.getInt("transition_effect", 9);
        }
        // This runs on every view creation, not only after a restore, because a newly inflated
        // list has not been given an effect yet.
        applyTransitionEffect(transitionEffect);
        return this.rootView;
    }

    /**
     * Turns the question strings into list rows. Rows are identified purely by position, so the
     * list's order decides both the number shown and the index handed to the click listeners.
     */
    public class QuestionAdapter extends BaseAdapter {
        // Owning fragment, read by the row click listeners
        final FlirtyQuestionsFragment fragment = FlirtyQuestionsFragment.this;
        /**
         * This is the context supplied by the fragment. getView asks it for the layout inflater
         * service.
         */
        Context context;
        /**
         * This is the list passed to the constructor, held by reference. Its size and order set
         * the row count and numbering.
         */
        ArrayList<String> questions;

        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id. Ids therefore follow list order: if entries are
            // inserted or removed, every later row's id shifts along with its number.
            return i;
        }

        public QuestionAdapter(Context context, ArrayList<String> questions) {
            this.context = context;
            this.questions = questions;
        }

        public int getCount() {
            // The list fills the list view with 103 entries, giving row numbers 1 to 103.
            return this.questions.size();
        }

        /**
         * Each call inflates a fresh row from the allcontect layout, looks up its copy and share
         * images, sets its text, and attaches new listeners. The row returned for position i is
         * therefore fully bound to that position.
         */
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflating with a null parent means the row layout's root layout_ params are not
            // applied.
            View row = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.allcontect, null);
            final ImageView copy = row.findViewById(R.id.imgcopy);
            final ImageView share = row.findViewById(R.id.imgshare);
            ((TextView) row.findViewById(R.id.tips)).setText((i + 1) + "->  " + this.questions.get(i));
            // The share listener gets the adapter and the position, from which the question text
            // is reachable through the adapter's questions list.
            share.setOnClickListener(new ShareClickListener(this, i));
            // The copy listener is built the same way as the share listener, with the adapter and
            // the same position, so both buttons on a row refer to the same question.
            copy.setOnClickListener(new FlirtyQuestionCopyListener(this, i));
            // The new row is returned for the list to display. The view passed in as the second
            // argument is not returned.
            return row;
        }

    }
}
