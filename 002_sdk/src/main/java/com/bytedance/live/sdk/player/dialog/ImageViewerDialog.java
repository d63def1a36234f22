/*
 * Shows a list of image URLs full-screen in a black dialog by wrapping one ImageViewer, which
 * every constructor builds before onCreate runs. The setters for the URL list, start index and
 * EventBus only pass their values to that viewer. Tapping the viewer closes the dialog, and
 * dismiss then calls the viewer's cancel.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.view.ImageViewer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageViewerDialog extends Dialog {
    private ImageViewer mImageViewer;

    public ImageViewerDialog(@NonNull Context context) {
        super(context, R.style.TvuNormalDialog);
        init(context);
    }

    public ImageViewerDialog(@NonNull Context context, int flag) {
        super(context, R.style.TvuNormalDialog);
        init(context);
    }

    /**
     * Unlike the other two constructors, this one passes no TvuNormalDialog theme, so the window
     * gets the default dialog style plus the given cancel settings.
     */
    public ImageViewerDialog(@NonNull Context context, boolean isCancelable, @Nullable DialogInterface.OnCancelListener listener) {
        super(context, isCancelable, listener);
        init(context);
    }

    private void init(Context context) {
        mImageViewer = new ImageViewer(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mImageViewer);
        //图片区及空白区可以被点击
        mImageViewer.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start rather than once in onCreate, so the black, full-size,
        // bottom-anchored window setup is applied again each time the dialog is shown.
        configWindowDialog();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Called after the window is dismissed on every path that closes the dialog, including the
        // tap listener set in onCreate.
        mImageViewer.cancel();
    }

    private void configWindowDialog() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
    }

    public void watch(int index) {
        mImageViewer.watch(index);
    }

    public void setImageUrlList(List<String> urlList) {
        mImageViewer.setImageUrlList(urlList);
    }

    public void setEventBus(EventBus eventBus) {
        mImageViewer.setEventBus(eventBus);
    }
}
