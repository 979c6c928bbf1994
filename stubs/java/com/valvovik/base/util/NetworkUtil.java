/*
 * Stand-in for the base module's purchase check (the store that sells VIP is not here): nobody is
 * VIP, so every paid step goes through its reward video.
 */
package com.valvovik.base.util;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isVip() {
        return false;
    }
}
