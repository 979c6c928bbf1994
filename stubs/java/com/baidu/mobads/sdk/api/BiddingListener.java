/* Stand-in for the Baidu ad SDK's BiddingListener: the answer to a bidding result sent to the network. */
package com.baidu.mobads.sdk.api;

public interface BiddingListener {
    void onWin(long winningPrice, String adnId);

    void onLose(long winningPrice, String adnId, int reason);
}
