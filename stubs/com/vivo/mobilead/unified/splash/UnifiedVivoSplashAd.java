/* Stand-in for vivo's ad SDK (see README). */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class UnifiedVivoSplashAd {
    /** Set only by a test's own call: requests then find no ad. */
    public static boolean noAd;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ended;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(() -> {
            if (!VivoAdManager.getInstance().isInitialized()) {
                fail("ad SDK is not initialised");
            } else if (noAd) {
                fail("no ad");
            } else {
                show();
            }
        });
    }

    private void fail(String msg) {
        VOpenLog.d("VivoSplashAd", "request failed: " + msg);
        listener.onAdFailed(new VivoAdError(msg));
    }

    /**
     * The ad view is built locally from the app title and description, and ends after a fixed 5000
     * ms. Vivo's SDK instead shows an ad fetched from its ad server.
     */
    private void show() {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.rgb(0, 70, 140));
        for (String text : new String[] {params.getAppTitle(), params.getAppDesc()}) {
            TextView line = new TextView(activity);
            line.setText(text);
            line.setTextColor(Color.WHITE);
            view.addView(line);
        }
        Button skip = new Button(activity);
        skip.setText("跳过");
        view.addView(skip);
        view.setOnClickListener(v -> {
            if (!ended) {
                listener.onAdClick();
            }
        });
        skip.setOnClickListener(v -> {
            if (!ended) {
                listener.onAdSkip();
            }
        });
        VOpenLog.d("VivoSplashAd", "placeholder ad served");
        listener.onAdReady(view);
        listener.onAdShow();
        handler.postDelayed(() -> {
            destroy();
            listener.onAdTimeOver();
        }, 5000);
    }

    public void destroy() {
        ended = true;
        handler.removeCallbacksAndMessages(null);
    }
}
