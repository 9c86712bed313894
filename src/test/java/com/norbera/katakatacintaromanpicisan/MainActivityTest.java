/*
 * Drives MainActivity under Robolectric to check the list it shows, the card click that opens
 * DetailActivity, and the back-press countdown kept in default shared preferences under "adsShow".
 * Each test starts through start, and rows are reached through shown.
 */
package com.norbera.katakatacintaromanpicisan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Mrec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs any work posted to the main looper during setup before a test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(MainActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        // The measure and layout pass on a 1080x1920 frame binds the row that the scroll targets,
        // so findViewHolderForAdapterPosition can find it.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsShippedTitlesWithBannerSlots() {
        RecyclerView list = list(start());

        // The 16 positions count banner slots and titled rows together: positions 0 and 11 are
        // banners, and 1 and 12 are rows.
        assertEquals(16, list.getAdapter().getItemCount());
        assertTrue(shown(list, 0).itemView instanceof Mrec);
        assertEquals("Pagi Bersamamu", ((TextView) shown(list, 1).itemView.findViewById(R.id.menu_item_name)).getText().toString());
        assertTrue(shown(list, 11).itemView instanceof Mrec);
        assertEquals("Pulang", ((TextView) shown(list, 12).itemView.findViewById(R.id.menu_item_name)).getText().toString());
    }

    @Test
    public void tappingACardOpensItsText() {
        MainActivity activity = start();
        // Position 4 is a titled row, and its card's click is expected to start DetailActivity
        // with that row's title and text.
        shown(list(activity), 4).itemView.findViewById(R.id.menu_item_card_view).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Hujan Sore", ((TextView) detail.findViewById(R.id.detail_judul)).getText().toString());
        assertEquals("Hujan sore ini mengingatkanku pada payung kecil yang dulu kita bagi berdua di depan toko buku.",
                ((TextView) detail.findViewById(R.id.detail_isi)).getText().toString());
    }

    @Test
    public void backPressCountsDownFromAFirstRandomValue() {
        MainActivity activity = start();
        activity.onBackPressed();

        // With -1 as the default, a missing key fails the range check; from an empty store the
        // first count must fall between 2 and 5.
        int stored = prefs().getInt("adsShow", -1);
        assertTrue("stored " + stored, stored >= 2 && stored <= 5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAtZeroShowsTheInterstitialAndStoresANewCountdown() {
        MainActivity activity = start();
        prefs().edit().putInt("adsShow", 0).commit();
        activity.onBackPressed();
        // Right after the press the count is still 0, and the new value from 3 to 6 is expected
        // only once the main looper is idled.
        assertEquals(0, prefs().getInt("adsShow", -1));

        shadowOf(Looper.getMainLooper()).idle();
        int stored = prefs().getInt("adsShow", -1);
        assertTrue("stored " + stored, stored >= 3 && stored <= 6);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
