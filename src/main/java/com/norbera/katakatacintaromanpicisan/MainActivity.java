/*
 * Builds a scrolling list from database rows with a banner slot at every ITEMS_PER_AD-th position,
 * and shows an interstitial ad after a stored number of back presses. onCreate starts the ad SDK
 * and fills mRecyclerViewItems from DatabaseAccess. It then hands that same list to
 * RecyclerViewAdapter, whose view types rely on the same slot positions. loadInterstitial keeps
 * the countdown in default SharedPreferences and assigns the editor field that onBackPressed's ad
 * callback later reuses.
 */
package com.norbera.katakatacintaromanpicisan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    // Every ITEMS_PER_AD-th position in the list shows a banner ad.
    public static final int ITEMS_PER_AD = 11;
    /**
     * Assigned only inside loadInterstitial; onReceiveAd writes through it, which works because
     * loadInterstitial always runs before that listener is created.
     */
    SharedPreferences.Editor editor;
    private StartAppAd startAppAd;
    // The RecyclerViewItems containing {@link MenuItem}s and banner slots.
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String APPLICATION_ID = "YOUR_STARTAPP_APP_ID";

        StartAppSDK.init(this, APPLICATION_ID, false);
        setContentView(R.layout.activity_main);
        
        StartAppAd.disableSplash();
        startAppAd = new StartAppAd(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        mRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        addMenuItemsFromSQLite();

        // Create the recyclerview adapter
        RecyclerView.Adapter recyclerViewAdapter =
                new RecyclerViewAdapter(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(recyclerViewAdapter);

        // interstitial ads
        startAppAd.loadAd();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // load the interstitial ad
        boolean loadInterstitial = loadInterstitial();
        // Example: with 2 stored, the next two presses store 1 and then 0, and the third press
        // sees 0 and requests an ad. If the ad never arrives the value stays 0, so every later
        // press requests one again.
        if (loadInterstitial) {
            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    startAppAd.showAd();
                    Random random = new Random();
                    // nextInt(4) gives 0 to 3, so adding 3 restarts the countdown anywhere from 3
                    // to 6 presses.
                    editor.putInt("adsShow", (random.nextInt(4) + 3)); // Random number between 3 to 6
                    editor.commit();
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                }
            });
        }
        // Runs at once without waiting for the ad request, so the ad callbacks fire after the back
        // navigation has already been handled.
        super.onBackPressed();
    }

    /**
     * Counts down the stored "adsShow" value and returns true once it has reached zero.
     */
    private boolean loadInterstitial(){
        //Default is a random number between 3 to 6
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        Random random = new Random();
        // When nothing is stored yet, a fresh default is drawn on each call, and it becomes
        // persistent only once countdown - 1 is written.
        int countdown = settings.getInt("adsShow", (random.nextInt(4) + 3));
        boolean load = false;
        editor = settings.edit();

        // At zero nothing is written here; the value is reset only when an ad is actually received
        // in onBackPressed.
        if (countdown == 0) {
            load = true;
        } else {
            editor.putInt("adsShow", ( countdown - 1));
            editor.commit();
        }
        return load;
    }
    /**
     * Add {@link MenuItem}s from SQLite to the {@link RecyclerView}.
     */
    private void addMenuItemsFromSQLite() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        ArrayList<ArrayList<Object>> allData = databaseAccess.getAllData();
        databaseAccess.close();

        for (int i = 0; i < allData.size(); i++) {
            ArrayList<Object> menu_item_data = allData.get(i);

            // Each row must hold at least three values, read here as id, title and body at indexes
            // 0, 1 and 2.
            String menuItemId = menu_item_data.get(0).toString();
            String menuItemJudul = menu_item_data.get(1).toString();
            String menuItemKisah = menu_item_data.get(2).toString();

            MenuItem menuItem = new MenuItem(menuItemId, menuItemJudul, menuItemKisah);
            // Every ITEMS_PER_AD-th position holds a banner slot, so no entry is hidden by an ad.
            if (mRecyclerViewItems.size() % ITEMS_PER_AD == 0) {
                // A bare placeholder that only reserves the position; the adapter never reads it
                // and inflates a banner view there instead.
                mRecyclerViewItems.add(new Object());
            }
            mRecyclerViewItems.add(menuItem);

        }
    }

}
