/*
 * Builds its views in code: a label filling the control and, added after it so it draws on top, a
 * knob of fixed width at the left. Touch events move the knob with the finger, and on release the
 * control checks whether the knob reached the far end before putting it back.
 */
package com.alrolia.partner.common.swipe_button;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrolia.partner.R;

/**
 * A knob dragged along a track; let go at the track's end, it fires its listener once and goes
 * back to the start.
 */
public class SwipeButton extends FrameLayout {

    public interface OnActiveListener {
        void onActive();
    }

    private final View knob;
    private OnActiveListener listener;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        TextView label = new TextView(context);
        label.setText(R.string.swipe_to_go_online);
        label.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        knob = new View(context);
        knob.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        int size = getResources().getDimensionPixelSize(R.dimen.swipe_knob);
        addView(knob, new LayoutParams(size, LayoutParams.MATCH_PARENT));
    }

    public void setOnActiveListener(OnActiveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The left edge the knob has when it touches the right side: a 600 px control with a 100
        // px knob gives 500.
        float end = getWidth() - knob.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press on or left of the knob's right edge starts a drag; returning false
                // gives up the rest of that gesture.
                return event.getX() <= knob.getX() + knob.getWidth();
            case MotionEvent.ACTION_MOVE:
                // Centres the knob under the finger and clamps it to 0..end: with end 500 and a
                // 100 px knob, a finger at x 580 gives 530, which clamps to 500.
                knob.setX(Math.max(0, Math.min(end, event.getX() - knob.getWidth() / 2f)));
                return true;
            case MotionEvent.ACTION_UP:
                // The knob must sit fully at end, so a release short of it only resets.
                if (knob.getX() >= end && listener != null) listener.onActive();
                knob.setX(0);
                return true;
            default:
                return false;
        }
    }
}
