/*
 * Shows live comments in a RecyclerView. Each row is one styled text of the form "nickname:
 * content". The content gets emoji parsing, the nickname gets a colour and size, and the content
 * gets a size and typeface. Presenter comments also get a tag span over the nickname, a separate
 * content colour and URL matching. All style values are fixed in configDefaultSetting when the
 * adapter is built.
 */
package com.bytedance.live.push.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.push.R;
import com.bytedance.live.push.databinding.TvupushPortraitCommentItemBinding;
import com.bytedance.live.push.emoji.EmojiManager;
import com.bytedance.live.push.model.SingleCommentModel;
import com.bytedance.live.push.util.PatternUtil;
import com.bytedance.live.push.view.span.CustomTypeFaceSpan;
import com.bytedance.live.push.view.span.TagSpan;

import java.util.ArrayList;
import java.util.List;

public class PortraitCommentListAdapter extends RecyclerView.Adapter<PortraitCommentListAdapter.ViewHolder> {
    /**
     * A final list changed in place. getCommentModelList returns this list itself, so changes made
     * through it show up after the caller's next notify call.
     */
    private final List<SingleCommentModel> mCommentModelList = new ArrayList<>();

    private final Context mContext;

    private float mCommentFontSize;
    private float mCommentNicknameFontSize;
    private float mHostTagFontSize;
    private int mCommentNicknameFontColor;
    private int mHostTagFontColor;
    private int mHostCommentColor;
    private Typeface mHostTagFontStyle;
    private Typeface mCommentFontStyle;

    public PortraitCommentListAdapter(Context context) {
        mContext = context;
        configDefaultSetting();
    }

    private void configDefaultSetting() {
        // sp2px gives pixels, so the int casts in the AbsoluteSizeSpan calls below are pixel
        // sizes; the colours are ARGB.
        mCommentNicknameFontSize = mCommentFontSize = SizeUtils.sp2px(15);
        mHostTagFontSize = SizeUtils.sp2px(12);
        mCommentNicknameFontColor = 0xff69def6;
        mHostTagFontColor = 0xffffffff;
        mHostCommentColor = 0xffffd600;
        mCommentFontStyle = Typeface.DEFAULT;
        mHostTagFontStyle = Typeface.DEFAULT;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tvupush_portrait_comment_item, parent, false);
        CardView cardView = view.findViewById(R.id.comment_item_cv);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SingleCommentModel commentModel = mCommentModelList.get(position);
        holder.bind(commentModel);
        String nick = commentModel.getNickname();
        SpannableString commentSpannableString = EmojiManager.getInstance().parseEmoJi(mContext, commentModel.getContent());
        // The nickname spans [0, nick.length()). For nick "Ann" and content "hi", the text is
        // "Ann: hi" with length 7. The range [0, 4) is "Ann:", and [4, 7) is " hi", space
        // included.
        SpannableString nickSpannableString = new SpannableString(String.format("%s: ", nick));
        // 昵称和评论内容拼接
        SpannableString spannableString = SpannableString.valueOf(
                new SpannableStringBuilder(nickSpannableString).append(commentSpannableString));
        // 主播标识
        if (commentModel.isPresenter()) {
            // Colour, padding and both text sizes are passed to TagSpan, which covers only the
            // nickname characters and not the colon.
            TagSpan tagSpan = new TagSpan(
                    0xFF6667DB, mHostTagFontColor, SizeUtils.dp2px(3), 0, 0,
                    SizeUtils.dp2px(4), SizeUtils.dp2px(2),
                    mHostTagFontSize, holder.commentTextView.getTextSize());
            spannableString.setSpan(tagSpan, 0, nick.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new CustomTypeFaceSpan(mHostTagFontStyle), 0, nick.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The presenter content colour runs from just after the colon to the end.
            spannableString.setSpan(new ForegroundColorSpan(mHostCommentColor), nick.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // URL matching is applied only to presenter comments.
            PatternUtil.urlMatch(spannableString, holder.commentTextView);
        }
        // 昵称尺寸与颜色
        spannableString.setSpan(new ForegroundColorSpan(mCommentNicknameFontColor), 0, nick.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) mCommentNicknameFontSize), 0, nick.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 评论内容尺寸与字体
        spannableString.setSpan(new AbsoluteSizeSpan((int) mCommentFontSize), nick.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new CustomTypeFaceSpan(mCommentFontStyle), nick.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.commentTextView.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return mCommentModelList.size();
    }

    /**
     * bind only sets the model on the data binding; onBindViewHolder then sets the styled text on
     * commentTextView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TvupushPortraitCommentItemBinding portraitCommentItemBinding;
        TextView commentTextView;

        ViewHolder(View itemView) {
            super(itemView);
            //绑定Databinding item view
            portraitCommentItemBinding = DataBindingUtil.bind(itemView);
            commentTextView = itemView.findViewById(R.id.comment);
        }

        public void bind(SingleCommentModel singleCommentModel) {
            portraitCommentItemBinding.setCommentModel(singleCommentModel);
        }
    }

    public List<SingleCommentModel> getCommentModelList() {
        return mCommentModelList;
    }

    /**
     * Copies the given elements into the adapter's own list without notifying, so the caller must
     * trigger a RecyclerView notify afterwards.
     */
    public void setCommentModelList(List<SingleCommentModel> commentModelList) {
        mCommentModelList.clear();
        mCommentModelList.addAll(commentModelList);
    }
}
