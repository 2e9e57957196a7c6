package com.albevio.questionjournal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.albevio.questionjournal.data.model.RegisterLogIn;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.model.UserModel;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import qdiaryapi1.StandInServer;

/** Starts the stand-in server in-process on the port that QJ_BASE_URL names, with an empty store for each test. */
public abstract class ServerTestBase {

    protected static StandInServer server;

    @Before
    public void resetServer() {
        if (server == null) {
            server = StandInServer.start(URI.create(System.getenv("QJ_BASE_URL")).getPort());
        }
        server.reset();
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
}
