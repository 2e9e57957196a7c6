/*
 * Renders a comment screen from one mixed list: PostModel items become question rows,
 * CommentReqmodel items become reply rows, and AdView items become native-ad rows. getItemViewType
 * picks the row type by instanceof, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the element back to fill it. Every tap is reported to a single
 * OnRecyclerItemClick as a position plus a Constants click code. Question-row codes carry the
 * adapter position as is, while every reply-row code carries the adapter position minus two. Ad
 * rows read the static ad state in ActivityComment, so they depend on that activity having loaded
 * or failed its ad.
 */
package com.albevio.questionjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.RowAdsLayoutBinding;
import com.albevio.questionjournal.databinding.RowQuestionLayoutBinding;
import com.albevio.questionjournal.databinding.RowReplyLayoutBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three values are the view-type codes returned by getItemViewType and compared in
     * onCreateViewHolder and onBindViewHolder; they must stay distinct.
     */
    private static int QUESTIIONS = 0;
    private static int COMMENTS = 1;
    private static int NATIVE_ADS = 2;

    /**
     * Holds a mix of PostModel, CommentReqmodel and AdView objects; the element class alone
     * decides how each row looks.
     */
    List<Object> objectArrayList;
    OnRecyclerItemClick onclick;
    Context context;
    boolean IsVisible;

    public CommentAdapter(Context context, boolean IsVisible, List<Object> objectArrayList, OnRecyclerItemClick onclick) {
        this.context = context;
        this.objectArrayList = objectArrayList;
        this.onclick = onclick;
        this.IsVisible = IsVisible;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these three codes, so the trailing null is not reached.
        if (viewType == QUESTIIONS) {
            return new Questionviewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_question_layout, parent, false));
        } else if (viewType == COMMENTS) {
            return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reply_layout, parent, false));
        } else if (viewType == NATIVE_ADS) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ads_layout, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each row type picks its avatar in three ordered cases. The admin email always loads a
        // photo with the sign_in_icon placeholder. An empty photo url shows a letter avatar
        // instead. Any other url loads the photo with the user_profile placeholder.
        if (getItemViewType(position) == QUESTIIONS) {
            // Because the admin check comes first, an admin row loads a photo even when its url is
            // empty, and the path is then just getProfilePath().
            if (((PostModel) objectArrayList.get(position)).getEmail().equals(Constants.ADMIN_EMAIL)) {
                ((Questionviewholder) holder).binding.FrmBkg.setVisibility(View.GONE);
                ((Questionviewholder) holder).binding.placeholder.setVisibility(View.VISIBLE);
                Glide.with(context).load(Constants.getProfilePath() + ((PostModel) objectArrayList.get(position)).getUserphotourl()).placeholder(R.drawable.sign_in_icon).apply(RequestOptions.circleCropTransform()).into(((Questionviewholder) holder).binding.placeholder);
            } else if (((PostModel) objectArrayList.get(position)).getUserphotourl().equals("")) {
                ((Questionviewholder) holder).binding.FrmBkg.setVisibility(View.VISIBLE);
                ((Questionviewholder) holder).binding.placeholder.setVisibility(View.GONE);
                // The letter avatar shows only the first character of the name, so a name starting
                // with K shows "K"; an empty name leaves the text untouched.
                String name = ((PostModel) objectArrayList.get(position)).getName();
                if (name.length() > 0) {
                    char letter = name.charAt(0);
                    ((Questionviewholder) holder).binding.txtImage.setText(letter + "");

                }

            } else {
                ((Questionviewholder) holder).binding.FrmBkg.setVisibility(View.GONE);
                ((Questionviewholder) holder).binding.placeholder.setVisibility(View.VISIBLE);
                Glide.with(context).load(Constants.getProfilePath() + ((PostModel) objectArrayList.get(position)).getUserphotourl()).placeholder(R.drawable.user_profile).apply(RequestOptions.circleCropTransform()).into(((Questionviewholder) holder).binding.placeholder);
            }
            ((Questionviewholder) holder).binding.setModel((PostModel) objectArrayList.get(position));
            ((Questionviewholder) holder).binding.executePendingBindings();
        } else if (getItemViewType(position) == COMMENTS) {
            // Reply rows use the same three-way avatar choice as question rows, but here the photo
            // sits inside imageFrm, and that container is what gets shown or hidden.
            if (((CommentReqmodel) objectArrayList.get(position)).getEmail().equals(Constants.ADMIN_EMAIL)) {
                ((CommentViewHolder) holder).binding.Frmbkg.setVisibility(View.GONE);
                ((CommentViewHolder) holder).binding.imageFrm.setVisibility(View.VISIBLE);
                Glide.with(context).load(Constants.getProfilePath() + ((CommentReqmodel) objectArrayList.get(position)).getUserphotourl()).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.sign_in_icon).into(((CommentViewHolder) holder).binding.placeholder);
            } else if (((CommentReqmodel) objectArrayList.get(position)).getUserphotourl().equals("")) {
                ((CommentViewHolder) holder).binding.Frmbkg.setVisibility(View.VISIBLE);
                ((CommentViewHolder) holder).binding.imageFrm.setVisibility(View.GONE);
                String name = ((CommentReqmodel) objectArrayList.get(position)).getName();
                if (name.length() > 0) {
                    char letter = name.charAt(0);
                    ((CommentViewHolder) holder).binding.txtImage.setText(letter + "");

                }

            } else {
                ((CommentViewHolder) holder).binding.Frmbkg.setVisibility(View.GONE);
                ((CommentViewHolder) holder).binding.imageFrm.setVisibility(View.VISIBLE);
                Glide.with(context).load(Constants.getProfilePath() + ((CommentReqmodel) objectArrayList.get(position)).getUserphotourl()).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.user_profile).into(((CommentViewHolder) holder).binding.placeholder);
            }
            ((CommentViewHolder) holder).binding.setModel((CommentReqmodel) objectArrayList.get(position));
            ((CommentViewHolder) holder).binding.executePendingBindings();
        } else if (getItemViewType(position) == NATIVE_ADS) {
            // There are three ad states. If an ad is loaded, it fills the row and the shimmer is
            // hidden. If loading failed, the row collapses to zero height. If the ad is still
            // pending, the row is left as it is, shimmer included.
            if (ActivityComment.commentNativeAd != null) {
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // A new NativeAdView is inflated on every bind, and the placeholder is cleared
                    // before adding it, so rebinding a recycled row does not stack ads.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium, null);
                    // The same static ad object fills every ad row in the list.
                    MainActivity.populateMedium(ActivityComment.commentNativeAd, adView);

                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(adView);
                    ((AdViewHolder) holder).binding.shimmerView.setVisibility(View.GONE);
                } catch (Exception e) {
                    // A failure here is only printed, so the row keeps whatever was visible
                    // before, such as the shimmer.
                    e.printStackTrace();
                }
            } else if (ActivityComment.isCommentNativeAdFailed) {
                ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }

    }


    @Override
    public int getItemCount() {
        return objectArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Elements are classified by instanceof in this order. Anything matching none falls back
        // to QUESTIIONS, the question type, and is then cast to PostModel in onBindViewHolder.
        if (objectArrayList.get(position) instanceof PostModel) {
            return QUESTIIONS;
        } else if (objectArrayList.get(position) instanceof CommentReqmodel) {
            return COMMENTS;
        } else if (objectArrayList.get(position) instanceof AdView) {
            return NATIVE_ADS;
        }
        return QUESTIIONS;
    }

    /**
     * This holder is used for the post row at the top of the comments; most of its controls share
     * this holder's onClick, and both of its popups share onMenuItemClick.
     */
    public class Questionviewholder extends RecyclerView.ViewHolder implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
        private RowQuestionLayoutBinding binding;

        Questionviewholder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            binding.ImgDelete.setOnClickListener(this);
            binding.ImgLike.setOnClickListener(this);
            binding.BtnSpam.setOnClickListener(this);
            binding.FrmBkg.setOnClickListener(this);
            binding.placeholder.setOnClickListener(this);
            binding.ImgDisLike.setOnClickListener(this);
            binding.FrmQA.setOnClickListener(this);
            binding.BtnSort.setOnClickListener(this);
            binding.ImgMenu.setOnClickListener(this);

            binding.ImgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Share has its own listener but uses the same callback, with code CLICK_TYPE_SHARE.
                    onclick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_SHARE);
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The receiver gets only a position and a code, so it tells these controls apart by
            // code alone; a code changed here must change there too. Frm_bkg and placeholder share
            // code CLICK_USER_PROFILE, so the letter avatar and the photo act alike.
            if (v.getId() == R.id.Img_delete) {
                onclick.onClick(getAdapterPosition(), Constants.CLICK_POST_DELETE);
            } else if (v.getId() == R.id.Img_Like) {
                onclick.onClick(getAdapterPosition(), Constants.CLICK_POST_LIKE);
            } else if (v.getId() == R.id.Img_disLike) {
                onclick.onClick(getAdapterPosition(), Constants.CLICK_POST_DISLIKE);
            } else if (v.getId() == R.id.Btn_spam) {
                onclick.onClick(getAdapterPosition(), Constants.CLICK_POST_SPAM);
            } else if (v.getId() == R.id.Frm_bkg || v.getId() == R.id.placeholder) {
                onclick.onClick(getAdapterPosition(), Constants.CLICK_USER_PROFILE);
            } else if (v.getId() == R.id.Frm_QA) {
                onclick.onClick(getAdapterPosition(), Constants.CLICK_USER_QA);
            } else if (v.getId() == R.id.Btn_sort || v.getId() == R.id.ImgMenu) {
                // Both open a popup: the sort order, or the post's menu.
                PopupMenu popupMenu = new PopupMenu(context, v);
                // One popup path serves both buttons: Btn_sort inflates menu_sort and ImgMenu
                // inflates menu_post, and both menus' choices go to onMenuItemClick below.
                popupMenu.getMenuInflater().inflate(v.getId() == R.id.Btn_sort ? R.menu.menu_sort : R.menu.menu_post, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.show();
            }
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Sort the comments oldest or newest first, or bookmark the post.
            switch (item.getItemId()) {
                case R.id.item_oldest:
                    onclick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_OLD);
                    return true;
                case R.id.item_newest:
                    onclick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_NEW);
                    return true;
                case R.id.item_bookmark:
                    onclick.onClick(getAdapterPosition(), Constants.CLICK_POST_BOOKMARK);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * This holder is used for reply rows. Every callback from it reports getAdapterPosition()
     * minus 2, so adapter position 2 is sent as 0 and position 5 as 3.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowReplyLayoutBinding binding;

        CommentViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            binding.ImgLike.setOnClickListener(this);
            binding.BtnReply.setOnClickListener(this);
            binding.Frmbkg.setOnClickListener(this);
            binding.imageFrm.setOnClickListener(this);

            binding.ImageMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete item is shown only when a user profile is stored and its email
                    // matches, ignoring case, either the comment's email or the admin email. With
                    // no profile, delete is hidden. The spam item's visibility is never changed
                    // here.
                    final PopupMenu popupMenu = new PopupMenu(context, binding.ImageMenu);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_delete, popupMenu.getMenu());

                    if (AppPref.getUserProfile(context) != null) {
                        // The comment is read at the current adapter position without the
                        // minus-two offset, since it indexes objectArrayList directly.
                        if (AppPref.getUserProfile(context).getUser_email().equalsIgnoreCase(((CommentReqmodel) objectArrayList.get(getAdapterPosition())).getEmail()) || AppPref.getUserProfile(context).getUser_email().equalsIgnoreCase(Constants.ADMIN_EMAIL)) {
                            popupMenu.getMenu().findItem(R.id.item_delete).setVisible(true);
                        } else {
                            popupMenu.getMenu().findItem(R.id.item_delete).setVisible(false);
                        }
                    } else {
                        popupMenu.getMenu().findItem(R.id.item_delete).setVisible(false);
                    }
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            switch (item.getItemId()) {

                                case R.id.item_delete:
                                    // Both menu actions report the adapter position minus 2, the
                                    // same offset used by the row's other controls.
                                    onclick.onClick(getAdapterPosition() - 2, Constants.CLICK_TYPE_DLLETE);
                                    return true;

                                case R.id.item_spam:
                                    onclick.onClick(getAdapterPosition() - 2, Constants.CLICK_TYPE_SPAM);
                                    return true;

                                default:
                                    return false;
                            }
                        }
                    });
                    popupMenu.show();

                }
            });
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.Img_Like) {
                // Same two-lower offset as the menu actions; Frmbkg and image_frm share one code.
                onclick.onClick(getAdapterPosition() - 2, Constants.COMMENT_LIKE);
            } else if (v.getId() == R.id.Btn_reply) {
                onclick.onClick(getAdapterPosition() - 2, Constants.CLICK_BTN_REPLY);
            } else if (v.getId() == R.id.Frmbkg || v.getId() == R.id.image_frm) {
                onclick.onClick(getAdapterPosition() - 2, Constants.CLICK_BTN_PROFILE);
            }


        }
    }

    /**
     * This holder is used for ad rows; it only keeps the binding, and onBindViewHolder fills its
     * contents.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        private RowAdsLayoutBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
