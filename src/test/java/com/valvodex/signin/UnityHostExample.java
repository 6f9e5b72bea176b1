/*
 * Drives GoogleSigninActivity under Robolectric and reports which LoginCallback method fired, as a
 * string. signInOnce builds the activity, creates the client, starts sign-in, and then feeds back
 * a result. start runs one round from system properties and prints what it returns.
 */
package com.valvodex.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays Unity and the sign-in screen, which answers idToken (null: cancelled).
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    static String signInOnce(String serverId, String idToken) {
        GoogleSigninActivity activity = Robolectric.buildActivity(GoogleSigninActivity.class).setup().get();
        // Collects the callback output; an empty result means neither callback ran.
        StringBuilder got = new StringBuilder();
        activity.CreateGoogleSignInClient(serverId);
        activity.signIn(new LoginCallback() {
            public void onSuccess(String token) { got.append("onSuccess ").append(token); }
            public void onFailure() { got.append("onFailure"); }
        });
        // The token travels under the extra that the sign-in stub reads back.
        Intent answer = idToken == null ? null : new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, idToken);
        // Robolectric delivers the answer against the request that signIn started, which invokes
        // the activity's result handling.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        return got.toString();
    }

    @Test
    public void start() {
        // Routes android.util.Log output to stdout; an unset idToken property is null, which plays
        // a cancelled sign-in.
        ShadowLog.stream = System.out;
        System.out.println(signInOnce(System.getProperty("serverId"), System.getProperty("idToken")));
    }
}
