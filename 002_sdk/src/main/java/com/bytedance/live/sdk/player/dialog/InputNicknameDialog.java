/*
 * Asks for a nickname in a centered, full-screen dialog whose layout is data-bound to a
 * CommentModel and the shared CustomSettings. Confirm checks that the text is not blank, hands it
 * to the ConfirmCallback, and then closes the dialog. Blank input instead shows a toast with the
 * message passed to the constructor. Every dismiss, whichever button triggers it, hides the soft
 * keyboard first.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuInputNicknameDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.UIUtil;

public class InputNicknameDialog extends Dialog {
    private final ConfirmCallback mCallback;
    private final CommentModel mCommentModel;
    private static final String TAG = InputNicknameDialog.class.getSimpleName();
    private EditText mNicknameEditView;
    /**
     * Default blank-input message; the constructor always replaces it with its argument.
     */
    private String mNickNameCannotBeBlank = "昵称不能为空！";

    public InputNicknameDialog(@NonNull Context context, CommentModel commentModel, ConfirmCallback mConfirmCallback, String nicknameCannotBeBlank) {
        super(context);
        this.mCallback = mConfirmCallback;
        this.mCommentModel = commentModel;
        this.mNickNameCannotBeBlank = nicknameCannotBeBlank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configDialog();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the binding root becomes the whole content view and takes
        // its layout params from setContentView.
        TvuInputNicknameDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.tvu_input_nickname_dialog, null, false);
        setContentView(binding.getRoot());
        mNicknameEditView = findViewById(R.id.nickname_edit_view);
        binding.setCommentModel(mCommentModel);
        binding.setCustomSettings(CustomSettings.Holder.mSettings);
        binding.confirmBtn.setOnClickListener(v -> {
            // A tap that ClickUtil reports as a fast double click is dropped, so the callback is
            // not fired twice; the key joins TAG and the view id so this guard is kept apart from
            // other buttons.
            if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
                return;
            }
            Editable nickName = mNicknameEditView.getText();
            // Whitespace-only input counts as blank: "   " trims to length 0 and shows the toast,
            // while " Ann " passes and is sent untrimmed.
            if (TextUtils.isEmpty(nickName) || nickName.toString().trim().length() == 0) {
                Toast.makeText(getContext(), mNickNameCannotBeBlank, Toast.LENGTH_SHORT).show();
                return;
            }
            mCallback.onConfirm(nickName.toString());
            UIUtil.hideKeyBoard(getContext(), mNicknameEditView);
            dismiss();
        });
        binding.closeBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the dialog closes on every path, including the close
        // button, which calls dismiss directly.
        UIUtil.hideKeyBoard(getContext(), mNicknameEditView);
        super.dismiss();
    }

    private void configDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置dialog背景色
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.PortraitInputDialogAnimation;  //设置dialog动画效果
        layoutParams.gravity = Gravity.CENTER;     //设置dialog位置
        // With CENTER gravity, a negative y moves the dialog up from the screen center, here by
        // 60dp converted to pixels.
        layoutParams.y = (int) -UIUtil.dip2px(getContext(), 60);    //Dialog 向上偏移
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;        //Dialog 宽度
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;       //Dialog 高度
        //弹窗显示时始终弹出软键盘
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        window.setAttributes(layoutParams);
    }

    public interface ConfirmCallback {
        void onConfirm(String nickName);
    }
}
