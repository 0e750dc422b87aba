/*
 * Copies one question string to the system clipboard when the view is clicked, choosing it by the
 * stored row position in the adapter's list, then shows a short confirmation toast through the
 * adapter's fragment activity.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyClickListener implements View.OnClickListener {

    final BasicQuestionsFragment.QuestionAdapter adapter;
    /**
     * Fixed when the listener is built, so each row needs its own instance to copy its own string.
     */
    final int position;

    CopyClickListener(BasicQuestionsFragment.QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) adapter.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setText(adapter.questions.get(position));

        Toast.makeText(adapter.fragment.getActivity(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();

    }



}
