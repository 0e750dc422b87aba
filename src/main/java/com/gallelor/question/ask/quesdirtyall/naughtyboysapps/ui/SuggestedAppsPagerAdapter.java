/*
 * Gives a ViewPager one inflated page for each PromoApp in the list, with title, description,
 * details and rating filled from the app's fields. The pager calls instantiateItem to build and
 * attach a page, isViewFromObject to match a view to the key it returned, and destroyItem to
 * detach it. The page view itself serves as that key.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.R;

import java.util.List;

/**
 * One page a promoted app; a tap on the page opens its store page.
 */
public class SuggestedAppsPagerAdapter extends PagerAdapter {

    private final Activity activity;
    /**
     * Held by reference; after the list changes, notifyDataSetChanged must be called for the pager
     * to see the new count.
     */
    private final List<PromoApp> apps;

    public SuggestedAppsPagerAdapter(Activity activity, List<PromoApp> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PromoApp app = apps.get(position);
        // attachToRoot is false so the page can be added once, explicitly, below; a view that
        // already has a parent cannot be added again.
        View page = activity.getLayoutInflater().inflate(R.layout.item_suggested_app, container, false);
        ((TextView) page.findViewById(R.id.tvTitle)).setText(app.title);
        ((TextView) page.findViewById(R.id.tvDescription)).setText(app.description);
        ((TextView) page.findViewById(R.id.tvDetails)).setText(app.details);
        ((RatingBar) page.findViewById(R.id.rbRating)).setRating(app.rating);
        // app is final and captured per page, so each page opens its own storeUrl on tap.
        page.setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.storeUrl))));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page that instantiateItem returned, so removing it undoes that addView.
        container.removeView((View) object);
    }
}
