package com.udemy.android;

import android.app.Activity;

// The course screen; its content is outside this code.
public class MainActivity extends Activity {
}
