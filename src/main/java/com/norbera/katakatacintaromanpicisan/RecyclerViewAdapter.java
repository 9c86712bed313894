package com.norbera.katakatacintaromanpicisan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Mrec;

import java.util.List;

/**
 * The {@link RecyclerView.Adapter} for the {@link MainActivity}'s {@link RecyclerView}.
 */
class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // A menu item view type.
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    // The banner ad view type.
    private static final int BANNER_AD_VIEW_TYPE = 1;

    private final List<Object> mRecyclerViewItems;
    private final Context mContext;

    public CardView cvMain;

    /**
     * The list is kept by reference, not copied; later changes to it show up here after a notify
     * call.
     */
    public RecyclerViewAdapter( Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    /**
     * Determines the view type for the given position.
     */
    @Override
    public int getItemViewType(int position) {
        // With ITEMS_PER_AD of 11, positions 0, 11, 22 and so on report the ad type; every other
        // position reports the menu item type.
        return (position % MainActivity.ITEMS_PER_AD == 0) ? BANNER_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }

    /**
     * Creates a new view for a menu item view or a banner ad view
     * based on the viewType. This method is invoked by the layout manager.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View menuItemLayoutView;
        View bannerLayoutView;

        // Any unknown view type falls to the default branch and gets an ad container.
        switch (viewType) {
            //  view type is a menuItem view
            case MENU_ITEM_VIEW_TYPE:
                // Create a new CardView
                menuItemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.menu_item_container, viewGroup, false);
                viewHolder = new MenuItemViewHolder(menuItemLayoutView);
                break;
            // Startapp Banner ViewHolder
            case BANNER_AD_VIEW_TYPE:
            default:
                bannerLayoutView = LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.card_native_express_ad_container,
                        viewGroup, false);
                viewHolder = new AdViewHolder(bannerLayoutView);
                break;
        }
        return viewHolder;
    }

    /**
     * Replaces the content in the views that make up the menu item view and the
     * banner ad view. This method is invoked by the layout manager.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so it must match the type the holder was
        // created for.
        int viewType = getItemViewType(position);

            switch (viewType) {
                case MENU_ITEM_VIEW_TYPE:
                // get the view holder
                final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                // get the data
                final MenuItem menuItem = (MenuItem) mRecyclerViewItems.get(position);
                // set the data in holder
                menuItemHolder.menuItemName.setText(menuItem.getJudul());

                    // A new listener replaces any earlier one on a recycled card, so clicks always
                    // follow the current item.
                    menuItemHolder.cvMain.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent( v.getContext(), DetailActivity.class);
                            // DetailActivity receives the entry under the keys "id", "judul" and
                            // "isi".
                            intent.putExtra("id", menuItem.getId());
                            intent.putExtra("judul", menuItem.getJudul());
                            intent.putExtra("isi", menuItem.getIsi());
                            v.getContext().startActivity(intent);
                        }
                    });
                    break;
                default:
                   // The default label also leads here, so any type other than the menu item is
                   // treated as an ad holder.
                   case BANNER_AD_VIEW_TYPE:
                // fall through
                final AdViewHolder adsHolder = (AdViewHolder) holder;
                // Load the banner ad.
                adsHolder.adsBanner.loadAd();
            }

    }


    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private TextView menuItemName;
        public CardView cvMain;

        MenuItemViewHolder(View view) {
            super(view);
            menuItemName = (TextView) view.findViewById(R.id.menu_item_name);
            // The card is the click target for opening the detail screen.
            cvMain = (CardView) view.findViewById(R.id.menu_item_card_view);
        }

    }

    /**
     * The {@link AdViewHolder} class.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        private Mrec adsBanner;

        AdViewHolder(View view) {
            super(view);
            // The banner view must exist with this id in the ad container layout.
            adsBanner = (Mrec) view.findViewById(R.id.startAppBanner250);
        }
    }

}
