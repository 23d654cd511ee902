package com.zennovik.apk;

import android.app.Activity;

/**
 * The main page, which the splash hands over to.
 */
public class LoadSconedActivity extends Activity {
}
