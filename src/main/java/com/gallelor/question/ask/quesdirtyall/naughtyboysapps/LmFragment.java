/*
 * Shows ten fixed love messages as numbered rows, each with a copy button and a share button.
 * onCreateView inflates the layout, titles the activity "Love Messages", builds the list, sets an
 * inner QuestionAdapter and then applies the saved or default transition effect. getView inflates
 * a new row on each call and wires its buttons to ShareClickListener and LoveMessageCopyListener.
 * Each listener is given the adapter and the row's position. LoveMessageCopyListener reads
 * adapter.questions and adapter.fragment when clicked, so the fragment must still be attached
 * then.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.Context;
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
 * Love messages, numbered, each row with its copy and share buttons.
 */
public class LmFragment extends Fragment {
    View rootView;
    JazzyListView listView;
    /**
     * Also used as the fallback when the saved state has no "transition_effect" entry.
     */
    private int transitionEffect = 9;

    /**
     * Must run after listView is assigned in onCreateView, otherwise the call on listView throws.
     */
    private void applyTransitionEffect(int effect) {
        transitionEffect = effect;
        listView.setTransitionEffect(transitionEffect);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.forlistview, container, false);
        getActivity().setTitle("Love Messages");
        // An explicit cast, so a view of another type under this id throws a ClassCastException.
        listView = (JazzyListView) rootView.findViewById(R.id.listView);
        // Ten entries, displayed as rows 1 to 10 in insertion order.
        ArrayList<String> questions = new ArrayList<>();
        questions.add("Every moment with you feels like the best part of my day.");
        questions.add("You are the first thing on my mind every morning and the last every night.");
        questions.add("My heart still skips a beat every time I see your name on my phone.");
        questions.add("With you, even the ordinary days feel like an adventure.");
        questions.add("I love the way you laugh, and I love being the reason for it.");
        questions.add("No matter how far apart we are, you are always close to my heart.");
        questions.add("You make me want to be a better person every single day.");
        questions.add("Holding your hand is my favourite place in the world.");
        questions.add("I fall for you a little more each time you smile at me.");
        questions.add("Thank you for loving me just the way I am.");
        listView.setAdapter(new QuestionAdapter(getActivity(), questions));
        if (savedInstanceState != null) {
            transitionEffect = savedInstanceState.getInt("transition_effect", 9);
        }
        // Runs after setAdapter on both the restored and the fresh path.
        applyTransitionEffect(transitionEffect);
        return rootView;
    }

    /**
     * Exposes the fragment and questions fields so the separate listener classes can reach them.
     */
    public class QuestionAdapter extends BaseAdapter {
        // Owning fragment, read by the row click listeners
        final LmFragment fragment = LmFragment.this;
        final Context context;
        final ArrayList<String> questions;

        public QuestionAdapter(Context context, ArrayList<String> questions) {
            this.context = context;
            this.questions = questions;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so row 1 has id 0.
            return position;
        }

        /**
         * The recycled view is ignored. Each row gets new listeners bound to its own position.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View row = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.allcontect, null);
            ImageView copy = (ImageView) row.findViewById(R.id.imgcopy);
            ImageView share = (ImageView) row.findViewById(R.id.imgshare);
            ((TextView) row.findViewById(R.id.tips)).setText((position + 1) + "->  " + questions.get(position));
            share.setOnClickListener(new ShareClickListener(this, position));
            // This listener copies questions.get(position) through fragment.getActivity() and then
            // shows a toast.
            copy.setOnClickListener(new LoveMessageCopyListener(this, position));
            return row;
        }
    }
}
