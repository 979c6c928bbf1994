/* Stand-in for the ad mediation SDK's MediationConfigUserInfoForSegment: channel and user id, kept as given. */
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfigUserInfoForSegment {
    public String channel;
    public String userId;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
