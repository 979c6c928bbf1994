/* Stand-in for the Baidu ad SDK's RequestParameters: a load's request, with its ext map. */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class RequestParameters {
    private final Map<String, String> ext = new HashMap<>();

    public Map<String, String> getExt() {
        return ext;
    }

    public static final class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder addExtra(String key, String value) {
            parameters.ext.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
