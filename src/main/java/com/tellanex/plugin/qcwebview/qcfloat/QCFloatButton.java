/*
 * Draggable view that draws the speed icon over the activity content. A touch that travels more
 * than 50 px moves the view and then docks it. A shorter touch snaps the view back and counts as a
 * tap, which slides it out from the edge and notifies the custom listener. Docking animates to the
 * nearer screen edge and, one second later, slides the view half off screen. The pending half-hide
 * is kept in a field so a new touch or tap can cancel it. Screen size and density come from the
 * QCTimerHookFloat singleton.
 */
package com.tellanex.plugin.qcwebview.qcfloat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tellanex.plugin.qcwebview.QCTimerHookFloat;
import com.test.game.qcwebviewsdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class QCFloatButton extends View {

    /**
     * Starting x. It is also the x passed to the first docking, so the button docks left on any
     * screen wider than 40 px.
     */
    private int FloatInitX = 20;

    private int FloatInitY = 150;

    /**
     * Size in dp, turned into pixels through pxToDp.
     */
    private int FloatButtonSize = 40;

    private int FloatButtonImage = R.drawable.speed;

    private Bitmap imageBitmap;

    private OnCustomClickListener mOnCustomClickListener;

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        // Offset from the finger to the view, taken on down, so the view follows the finger
        // without jumping.
        private float dX;
        private float dY;
        // Raw finger position on down, used to measure how far the touch travelled.
        private int oldX = 0 ;
        private int oldY = 0 ;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Example: a view at x 20 with the finger at raw x 60 gives dX -40, and a
                    // later move to raw 300 puts the view at 260.
                    dX = view.getX() - event.getRawX();
                    dY = view.getY() - event.getRawY();
                    oldX = (int) event.getRawX();
                    oldY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    view.setX(event.getRawX() + dX);
                    view.setY(event.getRawY() + dY);
                    break;
                case MotionEvent.ACTION_UP:
                        int endX = (int) event.getRawX();
                        int endY = (int) event.getRawY();
                        // More than 50 px on either axis counts as a drag. Returning true keeps
                        // the up event from the view's own click handling.
                        if (Math.abs(endX - oldX) > 50 || Math.abs(endY - oldY) > 50) {
                            removeCallbacks(floatPanGestureEndRunnable);
                            // The centre, not the left edge, decides which side to dock on.
                            floatPanGestureEnd(view.getX() + view.getWidth()/2);
                            return true;
                        } else {
                            // A short touch returns the view to where it started and returns
                            // false. The view's own touch handling then sees the up event and
                            // fires the click listener.
                            view.setX(oldX + dX);
                            view.setY(oldY + dY);
                            return false;
                        }
                default:
                    return false;
            }
            return false;
        }
    };

    public QCFloatButton(Context context) {
        super(context);
        initButton();
    }

    public QCFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton();
    }

    public QCFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButton();
    }

    public QCFloatButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initButton();
    }

    public void initButton(){
        // onDraw draws the bitmap at its own size from the top-left corner; it is not scaled to
        // the view's size.
        imageBitmap = BitmapFactory.decodeResource(getResources(),FloatButtonImage);

        int size = (int)QCTimerHookFloat.getInstance().pxToDp(FloatButtonSize);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);

        setX(FloatInitX);
        setY(FloatInitY);

        setLayoutParams(params);
        setOnTouchListener(onTouchListener);

        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                QCFloatAction();
                if (mOnCustomClickListener != null) {
                    mOnCustomClickListener.onCustomClick(QCFloatButton.this);
                }
            }
        });

        // Width and decor-view size read 0 before layout, so the first docking waits one second
        // and runs on the UI thread.
        Timer timer = new Timer();
        TimerTask task =new TimerTask() {
            @Override
            public void run() {
                QCTimerHookFloat.getInstance().QCActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        floatPanGestureEnd((float)FloatInitX);
                    }
                });
                timer.cancel();
            }
        };
        timer.schedule(task, 1000);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageBitmap != null) {
            canvas.drawBitmap(imageBitmap, 0, 0, null);
        }
    }

    public void QCFloatAction(){
        // Cancels a pending half-hide, so the button stays fully out while the panel is open.
        removeCallbacks(floatPanGestureEndRunnable);

        float currX = getX();
        // Uses integer division. With a 1080 px screen and a 110 px button, a button on the right
        // half goes to 1080 - 55*3 = 915, and one on the left goes to 55.
        float gotoX = currX > QCTimerHookFloat.getInstance().getScreenWidth() / 2 ? QCTimerHookFloat.getInstance().getScreenWidth() - getWidth()/2*3 : getWidth()/2;
        // Animates translationX, so targets are offsets from the view's laid-out left edge.
        this.animate()
            .translationX(gotoX)
            .setDuration(200)
            .start();
    }

    /**
     * Example with a 1080 px screen and a 110 px button: currX 700 is past 540, so the button
     * animates to 970 and a second later to 1025, leaving half of it off screen. On the left side
     * the targets are 0 and -55.
     */
    public void floatPanGestureEnd(Float currX ){

        float halfHiddenX;
        int edgeX;
        if (currX > QCTimerHookFloat.getInstance().getScreenWidth() / 2) {
            edgeX = QCTimerHookFloat.getInstance().getScreenWidth() - getWidth();

            halfHiddenX = QCTimerHookFloat.getInstance().getScreenWidth() - getWidth()/2;
        }
        else{
            edgeX = 0;
            halfHiddenX = -getWidth()/2;
        }

        this.animate()
            .translationX(edgeX)
            .setDuration(200)
            .start();

        // Stored in the field so a touch-up or a tap can cancel this runnable.
        postDelayed(floatPanGestureEndRunnable = new Runnable() {
            @Override public void run() {
                animateTranslationX(halfHiddenX);
            }
        }, 1000);
    }

    private Runnable floatPanGestureEndRunnable;

    private void animateTranslationX(float x){
        this.animate()
            .translationX(x)
            .setDuration(200)
            .start();
    }

    public void setOnCustomClickListener(OnCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    public interface OnCustomClickListener {
        void onCustomClick(QCFloatButton button);
    }
}
