// Stand-in for com.jaredrummler:animated-svg-view's AnimatedSvgView, the splash's animated logo. The library is
// served (1.0.5), but it moves from state to state only while drawing frames, and Robolectric, the host here,
// draws none, so the splash would never hear it finish. This plain view plays a short animation with the main
// looper: it traces an outline (state 1), fills it (state 2) and reports state 3 when it has played.
package com.jaredrummler.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedSvgView extends View {
    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_TRACE_STARTED = 1;
    public static final int STATE_FILL_STARTED = 2;
    public static final int STATE_FINISHED = 3;
    private static final long TRACE_TIME = 1000;
    private static final long FILL_TIME = 500;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NOT_STARTED;
    private OnStateChangeListener onStateChangeListener;

    public AnimatedSvgView(Context context) {
        this(context, null);
    }

    public AnimatedSvgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListener = listener;
    }

    public void start() {
        removeCallbacks(fill);
        removeCallbacks(finish);
        changeState(STATE_TRACE_STARTED);
        postDelayed(fill, TRACE_TIME);
        postDelayed(finish, TRACE_TIME + FILL_TIME);
    }

    private final Runnable fill = () -> changeState(STATE_FILL_STARTED);
    private final Runnable finish = () -> changeState(STATE_FINISHED);

    private void changeState(int newState) {
        state = newState;
        invalidate();
        if (onStateChangeListener != null) onStateChangeListener.onStateChange(newState);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_NOT_STARTED) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        paint.setStyle(state == STATE_TRACE_STARTED ? Paint.Style.STROKE : Paint.Style.FILL);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
