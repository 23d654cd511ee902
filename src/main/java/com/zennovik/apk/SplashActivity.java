/*
 * Shows a splash ad and then opens LoadSconedActivity. onCreate sets up the union SDK and the ad
 * SDK, then doInit calls fetchSplashAd, which fills the shared builder, and loadAd turns it into a
 * splash ad that starts loading. The listener decides where to go next. A ready ad is placed in
 * the container. A failure opens the next page at once. A skip or time-over goes through next(),
 * which works with the canJump flag that onPause and onResume set, so the page only changes while
 * this activity is in front.
 */
package com.zennovik.apk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    private ViewGroup mContainerView;
    /**
     * The flag is cleared in onPause and set in onResume and next(). A call to next() only
     * navigates when the flag is already true.
     */
    public boolean canJump = false;
    private View adView;
    /**
     * Holds the System.currentTimeMillis() value taken right after the load starts.
     */
    long start;

    // 公用参数
    protected AdParams.Builder builder;

    // 广告对象
    protected UnifiedVivoSplashAd vivoSplashAd;
    private UnifiedVivoSplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置视图
        setContentView(R.layout.activity_splash_new);

        // Must be looked up before the ad loads, because showAd adds the ad view into this
        // container.
        mContainerView = findViewById(R.id.container_splash_ad_view);

        //初始化接入平台ID
        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);
        // The controller answers true to every permission check and returns null for both the
        // location and the IMEI.
        VAdConfig config = new VAdConfig.Builder().setMediaId("YOUR_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return true;
            }
            @Override
            public VLocation getLocation() {
                //经纬度
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public String getImei() {
                //imei
                return null;
            }

            @Override
            public boolean isCanUseWifiState() {
               //是否允许访问WIFI状态
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUseApplist() {
                //是否允许使用应用安装列表
                return true;
            }

            @Override
            public boolean isCanUseImsi() {
                //是否允许获取IMSI
                return true;
            }

            @Override
            public boolean isCanPersonalRecommend() {
                return true;
            }
        }).build();
        //SDK 初始化
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }
        });
        // 开屏广告初始化
        doInit();
    }

    /**
     * 显示Toast提示
     *
     * @param msg 提示内容
     */
    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 添加开屏广告
     */
    protected void showAd() {
        // Does nothing until onAdReady has stored a view. Removing the old children first keeps at
        // most one ad view in the container.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    // 记录启动个数
    private int mStartedCount = 0;

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd(final Activity activity) {
        // A new builder is made on each fetch. loadAd reads this field, so it must be set before
        // loadAd runs.
        builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setSplashOrientation(1);
        loadAd(this, mSplashAdListener);
    }

    private UnifiedVivoSplashAdListener mSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
           Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // 加载失败，跳转到主页面
            Log.d(TAG, "onAdFailed");
            // A failure does not check canJump. It navigates even while the activity is paused.
            toNextActivity();
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
           Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
           Log.d(TAG, "onAdSkip");
            // Skip goes through next() instead of navigating directly, so leaving the page waits
            // until the activity is visible.
            next();
        }

        @Override
        public void onAdTimeOver() {
           Log.d(TAG, "onAdTimeOver");
            next();
        }
    };


    protected void loadAd(Activity activity, UnifiedVivoSplashAdListener listener) {
        vivoSplashAd = new UnifiedVivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    /**
     * 可跳转时进入下一页面，否则标记为可跳转
     */
    private void next() {
        // In the foreground, onResume has already set the flag, so the first call navigates. If
        // the ad was clicked and the activity paused, the flag is false, so this call only sets it
        // to true.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        // Finishing removes the splash screen, so pressing Back on the next page does not return
        // here.
        startActivity(new Intent(this, LoadSconedActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops skip or time-over callbacks from navigating while the activity is hidden.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: after an ad click, time-over fires while the activity is paused and sets the
        // flag to true. On return, this next() call then navigates.
        if (canJump) {
            next();
        }
        canJump = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back and Home, so they never reach the default handling and
        // cannot close the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
