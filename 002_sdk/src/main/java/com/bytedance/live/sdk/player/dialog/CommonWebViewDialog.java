/*
 * Full-width web dialog anchored to the bottom of the screen. Window size and page load happen in
 * onStart, so every show reapplies the height from getDialogHeight and reloads the url set last.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.util.UIUtil;

/**
 * Bottom dialog showing a web page inside the app (ads, goods pages, links in comments). The page
 * of the current url is loaded each time the dialog is shown.
 */
public class CommonWebViewDialog extends Dialog {

    /**
     * Made once in the constructor and reused for every show.
     */
    private final WebView mWebView;
    private String mUrl;

    public CommonWebViewDialog(@NonNull Context context, String url, int themeResId) {
        super(context, themeResId);
        mUrl = url;
        mWebView = new WebView(context);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links and redirects stay inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
    }

    /**
     * Takes effect on the next show, since the page is loaded in onStart.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = UIUtil.getScreenWidth(getContext());
        // Subclasses give the height in dp; 400dp at a density of 3 gives a 1200px window.
        lp.height = (int) UIUtil.dip2px(getContext(), getDialogHeight());
        window.setAttributes(lp);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Height in dp, 400 like the other bottom dialogs.
     */
    protected int getDialogHeight() {
        return 400;
    }
}
