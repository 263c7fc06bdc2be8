package com.mrmannwood.hexlauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home screen's touch surface, holding the gesture slots. */
public class TouchInterceptingFrameLayout extends FrameLayout {
    public TouchInterceptingFrameLayout(Context context) {
        super(context);
    }

    public TouchInterceptingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
