// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which Maven does not serve.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
