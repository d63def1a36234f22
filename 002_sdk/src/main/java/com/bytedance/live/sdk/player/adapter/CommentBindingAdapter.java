/*
 * Data Binding adapters that style and fill the comment and menu panels of a live player UI. Most
 * of them read CustomSettings.Holder.mSettings and treat a zero or null setting as "use the
 * built-in default". Several adapters depend on one another. commentPages builds the menu title
 * views and tags each with its index, which currentCommentType reads back. selectedMenuIdx
 * measures the first of those titles to place its indicator. The only state the class holds is
 * mHandler, which newCommentsCount uses for its delayed scroll to the bottom.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuMenuNameViewBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.listener.CommentEditTextListener;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.RichTextModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;
import com.bytedance.live.sdk.player.view.CommentListLayout;
import com.bytedance.live.sdk.player.view.CornerViewOutlineProvider;
import com.bytedance.live.sdk.player.view.PortraitCommentListView;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.util.PatternUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods; Data Binding calls each one when an expression bound to the attribute
 * names in its annotation changes.
 */
public class CommentBindingAdapter {

    @BindingAdapter("thumbImage")
    public static void setImageUrl(ImageView imageView,boolean liked) {
        // Picks the liked or not-liked icon from the custom settings and falls back to the bundled
        // mipmap whenever the setting returns null.
        if (liked)
        {
            Drawable drawable = CustomSettings.Holder.mSettings.getCommentThumbedIcon();
            if (drawable !=null)
            {
                imageView.setImageDrawable(drawable);
            }else {
                imageView.setImageResource(R.mipmap.tvu_comment_has_thumbed_up_icon);
            }
        }else {
            Drawable drawable = CustomSettings.Holder.mSettings.getCommentNotThumbedIcon();
            if (drawable !=null)
            {
                imageView.setImageDrawable(drawable);
            }else {
                imageView.setImageResource(R.mipmap.tvu_comment_thumb_up_icon);
            }
        }
    }

    @BindingAdapter({"currentCommentIdx","fontColor"})
    public static void currentCommentType(TextView textView,int idx,int fontColor){
        // The view's tag must hold an Integer index, set by commentPages; a missing tag fails the
        // unboxing. The selected item keeps fontColor, and every other item loses 0x80 of alpha.
        // For example, 0xffffffff becomes 0x7fffffff, about half opacity.
        textView.setTextColor(idx == (int)(textView.getTag())?fontColor:fontColor- 0x80000000);
    }

    //评论界面菜单
    @BindingAdapter({"menuNames","CommentModel", "menuPagerModel"})
    public static void commentPages(ViewGroup menuContainer, List<String> editMenuNames, CommentModel commentModel, MenuPagerModel menuPagerModel){
        // Clearing first makes a rebind replace the menu items instead of adding a second copy
        // after the first.
        menuContainer.removeAllViews();
        Context context = menuContainer.getContext();
        for (int i = 0; i < editMenuNames.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the item gets its LinearLayout params only at the
            // setLayoutParams call below.
            TvuMenuNameViewBinding menuViewBinding = DataBindingUtil.inflate
                    (inflater, R.layout.tvu_menu_name_view,null,false);
            menuViewBinding.setCommentModel(commentModel);
            menuViewBinding.setMenuPagerModel(menuPagerModel);
            TextView textView = (TextView) menuViewBinding.getRoot();
            textView.setTextColor(commentModel.getFontColor());
            if (CustomSettings.Holder.mSettings.getMenuFontStyle() != null)
            {
                textView.setTypeface(CustomSettings.Holder.mSettings.getMenuFontStyle());
            }
            if (CustomSettings.Holder.mSettings.getMenuFontSize() !=0)
            {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,CustomSettings.Holder.mSettings.getMenuFontSize());
            }
            // Each item is four times the text size wide, for example 42px text giving 168px.
            // selectedMenuIdx uses the same formula when a custom menu font size is set.
            int menuItemWidth = 4*(int)textView.getTextSize();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(menuItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 12dp on each side puts 24dp between neighbouring items, which is the per-item step
            // that selectedMenuIdx adds.
            layoutParams.leftMargin = layoutParams.rightMargin= (int) UIUtil.dip2px(context,12);
            textView.setLayoutParams(layoutParams);
            // currentCommentType compares this index with the current one to decide which title is
            // fully opaque.
            textView.setTag(i);
            String menuName = editMenuNames.get(i);
            textView.setText(menuName);
            menuContainer.addView(menuViewBinding.getRoot());
        }
    }

    //评论弹层选中title下划线位移
    @BindingAdapter("selectedMenuIdx")
    public static void selectedMenuIdx(final View v, final int idx){
        // A negative index hides the indicator and leaves its position unchanged.
        if (idx < 0){
            v.setVisibility(View.GONE);
            return;
        }
        // Starts from a 60dp item width. After the first successful lookup the measured width is
        // cached in the view's tag, so later calls skip the lookup.
        int layoutWidth = (int) UIUtil.dip2px(v.getContext(),60);
        if(v.getTag() != null){
            layoutWidth = (int) v.getTag();
        }else {
            try {
                // Expects the indicator's parent to hold the menu LinearLayout as child 0. Any
                // cast or null failure is caught, and the 60dp default is then kept.
                ViewGroup parent = (ViewGroup) v.getParent();
                LinearLayout linearLayout = (LinearLayout) parent.getChildAt(0);
                View firstItem = linearLayout.getChildAt(0);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)firstItem.getLayoutParams();
                layoutWidth = layoutParams.width;
                v.setTag(layoutWidth);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        v.setVisibility(View.VISIBLE);
        int titleFontSize = CustomSettings.Holder.mSettings.getMenuFontSize();
        // A custom menu font size overrides even the cached width, recomputing it as four times
        // the size in pixels to match commentPages.
        if (titleFontSize != 0)
        {
            layoutWidth = (int) (UIUtil.sp2px(v.getContext(),titleFontSize) * 4);
        }
        //每个菜单项左右margin共24dp
        final int layoutMargin = (int) UIUtil.dip2px(v.getContext(),24*idx+16-8);
        // Target left edge is every earlier item's width plus half the selected item's width plus
        // the margins. For example, with width 168px, idx 1 and density 3 (32dp = 96px), left is
        // 168 + 84 + 96 = 348px.
        final int left = layoutWidth*idx+(layoutWidth>>1)+layoutMargin;
        // The translation is relative to the current left, so the animation slides from wherever
        // the indicator is now to the target.
        TranslateAnimation animation = new TranslateAnimation(0, left-v.getLeft(), 0, 0);
        animation.setDuration(200);
        // Keeps the translated image on screen until onAnimationEnd moves the real view.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real position is read, the animation is cleared and the view is laid out at
                // left directly. Without that, clearing the animation would make the indicator
                // jump back. The leftMargin update then keeps the position on the next layout
                // pass; the parent must accept FrameLayout.LayoutParams.
                int top = v.getTop();
                int width = v.getWidth();
                int height = v.getHeight();
                v.clearAnimation();
                v.layout(left, top, left+width, top+height);
                FrameLayout.LayoutParams lParam = (FrameLayout.LayoutParams)v.getLayoutParams();
                if (lParam == null) {
                    lParam = new FrameLayout.LayoutParams(v.getWidth(),
                            v.getHeight());
                    v.setLayoutParams(lParam);
                }
                lParam.leftMargin = left;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(animation);

    }

    //评论弹层横向滚动
    @BindingAdapter("selectedPageIdx")
    public static void selectedPageIdx(final ViewPager viewPager, final int selectIdx){
        // Negative indexes are ignored; otherwise the pager scrolls with animation to the page.
        if(selectIdx >= 0) {
            viewPager.setCurrentItem(selectIdx,true);
        }
    }
    @BindingAdapter("currentMenuIdx")
    public static void currentMenuIdx(HorizontalScrollView view,int idx){
        // Only two scroll targets exist: any index above 2 scrolls to the right end, and 0 to 2
        // scroll to the left end.
        int direct = idx>2?HorizontalScrollView.FOCUS_RIGHT:HorizontalScrollView.FOCUS_LEFT;
        view.fullScroll(direct);
    }



    @BindingAdapter({"rank","fontColor"})
    public static void rank(TextView textView,int rank,int fontColor){
        // Ranks 1 to 3 get the rounded rank background tinted gold, silver-blue or bronze with
        // white text. Any other rank, including 0 or negative values, gets no background and uses
        // fontColor.
        switch (rank){
            case 1:
                GradientDrawable hotBackground1 = (GradientDrawable) textView.getContext().getResources().getDrawable(R.drawable.tvu_comment_rank_background);
                hotBackground1.setColor(0xffd7af48);
                textView.setBackground(hotBackground1);
                textView.setTextColor(0xffffffff);
                break;
            case 2:
                GradientDrawable hotBackground2 = (GradientDrawable) textView.getContext().getResources().getDrawable(R.drawable.tvu_comment_rank_background);
                hotBackground2.setColor(0xff98b0c0);
                textView.setBackground(hotBackground2);
                textView.setTextColor(0xffffffff);
                break;
            case 3:
                GradientDrawable hotBackground3 = (GradientDrawable) textView.getContext().getResources().getDrawable(R.drawable.tvu_comment_rank_background);
                hotBackground3.setColor(0xff9e877b);
                textView.setBackground(hotBackground3);
                textView.setTextColor(0xffffffff);
                break;
            default:
                textView.setBackground(null);
                textView.setTextColor(fontColor);
                break;
        }
        textView.setText(String.valueOf(rank));
    }

    @BindingAdapter({"nickname", "content","isPresenter", "fontColor","languageIdx"})
    public static void commonComment(ViewGroup commentItem, String nickname, String content,
                                     boolean isPresenter, int fontColor, int languageIdx) {
        CustomSettings customSettings = CustomSettings.Holder.mSettings;
        //判断是否热评评论项
        boolean isHotComment = commentItem.getTag() != null;
        TextView contentTextView = commentItem.findViewById(R.id.content);
        TextView hostTag = commentItem.findViewById(R.id.host_tag);
        // The host tag background must be a GradientDrawable. It is tinted with the custom tag
        // colour, or 0xff3370ff when the setting is 0.
        GradientDrawable hostTagDrawable = (GradientDrawable) hostTag.getBackground();
        int tagBackgroundColor = CustomSettings.Holder.mSettings.getTagBackGroundColor();
        hostTagDrawable.setColorFilter(tagBackgroundColor!=0?tagBackgroundColor:0xff3370ff,
                PorterDuff.Mode.SRC_ATOP);
        SpannableString commentSpanable;
        // A presenter comment shows a host tag over the start of the text. The content is pushed
        // right with leading spaces, or pushed below the tag, so the two do not overlap.
        if (isPresenter) {
            //自定义主播昵称
            nickname = SingleHotCommentModel.getNickname(nickname,languageIdx);
            if(customSettings.getCommentContentFontStyle() !=null)
            {
                contentTextView.setTypeface(customSettings.getCommentContentFontStyle());
            }
            if (customSettings.getCommentContentFontSize()!=0)
            {
                // The single-argument setTextSize takes its value in sp.
                contentTextView.setTextSize(customSettings.getCommentContentFontSize());
            }
            int hostCommentColor = 0xffffc783;
            if (customSettings.getHostCommentColor()!=0)
            {
                hostCommentColor=customSettings.getHostCommentColor();
            }
            int hostTagFontSize = CustomSettings.Holder.mSettings.getHostTagFontSize();
            if (hostTagFontSize == 0)hostTagFontSize = 12;
            // Reserves the nickname's width in the tag's paint plus 20dp, so the label fits with
            // its padding.
            float tagWidth = hostTag.getPaint().measureText(nickname);
            //角标占位宽度为昵称宽度加20dp
            tagWidth += UIUtil.dip2px(contentTextView.getContext(), 20f);
            String spaceCharacter = "";
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)commentItem.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // The width left for the comment text is the screen width minus the reserved dp for
            // hot or normal rows.
            int commentTextWidth = metrics.widthPixels - (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 116 : 45);
            // If the tag fits on one text line, the content shares that line after padding spaces.
            // Otherwise the content starts below the tag and gets no padding.
            if(tagWidth < commentTextWidth) {
                TextPaint paint = contentTextView.getPaint();
                // Spaces are added until they are at least as wide as the tag, so the content text
                // starts just after the tag on the same line. The result is never empty when
                // tagWidth is above zero.
                while(paint.measureText(spaceCharacter) < tagWidth) {
                    spaceCharacter+=" ";
                }
                int commentFontSize = CustomSettings.Holder.mSettings.getCommentContentFontSize();
                if(commentFontSize == 0) commentFontSize = 15;
                // d is the tag size minus the content size in sp, with defaults 12 and 15. Those
                // defaults give d = -3, which takes the else branch.
                int d = hostTagFontSize - commentFontSize;
                FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // When the tag font is at least as large, only the content is lowered, by d sp
                // plus 2dp. For example, tag 18 and content 15 give 3sp + 2dp.
                if(d >= 0) {
                    contentLayoutParams.topMargin = (int) (UIUtil.sp2px(commentItem.getContext(),d) + UIUtil.dip2px(commentItem.getContext(),2));
                    contentLayoutParams.rightMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 48 : 21);
                    contentLayoutParams.leftMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 28 : 0);
                    contentTextView.setLayoutParams(contentLayoutParams);
                } else {
                    // When the content font is larger, the tag is lowered by -d sp minus 4dp,
                    // clamped at 0, and the content sits at the top.
                    int tagTopMargin = (int) (UIUtil.sp2px(commentItem.getContext(),-d) - UIUtil.dip2px(commentItem.getContext(),4));
                    FrameLayout.LayoutParams tagLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    tagLayoutParams.topMargin = Math.max(tagTopMargin,0);
                    tagLayoutParams.leftMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 28 : 0);
                    tagLayoutParams.rightMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 48 : 21);
                    hostTag.setLayoutParams(tagLayoutParams);
                    FrameLayout.LayoutParams topContentLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    topContentLayoutParams.topMargin = 0;
                    topContentLayoutParams.rightMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 48 : 21);
                    topContentLayoutParams.leftMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 28 : 0);
                    contentTextView.setLayoutParams(topContentLayoutParams);
                }
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // The content is lowered by one tag line, 1.4 × the tag size, for each
                // screen-width line the tag needs, plus 4dp. For example, a tag 1.5 times the text
                // width gives ceil = 2 lines.
                layoutParams.topMargin = (int) (UIUtil.sp2px(commentItem.getContext(),hostTagFontSize) * 1.4f * Math.ceil(tagWidth / commentTextWidth) + UIUtil.dip2px(commentItem.getContext(),4));
                layoutParams.rightMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 48 : 21);
                layoutParams.leftMargin = (int) UIUtil.dip2px(commentItem.getContext(), isHotComment ? 28 : 0);
                contentTextView.setLayoutParams(layoutParams);
            }


            //extract emoji from comment string
            commentSpanable = EmojiManager.getInstance().parseEmoJi(commentItem.getContext(),spaceCharacter + content);
            commentSpanable.setSpan(new ForegroundColorSpan(hostCommentColor), 0,
                    commentSpanable.length(), Spannable .SPAN_EXCLUSIVE_INCLUSIVE);
            // Links are detected only in presenter comments; the other branch never calls
            // urlMatch.
            PatternUtil.urlMatch(commentSpanable, contentTextView);
        } else {

            //extract emoji from comment string
            commentSpanable = EmojiManager.getInstance().parseEmoJi(
                    commentItem.getContext(),nickname + ": " + content);
            // The prefix loses 0x4c of alpha. For example, 0xffffffff becomes 0xb3ffffff, slightly
            // dimmer than the content.
            commentSpanable.setSpan(new ForegroundColorSpan(fontColor - 0x4c000000), 0,
                    nickname.length()+2, Spannable .SPAN_EXCLUSIVE_INCLUSIVE);

            commentSpanable.setSpan(new ForegroundColorSpan(fontColor), nickname.length() + 2,
                    commentSpanable.length(), Spannable .SPAN_EXCLUSIVE_INCLUSIVE);

            // On API 28 and above, separate typefaces are applied per span through
            // CustomTypeFaceSpan. Below that, only the content typeface is set, on the whole
            // TextView, and the nickname typeface is not used.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (customSettings.getCommentNicknameFontStyle() != null){
                    commentSpanable.setSpan(new CustomTypeFaceSpan(customSettings.getCommentNicknameFontStyle()), 0, nickname.length()+2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (customSettings.getCommentContentFontStyle() !=null)
                {
                    commentSpanable.setSpan(new CustomTypeFaceSpan(customSettings.getCommentContentFontStyle()), nickname.length() + 2,
                            commentSpanable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                }
            }else {
                if (customSettings.getCommentContentFontStyle() !=null)
                {
                    contentTextView.setTypeface(customSettings.getCommentContentFontStyle());
                }
            }

            if (customSettings.getCommentNicknameFontSize() !=0)
            {
                // AbsoluteSizeSpan's single-argument constructor takes pixels, hence the
                // conversion from sp first.
                AbsoluteSizeSpan nicknameSizeSpan = new AbsoluteSizeSpan((int) UIUtil.sp2px(contentTextView.getContext(),CustomSettings.Holder.mSettings.getCommentNicknameFontSize()));
                commentSpanable.setSpan(nicknameSizeSpan,0,nickname.length()+2,Spannable .SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (customSettings.getCommentContentFontSize() !=0)
            {
                AbsoluteSizeSpan contentSizeSpan = new AbsoluteSizeSpan((int) UIUtil.sp2px(contentTextView.getContext(),CustomSettings.Holder.mSettings.getCommentContentFontSize()));
                commentSpanable.setSpan(contentSizeSpan,nickname.length()+2,commentSpanable.length(),Spannable .SPAN_EXCLUSIVE_INCLUSIVE);
            }

        }
        contentTextView.setText(commentSpanable);
    }

    //按语言显示昵称
    @BindingAdapter({"nickname","languageIdx"})
    public static void updateNickname(TextView textView,String nickname, int languageIdx){
        // Delegates to SingleHotCommentModel.getNickname, the same language lookup commonComment
        // uses for presenters.
        textView.setText(SingleHotCommentModel.getNickname(nickname,languageIdx));
    }
    @BindingAdapter({"topCommentNickname", "topCommentContent","fontColor","pinnedText"})
    public static void topComment(ViewGroup topComment, String nickname, String content, int fontColor, String pinnedText) {
        // A null pinned label is measured as empty, but a null nickname hides the whole top
        // comment and returns before any other view is touched.
        if(pinnedText == null) pinnedText = "";
        if(nickname == null) {
            topComment.setVisibility(View.GONE);
            return;
        }
        TextView tag = topComment.findViewById(R.id.top_tag);
        // Tag tint follows the same rule as the host tag: the custom colour or 0xff3370ff.
        GradientDrawable topTagDrawable = (GradientDrawable) tag.getBackground();
        int tagBackgroundColor = CustomSettings.Holder.mSettings.getTagBackGroundColor();
        topTagDrawable.setColorFilter(tagBackgroundColor!=0?tagBackgroundColor:0xff3370ff,
                PorterDuff.Mode.SRC_ATOP);
        TextView comment = topComment.findViewById(R.id.top_comment_text);
        //置顶评论角标、昵称、内容， 适配对齐
        CustomSettings customSettings = CustomSettings.Holder.mSettings;
        int tagFontSize = customSettings.getTopCommentTagFontSize();
        int textFontSize = customSettings.getTopCommentFontSize();
        if(tagFontSize == 0) tagFontSize = 12;
        if(textFontSize == 0) textFontSize = 14;

        // offset is half the size gap between tag and text plus 2dp. For example, defaults 12 and
        // 14 at scale 3 give -3px + 6px = 3px. A positive offset lowers the comment; otherwise the
        // tag is lowered by -offset.
        float offset = UIUtil.sp2px(topComment.getContext(),(tagFontSize-textFontSize)/2.0f) + UIUtil.dip2px(topComment.getContext(),2);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        if(offset > 0) {
            // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
            layoutParams.topMargin = (int) (offset + 0.5f);
            comment.setLayoutParams(layoutParams);
        } else {
            layoutParams.topMargin = (int) (-offset + 0.5f);
            tag.setLayoutParams(layoutParams);
        }

        // Space is reserved for the pinned label width plus 18dp. The padding starts at one space
        // and grows until it is at least that wide.
        float tagWidth = tag.getPaint().measureText(pinnedText) + UIUtil.dip2px(topComment.getContext(),18);
        String spaceCharacter = " ";
        while(comment.getPaint().measureText(spaceCharacter) < tagWidth) {
            spaceCharacter += " ";
        }

        SpannableString commentSpanable = EmojiManager.getInstance().parseEmoJi(
                topComment.getContext(), spaceCharacter + nickname + ": " + content);

        topComment.setVisibility(View.VISIBLE);
        Context context = topComment.getContext();
        ImageView expendTopCommentBtn = topComment.findViewById(R.id.expend_top_btn);
        expendTopCommentBtn.setColorFilter(fontColor);
        comment.setTextColor(fontColor);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Shows up to 2 rows unless a custom row count is set.
        int rowCount = CustomSettings.Holder.mSettings.getTopCommentRowCount();
        if (rowCount == 0)rowCount =2;
        comment.setText(commentSpanable);
        comment.setMaxLines(rowCount);
        // Posted so the ellipsis check runs after the text is laid out with the new max lines. The
        // expand button appears only when the text was cut.
        comment.post(() -> {
            if (UIUtil.isEllipsized(comment)) {
                expendTopCommentBtn.setVisibility(View.VISIBLE);
            } else {
                expendTopCommentBtn.setVisibility(View.GONE);
            }
        });
    }

    @BindingAdapter({"expandedTopCommentNickname", "expandedTopCommentContent",
            "isLightTheme", "isPresenter"})
    public static void expandedTopComment(TextView expandTopCommentText, String expandedTopCommentNickname,
                                          String expandedTopCommentContent, boolean isLightTheme, boolean isPresenter) {
        // A null nickname returns early, leaving the previously bound text in place.
        int fontColor = isLightTheme ? 0xff26262a : 0xffffffff;
        if(expandedTopCommentNickname == null) return;
        SpannableString commentSpanable = EmojiManager.getInstance().parseEmoJi(
                expandTopCommentText.getContext(), expandedTopCommentNickname+": "+expandedTopCommentContent);
        // Indices 0 to nickname.length()+1 cover the name and colon. The rest, the space and the
        // content, loses 0x66 of alpha; for example, white becomes 0x99ffffff.
        commentSpanable.setSpan(new ForegroundColorSpan(fontColor), 0,
                expandedTopCommentNickname.length()+1, Spannable .SPAN_EXCLUSIVE_INCLUSIVE);
        commentSpanable.setSpan(new ForegroundColorSpan(fontColor-0x66000000), expandedTopCommentNickname.length() + 1,
                commentSpanable.length(), Spannable .SPAN_EXCLUSIVE_INCLUSIVE);
        if(isPresenter) {
            PatternUtil.urlMatch(commentSpanable, expandTopCommentText);
        }
        expandTopCommentText.setText(commentSpanable);
    }

    @BindingAdapter("onFocusListener")
    public static void onFocusListener(final EditText editText, CommentEditTextListener listener){
        // The listener is given the EditText before being attached as focus, editor-action and
        // text-change listener. Each call adds another TextWatcher, while the other two listeners
        // replace earlier ones.
        listener.initEditListener(editText);
        editText.setOnFocusChangeListener(listener);
        editText.setOnEditorActionListener(listener);
        editText.addTextChangedListener(listener);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class. It is
     * used for the delayed scroll in newCommentsCount.
     */
    private static final Handler mHandler = new Handler();

    @BindingAdapter({"newCommentsCount", "messageCountText"})
    public static void newCommentsCount(ViewGroup container, int count, String messageCountText){
        final RecyclerView recyclerView = container.findViewById(R.id.comment_list);
        CommentListAdapter adapter = (CommentListAdapter) recyclerView.getAdapter();
        // Works only with a CommentListAdapter in R.id.comment_list and otherwise does nothing.
        if(adapter == null) {
            return;
        }
        View newMessageTip = container.findViewById(R.id.new_message_tip);
        TextView newMessageCountView = container.findViewById(R.id.new_message_count);
        int totalCount = adapter.getItemCount();
        if(count == 0) {
            PortraitCommentListView.hideNewMessageTipAni(newMessageTip);
            // scrollToPosition can stop with the last item only partly visible; the extra 10000px
            // scroll reaches the very bottom.
            recyclerView.scrollToPosition(totalCount-1);
            recyclerView.scrollBy(0,10000);//加上偏移量滚动到最底部
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if(layoutManager == null) {
            return;
        }
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // The user is treated as at the bottom when the last visible row is the one just before
        // the new items. For example, with 20 items and 3 new ones, row 16 must be visible. Then
        // the tip is hidden and the list follows the new items 100ms later.
        if(lastVisibleItem == totalCount - count - 1) {//滚动到底部的位置
            PortraitCommentListView.hideNewMessageTipAni(newMessageTip);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(totalCount-1);
                    recyclerView.scrollBy(0,10000);//加上偏移量滚动到最底部
                }
            },100);
        } else {
            // A tip that is currently INVISIBLE is switched to GONE and not shown. Otherwise the
            // tip animates in with the count.
            if(newMessageTip.getVisibility() == View.INVISIBLE) {
                newMessageTip.setVisibility(View.GONE);
            } else {
                PortraitCommentListView.showNewMessageTipAni(newMessageTip.getContext(), newMessageTip);
                // messageCountText must be a format string with one integer placeholder. For
                // example, "%d new" with 5 gives "5 new".
                String messageCount = String.format(Locale.CHINESE, messageCountText, count);
                newMessageCountView.setText(messageCount);
            }
        }
    }

    @BindingAdapter({"webViewCode","fontColor","portraitFontColor"})
    public static void webViewCode(WebView webView,String code,int fontColor,int portraitFontColor){
        //补全省略scheme的图片地址
        code = code.replace("src=\"//","src=\"http://");
        code = code.replace("src='//","src='http://");
        //未设置字体颜色时使用竖屏字体颜色
        if (fontColor == 0)
        {
            fontColor = portraitFontColor;
        }
        String colorRadix16 = Integer.toHexString(fontColor);
        // Dropping two characters removes the alpha byte only when the hex string has eight
        // digits, that is when alpha is at least 0x10. For example, 0xff333333 becomes "333333".
        String colorWithoutAlpha = colorRadix16.substring(2);
        //自定义富文本样式
        String styleSheet = "<style>"+
                "  div {color: #"+colorWithoutAlpha+" !important;}"+
                "  a {background-color: transparent !important;}"+
                "  p {color: #"+colorWithoutAlpha+" !important;}"+
                "  span {color: #"+colorWithoutAlpha+" !important;}"+
                "  ol {"+
                "    li {"+
                "      color: #"+colorWithoutAlpha+";"+
                "      list-style-type: decimal;"+
                "      list-style-position: inside;"+
                "    }"+
                "  }"+
                "  ul {"+
                "    li {"+
                "      color: #"+colorWithoutAlpha+";"+
                "      list-style-type: disc;"+
                "      list-style-position: inside;"+
                "    }"+
                "  }"+
                "  h1 {"+
                "    span {"+
                "      font-size: 2em;"+
                "    }"+
                "  }"+
                "  h2 {"+
                "    span {"+
                "      font-size: 1.5em;"+
                "    }"+
                "  }"+
                "  h3 {"+
                "    span {"+
                "      font-size: 1.17em;"+
                "    }"+
                "  }"+
                "  h4 {"+
                "    span {"+
                "      font-size: 1.12em;"+
                "    }"+
                "  }"+
                "  h5 {"+
                "    span {"+
                "      font-size: 0.83em;"+
                "    }"+
                "  }"+
                "  h6 {"+
                "    span {"+
                "      font-size: 0.75em;"+
                "    }"+
                "  }"+
                "  h1 {font-size: 2em;}"+
                "  h2 {font-size: 1.5em;}"+
                "  h3 {font-size: 1.17em;}"+
                "  h4 {font-size: 1.12em;}"+
                "  h5 {font-size: 0.83em;}"+
                "  h6 {font-size: 0.75em;}"+
                "  img {"+
                "    margin: 0;"+
                "    padding: 0;"+
                "    max-width: 100%;"+
                "  }"+
                "</style>";
        // Wrapping the HTML in a div makes the div colour rule reach all text. The style block
        // goes before it in the same document.
        code = "<div class='rich-content'>" +code+"</div>";
        code = styleSheet+code;
        webView.loadDataWithBaseURL(null, code, "text/html", "UTF-8", null);
    }

    @BindingAdapter("scrollListener")
    public static void scrollListener(RecyclerView recyclerView,RecyclerView.OnScrollListener scrollListener){
        recyclerView.addOnScrollListener(scrollListener);
    }

    @BindingAdapter("themeColor")
    public static void themeColor(View view,boolean isLight){
        // The background must be a GradientDrawable. It is recoloured in place to white or
        // 0xff26262a, then set back.
        GradientDrawable drawable = (GradientDrawable)view.getBackground();
        drawable.setColor(isLight?0xffffffff:0xff26262a);
        view.setBackground(drawable);
    }

    @BindingAdapter("textThemeColor")
    public static void textThemeColor(TextView textView,boolean isLight){
        textView.setTextColor(isLight?0xff26262a:0xffffffff);
    }

    @BindingAdapter("registerThemeColor")
    public static void registerThemeColor(View view, boolean isLight){
        // The view must contain R.id.register_head and R.id.nickname_edit_view, and both
        // backgrounds must be GradientDrawables.
        GradientDrawable drawable = (GradientDrawable)view.getBackground();
        drawable.setColor(isLight?0xffffffff:0xff26262a);
        TextView textView = view.findViewById(R.id.register_head);
        textView.setTextColor(isLight?0xff282f38:0Xffffffff);
        EditText editView = view.findViewById(R.id.nickname_edit_view);
        editView.setTextColor(isLight?0xff282f38:0Xffffffff);
        GradientDrawable editViewDrawable = (GradientDrawable) editView.getBackground();
        editViewDrawable.setColor(isLight?0xfff0f1f2:0x33000000);
        view.setBackground(drawable);
    }

    @BindingAdapter("backgroundColor")
    public static void backgroundColor(View view, int color){
        // A colour of 0 leaves the current background untouched.
        if (color !=0)
        {
            GradientDrawable drawable = (GradientDrawable)view.getBackground();
            drawable.setColor(color);
            view.setBackground(drawable);
        }
    }

    //竖屏评论改版（选项设置）
    @BindingAdapter({"commentPageMenuTypes", "hotEnabled", "richTextModels", "shoppingCardTabModels", "imageTextItemModels"})
    public static void commentViewPager(ViewPager viewPager, List<Integer> types, boolean hotEnabled, List<RichTextModel> richTextModels, List<ShoppingCardTabModel> shoppingCardTabModels, List<ImageTextItemModel> imageTextItemModels){
        // Existing page views are removed even when there is no adapter; with an adapter,
        // refreshPages rebuilds the pages from the lists.
        viewPager.removeAllViews();
        ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
        if(adapter == null) return;
        adapter.refreshPages(viewPager.getContext(),types, hotEnabled, richTextModels, shoppingCardTabModels, imageTextItemModels);
    }

    @BindingAdapter("pagerListener")
    public static void pagerListener(ViewPager viewPager, ViewPager.OnPageChangeListener pageChangeListener){
        // Each bind adds a listener; earlier ones stay registered.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @BindingAdapter({"cornerImage"})
    public static void cornerImage(ImageView imageView,String src){
        // Corners default to 4dp. The outline clip rounds the image itself, not just its
        // background.
        int cornerRadius = CustomSettings.Holder.mSettings.getCenterAdRadius();
        if(cornerRadius == 0) cornerRadius = 4;
        imageView.setOutlineProvider(new CornerViewOutlineProvider(UIUtil.dip2px(imageView.getContext(),cornerRadius)));
        imageView.setClipToOutline(true);
        UIUtil.loadImage(imageView,src);
    }


    //自定义置顶评论背景，按是否横向充满选择背景
    @BindingAdapter({"fillHorizontal"})
    public static void customTopCommentBg(View view,boolean useCustom){
        view.setBackgroundResource(useCustom?
                R.drawable.tvu_comment_top_commom_bg_fill_view
                :R.drawable.tvu_comment_top_commom_bg);
    }


    /**
     * Draws only a rounded 1.5dp outline with no fill. The defaults are 4dp and 0x60FFFFFF when
     * either argument is 0.
     */
    @BindingAdapter({"customRadius","customColor"})
    public static void customCenterAd(View view,int customRadius,int customColor){
        if (customRadius ==0)
        {
            customRadius = 4;
        }
        if (customColor == 0){
            customColor = 0x60FFFFFF;
        }
        GradientDrawable drawable  = new GradientDrawable();
        drawable.setCornerRadius(UIUtil.dip2px(view.getContext(),customRadius));
        drawable.setStroke((int) UIUtil.dip2px(view.getContext(),1.5f), customColor);
        view.setBackground(drawable);
    }

    @BindingAdapter({"customHintIcon","customHintText","customHintTextColor"})
    public static void customHint(EditText editText, Drawable iconDrawable, String hint, int textColor){
        if (iconDrawable !=null){
            // The icon is copied and mutated so setting its bounds does not change other users of
            // the same drawable.
            Drawable drawable = iconDrawable.getConstantState().newDrawable().mutate();
            // The first of the two leading spaces is replaced by the 14dp icon; the second keeps a
            // gap before the hint text.
            SpannableString sp = new SpannableString("  " + hint);
            int iconSize = (int) UIUtil.dip2px(editText.getContext(),14);
            drawable.setBounds(0,0,iconSize,iconSize);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            sp.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(sp);
        }else {
            editText.setHint(hint);
        }
        editText.setHintTextColor(textColor);
    }

    @BindingAdapter("roomDescColor")
    public static void roomDescColor(TextView textView,int color){
        // An opaque colour 0xffRRGGBB becomes 0x66RRGGBB, 40% opacity.
        textView.setTextColor(color- 0x99000000);//alpha减去0x99
    }

    @BindingAdapter("speedSelected")
    public static void roomDescColor(TextView textView,boolean isSelected){
        if (isSelected){
            int color = CustomSettings.Holder.mSettings.getPlayerThemeColor();
            if (color == 0) color = 0xff3370ff;
            textView.setTextColor(color);
        }else {
            textView.setTextColor(0xffffffff);
        }

    }

    @BindingAdapter("customRatio")
    public static void customRatio(View baseLayout,float ratio){
        // Ratios at or below 0.1, including 0 for unset, leave the height unchanged.
        if (ratio >0.1f){
            Context context = baseLayout.getContext();
            float commentTextWidth;
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(dm);
            commentTextWidth = dm.widthPixels;
            commentTextWidth -= UIUtil.dip2px(context,32);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseLayout.getLayoutParams();
            // Height is the screen width minus 32dp, divided by the ratio. For example, 1080px at
            // density 3 with ratio 16/9 gives 984 / 1.778 ≈ 553px. The parent must use
            // LinearLayout.LayoutParams.
            layoutParams.height = (int)(commentTextWidth/ratio);
        }

    }

    @BindingAdapter("commentModelEventBus")
    public static void commentModelEventBus(CommentListLayout commentView, EventBus eventBus){
        // Passes the EventBus straight to the comment list view.
        commentView.setEventBus(eventBus);
    }
}
