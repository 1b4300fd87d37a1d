// Stand-in for Toaster (com.hjq.toast), which Maven does not serve: the style that makes a toast's view.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

/** The view made must hold a TextView with id android.R.id.message: the toast's text goes there. */
public interface IToastStyle<V extends View> {
    V createView(Context context);
}
