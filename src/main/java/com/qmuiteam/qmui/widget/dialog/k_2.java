package com.qmuiteam.qmui.widget.dialog;

/** A QMUI dialog listener role of MultiListenerAdapter; no member of it is called. */
public interface k_2 {
}
