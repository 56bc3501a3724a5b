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

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(Duration.ZERO);
        return activity;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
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
        assertNull(ShadowToast.getLatestToast());
    }
}
