package com.google.gson.internal;

/** Gson's ObjectConstructor under the name the app's copy uses: d() makes the instance. */
public interface u<T> extends ObjectConstructor<T> {
    T d();

    @Override
    default T construct() {
        return d();
    }
}
