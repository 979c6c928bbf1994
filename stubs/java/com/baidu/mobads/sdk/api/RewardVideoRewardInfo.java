/* Stand-in for the Baidu ad SDK's RewardVideoRewardInfo (only kept by the app, never read). */
package com.baidu.mobads.sdk.api;

public final class RewardVideoRewardInfo {
}
