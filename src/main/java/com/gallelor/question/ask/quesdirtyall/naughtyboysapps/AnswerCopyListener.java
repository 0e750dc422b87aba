/*
 * Click handler that copies the string at a fixed index of a QuestionListFragment adapter's items
 * to the system clipboard. It then shows a short toast through the activity of that adapter's
 * fragment.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class AnswerCopyListener implements View.OnClickListener {

    final int position;

    final QuestionListFragment.QuestionAdapter adapter;

    /**
     * The index is fixed at construction, so a click copies whatever items holds at that index
     * when the click happens.
     */
    AnswerCopyListener(QuestionListFragment.QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((ClipboardManager) this.adapter.fragment.getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.adapter.items.get(this.position));
        Toast.makeText(this.adapter.fragment.getActivity(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();
    }
}
