/*
 * Data-binding adapters that turn player state bound in layouts into view changes: visibility,
 * icons, colors, text, padding and sizes. Each static method runs when the generated binding code
 * applies the attributes named in its annotation, and many read the shared
 * CustomSettings.Holder.mSettings object, whose custom drawables, colors and texts take priority
 * over bundled resources or bound values. A theme color of 0 is treated as unset and falls back to
 * 0xFF3370FF. Several text adapters take strings that hold variants separated by '|' and pick one
 * by a language index. The class keeps no state of its own.
 */
package com.bytedance.live.sdk.player.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Locale;

public class LivePlayerBindingAdapter {

    /**
     * The Boolean is unboxed in the ternary, so the bound value must not be null.
     */
    @BindingAdapter("goneUnless")
    public static void goneUnless(View view, Boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView img, String url) {
        // A non-empty url only starts the load and leaves visibility as it is, so a view hidden by
        // an earlier empty url stays hidden; visibilityImageUrl below also restores VISIBLE.
        if (TextUtils.isEmpty(url)) {
            img.setVisibility(View.GONE);
        } else { UIUtil.loadImage(img, url); }
    }

    @BindingAdapter("visibilityImageUrl")
    public static void setVisibilityImageUrl(ImageView img, String url) {
        if (TextUtils.isEmpty(url)) {
            img.setVisibility(View.GONE);
        } else {
            UIUtil.loadImage(img, url);
            img.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("isPlaying")
    public static void setVideoPlayingIcon(ImageView stateIcon, boolean isPlay) {
        // A custom drawable from CustomSettings wins over the bundled mipmap; the getter is called
        // twice, once to test and once to apply.
        if (isPlay) {
            if (CustomSettings.Holder.mSettings.getPlayerStartIcon() != null) {
                stateIcon.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerStartIcon());
            } else {
                stateIcon.setImageResource(R.mipmap.tvu_contiune_play_icon);

            }
        } else {
            if (CustomSettings.Holder.mSettings.getPlayerPauseIcon() != null) {
                stateIcon.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerPauseIcon());
            } else {
                stateIcon.setImageResource(R.mipmap.tvu_play_video_icon);
            }
        }
    }

    @BindingAdapter("isFullScreen")
    public static void setFullScreenIcon(ImageView screenIcon, boolean isFullScreen) {
        // In full screen the button shows the small-screen icon, because pressing it leaves full
        // screen; outside full screen it shows the full-screen icon.
        if (isFullScreen) {
            if(CustomSettings.Holder.mSettings.getSmallScreenIcon() != null) {
                screenIcon.setImageDrawable(CustomSettings.Holder.mSettings.getSmallScreenIcon());
            }else {
                screenIcon.setImageResource(R.mipmap.tvu_small_screen_btn);
            }
        } else {
            if(CustomSettings.Holder.mSettings.getFullScreenIcon() != null) {
                screenIcon.setImageDrawable(CustomSettings.Holder.mSettings.getFullScreenIcon());
            }else {
                screenIcon.setImageResource(R.mipmap.tvu_full_screen_btn);
            }
        }
    }

    @BindingAdapter("selected")
    public static void setSpeedSelected(TextView speedItem, boolean isSelected) {
        if (isSelected) {
            // The selected style gets a 1 dp stroke and matching text color in the theme color, or
            // 0xFF3370FF when the theme color is 0; unselected items return to white text on the
            // plain background.
            GradientDrawable speedItemDrawable = (GradientDrawable) ContextCompat.getDrawable(speedItem.getContext(), R.drawable.tvu_portrait_speed_item_selected_bg);
            if (CustomSettings.Holder.mSettings.getPlayerThemeColor() != 0) {
                speedItem.setTextColor(CustomSettings.Holder.mSettings.getPlayerThemeColor());
                speedItemDrawable.setStroke((int) UIUtil.dip2px(speedItem.getContext(), 1), CustomSettings.Holder.mSettings.getPlayerThemeColor());
            }else {
                speedItemDrawable.setStroke((int) UIUtil.dip2px(speedItem.getContext(), 1), 0xFF3370FF);
                speedItem.setTextColor(0xFF3370FF);
            }
            speedItem.setBackground(speedItemDrawable);
        } else {
            speedItem.setTextColor(0xFFFFFFFF);
            speedItem.setBackgroundResource(R.drawable.tvu_portrait_speed_item_bg);
        }
    }

    @BindingAdapter({"vid", "status", "previewPromptEnable"})
    public static void previewPromptVisibility(TextView previewPromptView, String vid,
                                               FusionPlayerModel.PlayStatus status, boolean previewPromptEnable) {
        // The prompt shows only for a preview with no video id, in FORE_SHOW status, and when
        // enabled; any other combination hides it.
        previewPromptView.setVisibility(TextUtils.isEmpty(vid)
            && status == FusionPlayerModel.PlayStatus.FORE_SHOW && previewPromptEnable ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"vid", "status"})
    public static void videoSettingVisibility(TextView videoSetting, String vid, FusionPlayerModel.PlayStatus status) {
        // The opposite case of the prompt above: a video id exists and the room is in preview or
        // playback.
        videoSetting.setVisibility(!TextUtils.isEmpty(vid) && (status == FusionPlayerModel.PlayStatus.FORE_SHOW
            || status == FusionPlayerModel.PlayStatus.PLAYBACK) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"enableShowPlayIcon", "isPlaying"})
    public static void centerPauseVisibility(ImageView centerPause, boolean enableShowPlayIcon, boolean isPlaying) {
        // The center icon is a pause-state hint, so it shows only while not playing and when the
        // layout enables it.
        if(!isPlaying && enableShowPlayIcon) {
            centerPause.setVisibility(View.VISIBLE);
        } else {
            centerPause.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("status")
    public static void setStatus(TextView status, FusionPlayerModel.PlayStatus playStatus) {
        // Visibility is set before the null check, so a null status leaves the tag VISIBLE without
        // touching its text.
        status.setVisibility(playStatus == FusionPlayerModel.PlayStatus.LIVE
            || playStatus == FusionPlayerModel.PlayStatus.PLAYBACK ? View.GONE : View.VISIBLE);
        Resources res = status.getContext().getResources();
        if (playStatus == null) {
            return;
        }
        status.setBackground(ResourcesCompat.getDrawable(res, R.drawable.tvu_fore_show_tip_logo, null));
        // Statuses other than FORE_SHOW and END keep whatever text the view already had, but still
        // get the tag background.
        switch (playStatus) {
            case FORE_SHOW:
                status.setText(res.getString(R.string.tvu_fore_show_tag));
                break;
            case END:
                status.setText(res.getString(R.string.tvu_end_tag));
                break;
            default:
                break;
        }
    }

    /**
     * Overload with bound texts for the end and preview tags; data binding picks it by the
     * attribute set it is given.
     */
    @BindingAdapter({"end", "preview", "status"})
    public static void setStatus(TextView status, String end, String preview, FusionPlayerModel.PlayStatus playStatus) {
        // Unlike the single-attribute overload, a null status returns before visibility is
        // changed.
        if (playStatus == null) {
            return;
        }
        status.setVisibility(playStatus == FusionPlayerModel.PlayStatus.LIVE
                || playStatus == FusionPlayerModel.PlayStatus.PLAYBACK ? View.GONE : View.VISIBLE);
        switch (playStatus) {
            case FORE_SHOW:
                status.setText(preview);
                break;
            case END:
                status.setText(end);
                break;
            default:
                break;
        }
    }

    @BindingAdapter({"resolutions", "selectedResolution", "resolutionModelListener", "resolutionModel"})
    public static void resolutionVisibility(LinearLayout resolutions, String[] resolutionArr, String selectedResolution,
                                            SettingResolutionModel.ResolutionModelListener resolutionModelListener,
                                            SettingResolutionModel resolutionModel) {
        // Both rows must exist inside the layout; they are emptied on every call so a rebind
        // rebuilds the list instead of appending to it.
        ViewGroup firstLineResolutions = resolutions.findViewById(R.id.first_line_resolutions);
        ViewGroup secondLineResolutions = resolutions.findViewById(R.id.second_line_resolutions);
        firstLineResolutions.removeAllViews();
        secondLineResolutions.removeAllViews();
        Context context = resolutions.getContext();
        // A null array leaves both rows empty; resolutionModel, by contrast, must be non-null once
        // there is any entry.
        if(resolutionArr == null) return;
        boolean needDivide = resolutionArr.length > 4;
        int index = 0;
        for(String resolution: resolutionArr) {
            TextView resolutionView = new TextView(context);
            resolutionView.setText(resolutionModel.readableResolutionString(resolution));
            // Each entry is a 44 by 44 dp centered cell with 8 dp margins on the left and right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) UIUtil.dip2px(context, 44),
                    (int) UIUtil.dip2px(context, 44));
            params.leftMargin = params.rightMargin = (int) UIUtil.dip2px(context, 8);
            resolutionView.setLayoutParams(params);
            resolutionView.setGravity(Gravity.CENTER);
            if(resolution.equals(selectedResolution)) {
                // The selected background is a layered drawable whose bottom_tag layer is tinted
                // with the theme color, or 0xFF3370FF when the theme color is 0.
                LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context,
                        R.drawable.tvu_portrait_resolution_item_selected_bg);
                GradientDrawable bottomTagDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bottom_tag);
                if (CustomSettings.Holder.mSettings.getPlayerThemeColor() != 0) {
                    bottomTagDrawable.setColor(CustomSettings.Holder.mSettings.getPlayerThemeColor());
                    resolutionView.setBackground(layerDrawable);
                    resolutionView.setTextColor(CustomSettings.Holder.mSettings.getPlayerThemeColor());
                } else {
                    resolutionView.setBackgroundResource(R.drawable.tvu_portrait_resolution_item_selected_bg);
                    bottomTagDrawable.setColor(0xFF3370FF);
                    resolutionView.setTextColor(0xFF3370FF);
                }
            } else {
                resolutionView.setTextColor(0xFFFFFFFF);
                resolutionView.setBackgroundResource(R.drawable.tvu_portrait_resolution_item_bg);
            }
            // The lambda captures this entry's raw resolution string, not the readable label, and
            // passes it to the listener if one is bound.
            resolutionView.setOnClickListener(v -> {
                if(resolutionModelListener != null) {
                    resolutionModelListener.OnSetSelectedResolution(resolution);
                }
            });
            // index only advances when needDivide is true. With six entries, those at index 0, 1
            // and 2 go to the first row and the rest to the second; with four or fewer, all stay
            // on the first row.
            if(needDivide && index++ >= 3) {
                secondLineResolutions.addView(resolutionView);
            }else {
                firstLineResolutions.addView(resolutionView);
            }
        }

    }

    @BindingAdapter("seekBarListener")
    public static void seekBarListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * An empty unit returns early and keeps the previous text. Above 10000 the count is scaled:
     * 12345 with "k" becomes 12.345 and shows "12.3k"; with any other unit it is divided by 10000,
     * giving "1.2" plus the unit.
     */
    @BindingAdapter({"formatNum", "peopleCountUnit"})
    public static void formatNum(TextView roomPeople, int count, String peopleCountUnit) {
        if(TextUtils.isEmpty(peopleCountUnit)) return;
        if(count > 10000) {
            float scaledCount = (float) count / ("k".equals(peopleCountUnit) ? 1000 : 10000);
            // A fixed locale keeps the decimal formatting independent of the device locale;
            // exactly 10000 or less is shown as a plain integer.
            roomPeople.setText(String.format(Locale.CHINESE, "%.1f" + peopleCountUnit, scaledCount));
        }else {
            roomPeople.setText(String.valueOf(count));
        }
    }

    @BindingAdapter("roomName")
    public static void roomName(TextView roomName, String name) {
        if (name == null) {
            return;
        }
        // The name is cut with an ending ellipsis to fit 240 dp as measured with the view's own
        // paint, so the result depends on its text size and typeface.
        CharSequence ellipsizedName = TextUtils.ellipsize(name, roomName.getPaint(),
                UIUtil.dip2px(roomName.getContext(), 240), TextUtils.TruncateAt.END);
        roomName.setText(ellipsizedName);
    }

    @BindingAdapter("customColor")
    public static void customColor(TextView view,int playerThemeColor){
        // 0 means no custom color, so the color from the layout is kept.
        if(playerThemeColor!=0){
            view.setTextColor(playerThemeColor);
        }

    }

    @BindingAdapter({"peopleCountEnable", "isFullScreen", "controlBarVisible", "videoEnd"})
    public static void peopleCountVisible(View peopleCountContainer, boolean enable,
                                          boolean isFullScreen, boolean controlBarVisible, boolean videoEnd) {
        // The checks run in order: disabled or floating always hides. FloatManager.sIsFloating is
        // a static read at bind time, so it only takes effect when one of the four bound values
        // triggers this adapter.
        if(!enable || FloatManager.sIsFloating) {
            peopleCountContainer.setVisibility(View.GONE);
        }else if(videoEnd && isFullScreen) {
            peopleCountContainer.setVisibility(View.GONE);
        }else if(isFullScreen && controlBarVisible) {
            peopleCountContainer.setVisibility(View.GONE);
        }else {
            peopleCountContainer.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({"horizontalPadding", "verticalPadding", "radius", "offsetCenter", "isPortraitLiveRoom"})
    public static void roomPromptSettings(TextView roomPromptView, int horizontalPadding, int verticalPadding,
                                          int radius, int offsetCenter, boolean isPortraitLiveRoom) {
        // A fresh background is set on every call, so the radius below applies to a new drawable
        // and not to one changed by an earlier call; both drawables are cast to GradientDrawable.
        int bgId = isPortraitLiveRoom ? R.drawable.tvu_portrait_fore_show_tip_bg : R.drawable.tvu_fore_show_tip_bg;
        roomPromptView.setBackground(ResourcesCompat.getDrawable(roomPromptView.getContext().getResources(),
                bgId, null));
        GradientDrawable bg = (GradientDrawable) roomPromptView.getBackground();
        if(radius != 0 && bg != null){
            bg.setCornerRadius(UIUtil.dip2px(roomPromptView.getContext(), radius));
        }
        // A nonzero offset centers the prompt in its parent and pushes it down by that many dp.
        // The parent must supply FrameLayout params for the cast to succeed.
        if(offsetCenter != 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) roomPromptView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            params.topMargin = (int) UIUtil.dip2px(roomPromptView.getContext(), offsetCenter);
            roomPromptView.setLayoutParams(params);
        }
        // Paddings are given in dp and 0 means keep the existing value. Vertical is applied first,
        // so the horizontal step reads back the new top and bottom.
        if(verticalPadding != 0) {
            verticalPadding = (int) UIUtil.dip2px(roomPromptView.getContext(), verticalPadding);
            roomPromptView.setPadding(roomPromptView.getPaddingLeft(), verticalPadding,
                    roomPromptView.getPaddingRight(), verticalPadding);
        }
        if(horizontalPadding != 0) {
            horizontalPadding = (int) UIUtil.dip2px(roomPromptView.getContext(), horizontalPadding);
            roomPromptView.setPadding(horizontalPadding, roomPromptView.getPaddingTop(),
                    horizontalPadding, roomPromptView.getPaddingBottom());
        }
    }

    @BindingAdapter("playerThemeColor")
    public static void playerThemeColor(SeekBar seekBar, int playerThemeColor) {
        int defaultThemeColor = 0xFF3370FF;
        // The thumb must be a LayerDrawable; its outline layer is tinted if present, and a missing
        // layer is skipped.
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getThumb();
        GradientDrawable thumbView = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.outline);
        if(playerThemeColor != 0) {
            if(thumbView != null) {
                // Subtracting 0x80000000 lowers the alpha byte by 0x80: 0xFF3370FF becomes
                // 0x7F3370FF, a half-transparent version of the same color for the thumb outline.
                thumbView.setColor(playerThemeColor - 0x80000000);
            }
            LayerDrawable progressLayerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
            // Layer 1 of the progress drawable is the filled part, a ClipDrawable.
            // ClipDrawable.getDrawable only exists from API 23, so older versions tint through a
            // SRC_IN color filter instead.
            ClipDrawable layerProgressDrawable = (ClipDrawable) progressLayerDrawable.getDrawable(1);
            if (Build.VERSION.SDK_INT >= 23) {
                GradientDrawable progressBarDrawable = (GradientDrawable) layerProgressDrawable.getDrawable();
                progressBarDrawable.setColor(playerThemeColor);
            } else {
                layerProgressDrawable.setColorFilter(playerThemeColor, PorterDuff.Mode.SRC_IN);
            }
        }else {
            // With no theme color the outline gets the default color at full opacity, not the
            // half-transparent form used for a custom color.
            if(thumbView != null) {
                thumbView.setColor(defaultThemeColor);
            }
            LayerDrawable progressLayerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
            ClipDrawable layerProgressDrawable = (ClipDrawable) progressLayerDrawable.getDrawable(1);
            if (Build.VERSION.SDK_INT >= 23) {
                GradientDrawable progressBarDrawable = (GradientDrawable) layerProgressDrawable.getDrawable();
                progressBarDrawable.setColor(defaultThemeColor);
            } else {
                layerProgressDrawable.setColorFilter(defaultThemeColor, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @BindingAdapter({"isRightButton","roomStatus","setRight"})
    public static void liveRefreshPosition(ImageView bar,boolean isRight,FusionPlayerModel.PlayStatus status,boolean setRight){
        // The refresh button shows only during LIVE and only when its own side flag matches the
        // side chosen by setRight, so at most one of a left/right pair is shown.
        boolean visible = status == FusionPlayerModel.PlayStatus.LIVE&&isRight==setRight;
        bar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @BindingAdapter({"roomStatus","isRightButton","setRight"})
    public static void SimpleBarLiveRefresh(View bar,FusionPlayerModel.PlayStatus status,boolean isRight,boolean setRight){
        // The whole bar follows the live state alone; the refresh_icon child, which must exist,
        // additionally needs the side flags to match.
        boolean isLive = status == FusionPlayerModel.PlayStatus.LIVE;
        bar.setVisibility(isLive ? View.VISIBLE : View.GONE);
        boolean visible = isLive&&isRight==setRight;
        ImageView refreshIcon = bar.findViewById(R.id.refresh_icon);
        refreshIcon.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @BindingAdapter("announcementEnable")
    public static void announcementEnable(TextView bar,boolean enable){
        bar.setVisibility(enable ? View.VISIBLE : View.GONE);
        // Selecting the TextView starts the scrolling when it uses marquee ellipsizing, since a
        // marquee runs only on a selected or focused view.
        if(enable){
            bar.setSelected(true);
        }
    }
    
    @BindingAdapter("customLoadingIcon")
    public static void customLoadingIcon(ImageView iconIv, Drawable customLoadingIcon) {
        // A null icon keeps the drawable from the layout.
        if(customLoadingIcon != null) {
            iconIv.setImageDrawable(customLoadingIcon);
        }
    }

    @BindingAdapter({"replayTipText", "customReplayTipText", "languageIdx"})
    public static void replayTipText(TextView replayTipTv, @Nullable String replayTipText,
                                     @Nullable String customReplayTipText, int languageIdx) {
        // The index mapped through CustomSettings is used only for custom text; the bound text
        // uses the raw languageIdx.
        int curLanguageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
        if(customReplayTipText != null) {
            replayTipText = customReplayTipText;
        } else {
            curLanguageIdx = languageIdx;
        }
        // With both texts null the view keeps its text. For "A|B", index 1 gives "B", while an
        // index of 2 or more is out of range and the whole "A|B" is shown.
        if(replayTipText != null) {
            String[] replayTextArr = replayTipText.split("\\|");
            if(curLanguageIdx < replayTextArr.length) {
                replayTipText = replayTextArr[curLanguageIdx];
            }
            replayTipTv.setText(replayTipText);
        }
    }

    @BindingAdapter({"isNetError","netErrorText","nonWifiText","languageIdx","netErrorTextColor","nonWifiTextColor"})
    public static void netWorkChangeText(TextView netTextView, boolean isNetError, @Nullable String netErrorText,
                                         @Nullable String nonWifiText, int languageIdx, int netErrorTextColor, int nonWifiTextColor) {
        // The index is always mapped through CustomSettings here, unlike in the button adapter
        // below.
        languageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
        if (isNetError) {
            // Text from CustomSettings, when non-null, replaces the bound text.
            netErrorText = CustomSettings.Holder.mSettings.getNetErrorText() == null ? netErrorText : CustomSettings.Holder.mSettings.getNetErrorText();
            String[] netErrorTexts = netErrorText == null ? new String[0] : netErrorText.split("\\|");
            // Splitting only counts with more than one part. For "A|B", index 1 gives "B", while
            // index 5 leaves the whole "A|B"; a single-part text is used as is.
            if (netErrorTexts.length > 1 && netErrorTexts.length > languageIdx) {
                netErrorText = netErrorTexts[languageIdx];
            }
            // A color of 0 means unset and falls back to opaque white.
            netTextView.setTextColor(netErrorTextColor == 0 ? Color.WHITE : netErrorTextColor);
            netTextView.setText(netErrorText);
        } else if (CustomSettings.Holder.mSettings.isShowNonWiFiToast()) {
            nonWifiText = CustomSettings.Holder.mSettings.getNonWIFIText() == null ? nonWifiText : CustomSettings.Holder.mSettings.getNonWIFIText();
            String[] nonWifiTexts = nonWifiText == null ? new String[0] : nonWifiText.split("\\|");
            if (nonWifiTexts.length > 1 && nonWifiTexts.length > languageIdx) {
                nonWifiText = nonWifiTexts[languageIdx];
            }
            netTextView.setTextColor(nonWifiTextColor == 0 ? Color.WHITE : nonWifiTextColor);
            netTextView.setText(nonWifiText);
        }
    }
    @BindingAdapter({"netWorkChangeBtn","languageIdx"})
    public static void netWorkChangeBtn(TextView btnTextView, String netErrorBtn, int languageIdx) {
        // Only a non-empty custom button text replaces the bound one, and only then is the index
        // mapped through CustomSettings.
        if (!TextUtils.isEmpty(CustomSettings.Holder.mSettings.getNetErrorBtn())) {
            netErrorBtn = CustomSettings.Holder.mSettings.getNetErrorBtn();
            languageIdx =  CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
        }
        // A null text becomes a one-element array holding null, so the button text is cleared
        // instead of failing on split.
        String[] netBtnText = netErrorBtn == null ? new String[]{null} : netErrorBtn.split("\\|");
        // Unlike the other language adapters, an out-of-range index falls back to the first part:
        // for "A|B", index 1 gives "B" and index 3 gives "A".
        if (languageIdx < netBtnText.length) {
            netErrorBtn = netBtnText[languageIdx];
        } else {
            netErrorBtn = netBtnText[0];
        }
        btnTextView.setText(netErrorBtn);
    }

    @BindingAdapter("fusionPlayerFullScreen")
    public static void fusionPlayerFullScreen(FrameLayout container, boolean isFullScreen) {
        // The container's context is cast to Activity, which this adapter needs to read the
        // display size.
        Activity activity = (Activity) container.getContext();
        ViewGroup.MarginLayoutParams containerLayoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        if(isFullScreen) {
            containerLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            containerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setPadding(0, 0, 0, 0);
        }else {
            // Outside full screen the container becomes a 16:9 box sized from the real display
            // width, minus a 12 dp allowance and 3 dp padding on each side.
            int padding = (int) UIUtil.dip2px(activity, 3);

            int pwidth = (int) UIUtil.dip2px(activity, 12);
            int originWidth = 16;
            int originHeight = 9;
            DisplayMetrics outMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
            // Integer division rounds the scale down. With a 1080-pixel display, padding of 9 px
            // and pwidth of 36 px, scale is (1080 - 54) / 16 = 64, giving 1042 by 594 pixels.
            int scale = (outMetrics.widthPixels - (pwidth + padding * 2)) / originWidth;
            containerLayoutParams.width = scale * originWidth + padding * 2;
            containerLayoutParams.height = scale * originHeight + padding * 2;
            container.setPadding(padding, padding, padding, padding);
        }
        // The params are changed in place, so setting them again is needed for the new size to be
        // laid out.
        container.setLayoutParams(containerLayoutParams);
    }

    @BindingAdapter("exitIconPosition")
    public static void exitIconPosition(View mButtonStripContainer, boolean isPortraitSubBarCustom) {
        if (isPortraitSubBarCustom) {
            //调整退出全屏按钮位置和分享按钮
            ImageView exitFullScreenIV = mButtonStripContainer.findViewById(R.id.exit_btn);
            // Both buttons must exist under the container with FrameLayout params. The exit button
            // moves to the end, 12 dp from the edge.
            FrameLayout.LayoutParams exitFullScreenIVParams = (FrameLayout.LayoutParams) exitFullScreenIV.getLayoutParams();
            exitFullScreenIVParams.gravity = Gravity.END;
            exitFullScreenIVParams.setMarginStart(0);
            exitFullScreenIVParams.setMarginEnd((int) UIUtil.dip2px(mButtonStripContainer.getContext(), 12));
            ImageView shareIV = mButtonStripContainer.findViewById(R.id.share_btn);
            FrameLayout.LayoutParams shareIVParams = (FrameLayout.LayoutParams) shareIV.getLayoutParams();
            // 46 dp from the end places the share button just inside the exit button. A false
            // value leaves both positions as they are and restores nothing.
            shareIVParams.setMarginEnd((int) UIUtil.dip2px(mButtonStripContainer.getContext(), 46));
            shareIV.requestLayout();
        }
    }
}
