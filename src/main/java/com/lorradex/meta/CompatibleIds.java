package com.lorradex.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The interface ids a bridge class answers to. */
@Retention(RetentionPolicy.CLASS)
public @interface CompatibleIds {
    int[] ids();
}
