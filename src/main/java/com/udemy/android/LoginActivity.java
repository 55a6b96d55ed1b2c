package com.udemy.android;

import android.app.Activity;

// The sign-in screen; its content is outside this code.
public class LoginActivity extends Activity {
}
