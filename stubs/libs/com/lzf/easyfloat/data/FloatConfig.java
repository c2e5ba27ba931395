// Stand-in for EasyFloat's FloatConfig, for this app: the settings of one floating window.
package com.lzf.easyfloat.data;

import android.view.View;

import com.lzf.easyfloat.interfaces.OnDisplayHeight;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import interfaces.FloatCallbacks;
import patterns.ShowPattern;
import patterns.SidePattern;
import tuples.ValuePair;

public class FloatConfig {
    /** The float's content: a layout to inflate, or a ready view. */
    public Integer layoutId;
    public View layoutView;
    /** Called with the content view once it is made. */
    public OnInvokeView invokeView;
    public String floatTag;
    public boolean dragEnable;
    public boolean hasEditText;
    public boolean immersionStatusBar;
    public boolean widthMatch;
    public boolean heightMatch;
    public ShowPattern showPattern;
    public SidePattern sidePattern;
    public int gravity;
    /** x and y offset from the gravity's position. */
    public ValuePair offsetPair;
    /** Animation of showing and hiding; null for none. */
    public Object floatAnimator;
    public OnDisplayHeight displayHeight;
    public FloatCallbacks callbacks;
}
