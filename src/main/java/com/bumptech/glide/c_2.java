package com.bumptech.glide;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Small helpers the app calls by this name: a permission's explanation before it is asked. */
public final class c_2 {
    private c_2() {
    }

    /** Shows why a permission is needed; 确定 runs onAccept, 取消 runs onRefuse. */
    public static void h(Context context, String explanation, Function0<Unit> onAccept, Function0<Unit> onRefuse) {
        new AlertDialog.Builder(context)
                .setMessage(explanation)
                .setPositiveButton("确定", (dialog, which) -> onAccept.invoke())
                .setNegativeButton("取消", (dialog, which) -> onRefuse.invoke())
                .show();
    }
}
