/*
 * Robolectric tests of MainActivity: the topic lists and banner shown at launch, the rule and
 * examples each topic opens, and what pressing back does with and without an ad fill. Each test
 * builds a fresh activity through launch, drives it with item clicks and back presses, and idles
 * the main looper so ad answers posted there can run. The static Network.fill switch is shared by
 * all tests and is reset after each one.
 */
package com.drarodex.technicalgoyalji197.english_tense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.Network;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through its start-up lifecycle; idling afterwards runs the ad
     * answers that Network posts to the main looper instead of delivering inside loadAd.
     */
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(Duration.ZERO);
        return activity;
    }

    /**
     * idleFor advances the paused main looper's clock by the duration and runs every task due by
     * then, so Duration.ZERO runs only tasks already due.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Checks the topic screen: the list view hidden, the topic view shown, the rule text, and one
     * row per question whose texts match both arrays at the same index.
     */
    private static void assertTopic(MainActivity activity, String rule, int question, int answer) {
        assertEquals(View.GONE, activity.findViewById(R.id.layweb2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_web1).getVisibility());
        assertEquals(rule, ((TextView) activity.findViewById(R.id.rules_txt)).getText().toString());
        ListView lists = activity.findViewById(R.id.lists);
        String[] questions = activity.getResources().getStringArray(question);
        String[] answers = activity.getResources().getStringArray(answer);
        // A row count equal to the question count also catches extra or missing rows that the
        // index loop alone would miss.
        assertEquals(questions.length, lists.getAdapter().getCount());
        for (int i = 0; i < questions.length; i++) {
            View row = lists.getAdapter().getView(i, null, lists);
            assertEquals(questions[i], text(row, R.id.textView10));
            assertEquals(answers[i], text(row, R.id.textView12));
        }
    }

    /**
     * Opens the first topic, then presses back and idles, so whatever back does with the
     * interstitial has its posted answer delivered.
     */
    private static void backFromTopic(MainActivity activity) {
        ((ListView) activity.findViewById(R.id.list1)).performItemClick(null, 0, 0);
        activity.onBackPressed();
        idle(Duration.ZERO);
    }

    @After
    public void noFill() {
        Network.fill = false;
    }

    @Test
    public void launchShowsTopicsAndBannerAndOnlyLogsNoFill() {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layweb2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_web1).getVisibility());
        for (int list : new int[] {R.id.list1, R.id.list2}) {
            ListView topics = activity.findViewById(list);
            assertEquals(15, topics.getAdapter().getCount());
            assertEquals("Universal Truth", text(topics.getAdapter().getView(13, null, topics), R.id.text3));
        }
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0)
                instanceof AdView);
        // With no fill the banner only logs its error, so no toast is expected.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void englishListOpensEachTopicsOwnRuleAndExamples() {
        MainActivity activity = launch();
        ListView list1 = activity.findViewById(R.id.list1);
        ListView lists = activity.findViewById(R.id.lists);
        String[] rules = activity.getResources().getStringArray(R.array.english_rule);
        Set<String> firstExamples = new HashSet<>();
        // Opens each of the 15 topics in turn; collecting each first question and finding 15
        // distinct ones shows that no two topics share an example list.
        for (int i = 0; i < 15; i++) {
            list1.performItemClick(null, i, i);
            assertEquals(rules[i], ((TextView) activity.findViewById(R.id.rules_txt)).getText().toString());
            firstExamples.add(text(lists.getAdapter().getView(0, null, lists), R.id.textView10));
        }
        assertEquals(15, firstExamples.size());
        list1.performItemClick(null, 6, 6);
        assertTopic(activity, rules[6], R.array.interrogative_question, R.array.interrogative_answer);
    }

    @Test
    public void hindiListOpensTheTopicWithItsHindiRule() {
        MainActivity activity = launch();
        ((ListView) activity.findViewById(R.id.list2)).performItemClick(null, 14, 14);
        assertTopic(activity, activity.getResources().getStringArray(R.array.hindi_rule)[14],
                R.array.wh_question, R.array.wh_answer);
    }

    @Test
    public void backWithNoFillReturnsToTopicsAndTriesAgainNextTime() {
        MainActivity activity = launch();
        backFromTopic(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layweb2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_web1).getVisibility());
        // A no-fill answer to the back request shows this toast.
        assertEquals("Fail to load", ShadowToast.getTextOfLatestToast());
        backFromTopic(activity);
        // The second back asks again and toasts again, giving 2, so a failure does not stop later
        // requests.
        assertEquals(2, ShadowToast.shownToastCount());
        activity.onBackPressed();
        // Back from the topic list finishes the activity; idling afterwards adds no toast, so the
        // count stays 2.
        assertTrue(activity.isFinishing());
        idle(Duration.ZERO);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void shownInterstitialPausesBackRequestsForSixtySeconds() {
        Network.fill = true;
        MainActivity activity = launch();
        // With fill on, launch already shows the interstitial, which the test sees as the "show"
        // toast.
        assertEquals("show", ShadowToast.getTextOfLatestToast());
        backFromTopic(activity);
        // A back within 60 seconds of showing makes no request, so the count stays 1.
        assertEquals(1, ShadowToast.shownToastCount());
        idle(Duration.ofSeconds(60));
        // The expected text keeps its trailing space. Count trace: show 1, thanks 2, next show 3,
        // and the last back, paused again, adds nothing.
        assertEquals("Thanks For supporting ", ShadowToast.getTextOfLatestToast());
        backFromTopic(activity);
        assertEquals("show", ShadowToast.getTextOfLatestToast());
        backFromTopic(activity);
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
