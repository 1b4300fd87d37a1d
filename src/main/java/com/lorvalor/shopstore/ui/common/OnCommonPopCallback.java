package com.lorvalor.shopstore.ui.common;

/**
 * Invoked when the user confirms a popup. Popups take it as nullable, for callers with nothing to do
 * on confirm.
 */
public interface OnCommonPopCallback {
    void onCommonPopSure();
}
