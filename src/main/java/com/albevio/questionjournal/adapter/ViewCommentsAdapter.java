/*
 * Feeds a RecyclerView with comment rows plus one native-ad slot fixed at adapter position 1.
 * getItemViewType, getItemCount and getActualPos share that one-row offset. onBindViewHolder binds
 * each CommentReqmodel through data binding and picks its avatar: the admin photo, the first
 * letter of the name, or the user's photo loaded with Glide. The ad slot is filled from the held
 * NativeAd; setMyNative and setFailedToLoad change that state and rebind position 1. Taps on a
 * comment reach the OnRecyclerItemClick listener as the list index.
 */
package com.albevio.questionjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;
import com.albevio.questionjournal.databinding.RowCommentLayoutBinding;
import com.albevio.questionjournal.databinding.RowPostAdsLayoutBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import java.util.List;

public class ViewCommentsAdapter extends RecyclerView.Adapter{


    /**
     * View-type ids returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static int POST = 0, NATIVE_ADS = 1;
    private NativeAd myNative;
    private List<CommentReqmodel> arrayList;
    public OnRecyclerItemClick onRecyclerItemClick;
    private Context context;
    private boolean isFailedToLoad=false;

    public ViewCommentsAdapter(Context context, List<CommentReqmodel> arrayList, NativeAd myNative, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.myNative = myNative;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;

    }

    /**
     * Leaves myNative null, so the ad slot waits for setMyNative, or collapses if the app is
     * ad-free or loading fails.
     */
    public ViewCommentsAdapter(Context context, List<CommentReqmodel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    /**
     * Position 1 is always the ad slot, so only that row is rebound with the new ad.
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
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_layout, parent, false));
        } else if (viewType == NATIVE_ADS) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        }
        // getItemViewType yields only POST or NATIVE_ADS, so this return is not reached.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 1) return NATIVE_ADS;
        return POST;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == POST) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setModel(arrayList.get(getActualPos(position)));
            rowHolder.binding.executePendingBindings();
            // A comment whose email equals Constants.ADMIN_EMAIL always loads a photo, with
            // sign_in_icon as placeholder, even when its photo URL is empty.
            if (arrayList.get(getActualPos(position)).getEmail().equals(Constants.ADMIN_EMAIL)) {
                rowHolder.binding.FrmBkg.setVisibility(View.GONE);
                rowHolder.binding.placeholder.setVisibility(View.VISIBLE);
                Glide.with(context).load(Constants.getProfilePath() + arrayList.get(getActualPos(position)).getUserphotourl()).placeholder(R.drawable.sign_in_icon).apply(RequestOptions.circleCropTransform())
                        .into(rowHolder.binding.placeholder);
            } else {
                // For other users, an empty photo URL shows FrmBkg with the name's first character
                // instead, e.g. a name starting with k shows k. Each branch sets both FrmBkg and
                // placeholder, so a recycled row never shows the other avatar.
                if (arrayList.get(getActualPos(position)).getUserphotourl().equals("")) {
                    rowHolder.binding.FrmBkg.setVisibility(View.VISIBLE);
                    rowHolder.binding.placeholder.setVisibility(View.GONE);
                    String name = arrayList.get(getActualPos(position)).getName();
                    if (name.length() > 0) {
                        char firstChar = name.charAt(0);
                        rowHolder.binding.txtImage.setText("" + firstChar);
                    }
                } else {

                    rowHolder.binding.FrmBkg.setVisibility(View.GONE);
                    rowHolder.binding.placeholder.setVisibility(View.VISIBLE);
                    // The URL is Constants.getProfilePath() followed by the stored photo name. It
                    // is shown circle-cropped, with user_profile displayed until it loads.
                    Glide.with(context).load(Constants.getProfilePath() + arrayList.get(getActualPos(position)).getUserphotourl()).placeholder(R.drawable.user_profile).apply(RequestOptions.circleCropTransform())
                            .into(rowHolder.binding.placeholder);
                }
            }
        } else if (getItemViewType(position) == NATIVE_ADS) {
            if (myNative != null) {
                // Height is reset to WRAP_CONTENT because an earlier bind of this holder may have
                // collapsed it to 0. The new ad view replaces the placeholder's children, and the
                // shimmer is then hidden.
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
                // With no ad, the slot collapses to zero height only when ads are off or loading
                // failed; otherwise it keeps its inflated layout.
                if (AppPref.getIsAdfree(context) || isFailedToLoad) {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
            }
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

    @Override
    public int getItemCount() {
        // An empty list yields no rows and no ad slot; otherwise one row is added for the ad, e.g.
        // 2 comments give 3 rows.
        if (arrayList.size() > 0) {
            return arrayList.size() + 1;
        } else {
            return arrayList.size();
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowCommentLayoutBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Only the row root gets a listener, so any tap on the comment lands in onClick.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A comment tap always reports CLICK_TYPE_ROW with the list index.
            onRecyclerItemClick.onClick(getActualPos(getAdapterPosition()), Constants.CLICK_TYPE_ROW);
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
