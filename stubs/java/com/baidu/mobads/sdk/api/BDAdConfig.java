/* Stand-in for the Baidu ad SDK's BDAdConfig: the SDK's start with the app's id. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class BDAdConfig {
    private final String appsid;

    private BDAdConfig(String appsid) {
        this.appsid = appsid;
    }

    /** Fails (false) without an app id. */
    public boolean init() {
        return !TextUtils.isEmpty(appsid);
    }

    public static final class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
