/*
 * Feeds a RecyclerView with post rows plus one native-ad slot inserted at adapter position 1.
 * getItemViewType, getItemCount and getActualPos must all agree on that one-row offset.
 * onCreateViewHolder builds a RowHolder or an AdViewHolder by view type, and onBindViewHolder
 * either hands a PostModel to data binding or fills the ad slot. The ad slot depends on state set
 * after construction: setMyNative and setFailedToLoad store an ad or a failure and rebind position
 * 1. Row taps go back to the OnRecyclerItemClick listener as list indexes, not adapter positions.
 */
package com.albevio.questionjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.ItemPostsBinding;
import com.albevio.questionjournal.databinding.RowPostAdsLayoutBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import java.util.List;

public class PostAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PostModel> arrayList;

    private static int POST = 0, NATIVE_ADS = 1;
    public OnRecyclerItemClick onRecyclerItemClick;
    private NativeAd myNative;
    /**
     * Set through setFailedToLoad; when no ad is held, true collapses the ad slot to zero height.
     */
    private boolean isFailedToLoad=false;

    public PostAdapter(Context context, List<PostModel> arrayList, NativeAd myNative, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.myNative = myNative;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;

    }

    /**
     * Without an ad, the slot keeps its inflated layout until setMyNative supplies one, or
     * collapses if the app is ad-free or setFailedToLoad(true) is called.
     */
    public PostAdapter(Context context, List<PostModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    /**
     * Position 1 is always the ad slot, so this rebinds only that row with the new ad.
     */
    public void setMyNative(NativeAd myNative) {
        this.myNative = myNative;
        notifyItemChanged(1);
    }
    public void setFailedToLoad(boolean isFailedToLoad){
        this.isFailedToLoad =  isFailedToLoad;
        notifyItemChanged(1);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == POST) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_posts, parent, false);
            return new RowHolder(v);
        } else if (viewType == NATIVE_ADS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false);
            return new AdViewHolder(v);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == POST) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setModel(arrayList.get(getActualPos(position)));
            rowHolder.binding.executePendingBindings();
        } else if (getItemViewType(position) == NATIVE_ADS) {
            if (myNative != null) {
                // Height is reset to WRAP_CONTENT because an earlier bind of this holder may have
                // collapsed it to 0. A fresh ad view is built on every bind and replaces whatever
                // the placeholder held.
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                            .inflate(R.layout.ad_admob_native_medium, null);


                    MainActivity.populateMedium(myNative, adView);

                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(adView);
                    ((AdViewHolder) holder).binding.shimmerView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no ad, the slot collapses only when ads are off or loading failed;
                // otherwise it stays as inflated while the ad is awaited.
                if (AppPref.getIsAdfree(context) || isFailedToLoad) {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows and no ad slot; otherwise one row is added for the ad, e.g.
        // 3 posts give 4 rows.
        if (arrayList.size() > 0) {
            return arrayList.size() + 1;
        } else {
            return arrayList.size();
        }
    }

    /**
     * Undoes the ad row at position 1: position 0 maps to index 0, and positions 2 and 3 map to
     * indexes 1 and 2.
     */
    private int getActualPos(int position) {
        if (getItemViewType(position) == POST) {
            if (position == 0) return 0;
            else
                return position - 1;
        } else {
            return 1;
        }

    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPostsBinding binding;

        public RowHolder(View view) {

            super(view);
            // Both the like image and the whole row use this holder as their listener, so both
            // taps arrive in onClick below.
            binding = DataBindingUtil.bind(view);
            binding.ImgLike.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The like icon reports CLICK_TYPE_BTN and any other tap on the row CLICK_TYPE_ROW. Both
            // pass the list index, not the adapter position.
            if (view.getId() == R.id.Img_Like) {
                onRecyclerItemClick.onClick(getActualPos(getAdapterPosition()), Constants.CLICK_TYPE_BTN);
            } else {
                onRecyclerItemClick.onClick(getActualPos(getAdapterPosition()), Constants.CLICK_TYPE_ROW);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 is the ad; every other position, including 0, is a post.
        if (position == 1) return NATIVE_ADS;
        return POST;
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
