package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView whose rows animate as they scroll into view. Effect 0, the start value, leaves rows
 * still; every other effect slides each new row in.
 */
public class JazzyListView extends ListView implements AbsListView.OnScrollListener {

    private static final long DURATION = 300;

    private int transitionEffect = 0;
    private int firstVisible = 0;
    private int lastVisible = -1;

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public void setTransitionEffect(int transitionEffect) {
        this.transitionEffect = transitionEffect;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Rows above the last first visible one, or below the last visible one, have just come in.
     * The rows of the first layout are not animated.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int last = firstVisibleItem + visibleItemCount - 1;
        if (transitionEffect != 0 && lastVisible >= 0) {
            for (int position = firstVisibleItem; position < firstVisible && position <= last; position++) {
                animateRow(getChildAt(position - firstVisibleItem), -1);
            }
            for (int position = Math.max(lastVisible + 1, firstVisibleItem); position <= last; position++) {
                animateRow(getChildAt(position - firstVisibleItem), 1);
            }
        }
        firstVisible = firstVisibleItem;
        lastVisible = last;
    }

    private void animateRow(View row, int direction) {
        if (row == null) {
            return;
        }
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, direction, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        row.startAnimation(animation);
    }
}
