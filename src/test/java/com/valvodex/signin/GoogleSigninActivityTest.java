/*
 * Checks both outcomes of one sign-in round: a token answer reaches onSuccess carrying that token,
 * and a cancelled answer reaches onFailure.
 */
package com.valvodex.signin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleSigninActivityTest {

    @Test
    public void signInAnsweredWithTokenGivesOnSuccessWithThatToken() {
        assertEquals("onSuccess token-1", UnityHostExample.signInOnce("server-1", "token-1"));
    }

    @Test
    public void cancelledSignInGivesOnFailure() {
        // A null token makes the helper return RESULT_CANCELED with no data.
        assertEquals("onFailure", UnityHostExample.signInOnce("server-1", null));
    }
}
