// Stand-in for the ad SDK's compatibility-id marker (not served).
package com.lorradex.meta;

public @interface CompatibleIds {
    int[] ids();
}
