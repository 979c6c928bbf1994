package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Small helpers the app calls by this name: short messages. */
public final class e {
    private e() {
    }

    /** Shows the message as a short toast over the fragment's screen. */
    public static void n(Fragment fragment, String message) {
        o(fragment.requireContext(), message);
    }

    /** Shows the message as a short toast. */
    public static void o(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
