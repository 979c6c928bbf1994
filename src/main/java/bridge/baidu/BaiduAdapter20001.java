package bridge.baidu;

import android.content.Context;

import ads.baidu.AdapterBase;
import app.ad.AdConfig;

/** The Baidu loader of ad type 20001, whose loading is not in the app: every load fails. */
public final class BaiduAdapter20001 extends AdapterBase {

    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        notifyLoadFailed(80001, "ad type 20001 is not loaded from Baidu");
    }
}
