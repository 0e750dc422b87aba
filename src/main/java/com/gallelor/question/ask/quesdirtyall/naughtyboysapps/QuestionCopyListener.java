/*
 * Click handler that copies the question at a fixed index of a QuestionsFragment adapter to the
 * system clipboard and then shows a short toast, using the activity of that adapter's fragment for
 * both steps.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class QuestionCopyListener implements View.OnClickListener {

    final QuestionsFragment.QuestionAdapter adapter;

    final int position;

    QuestionCopyListener(QuestionsFragment.QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The fragment must still be attached when the click arrives, because the result of
     * getActivity is dereferenced for both the clipboard and the toast.
     */
    @Override
    public void onClick(View view) {
        ((ClipboardManager) this.adapter.fragment.getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.adapter.questions.get(this.position));
        Toast.makeText(this.adapter.fragment.getActivity(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();
    }
}
