/*
 * Declares no members of its own, and BaiduNativeAdapter passes it to feed ad loads.
 */
package bridge.baidu;

import com.baidu.mobads.sdk.api.BaiduNativeManager;

public final class BaiduFeedAdListener implements BaiduNativeManager.FeedAdListener {

}
