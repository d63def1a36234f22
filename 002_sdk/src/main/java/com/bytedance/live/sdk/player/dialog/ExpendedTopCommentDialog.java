/*
 * Shows a comment model through data binding in a dialog pinned to the bottom of the screen at
 * full width. The model is stored at construction and can be replaced later through
 * setCommentModel, but it reaches the views only after onCreate has built the binding. The window
 * size is applied in onStart from the shared custom settings, with a fallback to 400 dp when the
 * configured height is zero.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuExpendedTopCommentBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.util.UIUtil;

/**
 * 置顶评论展开后显示全部内容的Dialog
 */
public class ExpendedTopCommentDialog extends Dialog {

    private TvuExpendedTopCommentBinding binding;
    private CommentModel mCommentModel;

    public ExpendedTopCommentDialog(@NonNull Context context, CommentModel commentModel) {
        super(context);
        mCommentModel = commentModel;
    }

    public ExpendedTopCommentDialog(@NonNull Context context, int themeResId, CommentModel commentModel) {
        super(context, themeResId);
        mCommentModel = commentModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TvuExpendedTopCommentBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_expended_top_comment, null, false);
        View view = binding.getRoot();
        setContentView(view);
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.title.getLayoutParams();
        // The title's gravity comes from the global settings: aligned to the start, or centred
        // horizontally.
        layoutParams.gravity = CustomSettings.Holder.mSettings.isTopCommentDialogTitleAtStart()?Gravity.START:Gravity.CENTER_HORIZONTAL;
        binding.setCustomSettings(CustomSettings.Holder.mSettings);
        binding.setCommentModel(mCommentModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the window size is reapplied each time the dialog is shown.
        configDialogWindow();
    }

    private void configDialogWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = UIUtil.getScreenWidth(getContext());
        int topCommentDialogHeight = CustomSettings.Holder.mSettings.getTopCommentDialogHeight();
        // Zero means unset: a configured 0 becomes 400, which dip2px then converts to pixels for
        // the screen density.
        if (topCommentDialogHeight == 0)topCommentDialogHeight = 400;
        lp.height = (int) UIUtil.dip2px(getContext(), topCommentDialogHeight);
        window.setAttributes(lp);
    }

    public void setCommentModel(CommentModel commentModel) {
        mCommentModel = commentModel;
        // Before onCreate there is no binding yet; onCreate binds the stored model itself.
        if (binding != null){
            binding.setCommentModel(commentModel);
        }
    }
}
