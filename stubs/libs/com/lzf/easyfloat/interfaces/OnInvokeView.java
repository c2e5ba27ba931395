// Stand-in for EasyFloat's OnInvokeView, for this app: set-up of a float's content view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
