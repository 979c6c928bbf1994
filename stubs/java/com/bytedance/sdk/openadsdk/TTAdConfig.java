/* Stand-in for the ad mediation SDK's TTAdConfig: the start settings, kept as given. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    public String appId;
    public boolean useMediation;
    public boolean debug;
    public TTCustomController customController;
    public MediationConfig mediationConfig;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            config.mediationConfig = mediationConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /**
         * Returns the builder's one shared config, so later setter calls change a config already
         * built; the SDK's build makes a new one.
         */
        public TTAdConfig build() {
            return config;
        }
    }
}
