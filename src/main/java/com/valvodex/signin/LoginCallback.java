package com.valvodex.signin;

//Receives the result of the signin flow.

public interface LoginCallback
{
    /**
     * The token may be null if no server id was requested.
     */
    void onSuccess(String idToken);
    void onFailure();
}
