// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog), which Maven does not serve: the style (0 sits at the
// bottom, any other value in the centre) and colours of every picker made afterwards.
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    static int style;
    static DialogColor color = new DialogColor();

    public static void setDialogStyle(int style) {
        DialogConfig.style = style;
    }

    public static void setDialogColor(DialogColor color) {
        DialogConfig.color = color;
    }
}
