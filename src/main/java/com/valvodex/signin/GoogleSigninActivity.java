/*
 * Extends the Unity player activity to run Google sign-in and hand the account's ID token to a
 * callback. CreateGoogleSignInClient must run before signIn, because signIn reads the client it
 * builds. signIn launches the sign-in intent and stores the callback. onActivityResult turns the
 * returned intent into an account and reports success with its ID token, or failure.
 */
package com.valvodex.signin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerActivity;

public class GoogleSigninActivity extends UnityPlayerActivity {

    /**
     * Tags the launched sign-in intent so onActivityResult can tell its result from other
     * requests; any other request code is ignored here.
     */
    private final int RC_SIGN_IN = 9009;
    private final String TAG = "SignInActivity";

    private GoogleSignInClient googleSignInClient;
    /**
     * Set by signIn and read in onActivityResult; it stays null until signIn has run.
     */
    private LoginCallback loginCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        Log.d("OverrideActivity", "onCreate called!");
    }

    //Creates the google signin client, requesting an id token for the given server client id
    public void CreateGoogleSignInClient(String serverId)
    {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverId)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this,gso);
        Log.d(TAG,"Created SignIn Client");
    }

    //Starts the signin flow; the result is reported to the given callback
    public void signIn(LoginCallback callback)
    {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent,RC_SIGN_IN);
        loginCallback = callback;
        Log.d(TAG,"Calling sign in");
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        //If login was successful, call onSuccess function
        if(requestCode == RC_SIGN_IN)
        {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try{
                // getResult throws ApiException when sign-in did not produce an account, which
                // routes to onFailure.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                loginCallback.onSuccess(account.getIdToken());
            }catch (ApiException e)
            {
                //If login failed, call onFailure function
                loginCallback.onFailure();
            }
        }

    }
}
