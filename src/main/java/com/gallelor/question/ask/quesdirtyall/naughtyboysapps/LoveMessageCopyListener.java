package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the question at a fixed position from an LmFragment adapter. The adapter's
 * fragment must still be attached when the click arrives.
 */
class LoveMessageCopyListener implements View.OnClickListener {
    final  LmFragment.QuestionAdapter adapter;
    final  int position;

    LoveMessageCopyListener(LmFragment.QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((ClipboardManager)adapter.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(adapter.questions.get(position));
        Toast.makeText(adapter.fragment.getActivity(),"Copied To Clipboard !",Toast.LENGTH_SHORT).show();
    }
}
