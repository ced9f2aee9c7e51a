/*
 * Builds the host the tests start: an activity whose content is filled by a QCWebView, kept in a
 * field so tests can reach it.
 */
package com.tellanex.plugin.qcwebview;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * The README's example host: an activity that adds a QCWebView to its content.
 */
public class ExampleActivity extends Activity {

    QCWebView webView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new QCWebView(this);
        addContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
