/*
 * Web view whose every constructor also starts the speed overlay. It treats its context as the
 * activity and stores both in the QCTimerHookFloat singleton. It shows the floating button only
 * when the asset QCTimerHookConfig.json has "showUI" set to true. setQCTimerHookSpeed is the path
 * the overlay uses to change speed, by running an accelerateTime call in the loaded page.
 */
package com.tellanex.plugin.qcwebview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class QCWebView extends WebView {


    public QCWebView(Context context) {
        super(context);
        initTimerHook(context);
    }

    public QCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimerHook(context);
    }

    public QCWebView(Context context, AttributeSet attrs,
        int defStyle) {
        super(context, attrs, defStyle);
        initTimerHook(context);
    }

    public QCWebView(Context context, AttributeSet attrs,
        int defStyle,int defStyleRes) {
        super(context, attrs, defStyle,defStyleRes);
        initTimerHook(context);
    }

    WebViewClient webViewClient;

    private void initTimerHook(Context context){
        // The cast throws ClassCastException when the view is built from a context that is not an
        // Activity.
        Activity activity = (Activity) context;
        QCTimerHookFloat.getInstance().QCContext = context;
        // Must be set before the config load, which opens the asset through this activity.
        QCTimerHookFloat.getInstance().QCActivity = activity;
        showTimerHookUI(activity);
    }

    public void showTimerHookUI(Activity activity){
        //打开显示UI
        if(loadTimerHookConfig("QCTimerHookConfig.json")){
            QCTimerHookFloat.getInstance().initQCWebFloat(this);
        }
    }

    //读取配置文件
    private Boolean loadTimerHookConfig(String path) {
        // A missing file, unreadable JSON, or a missing or non-boolean "showUI" is caught and
        // leaves this false, so the overlay stays hidden.
        Boolean open = false;
        try {
            InputStream is = QCTimerHookFloat.getInstance().QCActivity.getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonString = new String(buffer, "UTF-8");

            JSONObject jsonObj = new JSONObject(jsonString);
            open = jsonObj.getBoolean("showUI");

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return open;
    }

    public void setQCTimerHookSpeed(Float speed,TimerHookCallBack callBack){
        // The speed is written with Float.toString, so 2 becomes "accelerateTime(2.0)" and 0.37
        // becomes "accelerateTime(0.37)".
        evaluateJavascript("accelerateTime(" + speed + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // Reports true whatever value the script returns.
                callBack.onSucess(true);
            }
        });
    }

    public interface TimerHookCallBack{
        void onSucess(Boolean ret);
    }

}
