/*
 * Stand-in for com.google.android.material.appbar.ViewOffsetHelper under the obfuscated name
 * com.google.android.material.datepicker.m_2: f is the view it offsets, g and h the view's top
 * and left as laid out (layoutTop, layoutLeft), which ViewOffsetBehavior records and offsets from.
 */
package com.google.android.material.datepicker;

import android.view.View;

public final class m_2 {
    public final View f;
    public int g;
    public int h;

    public m_2(View view) {
        this.f = view;
    }
}
