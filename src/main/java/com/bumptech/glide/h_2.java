package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** The builder of Glide's experiments as the app's copy names it: the experiments, by class. */
public final class h_2 {
    public final Map<Class<?>, Object> a = new HashMap<>();
}
