package com.lorradex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class the shrinker must keep. */
@Retention(RetentionPolicy.CLASS)
public @interface ATSKeep {
}
