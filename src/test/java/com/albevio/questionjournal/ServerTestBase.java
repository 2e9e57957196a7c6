package com.albevio.questionjournal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;
import com.albevio.questionjournal.data.model.RegisterLogIn;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.model.UserModel;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import qdiaryapi1.StandInServer;

/** Starts the stand-in server in-process on the port that QJ_BASE_URL names, with an empty store for each test. */
public abstract class ServerTestBase {

    protected static StandInServer server;
    private static HttpServer failing;

    private static int port() {
        return URI.create(System.getenv("QJ_BASE_URL")).getPort();
    }

    @Before
    public void resetServer() {
        if (failing != null) serverDown();
        if (server == null) {
            server = StandInServer.start(port());
        }
        server.reset();
    }

    /** Takes the server off the network: every request fails, as on a dropped connection. */
    protected static void serverDown() {
        if (server != null) server.stop();
        if (failing != null) failing.stop(0);
        server = null;
        failing = null;
    }

    /** Puts in the server's place one that answers every request with status 500 and no body. */
    protected static void serverAnswers500() throws IOException {
        serverDown();
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, where the app's Retrofit callbacks arrive, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The password as ActivityLogIn sends it. */
    protected static String cipherPassword(String plain) throws Exception {
        return Constants.encryptMsg(Constants.token_Pwd + "-" + plain, Constants.generateKeyPassword());
    }

    /** Registers a user on the server (as ActivitySignup does) and keeps no profile on the device. */
    protected static RegisterModel registerUser(String email, String password) throws Exception {
        String token = Constants.encryptMsg(Constants.token + "-" + Constants.getUniqueId(), Constants.generateKey());
        ApiUtils.getAPIService().RegisterLogin(new RegisterLogIn(token, email, cipherPassword(password))).execute();
        RegisterModel profile = ApiUtils.getAPIService().GetUserProfile(new UserModel(email)).execute().body().getData();
        profile.setToken(token);
        return profile;
    }

    /** Registers a user and stores its profile, as the app does after a sign-in. */
    protected static RegisterModel signedIn(String email) throws Exception {
        RegisterModel profile = registerUser(email, "secret1");
        AppPref.setUserProfile(context(), profile);
        return profile;
    }

    /** Google's account picker reply, with the extras GoogleSignIn.getSignedInAccountFromIntent reads. */
    protected static Intent googleReply(String email, String name, String id) {
        return new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zaa(id, null, email, name, null, null, null, 0L, email, Collections.emptySet()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Posts a question as the given user; returns the post. */
    protected static PostModel post(RegisterModel user, String text) throws Exception {
        return ApiUtils.getAPIService().InsertPost(new PostModel(user.getUser_email(), "", text, "", user.getToken())).execute().body().getData();
    }

    /** Answers a post as the given user; returns the comment. */
    protected static CommentReqmodel comment(RegisterModel user, String postid, String text) throws Exception {
        return ApiUtils.getAPIService().InsertComment(new CommentReqmodel(user.getUser_email(), user.getToken(), postid, text, "", "")).execute().body().getData();
    }
}
