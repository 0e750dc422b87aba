/*
 * Shows a fixed, numbered list of flirty messages in an animated list, where each row offers
 * copy-to-clipboard and share actions. onCreateView inflates the layout, builds the message list
 * in code, hands it to a MessageAdapter and then applies the list's transition effect, taking it
 * from saved state when a bundle is given. The adapter is an inner class, so its row listeners
 * call the fragment's getActivity and startActivity directly. After setup the message list is held
 * only by the adapter, and each row's listeners read it again when clicked.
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
 * Suppresses the WrongConstant lint check for the whole class, including the inner adapter.
 */
@SuppressLint("WrongConstant")
public class MessagesFragment extends Fragment {

    /**
     * Root of the inflated forlistview layout, kept so onCreateView can return it and the list can
     * be found inside it.
     */
    View rootView;
    /**
     * Taken from rootView; it receives both the adapter and the transition effect, so it must be
     * assigned before applyTransitionEffect runs.
     */
    JazzyListView listView;
    int selectedIndex = 0;
    /**
     * Effect code handed to JazzyListView; a fresh view uses 9, and applyTransitionEffect keeps
     * this field equal to what the list was last given.
     */
    private int transitionEffect = 9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the layout's root parameters resolve.
        this.rootView = inflater.inflate(R.layout.forlistview, container, false);
        // Set on every view creation, so coming back to this fragment puts the activity title
        // back.
        getActivity().setTitle("Flirty Messages");
        this.listView = this.rootView.findViewById(R.id.listView);

        // Rebuilt on each onCreateView call in this exact order; a row's shown number is its index
        // plus one.
        ArrayList<String> MessageData = new ArrayList<>();
        MessageData.add("A Girlfriend is temporary but an ex-Girlfriend is for Lifetime!");
        MessageData.add("I really want you to be my Facebook password!");
        // Each add is its own row, so this sentence and the next appear as rows 3 and 4 rather
        // than one message.
        MessageData.add("I loved someone truly, but he broke my heart into pieces,");
        MessageData.add("Now every piece of my heart loves someone, and people call me a FLIRT!");
        MessageData.add("'U' has been my favouite vowel in the game of Scrabble. No wonder, I love 'U'!");
        MessageData.add("Your hand looks heavy. Let me hold that for you!");
        MessageData.add("I wish that I was what you wanted!");
        MessageData.add("Do you like me as I am? Or should I pray God to improve your taste!");
        MessageData.add("7 billion smiles and yours is my favourite!");
        MessageData.add("Your eyes speak a language that my mind can read and my heart understands!");
        MessageData.add("You have no idea how fast my HEART races when I see you!");
        MessageData.add("Every time you look at me, I look away.Every time you look away, I look at you!");
        MessageData.add("Of all the people that could have stolen my heart - I am so happy, it was you!");
        MessageData.add("I wish I was your mirror, so that I could look at you every morning.");
        MessageData.add("You were amazing last night. Imagine what it would be like if it wasn’t just in my dreams?");
        MessageData.add("Sweet dreams… I hope I’m in them.");
        MessageData.add("I really like our friendship, but I was thinking… Do you want to make it more?");
        MessageData.add("Do you have a to-do list? If so, put me on it.");
        MessageData.add("I understand you don’t want any more children, but is there any chance we can at least practice tonight?");
        MessageData.add("Don’t tire yourself out at work. You’ll need some energy for later.");
        MessageData.add("At night time I sleep dreaming of you, and in the day time I dream of sleeping with you.");
        MessageData.add("I’ve just bought some chocolate spread… Any ideas what we should do with it?");
        MessageData.add("Every time you enter the room, you enter my heart.");
        MessageData.add("You remind me of a private jet… I want to get inside you five times a day, and fly you to heaven and back.");
        MessageData.add("If kisses were raindrops, I’d send you a flood.");
        MessageData.add("Can you send me a picture? My friends don’t believe that angels exist.");
        MessageData.add("You have no idea how much I want you right now...not to mention how I want you...and where I want you.");
        MessageData.add("Your body is so incredibly gorgeous all I wanna do is explore every tiny square inch of it.");
        MessageData.add("I can't wait to feel you in all the right ways in all the right places.");
        MessageData.add("I love the feel of your lips on mine when we kiss...the best part is knowing the rest of you will be touching me at the same time!");
        MessageData.add("Tonight I'm going to work my way all around your body, extra slowly until you can't take it any longer...Then...I'll take it as long as you got it.");
        MessageData.add("I am sooo hungry right now...thing is...I don't want food.");
        MessageData.add("I love all the sounds we make when there's nothing between us");
        MessageData.add("MMmmmm I love it when I can feel your heartbeat pounding everywhere I touch you.");
        MessageData.add("Oh god how I love that feeling when my whole body tightens up...how I enter into another world when I'm with you.");
        MessageData.add("I want to be your teardrop. Born in your eyes, live on your cheeks, and die on your lips.");
        MessageData.add("If you stood in front of a mirror holding 11 roses; you will see 12 of the most beautiful things in this word.");
        MessageData.add("Hey last time I looked at my keyboard, I noticed that 'U' and 'I' are always together.");
        MessageData.add("If you wake up in a red room with no windows or doors don't panic you're in my heart.");
        MessageData.add("Go out at night and count the stars That's how many years I'll wait for you.");
        MessageData.add("I'm not flirting. I'm just being extra nice to someone who is extra attractive.");
        MessageData.add("I can't taste my lips, could you do it for me?");
        MessageData.add("You may fall from the sky, you may fall from a tree, but the best way to fall...Is in love with me.");
        MessageData.add("If you were a tear , I would never cry in fear of losing you.");
        MessageData.add("I know milk does good for the body but DAMN how much did you drink?");
        MessageData.add("If I had a star for every time you brightened my day, I'd have a galaxy in my hand");
        MessageData.add("I love every bone in your body, especially mine.");
        MessageData.add("Hi,I'm writing a phone book, can I have your number?");
        MessageData.add("Which is easier? You getting into those tight jeans or me getting you out of them?");
        MessageData.add("Your smile must be a black hole, nothing can escape its pull.");
        MessageData.add("If I could rearrange the alphabet, I'd put 'U' and 'I' together.");
        MessageData.add("If flowers were dreams that would last forever, I would pick the most beautiful ones to send to you.");
        MessageData.add("You smell like trash..... Can I take you out?");
        MessageData.add("I'd explain it to you, but your brain would explode");
        MessageData.add("Everything about you turns me on...I just can't get the thought of you out of my head!");
        MessageData.add("What are you wearing right now?");
        MessageData.add("I can never wipe the smile off my face when I receive a message from you.");
        MessageData.add("Can you please stop being so hot?  It's really distracting.");
        MessageData.add("I am thirsty, when can I see you?");
        MessageData.add("I am tired of sending you texts or speaking on phone. Why do not you come here and sit on the top of me?");
        MessageData.add("You're hot, but I'm gonna make you work for this.");
        MessageData.add("Mess up my bed with me");
        MessageData.add("I was just thinking about how stunning you looked last night...Hot damn!");
        MessageData.add("I adore how naughty you are...have any more surprises for me?");
        MessageData.add("You look so familiar...I think I saw you somewhere, probably in my dreams.");
        MessageData.add("If I had a candy bar for every time I thought of you, I would be fat, but still sad and missing you!");
        MessageData.add("You might fall from a mountain,Or you might fall from a tree,But the perfect way for you to fall,Is to fall in love with me.");
        MessageData.add("Damn, you're sooo sweet, baby, I believe I could give up sugar for life!");
        MessageData.add("You are so wonderful, just like a Bounty, an amazing piece of paradise on Earth!");
        MessageData.add("I'm wondering...do you believe in love at first sight, or should I walk by one more time?");
        MessageData.add("You know, I saw you in my dreams last night, you looked so hot!");
        MessageData.add("I am not flirting with you, I am just being extra sweet to somebody who is too much attractive.");
        MessageData.add("Come here and take off my lip gloss, cowboy.");
        // Entries are not deduplicated: this one differs from row 57 only in letter case, and both
        // are shown.
        MessageData.add("I can never wipe the smile off my face when i receive a message from you.");
        MessageData.add("Have I told you today how cute you are? Because you are cute :)");
        MessageData.add("I am kinda like a candy bar.Mostly sweetness but occasionally a little nuts.");
        MessageData.add("How is Miss Universe doing?");
        MessageData.add("You're so cute.It's annoying.");
        MessageData.add("You looked so beautiful yesterday...You made me forget what i was going to say!");
        MessageData.add("I wish you were here right now.I miss you too much.");
        MessageData.add("Every night I go home crying because I'll have to wait untill tomorrow to see you again.");
        MessageData.add("Can't wait untill tomorrow,because I bet that you get more and more beautiful everyday.");
        // Last of 83 entries, index 82, so it is shown numbered 83.
        MessageData.add("The shortest word for me is 'I',the sweetest word for me is 'Love',the only word for me is 'you!'");

        // getActivity supplies the Context the adapter inflates rows with; it is non-null here
        // because onCreateView runs only while the fragment is attached.
        this.listView.setAdapter(new MessageAdapter(getActivity(), MessageData));
        // A restored state gives the saved effect; a fresh view passes the field's 9 to the list.
        if (savedInstanceState != null) {
            this.transitionEffect = savedInstanceState.getInt("transition_effect", 9);
        }
        // Runs on both paths, after the adapter is set, so the list always gets an effect and the
        // field matches it.
        applyTransitionEffect(this.transitionEffect);
        return this.rootView;
    }

    /**
     * Stores the code before pushing it to the list, so a later read of transitionEffect reports
     * the effect the list was given.
     */
    private void applyTransitionEffect(int transitionEffect) {
        this.transitionEffect = transitionEffect;
        this.listView.setTransitionEffect(this.transitionEffect);
    }

    /**
     * Adapter over a plain list of strings; each row is inflated from allcontect and carries its
     * own copy and share listeners bound to its position.
     */
    public class MessageAdapter extends BaseAdapter {
        /**
         * Read by getCount and by every click listener when tapped, so the text used is fetched at
         * click time, not when the row was drawn.
         */
        final ArrayList<String> messages;
        /**
         * Used only to reach the inflater service; clipboard and sharing go through the fragment's
         * activity instead.
         */
        final Context context;

        /**
         * The list is stored by reference, so any later edit to it is what getCount and getView
         * see.
         */
        public MessageAdapter(Context context, ArrayList<String> messages) {
            this.context = context;
            this.messages = messages;
        }

        @Override
        public int getCount() {
            // Row count equals list size, 83 here; an empty list shows no rows and getView is not
            // called.
            return this.messages.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids run from 0 to size minus one and follow list
            // order.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Each call inflates a new row from allcontect through the stored context's inflater;
            // the view argument is not used.
            final View v = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.allcontect, null);
            ImageView copy = v.findViewById(R.id.imgcopy);
            ImageView share = v.findViewById(R.id.imgshare);

            TextView messageText = v.findViewById(R.id.tips);
            // Shows index plus one, a dot, two spaces and the text: position 5 shows "6.  Your
            // hand looks heavy. Let me hold that for you!".
            messageText.setText((position + 1) + ".  " + this.messages.get(position));

            // Shares the bare text without its row number, plus a trailing newline; createChooser
            // shows a picker titled Send Via instead of going straight to a default app.
            share.setOnClickListener(view1 -> {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, messages.get(position) + "\n");
                // This is the fragment's own startActivity, reachable because the adapter is an
                // inner class.
                startActivity(Intent.createChooser(sharingIntent, "Send Via"));
            });
            // Copies the text without its row number; setText replaces whatever the clipboard held
            // before.
            copy.setOnClickListener(view12 -> {
                // getActivity is read at click time, so the copy relies on the fragment still
                // being attached when the row is tapped.
                ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                myClipboard.setText(messages.get(position));
                Toast.makeText(getActivity(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();
            });
            return v;
        }
    }
}
