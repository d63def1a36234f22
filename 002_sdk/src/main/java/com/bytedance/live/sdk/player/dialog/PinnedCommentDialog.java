/*
 * Shows a pinned comment in a bottom dialog as one styled text, the nickname followed by the
 * content. The constructor loads the default height and font size, then lets each non-zero
 * CustomSettings value override them. setData and setIsPresenter only store values, and onStart
 * reads them, so they must be set before show. Each show rebuilds the text and reapplies the
 * window size. The title comes from onLanguageChanged: it is set at once if the view exists, and
 * otherwise on the next start.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.util.PatternUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

public class PinnedCommentDialog extends Dialog implements LanguageManager.LanguageManagerListener {
    private TextView mDialogDescription;
    /**
     * Height in pixels, from 400dp by default or from the custom dp value.
     */
    private int mTopCommentDialogHeight;
    /**
     * Font size in pixels, as AbsoluteSizeSpan needs, converted from sp.
     */
    private int mTopCommentDialogFontSize;
    private SpannableString mNickName;
    private SpannableString mContent;
    private String mPinnedContentText = "置顶内容";
    /**
     * Zero means no custom content colour; then no colour span covers the content and it keeps the
     * TextView's own colour.
     */
    private int mTopCommentDialogFontColor;
    private Typeface mTopCommentDialogFontStyle;
    private Drawable mTopCommentDialogCloseIcon;
    private final CustomSettings mCustomSettings;
    private boolean mIsPresenter;

    public PinnedCommentDialog(Context context) {
        super(context, R.style.TvuLiveBottomDialog);
        mCustomSettings = CustomSettings.Holder.mSettings;
        //先加载默认配置再加载自定义配置
        configDefaultSetting();
        configCustomSetting();
        // Empty defaults keep onStart's span ranges valid (0 to 0) if the dialog is shown without
        // setData.
        mNickName = new SpannableString("");
        mContent = new SpannableString("");
    }

    private void configDefaultSetting() {
        mTopCommentDialogHeight = (int) UIUtil.dip2px(getContext(), 400);
        mTopCommentDialogFontSize = (int) UIUtil.sp2px(getContext(), 14);
    }

    /**
     * 自定义配置
     */
    private void configCustomSetting() {
        // A zero custom value means unset and keeps the default; for example, a custom height of
        // 300 becomes dip2px(300) pixels.
        if (mCustomSettings.getTopCommentDialogHeight() != 0) {
            mTopCommentDialogHeight = (int) UIUtil.dip2px(getContext(), mCustomSettings.getTopCommentDialogHeight());
        }
        if (mCustomSettings.getTopCommentDialogFontSize() != 0) {
            mTopCommentDialogFontSize = (int) UIUtil.sp2px(getContext(), mCustomSettings.getTopCommentDialogFontSize());
        }
        if (mCustomSettings.getTopCommentDialogFontColor() != 0) {
            mTopCommentDialogFontColor = mCustomSettings.getTopCommentDialogFontColor();
        }
        mTopCommentDialogFontStyle = mCustomSettings.getTopCommentDialogFontStyle();
        mTopCommentDialogCloseIcon = mCustomSettings.getTopCommentDialogCloseIcon();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mRootView;
        mRootView = View.inflate(getContext(), R.layout.tvu_portrait_pinned_comment_dialog, null);

        // Only the fill colour of the layout's GradientDrawable background is replaced, so its
        // shape stays; an unset colour (0) falls back to white.
        GradientDrawable drawable = (GradientDrawable) mRootView.getBackground();
        int topCommentDialogBgColor = CustomSettings.Holder.mSettings.getTopCommentDialogBgColor();
        if (topCommentDialogBgColor == 0) {
            topCommentDialogBgColor = Color.WHITE;
        }
        drawable.setColor(topCommentDialogBgColor);
        mRootView.setBackground(drawable);

        setContentView(mRootView);
        findViewById(R.id.exit_btn).setOnClickListener(v -> {
            dismiss();
        });
        mDialogDescription = findViewById(R.id.dialog_description);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDialogDescription.getLayoutParams();
        // The title sits at the start edge or is centered horizontally, as CustomSettings chooses.
        layoutParams.gravity = CustomSettings.Holder.mSettings.isTopCommentDialogTitleAtStart() ? Gravity.START : Gravity.CENTER_HORIZONTAL;
        mDialogDescription.setLayoutParams(layoutParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
        configDialogStyle(this);
        TextView commentTextView = findViewById(R.id.comment_text_view);
        // URL matching on the content and target text view runs only for a presenter, before the
        // styled text is built.
        if (mIsPresenter) {
            PatternUtil.urlMatch(mContent, commentTextView);
        }
        // Spans are set by character range: the nickname takes [0, nickname length) and the
        // content the rest. For a nickname "Ann: " (5 chars) and content "hi" (2), the fixed
        // nickname colour covers 0–5, size and typeface cover 0–7, and the custom colour covers
        // 5–7.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mNickName).append(mContent);
        spannableString.setSpan(new ForegroundColorSpan(0xe6000000), 0, mNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(mTopCommentDialogFontSize), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mTopCommentDialogFontStyle != null) {
            spannableString.setSpan(new CustomTypeFaceSpan(mTopCommentDialogFontStyle), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mTopCommentDialogFontColor != 0) {
            // Starts at the nickname length, so the custom colour never overrides the nickname's
            // fixed colour.
            spannableString.setSpan(new ForegroundColorSpan(mTopCommentDialogFontColor), mNickName.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (mTopCommentDialogCloseIcon != null) {
            ImageView mCloseBtn = findViewById(R.id.exit_btn);
            mCloseBtn.setImageDrawable(mTopCommentDialogCloseIcon);
        }
        commentTextView.setText(spannableString);
        mDialogDescription.setText(mPinnedContentText);
    }

    /**
     * 配置 Dialog 样式
     *
     * @param dialog Dialog
     */
    private void configDialogStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置dialog背景色
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // Screen width in pixels and the configured height, placed at the bottom edge by gravity
        // with zero offsets.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = mTopCommentDialogHeight;
        window.setAttributes(params);
    }

    public void setData(SpannableString name, SpannableString content) {
        mNickName = name;
        mContent = content;
    }

    public void setIsPresenter(boolean isPresenter) {
        mIsPresenter = isPresenter;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // Properties.getProperty returns null when the key is absent, and the title then gets
        // null.
        mPinnedContentText = properties.getProperty("pinned_content");
        if (mDialogDescription != null) {
            mDialogDescription.setText(mPinnedContentText);
        }
    }
}
