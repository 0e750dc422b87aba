/*
 * Builds a screen that lists a fixed set of question strings in a JazzyListView, numbering each
 * row and giving it copy and share buttons. onCreateView inflates the layout, opens the
 * preferences and their editor, and fills the list in source order. It then wraps the list in the
 * inner QuestionAdapter and applies the list's transition effect, taking it from the saved bundle
 * when one is given. QuestionAdapter builds one row per question and gives each row's buttons
 * listeners that hold the adapter and the row index. Those listeners read the question text and
 * the fragment's activity back through the adapter.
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
 * Lint's WrongConstant check is suppressed for every member of this class, including the inner
 * adapter.
 */
@SuppressLint("WrongConstant")
public class QuestionsFragment extends Fragment {

    /**
     * List view that shows the questions; it is assigned in onCreateView, so applyTransitionEffect
     * must not run before that point.
     */
    JazzyListView listView;

    /**
     * Editor obtained from prefs in onCreateView; writes made through it reach the
     * FAVORITEMESSAGES file only after apply or commit.
     */
    SharedPreferences.Editor editor;

    /**
     * Private preferences file named FAVORITEMESSAGES, opened again each time the view is created.
     */
    SharedPreferences prefs;

    /**
     * Root of the inflated forlistview layout; the list view is looked up in it, and it is
     * returned to the fragment host.
     */
    View rootView;

    int selectedIndex = 0;

    /**
     * Effect code handed to the list view; 9 is the default both here and when a saved bundle
     * lacks the key.
     */
    private int transitionEffect = 9;

    /**
     * Stores the effect before pushing it to the list view, so the field always matches what was
     * last applied; callers need listView to be set already.
     */
    private void applyTransitionEffect(int i) {
        this.transitionEffect = i;
        this.listView.setTransitionEffect(this.transitionEffect);
    }

    /**
     * Runs on every view creation, so the question list and its adapter are rebuilt each time; the
     * bundle is used only to restore the transition effect.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself; the container is still passed so the layout's root parameters are resolved
        // against it.
        this.rootView = layoutInflater.inflate(R.layout.forlistview, viewGroup, false);
        // MODE_PRIVATE restricts the file to this app; the fragment must be attached here, since
        // the result of getActivity is dereferenced.
        this.prefs = this.getActivity().getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        // Sets the title of the host activity, not of any view inside this fragment.
        this.getActivity().setTitle("questions for BF");
        // Generic findViewById infers the JazzyListView type from the field, so no cast is
        // written.
        this.listView = this.rootView.findViewById(R.id.listView);
        // The order of the adds is the display order: the first question added appears as row 1,
        // because getView prints the index plus one.
        ArrayList<String> questions = new ArrayList<>();
        questions.add("Have you ever had a friend with benefits?");
        questions.add("Have you ever hooked up with a friend?");
        questions.add("Have you ever hooked up with a coworker?");
        questions.add("Have you ever hooked up with your teacher/professor?");
        questions.add("What outfit do you think I would look the sexiest in?");
        questions.add("Have you ever gone all the way on the first date?");
        questions.add("Have you ever hooked up with someone who was already taken?");
        questions.add("Have you ever been in an open relationship?");
        questions.add("Would you ever do it during my time of the month?");
        questions.add("Do you check me out when I walk away from you?");
        questions.add("Do you want to cuddle with me?");
        questions.add("Have you ever gone down on someone?");
        questions.add("Have you ever hooked up with the same gender?");
        questions.add("Do you like to do it with clothes on or off?");
        questions.add("Have you ever done it standing up?");
        questions.add("Do you enjoy talking dirty or naughty?");
        questions.add("Have you ever slept with a friend's mom or sister and they did not know?");
        questions.add("Your favorite body part on a woman is?");
        questions.add("What is the dirtiest, most vile fantasy you've ever had?");
        questions.add("If you could fantasize about one celebrity, who would it be?");
        questions.add("What kind of outfit would you like to see me in?");
        questions.add("What are you wearing right now? The less clothes, the better.");
        questions.add("What would you do if I put my hands under your shirt?");
        questions.add("Would you like me to give you a massage?");
        questions.add("What is your favorite part of my body?");
        questions.add("What is your biggest fantasy?");
        questions.add("Do you like the lights on or off?");
        questions.add("What do you want to do to me right now?");
        questions.add("What would you ask me to do for you?");
        questions.add("Have you ever used lubricant?");
        questions.add("Do you want me to talk dirty?");
        questions.add("Do you like it when I am naughty with you?");
        questions.add("What was the last dirty dream you had?");
        questions.add("Have you ever dreamed about me?");
        questions.add("Do you ever fantasize about me?");
        questions.add("Would you ever do the deed outside?");
        questions.add("Would you ever do it in a car?");
        questions.add("What is your favorite position?");
        questions.add("What part of the body would you want me to get a tattoo on?");
        questions.add("How old were you during your first kiss, and who was the girl you kissed?");
        questions.add("What outfit turns you on the most in a girl?");
        questions.add("Have you ever had a one night stand, and who was the girl you had it with?");
        questions.add("If I were to be in your room right now, what are the things you would have loved to do to me?");
        questions.add("Have you ever given in to the sexual advances of a much older woman, and how old were you at that time?");
        questions.add("What would you consider the most shameful act you have ever been involved in?");
        questions.add("What is your personal idea of what a perfect kiss should look like? Just tell me; you don't have to show me practically.");
        questions.add("What do you think a perfect date should comprise of?");
        questions.add("Besides me, who is your dream girl?");
        questions.add("Where would you go to if you have to take your girlfriend to just one romantic spot in the world?");
        questions.add("What event will you define as the most embarrassing moment of your life so far?");
        questions.add("Which names would you prefer to be called, brainy or sexy, cool or cute?");
        questions.add("If you have the chance to date a female celebrity, who would you choose?");
        questions.add("Do you like checking out a girl's features when she walks away after talking with you?");
        questions.add("What are the physical features you are most attracted to in a girl?");
        questions.add("What would be your immediate reaction be if you lose your trunk while swimming?");
        questions.add("Tell me what your parents look like, are they as good looking as you are?");
        questions.add("What is the weirdest thing you have ever dreamt of doing with a girl?");
        questions.add("When was the last time you dreamt of me?");
        questions.add("If I were to choose between wearing a yoga pant and a short skirt all through my life, which would you prefer I wear?");
        questions.add("What is the naughtiest thing you have ever done in your life, and how old were you when you did it?");
        questions.add("What part of your body would you say is the most sensitive?");
        questions.add("Have you ever been involved in a game of double dating at any point in your life?");
        questions.add("If you could get a once in a lifetime chance to sleep with a single celebrity, who would you want to sleep with?");
        questions.add("Do you feel jealous when you see me discussing with other guys?");
        questions.add("If you catch me making out with another hot girl, will you join us or get angry?");
        questions.add("Have you ever slept with someone, and then woke up wishing you hadn't slept with her?");
        questions.add("If you were asked to choose between a slightly underweight and a slightly overweight me, which would you go for?");
        questions.add("What is your take on public display of affections?");
        questions.add("Have you ever found yourself in a friends-with-benefits situation?");
        questions.add("Have you ever slept with a woman for money?");
        questions.add("What was your age when you shared your first French kiss? Was it any good?");
        questions.add("If we got really drunk, do you think we would end up doing something really funny?");
        questions.add("What’s your opinion about your kissing abilities?");
        questions.add("What is the biggest turn on for you?");
        questions.add("What do you like most about the opposite gender (physically)?");
        questions.add("What do you wear while going to bed?");
        questions.add("If you get the chance to take off only one part of the attire I am currently wearing, which part would you take off? Why?");
        questions.add("Name the kinkiest request you have ever got from your partner? Did you oblige?");
        questions.add("Is there a position that you would like to try, but have not done yet?");
        questions.add("Out of all the things that we do together in the bedroom, what is your favorite thing to do?");
        questions.add("Do you like it when I am in control or do you prefer to take the lead?");
        questions.add("What do you think I should wear to bed?");
        questions.add("Do you think that I am a good kisser?");
        questions.add("Where is the naughtiest place that you have done it?");
        questions.add("What is your favorite place to be touched?");
        questions.add("How do you like to be touched?");
        questions.add("If you could only touch me in one place, where would it be?");
        questions.add("Have you ever had a one night stand?");
        questions.add("What is your biggest turn on?");
        questions.add("What is the best thing that a woman can do to you in bed?");
        questions.add("What would you do if all of my clothes were wet?");
        questions.add("What would you do if we were home alone together?");
        questions.add("What would you like me to say to you while we do it?");
        questions.add("Do you ever watch adult videos?");
        questions.add("Do you ever play with yourself?");
        questions.add("Would you like to watch me play with myself?");
        questions.add("Can I watch you play with yourself?");
        questions.add("What positions have you tried before?");
        questions.add("What positions would you like to try?");
        questions.add("Do you like me on top or bottom?");
        questions.add("Do you prefer to give or receive?");
        questions.add("What do you think is attractive about me?");
        questions.add("What would you like me to do more in bed?");
        questions.add("Do you prefer to do it first thing in the morning or right before bed?");
        questions.add("What do you think about when you touch yourself?");
        questions.add("What is the hottest outfit that you have ever seen on a woman?");
        questions.add("How do you like being touched?");
        questions.add("What is an instant turn on for you?");
        questions.add("What is your riskiest fantasy?");
        questions.add("What is the longest intimate session that you have had?");
        questions.add("If you could only touch me in one place for the rest of the day, where would it be?");
        questions.add("Do you prefer to be rough or romantic and sensual?");
        questions.add("Do you think that you have ever done it so loud that you woke up the neighbors?");
        questions.add("What was your first time like?");
        questions.add("Compared to the other girls that you have been with, what do I do the best?");
        questions.add("Have you ever done it from behind? Did you enjoy it?");
        questions.add("If we both felt frisky in public, what would you do?");
        questions.add("Would you rather watch someone do it or be watched doing it?");
        questions.add("What was your dirtiest fantasy when you were in high school?");
        questions.add("How many people have you slept with?");
        questions.add("Have you ever done it with more than one woman in one day? How about a week?");
        questions.add("Have you ever made love more than once in a day?");
        questions.add("What is the strangest position you have ever tried?");
        // The adapter gets the activity as its context for inflating rows and keeps this same list
        // object, not a copy.
        this.listView.setAdapter(new QuestionAdapter(this.getActivity(), questions));
        // The bundle is non-null only when the fragment is recreated from saved state. Otherwise
        // the field's default effect is applied.
        if (bundle != null) {
            this.transitionEffect = bundle.getInt("transition_effect", 9);
        }
        // Runs on both paths, after the adapter is set, so a restored or default effect always
        // reaches the list view; the field is rewritten with its own value.
        this.applyTransitionEffect(this.transitionEffect);
        // The returned root becomes this fragment's view.
        return this.rootView;
    }

    /**
     * Declared as an inner, non-static class so it can capture the enclosing fragment; the click
     * listeners reach getActivity through its fragment field.
     */
    public class QuestionAdapter extends BaseAdapter {

        // Owning fragment, read by the row click listeners
        final QuestionsFragment fragment = QuestionsFragment.this;

        /**
         * Used only to obtain the layout inflater service when building rows.
         */
        Context context;

        /**
         * Question texts indexed by row position; getView and the copy listener both read from it.
         */
        ArrayList<String> questions;

        public QuestionAdapter(Context context, ArrayList<String> list) {
            this.context = context;
            this.questions = list;
        }

        /**
         * The row count equals the list size, so every question gets a row, and an empty list
         * shows none.
         */
        @Override
        public int getCount() {
            return this.questions.size();
        }

        /**
         * Always returns null, so a ListView caller asking for the item at a position gets null;
         * row code reads questions by index instead.
         */
        @Override
        public Object getItem(int n) {
            return null;
        }

        /**
         * The id is the position itself, so an id keeps pointing at the same question only while
         * the list keeps its order.
         */
        @Override
        public long getItemId(int n) {
            return n;
        }

        /**
         * The view argument is not reused: each call inflates a new row and binds new listeners,
         * so nothing carries over from a previously shown position.
         */
        @Override
        public View getView(final int n, View view, ViewGroup viewGroup) {
            // With a null root, the inflated row's own layout_ attributes are dropped; the
            // ListView supplies layout params when it adds the row.
            View row = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.allcontect, null);
            // Copy and share icons for this row; each is given a listener that holds this adapter
            // and index n.
            ImageView copy = row.findViewById(R.id.imgcopy);
            ImageView share = row.findViewById(R.id.imgshare);
            ((TextView) row.findViewById(R.id.tips)).setText(n + 1 + "->  " + this.questions.get(n));
            share.setOnClickListener(new ShareClickListener(this, n));
            // The index is captured per row, so each copy button copies the question shown in its
            // own row.
            copy.setOnClickListener(new QuestionCopyListener(this, n));
            return row;
        }
    }
}
