/*
 * Copies one question's text to the clipboard when a view is clicked, reading it from the given
 * adapter's questions list at a fixed position and confirming with a short toast.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class FlirtyQuestionCopyListener implements View.OnClickListener {
    final FlirtyQuestionsFragment.QuestionAdapter adapter;
    final int position;

    FlirtyQuestionCopyListener(FlirtyQuestionsFragment.QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClipboardManager myClipboard = (ClipboardManager) this.adapter.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The list is read at click time, so the copy reflects whatever entry sits at this index
        // when the view is tapped.
        myClipboard.setText(this.adapter.questions.get(this.position));
        Toast.makeText(this.adapter.fragment.getActivity(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();
    }
}
