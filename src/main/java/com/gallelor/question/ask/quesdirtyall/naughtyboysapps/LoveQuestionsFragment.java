/*
 * Builds a hard-coded list of question strings each time the fragment's view is created and hands
 * it to a QuestionAdapter, which draws each string as a numbered row with copy and share icons.
 * The list is a JazzyListView whose transition effect comes from the saved state bundle when there
 * is one, and otherwise from the field's starting value. The adapter is an inner class, so its
 * click handlers call the enclosing fragment's getActivity and startActivity. They need the
 * fragment to be attached when a click arrives.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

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
 * Shows a fixed, numbered list of questions, each row with copy and share buttons.
 */
public class LoveQuestionsFragment extends Fragment {

    int selectedIndex = 0;

    // Default transition effect of the list
    private int transitionEffect = 9;
    /**
     * Assigned in onCreateView, and applyTransitionEffect dereferences it, so that method may only
     * be called once the view has been created.
     */
    JazzyListView listView;
    /**
     * Root of the inflated forlistview layout; the list view is looked up inside it and it is what
     * onCreateView returns.
     */
    View rootView;


    /**
     * Stores the effect in the field as well as passing it to the list, so the field matches what
     * the list was last given through this method.
     */
    private void applyTransitionEffect(int effect) {
        transitionEffect = effect;
        listView.setTransitionEffect(transitionEffect);
    }

    /**
     * Inflates the layout, fills the question list and attaches the adapter, and only then applies
     * the transition effect, which by that point has been read back from savedInstanceState.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.forlistview, container, false);

        // Changes the hosting activity's title every time this view is created, not only on the
        // first creation.
        getActivity().setTitle("Love Questions");

        listView = rootView.findViewById(R.id.listView);

        // Insertion order is display order. The adapter numbers rows by index, so adding, removing
        // or reordering an entry here renumbers every row after it.
        final ArrayList<String> mStrings = new ArrayList<>();

        mStrings.add("How do you know when you love someone?");
        mStrings.add("How did you know you loved me?");

        mStrings.add("Is romantic love the most important love of all?");
        mStrings.add("Do you think once you love someone, you will ALWAYS love them? Or do you think love can fade away with time?");
        mStrings.add("What’s the first thing you notice about someone when you fall for them?");
        mStrings.add("What’s one thing about love that scares you?");
        mStrings.add("Do you believe in love at first sight?");
        mStrings.add("Was it love at first sight with me?");
        mStrings.add("What’s your favorite way to show affection?");
        mStrings.add("What’s your favorite way to receive affection?");
        mStrings.add("Would you rather be loved or love?");
        mStrings.add("What does beauty mean to you?");
        mStrings.add("Which do you agree with? Love should always feel comfortable, or love should always feel new and exciting?");
        mStrings.add("What do you think makes people fall out of love?");
        mStrings.add("What makes you fall out of love?");
        mStrings.add("Do you believe people can change if they love someone?");
        mStrings.add("Do you think knowing whether or not it’s love depends on how long you’ve known the person?");
        mStrings.add("How long do you think it takes before you know you love someone?");
        mStrings.add("Would you still be able to love someone after they’ve been unfaithful?");
        mStrings.add("What constitutes cheating/unfaithfulness for you?");
        mStrings.add("What’s worse an emotional affair or a physical one?");
        mStrings.add("If you love someone, is unfaithfulness/cheating something that can be forgiven?");
        mStrings.add("When it comes to cheating, forgive and forget, forgive but don’t forget, or don’t forgive at all?");
        mStrings.add("Do you believe love changes you?");
        mStrings.add("Do you think people should change themselves to find love?");
        mStrings.add("What do you think is the most important factor of keeping love alive in a relationship?");
        mStrings.add("Would you rather have EXTRAORDINARY love that doesn’t last forever, or ordinary love that does?");
        mStrings.add("Is forever something you think about with me?");
        mStrings.add("Do you think the way your family loves has affected the way you love?");
        mStrings.add("Who is one couple you know that you admire in terms of love?");
        mStrings.add("Do you believe you can be friends with someone you loved in the past?");
        mStrings.add("What do you think is the most important part of a romantic relationship?");
        mStrings.add("What makes a relationship healthy?");
        mStrings.add("What’s more important physical connection, or emotional?");
        mStrings.add("Which makes you fall in love with someone more, physical attraction or a non-physical connection?");
        mStrings.add("Have you ever loved someone who you hoped would change for you?");
        mStrings.add("Have you ever changed yourself to make someone love you?");
        mStrings.add("If you had a child what’s the first thing you would teach them about love?");
        // Text that is already in the list is added again, and each copy gets its own row and its
        // own number.
        mStrings.add("What’s one thing about love that scares you?");
        mStrings.add("Do you believe vulnerability is a good thing when it comes to love?");
        mStrings.add("What is the most vulnerable way you let someone into your life?");
        mStrings.add("Define love in 5 words.");
        mStrings.add("What’s the craziest thing you’d do for love?");



        // This entry continues the same list with no separator, so its row number is one more than
        // the entry just above it.
        mStrings.add("What is the most embarrassing that happened to you in primary school?");
        mStrings.add("What would you grab if your house was on fire?");
        mStrings.add("What is your destination for the trip of your dreams?");
        mStrings.add("For how long did your last relationship last and what was the reason for your breakup? What aspect of his personality was most likable/ unlikable for you?");
        mStrings.add("Have you ever betrayed anyone in relationships? What were the reasons?");
        mStrings.add("What do you think is the wastage of money? How important is money in your life?");
        mStrings.add("Love, What is It?");
        mStrings.add("How can we be sure that we really love someone?");
        mStrings.add("What about fights... and conflicts?");
        mStrings.add("Can we still love each other when we are ninety?");
        mStrings.add("What is the first thing you noticed about me?");
        mStrings.add("What role does physical attraction play in whether or not you pursue a relationship?");
        mStrings.add("What type of scent do you like on a woman?");
        mStrings.add("How do you describe me to other people?");
        mStrings.add("How do you think I should describe you to other people?");
        mStrings.add("What could I do for you that I don't do now?");
        mStrings.add("What is the first thing you think when you see me?");
        mStrings.add("What qualities make me special to you?");
        mStrings.add("If you could have three wishes from me, what would they be?");
        mStrings.add("What goals do you have for us?");
        mStrings.add("What was the first thing you thought when you met me?");
        mStrings.add("What did you think about me when you first saw me?");
        mStrings.add("Do I make you happy?");
        mStrings.add("Which song comes to your mind and heart, while you think of me?");
        mStrings.add("When exactly did you fall in love with me?");
        mStrings.add("What are the things that remind you of me?");
        mStrings.add("What are your feelings about our first kiss?");
        mStrings.add("What would you like me to call you?");
        mStrings.add("Who would be your dream date?");
        mStrings.add("Where would you like to go for your honeymoon?");
        mStrings.add("How can I make you feel more special?");
        mStrings.add("What is it I have to do to keep you in my life forever?");
        mStrings.add("Which is the one flaw in me that you hate the most and want me to correct?");
        mStrings.add("What are your romantic fantasies?");
        mStrings.add("What kind of lingerie do you like?");
        mStrings.add("Describe your idea of a perfect night together.");
        mStrings.add("If you have to be in a long distance relationship, are you willing to fight it out?");
        mStrings.add("How many kids would you like to have?");
        mStrings.add("By what time would you want me to be back from work?");
        mStrings.add("Do you believe that I am your soulmate?");
        mStrings.add("How do you want the wedding to be?");
        mStrings.add("Did you take anyone's help to figure out how to ask me out on a date? (if she has asked you out)");
        mStrings.add("If I don't express it to you, how do you know that I want to make love?");
        mStrings.add("What is your idea of being happily married?");
        mStrings.add("What is intimacy for you?");
        mStrings.add("According to you, what makes for a perfect man?");
        mStrings.add("If I were to have had a past relationship, would that bother you? Why?");
        mStrings.add("If you had a chance to mend an ex relationship, or to change its course, would you take it?");
        mStrings.add("What is your saddest memory?");
        mStrings.add("What is the most important thing taught to you by your family?");
        mStrings.add("What is your biggest fear?");
        mStrings.add("What turns you off the most?");
        mStrings.add("When you pray, whom do you pray for?");
        mStrings.add("How many kids would you like to have?");
        mStrings.add("What does a good relationship look like?");
        mStrings.add("What was the most frightening moment of your life?");
        mStrings.add("Have you ever been cheated? If yes, how?");
        mStrings.add("Have you ever taken any antidepressants or anxiety medication?");
        mStrings.add("Do you think of me as the only one you could tell anything and everything to?");
        mStrings.add("Which is the song that makes you cry?");
        mStrings.add("Do you give out second chances too easily?");
        mStrings.add("How would you feel if I told you I still have feelings for my ex?");
        mStrings.add("Do you regret any of your decisions? What are they?");
        mStrings.add("Which advise do you think was the best that you have received?");
        mStrings.add("Do you have a picture about the dream home in your mind?");
        mStrings.add("Who would be that one celebrity you'd want to switch life with?");
        mStrings.add("Would you want to spend your New Year's eve partying with friends in a disc, or a romantic dinner with me?");
        mStrings.add("Which is that one thing you're immensely passionate about?");
        mStrings.add("Do you think we could dwell into a 'live-in' relationship?");
        mStrings.add("Do you believe in God?");
        mStrings.add("Do you prefer an exotic meal in five-star hotels or a supremely delicious fruit-cake from a bakery nearby?");
        mStrings.add("What are the 3 things that make you go weak in your knees?");
        mStrings.add("Do you like to dance? Can you teach me some dancing skills?");
        mStrings.add("What is your favorite TV show?");
        mStrings.add("How were your school days? Is there any particular funny incident that you remember vividly?");
        mStrings.add("What do you like to do in your leisure time?");
        mStrings.add("What are the languages in which you can speak fluently?");
        mStrings.add("What is your favorite sport?");
        mStrings.add("Is there a thing you'd want to keep doing for the rest of your life?");
        mStrings.add("Are you Team Edward or Team Jacob? (Dude, this is the funniest question you could ask your Twilight-freak girlfriend!!!)");
        mStrings.add("What are you excessively obsessive-compulsive about?");
        mStrings.add("What can totally impress you?");
        mStrings.add("If your life was a book, what would you name it?");
        mStrings.add("Where do you see yourself 10 years from now?");
        mStrings.add("Who is your inspiration for life?");
        mStrings.add("If there is one thing that makes you smile instantly, what is it?");
        mStrings.add("Are you addicted to Facebook?");
        mStrings.add("Do you like chick flicks or action flicks?");
        mStrings.add("What do you like about yourself the most?");
        mStrings.add("Which is your dream car?");
        mStrings.add("What kind of music do you like the most?");
        mStrings.add("Are you scared of dark?");
        mStrings.add("What is your idea of a perfect evening?");



        // The adapter stores this same list object rather than a copy, so it reads whatever
        // mStrings holds. Nothing here notifies the adapter of changes.
        listView.setAdapter(new QuestionAdapter(getActivity(), mStrings));
        // A recreated fragment reapplies its saved effect, a new one the field's 9. The key must
        // match the one used when saving, and 9 is the fallback when it is absent.
        if (savedInstanceState != null) {
            transitionEffect = savedInstanceState.getInt("transition_effect",
                    9);
        }
        // Runs after the adapter is set and after any saved value has replaced the default, so the
        // list receives the effect that will actually be used.
        applyTransitionEffect(transitionEffect);



        // Returned to the fragment manager, which attaches it to the container.
        return rootView;
    }


    /**
     * Inner, non-static adapter. It uses the enclosing fragment's getActivity and startActivity in
     * its click handlers, so it keeps a reference to that fragment for as long as the list holds
     * it.
     */
    public class QuestionAdapter extends BaseAdapter {

        /**
         * Used only to look up the layout inflater in getView. It is the activity passed in from
         * onCreateView.
         */
        final Context context;
        /**
         * Source of the row text. getCount and getView both read it, so its size sets the range of
         * positions the list will ask for.
         */
        final  ArrayList<String> questions;

        public QuestionAdapter(Context context, ArrayList<String> questions) {
            this.context = context;
            this.questions = questions;
        }

        /**
         * One row per stored string. An empty list gives an empty list view.
         */
        @Override
        public int getCount() {
            return questions.size();
        }

        /**
         * Returns no item object. getView reads the questions list directly instead of going
         * through this method.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        /**
         * Each id equals its position, so an id refers to the same text only while the list keeps
         * its order.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Builds the row for position i. It inflates allcontect, sets the numbered text, and wires
         * the copy and share icons to the string at that position.
         */
        @Override
        public View getView(int i, View view, ViewGroup parent) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new row is inflated on every call, and the view passed in for reuse is ignored.
            View row = inflater.inflate(R.layout.allcontect, null);

            ImageView copy = row.findViewById(R.id.imgcopy);
            ImageView share = row.findViewById(R.id.imgshare);


            TextView questionText = row.findViewById(R.id.tips);

            // Puts a 1-based number before the text. Position 0 renders as "1->  How do you know
            // when you love someone?".
            questionText.setText((i + 1) + "->  " + questions.get(i));

            // The lambda captures i, so each share icon always sends the string for its own row.
            share.setOnClickListener(v -> {
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                // Only the question text plus a trailing newline is shared. The row number is left
                // out.
                shareintent.putExtra(Intent.EXTRA_TEXT, questions.get(i) + "\n");
                // The chooser lets the user pick a target app on each share. startActivity here
                // belongs to the fragment, which must be attached.
                startActivity(Intent.createChooser(shareintent, "Send Via"));

            });

            // Copies the bare question text, without the number prefix, through the legacy
            // ClipboardManager.setText.
            copy.setOnClickListener(v -> {
                ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(questions.get(i));
                // Confirms the copy with a short toast on the fragment's activity.
                Toast.makeText(getActivity(),"Copied To Clipboard !",Toast.LENGTH_SHORT).show();
            });




            // A fully wired row is returned each time. No view holder or other per-row state is
            // kept anywhere else.
            return row;



        }


    }

}
