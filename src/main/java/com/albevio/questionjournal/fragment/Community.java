/*
 * Shows a paged feed of community question posts with filter tabs, and lets the user post a
 * question through a dialog, like a post or open its comment screen. A tab click sets search_text
 * and calls SetData, which clears PostModels and requests page 0 through getAllPosts. Scrolling
 * near the end raises pageno and calls getAllPosts again, which appends the next page. PostModels
 * is handed to PostAdapter, and each change to it here is followed by a notify call. Actions that
 * need sign-in park Type and pos for SignIn's success callback to replay, and onActivityResult
 * patches the list with results from other screens.
 */
package com.albevio.questionjournal.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.adapter.PostAdapter;
import com.albevio.questionjournal.baseClass.BaseFragmentBinding;
import com.albevio.questionjournal.data.likemodel.Datamodel;
import com.albevio.questionjournal.data.likemodel.InsertLikemodel;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.post.GetPost;
import com.albevio.questionjournal.data.post.ModelPost;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.data.post.postresponse;
import com.albevio.questionjournal.databinding.QuestionCommunityBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.retrofit.APIService;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;
import com.albevio.questionjournal.utils.SignIn;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Community extends BaseFragmentBinding {

    public QuestionCommunityBinding binding;
    /**
     * Zero-based page number sent with each list request. Tab changes, pull-to-refresh and
     * SetPosts reset it to 0, and the scroll listener increments it.
     */
    public int pageno = 0;
    Dialog dialog;
    APIService mAPIService;
    /**
     * Latest list request, kept so that the next getAllPosts can cancel it.
     */
    Call<ModelPost> postsCall;
    /**
     * The selected tab and its label. Each tab listener compares against llFrequency by reference
     * to ignore a click on the tab already selected, restyles these two views as unselected, then
     * points them at the new tab.
     */
    LinearLayout llFrequency;
    TextView txtFrequency;
    PostAdapter postAdapter;
    NativeAd nativeAd;
    /**
     * Gates scroll paging. It is false until a page with at least PAGE_COUNT rows arrives, and it
     * is cleared before each next-page request.
     */
    private boolean hasMorePages = false;
    public List<PostModel> PostModels = new ArrayList<>();
    /**
     * Set by pull-to-refresh so that the old rows are cleared only when the page-0 reply arrives,
     * and stay on screen until then.
     */
    public boolean IsSwipe = false;
    /**
     * pos and Type hold the pending action; -1 means none.
     */
    int pos = -1;
    int Type = -1;
    /**
     * Filter keyword sent with every list request; empty means all questions. Sendpost also reads
     * it and inserts a new post locally only when it is empty.
     */
    String search_text = "";
    SignIn signIn;
    /**
     * True when no post request is running.
     */
    boolean sendPost = true;

    @Override
    protected View getViewBinding() {
        // Valid only after setBinding has inflated the layout, since binding is null before that.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // The attach flag is false, so the root is not added to container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.question_community, container, false);
        mAPIService = ApiUtils.getAPIService();

        binding.toolBar.setVisibility(View.GONE);
    }

    @Override
    protected void initMethods() {

    }

    /**
     * Both arguments are ignored; the result is a new fragment with default field values.
     */
    public static Community newInstance(Context context, Object activity) {
        return new Community();
    }

    /**
     * The ad is stored so that a later setAdapter passes it to the adapter. If the adapter already
     * exists, it gets the ad at once, so either call order reaches the adapter.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (postAdapter != null)
            postAdapter.setMyNative(nativeAd);
    }

    /**
     * The flag is not stored, so it only reaches an adapter that already exists.
     */
    public void setNativeFailed(boolean nativeFailed) {
        if (postAdapter != null)
            postAdapter.setFailedToLoad(nativeFailed);
    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Redraws all rows without changing the data; does nothing before setAdapter.
     */
    public void refreshAdapter() {
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the question from the dialog, so SetPopUp must have run first. It checks, in order:
     * text not blank, network up, escaped text non-empty, user signed in, no request running.
     * escapeJava rewrites the text with Java string escapes before it is sent; a line break, for
     * example, becomes the two characters backslash and n.
     */
    public void Sendpost() {
        if (((TextView) dialog.findViewById(R.id.Edit_ques)).getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Please, enter your question", Toast.LENGTH_SHORT).show();
        } else {
            if (Constants.isInternetConnection(context)) {
                String posttext = StringEscapeUtils.escapeJava(((TextView) dialog.findViewById(R.id.Edit_ques)).getText().toString());
                if (!posttext.equals("")) {
                    // With no stored profile, sign-in starts instead. The post button has already
                    // set Type to CLICK_TYPE_POST, so a successful sign-in calls Sendpost again
                    // while the dialog is still open.
                    if (AppPref.getUserProfile(context) != null) {
                        // The flag blocks a second submit while a request is in flight. It is set
                        // back to true in onFailure and after every response.
                        if (sendPost) {
                            sendPost = false;
                            binding.progressLoader.setVisibility(View.VISIBLE);
                            // The request carries the user's email, the escaped text and the
                            // token, with empty strings in the other two fields.
                            PostModel model = new PostModel(AppPref.getUserProfile(context).getUser_email(), "", posttext, "", AppPref.getUserProfile(context).getToken());
                            Call<postresponse> call = mAPIService.InsertPost(model);
                            try {
                                call.enqueue(new Callback<postresponse>() {
                                    @Override
                                    public void onResponse(Call<postresponse> call, Response<postresponse> response) {
                                        binding.progressLoader.setVisibility(View.GONE);
                                        // The status is compared with the string "true". A null
                                        // body or any other status goes to the error branch.
                                        if (response.body() != null && response.body().getStatus().equals("true")) {
                                            Constants.hideKeyboard(getLifecycleActivity());
                                            Toast.makeText(context, "Question Posted Successfully!", Toast.LENGTH_SHORT).show();
                                            // Only in the all-questions view is the returned post
                                            // put at index 0 and scrolled to. Under any filter tab
                                            // it is not inserted locally and appears only after a
                                            // later reload.
                                            if (search_text.equals("")) {
                                                PostModels.add(0, response.body().getData());
                                                postAdapter.notifyItemInserted(0);
                                                binding.recyclerQuestions.scrollToPosition(0);
                                            }
                                        } else {
                                            // A "user not found" reply signs the user out and
                                            // returns early. The dialog stays open and the send
                                            // flag is released for the next try.
                                            if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                                signIn.signOut(false);
                                                Constants.toastShort(context, "Please Sign In again!");
                                                sendPost = true;
                                                return;
                                            } else {
                                                Constants.toastShort(context, getString(R.string.failedToPost));
                                                Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        // On success, and on any error other than "user not
                                        // found", the flag is released and the dialog closes,
                                        // which drops the typed text.
                                        sendPost = true;
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Call<postresponse> call, Throwable t) {
                                        // A transport failure leaves the dialog open, so the same
                                        // question can be sent again.
                                        sendPost = true;
                                        binding.progressLoader.setVisibility(View.GONE);
                                        Toast.makeText(context, "Posting question failed. Please try again.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        signIn.signIn();
                    }
                } else {
                    Toast.makeText(context, "Please, enter your question", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void SetPopUp() {
        // A new Dialog is built on each call and stored in dialog, which Sendpost and the close
        // button read.
        dialog = new Dialog(getLifecycleActivity());
        dialog.setContentView(R.layout.dialog_add);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background means only the layout's own views are drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A tap outside the dialog does not close it, so typed text is kept until the close button
        // or a finished post.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.Btn_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Record CLICK_TYPE_POST as the pending action so that Sendpost is replayed if it
                // has to start sign-in first.
                Type = Constants.CLICK_TYPE_POST;
                Sendpost();
            }
        });
        dialog.findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void initVariable() {
        // The annual tab starts as selected. Its listener loads all questions, which matches the
        // empty search_text at start.
        llFrequency = binding.llAnnual;
        txtFrequency = binding.txtAnnual;
        // A pending action is parked in Type and pos before any call that may need sign-in. On a
        // successful sign-in it is replayed: CLICK_TYPE_BTN likes pos again, CLICK_TYPE_POST Sendpost.
        // Both fields are reset to -1 before the replay, so a later sign-in cannot repeat the same
        // action.
        signIn = new SignIn(getLifecycleActivity(), this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {
                // The type argument is not used; the action comes from the parked fields.
                int position = pos;
                int pendingType = Type;
                pos = -1;
                Type = -1;

                if (pendingType == Constants.CLICK_TYPE_BTN) {
                    SetLikes(position);
                } else if (pendingType == Constants.CLICK_TYPE_POST) {
                    Sendpost();
                }
            }

            // Sign-out and failure leave Type and pos as they are, so a later successful sign-in
            // can still replay that action unless another click replaces it first.
            @Override
            public void onSignOut(boolean isBackPress) {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    protected void setOnClicks() {
        // Pull-to-refresh restarts at page 0 under the current filter, and the old rows stay until
        // the reply arrives.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                IsSwipe = true;
                pageno = 0;
                getAllPosts();

            }
        });
        // Each tab listener follows the same steps: skip if already selected, set the filter and
        // reload through SetData, fill the new tab, outline the old one, then move the selection
        // fields. The old tab is restyled before llFrequency and txtFrequency are reassigned,
        // because after that they point at the new tab.
        binding.llAnnual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFrequency != binding.llAnnual) {
                    DoOnAllQuestions();
                    binding.llAnnual.setBackground(getResources().getDrawable(R.drawable.bg_fill));
                    binding.txtAnnual.setTextColor(getResources().getColor(R.color.colorPrimary));
                    llFrequency.setBackground(getResources().getDrawable(R.drawable.bg_border));
                    txtFrequency.setTextColor(getResources().getColor(R.color.colorWhite));
                    llFrequency = binding.llAnnual;
                    txtFrequency = binding.txtAnnual;
                }
            }
        });

        binding.llMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFrequency != binding.llMonthly) {
                    search_text = "popular";
                    SetData();
                    binding.llMonthly.setBackground(getResources().getDrawable(R.drawable.bg_fill));
                    binding.txtMonthly.setTextColor(getResources().getColor(R.color.colorPrimary));
                    llFrequency.setBackground(getResources().getDrawable(R.drawable.bg_border));
                    txtFrequency.setTextColor(getResources().getColor(R.color.colorWhite));
                    llFrequency = binding.llMonthly;
                    txtFrequency = binding.txtMonthly;
                }
            }
        });

        binding.llWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFrequency != binding.llWeekly) {
                    // The list request carries the stored email, or an empty string when signed
                    // out.
                    search_text = "myquestion";
                    SetData();

                    binding.llWeekly.setBackground(getResources().getDrawable(R.drawable.bg_fill));
                    binding.txtWeekly.setTextColor(getResources().getColor(R.color.colorPrimary));
                    llFrequency.setBackground(getResources().getDrawable(R.drawable.bg_border));
                    txtFrequency.setTextColor(getResources().getColor(R.color.colorWhite));
                    llFrequency = binding.llWeekly;
                    txtFrequency = binding.txtWeekly;
                }
            }
        });

        // Delegates to DoOnOfficial, which does the filtering and restyling and can also be called
        // directly.
        binding.llofficial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFrequency != binding.llofficial) {
                    DoOnOfficial();
                }
            }
        });

        binding.llcomments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFrequency != binding.llcomments) {

                    search_text = "mostcommented";
                    SetData();
                    binding.llcomments.setBackground(getResources().getDrawable(R.drawable.bg_fill));
                    binding.txtComment.setTextColor(getResources().getColor(R.color.colorPrimary));
                    llFrequency.setBackground(getResources().getDrawable(R.drawable.bg_border));
                    txtFrequency.setTextColor(getResources().getColor(R.color.colorWhite));
                    llFrequency = binding.llcomments;
                    txtFrequency = binding.txtComment;
                }
            }
        });

        binding.llLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFrequency != binding.llLikes) {

                    search_text = "mostliked";
                    SetData();
                    binding.llLikes.setBackground(getResources().getDrawable(R.drawable.bg_fill));
                    binding.txtLikes.setTextColor(getResources().getColor(R.color.colorPrimary));
                    llFrequency.setBackground(getResources().getDrawable(R.drawable.bg_border));
                    txtFrequency.setTextColor(getResources().getColor(R.color.colorWhite));
                    llFrequency = binding.llLikes;
                    txtFrequency = binding.txtLikes;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetPopUp();
            }
        });
    }

    /**
     * Unlike the click path, it has no already-selected check, so each call reloads the list from
     * page 0.
     */
    public void DoOnOfficial() {

        search_text = "official";
        SetData();

        binding.llofficial.setBackground(getResources().getDrawable(R.drawable.bg_fill));
        binding.txtofficial.setTextColor(getResources().getColor(R.color.colorPrimary));
        llFrequency.setBackground(getResources().getDrawable(R.drawable.bg_border));
        txtFrequency.setTextColor(getResources().getColor(R.color.colorWhite));
        llFrequency = binding.llofficial;
        txtFrequency = binding.txtofficial;
    }

    /**
     * Only sets the filter and reloads. Restyling happens in the annual tab's listener, so a
     * direct call leaves the tab highlights unchanged.
     */
    public void DoOnAllQuestions() {
        search_text = "";
        SetData();

    }

    /**
     * Page 0 shows the pull-to-refresh spinner and later pages show the bottom progress bar;
     * onResponse uses the same split to hide them. pageno is sent as a string, so 2 goes as "2".
     */
    public void getAllPosts() {
        if (Constants.isInternetConnection(context)) {
            if (pageno > 0)
                binding.progress.setVisibility(View.VISIBLE);
            else
                binding.swipeRefresh.setRefreshing(true);
            RegisterModel registerModel = AppPref.getUserProfile(context);
            // With no stored profile, an empty email is sent.
            GetPost getPost = new GetPost(registerModel != null ? registerModel.getUser_email() : "", String.valueOf(pageno), search_text, false);
            Call<ModelPost> call = mAPIService.GetAllPost(getPost);
            // A list still on its way was asked for an earlier tab or page, so it is dropped.
            if (postsCall != null) postsCall.cancel();
            postsCall = call;
            try {
                call.enqueue(new Callback<ModelPost>() {
                    @Override
                    public void onResponse(Call<ModelPost> call, Response<ModelPost> response) {
                        // A null body or null data sets hasMorePages to false and leaves the list
                        // unchanged.
                        if (response.body() != null && response.body().getData() != null) {
                            // IsSwipe clears the list only for a page-0 reply, so a refresh swaps
                            // rows in one step, from the old list to the new first page.
                            if (IsSwipe && pageno == 0) {
                                IsSwipe = false;
                                PostModels.clear();
                            }

                            PostModels.addAll(response.body().getData());
                            // The whole list is redrawn, not just the appended range.
                            postAdapter.notifyDataSetChanged();

                            // A page of PAGE_COUNT or more rows is taken to mean more pages may exist. A
                            // shorter or empty page stops further paging until the list is reset.
                            if (response.body().getData().size() >= Constants.PAGE_COUNT)
                                hasMorePages = true;
                            else
                                hasMorePages = false;
                        } else
                            hasMorePages = false;
                        // pageno is read when the reply arrives, so the same check hides whichever
                        // indicator getAllPosts showed for that page.
                        if (pageno > 0)
                            binding.progress.setVisibility(View.GONE);
                        else
                            binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<ModelPost> call, Throwable t) {
                        // A cancelled request returns quietly: no toast, and the newer request's
                        // spinner stays.
                        if (call.isCanceled()) return;
                        Toast.makeText(context, context.getResources().getString(R.string.failedToGetMessage), Toast.LENGTH_SHORT).show();
                        binding.swipeRefresh.setRefreshing(false);
                        binding.progress.setVisibility(View.GONE);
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
     * Old rows are cleared and redrawn before the request, so the previous filter's posts vanish
     * at once. The notify is skipped when the list is already empty. IsSwipe is not touched here.
     */
    public void SetData() {
        if (!PostModels.isEmpty()) {
            PostModels.clear();
            postAdapter.notifyDataSetChanged();
        }
        pageno = 0;
        getAllPosts();
    }

    /**
     * Toggles the like: "0" is sent if the post is already liked by the user, "1" otherwise.
     * position is a PostModels index taken at click time or from the parked pos, and the list must
     * still hold that index. On success the server's copy of the post replaces the local one.
     */
    public void SetLikes(final int position) {
        if (Constants.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                binding.progressLoader.setVisibility(View.VISIBLE);
                String like = "";
                InsertLikemodel likemodel;
                if (PostModels.get(position).Isuserlike()) {
                    like = "0";
                } else {
                    like = "1";
                }
                // The request carries the post id, email, the POST_LIKE type, the token and the
                // like flag.
                likemodel = new InsertLikemodel(PostModels.get(position).getPostid(), AppPref.getUserProfile(context).getUser_email(), Constants.POST_LIKE, AppPref.getUserProfile(context).getToken(), like);
                final Call<Datamodel> call = mAPIService.savelike(likemodel);
                call.enqueue(new Callback<Datamodel>() {
                    @Override
                    public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                        if (response.body() != null && response.body().getStatus().equals("true")) {
                            PostModels.set(position, response.body().getData());
                            // Index 0 is notified as is; any other index is notified one row
                            // later. For example, list index 3 refreshes adapter row 4.
                            if (position == 0)
                                postAdapter.notifyItemChanged(position);
                            else
                                postAdapter.notifyItemChanged(position + 1);
                            binding.progressLoader.setVisibility(View.GONE);
                        } else {
                            // Both "user not found" and "Comment Not valid Token" sign the user
                            // out; any other error shows a toast.
                            if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                binding.progressLoader.setVisibility(View.GONE);
                                signIn.signOut(false);
                                Constants.toastShort(context, "Please sign in again!");
                            } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
                                binding.progressLoader.setVisibility(View.GONE);
                                signIn.signOut(false);
                                Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.progressLoader.setVisibility(View.GONE);
                                Toast.makeText(context, "post not found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Datamodel> call, Throwable t) {
                        // A transport failure only hides the loader and shows no message.
                        binding.progressLoader.setVisibility(View.GONE);

                    }
                });
            } else {
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void setAdapter() {
        // The layout manager is final because the scroll listener reads its counts.
        final LinearLayoutManager linearLayoutManagernew = new LinearLayoutManager(context);
        linearLayoutManagernew.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerQuestions.setLayoutManager(linearLayoutManagernew);
        binding.recyclerQuestions.addItemDecoration(new MyItemDecoration());
        // The adapter gets nativeAd as it is now, which may be null until setNativeAd is called.
        postAdapter = new PostAdapter(context, PostModels, nativeAd, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Type and pos are stored for every click type, so a row click also replaces any
                // pending action.
                Type = type;
                pos = position;
                if (type == Constants.CLICK_TYPE_BTN) {
                    //Like
                    SetLikes(position);
                } else if (type == Constants.CLICK_TYPE_ROW) {
                    //Comment
                    Intent intent = new Intent(context, ActivityComment.class);
                    // POSITION is sent out and read back in onActivityResult to find the row to
                    // replace.
                    intent.putExtra("MODEL", PostModels.get(position));
                    intent.putExtra("POSITION", position);
                    intent.putExtra("IS_COMMENTADD", false);
                    // Request code POSTS is matched in onActivityResult to apply edits, new
                    // comments or deletion made in the comment screen.
                    startActivityForResult(intent, Constants.POSTS);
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
                // Paging starts when the last visible row is within 4 of the end. For example,
                // with 20 items and row 16 visible, 20 <= 20 triggers the next page. It is skipped
                // while a refresh spinner shows or hasMorePages is false.
                int itemCount = linearLayoutManagernew.getItemCount();
                int lastVisiblePosition = linearLayoutManagernew.findLastVisibleItemPosition();

                // load the next page once the list is scrolled near its end
                if (!binding.swipeRefresh.isRefreshing() && hasMorePages) {
                    if (itemCount <= (lastVisiblePosition + 4)) {
                        // hasMorePages is cleared before the request, so further scroll events
                        // cannot ask for the same page twice. A full reply sets it again.
                        hasMorePages = false;
                        pageno++;
                        getAllPosts();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so clicks routed here do nothing.
        switch (v.getId()) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results with an intent are handled; the result code is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == Constants.POSTS) {
                if (data != null) {
                    // Missing extras read as false, so a bare intent changes nothing.
                    boolean isChange = data.getBooleanExtra("IS_CHANGE", false);
                    boolean isCommentAdd = data.getBooleanExtra("IS_COMMENTADD", false);
                    boolean isDelete = data.getBooleanExtra("IS_DELETED", false);

                    int position = data.getIntExtra("POSITION", -1);
                    if (isCommentAdd || isChange) {
                        PostModel postModel = data.getParcelableExtra("MODEL");
                        if (postModel != null) {
                            // Replaces the row at the echoed POSITION with the returned copy of
                            // the post.
                            PostModels.set(position, postModel);
                            postAdapter.notifyDataSetChanged();
                        }
                    } else if (isDelete) {
                        PostModel postModel = data.getParcelableExtra("MODEL");
                        if (postModel != null) {
                            // remove(Object) drops the first element that PostModel's equals
                            // matches to the returned copy.
                            PostModels.remove(postModel);
                            postAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else if (requestCode == Constants.POSTS_ADD) {
                // Under request code POSTS_ADD, IS_CHANGE means a new post was created elsewhere, and
                // it is put at the top of the list.
                boolean isPostAdd = data.getBooleanExtra("IS_CHANGE", false);
                if (isPostAdd) {
                    PostModel postModel = data.getParcelableExtra("MODEL");
                    if (postModel != null) {
                        PostModels.add(0, postModel);
                        postAdapter.notifyDataSetChanged();
                    }
                }

            } else if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
                // The sign-in result goes to SignIn, which calls onSuccess on success and so
                // replays any pending action.
                signIn.handleSignInResult(data);
            }

        }
    }

    /**
     * Full reset to page 0 under the current filter. The list is cleared here, so IsSwipe is set
     * to false to stop the reply from clearing it again.
     */
    public void SetPosts() {
        pageno = 0;
        IsSwipe = false;
        PostModels.clear();
        postAdapter.notifyDataSetChanged();
        getAllPosts();
    }

    /**
     * Adds no spacing. It uses the layout pass to show or hide the fab.
     */
    public class MyItemDecoration extends RecyclerView.ItemDecoration {


        public MyItemDecoration() {

        }

        // hides the fab while the last item is laid out
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Views with no adapter position give NO_POSITION (-1), which is never the last index,
            // so they show the fab.
            int position = parent.getChildAdapterPosition(view);

            // With 5 adapter rows, laying out row 4 hides the fab and any other row shows it, so
            // the last row laid out in a pass decides.
            if (position != parent.getAdapter().getItemCount() - 1)
                binding.fab.setVisibility(View.VISIBLE);
            else binding.fab.setVisibility(View.GONE);

        }
    }
}
