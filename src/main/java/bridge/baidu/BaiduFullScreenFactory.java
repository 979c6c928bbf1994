/*
 * Starts a full-screen video load by creating a new BaiduFullScreenAdapter with the application
 * context, and ignores a null context.
 */
package bridge.baidu;

import android.content.Context;

import ads.baidu.AdapterBase;
import app.ad.AdConfig;

public final class BaiduFullScreenFactory extends AdapterBase{

    @Override
    public final void loadAd(Context context, AdConfig adConfig) {

        if(context == null)
            return;

        getAdSlotId();

        new BaiduFullScreenAdapter(this, adConfig, getCallback()).load(context.getApplicationContext());


    }

}
