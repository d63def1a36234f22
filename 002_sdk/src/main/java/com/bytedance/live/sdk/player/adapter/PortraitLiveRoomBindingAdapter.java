/*
 * Holds the static data-binding adapters for the portrait live-room layouts; each one applies a
 * bound value to one view. Most follow one rule: a zero color or size, a null drawable or an empty
 * string means "not configured". In that case the view keeps what it has or gets a built-in
 * default, and several defaults are read from the shared CustomSettings holder. Some adapters
 * reach into the view tree by id or by child index, so they depend on the structure of the layout
 * they are bound in. Others cast a view's drawable or layout params to a fixed type.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.view.FusionPlayerSeekBar;
import com.bytedance.live.sdk.util.PatternUtil;
import com.bytedance.live.sdk.util.UIUtil;

public class PortraitLiveRoomBindingAdapter
{
    /**
     * Selected options get a theme-based background and text color; unselected ones get the plain
     * option background and black text.
     */
    @BindingAdapter("PortraitSpeedSelected")
    public static void portraitSpeedSelected(TextView speedTextView, boolean selected)
    {
        if (selected)
        {
            int playerTheme = CustomSettings.Holder.mSettings.getPlayerThemeColor();
            GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(speedTextView.getContext(),
                    R.drawable.tvu_speed_selected_option_bg);
            if (playerTheme != 0)
            {
                // Subtracting 0x85000000 lowers only the alpha byte of the theme color and keeps
                // its RGB, so the background is a translucent form of the text color. For
                // 0xFF3370FF the background becomes 0x7A3370FF, with alpha 0x7A.
                background.setColor(playerTheme - 0x85000000);
                speedTextView.setTextColor(playerTheme);
            }
            else
            {
                background.setColor(0x153370FF);
                speedTextView.setTextColor(0xFF3370FF);
            }
            speedTextView.setBackground(background);
        }
        else
        {
            GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(speedTextView.getContext(), R.drawable.tvu_speed_option_bg);
            speedTextView.setTextColor(0xFF000000);
            speedTextView.setBackground(background);
        }
    }

    @BindingAdapter("status")
    public static void setStatus(TextView videoTagView, PortraitPlayerModel.LiveRoomStatus status)
    {
    }

    @BindingAdapter("portraitSeekBarListener")
    public static void portraitSeekBarListener(FusionPlayerSeekBar seekBar, SeekBar.OnSeekBarChangeListener seekBarChangeListener)
    {
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    @BindingAdapter("playerStatus")
    public static void playerStatus(ImageView playerStatusImageView, boolean isPlaying)
    {
        Context context = playerStatusImageView.getContext();
        // While playing, the view shows getPlayerStartIcon or, if none is set, tvu_portrait_pause.
        // Otherwise it shows getPlayerPauseIcon or, if none is set, tvu_portrait_play.
        if (isPlaying)
        {
            if (CustomSettings.Holder.mSettings.getPlayerStartIcon() != null)
            {
                playerStatusImageView.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerStartIcon());
            }
            else
            {
                playerStatusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.tvu_portrait_pause));
            }
        }
        else
        {
            if (CustomSettings.Holder.mSettings.getPlayerPauseIcon() != null)
            {
                playerStatusImageView.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerPauseIcon());
            }
            else
            {
                playerStatusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.tvu_portrait_play));
            }
        }
    }

    @BindingAdapter("portraitImageUrl")
    public static void portraitImageUrl(ImageView view, String url)
    {
        // A null or empty URL hides the view. Any other URL is handed to UIUtil.loadImage and the
        // view is shown.
        if (url == null || TextUtils.isEmpty(url))
        {
            view.setVisibility(View.GONE);
        }
        else
        {
            UIUtil.loadImage(view, url);
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("portraitImageDrawable")
    public static void portraitImageDrawable(ImageView view, Drawable drawable)
    {
        // A null drawable leaves the current image in place rather than clearing it.
        if (drawable == null)
        {
            return;
        }
        else
        {
            view.setImageDrawable(drawable);
        }
    }

    @BindingAdapter({"vid", "status", "previewPromptEnable", "previewPrompt", "endPrompt"})
    public static void previewPromptVisibility(TextView previewTextView,
                                               String vid,
                                               PortraitPlayerModel.LiveRoomStatus status,
                                               boolean previewPromptEnable,
                                               String customPreviewPrompt,
                                               String customEndPrompt)
    {
        // An ended room always shows the end prompt, whatever the other bound values are.
        if (status == PortraitPlayerModel.LiveRoomStatus.END)
        {
            previewTextView.setText(customEndPrompt);
            previewTextView.setVisibility(View.VISIBLE);
            return;
        }
        // Otherwise the preview prompt is visible only when there is no vid, the room is in
        // FORE_SHOW and the prompt is enabled. The text is set in every case, even when the view
        // ends up hidden.
        int previewVisibility = TextUtils.isEmpty(vid)
                && status == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW
                && previewPromptEnable
                ? View.VISIBLE
                : View.GONE;
        previewTextView.setText(customPreviewPrompt);
        previewTextView.setVisibility(previewVisibility);
    }

    @BindingAdapter("progressBarColor")
    public static void progressBarColor(SeekBar progressBar, int color)
    {
        // A color of 0 means none is configured, and it is replaced by a built-in default.
        if (color == 0)
        {
            color = 0xFF2C6EFC;
        }
        // The seek bar's progress drawable must be a LayerDrawable whose layer 1 is a
        // ClipDrawable, or the casts here and below throw.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        // 下标1的图层为进度图层
        Drawable leftDrawable = layerDrawable.getDrawable(1);
        // 安卓M及以上直接设置颜色值
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            GradientDrawable gradientDrawable = (GradientDrawable) ((ClipDrawable) leftDrawable).getDrawable();
            gradientDrawable.setColor(color);
        }
        else
        {
            // 设置图形叠加进去，src_in表示取相交部分显示，其他不显示
            ((ClipDrawable) leftDrawable).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @BindingAdapter("controlBarTimeColor")
    public static void controlBarTimeColor(TextView timeTextView, int videoTagTextColor)
    {
        // Zero leaves the text view's existing color.
        if (videoTagTextColor != 0)
        {
            timeTextView.setTextColor(videoTagTextColor);
        }
    }

    @BindingAdapter({"liveRoomHeat", "peopleCountUnit"})
    public static void liveRoomHeat(TextView peopleCountTextView, int peopleCount, String peopleCountUnit)
    {
        // With no unit configured, the text is not set at all, so the view keeps what it showed
        // before.
        if (TextUtils.isEmpty(peopleCountUnit))
        {
            return;
        }
        // Counts above 10000 are scaled: unit "k" divides by 1000, any other unit by 10000, and
        // one decimal is printed with the unit appended. With "k", 25000 shows "25.0k"; with
        // another unit string U it shows "2.5U". A count of exactly 10000 prints as the plain
        // number.
        if (peopleCount > 10000)
        {
            int unit = "k".equals(peopleCountUnit) ? 1000 : 10000;
            float count = peopleCount / (float) unit;
            peopleCountTextView.setText(String.format("%.1f" + peopleCountUnit, count));
        }
        else
        {
            peopleCountTextView.setText(String.valueOf(peopleCount));
        }
    }

    @BindingAdapter("customHeatIcon")
    public static void customHeatIcon(ImageView heatIconImageView, Drawable heatIconDrawable)
    {
        // A null custom icon falls back to the bundled people-count drawable.
        if (heatIconDrawable != null)
        {
            heatIconImageView.setImageDrawable(heatIconDrawable);
        }
        else
        {
            heatIconImageView.setImageDrawable(ContextCompat.getDrawable(heatIconImageView.getContext(), R.drawable.tvu_people_count_icon));
        }
    }

    @BindingAdapter("customExitIcon")
    public static void customExitIcon(ImageView exitImageView, Drawable exitIconDrawable)
    {
        // A null custom icon falls back to the bundled exit image.
        if (exitIconDrawable != null)
        {
            exitImageView.setImageDrawable(exitIconDrawable);
        }
        else
        {
            exitImageView.setImageDrawable(ContextCompat.getDrawable(exitImageView.getContext(), R.mipmap.tvu_portrait_exit_btn));
        }
    }

    @BindingAdapter({"customText", "defaultText", "languageIdx"})
    public static void customTextWithLanguage(TextView textView, String customTexts, String defaultText, int languageIdx)
    {
        Log.d("TAG", "customTextWithLanguage: " + customTexts);
        // Null, empty or whitespace-only custom text shows the default text instead.
        if (customTexts == null || customTexts.trim().equals(""))
        {
            textView.setText(defaultText);
        }
        else
        {
            // customText可能是直接传入想要展示的文本，可能是多个语言文本分隔的结果
            String[] texts = customTexts.split("\\|");
            // Custom text can hold one entry per language, separated by "|". The binding's
            // language index is first mapped through CustomSettings.getCurLanguageIdx. For
            // "Hello|Bonjour" and a mapped index of 1, the view shows "Bonjour".
            int curCustomLanguageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
            String showText;
            // A single entry, or a mapped index past the last entry, shows the whole custom string
            // as given, separators included.
            if (texts.length > 1 && curCustomLanguageIdx < texts.length)
            {
                showText = texts[curCustomLanguageIdx];
            }
            else
            {
                showText = customTexts;
            }
            textView.setText(showText);
        }
    }

    @BindingAdapter("customAccountSize")
    public static void customAccountSize(CardView accountCv, int customSize)
    {
        // Non-positive sizes are ignored. The dp size becomes both the width and the height of the
        // inner card, and both cards get half that pixel width as corner radius, which draws them
        // as circles. For 40, the inner card is dip2px(40) square with a radius of half that. The
        // card must contain a child with id account_child_cv.
        if (customSize > 0)
        {
            int width = (int) UIUtil.dip2px(accountCv.getContext(), customSize);
            float radius = width / 2.0F;
            accountCv.setRadius(radius);
            CardView accountChildCv = accountCv.findViewById(R.id.account_child_cv);
            accountChildCv.setRadius(radius);
            ViewGroup.LayoutParams layoutParams = accountChildCv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            accountChildCv.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("customBgColor")
    public static void customBgColor(View accountCv, int customColor)
    {
        // Zero leaves the background alone. A CardView gets its color through
        // setCardBackgroundColor; any other view gets a plain background color.
        if (customColor != 0)
        {
            if (accountCv instanceof CardView)
            {
                ((CardView) accountCv).setCardBackgroundColor(customColor);
            }
            else
            {
                accountCv.setBackgroundColor(customColor);
            }
        }
    }

    @BindingAdapter("languageSelected")
    public static void languageSelected(TextView languageTextView, boolean languageSelected)
    {
        int color = languageSelected
                ? 0xFF3370FF
                : 0xFF1D2129;
        languageTextView.setTextColor(color);
    }

    @BindingAdapter("speedText")
    public static void speedText(TextView textView, String speedText)
    {
        // Null or empty text leaves the view unchanged. Only "speed", in any letter case, is
        // rewritten as "Speed"; other text is shown as given.
        if (speedText == null || TextUtils.isEmpty(speedText))
        {
            return;
        }
        if (speedText.toLowerCase().equals("speed"))
        {
            speedText = "Speed";
        }
        textView.setText(speedText);
    }

    @BindingAdapter("portraitExitIconPosition")
    public static void portraitExitIconPosition(View portraitController, boolean isPortraitExitIconFront)
    {
        // When the flag is false, the exit icon moves from the end-side top bar to the first slot
        // of the start-side bar. addView throws if the view still has a parent, so the child at
        // index 1 of the end bar must be the exit icon.
        if (!isPortraitExitIconFront)
        {
            LinearLayout endPositionTopBar = portraitController.findViewById(R.id.end_position_top_bar);
            LinearLayout startPositionTopBar = portraitController.findViewById(R.id.start_position_top_bar);
            ImageView exitIcon = portraitController.findViewById(R.id.exit_btn);
            endPositionTopBar.removeViewAt(1);
            startPositionTopBar.addView(exitIcon, 0);
        }
    }

    @BindingAdapter({"pageCenterAdRadius", "pageCenterAdWidth", "pageCenterAdHeight"})
    public static void customPageCenterCorner(CardView pageCenterAdContainerView,
                                              int pageCenterAdContainerRadius,
                                              int pageCenterAdContainerWidth,
                                              int pageCenterAdContainerHeight)
    {
        // A zero radius leaves the card's corners as they are.
        if (pageCenterAdContainerRadius == 0) { } else
        {
            float radius = UIUtil.dip2px(pageCenterAdContainerView.getContext(), pageCenterAdContainerRadius);
            pageCenterAdContainerView.setRadius(radius);
        }
        View adCloseView = pageCenterAdContainerView.findViewById(R.id.exit_btn_container);
        if (null != adCloseView)
        {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) adCloseView.getLayoutParams();
            // The close button is inset from the top and right by r/2 - r/(2√2) + 2 dp, where r is
            // the radius value. That is the gap between a square corner and the 45° point of a
            // circle of radius r/2, plus 2. For r = 20: 10 - 7.07 + 2 ≈ 4.93 dp; for r = 0: 2 dp.
            double radiusSquared = Math.pow((pageCenterAdContainerRadius / 2f), 2);
            double distanceToCenter = Math.sqrt(radiusSquared / 2);
            double adCloseDefaultMargin = pageCenterAdContainerRadius / 2f - distanceToCenter + 2;
            mp.topMargin = (int) UIUtil.dip2px(pageCenterAdContainerView.getContext(), (float) adCloseDefaultMargin);
            mp.rightMargin = (int) UIUtil.dip2px(pageCenterAdContainerView.getContext(), (float) adCloseDefaultMargin);
            adCloseView.setLayoutParams(mp);
        }

        // Size is applied only when both width and height are non-zero. The card's layout params
        // must be FrameLayout params for the cast below.
        if (pageCenterAdContainerWidth == 0 || pageCenterAdContainerHeight == 0)
        {
            return;
        }
        FrameLayout.LayoutParams mp = (FrameLayout.LayoutParams) pageCenterAdContainerView.getLayoutParams();
        mp.width = (int) UIUtil.dip2px(pageCenterAdContainerView.getContext(), pageCenterAdContainerWidth);
        mp.height = (int) UIUtil.dip2px(pageCenterAdContainerView.getContext(), pageCenterAdContainerHeight);

    }

    @BindingAdapter("imageTextItemContent")
    public static void imageTextItemContent(TextView textView, String content)
    {
        // Null or empty content leaves the text view unchanged. Otherwise emoji are turned into
        // spans and URLs are made clickable before the text is set.
        if (!TextUtils.isEmpty(content))
        {
            SpannableString spannableString = EmojiManager.getInstance().parseEmoJi(textView.getContext(), content);
            // spannableString为content的内容，若其中有符合URL的格式，则为其设置点击监听
            PatternUtil.urlMatch(spannableString, textView);
            textView.setText(spannableString);
        }

    }

    @BindingAdapter("imageTextBackGroundColor")
    public static void imageTextBackGroundColor(View bgContainer,
                                                int bgColor)
    {
        // A non-zero color is drawn over the background with a SRC_OVER filter, which needs the
        // view's background to be a LayerDrawable. Zero leaves the background as it is.
        if (bgColor != 0)
        {
            LayerDrawable layerDrawable = (LayerDrawable) bgContainer.getBackground();
            layerDrawable.setColorFilter(bgColor, PorterDuff.Mode.SRC_OVER);
        }

    }
}
