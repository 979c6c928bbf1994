/* Stand-in for the ad mediation SDK's MediationConfig: the user info for segments, kept as given. */
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfig {
    public MediationConfigUserInfoForSegment userInfo;

    public static final class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            config.userInfo = userInfo;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
