/* Stand-in for the ad mediation SDK's Bridge: an object the SDK and its network adapters call by operation number. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int operation, ValueSet values, Class<T> returnType);

    ValueSet values();
}
