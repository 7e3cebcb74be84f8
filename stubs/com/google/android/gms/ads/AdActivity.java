// Stand-in for Google Mobile Ads (AdMob) AdActivity, the full-screen ad host; no ad is ever shown here.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
