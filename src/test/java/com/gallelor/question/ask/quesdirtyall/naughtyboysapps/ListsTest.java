/*
 * Checks every drawer entry of MainActivity against the LISTS table: selecting it must put the
 * listed fragment class in the container, set the title and show the expected first row. The share
 * and copy icons of that row must pass on the row's text with its number prefix removed. Further
 * tests check that rows scrolling into view carry an animation, both on a fresh activity and after
 * recreation, and that the rate and more-apps entries open store pages. Each test starts from
 * reset static state and a MainActivity set up directly, without Splash.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The drawer's lists, sharing and copying a row, the transition effect, store links. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** Each list entry of the drawer: its id, fragment, title and first row. */
    private static final Object[][] LISTS = {
            {R.id.nav_dg, QuestionListFragment.class, "questions for GF", "1->  What was your first impression of me?"},
            {R.id.nav_db, QuestionsFragment.class, "questions for BF", "1->  Have you ever had a friend with benefits?"},
            {R.id.nav_qm, BasicQuestionsFragment.class, "Basic Questions", "1->  Why haven\u2019t you done it yet?"},
            {R.id.nav_da, DirtyQuestionsFragment.class, "Dirty Questions for Love", "1->  When did you first realize you liked me?"},
            {R.id.nav_relation, RelationshipQuestionsFragment.class, "Relationship Questions",
                    "1->  What was your first impression about your partner?"},
            {R.id.nav_loveques, LoveQuestionsFragment.class, "Love Questions", "1->  How do you know when you love someone?"},
            {R.id.nav_funques, FunnyQuestionsFragment.class, "Funny Questions",
                    "1->  What is the funniest name you have actually heard used in the real world?"},
            {R.id.nav_fq, FlirtyQuestionsFragment.class, "Flirty Questions", "1->  What\u2019s your idea of an ideal man?"},
            {R.id.nav_fm, MessagesFragment.class, "Flirty Messages",
                    "1.  A Girlfriend is temporary but an ex-Girlfriend is for Lifetime!"},
            {R.id.nav_lm, LmFragment.class, "Love Messages", "1->  Every moment with you feels like the best part of my day."},
    };

    /**
     * The controller is kept so the restore test can recreate the activity. The activity field
     * must then be re-read from it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Static app state outlives activities, so it is cleared before each test and no config
        // leaks in from another test class.
        SplashRun.resetState();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Fires the menu item as a tap would, then idles the looper so the fragment transaction and
     * the title change are applied before views are read.
     */
    private void select(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView list() {
        return activity.findViewById(R.id.listView);
    }

    /**
     * Builds row 0 from the adapter with no view to reuse instead of reading a laid-out child, so
     * it works before the list has gone through layout.
     */
    private View firstRow() {
        ListView list = list();
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * Strips the number prefix, which ends at the first double space. "1->  What was…" becomes
     * "What was…" and "1.  A Girlfriend…" becomes "A Girlfriend…". With no double space, indexOf
     * gives -1 and only the first character would be dropped.
     */
    private static String entry(Object[] row) {
        String text = (String) row[3];
        return text.substring(text.indexOf("  ") + 2);
    }

    @Test
    public void startsOnQuestionsForGfAndEachEntryShowsItsList() {
        // The activity must open on the first table entry before anything is selected.
        assertEquals("questions for GF", activity.getTitle().toString());
        for (Object[] row : LISTS) {
            select((Integer) row[0]);
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The classes are compared exactly, so a subclass of the expected fragment fails.
            assertEquals(row[1], fragment.getClass());
            assertEquals(row[2], activity.getTitle().toString());
            assertEquals(row[3], ((TextView) firstRow().findViewById(R.id.tips)).getText().toString());
        }
    }

    @Test
    public void shareSendsTheEntryThroughASendViaChooser() {
        for (Object[] row : LISTS) {
            select((Integer) row[0]);
            firstRow().findViewById(R.id.imgshare).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Send Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // Shared text is the bare entry plus a trailing newline.
            assertEquals(entry(row) + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void copyPutsTheBareEntryOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Object[] row : LISTS) {
            select((Integer) row[0]);
            // Toasts from earlier passes are cleared, so the toast read below can only come from
            // this click.
            ShadowToast.reset();
            firstRow().findViewById(R.id.imgcopy).performClick();
            // The clipboard gets the bare entry, without the newline that sharing adds.
            assertEquals(entry(row), clipboard.getText().toString());
            assertEquals("Copied To Clipboard !", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Scrolls the list by a screen and returns the first row that came into view. */
    private View scrollInANewRow() {
        ListView list = list();
        int lastBefore = list.getLastVisiblePosition();
        // Scrolling by the list's full height brings at least one new row in. If the list is too
        // short to scroll, the next assertion fails.
        list.scrollListBy(list.getHeight());
        assertTrue(list.getLastVisiblePosition() > lastBefore);
        // lastBefore + 1 is the first position that was off screen, and subtracting the first
        // visible position turns it into a child index. If rows 0–7 were shown and rows 6–13 are
        // shown after the scroll, new row 8 is child 2.
        return list.getChildAt(lastBefore + 1 - list.getFirstVisiblePosition());
    }

    @Test
    public void aFreshOrRestoredListAnimatesRowsAsTheyScrollIn() {
        assertNotNull(scrollInANewRow().getAnimation());

        // recreate destroys and rebuilds the activity, as on a configuration change, so the list
        // is rebuilt from saved state and the field must point at the new instance.
        controller.recreate();
        activity = controller.get();
        // Idles the looper so the restored fragment and its list are in place before scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(scrollInANewRow().getAnimation());
    }

    @Test
    public void rateMeAndMoreAppsOpenTheStore() {
        select(R.id.nav_rateme);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());

        // The more-apps entry opens a developer page keyed by the dev_name string, while the rate
        // entry opened this package's store page.
        select(R.id.nav_moreapps);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.dev_name),
                more.getDataString());
    }
}
