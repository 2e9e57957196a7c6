/*
 * Declares the backend's Retrofit endpoints. Each one is a POST under the same path prefix, and
 * each returns a Call that the caller must execute or enqueue. Every method except the photo
 * upload sends a single model object as the request body. Instances come from ApiUtils, which
 * resolves these relative paths against its base URL.
 */
package com.albevio.questionjournal.retrofit;

import com.albevio.questionjournal.data.AbuseModel;
import com.albevio.questionjournal.data.DefauktReqmodel;
import com.albevio.questionjournal.data.ProfileData;
import com.albevio.questionjournal.data.QuestionData;
import com.albevio.questionjournal.data.QuestionReq;
import com.albevio.questionjournal.data.bookmarkmodel.Bookmarkreqmodel;
import com.albevio.questionjournal.data.bookmarkmodel.Bookmarkresmodel;
import com.albevio.questionjournal.data.commentmodel.CommentDatamodel;
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;
import com.albevio.questionjournal.data.commentmodel.CommentRespmodel;
import com.albevio.questionjournal.data.deletemodel.Deletereqmodel;
import com.albevio.questionjournal.data.deletemodel.Deletresmodel;
import com.albevio.questionjournal.data.likemodel.Datamodel;
import com.albevio.questionjournal.data.likemodel.InsertLikemodel;
import com.albevio.questionjournal.data.model.RegisterLogIn;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.model.UserModel;
import com.albevio.questionjournal.data.model.statusmodel;
import com.albevio.questionjournal.data.post.GetPost;
import com.albevio.questionjournal.data.post.ModelPost;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.data.post.postresponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIService {
    //loging Api
    @POST("qdiaryapi1/simple_login_check")
    Call<statusmodel> CheckForLogIn(@Body RegisterLogIn Data);

    /**
     * Registration uses the same RegisterLogIn body type as the login check, and both reply with a
     * statusmodel.
     */
    @POST("qdiaryapi1/simple_login_Register")
    Call<statusmodel> RegisterLogin(@Body RegisterLogIn registerData);

    /**
     * The reply is parsed into postresponse, the same type the password and abuse endpoints
     * return.
     */
    @POST("qdiaryapi1/insert_posts")
    Call<postresponse> InsertPost(@Body PostModel mData);

    /**
     * SendOTP, resetPassword and VerifyOTP all share one request type, DefauktReqmodel, and one
     * response type, postresponse.
     */
    @POST("qdiaryapi1/forgetPassword")
    Call<postresponse> SendOTP(@Body DefauktReqmodel mData);

    @POST("qdiaryapi1/resetPassword")
    Call<postresponse> resetPassword(@Body DefauktReqmodel mData);
    @POST("qdiaryapi1/verifyOtp")
    Call<postresponse> VerifyOTP(@Body DefauktReqmodel mData);


    @POST("qdiaryapi1/insert_abuselog")
    Call<postresponse> SetAbuse(@Body AbuseModel resData);


    /**
     * This is the only endpoint that takes a QuestionReq body and returns QuestionData.
     */
    @POST("qdiaryapi1/getDefaultPosts")
    Call<QuestionData> getDefaultPosts(@Body QuestionReq resData);

    /**
     * Profile update, Google login and photo removal all send a RegisterModel body and all get a
     * statusmodel back.
     */
    @POST("qdiaryapi1/updateUserProfile")
    Call<statusmodel> UpdateProfile(@Body RegisterModel mData);

    @POST("qdiaryapi1/google_login")
    Call<statusmodel> GoogleLogin(@Body RegisterModel mData);

    @POST("qdiaryapi1/getUserProfile")
    Call<statusmodel> GetUserProfile(@Body UserModel mData);

    @POST("qdiaryapi1/removeUserProfilePhoto")
    Call<statusmodel> RemoveProfile(@Body RegisterModel mData);

    /**
     * Takes a Deletereqmodel body, the same request type that Delete sends.
     */
    @POST("qdiaryapi1/getPostsById")
    Call<ModelPost> getPostsById(@Body Deletereqmodel mData);

    /**
     * Multipart upload. The file part carries its own form name, and the other two are sent as
     * "user_email" and "token".
     */
    @Multipart
    @POST("qdiaryapi1/updateUserProfilePhoto")
    Call<statusmodel> UpdateProfilePhoto(
            @Part MultipartBody.Part file,
            @Part("user_email") RequestBody userEmail,
            @Part("token") RequestBody token
    );

    /**
     * savelike and saveCommentlike post the same body to the same path. The method the caller
     * picks decides whether the reply is parsed as Datamodel or as CommentRespmodel.
     */
    @POST("qdiaryapi1/insert_likes")
    Call<Datamodel> savelike(@Body InsertLikemodel resData);

    @POST("qdiaryapi1/insert_likes")
    Call<CommentRespmodel> saveCommentlike(@Body InsertLikemodel resData);


    /**
     * GetAllPost and GetUSerPost both send a GetPost body and both parse the reply as ModelPost.
     */
    @POST("qdiaryapi1/getAllPostsNew")
    Call<ModelPost> GetAllPost(@Body GetPost mdata);

    /**
     * GetAllComments and GetUSerComments reuse the GetPost body type and both return
     * CommentDatamodel.
     */
    @POST("qdiaryapi1/getAllComments")
    Call<CommentDatamodel> GetAllComments(@Body GetPost mData);

    /**
     * Sends a UserModel body, the same type GetUserProfile uses, but parses the reply into
     * ProfileData.
     */
    @POST("qdiaryapi1/getTotalPostCommetsUser")
    Call<ProfileData> getTotalPostCommetsUser(@Body UserModel mData);

    @POST("qdiaryapi1/getUserPostsNew")
    Call<ModelPost> GetUSerPost(@Body GetPost mdata);

    @POST("qdiaryapi1/getUserComments")
    Call<CommentDatamodel> GetUSerComments(@Body GetPost mData);

    @POST("qdiaryapi1/deletePostComments")
    Call<Deletresmodel> Delete(@Body Deletereqmodel resData);

    /**
     * The comment insert returns CommentRespmodel, the same type saveCommentlike returns.
     */
    @POST("qdiaryapi1/insert_comments")
    Call<CommentRespmodel> InsertComment(@Body CommentReqmodel resData);

    /**
     * The bookmark request and reply each have their own model types.
     */
    @POST("qdiaryapi1/insert_bookmark")
    Call<Bookmarkresmodel> SaveBookmark(@Body Bookmarkreqmodel resData);

}
