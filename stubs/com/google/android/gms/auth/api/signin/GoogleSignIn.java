// Stand-in for Google sign-in: the sign-in screen answers with the id token as an extra.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String EXTRA_ID_TOKEN = "idToken";

    /**
     * Ignores both arguments; the real getClient configures its client from the options.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) return new Task<>(null, new ApiException());
        return new Task<>(new GoogleSignInAccount(idToken), null);
    }
}
