/* Stand-in for the GDT ad SDK's NativeUnifiedADAppMiitInfo: the app facts of an app ad. */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getDescriptionUrl();

    String getVersionName();
}
