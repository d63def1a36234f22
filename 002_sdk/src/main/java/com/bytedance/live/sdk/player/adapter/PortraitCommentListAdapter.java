/*
 * Renders the portrait-mode live-room comment list as a RecyclerView adapter and draws each
 * comment as one styled line of the form "nickname: content". Style values are fixed at
 * construction: defaults are applied first, then every non-zero or non-null value from
 * CustomSettings replaces its default. onBindViewHolder turns those values into spans on a
 * SpannableString built from the comment's nickname and its emoji-parsed content. Presenter
 * comments also get a tag span over the nickname, their own content color and URL click handling.
 * Every row is bound again when LanguageManager reports a new language index or when the
 * "IsCommentTranslateEnable" entry in RamDataMap changes.
 */
package com.bytedance.live.sdk.player.adapter;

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

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitCommentItemBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.player.view.span.TagSpan;
import com.bytedance.live.sdk.util.PatternUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PortraitCommentListAdapter extends RecyclerView.Adapter<PortraitCommentListAdapter.ViewHolder>
        implements LanguageManager.LanguageManagerListener
{
    /**
     * Owned by the adapter and never replaced. setCommentModelList copies into it and
     * getCommentModelList hands out this same list, so the caller must follow any change made
     * through either with a notify call before RecyclerView sees it.
     */
    private final List<SingleCommentModel> mCommentModelList;
    private final Context mContext;
    private final CustomSettings mCustomSettings;
    /**
     * These sizes are in pixels, converted from sp once at construction, so they are passed to
     * AbsoluteSizeSpan as plain pixel values.
     */
    private float mCommentNicknameFontSize;
    private float mHostTagFontSize;
    private float mCommentFontSize;
    private int mCommentNicknameFontColor;
    private int mHostTagFontColor;
    private Typeface mCommentNicknameFontStyle;
    private Typeface mHostTagFontStyle;
    private Typeface mCommentFontStyle;
    private int mHostCommentColor;

    private LanguageManager.LANGUAGE mLanguage = LanguageManager.DEFAULT_LANGUAGE;
    /**
     * Index passed to SingleCommentModel.getNickname when binding. It starts at 0 and only
     * onLanguageChanged updates it.
     */
    private int mLanguageIdx;

    public PortraitCommentListAdapter(Context context)
    {
        mCommentModelList = new ArrayList<>();
        mContext = context;
        mCustomSettings = CustomSettings.Holder.mSettings;
        // Defaults must be applied before the custom pass, because configCustomSetting only
        // overwrites a field when its setting is present and otherwise relies on the default
        // already being there.
        configDefaultSetting();
        configCustomSetting();
        // The listener lambda holds only this weak reference, so the RamDataMap registration does
        // not keep the adapter reachable. Once the adapter is collected, the callback gets null
        // and does nothing.
        final WeakReference<PortraitCommentListAdapter> adapterRef = new WeakReference<>(this);
        RamDataMap.getInstance().addNonNullListener("IsCommentTranslateEnable", data -> {
            PortraitCommentListAdapter adapter = adapterRef.get();
            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void configDefaultSetting()
    {
        // Nickname and content share the same 15sp default, and configCustomSetting can change
        // either one separately.
        mCommentFontSize = mCommentNicknameFontSize = UIUtil.sp2px(mContext, 15);
        mHostTagFontSize = UIUtil.sp2px(mContext, 12);
        mCommentNicknameFontColor = 0xFF69DEF6;
        mHostTagFontColor = 0xFFFFFFFF;
        mHostCommentColor = 0xFFFFD600;
        mCommentFontStyle = Typeface.DEFAULT;
        mHostTagFontStyle = Typeface.DEFAULT;

    }

    /**
     * In CustomSettings, a zero size or color, or a null typeface, means "not set" and leaves the
     * default in place. A color value of exactly 0 therefore cannot be chosen through these
     * settings.
     */
    private void configCustomSetting()
    {
        if (mCustomSettings.getCommentNicknameFontSize() != 0)
        {
            mCommentNicknameFontSize = UIUtil.sp2px(mContext, mCustomSettings.getCommentNicknameFontSize());
        }

        if (mCustomSettings.getCommentContentFontSize() != 0)
        {
            mCommentFontSize = UIUtil.sp2px(mContext, mCustomSettings.getCommentContentFontSize());
        }

        if (mCustomSettings.getHostTagFontSize() != 0)
        {
            mHostTagFontSize = UIUtil.sp2px(mContext, mCustomSettings.getHostTagFontSize());
        }

        if (mCustomSettings.getHostTagFontColor() != 0)
        {
            mHostTagFontColor = mCustomSettings.getHostTagFontColor();
        }

        if (mCustomSettings.getCommentNicknameFontStyle() != null)
        {
            mCommentNicknameFontStyle = mCustomSettings.getCommentNicknameFontStyle();
        }

        if (mCustomSettings.getCommentContentFontStyle() != null)
        {
            mCommentFontStyle = mCustomSettings.getCommentContentFontStyle();
        }

        if (mCustomSettings.getHostTagFontStyle() != null)
        {
            mHostTagFontStyle = mCustomSettings.getHostTagFontStyle();
        }

        if (mCustomSettings.getCommentNicknameFontColor() != 0)
        {
            mCommentNicknameFontColor = mCustomSettings.getCommentNicknameFontColor();
        }

        if (mCustomSettings.getHostCommentColor() != 0)
        {
            mHostCommentColor = mCustomSettings.getHostCommentColor();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View portraitCommentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tvu_portrait_comment_item, parent, false);
        CardView cv = portraitCommentItemView.findViewById(R.id.comment_item_cv);
        // The card background changes only when a non-zero color is configured; otherwise the
        // layout's own card color stays.
        if (CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor() != 0)
        {
            cv.setCardBackgroundColor(CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor());
        }
        return new ViewHolder(portraitCommentItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        SingleCommentModel commentModel = mCommentModelList.get(position);
        holder.bind(commentModel);
        // The nickname is chosen by the current language index, so a language change only shows up
        // after the row is bound again.
        String nickName = commentModel.getNickname(mLanguageIdx);
        SpannableString spannableString = EmojiManager.getInstance().parseEmoJi(mContext, commentModel.getContent());
        // 根据content内容列表生成content对应的spannableString
        SpannableString header = new SpannableString(String.format("%s: ", nickName));
        // Appending to a SpannableStringBuilder keeps the emoji spans from parseEmoJi, shifted by
        // the header length. The result is then wrapped as a SpannableString so the setSpan calls
        // below can be made on it.
        spannableString = SpannableString.valueOf(new SpannableStringBuilder(header).append(spannableString));
        // 主播
        if (commentModel.isPresenter())
        {
            // Falls back to a built-in tag background when no tag color is configured (0).
            int tagBGColor = mCustomSettings.getTagBackGroundColor() == 0
                    ? 0xFF6667DB
                    : mCustomSettings.getTagBackGroundColor();
            // The dp values are converted to pixels here. The view's current text size is passed
            // so the tag can be sized against the surrounding text.
            TagSpan tagSpan = new TagSpan(tagBGColor,
                    mHostTagFontColor,
                    (int) UIUtil.dip2px(mContext, 3),
                    0,
                    0,
                    (int) UIUtil.dip2px(mContext, 4),
                    (int) UIUtil.dip2px(mContext, 2),
                    mHostTagFontSize,
                    holder.commentTextView.getTextSize());
            // The tag covers only the nickname, without the colon, while the typeface span on the
            // next line also covers the colon.
            spannableString.setSpan(tagSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new CustomTypeFaceSpan(mHostTagFontStyle), 0, nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Presenter content after the colon gets the host comment color. Other comments have
            // no color span on the content.
            spannableString.setSpan(new ForegroundColorSpan(mHostCommentColor),
                    nickName.length() + 1,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // spannableString为content的内容，若其中有符合URL的格式，则为其设置点击监听
            PatternUtil.urlMatch(spannableString, holder.commentTextView);
        }

        // 昵称颜色
        spannableString.setSpan(new ForegroundColorSpan(mCommentNicknameFontColor),
                0,
                nickName.length() + 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 昵称大小
        spannableString.setSpan(new AbsoluteSizeSpan((int) mCommentNicknameFontSize),
                0,
                nickName.length() + 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 昵称字体
        spannableString.setSpan(new CustomTypeFaceSpan(mCommentNicknameFontStyle), 0, nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 内容大小
        spannableString.setSpan(new AbsoluteSizeSpan((int) mCommentFontSize),
                nickName.length() + 1,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 内容字体
        spannableString.setSpan(new CustomTypeFaceSpan(mCommentFontStyle),
                nickName.length() + 1,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        holder.commentTextView.setText(spannableString);
    }

    @Override
    public int getItemCount()
    {
        return mCommentModelList.size();
    }

    public List<SingleCommentModel> getCommentModelList()
    {
        return mCommentModelList;
    }

    /**
     * Replaces the contents without notifying, so the caller has to call a notify method
     * afterwards. A null argument clears the list and then throws from addAll.
     */
    public void setCommentModelList(List<SingleCommentModel> commentModelList)
    {
        mCommentModelList.clear();
        mCommentModelList.addAll(commentModelList);
    }


    /**
     * Stores the new index and binds every row again so nicknames are read in the new language.
     * The language properties are not used here.
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties languageData)
    {
        mLanguage = language;
        mLanguageIdx = languageIdx;
        notifyDataSetChanged();
    }

    /**
     * The data-binding object takes the model for the layout's own bindings. commentTextView is
     * the row's text view, which onBindViewHolder fills with the styled comment after bind has
     * run.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        TvuPortraitCommentItemBinding portraitCommentItemBinding;
        TextView commentTextView;

        ViewHolder(View itemView)
        {
            super(itemView);
            portraitCommentItemBinding = DataBindingUtil.bind(itemView);
            commentTextView = itemView.findViewById(R.id.comment);
        }

        public void bind(SingleCommentModel singleCommentModel)
        {
            portraitCommentItemBinding.setCommentModel(singleCommentModel);
        }
    }
}
