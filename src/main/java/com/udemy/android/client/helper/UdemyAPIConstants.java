/*
 * Shared API settings; while bearerToken is null, no Authorization header is sent.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
    public static String bearerToken;
    public static String API_URL = "http://localhost:8089";
}
