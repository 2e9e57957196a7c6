/*
 * Shows a paged list of one user's comments, fetched from the server by email, with
 * pull-to-refresh, scroll-triggered paging and a native ad handed to the adapter. getAllPosts
 * sends the current pageno. The scroll listener advances pageno only while hasMorePages is true,
 * and each response sets hasMorePages by whether a full page of PAGE_COUNT items arrived. A
 * refresh resets pageno to 0 and sets IsSwipe, so the next first-page response replaces the list
 * instead of appending to it. Tapping a row fetches the full post and opens ActivityComment for a
 * result. Deletions it reports are removed from the list and recorded in Ischange, which
 * onBackPressed returns to the caller.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.adapter.ViewCommentsAdapter;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.data.commentmodel.CommentDatamodel;
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;
import com.albevio.questionjournal.data.deletemodel.Deletereqmodel;
import com.albevio.questionjournal.data.post.GetPost;
import com.albevio.questionjournal.data.post.ModelPost;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.FragmentPostsBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.retrofit.APIService;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AdConstants;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;
import com.albevio.questionjournal.utils.SignIn;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityComments extends BaseActivityBinding {
    FragmentPostsBinding binding;
    String type = "";
    /**
     * Zero-based page index sent to the server. Page 0 shows the swipe-refresh spinner while
     * loading, and later pages show the bottom progress view instead.
     */
    int pageno = 0;
    /**
     * Gate for scroll paging: set only when a response holds at least PAGE_COUNT items, and
     * cleared as soon as a next-page request is issued.
     */
    private boolean hasMorePages = false;
    /**
     * Set by pull-to-refresh so that the following page-0 response clears the old items before
     * adding the new ones.
     */
    boolean IsSwipe = false;


    /**
     * Backing list shared with the adapter. It is changed in place, followed by
     * notifyDataSetChanged, so the adapter never holds a different list.
     */
    private List<CommentReqmodel> commentReqmodelList = new ArrayList<>();
    ViewCommentsAdapter postAdapter;

    SignIn signIn;
    /**
     * Email whose comments are requested, taken from the "email" extra; it stays empty when the
     * extra is absent.
     */
    String Email="";

    APIService mAPIService;

    /**
     * Becomes true once any deletion list comes back from ActivityComment, and is returned to the
     * caller as IS_CHANGE.
     */
    boolean Ischange = false;

    /**
     * Currently held native ad. A newly loaded ad destroys the previous one, and onDestroy
     * destroys the last.
     */
    NativeAd nativeAd;
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_posts);
        // The ad load starts here; its callbacks check postAdapter for null before passing the ad
        // or a failure to it.
        refreshAd();
        mAPIService = ApiUtils.getAPIService();
        binding.txtNoData.setText("No Answers");
    }

    @Override
    protected void initVariable() {
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isBackPress) {

            }
        });
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("email")) {
            Email = getIntent().getStringExtra("email");
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(context.getResources().getString(R.string.txt_ans));
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a connection the spinner is stopped and the current list and page are
                // left as they are.
                if (Constants.isInternetConnection(context)) {
                    IsSwipe = true;
                    // getAllPosts turns the spinner on and the lines below turn it off at once, so
                    // the request runs without it. The list is only replaced later, when the
                    // response arrives.
                    pageno = 0;
                    getAllPosts();
                    postAdapter.notifyDataSetChanged();
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }

            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initMethods() {
        getAllPosts();
    }

    private void refreshAd() {
        try {
            // Ad-free users skip the whole ad load, so nativeAd stays null and the adapter gets no
            // ad.
            if (!AppPref.getIsAdfree(InitApplication.getContext())) {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
                builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // Destroys the ad being replaced so that only one loaded ad is
                                // held at a time.
                                if (ActivityComments.this.nativeAd != null) {
                                    ActivityComments.this.nativeAd.destroy();
                                }
                                ActivityComments.this.nativeAd = nativeAd;
                                if (postAdapter != null)
                                    postAdapter.setMyNative(ActivityComments.this.nativeAd);
                            }

                        });
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build());
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        if (postAdapter != null) {
                            postAdapter.setFailedToLoad(true);
                        }

                    }
                }).build();

                // The "npa" extra set to "1" asks AdMob for non-personalized ads when npaflag is
                // on.
                if (AdConstants.npaflag) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    adLoader.loadAd(new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                } else {
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setAdapter() {


        final LinearLayoutManager linearLayoutManagernew = new LinearLayoutManager(context);
        linearLayoutManagernew.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerQuestions.setLayoutManager(linearLayoutManagernew);
        postAdapter = new ViewCommentsAdapter(context, commentReqmodelList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // CLICK_TYPE_BTN does nothing here. CLICK_TYPE_ROW opens the tapped answer's post.
                if (type == Constants.CLICK_TYPE_BTN) {

                } else if (type == Constants.CLICK_TYPE_ROW) {
                    // Uses the row's question id to fetch and open the post that the tapped answer
                    // belongs to.
                    GetPostById( commentReqmodelList.get(position).getQid(),position);

                }
            }
        });
        binding.recyclerQuestions.setAdapter(postAdapter);

        binding.recyclerQuestions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the total item count.
                int itemCount = linearLayoutManagernew.getItemCount();
                // Adding 4 starts the next page before the true end is reached. Example: with 20
                // items and item 16 the last visible one, 16 + 4 = 20 and 20 <= 20, so the next
                // page loads.
                int lastItem = linearLayoutManagernew.findLastVisibleItemPosition() + 4;

                // Load the next page when nearing the end of the list
                if (!binding.swipeRefresh.isRefreshing()) {

                    // hasMorePages is true only after a full page arrives. Resetting it here
                    // allows one request per page.
                    if (hasMorePages == true) {
                        if (itemCount <= lastItem) {
                            hasMorePages = false;
                            pageno++;
                            getAllPosts();
                        }
                    }
                }
            }

        });
    }
    /**
     * Fetches the full post by question id and opens it with request code POSTS. The position is
     * passed along in the intent.
     */
    public void GetPostById(String PostId,int position){
        if (Constants.isInternetConnection(context)) {
            binding.progressLoader.setVisibility(View.VISIBLE);

            // The request model carries the post id plus the signed-in user's email, or an empty
            // string when no profile is stored.
            Deletereqmodel deleteReqModel = new Deletereqmodel(PostId, AppPref.getUserProfile(context)!=null?AppPref.getUserProfile(context).getUser_email():"");

            Call<ModelPost> call =   mAPIService.getPostsById(deleteReqModel);
            try {
                call.enqueue(new Callback<ModelPost>() {
                    @Override
                    public void onResponse(Call<ModelPost> call, Response<ModelPost> response) {
                        // Opens only the first post in the response; a null body or an empty data
                        // list shows the error toast instead.
                        if(response.body() != null && response.body().getData().size()>0){
                            binding.progressLoader.setVisibility(View.GONE);
                            PostModel model = response.body().getData().get(0);
                            Intent intent = new Intent(context, ActivityComment.class);
                            intent.putExtra("MODEL", model);
                            intent.putExtra("POSITION", position);
                            intent.putExtra("visible", true);
                            intent.putExtra("IS_COMMENTADD", false);
                            // Started for a result with request code POSTS, so any deletions come
                            // back through onActivityResult.
                            startActivityForResult(intent,Constants.POSTS);
                        }else{
                            binding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(context,"Something Went Wrong",Toast.LENGTH_SHORT).show();
                        }

                    }
                    @Override
                    public void onFailure(Call<ModelPost> call, Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);
                        Toast.makeText(context,"Something Went Wrong",Toast.LENGTH_SHORT).show();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            Constants.toastShort(context,getString(R.string.network_unavailable));
        }
    }
    public void getAllPosts() {
        if (Constants.isInternetConnection(context)) {


            // Chooses the loading indicator by page, and the response below hides the same one.
            if (pageno > 0) {
                binding.progress.setVisibility(View.VISIBLE);

            } else {
                binding.swipeRefresh.setRefreshing(true);
            }

            // The page number is sent as a string alongside the user's email.
            GetPost getPost = new GetPost(Email, String.valueOf(pageno));
            Call<CommentDatamodel> call = mAPIService.GetUSerComments(getPost);
            try {
                call.enqueue(new Callback<CommentDatamodel>() {
                    @Override
                    public void onResponse(Call<CommentDatamodel> call, retrofit2.Response<CommentDatamodel> response) {
                        if (response.body() != null) {
                            if (response.body().getData().size() > 0 ) {
                                binding.recyclerQuestions.setVisibility(View.VISIBLE);
                                binding.TxtNodata.setVisibility(View.GONE);
                            } else {
                                binding.recyclerQuestions.setVisibility(View.GONE);
                                binding.TxtNodata.setVisibility(View.VISIBLE);

                            }
                            // Clears only when a refresh asked for page 0, so a refresh replaces
                            // the list while scroll pages append to it.
                            if (IsSwipe && pageno == 0) {
                                IsSwipe = false;
                                commentReqmodelList.clear();
                            }
                            commentReqmodelList.addAll(response.body().getData());
                            postAdapter.notifyDataSetChanged();

                            // PAGE_COUNT is the assumed page size. A shorter page ends paging until the
                            // next refresh.
                            if (response.body().getData().size() >= Constants.PAGE_COUNT) {
                                hasMorePages = true;
                            } else {
                                hasMorePages = false;
                            }
                        } else {
                            // A null body also stops paging, because hasMorePages was already
                            // cleared by the scroll listener and stays false.
                            hasMorePages = false;
                            Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                        }

                        if (pageno > 0) {
                            binding.progress.setVisibility(View.GONE);

                        } else {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentDatamodel> call, Throwable t) {
                        // Both indicators are hidden on failure, and hasMorePages is left as it
                        // was. After a failed scroll load it stays false, so paging stops until
                        // the next refresh.
                        binding.progress.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                        Constants.toastShort(context, getString(R.string.response_failed));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if (requestCode == Constants.POSTS) {
                // Items are removed with removeAll, which matches entries by
                // CommentReqmodel.equals.
                ArrayList<CommentReqmodel> deleteList = data.getParcelableArrayListExtra("deletList");
                if(deleteList!=null ){
                    // Marked as changed whenever a deletion list is returned, even an empty one.
                    Ischange = true;
                    commentReqmodelList.removeAll(deleteList);
                    postAdapter.notifyDataSetChanged();
                    // After removals leave the list empty, the no-data text replaces the list.
                    if(commentReqmodelList.size()==0){
                        binding.recyclerQuestions.setVisibility(View.GONE);
                        binding.TxtNodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("IS_CHANGE", Ischange);
        // POSTS is sent as the result code, not RESULT_OK; callers must check for it. setResult has
        // to run before finish to be delivered.
        setResult(Constants.POSTS,intent);
        finish();
        super.onBackPressed();

    }
}
