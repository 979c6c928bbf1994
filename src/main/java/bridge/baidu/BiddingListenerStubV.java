package bridge.baidu;

import com.baidu.mobads.sdk.api.BiddingListener;

/**
 * Empty callbacks: win and loss notices from the SDK are received and ignored.
 */
public final class BiddingListenerStubV implements BiddingListener {

    @Override
    public void onWin(long l, String s) {
    }

    @Override
    public void onLose(long l, String s, int i) {
    }

}
