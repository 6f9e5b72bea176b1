// Stand-in for Play services' ApiException: a call that failed.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
}
