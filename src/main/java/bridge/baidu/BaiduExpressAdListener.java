/*
 * Declares no members of its own, and BaiduNativeAdapter passes it to express ad loads.
 */
package bridge.baidu;

import com.baidu.mobads.sdk.api.BaiduNativeManager;

public final class BaiduExpressAdListener implements BaiduNativeManager.ExpressAdListener {

}
