/*
 * Retrofit endpoints for the current user, a visit setup and device registration; create() builds
 * them with the endpoint constant and the header interceptor.
 */
package com.udemy.android.client;

import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedInput;

public interface UdemyAPI {
    @GET("/users/me")
    User getMe();

    @POST("/visits")
    void setupVisit(Callback<Visit> callback);

    @POST("/devices")
    Response registerDevice(@Query("source") String source, @Body TypedInput deviceInfo);

    static UdemyAPI create() {
        return new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.API_URL)
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
    }
}
