/*
 * Bidding listener whose onWin and onLose callbacks both do nothing, so any bidding result is
 * dropped.
 */
package bridge.baidu;

import com.baidu.mobads.sdk.api.BiddingListener;

public final class BiddingListenerStubU implements BiddingListener {

    @Override
    public void onWin(long winningPrice, String ADNId) {
    }

    @Override
    public void onLose(long winningPrice, String ADNId, int reason) {
    }



}
