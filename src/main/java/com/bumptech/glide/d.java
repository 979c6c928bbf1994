package com.bumptech.glide;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/** Small helpers the app calls by this name. */
public final class d {
    private d() {
    }

    /** The entry point of the app's component. */
    public static <T> T g(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }

    /** Shows src (a path, uri, resource id or drawable) in the view, with placeholder until it is loaded. */
    public static void k(android.widget.ImageView view, Object src, android.graphics.drawable.Drawable placeholder) {
        Glide.with(view).load(src).placeholder(placeholder).into(view);
    }

    /** Left where the ad adapters logged an event; the log's text was not kept, so it writes nothing. */
    public static void a() {
    }
}
