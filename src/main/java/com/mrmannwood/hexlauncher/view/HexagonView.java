/*
 * Rebuilds a six-point path from the view's size in onSizeChanged and clips the canvas to it in
 * onDraw before the ImageView paints, so the hexagon stretches with the view's bounds.
 */
package com.mrmannwood.hexlauncher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose drawable is clipped to a hexagon. */
public class HexagonView extends ImageView {
    private final Path hexagon = new Path();

    public HexagonView(Context context) {
        super(context);
    }

    public HexagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        hexagon.reset();
        hexagon.moveTo(w, h / 2f);
        for (int i = 1; i < 6; i++) {
            double angle = Math.PI / 3 * i;
            // Vertex i lies at 60°·i on the ellipse that fills the view; for 100×100, i=1 gives
            // (75, 93.3), which leaves the top and bottom edges flat.
            hexagon.lineTo((float) (w / 2.0 * (1 + Math.cos(angle))), (float) (h / 2.0 * (1 + Math.sin(angle))));
        }
        hexagon.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.clipPath(hexagon);
        super.onDraw(canvas);
    }
}
