package com.albevio.questionjournal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password is sent encrypted with the native key, as ActivityLogIn makes it; the server compares it as sent. */
@RunWith(RobolectricTestRunner.class)
public class PasswordCipherTest {

    private static String password(String plain) throws Exception {
        return Constants.encryptMsg(Constants.token_Pwd + "-" + plain, Constants.generateKeyPassword());
    }

    @Test
    public void samePasswordGivesSameTextEveryTimeAndOthersDiffer() throws Exception {
        assertEquals(password("secret1"), password("secret1"));
        assertNotEquals(password("secret1"), password("secret2"));
        String token = Constants.encryptMsg(Constants.token_Pwd + "-secret1", Constants.generateKey());
        assertNotEquals(password("secret1"), token);
    }
}
