/*
 * Builds a screen that shows a fixed, ordered set of question strings in a scrolling list and
 * applies a numeric transition effect to that list. onCreateView inflates the layout, opens a
 * private preferences file, sets the activity title and fills an ArrayList with the questions in
 * display order. It hands that list to the inner QuestionAdapter and then applies the effect,
 * using a saved value when the fragment is being recreated. The adapter draws each row as a
 * numbered question and gives the row's share and copy icons listeners built from the adapter and
 * the row's position. The list must be looked up before the effect is applied, because
 * setTransitionEffect writes straight to it.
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
 * Turns off lint's WrongConstant check for the whole class, including the getSystemService lookup
 * and its cast in the adapter.
 */
@SuppressLint("WrongConstant")
public class BasicQuestionsFragment extends Fragment {

    /**
     * Holds the layout inflated in onCreateView; it is also the view handed back to the framework.
     */
    View rootView;
    /**
     * Set in onCreateView before anything writes to it; setTransitionEffect dereferences it, so it
     * must not be called before that lookup.
     */
    JazzyListView listView;
    int position = 0;

    /**
     * Preferences file and editor are opened each time the view is created; changes made through
     * the editor are only stored once they are applied or committed.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Current transition effect number; starts at 9 and is replaced by the saved value when the
     * fragment is recreated with state.
     */
    private int transitionEffect = 9;

    /**
     * Keeps the field and the list in step: it records the effect, then passes the same value to
     * the list view.
     */
    private void setTransitionEffect(int effect){
        transitionEffect = effect;
        listView.setTransitionEffect(transitionEffect);
    }

    /**
     * Builds the view in a fixed order: inflate the layout, open preferences, set the title, find
     * the list, fill the questions, attach the adapter, then apply the effect. Passing false to
     * inflate leaves attaching to the container to the fragment framework, while the container
     * still supplies the layout parameters.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.forlistview, container, false);
        // MODE_PRIVATE keeps the file readable only by this app, and every call with this name in
        // the app gets the same stored data.
        prefs = getActivity().getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // Sets the title on the host activity, so the title changes each time this fragment builds
        // its view.
        getActivity().setTitle("Basic Questions");
        // Must come before the setTransitionEffect call near the end, which would otherwise
        // dereference a null list.
        listView = rootView.findViewById(R.id.listView);

        // The order of the adds is the display order: the string added first is position 0 and
        // shows as number 1. With the entries below the list holds 220 strings, positions 0 to
        // 219.
        ArrayList<String> list = new ArrayList<>();
        // Position 0, drawn by getView as "1->  Why haven’t you done it yet?".
        list.add("Why haven’t you done it yet?");
        list.add("If money didn’t matter, what would your dream job be?");
        list.add("If you had off from work today, what would you do?");
        list.add("What was the last thing that made you cry?");
        list.add("What was the last thing that made you laugh?");
        list.add("What is your favorite memory?");
        list.add("What’s the last thing that REALLY embarrassed you?");
        list.add("What is your biggest fear?");
        list.add("Do you believe in love at first sight?");
        list.add("Do you believe in soul mates?");
        list.add("How seriously do you take horoscopes?");
        list.add("Have you ever been in love? How many times?");
        list.add("What makes you fall in love with someone?");
        list.add("Do you have any regrets? What’s your biggest one?");
        list.add("Who (or what) gives you the most motivation?");
        list.add("Do you believe in karma?");
        list.add("What do you wish you cared less about?");
        list.add("Do you believe in fate or free will?");
        list.add("Do you prefer crosswords or word searches?");
        list.add("What cliche saying do you hate hearing the most?");
        list.add("Is there a film that changed your entire outlook on life?");
        list.add("Do you consider yourself a good person?");
        list.add("What’s the most fascinating random fact you know?");
        list.add("Is there any motivational speech from a celebrity that sticks out in your mind?");
        list.add("Do you trust your head or your heart more?");
        list.add("What genre of books do you prefer?");
        list.add("Do you enjoy films with subtitles?");
        list.add("What color pen do you prefer writing in?");
        list.add("Not who, but what, do you miss?");
        list.add("What is your favorite roller coaster you have ever ridden?");
        list.add("Would you want to date someone exactly like you?");
        list.add("Has a pickup line ever worked on you?");
        list.add("Do you consider yourself an old soul?");
        list.add("Do you take better care of your mind or your body?");
        list.add("What profession do you have the most respect for?");
        list.add("Did your mother or father teach you more about life?");
        list.add("What subject do you know the most about — aside from the one you majored in?");
        list.add("Which song lyric speaks to you the most?");
        list.add("What phrase did you once use ironically, but has now become a part of your vocabulary?");
        list.add("Do you prefer to type or write with a pen?");
        list.add("What’s the worst time period that you could possibly travel back to?");
        list.add("What do you daydream about?");
        list.add("What television or movie character do you feel a bond with?");
        list.add("Have you ever had an out of body experience?");
        list.add("Do you lie to yourself?");
        list.add("Which invention would be impossible to live without?");
        list.add("If past lives existed, what do you think yours was?");
        list.add("What was the most interesting documentary you’ve ever seen?");
        list.add("What do you think the most impressive thing about the universe is?");
        list.add("How important is money to you?");
        list.add("Do you think you could survive life in prison?");
        list.add("Which one of the five senses do you deem most important?");
        list.add("What’s your favorite constellation?");
        list.add("What was the most stimulating discussion you’ve ever had?");
        list.add("Do you have a hunch about how you’re going to die?");
        list.add("Are you proud of yourself?");
        list.add("Would you rather explore space or the deep sea?");
        list.add("What’s your spirit animal?");
        list.add("How often do you pray, if ever?");
        list.add("Have you ever broken a law? If you haven’t what is one law you’d love to break?");
        list.add("What is the craziest thing you’ve ever done?");
        list.add("Would you have a conversation with a stranger?");
        list.add("What’s one thing that’s happened to you that has made you a stronger person?");
        list.add("What’s one thing that’s happened to you in your life that made you feel weak?");
        list.add("Where is one place you feel most like yourself?");
        // This string starts with a space; it sits at position 65, so its row reads "66->"
        // followed by two spaces from the format plus this leading one.
        list.add(" Where is your favorite place to escape to?");
        list.add("Who do you think has had the largest influence on the person you are today?");
        list.add("If you could change one thing about yourself what would it be?");
        list.add("If you had one day left to live, what would you do first?");
        list.add("What decade do you feel you most belong in?");
        list.add("Who are you closest to in your family? Why?");
        list.add("Who is the one person in this world that knows you best?");
        list.add("What is your favorite quality about your best friend?");
        list.add("When you were younger what did you think you were going to be when you grew up?");
        list.add("If you could identify with one fictional character (from a book, show, or movie) who would it be?");
        list.add("Do you easily accept compliments? Or do you hate compliments?");
        list.add("Is your favorite attribute about yourself physical or non-physical?");
        list.add("What is your favorite physical attribute about yourself?");
        list.add("What is your favorite non-physical attribute about yourself?");
        list.add("What does vulnerability mean to you? What has the ability to make you vulnerable?");
        list.add("What’s one thing you’re scared to ask a man, but really want to?");
        list.add("If you were a man for a day, what would be the first thing you do?");
        list.add("What do you find most attractive about each sex?");
        list.add("What’s one thing you’d love to learn more about?");
        list.add("What is something you’ve never done that you’ve always wanted to do?");
        list.add("Would you tell a stranger they have toilet paper hanging from their shoe? Or their dress tucked into their underwear? (Or anything else that is embarrassing to be seen in public)?");
        list.add("What’s your favorite joke?");
        list.add("Are you a dog person or a cat person?");
        list.add("If you could be any animal, what animal would you be?");
        list.add("What’s one show, movie, or book, you’re embarrassed to admit you enjoy?");
        list.add("How do you think your parents would describe you as a child?");
        list.add("If you could go back to any age or time of your life, what age or time would it be?");
        list.add("What’s something you believe in that not everyone else does?");
        list.add("What’s one thing you would say that makes you unique from other people?");
        list.add("What is one thing you feel your life is missing?");
        list.add("What’s your favorite inspirational quote?");
        list.add("Which college course (or high school class) did you find the most engaging?");
        list.add("How many books do you read per month?");
        list.add("Who is the smartest person you’ve ever met?");
        list.add("What’s the most interesting autobiography that you’ve ever read?");
        list.add("What childhood event do you think impacted you most as a person?");
        list.add("What’s your favorite TED Talk of all time?");
        list.add("How many answers do you usually get right during Jeopardy?");
        list.add("If you had to give a commencement speech at a college, what would you tell the graduates?");
        list.add("Which newspaper (or website) do you get your news from?");
        list.add("Which fiction author would you love to sit down and have a chat with?");
        list.add("Do you consider yourself to be an intelligent person?");
        list.add("What is the real story behind the last Instagram picture you posted?");
        list.add("What do you consider the most beautiful word in the English language?");
        list.add("Do you screenshot the sweet texts that people send you? What is the last one you’ve received?");
        list.add("If you competed on a game show, which charity would you play for?");
        list.add("What is the last thing you wrote by hand instead of typed?");
        list.add("Which song do you always end up playing during long drives?");
        list.add("If you had to guess, what color is your aura?");
        list.add("Do you know your love language?");
        list.add("Which romantic gesture do you believe is overrated?");
        list.add("What small act of kindness do you believe is underrated?");
        list.add("Which piece of makeup gives you the most confidence?");
        list.add("What is the one compliment that people always seem to give you?");
        list.add("When was the last time you gave someone a second chance?");
        list.add("What is something you wish more people knew about you?");
        list.add("Do you hope to grow up to become more like your mother or your father?");
        list.add("What has changed the most about you since graduating high school?");
        list.add("Which milestone are you most proud of reaching thus far?");
        list.add("When was the last time you complimented a complete stranger?");
        list.add("Which pet name do you find the cutest (sweetie, honey, babe, etc.)?");
        list.add("Do you have trouble accepting compliments?");
        list.add("Who is the strongest woman that you personally know?");
        list.add("Where do you escape to when you want peace and quiet?");
        list.add("Do you believe in miracles? Have you ever experienced one?");
        list.add("If you wrote a book, who would you dedicate it to?");
        list.add("Which emojis do you use the most?");
        list.add("Do you feel comfortable in silence?");
        list.add("Does your family have any nicknames for you?");
        list.add("What do you think about more than you should?");
        list.add("Do you consider yourself a romantic or a skeptic?");
        list.add("What is the kindest thing another person has ever done for you?");
        list.add("What is your favorite candle scent to fill your home wih?");
        list.add("What is the most surprising item on your bucket list?");
        list.add("Do you believe you have a greater purpose?");
        list.add("When was the last time you told someone you loved them?");
        list.add("Which day from your childhood do you wish you could relive?");
        list.add("How many people would you trust with your life?");
        list.add("What do you take the most pictures of (food, your pet, yourself, etc.)?");
        list.add("What do you consider the most beautiful thing about your personality?");
        list.add("What is your spirit animal?");
        list.add("Which season do you look forward to all year long?");
        list.add("What qualities do all of your closest friends have in common?");
        list.add("What song would you love to hear on your wedding day?");
        list.add("Which memory do you wish you could erase from your mind?");
        list.add("When was the last time you cried inside of a bathroom stall?");
        list.add("What have you been putting off for far too long?");
        list.add("Which person never fails to put a smile on your face?");
        list.add("Which book have you reread again and again?");
        list.add("What is the most romantic proposal story you have ever heard?");
        list.add("Can you honestly say that you love yourself?");
        list.add("Do you have anything you want to ask me?");
        list.add("What about me made you fall in love?");
        list.add("Can you see yourself spending the rest of your life with just one person?");
        list.add("What is one thing you absolutely won’t compromise or sacrifice for a relationship?");
        list.add("How do you think you and I are different from one another?");
        list.add("Do you see our differences as a positive or a negative?");
        list.add("How do you think we’re similar to one another?");
        list.add("Do you see our similarities as a positive or a negative?");
        list.add("Do you believe that love can make people overcome their differences?");
        list.add("Fast forward 30 years, where do you see yourself?");
        list.add("If life’s circumstances forced us to be apart for over a year, would you want to stay together?");
        list.add("What does commitment mean to you?");
        list.add("In your opinion, what is considered cheating?");
        list.add("If you were tempted to be unfaithful would you?");
        list.add("If I were unfaithful to you, and asked you to forgive me, do you think you could?");
        list.add("Is trust something you think can be rebuilt? Or when it’s destroyed, it’s gone for good?");
        list.add("How do you comfort the people you care about when they’re upset?");
        list.add("What makes our relationship different from other couples?");
        list.add("What makes our relationship different from any other relationship you’ve had before?");
        list.add("What about me first attracted you?");
        list.add("Do you think our connection was instant?");
        list.add("How has our connection changed since we first met? Stronger? Weaker?");
        list.add("Are there things we do together that you would rather do on your own?");
        list.add("What in our lives do you think we should keep separate, or want to keep separate? What types of things do you feel we don’t need to do together?");
        list.add("What are the things you think we should always do together?");
        list.add("What do you want emotionally from a partner?");
        list.add("If you could live anywhere, where would you live?");
        list.add("Would you rather live in one place for a very long time or live in many places and move around?");
        list.add("What would make you leave someone you love?");
        list.add("Is there anything about our relationship that makes you feel lonely or unloved?");
        list.add("Would you trust me with something that you wouldn’t trust with anyone else?");
        list.add("Are there ways you show love that you think I don’t understand or pick up on?");
        list.add("What does intimacy mean to you?");
        list.add("If I were to in someway be unfaithful but it meant nothing, would you want me to tell you?");
        list.add("If you were to in someway be unfaithful but it meant nothing, would you tell me?");
        list.add("What are the things you say that are sometimes different from what you mean? (If you say nothing is wrong, do you usually mean it?)");
        list.add("What do you think is the best way to solve conflicts?");
        list.add("How do you feel about faith and spirituality?");
        list.add("What does family mean to you?");
        list.add("Do you like kids?");
        list.add("Do you want kids of your own?");
        list.add("If you were to have children, how would you raise them?");
        list.add("What type of people would you wish your children would be?");
        list.add("If you were tempted to cheat on me with someone would you tell me?");
        list.add("Would you want me to tell you if I was tempted to cheat with someone?");
        list.add("Is there anything about me as a person or my behaviors that you question?");
        list.add("What little things do you think I sometimes take for granted in our relationship?");
        list.add("What little things do you think you sometimes take for granted in our relationship?");
        list.add("Are there certain things we’ve never done together that you really want to do?");
        list.add("Would you go somewhere with me you’ve never been?");
        list.add("What does forever mean to you?");
        list.add("What classic book do you hate?");
        list.add("How many friends from childhood do you still keep in touch with?");
        list.add("Do you consider yourself a strong person?");
        list.add("Do you like movies that make you cry? Or do you avoid them?");
        list.add("How many times have you truly hated someone? Who?");
        list.add("What is your favorite word in the English language?");
        list.add("Do you prefer saying goodbye or ghosting?");
        list.add("What is the most bizarre thing you consider a deal-breaker when dating?");
        list.add("As a teenager, did you ever get detention? Why?");
        list.add("What are your most commonly used emojis?");
        list.add("What are some emojis other people use all the time that you have never used once?");
        list.add("What’s the closest you have come to marrying someone?");
        // Last entry, position 219, shown as number 220; getCount returns 220 with this list.
        list.add("How much thought have you put into your future wedding?");


        // The adapter keeps a reference to this same list rather than a copy, so the list and the
        // row numbering stay tied together.
        listView.setAdapter(new QuestionAdapter(getActivity(), list));

        // A fragment recreated with saved state takes the saved effect; on first creation the
        // field's 9 is pushed to the list.
        if (savedInstanceState != null){
            // Reads the stored effect under "transition_effect"; if the bundle has no such key,
            // getInt returns 9, the same value the field starts with.
            transitionEffect = savedInstanceState.getInt("transition_effect", 9);
        }
        // Runs on both paths, so the list always gets an effect: 9 on first creation, or the
        // restored value when recreated.
        setTransitionEffect(transitionEffect);
        // The returned view is what the fragment shows; the adapter and effect are already set on
        // it at this point.
        return rootView;
    }

    /**
     * Feeds the question list to the list view, one row per string, and gives each row's icons
     * listeners that know the adapter and the row index. It reads the list through its questions
     * field and uses the outer fragment only through the fragment field.
     */
    public class QuestionAdapter extends BaseAdapter {
        // Owning fragment, read by the row click listeners
        final BasicQuestionsFragment fragment = BasicQuestionsFragment.this;
        /**
         * Used only to get the layout inflater service in getView; here it is the fragment's
         * activity.
         */
        Context context;
        /**
         * The very list built in onCreateView; row text comes from this list by position.
         */
        ArrayList<String> questions;

        /**
         * Stores both arguments as given, without copying the list.
         */
        public QuestionAdapter(Context context, ArrayList<String> questionsList) {
            this.context = context;
            questions = questionsList;
        }

        /**
         * The row count is the list size.
         */
        public int getCount() {
            // With the 220 strings added in onCreateView this returns 220, so the list view asks
            // for positions 0 to 219.
            return questions.size();
        }

        /**
         * Returns null for every position, so row text is never available through this method;
         * getView reads questions directly instead.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            // The id equals the row index, so ids run from 0 to 219 for the current list.
            return position;
        }
        /**
         * Every call inflates a new row, so each row's views and listeners belong only to the
         * position passed in. Passing null as the inflate root means the top element's layout_
         * attributes in the row layout are not applied by this inflate.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View myView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.allcontect, null);


            // All three lookups search only the row just inflated, so they cannot pick up views
            // from other rows.
            ImageView imgCopy = myView.findViewById(R.id.imgcopy);
            ImageView imgShare = myView.findViewById(R.id.imgshare);
            TextView questionText = myView.findViewById(R.id.tips);
            // Numbers rows from 1 rather than 0: position 4 is shown as "5->  What was the last
            // thing that made you laugh?", with two spaces after the arrow.
            questionText.setText((position + 1) + "->  " + questions.get(position));
            // Each listener is built from this adapter and the row's own position, so a click on
            // row 7's icon carries index 6, not the number shown on screen.
            imgShare.setOnClickListener(new ShareClickListener(this, position));
            // Gets the same adapter and position pair as the share listener, so both icons on a
            // row refer to the same question.
            imgCopy.setOnClickListener(new CopyClickListener(this, position));
            // The row goes back to the list view with its text and both listeners already set.
            return myView;
        }
    }
}
