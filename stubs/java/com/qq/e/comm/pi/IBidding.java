/* Stand-in for the GDT ad SDK's IBidding: the bidding result sent back to the network. */
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);

    void setBidECPM(int price);
}
