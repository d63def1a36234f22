/*
 * Collects a nickname in a portrait, full-screen dialog. Its styling comes from built-in defaults
 * that CustomSettings can override, and its colours follow the light or dark theme of a
 * PortraitCommentModel. onCreate runs a fixed order: settings, view lookup, window setup,
 * listeners, styling and theme colours, so each step can rely on the fields and views that earlier
 * steps set. Confirm, by button or Enter key, rejects blank input with a centered toast, and
 * otherwise hands the raw text to the optional callback and dismisses. Localised texts from
 * onLanguageChanged are only stored, and are applied in show.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.ToastUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

public class PortraitInputNickNameDialog extends Dialog implements LanguageManager.LanguageManagerListener {
    private static final String TAG = PortraitInputNickNameDialog.class.getSimpleName();
    private final Context mContext;
    private View mBgLayout;
    private TextView mHeadTextView;
    private EditText mNickNameEditText;
    private TextView mConfirmBtn;
    private String mPleaseEnterNickNameText = "请输入昵称";
    private String mNickNameCannotBeBlankText = "昵称不能为空！";
    private String mConfirmText = "确认";
    private ImageView mCloseBtn;
    /**
     * Must be set before the first show, because changeThemeColor reads its theme flag during
     * onCreate and on later shows.
     */
    private PortraitCommentModel mCommentModel;
    private FrameLayout mDialogLayout;
    /**
     * Optional: both confirm paths check it for null and dismiss even when it is unset.
     */
    private InputNicknameDialog.ConfirmCallback mConfirmCallBack;
    /**
     * Head, edit-text and button sizes are sp values passed to TextView.setTextSize, while the
     * hint size is already in pixels because it feeds an AbsoluteSizeSpan.
     */
    private int mNicknameDialogHeadFontSize;
    private Typeface mNicknameDialogHeadFontStyle;
    private int mNickNameDialogEditTextFontSize;
    private Typeface mNicknameDialogEditTextFontStyle;
    private int mNicknameDialogHintFontSize;
    private Typeface mNicknameDialogHintFontStyle;
    /**
     * Null means the layout's own hint is used; only onLanguageChanged sets it.
     */
    private String mNicknameDialogHintText;
    private int mNicknameDialogButtonTextFontSize;
    private Typeface mNickNameDialogButtonTextFontStyle;
    private int mNickNameDialogButtonColor;
    private Drawable mNicknameDialogCloseButtonIcon;
    private final CustomSettings mCustomSettings;

    public PortraitInputNickNameDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        mCustomSettings = CustomSettings.Holder.mSettings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tvu_portrait_input_nickname_dialog);
        // Set on the live attributes object, which configDialog later passes back through
        // setAttributes, so the animation is applied with the rest of the window setup.
        getWindow().getAttributes().windowAnimations = R.style.PortraitInputDialogAnimation;
        //配置默认设置
        configDefaultSetting();
        //配置自定义设置
        configCustomSetting();
        //初始化变量
        initVariable();
        //配置窗体样式
        configDialog();
        //配置事件
        configEvent();
        //配置UI
        configUI();
        //切换主题颜色
        changeThemeColor();
    }

    /**
     * 配置默认设置
     */
    private void configDefaultSetting() {
        // Fills every styling field so that configCustomSetting only has to replace the ones that
        // are set; the close icon has no default and keeps the layout's image.
        mNicknameDialogHeadFontSize = 16;
        mNicknameDialogHeadFontStyle = Typeface.DEFAULT_BOLD;
        mNickNameDialogEditTextFontSize = 14;
        mNicknameDialogEditTextFontStyle = Typeface.DEFAULT;
        mNicknameDialogHintFontSize = (int) UIUtil.sp2px(mContext, 14);
        mNicknameDialogHintFontStyle = Typeface.DEFAULT;
        mNicknameDialogButtonTextFontSize = 14;
        mNickNameDialogButtonTextFontStyle = Typeface.DEFAULT;
        mNickNameDialogButtonColor = 0xff3370ff;
    }

    /**
     * 配置自定义配置
     */
    private void configCustomSetting() {
        // Each setting overrides only when set: non-zero for sizes and colours, non-null for
        // typefaces and the icon. A custom hint size of 12 becomes sp2px(12) pixels, while a head
        // size of 18 is stored as 18 and read later as sp.
        if (mCustomSettings.getNicknameDialogHeadFontSize() != 0) {
            mNicknameDialogHeadFontSize = mCustomSettings.getNicknameDialogHeadFontSize();
        }
        if (mCustomSettings.getNicknameDialogHeadFontStyle() != null) {
            mNicknameDialogHeadFontStyle = mCustomSettings.getNicknameDialogHeadFontStyle();
        }
        if (mCustomSettings.getNicknameDialogEditTextFontSize() != 0) {
            mNickNameDialogEditTextFontSize = mCustomSettings.getNicknameDialogEditTextFontSize();
        }
        if (mCustomSettings.getNicknameDialogEditTextFontStyle() != null) {
            mNicknameDialogEditTextFontStyle = mCustomSettings.getNicknameDialogEditTextFontStyle();
        }
        if (mCustomSettings.getNicknameDialogHintFontSize() != 0) {
            mNicknameDialogHintFontSize = (int) UIUtil.sp2px(mContext, mCustomSettings.getNicknameDialogHintFontSize());
        }
        if (mCustomSettings.getNicknameDialogHintFontStyle() != null) {
            mNicknameDialogHintFontStyle = mCustomSettings.getNicknameDialogHintFontStyle();
        }
        if (mCustomSettings.getNicknameDialogButtonTextFontSize() != 0) {
            mNicknameDialogButtonTextFontSize = mCustomSettings.getNicknameDialogButtonTextFontSize();
        }
        if (mCustomSettings.getNicknameDialogButtonTextFontStyle() != null) {
            mNickNameDialogButtonTextFontStyle = mCustomSettings.getNicknameDialogButtonTextFontStyle();
        }
        if (mCustomSettings.getNicknameDialogButtonColor() != 0) {
            mNickNameDialogButtonColor = mCustomSettings.getNicknameDialogButtonColor();
        }
        if (mCustomSettings.getNicknameDialogCloseButtonIcon() != null) {
            mNicknameDialogCloseButtonIcon = mCustomSettings.getNicknameDialogCloseButtonIcon();
        }
    }

    /**
     * 初始化变量
     */
    private void initVariable() {
        // Must run before configEvent, configUI and changeThemeColor, which all use these views.
        mBgLayout = findViewById(R.id.dialog_bg_layout);
        mNickNameEditText = findViewById(R.id.nickname_edit_text);
        mHeadTextView = findViewById(R.id.register_head);
        mDialogLayout = findViewById(R.id.dialog_layout);
        mConfirmBtn = findViewById(R.id.confirm_btn);
        mCloseBtn = findViewById(R.id.close_btn);
    }

    /**
     * 配置dialog
     */
    private void configDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置dialog背景色
        WindowManager.LayoutParams params = window.getAttributes();
        // The transparent, full-screen window leaves the visible card to the layout; taps that
        // reach dialog_layout dismiss the dialog (see configEvent).
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;        //Dialog 宽度
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;       //Dialog 高度
        //弹窗显示时始终弹出软键盘
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        window.setAttributes(params);
    }

    /**
     * 配置事件
     */
    private void configEvent() {
        mConfirmBtn.setOnClickListener(v -> {
            // Fast repeat taps, keyed by TAG and the button id, are dropped so the callback fires
            // once.
            if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
                return;
            }
            Editable userInputText = mNickNameEditText.getText();
            // Blank means empty or whitespace-only: "   " is rejected, while " Ann " is passed on
            // untrimmed.
            if (TextUtils.isEmpty(userInputText) || userInputText.toString().trim().length() == 0) {
                ToastUtil.displayToastCenter(mContext, mNickNameCannotBeBlankText);
                return;
            }
            if (mConfirmCallBack != null) {
                mConfirmCallBack.onConfirm(userInputText.toString());
            }
            dismiss();
        });
        // Hides the keyboard whenever the edit text loses focus.
        mNickNameEditText.setOnFocusChangeListener((v, f) -> {
            if (!f) {
                UIUtil.hideKeyBoard(getContext(), mNickNameEditText);
            }
        });
        mNickNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only a KeyEvent carrying Enter is handled; actions without an event return false and
            // fall through to default handling. Returning true consumes Enter even when the input
            // is rejected, so the dialog stays open.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String commentEditText = mNickNameEditText.getText().toString();
                if (commentEditText == null || TextUtils.isEmpty(commentEditText.trim())) {
                    ToastUtil.displayToastCenter(mContext, mNickNameCannotBeBlankText);
                    return true;
                }
                if (mConfirmCallBack != null) {
                    mConfirmCallBack.onConfirm(commentEditText);
                }
                dismiss();
                return true;
            }
            return false;
        });
        // The close button and dialog_layout both dismiss without calling the callback.
        mCloseBtn.setOnClickListener(v -> dismiss());
        mDialogLayout.setOnClickListener(v -> dismiss());
    }

    /**
     * 配置UI
     */
    private void configUI() {
        mHeadTextView.setTextSize(mNicknameDialogHeadFontSize);
        mHeadTextView.setTypeface(mNicknameDialogHeadFontStyle);

        mNickNameEditText.setTextSize(mNickNameDialogEditTextFontSize);
        mNickNameEditText.setTypeface(mNicknameDialogEditTextFontStyle);

        // The custom or localised hint is used when present; otherwise the layout's current hint
        // is restyled with the pixel size and typeface.
        SpannableString spannableString = (mNicknameDialogHintText != null) ? new SpannableString(mNicknameDialogHintText) : new SpannableString(mNickNameEditText.getHint());
        spannableString.setSpan(new AbsoluteSizeSpan(mNicknameDialogHintFontSize), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new CustomTypeFaceSpan(mNicknameDialogHintFontStyle), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mNickNameEditText.setHint(spannableString);

        mConfirmBtn.setTextSize(mNicknameDialogButtonTextFontSize);
        mConfirmBtn.setTypeface(mNickNameDialogButtonTextFontStyle);
        // Only the fill colour of the button's GradientDrawable background changes, so the shape
        // from the layout stays.
        GradientDrawable drawableConfirm = (GradientDrawable) mConfirmBtn.getBackground();
        drawableConfirm.setColor(mNickNameDialogButtonColor);

        if (mNicknameDialogCloseButtonIcon != null) {
            mCloseBtn.setImageDrawable(mNicknameDialogCloseButtonIcon);
        }
    }

    public void setCommentModel(PortraitCommentModel commentModel) {
        mCommentModel = commentModel;
    }

    @Override
    public void show() {
        // Before the first show, views are not looked up yet, so mDialogLayout is null, and the
        // onCreate triggered by super.show applies the theme itself. On later shows the theme is
        // reapplied first, so a model switched between light and dark takes effect.
        if (mDialogLayout != null) {
            changeThemeColor();
        }
        super.show();
        // These run after super.show, so the views exist even on the first show, and they pick up
        // any texts that onLanguageChanged stored since the last show.
        mNickNameEditText.requestFocus();
        mConfirmBtn.setText(mConfirmText);
        mHeadTextView.setText(mPleaseEnterNickNameText);

        // Rebuilt because onLanguageChanged may have changed the hint text after configUI ran;
        // when that text is null, the existing hint, already styled, is wrapped again.
        SpannableString spannableString = (mNicknameDialogHintText != null) ? new SpannableString(mNicknameDialogHintText) : new SpannableString(mNickNameEditText.getHint());
        spannableString.setSpan(new AbsoluteSizeSpan(mNicknameDialogHintFontSize), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new CustomTypeFaceSpan(mNicknameDialogHintFontStyle), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mNickNameEditText.setHint(spannableString);
    }

    public void setConfirmCallBack(InputNicknameDialog.ConfirmCallback confirmCallBack) {
        mConfirmCallBack = confirmCallBack;
    }

    private void changeThemeColor() {
        // The flag picks one of two fixed colour sets, for the card background, the head and input
        // text, and the input fill.
        boolean lightness = mCommentModel.isLightTheme();
        GradientDrawable drawable = (GradientDrawable) mBgLayout.getBackground();
        int bgColor = (lightness) ? Color.WHITE : 0xff26262a;
        drawable.setColor(bgColor);
        mHeadTextView.setTextColor((lightness) ? 0xff282f38 : Color.WHITE);
        mNickNameEditText.setTextColor((lightness) ? 0xff282f38 : Color.WHITE);
        final GradientDrawable editViewBackGround = (GradientDrawable) mNickNameEditText.getBackground();
        int editViewBg = (lightness) ? 0xfff0f1f2 : 0x33000000;
        editViewBackGround.setColor(editViewBg);
        // The same drawable objects whose colours were just changed are set back as the
        // backgrounds.
        mNickNameEditText.setBackground(editViewBackGround);
        mBgLayout.setBackground(drawable);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // A missing key gives null here, and none of these values reach the views until the next
        // show.
        mPleaseEnterNickNameText = properties.getProperty("please_enter_nick_name");
        mNickNameCannotBeBlankText = properties.getProperty("nick_name_cannot_be_blank");
        mConfirmText = properties.getProperty("confirm");
        String hintText = CustomSettings.Holder.mSettings.getNicknameDialogHintText();
        if (hintText != null) {
            // The custom hint holds one entry per language, separated by "|". With "A|B", index 1
            // gives "B", while index 2 is out of range and leaves the previous hint unchanged.
            String[] hintTexts = hintText.split("\\|");
            int curLanguageIdxInCustom = CustomSettings.Holder.mSettings.getCurLanguageIdx(language.value);
            if (curLanguageIdxInCustom < hintTexts.length) {
                mNicknameDialogHintText = hintTexts[curLanguageIdxInCustom];
            }
        } else {
            // Without custom text the localised hint is used; a missing key gives null, so
            // configUI and show fall back to the layout's hint.
            mNicknameDialogHintText = properties.getProperty("nick_name_dialog_hint_text");
        }
    }
}
