/*
 * Seeds a favourite by posting straight to the server's collection/set endpoint. It then opens
 * page 4 of the Explore pager on the main tab, waits for the favourites list and checks the card's
 * reference and the hidden empty view. Tapping the card should start PrayerActivity with the
 * reference and the collection extras.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.belnotia.audiobook.R;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.StandInServerRule;
import unnamed.ApiClient;
import unnamed.TabType;

/** Explore, favourites: a collected verse shows on the favourites page and a tap reopens it in the prayer reader. */
@RunWith(RobolectricTestRunner.class)
public class ExploreFavouritesTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void tappingAFavouriteOpensItInThePrayerReader() throws Exception {
        // What the prayer reader's star sends (GlanceActionRunner.setCollection): daily phrase 1, John 3:16.
        HttpURLConnection set = (HttpURLConnection) new URL(ApiClient.baseUrl + "collection/set").openConnection();
        // setDoOutput makes the connection send the JSON body as a POST; getResponseCode completes
        // the exchange.
        set.setDoOutput(true);
        set.getOutputStream().write("{\"type\":2,\"subtype\":1,\"source_id\":1}".getBytes(StandardCharsets.UTF_8));
        // A 200 shows the favourite was stored before the main screen loads.
        assertEquals(200, set.getResponseCode());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup(new Bundle()).get();
        main.selectTab(TabType.EXPLORE);
        server.await(() -> main.findViewById(R.id.explorePager) != null);
        ((ViewPager2) main.findViewById(R.id.explorePager)).setCurrentItem(4, false);
        server.await(() -> main.findViewById(R.id.favList) != null
                && ((RecyclerView) main.findViewById(R.id.favList)).getChildCount() > 1);
        View card = ((RecyclerView) main.findViewById(R.id.favList)).getChildAt(1);
        assertEquals("John 3:16", ((TextView) card.findViewById(R.id.readReference)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.favEmpty).getVisibility());

        card.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PrayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("John 3:16", open.getStringExtra("reference"));
        // The subtype extra matches the subtype 1 posted above.
        assertEquals(1, open.getIntExtra("favSubtype", -1));
        assertEquals(1, open.getIntExtra("collectionId", -1));
    }
}
