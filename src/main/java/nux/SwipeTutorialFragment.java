package nux;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A gesture-teaching page: a swipe on its hint view drives the hooks below. */
public abstract class SwipeTutorialFragment extends androidx.fragment.app.y_2 {
    TextView hint;
    private float downX;
    private float downY;
    /**
     * This flag limits onSelect to once per swipe and keeps the up or cancel of a plain tap from
     * reaching onEnd.
     */
    private boolean swiping;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        hint = new TextView(inflater.getContext());
        hint.setGravity(Gravity.CENTER);
        hint.setOnTouchListener((v, e) -> {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
            } else if (!swiping && action == MotionEvent.ACTION_MOVE) {
                // A move of 100 px turns the touch into a swipe on v.
                if (Math.hypot(e.getX() - downX, e.getY() - downY) > 100) {
                    swiping = true;
                    onSelect(v);
                }
            } else if (swiping && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                // Up commits the swipe, cancel resets it.
                swiping = false;
                onEnd();
                if (action == MotionEvent.ACTION_UP) {
                    onRelease();
                } else {
                    onReset();
                }
            }
            // Consuming every event, ACTION_DOWN included, is what lets the later moves and the up
            // reach this listener.
            return true;
        });
        return hint;
    }

    @Override
    public void I(View view, Bundle savedInstanceState) {
        onBegin();
    }

    public void onBegin() {
    }

    public void onSelect(View v) {
    }

    public void onRelease() {
    }

    public void onReset() {
    }

    public void onEnd() {
    }
}
