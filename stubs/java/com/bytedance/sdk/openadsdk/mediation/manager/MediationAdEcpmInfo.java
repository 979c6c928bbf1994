/* Stand-in for the ad mediation SDK's MediationAdEcpmInfo: an ecpm as text. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdEcpmInfo {
    private final String ecpm;

    MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}
