/* Stand-in for vivo's ad SDK (see README). */
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdShow();

    void onAdSkip();

    void onAdClick();

    void onAdFailed(VivoAdError error);

    void onAdReady(View splashView);

    void onAdTimeOver();
}
