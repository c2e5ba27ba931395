// Stand-in for EasyFloat's OnDisplayHeight, for this app: the screen height a float may use.
package com.lzf.easyfloat.interfaces;

import android.content.Context;

public interface OnDisplayHeight {
    int getDisplayRealHeight(Context context);
}
