/*
 * Speed panel inflated from a layout, which wires its step, apply, restore and slider views by id
 * once inflation ends. Slider progress maps to UISpeed: 0 and 1 give 1, higher values give
 * progress / 2, negative values give 1 + progress / 100, and -100 gives 0.01. A label that moves
 * with the progress shows the speed. Apply and restore clicks go to the custom listener, which
 * reads UISpeed.
 */
package com.tellanex.plugin.qcwebview.qcfloat;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.test.game.qcwebviewsdk.R;

public class QCFloatView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    public QCFloatView(Context context) {
        super(context);
    }

    public QCFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QCFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QCFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The children exist only once inflation is done, so they are looked up here.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        initQCFloatView();
    }

    private OnCustomClickListener mOnCustomClickListener;

    private SeekBar altSlider;

    private TextView sliderTitle;

    /**
     * Speed last derived from the slider; the apply handler reads it.
     */
    public Float UISpeed = 1.0f;

    public void initQCFloatView(){
        // The clickable inner area takes taps itself, so only taps outside it reach a click
        // listener set on the panel.
        findViewById(R.id.altView).setClickable(true);
        //左按钮
        ImageView leftButton  = findViewById(R.id.leftButton);
        leftButton.setOnClickListener(this);
        //右按钮
        ImageView rightButton  = findViewById(R.id.rightButton);
        rightButton.setOnClickListener(this);
        //设置
        RelativeLayout settingButton  = findViewById(R.id.settingButton);
        settingButton.setOnClickListener(this);
        //恢复默认
        RelativeLayout restorationButton  = findViewById(R.id.restorationButton);
        restorationButton.setOnClickListener(this);
        //滚动器
        altSlider = findViewById(R.id.altSlider);
        altSlider.setOnSeekBarChangeListener(this);
        //浮动TextView
        sliderTitle = findViewById(R.id.sliderTitle);
    }

    /**
     * Inverse of SetUISpeed: 3 gives progress 6, 0.37 gives -100 + 37 = -63, and 1 gives progress
     * 1.
     */
    public void settingSpeed(Float speed){
        float result = 1.0f;
        if(speed > 1) {
             result = speed * 2;
        }else if(speed < 1) {
             result = -100 - speed * -100;
        }
        // setProgress keeps the value within the bar's range and calls onProgressChanged when the
        // value changes.
        altSlider.setProgress((int)result);
        sliderValueChanged();
    }

    @Override public void onClick(View view) {
        //左按钮
        if(view.getId() == R.id.leftButton){
            // Left and right step buttons are handled here and are never passed to the custom
            // listener.
            settingAltValue( 0);
        }
        else if(view.getId() == R.id.rightButton){
            settingAltValue(1);
        }
        else{
            if (mOnCustomClickListener != null) {
                mOnCustomClickListener.onCustomClick(view);
            }
        }
    }

    /**
     * Runs for user drags and for setProgress calls, keeping the label and UISpeed current.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        sliderValueChanged();
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Steps are 1 at or below zero and 2 above it, so a press changes the speed by 0.01 or by 1.
     * From 4 (speed 2), right gives 6 (speed 3); from 0, left gives -1 (speed 0.99).
     */
    private void settingAltValue(int i){
        int result = altSlider.getProgress();
        if(i== 0){
            result = result <= 0 ? result-1 :result -2;
        }else{
            result = result <= 0 ? result+1 :result +2;
        }
        altSlider.setProgress(result);
        sliderValueChanged();
    }

    private void sliderValueChanged(){
        setSliderTitleX();
        SetUISpeed(altSlider.getProgress());
    }

    private void setSliderTitleX(){
        Resources resources = getResources();
        float d = resources.getDimension(R.dimen.dp176);
        // Starts from the slider centre minus its height, then adds dp176 / 200 px per progress
        // unit. At density 1, progress 100 shifts the label 88 px.
        float tempX = altSlider.getX()+altSlider.getWidth()/2-altSlider.getHeight();
        sliderTitle.setX(tempX + d/200 * altSlider.getProgress());
    }

    private void SetUISpeed(int progressInt){
        // Progress 1 also gives 1, which is where settingSpeed puts a speed of 1.
        if(progressInt == 0 || progressInt == 1) {
            UISpeed = 1.0f;
        }else if(progressInt > 1) {
            UISpeed = progressInt / 2f;
        }else if(progressInt < 0 && progressInt != -100) {
            UISpeed = 1.0f -  progressInt / -100f;
        }else if(progressInt == -100){
            // The formula would give 0 at -100, so 0.01 is used instead.
            UISpeed = 0.01f;
        }

        // Speeds of 1 and above show as whole numbers, so progress 3 (speed 1.5) shows "x 2";
        // lower speeds show two decimals.
        if(UISpeed >= 1) {
            sliderTitle.setText("x "+Math.round(UISpeed));
        }else {
            sliderTitle.setText("x "+String.format("%.2f", UISpeed));
        }
    }

    public void setOnCustomClickListener(OnCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    public interface OnCustomClickListener {
        void onCustomClick(View v);
    }
}
