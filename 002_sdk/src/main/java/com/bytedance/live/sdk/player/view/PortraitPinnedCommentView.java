/*
 * Renders one pinned comment as a single styled line: a tag span holding the localized pinned
 * label, a colored "nickname: " segment, then the emoji-parsed content with its size and typeface
 * taken from custom settings. configDefaultSetting sets defaults and configCustomSetting then
 * overrides them. updateUI rebuilds the whole text from the stored model whenever the model, the
 * language or the shared "IsCommentTranslateEnable" value changes. Tapping the view hides the soft
 * keyboard and opens a PinnedCommentDialog, which updateUI keeps fed with the same nickname and
 * content. A right arrow shows only when the text is ellipsized at the configured row count.
 */
package com.bytedance.live.sdk.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.dialog.PinnedCommentDialog;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.player.view.span.TagSpan;
import com.bytedance.live.sdk.util.UIUtil;

import java.lang.ref.WeakReference;
import java.util.Properties;

/**
 * @Description 竖屏置顶消息列表项
 */

public class PortraitPinnedCommentView extends LinearLayout implements LanguageManager.LanguageManagerListener {
    private Context mContext;
    /**
     * Found once in the constructor by walking the ContextWrapper chain; null when no Activity is
     * in that chain.
     */
    private Activity mActivity;
    private final TextView mPinnedCommentTextView;
    private final ImageView mRightArrow;
    private final LinearLayout mRootLayout;
    private final PinnedCommentDialog mPinnedCommentDialog;
    /**
     * Label drawn inside the tag span. Every span offset in updateUI is derived from its length,
     * and onLanguageChanged replaces it with the "pinned" property.
     */
    private String mPinnedText = "置顶";
    /**
     * Last model given to setCommentModel, kept so that language and translate-flag changes can
     * rebuild the text without a new model.
     */
    private SingleCommentModel mCommentModel;

    private CustomSettings mCustomSettings;

    /**
     * Sizes are stored in pixels, already converted from sp by configDefaultSetting or
     * configCustomSetting.
     */
    private float mTopCommentTagFontSize;
    private @ColorInt
    int mTopCommentTagFontColor;
    private Typeface mTopCommentTagFontStyle;

    private float mTopCommentFontSize;
    private Typeface mTopCommentFontStyle;
    /**
     * Used as the text view's max lines, which decides when the text ellipsizes and the arrow
     * appears.
     */
    private int mTopCommentRowCount;
    //语言
    private int mLanguageIdx;
    private LanguageManager.LANGUAGE mLanguage = LanguageManager.DEFAULT_LANGUAGE;

    public PortraitPinnedCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tvu_portrait_comment_pinned_item, this);

        CardView cv = findViewById(R.id.pinned_comment_cv);
        // A configured color of 0 counts as unset, so the card keeps the background from the
        // layout.
        if (CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor() != 0) {
            cv.setCardBackgroundColor(CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor());
        }
        mPinnedCommentTextView = findViewById(R.id.pinned_comment_text_view);
        mPinnedCommentDialog = new PinnedCommentDialog(context);
        mRootLayout = findViewById(R.id.root_layout);
        mRightArrow = findViewById(R.id.right_arrow);

        mActivity = getActivity();
        // Must be set before configDefaultSetting and configCustomSetting run, because both pass
        // mContext to UIUtil.sp2px.
        mContext = context;

        mCustomSettings = CustomSettings.Holder.mSettings;

        configDefaultSetting();
        configCustomSetting();

        // One dialog instance is created in the constructor and reused on every click.
        setOnClickListener(e -> {
            hideKeyboard();
            mPinnedCommentDialog.show();
        });
        // The lambda holds only a weak reference, so the singleton's listener does not by itself
        // keep this view alive. Once the view is collected the callback does nothing.
        WeakReference<PortraitPinnedCommentView> viewRef = new WeakReference<>(this);
        RamDataMap.getInstance().addNonNullListener("IsCommentTranslateEnable", o -> {
            PortraitPinnedCommentView view = viewRef.get();
            if (view != null) {
                view.updateUI(view.mCommentModel);
            }
        });
    }

    /**
     * Defaults are a 12sp tag in opaque white, 14sp content and three rows.
     */
    private void configDefaultSetting() {
        // for default
        mTopCommentTagFontSize = UIUtil.sp2px(mContext,12.0f);
        mTopCommentTagFontColor = 0xFFFFFFFF;

        mTopCommentFontSize = UIUtil.sp2px(mContext,14);
        mTopCommentRowCount = 3;
    }

    /**
     * Tag size, content size and row count replace the defaults only when non-zero. Tag color and
     * both typefaces are copied as returned, so the tag color always overrides the white default.
     */
    private void configCustomSetting() {
        if (mCustomSettings.getTopCommentTagFontSize() != 0) {
            mTopCommentTagFontSize = UIUtil.sp2px(mContext,mCustomSettings.getTopCommentTagFontSize());
        }
        if (mCustomSettings.getTopCommentFontSize() != 0) {
            mTopCommentFontSize = UIUtil.sp2px(mContext,mCustomSettings.getTopCommentFontSize());
        }
        if (mCustomSettings.getTopCommentRowCount() != 0) {
            mTopCommentRowCount = mCustomSettings.getTopCommentRowCount();
        }
        mTopCommentTagFontColor = mCustomSettings.getTopCommentTagFontColor();
        mTopCommentTagFontStyle = mCustomSettings.getTopCommentTagFontStyle();
        mTopCommentFontStyle = mCustomSettings.getTopCommentFontStyle();

    }

    public void setCommentModel(SingleCommentModel commentModel) {
        mCommentModel = commentModel;
        updateUI(commentModel);
    }

    /**
     * A null model returns early and leaves the previously shown text in place.
     */
    private void updateUI(SingleCommentModel commentModel) {
        if (commentModel == null) {
            return;
        }

        SpannableString content = EmojiManager.getInstance().parseEmoJi(mContext, commentModel.getContent());
        // For example, nickname "Ann" becomes "Ann: ", length 5.
        SpannableString nickName = new SpannableString(String.format("%s: ", commentModel.getNickname(mLanguageIdx)));
        mPinnedCommentTextView.setMaxLines(mTopCommentRowCount);
        //标签置顶
        int tagBgColor = mCustomSettings.getTagBackGroundColor() == 0 ? 0xFF3370FF: mCustomSettings.getTagBackGroundColor();
        TagSpan tagSpan = new TagSpan(tagBgColor,
                mTopCommentTagFontColor,
                (int) UIUtil.dip2px(mContext,3),
                0, 0,
                (int) UIUtil.dip2px(mContext,4),
                (int) UIUtil.dip2px(mContext,2),
                mTopCommentTagFontSize,
                mPinnedCommentTextView.getTextSize());

        // Text layout is tag, then "nickname: ", then content. Every span offset below is computed
        // from mPinnedText.length() and nickName.length(), so changing this order breaks the
        // ranges.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mPinnedText + nickName).append(content);

        // With a 2-character label and "Ann: ", the tag covers 0–2, the nickname 2–7 and the
        // content runs from 7 to the end.
        spannableString.setSpan(tagSpan, 0, mPinnedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //用户名颜色
        spannableString.setSpan(new ForegroundColorSpan(0xFF69DEF6), mPinnedText.length(), mPinnedText.length() + nickName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //标签字体
        if (mTopCommentTagFontStyle != null) {
            spannableString.setSpan(new CustomTypeFaceSpan(mTopCommentTagFontStyle), 0, mPinnedText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        //用户名颜色
        if (mCustomSettings.getCommentNicknameFontColor() != 0) {
            spannableString.setSpan(new ForegroundColorSpan(mCustomSettings.getCommentNicknameFontColor()), mPinnedText.length(), mPinnedText.length() + nickName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //内容大小，类型
        spannableString.setSpan(new AbsoluteSizeSpan((int) mTopCommentFontSize), mPinnedText.length() + nickName.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new CustomTypeFaceSpan(mTopCommentFontStyle), mPinnedText.length() + nickName.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mPinnedCommentTextView.setText(spannableString);

        // Posted because whether the text is ellipsized is only known after the new text has been
        // laid out with the max-lines limit.
        mPinnedCommentTextView.post(() -> {
            if (UIUtil.isEllipsized(mPinnedCommentTextView)) {
                mRightArrow.setVisibility(View.VISIBLE);
            } else {
                mRightArrow.setVisibility(View.GONE);
            }
        });

        // The dialog receives the nickname and content spans but not the tag.
        mPinnedCommentDialog.setIsPresenter(commentModel.isPresenter());
        mPinnedCommentDialog.setData(nickName, content);

    }



    /**
     * Hides the keyboard only while some view in the activity holds focus. Focus then moves to the
     * root layout so no input field keeps it.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (mActivity.getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        mRootLayout.requestFocus();
    }

    /**
     * Returns the first Activity in the base-context chain, or null once a context that is not a
     * ContextWrapper is reached.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mLanguage = language;
        mLanguageIdx = languageIdx;
        mPinnedText = properties.getProperty("pinned");
        if (mPinnedText == null) {
            mPinnedText = "";
        }
        updateUI(mCommentModel);
        mPinnedCommentDialog.onLanguageChanged(language, languageIdx, properties);
    }
}
