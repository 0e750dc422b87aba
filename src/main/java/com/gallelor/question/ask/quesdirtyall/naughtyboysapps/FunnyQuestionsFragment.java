/*
 * Shows a fixed, ordered list of conversation questions in an animated list, with a copy button
 * and a share button on every row. onCreateView inflates the layout, builds the question list,
 * hands it to the inner adapter and then applies a transition effect, taken from saved state when
 * there is one and otherwise left at 9. The adapter builds each row from the same list the
 * fragment created, numbering it by position. Its click handlers share a question through an
 * ACTION_SEND chooser or put it on the clipboard and show a toast. Neither the fragment nor the
 * adapter changes the list after it is handed over, so row positions and question indexes stay
 * aligned for the life of the view.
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

public class FunnyQuestionsFragment extends Fragment
{
    int counter = 0;
    /**
     * Assigned in onCreateView before any other use, so applyTransitionEffect must not run before
     * that assignment or it throws a NullPointerException.
     */
    JazzyListView jazzyListView;
    /**
     * Holds the inflated layout that onCreateView returns to the fragment framework as this
     * fragment's view.
     */
    View rootView;
    /**
     * Starts at 9, and 9 is also the fallback when a restored bundle lacks the key. Because
     * applyTransitionEffect writes this field before using it, the field always holds the last
     * effect sent to the list view.
     */
    private int transitionEffect = 9;

    /**
     * Records the effect in the field and then passes it to the list view, so the field and the
     * view never disagree. It needs jazzyListView to be set already.
     */
    private void applyTransitionEffect(int n)
    {
        transitionEffect = n;
        jazzyListView.setTransitionEffect(transitionEffect);
    }

    /**
     * Builds the whole screen in one pass. The steps run in a fixed order: inflate the layout, set
     * the title, find the list, fill the question list, attach the adapter, restore the effect
     * from the bundle, and finally apply the effect. Applying the effect earlier would hit a null
     * list view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // Passing the container lets the root's layout parameters resolve against it, while
        // attachToRoot set to false leaves adding the view to the fragment framework, which adds
        // whatever this method returns.
        rootView = layoutinflater.inflate(R.layout.forlistview, viewgroup, false);
        // The fragment is attached while onCreateView runs, so getActivity() returns the host
        // activity here and the title change applies to that activity.
        getActivity().setTitle("Funny Questions");
        // The generic findViewById casts to the declared type, so the view with this id in the
        // layout must be a JazzyListView or the assignment fails with a ClassCastException.
        jazzyListView = rootView.findViewById(R.id.listView);
        // Insertion order is display order, and a question's number on screen is its index plus
        // one.
        ArrayList<String> questionList = new ArrayList<>();
        // Index 0, so this row is shown as number 1.
        questionList.add("What is the funniest name you have actually heard used in the real world?");
        questionList.add("WHAT'S THE WORST DATE YOU'VE EVER BEEN ON?");
        questionList.add("Who was your favorite cartoon character as a child?");
        questionList.add("What would be that one superpower you'd want to have?");
        questionList.add("What is the dumbest question you've been asked ever?");
        questionList.add("What is the wildest thing you've ever done?");
        questionList.add("What's your favorite cuss word?");
        questionList.add("Have you ever broken a bone of a person?");
        questionList.add("What are things you like to do alone?");
        questionList.add("What makes you laugh the hardest?");
        questionList.add("What is your wildest fantasy till date? Which Hollywood actor would you want, as a part of it?");
        questionList.add("If you had a billion dollars, what would you do with it?");
        questionList.add("Catfight? Who scratched who?");
        questionList.add("How would you want to take revenge with your boss? (if she keeps complaining about her smutty boss)");
        questionList.add("What was the scariest or the mushiest movie you have ever watched?");
        questionList.add("Do you pick your nose and rub it on the couch when no one is looking?");
        questionList.add("Which was the most embarrassing moment of your life?");
        questionList.add("What's the cheesiest compliment that you have ever received, be it by a girl or a guy?");
        questionList.add("Have you ever developed feelings for a girl?");
        questionList.add("Did you ever have a crush on any of your male teachers?");
        questionList.add("Would you like to take a stroll or join a sport activity while on beach?");
        questionList.add("What would be that one thing you wouldn't be caught dead doing?");
        questionList.add("Can you fake any accent? If yes, would you show me?");
        questionList.add("Can I see what's all inside your handbag?");
        questionList.add("Have you ever dressed like a bimbo?");
        questionList.add("What sport would be the funniest to add a mandatory amount of alcohol to?");
        questionList.add("What movie would be greatly improved if it was made into a musical?");
        questionList.add("If your five-year-old self suddenly found themselves inhabiting your current body, what would your five-year-old self do first?");
        questionList.add("What is something that everyone looks stupid doing?");
        questionList.add("What is something that is really popular now, but in 5 years everyone will look back on and be embarrassed by?");
        questionList.add("What would be the hat to end all hats? What could you wear on your head that would make people stop what they are doing and stare in awe and amazement?");
        questionList.add("If animals could talk, which would be the rudest?");
        questionList.add("In 40 years what will people be nostalgic for?");
        questionList.add("What inanimate object do you wish you could eliminate from existence?");
        questionList.add("What are some things that are okay to occasionally but definitely not okay to do every day?");
        questionList.add("What is the weirdest thing you have seen in someone else\u2019s home?");
        questionList.add("Who do you know that really reminds you of a character in a TV show or movie?");
        questionList.add("What would be the coolest animal to scale up to the size of a horse?");
        questionList.add("What is the most embarrassing thing you have ever worn?");
        questionList.add("What part of a kid\u2019s movie completely scarred you?");
        questionList.add("What used to be considered trashy but now is very classy?");
        questionList.add("If you were arrested with no explanation, what would your friends and family assume you had done?");
        questionList.add("What\u2019s the most ridiculous fact you know?");
        questionList.add("What set of items could you buy that would make the cashier the most uncomfortable?");
        questionList.add("What is the funniest joke you know by heart?");
        questionList.add("What are the unwritten rules of where you work?");
        questionList.add("What is something that you just recently realized that you are embarrassed you didn\u2019t realize earlier?");
        questionList.add("What is the funniest corporate / business screw up you have heard of?");
        questionList.add("What\u2019s the best type of cheese?");
        questionList.add("What kind of cult would you like to start?");
        questionList.add("In one sentence, how would you sum up the internet?");
        questionList.add("First think of a product. Now, what would be the absolute worst brand name for one of those products?");
        questionList.add("If the all the States in the USA were represented by food, what food would each state be represented by?");
        questionList.add("What are some of the nicknames you have for customers or coworkers?");
        questionList.add("What would be the absolute worst name you could give your child?");
        questionList.add("What are some fun and interesting alternatives to war that countries could settle their differences with?");
        questionList.add("What would the world be like if it was filled with male and female copies of you?");
        questionList.add("What\u2019s the best Wi-Fi name you\u2019ve seen?");
        questionList.add("If life were a video game, what would some of the cheat codes be?");
        questionList.add("How many chickens would it take to kill an elephant?");
        questionList.add("What would be the worst \u201cbuy one get one free\u201d sale of all time?");
        questionList.add("Is a hotdog a sandwich?");
        questionList.add("What secret conspiracy would you like to start?");
        questionList.add("What would be the worst thing for the government to make illegal?");
        questionList.add("Which body part do you wish you could detach and why?");
        questionList.add("What\u2019s the weirdest thing a guest has done at your house?");
        questionList.add("What\u2019s invisible but you wish people could see?");
        questionList.add("What movie completely changes its plot when you change one letter in its title? What\u2019s the new movie about?");
        questionList.add("If you were held at gun point and told that if you didn\u2019t impress them with your dance moves you would be killed, what dance moves would you bust out?");
        questionList.add("Where is the strangest place you\u2019ve urinated or defecated?");
        questionList.add("What\u2019s the weirdest smell you have ever smelled?");
        questionList.add("What mythical creature would improve the world most if it existed?");
        questionList.add("How do you feel about putting pineapple on pizza?");
        questionList.add("You\u2019re a mad scientist, what scientific experiment would you run if money and ethics weren\u2019t an issue?");
        questionList.add("What two totally normal things become really weird if you do them back to back?");
        questionList.add("If peanut butter wasn\u2019t called peanut butter, what would it be called?");
        questionList.add("What would be the creepiest thing you could say while passing a stranger on the street?");
        questionList.add("What ridiculous and untrue, yet slightly plausible, theories can you come up with for the cause of common ailments like headaches or cavities?");
        questionList.add("What\u2019s the most imaginative insult you can come up with?");
        questionList.add("If you were wrongfully put into an insane asylum, how would you convince them that you\u2019re actually sane and not just pretending to be sane?");
        questionList.add("What would be the best-worst name for different types of businesses? (dry cleaners, amusement parks, etc.)");
        questionList.add("If you were transported 400 years into the past with no clothes or anything else, how would you prove that you were from the future?");
        questionList.add("Toilet paper, over or under?");
        questionList.add("What fictional character is amazing in their book / show / movie, but would be insufferable if you had to deal with them in mundane everyday situations?");
        questionList.add("What would some fairytales be like if they took place in the present and included modern technology and culture?");
        questionList.add("Is cereal soup?");
        questionList.add("If over time you replace parts on a car, at what point does it stop being the same car you bought? How many parts do you need to replace to make it a new car?");
        questionList.add("If someone asked to be your apprentice and learn all that you know, what would you teach them?");
        questionList.add("What\u2019s the best inside joke you\u2019ve been a part of?");
        questionList.add("Describe a moment that was embarrassing at the time but you now find funny.");
        questionList.add("Why does sour cream have an expiration date and how can you tell if it is still good?");
        questionList.add("Do you like \u201cpeople watching\u201d and can you come up with a story about them? Example: there is a couple walking down the street, where do you think they came from or are going and why?");
        questionList.add("What is your favorite comedy movie or show and why?");
        questionList.add("Which would you prefer a rainy Sunday at home or a day at the local flea market?");
        questionList.add("If you could have any job and not have to worry about how much you got paid what would that job be?");
        questionList.add("What is your favorite childhood memory? Why?");
        questionList.add("Would you choose camping or an amusement park for a weekend getaway?");
        questionList.add("Do people ever vanish with a trace?");
        questionList.add("Do you believe in the paranormal and would you go ghost hunting?");
        questionList.add("Which would you prefer: a television that only gets 3 channels that do not play anything you like or a room full of books?");
        questionList.add("What is your worst pet peeve?");
        questionList.add("Have you ever noticed that easy open packages never seem to open that easy?");
        questionList.add("Which character from a book or television show would you like to be more like and how so?");
        questionList.add("Could you go for a week without your cell/smart phone?");
        questionList.add("Do you think Lipton workers get coffee breaks?");
        questionList.add("What\u2019s your favorite flavor of ice cream?");
        questionList.add("Do you prefer the country or the city?");
        questionList.add("What is the one thing you want to do the most before you die?");
        questionList.add("Which would you prefer red meat or tofu?");
        questionList.add("What type of sports do you like? Who is your favorite team?");
        questionList.add("Do you have a lot of friends or just a few very close friends?");
        questionList.add("Which do you prefer: the gym or activities like bicycling, playing sports, hiking to get your exercise?");
        questionList.add("Are you still close to any of your childhood friends?");
        questionList.add("Have you ever noticed that everywhere you look, people are on their smart phones even when driving?");
        questionList.add("What do you think is the best way to deal with someone you dislike and how does that change if they intentionally annoy you or become aggressive with you?");
        questionList.add("Are you superstitious and which ones do you believe in?");
        questionList.add("What is your favorite and least favorite genre of Music? Movies? Books?");
        questionList.add("If you could be any other creature what would it be, and it doesn\u2019t have to be a normal creature it could be a werewolf or the likes?");
        questionList.add("Cook in or take out? Can you cook?");
        questionList.add("How often do you drink?");
        questionList.add("What do you think is a good age to have your first child?");
        questionList.add("When was the last time you played a particle prank on someone and what was it?");
        questionList.add("If you could go anywhere in the universe for one day where would you go?");
        questionList.add("Snacks, junk food or healthy?");
        questionList.add("Do you think psychic abilities exist? Which one would you like to have?");
        questionList.add("Over all, do you think people are basically good or bad?");
        questionList.add("Pepsi or coke?");
        questionList.add("What is your favorite food and why?");
        questionList.add("If you had to choose between losing your sight or your hearing which would you choose?");
        questionList.add("Tell me about your favorite family vacation and what made it special?");
        questionList.add("Have you ever noticed that while the \u201cexperts\u201d say we need to save the earth that we live in \u2013 a disposable world where everything that is made is disposable, razors, cups, plastic bottles, etc.?");
        questionList.add("If you could fix one thing in your country what would it be and how would you do it? Example, the unemployment rate or the deficit.");
        questionList.add("If you could change anything at all about yourself what would it be and why?");
        questionList.add("Do you have any phobias?");
        questionList.add("If you could have only one of these three things, a smart phone, a car, or a house which would you choose and why?");
        questionList.add("If your life was made into a movie what genre would it fit in and what actor/actress would play you?");
        questionList.add("Do you play the lottery and what would you do if you won a large jackpot?");
        questionList.add("Have you ever done something to a friend that you regret doing?");
        questionList.add("Are you at all religious and which religion?");
        questionList.add("Describe the scariest experience you have ever had?");
        questionList.add("What do you believe is your best trait or characteristic?");
        questionList.add("Would you prefer to work at home or in an office?");
        questionList.add("What are your thoughts on pet names in a relationship?");
        questionList.add("What nickname has your friends given you?");
        questionList.add("Have you ever wondered about things like, what color would a chameleon be on a plain shirt, why a round pizza comes in a square box?");
        questionList.add("If you could meet any famous person who would you meet and why?");
        questionList.add("Do you think that reincarnation is possible?");
        questionList.add("Are you concerned with saving the earth for future generations?");
        questionList.add("What are your thoughts on body piercing and tattoos?");
        questionList.add("Do you consider yourself prejudice or racists in anyway?");
        questionList.add("Have you ever broken the law?");
        questionList.add("What is your dream home, a medium sized house with enough room for you and a family or a mansion that is pretentious?");
        questionList.add("What is your idea of exotic food and have you ever tried any?");
        questionList.add("If you could use a time machine to go back in time to fix one thing or go to the future to see what it is like which would you do?");
        questionList.add("Do you consider yourself financially responsible meaning you live within your budget?");
        questionList.add("What is one thing you can\u2019t be without?");
        questionList.add("What do you think is the best way to deal with this situation \u2013 you think your significant other is cheating on you?");
        questionList.add("If the police wanted to question you about something even as just as witness, do you think you should have a lawyer present?");
        questionList.add("Are you allergic to anything? What if you had a pet and I was allergic to it what would you do?");
        questionList.add("Describe your best and worst day ever?");
        questionList.add("How did you meet your best friend(s)?");
        questionList.add("What are your thoughts on vehicles having wifi taking into consideration that drivers can be distracted easily?");
        questionList.add("What are your thoughts on technology has it gone too far?");
        questionList.add("Do you think life is fair?");
        questionList.add("If you could invent a cure for one disease which disease would it be?");
        questionList.add("Do you donate to charities and which ones or do you donate your time instead?");
        questionList.add("If you found out there was a homeless person in your area would you help them and how?");
        questionList.add("Do you think politicians are honest and should they get paid as much money as they do and this includes the president?");
        questionList.add("What is your least favorite food?");
        questionList.add("Have you taken self-defense classes?");
        questionList.add("If you had one day left to live, what would you do?");
        questionList.add("Where would you most like to go on vacation?");
        // The dollar amount is literal text inside the string and is not formatted for any locale.
        questionList.add("What would you do if you won $10,000?");
        questionList.add("What do you like best about me?");
        questionList.add("What one thing would you like to change about me?");
        questionList.add("Who was the first person you kissed?");
        questionList.add("How would you feel if I made more money than you?");
        questionList.add("Would you be willing to stay home with the kids while I work?");
        questionList.add("What is the craziest dream you've ever had?");
        questionList.add("If you could trade lives with someone, who would it be?");
        questionList.add("What's one thing no one knows about you?");
        questionList.add("Would you rather go for a hot air balloon ride or bungee jump?");
        questionList.add("What's the strangest thing you've ever eaten?");
        // The adapter gets the host activity as its context and the same ArrayList object, not a
        // copy. Later additions to the list would not appear on screen unless notifyDataSetChanged
        // were called on the adapter.
        jazzyListView.setAdapter(new QuestionAdapter(getActivity(), questionList));
        // A bundle is present only when the fragment's view is being recreated from saved state.
        // On a first creation the field keeps its starting value of 9.
        if (bundle != null)
        {
            // If the bundle exists but has no "transition_effect" entry, getInt returns 9, the
            // same default as the field.
            transitionEffect = bundle.getInt("transition_effect", 9);
        }
        // This runs after the adapter is set, and the effect is applied whether it came from the
        // bundle or from the field's default.
        applyTransitionEffect(transitionEffect);
        // The caller receives the inflated root, which already holds the list with its adapter and
        // the chosen effect.
        return rootView;
    }

    /**
     * This is a non-static inner class, so each adapter keeps a reference to its fragment. That
     * reference is what lets the click handlers call the fragment's startActivity and
     * getActivity().
     */
    public class QuestionAdapter extends BaseAdapter
    {

        /**
         * This is the context the adapter was built with, and it is used only to get a layout
         * inflater for rows.
         */
        final Context context;
        /**
         * This is the list shared with the fragment. Its index i is both the row position and the
         * question shown, shared and copied for that row.
         */
        final ArrayList<String> questions;

        @Override
        public int getCount()
        {
            // Row count equals the list size. An empty list gives no rows, and getView is then
            // never asked for a position.
            return questions.size();
        }

        @Override
        public Object getItem(int i)
        {
            // Returns null for every position. Rows are built directly from questions, so getView
            // does not go through this method.
            return null;
        }

        @Override
        public long getItemId(int i)
        {
            // A row's id is its position: row 0 has id 0, row 1 has id 1, and so on.
            return i;
        }

        /**
         * The recycled view argument is not used. Every call inflates a new row and attaches new
         * listeners, so each row's buttons are always bound to the position passed in this call.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup)
        {
            // With a null parent, the layout_* attributes on the row layout's root are not applied
            // when it is inflated.
            View itemView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.allcontect, null);
            // Looked up in the newly inflated row, so the copy button belongs only to this row.
            ImageView copyView = itemView.findViewById(R.id.imgcopy);
            // Just below, the row text is set to the position plus one, then "->" and two spaces,
            // then the question. For example, position 0 shows "1->  What is the funniest name you
            // have actually heard used in the real world?".
            ImageView shareView = itemView.findViewById(R.id.imgshare);
            ((TextView)itemView.findViewById(R.id.tips)).setText((i + 1) + "->  " + questions.get(i));
            // The lambda captures the parameter i, which is effectively final. A tap therefore
            // shares the question at this row's position, read from the list at the moment of the
            // tap.
            shareView.setOnClickListener(v -> {
                // The shared text is the question with one newline appended, for example
                // "Is cereal soup?\n".
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The plain-text MIME type limits the chooser to apps that accept plain text sent
                // with ACTION_SEND.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, questions.get(i) + "\n");
                // The chooser shows the list of apps titled "Send Via" every time, instead of
                // opening one default app. startActivity here is the fragment's own method, so it
                // relies on the fragment being attached when the tap happens.
                startActivity(Intent.createChooser(intent, "Send Via"));
            });
            // The copied text is the bare question without the number prefix or a trailing
            // newline. This uses getActivity() at click time, not the adapter's context, so it
            // also depends on the fragment being attached then.
            copyView.setOnClickListener(v -> {
                ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(questions.get(i));
                // The toast appears after setText returns, and it confirms the copy to the user in
                // the host activity.
                Toast.makeText(getActivity(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();
            });
            // The fresh row is returned with its text set and its listeners attached.
            return itemView;
        }

        /**
         * Stores both references exactly as given. The questions field points to the fragment's
         * own ArrayList, so the adapter and the fragment read the same entries.
         */
        public QuestionAdapter(Context context, ArrayList<String> questions)
        {
            // This context is used only for inflating rows. The copy handler reaches the clipboard
            // through getActivity() instead.
            this.context = context;
            // No copy is made; the field refers to the same list object that onCreateView built.
            this.questions = questions;
        }
    }

}
