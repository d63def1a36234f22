/*
 * Blocking loading dialog with a looping animated image. onCreate removes the title and sets the
 * layout, and the dialog cannot be cancelled by the user. onStart starts an endlessly repeating
 * animation on the progress image each time the dialog is shown.
 */
package com.bytedance.live.push.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bytedance.live.push.R;

public class LoadingDialog extends Dialog {

    /**
     * Context used to get the layout inflater.
     */
    private Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inflateView = inflater.inflate(R.layout.tvupush_upload_loading_dialog,
                (ViewGroup) findViewById(R.id.loading_container));
        // Back press and touches outside do not close the dialog, so the caller must dismiss it.
        setCancelable(false);
        setContentView(inflateView);
    }
    @Override
    protected void onStart() {
        // onStart runs on every show, so the animation starts again each time the dialog is
        // displayed.
        super.onStart();
        final ImageView loadingImg = findViewById(R.id.loading_progress);
        final Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.tvupush_loading);
        // Infinite repeats with a linear interpolator give a steady loop with no easing between
        // cycles.
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setInterpolator(new LinearInterpolator());
        loadingImg.startAnimation(operatingAnim);
    }

}
