/*
 * Shows a paged list of posts fetched from a remote API for the email passed in the intent, with
 * pull-to-refresh, loading of further pages on scroll, liking, and opening a comment screen per
 * post. getAllPosts requests page pageno and appends the results to PostModels, the list shared
 * with PostAdapter; a refresh resets pageno to 0 and sets IsSwipe so that the next page-0 response
 * clears the list first. hasMorePages gates the scroll listener and is cleared before each
 * scroll-triggered request, so only one such request runs until a response sets it again. SetLikes
 * falls back to sign-in when no profile is stored and is replayed through pos once sign-in
 * succeeds. Results from the comment screen patch or remove rows, and the back press reports
 * whether anything changed.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.albevio.questionjournal.adapter.PostAdapter;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.data.likemodel.Datamodel;
import com.albevio.questionjournal.data.likemodel.InsertLikemodel;
import com.albevio.questionjournal.data.post.GetPost;
import com.albevio.questionjournal.data.post.ModelPost;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.FragmentPostsBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.model.QuestionAnswer;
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

public class ActivityPostView extends BaseActivityBinding {

   /**
    * Set in setBinding and used for every view access, so setBinding must run before any other
    * lifecycle hook that touches views.
    */
   FragmentPostsBinding binding;
   APIService mAPIService;
   NativeAd nativeAd;
   /**
    * Zero-based page index, sent to the API as a string; 0 also selects the swipe spinner instead
    * of the bottom progress bar as the loading indicator.
    */
   int pageno = 0;
   PostAdapter postAdapter;
   SignIn signIn;
   QuestionAnswer questionAnswer;
   /**
    * Starts false and becomes true only after a response returns a full page, so the scroll
    * listener cannot request page 1 before page 0 has arrived.
    */
   private boolean hasMorePages = false;
   /**
    * Set by a refresh and consumed only by a page-0 response, which clears the old rows before
    * adding the new ones.
    */
   boolean IsSwipe = false;
   /**
    * Stays empty when the intent has no "email" extra; it is the first argument of every GetPost
    * request.
    */
   String Email = "";
   /**
    * The same list instance is handed to PostAdapter, so every change made here must be followed
    * by a notify call for the rows to update.
    */
   private List<PostModel> PostModels = new ArrayList<>();
   /**
    * Set when the comment screen reports an edit, new comment or deletion, and returned to the
    * caller on back press.
    */
   boolean Ischange = false;
   // The like that started a sign-in, replayed in onSuccess. -1 means none is pending.
   int pos = -1;

   @Override
   protected void setBinding() {
      binding = DataBindingUtil.setContentView(this, R.layout.fragment_posts);
      // The ad loader's callbacks check postAdapter for null because the ad can arrive before
      // setAdapter has created it.
      refreshAd();
      mAPIService = ApiUtils.getAPIService();
   }

   @Override
   public void onClick(View view) {

   }

   @Override
   protected void initVariable() {
      // pos is cleared before SetLikes runs, so if the profile is still missing, SetLikes stores
      // the position again. For example, tapping like on row 3 while signed out sets pos to 3;
      // after sign-in succeeds, position is 3, pos goes back to -1, and SetLikes(3) sends the
      // like.
      signIn = new SignIn(this, new SignIn.OnLoginListner() {
         @Override
         public void onSuccess(int type) {
            int position = pos;
            pos = -1;
            if (position != -1) SetLikes(position);
         }

         @Override
         public void onFailed() {

         }

         @Override
         public void onSignOut(boolean isBackPress) {

         }
      });
      if (getIntent().hasExtra("email")) {
         Email = getIntent().getStringExtra("email");
      }
   }

   @Override
   protected void setToolbar() {
      setSupportActionBar(binding.toolbar);
      getSupportActionBar().setTitle(context.getResources().getString(R.string.questions));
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
      binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

         @Override
         public void onRefresh() {
            // The spinner is turned off right after the request is queued, while the old rows are
            // cleared only when the page-0 response arrives, so they stay visible until then.
            if (Constants.isInternetConnection(context)) {
               IsSwipe = true;
               pageno = 0;
               getAllPosts();
               postAdapter.notifyDataSetChanged();
               binding.swipeRefresh.setRefreshing(false);
            } else {
               // Without a connection no request is sent and the current rows are kept.
               binding.swipeRefresh.setRefreshing(false);
            }

         }
      });
   }



   @Override
   protected void setAdapter() {
      LinearLayoutManager linearLayoutManagernew = new LinearLayoutManager(context);
      linearLayoutManagernew.setOrientation(LinearLayoutManager.VERTICAL);
      binding.recyclerQuestions.setLayoutManager(linearLayoutManagernew);
      // Button clicks toggle the like on that row. Row clicks open the comment screen with the
      // model and its index; the index comes back in the result so onActivityResult can find the
      // row to patch.
      postAdapter = new PostAdapter(context, PostModels, new OnRecyclerItemClick() {
         @Override
         public void onClick(int position, int type) {
            if (type == Constants.CLICK_TYPE_BTN) {
               SetLikes(position);
            } else if (type == Constants.CLICK_TYPE_ROW) {
               Intent intent = new Intent(context, ActivityComment.class);
               intent.putExtra("MODEL", PostModels.get(position));
               intent.putExtra("POSITION", position);
               intent.putExtra("visible", true);
               intent.putExtra("IS_COMMENTADD", false);
               startActivityForResult(intent, Constants.POSTS);
            }
         }
      });
      binding.recyclerQuestions.setAdapter(postAdapter);




      binding.recyclerQuestions.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
         }

         @Override
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int itemCount = linearLayoutManagernew.getItemCount();
            int lastItem = linearLayoutManagernew
                  .findLastVisibleItemPosition();
            // No pagination during a refresh, so a page-1 request cannot overlap the page-0 reload
            // that resets the list.
            if (!binding.swipeRefresh.isRefreshing()) {
               if (hasMorePages) {
                  // itemCount is the total item count. The next page
                  // loads once the last visible row is within 4 of the end; with 40 items,
                  // reaching position 36 gives 40 <= 40 and triggers it.
                  if (itemCount <= (lastItem + 4)) {
                     // Do pagination.. i.e. fetch new data
                     hasMorePages = false;
                     // hasMorePages was cleared on the line above, so later scroll events send no
                     // duplicate request until this page's response decides whether more exist.
                     pageno++;
                     getAllPosts();
                  }
               }
            }

         }
      });
   }

   public void SetLikes(int position) {
      if (Constants.isInternetConnection(context)) {
         // Without a stored profile, sign-in starts instead of sending the like.
         if (AppPref.getUserProfile(context) != null) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            // The last argument flips the current state: a post the user already likes sends "0"
            // to unlike it, otherwise "1" to like it.
            InsertLikemodel insertLikemodel = new InsertLikemodel(PostModels.get(position).getPostid(),
                  (AppPref.getUserProfile(context).getUser_email()), Constants.POST_LIKE, AppPref.getUserProfile(context).getToken(), PostModels.get(position).Isuserlike() ? "0" : "1");
            mAPIService.savelike(insertLikemodel).enqueue(new Callback<Datamodel>() {
               @Override
               public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                  if (response.body() != null && response.body().getStatus().equals("true")) {
                     // The row is replaced with the model the server returns, so the like count
                     // and state come from the server, not from a local toggle.
                     PostModels.set(position, response.body().getData());

                     if (position == 0) {
                        postAdapter.notifyItemChanged(position);
                     } else {
                        postAdapter.notifyItemChanged(position + 1);
                     }
                     binding.progressLoader.setVisibility(View.GONE);

                  } else {
                     // A missing body only hides the loader; the row keeps its previous like
                     // state.
                     if (response.body() == null) {
                        binding.progressLoader.setVisibility(View.GONE);
                        return;
                     }
                     // Two server messages sign the user out: "user not found" and "Comment Not
                     // valid Token". Any other failure message shows "post not found" and leaves
                     // the row unchanged.
                     if (response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                        binding.progressLoader.setVisibility(View.GONE);
                        signIn.signOut(false);
                        Constants.toastShort(context, "Please sign in again!");
                     } else if (response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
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
                  // On a transport failure only the loader is hidden; the model is not touched.
                  binding.progressLoader.setVisibility(View.GONE);
               }
            });
         } else {
            pos = position;
            signIn.signIn();
         }

      } else {
         Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
      }
   }

   public void getAllPosts() {
      if (Constants.isInternetConnection(context)) {
         // The indicator chosen here is hidden in onResponse by checking pageno the same way, so
         // pageno must not change while a request is in flight.
         if (pageno > 0) {
            binding.progress.setVisibility(View.VISIBLE);
         } else {
            binding.swipeRefresh.setRefreshing(true);
         }
         // Signed-out users send an empty viewer email; the page number goes as a string, so page
         // 2 is sent as "2".
         GetPost getPost = new GetPost(Email, (AppPref.getUserProfile(context) != null ? AppPref.getUserProfile(context).getUser_email() : ""), String.valueOf(pageno), 0);

         Call<ModelPost> call = mAPIService.GetUSerPost(getPost);
         try {
            call.enqueue(new Callback<ModelPost>() {
               @Override
               public void onResponse(Call<ModelPost> call, Response<ModelPost> response) {
                  if (response.body() != null) {
                     // Clearing needs both flags: a refresh sets pageno to 0, so its response
                     // replaces the list, while the first load from initMethods has IsSwipe false
                     // and appends to the empty list.
                     if (IsSwipe && pageno == 0) {
                        IsSwipe = false;
                        PostModels.clear();
                     }
                     PostModels.addAll(response.body().getData());
                     postAdapter.notifyDataSetChanged();
                     // The empty-state text replaces the list whenever no posts are held after the
                     // merge, including when a refresh returns nothing.
                     if (PostModels.size() == 0) {
                        binding.TxtNodata.setVisibility(View.VISIBLE);
                        binding.recyclerQuestions.setVisibility(View.GONE);
                     } else {
                        binding.TxtNodata.setVisibility(View.GONE);
                        binding.recyclerQuestions.setVisibility(View.VISIBLE);
                     }
                     // A page with fewer than PAGE_COUNT items is treated as the last one, so scrolling
                     // stops requesting more. A null body stops paging too.
                     if (response.body().getData().size() >= Constants.PAGE_COUNT) {
                        hasMorePages = true;
                     } else {
                        hasMorePages = false;
                     }
                  } else {
                     // A null body also stops paging; the scroll listener stays off until a
                     // refresh gets a full page.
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
               public void onFailure(Call<ModelPost> call, Throwable t) {
                  // Both indicators are hidden because the failure path does not check pageno.
                  // hasMorePages keeps its value from before the request, which is false for a
                  // scroll-triggered load, so paging resumes only after a refresh.
                  binding.progress.setVisibility(View.GONE);
                  binding.swipeRefresh.setRefreshing(false);
                  Toast.makeText(context, context.getResources().getString(R.string.failedToGetMessage), Toast.LENGTH_SHORT).show();
               }
            });

         } catch (Exception ex) {
            ex.printStackTrace();
         }

      } else {
         Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public void onActivityResult ( int requestCode, int resultCode, Intent data){
      super.onActivityResult(requestCode, resultCode, data);
      // POSTS matches the request code used when opening ActivityComment.
      if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
         signIn.handleSignInResult(data);
      } else if (requestCode == Constants.POSTS) {
         // A null intent carries no flags, so the list is left as it was.
         if (data != null) {
            questionAnswer = data.getParcelableExtra("question");
            boolean IsChnage = data.getBooleanExtra("IS_CHANGE", false);
            boolean IsCommentadd = data.getBooleanExtra("IS_COMMENTADD", false);
            boolean IsDeleted = data.getBooleanExtra("IS_DELETED", false);
            // The index was sent to ActivityComment as "POSITION" when the row was opened and is
            // read back to find the row.
            int Position = data.getIntExtra("POSITION", -1);
            // Only the first true flag is handled, in this order: change, then new comment, then
            // deletion.
            if (IsChnage) {
               Ischange = true;
               PostModel postModel = data.getParcelableExtra("MODEL");
               if (postModel != null) {
                  PostModels.set(Position, postModel);
                  postAdapter.notifyDataSetChanged();
               }
               if (PostModels.size() == 0) {
                  binding.recyclerQuestions.setVisibility(View.GONE);
                  binding.TxtNodata.setVisibility(View.VISIBLE);
               }
            } else if (IsCommentadd) {
               Ischange = true;
               PostModel postModel = data.getParcelableExtra("MODEL");
               if (postModel != null) {
                  PostModels.set(Position, postModel);
                  postAdapter.notifyDataSetChanged();
               }
            } else if (IsDeleted) {
               Ischange = true;
               PostModel postModel = data.getParcelableExtra("MODEL");
               if (postModel != null) {
                  // Deletion removes the returned model rather than the row at Position, and then
                  // recomputes the empty state.
                  PostModels.remove(postModel);
                  postAdapter.notifyDataSetChanged();
                  if (PostModels.size() == 0) {
                     binding.TxtNodata.setVisibility(View.VISIBLE);
                     binding.recyclerQuestions.setVisibility(View.GONE);
                  } else {
                     binding.TxtNodata.setVisibility(View.GONE);
                     binding.recyclerQuestions.setVisibility(View.VISIBLE);
                  }
               }
            }
         }
      }
   }

   @Override
   public void onBackPressed () {

      // questionAnswer is null unless a comment-screen result supplied a "question" extra.
      Intent intent = new Intent();
      intent.putExtra("IS_CHANGE", Ischange);
      intent.putExtra("question", questionAnswer);
      // The result code is POSTS rather than RESULT_OK, so the caller must check for POSTS.
      // setResult has to run before finish for the result to be delivered.
      setResult(Constants.POSTS, intent);
      finish();
      super.onBackPressed();
   }

   @Override
   protected void initMethods() {
      // The first load uses page 0 with IsSwipe false, so the response fills the still-empty list.
      getAllPosts();
   }

   private void refreshAd() {
      try {
         // Ad-free users skip loading entirely, so nativeAd stays null and the adapter never
         // receives an ad.
         if (AppPref.getIsAdfree(InitApplication.getContext())) {
            return;
         }
         // The builder is tied to this activity and to the native ad unit in
         // AdConstants.AD_Native.
         final AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, AdConstants.AD_Native);

         builder.forNativeAd(
               new NativeAd.OnNativeAdLoadedListener() {
                  // OnLoadedListener implementation.
                  @Override
                  public void onNativeAdLoaded(NativeAd nativeAd) {
                     // Destroy the previously loaded ad before replacing it.
                     if (ActivityPostView.this.nativeAd != null) {
                        ActivityPostView.this.nativeAd.destroy();
                     }
                     ActivityPostView.this.nativeAd = nativeAd;
                     // The adapter receives the ad only if it already exists when the ad loads.
                     if (postAdapter != null)
                        postAdapter.setMyNative(ActivityPostView.this.nativeAd);
                  }
               });

         // Video in the native ad starts muted.
         VideoOptions videoOptions = new VideoOptions.Builder()
               .setStartMuted(true)
               .build();

         NativeAdOptions adOptions = new NativeAdOptions.Builder()
               .setVideoOptions(videoOptions)
               .build();

         builder.withNativeAdOptions(adOptions);


         AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
               // The adapter is told about the failure so it can handle its ad slot without an ad.
               if(postAdapter!=null)
                 postAdapter.setFailedToLoad(true);
            }
         }).build();
         // With npaflag set, the AdMob "npa" = "1" network extra requests non-personalized ads;
         // otherwise a plain request is sent.
         if (AdConstants.npaflag) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adLoader.loadAd(new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
         } else {
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
         }
      } catch (Exception e) {

         // Any exception while building or starting the request is only printed, and the screen
         // works without an ad.
         e.printStackTrace();
      }
   }

   @Override
   protected void onDestroy() {
      // The held native ad is destroyed and cleared before the activity is torn down, releasing
      // its resources.
      if (nativeAd != null) {
         nativeAd.destroy();
         nativeAd = null;
      }
      super.onDestroy();
   }
}
