package com.bumptech.glide.manager;

/** A Glide manager role of MultiListenerAdapter; no member of it is called. */
public interface n_2 {
}
