/*
 * Shows one post with its comments in a single RecyclerView and lets the user comment, reply,
 * like, dislike, bookmark, report, delete and page through comments. Each action is an
 * asynchronous Retrofit call whose callback patches two shared lists and refreshes the adapter.
 * Mylist backs the adapter: the post is at row 0, the ad placeholder at row 1, and the loaded
 * comments follow in commentReqmodelList order, so comment index p sits at row p + 2. The post
 * arrives as a parcelable extra or, when the screen opens from a notification, is fetched by id,
 * and the first comment page is requested once the post is present. Leaving the screen hands
 * flags, the possibly updated post and the deleted comments back to the caller as an activity
 * result.
 */
package com.albevio.questionjournal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.adapter.CommentAdapter;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.baseClass.OnFragmentInteractionListener;
import com.albevio.questionjournal.data.AbuseModel;
import com.albevio.questionjournal.data.bookmarkmodel.Bookmarkreqmodel;
import com.albevio.questionjournal.data.bookmarkmodel.Bookmarkresmodel;
import com.albevio.questionjournal.data.commentmodel.CommentDatamodel;
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;
import com.albevio.questionjournal.data.commentmodel.CommentRespmodel;
import com.albevio.questionjournal.data.deletemodel.Deletereqmodel;
import com.albevio.questionjournal.data.deletemodel.Deletresmodel;
import com.albevio.questionjournal.data.likemodel.Datamodel;
import com.albevio.questionjournal.data.likemodel.InsertLikemodel;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.post.GetPost;
import com.albevio.questionjournal.data.post.ModelPost;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.data.post.postresponse;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.databinding.ActivityCommentBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.model.Ans_master;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.model.QuestionAnswer;
import com.albevio.questionjournal.retrofit.APIService;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AdConstants;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;
import com.albevio.questionjournal.utils.SignIn;
import com.albevio.questionjournal.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills in the BaseActivityBinding hooks (setBinding, initVariable, setToolbar, setOnClicks,
 * initMethods, setAdapter) and the click handler used by the comment button and the reply tag. The
 * onFragmentInteraction callback from OnFragmentInteractionListener is left empty.
 */
public class ActivityComment extends BaseActivityBinding implements OnFragmentInteractionListener {
    /**
     * Intent key used three ways: to read the incoming post, to return the post in the result, and
     * to pass the post to the share screen.
     */
    public static final String MODEL = "MODEL";
    /**
     * Set once a comment is posted successfully and returned to the caller as IS_COMMENTADD.
     */
    private boolean Isadd = false;
    /**
     * Set only after the whole post is deleted and returned as IS_DELETED. It is true only on the
     * back press that Delete triggers itself.
     */
    private boolean Isdelete = false;
    CommentAdapter newcommentadpter;
    /**
     * Set after a successful post like, dislike or bookmark, or read from the AnswerActivity
     * result. It is returned as IS_CHANGE.
     */
    private boolean ISChnage = false;
    ActivityCommentBinding binding;
    AppDatabase database;
    /**
     * Set on every successful sign-in through SignIn and returned as SIGNIN, so the caller can
     * tell that the login state changed here.
     */
    boolean IsSignIn = false;
    boolean IsPOstDelete = false;
    /**
     * Email of the comment being replied to. It is empty for a top-level comment and is sent as
     * the reply field of CommentReqmodel. Tapping the reply tag or a successful post resets it to
     * empty.
     */
    String Reply_Email = "";
    /**
     * Comments deleted on this screen, collected so backAction can return them under "deletList"
     * for the caller to drop from its own copy.
     */
    ArrayList<CommentReqmodel> deletList = new ArrayList<>();
    /**
     * Set by any server response to a like, bookmark or delete, and by a successful comment.
     * onBackPressed checks it to decide whether to offer the rating dialog or the back-press ad
     * before leaving.
     */
    public Boolean isanything = false;
    APIService mAPIService;

    /**
     * Both values come from the launching intent. backAction forwards them to a freshly started
     * MainActivity when the screen was opened from a notification.
     */
    boolean IsfromNoti = false;
    String Noti_Type = "";
    /**
     * Read from the "visible" extra and passed to the adapter constructor unchanged.
     */
    boolean IsVisible = false;
    /**
     * Zero-based comment page number, sent as a string in GetPost. The scroll listener increments
     * it, and the refresh menu item resets it to 0.
     */
    int pageno = 0;
    /**
     * True only while the last fetched page was full (PAGE_COUNT or more
     * comments), so another page may exist. It is cleared before each next-page request so that
     * page is requested only once.
     */
    private boolean hasMorePages = false;
    /**
     * Guards against double-posting. It is false while an insert request is in flight and goes
     * back to true on response, failure or an exception from enqueue.
     */
    private boolean sendComment = true;
    /**
     * Request body built by getAllComment and read by getcomment, so getAllComment must run first
     * to pick up the current pageno.
     */
    GetPost getall;
    PostModel questionmodel;
    /**
     * Isfrom and questionAnswer come from the AnswerActivity result. IsFrom, with a capital F,
     * comes from the launching intent and only affects the notification branch of backAction.
     */
    boolean Isfrom=false;
    boolean IsFrom = false;
    QuestionAnswer questionAnswer;

    SignIn signIn;
    /**
     * pos and Type hold the last list action, as set by the adapter callback. The sign-in success
     * listener reads them to replay that action, and -1 means none is recorded.
     */
    int pos = -1;
    int Type = -1;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up action through onBackPressed so it follows the same rating, ad and
        // result path as the system back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void setBinding() {
        // Created before the layout so the same object can fill row 1 of Mylist. The native ad
        // loaded by refreshAd is a separate object.
        adView = new AdView(this);
        // DataBinding inflates activity_comment here. Every later use of binding depends on this
        // having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        mAPIService = ApiUtils.getAPIService();
        // The local database is used only by SetAnswer, to store the question and allocate an
        // answer id.
        database = AppDatabase.getAppDatabase(context);
        // Reading the notification extras here, before refreshAd and initMethods, lets initMethods
        // choose between fetching the post by id and reading it from MODEL.
        if (getIntent().hasExtra("Isfromnoti")) {
            IsfromNoti = getIntent().getBooleanExtra("Isfromnoti", false);
        }
        if (getIntent().hasExtra("NOTI_TYPE")) {
            Noti_Type = getIntent().getStringExtra("NOTI_TYPE");
        }
        refreshAd();
        if(IsfromNoti)
        {
            // Only when opened from a notification, MainActivity's shared interstitial is loaded
            // if none exists yet, so one is ready for the back-press flow.
            if(MainActivity.admob_interstitial==null)
            {
                MainActivity.LoadAd();
            }
        }


    }

    AdView adView;
    /**
     * Adapter data shared with CommentAdapter. Every path that rebuilds it adds the post first and
     * adView second before the comments, so the adapter rows line up with commentReqmodelList
     * shifted by two.
     */
    List<Object> Mylist=new ArrayList<>();

    private void refreshAd() {
        // Requests one native ad for the ad row. The result is kept in the static commentNativeAd,
        // or recorded as a failure in isCommentNativeAdFailed, and row 1 is refreshed either way.
        try {


            // For ad-free users no request is made. The failure flag is set instead, which is the
            // same state a failed load leaves behind.
            if (AppPref.getIsAdfree(InitApplication.getContext())) //Remove Ads
            {
                isCommentNativeAdFailed = true;
                return;
            }

            isCommentNativeAdFailed = false;
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // A newer ad replaces the old one, and the old one is destroyed first so only
                    // one native ad is held at a time.
                    if (commentNativeAd != null) {
                        commentNativeAd.destroy();
                    }
                    commentNativeAd = nativeAd;
                    // Row 1 is the ad row in Mylist. The null check covers an ad that arrives
                    // before setRecycler has created the adapter.
                    if (newcommentadpter != null) {
                        newcommentadpter.notifyItemChanged(1);
                    }
                }
            });

            // Video creatives in the native ad start muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();


            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isCommentNativeAdFailed = true;
                    if (newcommentadpter != null) {
                        newcommentadpter.notifyItemChanged(1);
                    }

                }
            }).build();

            AdManagerAdRequest adRequest;
            // The "npa" extra set to "1" asks AdMob for non-personalised ads when npaflag is on.
            // Otherwise a plain request is built.
            if (AdConstants.npaflag) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                adRequest = new AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                adRequest = new AdManagerAdRequest.Builder().build();
            }

            adLoader.loadAd(adRequest);

        } catch (Exception e) {
            // Any exception while building or starting the request is only logged. The ad row then
            // keeps its previous state.
            e.printStackTrace();
        }
    }

    @Override
    protected void initVariable() {

        // Only successful sign-ins do anything here. Failure and sign-out are ignored, so an
        // action that needed a login is dropped if the login fails.
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int loginType) {
                IsSignIn = true;
                // The recorded action is copied and cleared before it runs. A later sign-in that
                // follows no new list action then finds -1 and goes to the final branch.
                int position = pos;
                int type = Type;
                pos = -1;
                Type = -1;
                if (type == Constants.COMMENT_LIKE)
                {
                    SetLikes(Constants.COMMENT_LIKE, position);
                }
                else if (type == Constants.CLICK_BTN_REPLY)
                {
                    // Replaying a reply restores the reply tag and then sends the text already
                    // typed, unlike a normal reply tap, which only attaches the tag.
                    Reply_Email = commentReqmodelList.get(position).getEmail();
                    binding.tagAttachView.setVisibility(View.VISIBLE);
                    binding.tagName.setText(commentReqmodelList.get(position).getName());
                    SendComment();
                }
                else if (type == Constants.CLICK_TYPE_DLLETE)
                {
                    deleteDialog(position);
                }
                else if (type == Constants.CLICK_TYPE_SPAM)
                {
                    SetAbuse("2", commentReqmodelList.get(position).getCommentid());
                }
                else if (type == Constants.CLICK_BTN_PROFILE)
                {
                    OpenProfile(commentReqmodelList.get(position).getEmail());
                }
                else if (type == Constants.CLICK_USER_PROFILE)
                {
                    // The post author's profile uses questionmodel, not a comment, so position is
                    // not used here.
                    OpenProfile(questionmodel.getEmail());
                }
                else if (type == Constants.CLICK_POST_DELETE)
                {
                    deleteDialog();
                }
                else if (type == Constants.CLICK_POST_LIKE)
                {
                    SetLikes(Constants.POST_LIKE, position);
                }
                else if (type == Constants.CLICK_POST_DISLIKE)
                {
                    SetLikes(Constants.DIS_LIKE, position);
                }
                else if (type == Constants.CLICK_POST_SPAM)
                {
                    SetAbuse("1", questionmodel.getPostid());
                }
                else if (type == Constants.CLICK_POST_BOOKMARK)
                {
                    SetBookMark();
                }
                else if (type == Constants.CLICK_TYPE_OLD)
                {
                    // CLICK_TYPE_OLD sorts comments by ascending timestamp and CLICK_TYPE_NEW by descending
                    // timestamp. A pair with a null timestamp compares as equal.
                    Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                        @Override
                        public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                            if (o1.getTimestamp() != null &&
                                    o2.getTimestamp() != null)
                                return o1.getTimestamp().compareTo(o2.getTimestamp());
                            return 0;
                        }
                    });
                    // Rebuilding Mylist from scratch keeps the post at row 0 and the ad at row 1
                    // ahead of the newly ordered comments.
                    Mylist.clear();
                    Mylist.add(questionmodel);
                    Mylist.add(adView);
                    if (commentReqmodelList.size() > 0) {
                        Mylist.addAll(commentReqmodelList);
                    }
                    newcommentadpter.notifyDataSetChanged();
                }
                else if (type == Constants.CLICK_TYPE_NEW)
                {
                    Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                        @Override
                        public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                            if (o1.getTimestamp() != null &&
                                    o2.getTimestamp() != null)
                                return o2.getTimestamp().compareTo(o1.getTimestamp());
                            return 0;
                        }
                    });

                    Mylist.clear();
                    Mylist.add(questionmodel);
                    Mylist.add(adView);
                    if (commentReqmodelList.size() > 0) {
                        Mylist.addAll(commentReqmodelList);
                    }
                    newcommentadpter.notifyDataSetChanged();
                }
                else {
                    // Any other Type, including -1 when nothing is recorded, and the list actions
                    // this chain does not name, sends the typed comment. This is the path a
                    // sign-in started by SendComment takes.
                    SendComment();
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isBackPress) {

            }
        });
    }


    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // The navigation icon and its listener both lead to onBackPressed, the same path as the up
        // action.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.BtnComment.setOnClickListener(this);
        binding.tagAttachView.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.refresh:
                // A refresh restarts paging from page 0. It empties both lists, leaves only the
                // post and ad rows, and then requests the first page again.
                pageno = 0;
                Mylist.clear();
                Mylist.add(questionmodel);
                Mylist.add(adView);
                commentReqmodelList.clear();
                if (newcommentadpter != null) newcommentadpter.notifyDataSetChanged();
                getAllComment();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the post when only its id is known, then builds the list and requests its first page
     * of comments. An empty result or a failed request shows a toast and builds nothing.
     */
    public void GetPostById(String postid) {

        if (Constants.isInternetConnection(context)) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            // Deletereqmodel is reused as the request body, with the post id and an empty second
            // value.
            Deletereqmodel deletereqmodel = new Deletereqmodel(postid, "");
            Call<ModelPost> call = mAPIService.getPostsById(deletereqmodel);
            try {
                call.enqueue(new Callback<ModelPost>() {
                    @Override
                    public void onResponse(@NotNull Call<ModelPost> call, @NotNull Response<ModelPost> response) {

                        // Only the first post in the returned data is used. setRecycler and
                        // getAllComment run here because setAdapter skipped them while
                        // questionmodel was still null.
                        if (response.body() != null && response.body().getData().size() > 0) {
                            binding.progressLoader.setVisibility(View.GONE);
                            questionmodel = response.body().getData().get(0);

                            setRecycler();
                            getAllComment();
                        } else {
                            binding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ModelPost> call, @NotNull Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);
                        Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Constants.toastShort(context, getString(R.string.network_unavailable));
        }
    }

    @Override
    protected void initMethods() {
        // Whether AnswerActivity or another caller opened this screen changes how backAction
        // behaves on the notification path.
        if (getIntent().hasExtra("Isfrom")) {
            IsFrom = getIntent().getBooleanExtra("Isfrom", false);
        }
        // The post comes from the server by id when opened from a notification, and from the MODEL
        // extra otherwise. If neither is present, questionmodel stays null and no list is built.
        if(IsfromNoti)
        {
            if(getIntent().hasExtra("postid"))
            {
                String postid=getIntent().getStringExtra("postid");
                GetPostById(postid);
            }
        }
        else {
            if (getIntent().hasExtra(MODEL)) {

                questionmodel = getIntent().getParcelableExtra(MODEL);
            }
        }
        if (getIntent().hasExtra("visible")) {
            IsVisible = getIntent().getBooleanExtra("visible", false);
        }


        // The avatar beside the comment box shows the first letter of the user name when there is
        // no photo. For example, the name "Sam" shows "S". Otherwise the photo is loaded with
        // Glide and cropped to a circle.
        if (AppPref.getUserProfile(context) != null) {
            if (AppPref.getUserProfile(context).getPhotourl().equalsIgnoreCase("")) {
                String username = AppPref.getUserProfile(context).getUser_name();
                if (username.length() > 0) {
                    char ch = username.charAt(0);
                    binding.txtImagecomment.setText("" + ch);
                }
            } else {
                binding.FrmComment.setVisibility(View.VISIBLE);
                binding.FrmBkgcomment.setVisibility(View.GONE);
                Glide.with(context).load(AppPref.getUserProfile(context).getPhotourl()).apply(RequestOptions.circleCropTransform()).into(binding.ImgComment);
            }
        }

        // getSupportActionBar is non-null here only because setToolbar has already installed the
        // toolbar as the action bar.
        getSupportActionBar().setTitle("Community");
    }

    /**
     * Posts the typed text as a new comment, or as a reply when Reply_Email is set, and inserts
     * the server's copy at the top of the list. Empty input, no network or an in-flight send
     * returns with a toast or silently. A signed-out user is sent to sign-in, after which the
     * listener's final branch calls this again.
     */
    public void SendComment()
    {
        // Without a post there is no post id to attach the comment to. This can happen while a
        // notification fetch is still pending.
        if(questionmodel==null)
            return;

        // Whitespace-only input is rejected before any escaping, with the "Please Enter Comment"
        // toast.
        if (!binding.EditComment.getText().toString().trim().isEmpty())
          {
            if (Constants.isInternetConnection(context)) {
                // StringEscapeUtils.escapeJava turns quotes, backslashes, control characters and
                // non-ASCII into Java escape sequences. For example, a line break becomes
                // backslash n and é becomes backslash u00E9. The escaped form is what the server
                // stores.
                String stringcomment = StringEscapeUtils.escapeJava(binding.EditComment.getText().toString());
                if (!stringcomment.equals(""))
                {
                    if (AppPref.getUserProfile(context) != null) {
                        // A second tap while a send is in flight does nothing. The flag is cleared
                        // again in every callback and in the catch.
                        if (sendComment) {
                            sendComment = false;
                            Showloader();
                            // The request carries the user's email and token, the post id, the
                            // escaped text and the reply email. The last field is sent empty.
                            CommentReqmodel model = new CommentReqmodel(AppPref.getUserProfile(context).getUser_email(), AppPref.getUserProfile(context).getToken(),
                                    questionmodel.getPostid(), stringcomment,
                                    Reply_Email, "");


                            commentRespmodelCall = mAPIService.InsertComment(model);
                            try {
                                commentRespmodelCall.enqueue(new Callback<CommentRespmodel>() {
                                    @Override
                                    public void onResponse(@NotNull Call<CommentRespmodel> call, @NotNull Response<CommentRespmodel> response) {
                                        HideLoader();
                                        if (response.body() != null && response.body().getStatus().equals("true")) {
                                            binding.EditComment.setText("");
                                            Constants.hideKeyboard(ActivityComment.this);
                                            // Adding at index 0 of commentReqmodelList and index 2
                                            // of Mylist keeps comment p at row p + 2. The email is
                                            // overwritten with the signed-in user's, so the new
                                            // entry is attributed to them whatever the server
                                            // returned in that field.
                                            commentReqmodelList.add(0, response.body().getData());
                                            commentReqmodelList.get(0).setEmail(AppPref.getUserProfile(context).getUser_email());
                                            Mylist.add(2,response.body().getData());
                                            newcommentadpter.notifyDataSetChanged();
                                            Isadd = true;
                                            // The total is the number of comments loaded on this
                                            // screen. Comments on pages not yet fetched are not
                                            // counted.
                                            questionmodel.setTotalcomments(String.valueOf(commentReqmodelList.size()));
                                            questionmodel.setLastCommentName(response.body().getData().getName());
                                            questionmodel.setCommenttimestamp(response.body().getData().getTimestamp());
                                            binding.tagAttachView.setVisibility(View.GONE);
                                            Reply_Email = "";
                                            isanything = true;
                                        } else if (response.body() != null) {
                                            // Any status other than "true" signs the user out.
                                            // "user not found" also shows a toast.
                                            if (response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                                signIn.signOut(false);
                                                Constants.toastShort(context, "Something Wrong");
                                            } else {
                                                signIn.signOut(false);
                                            }
                                        }
                                        sendComment = true;
                                    }

                                    @Override
                                    public void onFailure(@NotNull Call<CommentRespmodel> call, @NotNull Throwable t) {
                                        HideLoader();
                                        sendComment = true;
                                    }
                                });
                            } catch (Exception e) {
                                sendComment = true;
                                e.printStackTrace();
                            }
                        }
                    } else {
                        signIn.signIn();
                    }
                } else {
                    Toast.makeText(context, "please add subject or message", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
            }
        }
        else
            {
            Toast.makeText(context, "Please Enter Comment", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * POST_LIKE toggles the post like and DIS_LIKE the dislike. Any other value (COMMENT_LIKE from the
     * list) toggles the like of the comment at position in commentReqmodelList. The last request
     * field is "0" when the user already liked or disliked and "1" otherwise.
     */
    public void SetLikes(int type, int position)
    {
        if(Constants.isInternetConnection(context))
        {
            if(AppPref.getUserProfile(context)!=null)
            {
                Showloader();
                if (type == Constants.POST_LIKE)
                {
                    // The toggle value is chosen from the current state. If the post is already
                    // liked, "0" is sent to remove the like.
                    InsertLikemodel model=new InsertLikemodel(questionmodel.getPostid(),
                            AppPref.getUserProfile(context).getUser_email(),
                            type,
                            AppPref.getUserProfile(context).getToken(),
                            questionmodel.Isuserlike() ? "0" : "1");

                    mAPIService.savelike(model).enqueue(new Callback<Datamodel>() {
                        @Override
                        public void onResponse(@NotNull Call<Datamodel> call, @NotNull Response<Datamodel> response) {
                            isanything=true;
                            HideLoader();

                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                // The server returns the whole updated post. It replaces
                                // questionmodel, and Mylist row 0 is pointed at the new object, so
                                // the caller also gets the new copy through backAction.
                                questionmodel = response.body().getData();
                                newcommentadpter.notifyDataSetChanged();
                                questionmodel.setLikes(response.body().getData().getLikes());
                                Mylist.set(0,questionmodel);
                                ISChnage = true;
                            } else {
                                // The three failure branches are shared by post likes, dislikes
                                // and comment likes. The token message signs the user out, and any
                                // other failure, including a null body, shows "post not found".
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    Constants.toastShort(context, "Something Wrong");
                                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
                                    signIn.signOut(false);
                                    Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "post not found", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<Datamodel> call, @NotNull Throwable t) {
                            HideLoader();
                        }
                    });
                }
                else if (type == Constants.DIS_LIKE)
                {
                    InsertLikemodel model=new InsertLikemodel(questionmodel.getPostid(),
                            AppPref.getUserProfile(context).getUser_email(),
                            type,
                            AppPref.getUserProfile(context).getToken(),
                            questionmodel.IsDisuserlike() ? "0" : "1");
                    mAPIService.savelike(model).enqueue(new Callback<Datamodel>() {
                        @Override
                        public void onResponse(@NotNull Call<Datamodel> call, @NotNull Response<Datamodel> response) {
                            isanything=true;
                            HideLoader();
                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                questionmodel = response.body().getData();
                                newcommentadpter.notifyDataSetChanged();
                                questionmodel.setDislikes(response.body().getData().getDislikes());
                                Mylist.set(0,questionmodel);
                                ISChnage = true;
                            } else {
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    Constants.toastShort(context, "Something Wrong");

                                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
                                    signIn.signOut(false);
                                    Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "post not found", Toast.LENGTH_SHORT).show();


                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<Datamodel> call, @NotNull Throwable t) {
                            HideLoader();
                        }
                    });

                }
                else {
                    // position here indexes commentReqmodelList, not Mylist. The id sent is the
                    // comment id rather than the post id.
                    CommentReqmodel commentReqmodel=commentReqmodelList.get(position);
                    InsertLikemodel model=new InsertLikemodel(commentReqmodel.getCommentid(),
                            AppPref.getUserProfile(context).getUser_email(),
                            type,
                            AppPref.getUserProfile(context).getToken(),
                            commentReqmodel.Isuserlike() ? "0" : "1");
                    mAPIService.saveCommentlike(model).enqueue(new Callback<CommentRespmodel>() {
                        @Override
                        public void onResponse(@NotNull Call<CommentRespmodel> call, @NotNull Response<CommentRespmodel> response) {
                            isanything = true;
                            HideLoader();
                            if (response.body() != null&&response.body().getData()!=null && response.body().getStatus().equals("true")) {
                                CommentReqmodel updatedModel = response.body().getData();
                                // The updated comment replaces both copies: index position in
                                // commentReqmodelList and position + 2 in Mylist.
                                commentReqmodelList.set(position,updatedModel);
                                Mylist.set(position + 2,updatedModel);
                                newcommentadpter.notifyDataSetChanged();
                            }
                            else {
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    Constants.toastShort(context, "Something Wrong");
                                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
                                    signIn.signOut(false);
                                    Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "post not found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<CommentRespmodel> call, @NotNull Throwable t) {
                            HideLoader();
                        }
                    });

                }
            } else {
                signIn.signIn();
            }
        }
        else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sends the post id with the user's email and token but no on or off flag. The returned post
     * carries the new bookmark state, and that post replaces questionmodel and row 0.
     */
    private void SetBookMark() {
        if (Constants.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                Showloader();
                Bookmarkreqmodel model = new Bookmarkreqmodel(questionmodel.getPostid(), AppPref.getUserProfile(context).getUser_email(), AppPref.getUserProfile(context).getToken());

                Call<Bookmarkresmodel> call = mAPIService.SaveBookmark(model);
                try {
                    call.enqueue(new Callback<Bookmarkresmodel>() {
                        @Override
                        public void onResponse(@NotNull Call<Bookmarkresmodel> call, @NotNull Response<Bookmarkresmodel> response) {
                            isanything=true;
                            HideLoader();
                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                questionmodel = response.body().getData();
                                Mylist.set(0,questionmodel);
                                newcommentadpter.notifyDataSetChanged();
                                ISChnage = true;
                            } else {
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    Constants.toastShort(context, "Something Wrong");
                                } else {
                                    Toast.makeText(context, "Post not found", Toast.LENGTH_SHORT).show();
                                }
                            }


                        }

                        @Override
                        public void onFailure(@NotNull Call<Bookmarkresmodel> call, @NotNull Throwable t) {
                            HideLoader();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * type "1" reports the post and "2" a comment. The id is the post id or the comment id to
     * match. On success only a toast is shown, and the list is not changed.
     */
    private void SetAbuse(String type, String postid) {
        if (Constants.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                binding.progressLoader.setVisibility(View.VISIBLE);
                AbuseModel model = new AbuseModel(
                        postid,
                        AppPref.getUserProfile(context).getUser_email(),
                        AppPref.getUserProfile(context).getToken(),
                        type);

                Call<postresponse> call = mAPIService.SetAbuse(model);
                try {
                    call.enqueue(new Callback<postresponse>() {
                        @Override
                        public void onResponse(@NotNull Call<postresponse> call, @NotNull Response<postresponse> response) {
                            // The loader is hidden and the toast shown only for an HTTP success
                            // status. The body's own status is not checked.
                            if (response.isSuccessful()) {
                                binding.progressLoader.setVisibility(View.GONE);

                                Toast.makeText(context, "Insert Abuse", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<postresponse> call, @NotNull Throwable t) {
                            binding.progressLoader.setVisibility(View.GONE);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Confirmation for deleting the comment at index position. YES runs Deletecomment and NO just
     * closes the dialog.
     */
    private void deleteDialog(int position) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(ActivityComment.this);
        builder1.setMessage("Are you sure you want delete?");
        builder1.setIcon(R.drawable.delete);
        builder1.setPositiveButton(
                "YES",
                (dialog, id) -> {
                    Deletecomment(position);
                    dialog.cancel();
                });

        builder1.setNegativeButton(
                "NO",
                (dialog, id) -> dialog.cancel());
        builder1.show();
    }
    /**
     * position is the index of the comment in commentReqmodelList. The request's third field is 2
     * for a comment, while Delete() sends 1 for the post.
     */
    private void Deletecomment(int position) {
        if (Constants.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                Showloader();
                Deletereqmodel model = new Deletereqmodel(commentReqmodelList.get(position).getCommentid(), AppPref.getUserProfile(context).getUser_email(), 2, AppPref.getUserProfile(context).getToken());

                Call<Deletresmodel> call = mAPIService.Delete(model);
                try {
                    call.enqueue(new Callback<Deletresmodel>() {
                        @Override
                        public void onResponse(@NotNull Call<Deletresmodel> call, @NotNull Response<Deletresmodel> response) {
                            isanything=true;

                            // The removed comment is recorded in deletList for the caller. Mylist
                            // is then rebuilt from the shortened list, and the post's total is set
                            // to the new size.
                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                deletList.add(commentReqmodelList.get(position));
                                commentReqmodelList.remove(commentReqmodelList.get(position));
                                Mylist.clear();
                                questionmodel.setTotalcomments(String.valueOf(commentReqmodelList.size()));
                                Mylist.add(questionmodel);
                                Mylist.add(adView);
                                if (commentReqmodelList.size() > 0) {
                                    Mylist.addAll(commentReqmodelList);
                                }
                                newcommentadpter.notifyDataSetChanged();
                                HideLoader();



                            } else {
                                HideLoader();
                                // Other failures only hide the loader. "user not found" also signs
                                // the user out and asks them to sign in again.
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    signIn.signOut(false);
                                    HideLoader();
                                    Constants.toastShort(context, "Please sign in again!");
                                }
                            }


                        }

                        @Override
                        public void onFailure(@NotNull Call<Deletresmodel> call, @NotNull Throwable t) {
                            HideLoader();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation for deleting the whole post, as opposed to deleteDialog(int), which deletes one
     * comment.
     */
    private void deleteDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(ActivityComment.this);
        builder1.setMessage("Are you sure you want delete?");
        builder1.setIcon(R.drawable.delete);
        builder1.setPositiveButton(
                "YES",
                (dialog, id) -> {
                    Delete();
                    dialog.cancel();
                });

        builder1.setNegativeButton(
                "NO",
                (dialog, id) -> dialog.cancel());
        builder1.show();
    }

    /**
     * Deletes the post with type 1. On success it clears the list, sets Isdelete and leaves
     * through onBackPressed, so the caller gets IS_DELETED true.
     */
    private void Delete() {
        if (Constants.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                Showloader();
                Deletereqmodel model = new Deletereqmodel(questionmodel.getPostid(), AppPref.getUserProfile(context).getUser_email(), 1, AppPref.getUserProfile(context).getToken());
                Call<Deletresmodel> call = mAPIService.Delete(model);
                try {
                    call.enqueue(new Callback<Deletresmodel>() {
                        @Override
                        public void onResponse(@NotNull Call<Deletresmodel> call, @NotNull Response<Deletresmodel> response) {


                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                IsPOstDelete = true;
                                HideLoader();
                                Mylist.clear();
                                Isdelete = true;
                                // Leaving here goes through the rating and ad logic like a user
                                // back press. isanything is not set by this callback.
                                onBackPressed();
                            } else {
                                HideLoader();
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    HideLoader();
                                    signIn.signOut(false);
                                    Constants.toastShort(context, "Please sign in again!");
                                }
                            }


                        }

                        @Override
                        public void onFailure(@NotNull Call<Deletresmodel> call, @NotNull Throwable t) {
                            HideLoader();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * An empty email opens nothing. Otherwise UserProfile is started with the email, using
     * context, which is expected to be this activity.
     */
    public void OpenProfile(String email) {

        if (!email.equalsIgnoreCase("")) {
            ((Activity) context).startActivity(new Intent(context, UserProfile.class).putExtra("email", email));
        }
    }
    @Override
    protected void setAdapter() {
        // Builds the list only when the post is already known. On the notification path
        // GetPostById does this later.
        if (questionmodel!=null)
        {
            setRecycler();
            getAllComment();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.Btn_comment:
                SendComment();
                break;


            case R.id.tagAttachView:
                // Tapping the reply tag cancels the reply, so the next comment is posted as
                // top-level.
                Reply_Email = "";
                binding.tagAttachView.setVisibility(View.GONE);
                break;
        }

    }

    private void Showloader() {
        binding.progressLoader.setVisibility(View.VISIBLE);
    }

    private void HideLoader() {
        binding.progressLoader.setVisibility(View.GONE);
    }

    /**
     * After any change, if the comment-screen rating has not been given and no rating dialog has
     * been shown yet in this app session, the rating dialog is shown instead of leaving.
     * isanything is then cleared, so the next back press leaves directly. Otherwise, after a
     * change, leaving goes through MainActivity.BackPressedAd with backAction as the callback, and
     * with no change backAction runs at once.
     */
    @Override
    public void onBackPressed() {
        if (isanything) {
            if (!AppPref.IsRateUsComment(context)&&!MainActivity.isglobalrateus) {
                isanything = false;
                // The global flag in MainActivity stops other screens from showing a second rating
                // dialog.
                MainActivity.isglobalrateus=true;
                showDialogRateAfterAction(context);
            }
            else {
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        backAction();
                    }
                });

            }
        } else {
            backAction();
        }
    }
    /**
     * Builds the result for the caller and finishes. When opened from a notification and not from
     * AnswerActivity, MainActivity is started first with the notification extras, so the user
     * lands back in the app.
     */
    private void backAction()
    {
        if (IsfromNoti&&!IsFrom) {
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("Isfromnoti", IsfromNoti);
            i.putExtra("NOTI_TYPE", Noti_Type);
            startActivity(i);
            overridePendingTransition(0, 0);
        }
        // The caller's POSITION extra, or -1 when none was given, is echoed back so the caller can
        // find the item to update.
        int position = getIntent().getIntExtra("POSITION", -1);
        Intent intent = new Intent();
        intent.putExtra("IS_COMMENTADD", Isadd);
        intent.putExtra(MODEL, questionmodel);
        intent.putExtra("IS_DELETED", Isdelete);
        intent.putExtra("SIGNIN", IsSignIn);
        intent.putExtra("POSITION", position);
        intent.putExtra("IS_CHANGE", ISChnage);
        intent.putExtra("deletList", deletList);
        intent.putExtra("Isfrom",Isfrom);
        intent.putExtra("question",questionAnswer);

        // POSTS is the result code the caller receives. It is the same code SetAnswer uses as its
        // request code.
        setResult(Constants.POSTS, intent);
        finish();
    }
    /**
     * Loaded comments in display order, which is server page order unless re-sorted by the old/new
     * options. The pos values from adapter callbacks index this list, not Mylist.
     */
    private List<CommentReqmodel> commentReqmodelList = new ArrayList<>();

    /**
     * Adds the post and ad rows to Mylist, creates the adapter with the action callback, and adds
     * the paging scroll listener. It appends rather than clears, so it is meant to run once per
     * screen, after questionmodel is set.
     */
    private void setRecycler() {

        Mylist.add(questionmodel);
        Mylist.add(adView);
        if (commentReqmodelList.size()>0)
        {
            Mylist.addAll(commentReqmodelList);
        }
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            // Every list action is recorded in pos and Type before it runs, so a sign-in it
            // triggers can replay it.
            newcommentadpter = new CommentAdapter(context, IsVisible, Mylist, (pos, type) -> {
             this.pos=pos;
             Type=type;
                if (type == Constants.COMMENT_LIKE) {
                    SetLikes(Constants.COMMENT_LIKE, pos);
                } else if (type == Constants.CLICK_BTN_REPLY) {
                    // A reply tap only attaches the tag and stores the target email. The comment
                    // itself is sent later with the comment button.
                    Reply_Email = commentReqmodelList.get(pos).getEmail();
                    binding.tagAttachView.setVisibility(View.VISIBLE);
                    binding.tagName.setText(commentReqmodelList.get(pos).getName());
                } else if (type == Constants.CLICK_TYPE_DLLETE) {
                    deleteDialog(pos);
                } else if (type == Constants.CLICK_TYPE_SPAM) {
                    // ActivityComment.this.pos holds the same value as pos here, since the field
                    // was just assigned from it.
                    SetAbuse("2", commentReqmodelList.get(ActivityComment.this.pos).getCommentid());
                } else if (type == Constants.CLICK_BTN_PROFILE) {
                    OpenProfile(commentReqmodelList.get(pos).getEmail());
                } else if (type == Constants.CLICK_USER_PROFILE) {
                    OpenProfile(questionmodel.getEmail());
                } else if (type == Constants.CLICK_USER_QA) {
                    // Asks before copying this question into the local journal. YES runs
                    // SetAnswer.
                    openConfirmation();
                } else if (type == Constants.CLICK_POST_DELETE) {
                    deleteDialog();
                } else if (type == Constants.CLICK_POST_LIKE) {
                    //Method To  Set Like
                    SetLikes(Constants.POST_LIKE, pos);
                } else if (type == Constants.CLICK_POST_SPAM) {
                    SetAbuse("1", questionmodel.getPostid());
                } else if (type == Constants.CLICK_POST_DISLIKE) {
                    SetLikes(Constants.DIS_LIKE, pos);
                } else if (type == Constants.CLICK_POST_BOOKMARK) {
                    SetBookMark();
                } else if (type == Constants.CLICK_TYPE_OLD) {
                    // Same ordering as the CLICK_TYPE_OLD branch of the sign-in replay. The sort
                    // changes only loaded comments, and later pages are appended after them
                    // unsorted.
                    Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                        @Override
                        public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                            if (o1.getTimestamp() != null &&
                                    o2.getTimestamp() != null)
                                return o1.getTimestamp().compareTo(o2.getTimestamp());
                            return 0;
                        }
                    });
                    Mylist.clear();
                    Mylist.add(questionmodel);
                    Mylist.add(adView);
                    if (commentReqmodelList.size() > 0) {
                        Mylist.addAll(commentReqmodelList);
                    }
                    newcommentadpter.notifyDataSetChanged();
                } else if (type == Constants.CLICK_TYPE_NEW) {
                    Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                        @Override
                        public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                            if (o1.getTimestamp() != null &&
                                    o2.getTimestamp() != null)
                                return o2.getTimestamp().compareTo(o1.getTimestamp());
                            return 0;
                        }
                    });
                    Mylist.clear();
                    Mylist.add(questionmodel);
                    Mylist.add(adView);
                    if (commentReqmodelList.size() > 0) {
                        Mylist.addAll(commentReqmodelList);
                    }
                    newcommentadpter.notifyDataSetChanged();
                }
                else if (type == Constants.CLICK_TYPE_SHARE)
                {
                    // The share screen gets the current post under MODEL. The transition is
                    // overridden before startActivity is called.
                    Intent intent = new Intent(ActivityComment.this, ActivityShareques.class);
                    intent.putExtra(MODEL, questionmodel);
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                }
            });
            binding.recyclerview.setAdapter(newcommentadpter);
            binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The total row count, including the post and ad
                    // rows. The next page loads once the last visible row is within 4 of that
                    // count. For example, with 22 rows (post, ad, 20 comments), loading starts
                    // when row 18 is the last visible.
                    int itemCount = linearLayoutManager.getItemCount();
                    int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (hasMorePages) {
                        // itemCount counts every adapter row, including the post and ad rows, so
                        // the threshold is measured against the full row count rather than the
                        // number of comments.
                        if ((itemCount) <= (lastItem + 4)) {
                            hasMorePages = false;
                            pageno += 1;
                            getAllComment();
                            return;
                        }
                    }

                }
            });



    }
    /**
     * Confirms with the user before adding the question to the journal, and calls SetAnswer only
     * on Yes.
     */
    private void openConfirmation() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Do you want to add this Question to your Journal?");
        builder1.setPositiveButton("Yes",
                (dialog, id) -> {
                    SetAnswer();
                    dialog.dismiss();
                }).setNegativeButton("No", (dialog, id) -> dialog.dismiss());
        builder1.create().show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Sign-in results go to SignIn. Any other successful result (AnswerActivity is started
        // with POSTS) carries Isfrom, isChange and the question. When something changed, the screen
        // closes so these values reach the caller through backAction.
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            // Sign-in results are handed to SignIn, which calls the onSuccess listener above and
            // so replays the recorded action.
            signIn.handleSignInResult(data);
        } else if (resultCode == RESULT_OK && data != null) {
            Isfrom = data.getBooleanExtra("Isfrom", false);
            ISChnage = data.getBooleanExtra("isChange", false);
            questionAnswer = data.getParcelableExtra("question");
            if (ISChnage) {
                onBackPressed();
            }
        }
    }




    /**
     * Does nothing without a post. Otherwise it builds the page request for the current pageno and
     * fetches it. Signed-out users send an empty email.
     */
    public void getAllComment() {
        if(questionmodel==null)
            return;

        RegisterModel registerModel = AppPref.getUserProfile(context);
        String email = "";
        if (registerModel != null) {
            email = registerModel.getUser_email();
        }
        getall = new GetPost(questionmodel.getPostid(), email, String.valueOf(pageno));
        getcomment();
    }
    public void SetAnswer() {
        // The question is stored only if no row with this post id exists yet, so repeated adds do
        // not duplicate it.
        int count = database.questionDAO().getCount(questionmodel.getPostid());
        if (count == 0) {
            Que_Master master = new Que_Master(questionmodel.getPostid(), questionmodel.getText(), questionmodel.IsDefault(), false);
            database.questionDAO().insertQuestion(master);
        }


        QuestionAnswer questionAnswer = new QuestionAnswer();
        questionAnswer.setQueMaster(new Que_Master(questionmodel.getPostid(), questionmodel.getText(), questionmodel.IsDefault(), false));
        // A new answer gets the next sequence number from the answer table as its id. Its text is
        // empty and its time is now, and AnswerActivity fills it in.
        long id = database.answerDAO().getNextAnswerSequence();
        questionAnswer.setAns_master(new Ans_master(questionmodel.getPostid(), "",System.currentTimeMillis(), (int)id));
        Intent intent = new Intent(ActivityComment.this, AnswerActivity.class);
        intent.putExtra("Isfrom", true);
        intent.putExtra("question",questionAnswer);
        // Started with POSTS as the request code. onActivityResult reads Isfrom, isChange and the
        // question from any successful result that is not a sign-in.
        startActivityForResult(intent, Constants.POSTS);

    }

    @SuppressLint("CommitPrefEdits")
    public void showDialogRateAfterAction(Context context) {
        // The preference file name is used exactly as written, including its leading space. Any
        // other reader of "shownever" must use the same string.
        SharedPreferences sharedpreferences = context.getSharedPreferences(" com.albevio.questionjournal", Context.MODE_PRIVATE);

        new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.icon_color)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.icon_color)

                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")

                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)

                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingChanged((rating, thresholdCleared) ->
                {
                    // Only 4 or 5 stars count as rated. A lower rating leaves the preference
                    // unset, so the dialog can be offered on a later visit.
                    if (rating == 4 || rating == 5) {
                        AppPref.setIsRateusComment(context, true);
                    }

                })
                .onRatingBarFormSumbit(feedback -> {
                    AppPref.setIsRateusComment(context, true);
                    SharedPreferences.Editor editor = sharedpreferences.edit();

                    // Submitting feedback also stores "shownever" as true in the separate
                    // preference file opened above.
                    editor.putBoolean("shownever", true);

                    // commit writes synchronously on the UI thread, unlike apply.
                    editor.commit();
                }).build().show();
    }

    /**
     * Appends the fetched page to commentReqmodelList and rebuilds Mylist from it. A page of PAGE_COUNT or
     * more re-arms paging, while a shorter page or a null body stops it.
     */
    public void getcomment() {
        if (Constants.isInternetConnection(context)) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            // Uses whatever getall holds, so calling this directly repeats the last page requested
            // by getAllComment.
            Call<CommentDatamodel> call = mAPIService.GetAllComments(getall);
            try {
                call.enqueue(new Callback<CommentDatamodel>() {
                    @Override
                    public void onResponse(@NotNull Call<CommentDatamodel> call, @NotNull Response<CommentDatamodel> response) {
                        if (response.body() != null) {
                            // Pages are appended, never replaced, so page 1 follows page 0. Mylist
                            // is then rebuilt from the whole list, which keeps the p + 2 mapping
                            // after any insertions.
                            commentReqmodelList.addAll(response.body().getData());
                            Mylist.clear();
                            Mylist.add(questionmodel);
                            Mylist.add(adView);
                            if (commentReqmodelList.size() > 0) {
                                Mylist.addAll(commentReqmodelList);
                            }
                            newcommentadpter.notifyDataSetChanged();
                            // Hypothetically, if PAGE_COUNT were 20, a page of 20 comments would
                            // re-arm paging for page pageno + 1, and a page of 19 would end it.
                            if (response.body().getData().size() >= Constants.PAGE_COUNT) {
                                hasMorePages = true;
                            } else {
                                hasMorePages = false;
                            }

                        } else {
                            // A null body, for example an error status, shows this toast and stops
                            // paging.
                            Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                            hasMorePages = false;
                        }
                        binding.progressLoader.setVisibility(View.GONE);


                    }

                    @Override
                    public void onFailure(@NotNull Call<CommentDatamodel> call, @NotNull Throwable t) {
                        // A failed request only hides the loader. hasMorePages stays false after
                        // the scroll listener cleared it, so scrolling does not retry, and the
                        // refresh menu item restarts from page 0.
                        binding.progressLoader.setVisibility(View.GONE);


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so the state outlives this activity instance. refreshAd sets them, and onDestroy
     * destroys the ad and clears the reference.
     */
    public static boolean isCommentNativeAdFailed = false;
    public static NativeAd commentNativeAd = null;

    @Override
    protected void onDestroy() {
        // The native ad must be destroyed to release its resources. Nulling it stops a later
        // screen from seeing a destroyed ad.
        if (commentNativeAd != null) {
            commentNativeAd.destroy();
            commentNativeAd = null;
        }
        super.onDestroy();
    }


    /**
     * Holds the most recent comment insert call, assigned in SendComment each time a comment is
     * sent.
     */
    public Call<CommentRespmodel> commentRespmodelCall;

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    }
