/*
 * Shows a portrait splash ad when the app starts, then moves on to AppActivity. onCreate sets up
 * the ad SDK, the union SDK and analytics, inflates the layout, and calls initView, which finds
 * the container and calls loadAd. loadAd builds fresh parameters and requests an ad. The
 * listener's onAdReady stores the delivered view, and showAd puts it into the container. Skip,
 * time-over and failure each remove the ad if it is shown and call goToMainActivity. The
 * isForceMain flag makes any return from a paused state jump straight to the main screen, and
 * onDestroy releases the ad.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.wpdxnc.vivo.R;

public class UnifiedSplashPortraitActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";

    /**
     * Rebuilt by initPortraitParams on every loadAd and read only when the splash ad object is
     * constructed.
     */
    private AdParams adParams;
    private ViewGroup mContainerView;
    /**
     * Set in every onPause and never cleared, so any resume after a pause goes straight to the
     * main screen.
     */
    private boolean isForceMain = false;
    /**
     * The current ad request; loadAd destroys it before replacing it, and onDestroy destroys it
     * again.
     */
    private UnifiedVivoSplashAd splashAd;
    /**
     * Holds the view from onAdReady while it is displayed, and is reset to null once skip or
     * time-over removes it.
     */
    private View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        VAdConfig config = new VAdConfig.Builder()

                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(true)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                }).build();
        // Init success or failure is only logged; onCreate goes on to request an ad without
        // waiting for this callback.
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("===SDKInit","suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("===SDKInit","failed: " + vivoAdError.toString());
            }
        });
        VOpenLog.setEnableLog(true);
        VivoUnionSDK.initSdk(getApplication(), "YOUR_VIVO_APP_ID", false);
        UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);



        // setContentView has to run before initView, because findViewById only finds the container
        // once the layout is inflated; otherwise mContainerView would be null.
        super.onCreate(savedInstanceState);
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
    }

    private void initView() {
        // showAd and the skip and time-over handlers use this container without a null check, so
        // the layout must contain this id.
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }


    protected void loadAd() {
        // Destroying the previous ad first keeps two requests from reporting to the same listener
        // when loadAd is called again.
        if (splashAd != null) {
            splashAd.destroy();
        }
        // adParams must be built before the constructor below reads it.
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();

    }

    /**
     * Does nothing until onAdReady has supplied a view. removeAllViews keeps only the latest ad
     * inside the container.
     */
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    /**
     * 广告监听
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        /**
         * 通知开发者广告已经曝光
         */
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        /**
         * 点击跳过按钮，通知开发者退出广告
         */
        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // The teardown runs only if an ad is on screen, but navigation happens in both cases.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        /**
         * 点击广告的回调
         */
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        /**
         * 通知开发者广告请求失败，随后进入主界面
         * @param adError 错误信息
         */
        @Override
        public void onAdFailed(@NonNull VivoAdError adError) {
            // On a failed request the app goes straight to the main screen, so startup is not held
            // up by a missing ad.
            Log.d(TAG, "onAdFailed: " + adError.getMsg());
            goToMainActivity();
        }

        /**
         * 通知开发者广告请求成功,广告素材准备完毕
         * 收到广告后及时展示广告！！
         * @param splashView 开屏广告view。
         */
        @Override
        public void onAdReady(@NonNull View splashView) {
            Log.d(TAG, "onAdReady");
            // The field is assigned before showAd because showAd reads adView rather than a
            // parameter.
            adView = splashView;
            showAd();
        }

        /**
         * 倒计时结束，通知开发者退出广告
         */
        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // For example, the user taps the ad and leaves the app, so onPause sets the flag. When the
        // user comes back, onResume goes to the main screen instead of returning to the splash.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        // Several callbacks can reach this method, for example time-over after onResume has
        // already navigated. Only the first call starts AppActivity; later calls see isFinishing
        // and only call finish again, so a second AppActivity is not launched.
        if (!isFinishing()) {
            startActivity(new Intent(this, AppActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    // 开屏期间屏蔽返回键
    @Override
    public void onBackPressed() {

    }

    /**
     * 竖版开屏广告参数初始化
     */
    private void initPortraitParams() {
        // This identifies the splash slot to fill. When the fetch times out, the listener's
        // onAdFailed takes the user to the main screen.
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        //设置拉取超时时间
        builder.setFetchTimeout(4000);
        // 设置应用名称
        builder.setAppTitle(getString(R.string.app_name));
        // 设置应用描述
        builder.setAppDesc("娱乐休闲首选游戏");
        // 设置浏览器唤量参数
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 设置广告方向为竖屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    /**
     * Must return a layout that contains container_splash_ad_view, which initView looks up.
     */
    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

}
