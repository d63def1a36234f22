/*
 * Shows one pinned comment as a single styled text: a colored tag label, then the commenter's
 * nickname, then the comment content with emoji parsed. The constructor inflates the layout into
 * this view, caches the text view and root layout, finds the hosting Activity, and sets default
 * sizes, tag color and row limit. After that, setCommentModel stores the model and rebuilds the
 * whole text through updateUI. The tag label is read from LanguageManager once, when the view is
 * created.
 */
package com.bytedance.live.push.view.comment;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.R;
import com.bytedance.live.push.emoji.EmojiManager;
import com.bytedance.live.push.model.SingleCommentModel;
import com.bytedance.live.push.view.span.CustomTypeFaceSpan;
import com.bytedance.live.push.view.span.TagSpan;

public class PortraitPinnedCommentView extends LinearLayout {

    private final TextView mPinnedCommentTextView;
    private final LinearLayout mRootLayout;
    /**
     * Found by unwrapping the context chain, so it is null when this view was not created from an
     * Activity or from a wrapper of one.
     */
    private final Activity mActivity;
    private final Context mContext;
    /**
     * Last model passed to setCommentModel, which may be null.
     */
    private SingleCommentModel mCommentModel;
    private Typeface mTopCommentFontStyle;
    private float mTopCommentFontSize;
    private Typeface mTopCommentTagFontStyle;
    private float mTopCommentTagFontSize;
    private int mTopCommentTagFontColor;
    /**
     * Maximum number of lines the pinned text may take; defaults to 3.
     */
    private int mTopCommentRowCount;
    /**
     * Tag text put at the front of every rendered comment; the stored string is not re-read, so
     * later changes in LanguageManager do not reach an existing view.
     */
    private String mPinnedText = LanguageManager.getInstance().getValue("tvupush_set_top");

    public PortraitPinnedCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.tvupush_portrait_comment_pinned_item, this);

        final CardView cv = findViewById(R.id.pinned_comment_cv);
        mPinnedCommentTextView = findViewById(R.id.pinned_comment_text_view);
        mRootLayout = findViewById(R.id.root_layout);
        // getActivity relies on getContext(), which the super constructor has already set.
        mActivity = getActivity();
        mContext = context;
        configDefaultSetting();
    }

    private void configDefaultSetting() {
        // Sizes are converted from sp to pixels because AbsoluteSizeSpan and TagSpan take pixel
        // values: 12sp for the tag and 14sp for the content.
        mTopCommentTagFontSize = SizeUtils.sp2px(12);
        // Opaque white in ARGB.
        mTopCommentTagFontColor = 0xffffffff;
        mTopCommentFontSize = SizeUtils.sp2px(14);
        mTopCommentRowCount = 3;
    }


    public void setCommentModel(SingleCommentModel commentModel) {
        this.mCommentModel = commentModel;
        updateUI(commentModel);
    }

    private void updateUI(SingleCommentModel commentModel) {
        // A null model returns early and leaves whatever text was shown before.
        if (commentModel == null) {
            return;
        }


        final SpannableString content = EmojiManager.getInstance().parseEmoJi(mContext, commentModel.getContent());
        // The nickname gets ": " appended, so "abc" becomes "abc: ", which is 5 characters.
        final SpannableString nickName = new SpannableString(String.format("%s: ", commentModel.getNickname()));
        mPinnedCommentTextView.setMaxLines(mTopCommentRowCount);
        // The tag span gets both the tag font size and the text view's current text size.
        final TagSpan tagSpan = new TagSpan(0xff3370ff, this.mTopCommentTagFontColor, SizeUtils.dp2px(3), 0, 0, SizeUtils.dp2px(4), SizeUtils.dp2px(2), mTopCommentTagFontSize, mPinnedCommentTextView.getTextSize());

        // The text is laid out as [tag][nickname: ][content], and the offsets below follow from
        // that. For example, a 2-character tag and "abc: " give the tag 0–2, the nickname 2–7 and
        // the content 7 to the end.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mPinnedText + nickName).append(content);
        spannableString.setSpan(tagSpan, 0, mPinnedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors only the nickname part. EXCLUSIVE_INCLUSIVE lets text inserted at the end of the
        // span take on the span.
        spannableString.setSpan(new ForegroundColorSpan(0xff69def6), mPinnedText.length(), mPinnedText.length() + nickName.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A custom tag typeface is applied only when one has been set; otherwise the tag keeps the
        // text view's font.
        if (mTopCommentTagFontStyle != null) {
            spannableString.setSpan(
                    new CustomTypeFaceSpan(mTopCommentTagFontStyle),
                    0,
                    mPinnedText.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // This size applies only to the content range, so the tag and nickname keep the text
        // view's own size.
        spannableString.setSpan(new AbsoluteSizeSpan((int) mTopCommentFontSize), mPinnedText.length() + nickName.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new CustomTypeFaceSpan(mTopCommentFontStyle), mPinnedText.length() + nickName.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mPinnedCommentTextView.setText(spannableString);

    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when some view in the Activity has focus, and uses this view's
        // window token.
        if (mActivity.getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        // Moves focus to the root layout, away from whichever input held it.
        mRootLayout.requestFocus();
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity, and returns null if the
     * chain ends without finding one.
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


}
