/*
 * Adds authentication and visit headers to every outgoing request, reading the static tokens at
 * request time so that a change applies from the next call.
 */
package com.udemy.android.client.helper;

import retrofit.RequestInterceptor;

public class UdemyAPIRequestInterceptor implements RequestInterceptor {
    public static String visitToken, visitorToken;

    @Override
    public void intercept(RequestFacade request) {
        // Each header is skipped while its value is null.
        if (UdemyAPIConstants.bearerToken != null) {
            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.bearerToken);
        }
        if (visitToken != null) {
            request.addHeader("X-Visit", visitToken);
        }
        if (visitorToken != null) {
            request.addHeader("X-Visitor", visitorToken);
        }
    }
}
