/* Stand-in for the ad mediation SDK's ValueSet: the values of a Bridge call, by integer key. */
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    Set<Integer> keys();

    <T> T objectValue(int key, Class<T> type);
}
