/*
 * Declares no members of its own, and BaiduFeedAdapter passes it to portrait video loads.
 */
package bridge.baidu;

import com.baidu.mobads.sdk.api.BaiduNativeManager;

public final class BaiduFeedListenerStub implements BaiduNativeManager.FeedAdListener {

}
