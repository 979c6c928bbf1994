package com.bumptech.glide.manager;

import android.content.Context;

/** The target MultiListenerAdapter keeps for its type 29: a context and a kind. */
public final class o_2 {
    public final Context context;
    public final int kind;

    public o_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
