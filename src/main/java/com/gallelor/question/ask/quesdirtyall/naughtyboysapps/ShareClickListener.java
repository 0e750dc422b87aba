/*
 * Shares one list entry as plain text when a row is tapped. Each public constructor takes one
 * fragment's adapter and passes that adapter's fragment, a reference to its list and the row
 * position to the private constructor. The text is read only at click time, from whatever the list
 * then holds at that index. onClick wraps it in an ACTION_SEND intent and launches a chooser from
 * the fragment.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.List;

/**
 * Shares the entry at the position fixed when the row was built, through a "Send Via" chooser
 * started by the adapter's fragment.
 */
class ShareClickListener implements View.OnClickListener {
    final Fragment fragment;
    final List<String> entries;
    /**
     * Fixed when the row is built; if the list later holds fewer entries, entries.get throws
     * IndexOutOfBoundsException on click.
     */
    final int position;

    ShareClickListener(BasicQuestionsFragment.QuestionAdapter adapter, int position) {
        this(adapter.fragment, adapter.questions, position);
    }

    ShareClickListener(FlirtyQuestionsFragment.QuestionAdapter adapter, int position) {
        this(adapter.fragment, adapter.questions, position);
    }

    ShareClickListener(QuestionListFragment.QuestionAdapter adapter, int position) {
        this(adapter.fragment, adapter.items, position);
    }

    ShareClickListener(QuestionsFragment.QuestionAdapter adapter, int position) {
        this(adapter.fragment, adapter.questions, position);
    }

    ShareClickListener(LmFragment.QuestionAdapter adapter, int position) {
        this(adapter.fragment, adapter.questions, position);
    }

    private ShareClickListener(Fragment fragment, List<String> entries, int position) {
        this.fragment = fragment;
        this.entries = entries;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A newline is appended to every shared entry, so "Q1" is sent as "Q1\n".
        intent.putExtra(Intent.EXTRA_TEXT, entries.get(position) + "\n");
        fragment.startActivity(Intent.createChooser(intent, "Send Via"));
    }
}
