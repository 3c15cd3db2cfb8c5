/* Stand-in for vivo's ad SDK (see README). */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private boolean initialized;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        initialized = config.getMediaId() != null && !config.getMediaId().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialized) {
                callback.suceess();
            } else {
                callback.failed(new VivoAdError("no media id"));
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }
}
