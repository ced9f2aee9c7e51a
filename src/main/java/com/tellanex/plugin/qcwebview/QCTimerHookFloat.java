/*
 * Shared controller for the speed overlay. QCWebView stores the activity and context here and then
 * calls initQCWebFloat, which places a draggable button on the activity's content view. Tapping
 * the button opens the inflated speed panel, or shows it again. The panel's apply and restore
 * buttons turn its slider value into a speed and send it to the web view as a script call.
 * QCActivity must be set before initQCWebFloat runs and before any QCFloatButton is built, since
 * both read it.
 */
package com.tellanex.plugin.qcwebview;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellanex.plugin.qcwebview.qcfloat.QCFloatButton;
import com.tellanex.plugin.qcwebview.qcfloat.QCFloatView;
import com.test.game.qcwebviewsdk.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class QCTimerHookFloat {

    /**
     * Kept across calls, so the same button is reused while the activity stays the same.
     */
    public QCFloatButton floatButton;

    /**
     * Web view that receives speed changes; it is replaced on every initQCWebFloat call.
     */
    public QCWebView qcWebView;

    /**
     * Panel over the content view. It is null until first opened and again after a restore, and a
     * null value makes the next open inflate a fresh panel.
     */
    public QCFloatView floatView;

    public Context QCContext;

    public Activity QCActivity;

    /**
     * Eager singleton; the other classes reach the shared activity and screen sizes through
     * getInstance.
     */
    private static final QCTimerHookFloat INSTANCE = new QCTimerHookFloat();

    public void initQCWebFloat(QCWebView qcWebView) {
        this.qcWebView = qcWebView;
        initUI();

    }

    /**
     * Last applied speed, where 1 is normal speed. It is pushed into a reused panel so the slider
     * shows the current value.
     */
    public float settingSpeed = 1.0f;

    /**
     * Each call resets the speed to 1. The button is added to the activity content view only once
     * per activity, and a panel of an earlier activity is dropped. The button is then raised after
     * one second so it stays above views added in the meantime.
     */
    private void initUI() {
        settingSpeed = 1.0f;
        if(floatButton == null || floatButton.getContext() != QCActivity) {
            ViewGroup root = QCActivity.findViewById(android.R.id.content);
            floatButton = new QCFloatButton(QCActivity);
            floatView = null;
            root.addView(floatButton);
        }
        Timer timer = new Timer();
        TimerTask task =new TimerTask() {
            @Override
            public void run() {
                QCActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        floatButton.bringToFront();
                    }
                });
                timer.cancel();
            }
        };
        // The task runs once, 1000 ms after scheduling, on the timer's own thread, so the view
        // work is passed to the UI thread; then the timer ends its thread.
        timer.schedule(task, 1000);
        // Set again on every call, so a reused button keeps a single listener.
        floatButton.setOnCustomClickListener(onCustomClickListener);
    }

    //操作浮窗开关回调
    QCFloatButton.OnCustomClickListener onCustomClickListener = new QCFloatButton.OnCustomClickListener(){
        @Override public void onCustomClick(QCFloatButton button) {
            showFloatView();
        }
    };

    /**
     * The first open inflates the panel with no parent and adds it to the content view. Later
     * opens only sync the slider with settingSpeed and make the panel visible.
     */
    private void showFloatView() {
        if(floatView == null) {
            ViewGroup root = QCActivity.findViewById(android.R.id.content);
            floatView = (QCFloatView) LayoutInflater.from(QCActivity).inflate(R.layout.qc_float_view, null);
            floatView.setOnClickListener(floatOnClickListener);
            floatView.setOnCustomClickListener(onFloatViewCustomClickListener);
            root.addView(floatView);
        }else {
            floatView.settingSpeed(settingSpeed);
            floatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the panel rather than removing it, so the panel and its slider state last until a
     * restore removes it.
     */
    public void destroyFloatView() {
        if(floatView != null && floatView.getParent() != null) {
            floatView.setVisibility(View.INVISIBLE);
        }
    }

    QCFloatView.OnCustomClickListener onFloatViewCustomClickListener = new QCFloatView.OnCustomClickListener(){
        @Override public void onCustomClick(View v) {
            //设置
            if(v.getId() == R.id.settingButton){
                // Speeds of 1 and above are rounded to whole numbers, so 2.5 is sent as 3. Lower
                // speeds keep at most two decimals, so 0.371 is formatted as "0.37" and parsed to
                // 0.37.
                if(floatView.UISpeed >= 1) {
                    settingSpeed = Math.round(floatView.UISpeed);
                }else {
                    // Fixed decimal separator so parseFloat works in every locale
                    String temp = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(floatView.UISpeed);
                    settingSpeed = Float.parseFloat(temp);
                }
              // The callback only logs, so the script's result does not change the panel.
              qcWebView.setQCTimerHookSpeed(settingSpeed,timerHookCallBack);
            }else {
                //恢复默认
              ViewGroup vg = (ViewGroup) floatView.getParent();
              // Removing the panel and clearing the field makes the next open inflate a new panel,
              // whose slider starts from its layout default.
              vg.removeView(floatView);
              floatView = null;
              settingSpeed = 1.0f;
              qcWebView.setQCTimerHookSpeed(1f,timerHookCallBack);
            }
            // After a restore the field is already null, so this hide only acts on the apply path.
            destroyFloatView();
            // Docks the button at the nearer screen edge from its current x, then half-hides it a
            // second later.
            floatButton.floatPanGestureEnd(floatButton.getX());
        }
    };

    /**
     * Set on the panel itself, so a tap outside its clickable inner area closes the panel and
     * docks the button.
     */
    View.OnClickListener floatOnClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
                        destroyFloatView();
            floatButton.floatPanGestureEnd(floatButton.getX());
        }
    };

    QCWebView.TimerHookCallBack timerHookCallBack = new QCWebView.TimerHookCallBack() {
        @Override public void onSucess(Boolean ret) {
            Log.i("QCPlugin","加速器回调:"+ret);
        }
    };

    public ViewGroup getRootViewGroup(){
        return QCActivity.findViewById(android.R.id.content);
    }

    /**
     * Multiplies by the display density, so a value in dp comes back in pixels: the button's 40 at
     * density 2.75 gives 110.
     */
    public float pxToDp(float px) {
        DisplayMetrics displayMetrics = QCContext.getResources().getDisplayMetrics();
        return px * displayMetrics.density;
    }

    /**
     * Scales a size given against a short side of 390 to the real short side. For example, 40 on a
     * decor view 1080 wide in portrait gives 40 / 390 * 1080, about 110.8.
     */
    public Float UIAdapter(Float size){
        float shorterSide = getOrientation();
        return size/ 390 * shorterSide;
    }

    /**
     * Returns the shorter side of the decor view in either orientation. Both sides read 0 until
     * the window has been laid out.
     */
    public Float getOrientation() {
        float screenWidth = getScreenWidth();
        float screenHeight = getScreenHeight();
        return screenWidth > screenHeight? screenHeight: screenWidth;
    }

    public int getScreenWidth(){
        return QCActivity.getWindow().getDecorView().getWidth();
    }

    public int getScreenHeight(){
        return QCActivity.getWindow().getDecorView().getHeight();
    }

    public static final QCTimerHookFloat getInstance() {
        return INSTANCE;

    }

}
