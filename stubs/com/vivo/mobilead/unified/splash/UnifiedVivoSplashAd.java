// Stand-in for the vivo ad SDK: fails offline, else a placeholder ad whose time runs out 5 s after it shows.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;

    /**
     * The params are dropped here, unlike the SDK, which takes the ad's position id from them; the
     * stub shows the same placeholder for any id.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onAdFailed(new VivoAdError(2, "no network"));
            return;
        }
        FrameLayout ad = new FrameLayout(activity);
        Runnable timeOver = listener::onAdTimeOver;
        ad.setBackgroundColor(Color.rgb(255, 160, 0));
        ad.setOnClickListener(v -> listener.onAdClick());
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            ad.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        ad.addView(skip);
        listener.onAdReady(ad);
        listener.onAdShow();
        ad.postDelayed(timeOver, 5000);
    }
}
