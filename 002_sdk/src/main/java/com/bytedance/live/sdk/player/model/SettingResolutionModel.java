/*
 * Backs the resolution picker. It holds the player's resolution list, the selected resolution and
 * its localized label, the panel's visibility and its title. refreshResolutions pulls the list and
 * the current resolution from the FusionPlayer. The listener handles a user's pick: it may close
 * the panel, updates the selection, tells the player and resumes playback when the player is not
 * in video mode. onLanguageChanged replaces the label strings and re-runs the refresh with
 * mIsLanguageChange set, so that an unchanged selection is relabeled.
 */
package com.bytedance.live.sdk.player.model;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.LanguageManager;

import java.util.Properties;

/**
 * Setting 模块
 */
public class SettingResolutionModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    @Bindable
    private boolean mResolutionSettingVisibility = false;
    @Bindable
    private boolean mResolutionVisibility = true;
    @Bindable
    private String mSelectedResolution;
    @Bindable
    private String mSelectedReadableResolution;


    @Bindable
    private String[] mResolutions;

    private final FusionPlayer mPlayer;

    @Bindable
    private String mResolutionTitle = "清晰度选择";

    /**
     * Forces setSelectedResolution to recompute the label even when the selection is unchanged;
     * refreshResolutions clears it afterwards.
     */
    private boolean mIsLanguageChange;

    //清晰度描述中英文统一以下变量
    public String mCurSD = "标清";
    public String mCurHD = "高清";
    public String mCurFHD = "超清";
    public String mCurBD = "蓝光";
    public String mCurOrigin = "原画";
    public String mCurAuto = "智能";

    public SettingResolutionModel(FusionPlayer player) {
        mPlayer = player;
    }

    public void onClickSettingResolution(View view) {
        setResolutionSettingVisibility(!mResolutionSettingVisibility);
    }

    public void refreshResolutions() {
        mResolutions = mPlayer.getResolutions();
        notifyPropertyChanged(BR.resolutions);

        // Runs before the language flag is cleared, so a language-triggered refresh always
        // relabels.
        setSelectedResolution(mPlayer.getCurrentResolution());
        mIsLanguageChange = false;
    }



    public boolean getResolutionSettingVisibility() {
        return mResolutionSettingVisibility;
    }

    public void setResolutionSettingVisibility(boolean resolutionSettingVisibility) {
        mResolutionSettingVisibility = resolutionSettingVisibility;
        notifyPropertyChanged(BR.resolutionSettingVisibility);
    }

    public boolean isResolutionVisibility() {
        return mResolutionVisibility;
    }

    public void setResolutionVisibility(boolean resolutionVisibility) {
        mResolutionVisibility = resolutionVisibility;
        notifyPropertyChanged(BR.resolutionVisibility);
    }

    public String getSelectedResolution() {
        return mSelectedResolution;
    }
    public String getSelectedReadableResolution() {
        return mSelectedReadableResolution;
    }

    public void setSelectedResolution(String selectedResolution) {
        // Compares String references, not contents, so an equal string in a different object still
        // goes through.
        if (mSelectedResolution == selectedResolution && !mIsLanguageChange) return;

        mSelectedResolution = selectedResolution;
        mSelectedReadableResolution = readableResolutionString(mSelectedResolution);

        notifyPropertyChanged(BR.selectedResolution);
        notifyPropertyChanged(BR.selectedReadableResolution);
    }

    /**
     * Named keywords map one tier up: "ld" to the SD label, "sd" to HD, "hd" to FHD and "uhd" to
     * BD. Otherwise the last character is dropped and the rest is parsed as a height, so "480p"
     * gives SD, "720p" gives FHD and "1080p" gives BD.
     */
    public String readableResolutionString(String resolution) {
            // Null or empty input is returned as is.
            if (TextUtils.isEmpty(resolution)) {
                return resolution;
            }

            try {
                if (resolution.equals("auto")) {
                    return mCurAuto;
                } else if (resolution.equals("origin")) {
                    return mCurOrigin;
                } else if (resolution.equals("ld")) {
                    return mCurSD;
                } else if (resolution.equals("sd")) {
                    return mCurHD;
                } else if (resolution.equals("hd")) {
                    return mCurFHD;
                } else if (resolution.equals("uhd")) {
                    return mCurBD;
                }

                int height = Integer.parseInt(resolution.substring(0, resolution.length() - 1));

                if (height < 540) {
                    return mCurSD;
                } else if (height < 720) {
                    return mCurHD;
                } else if (height < 1080) {
                    return mCurFHD;
                } else if (height < 1080) {
                    return resolution;
                } else {
                    return mCurBD;
                }
            } catch (Exception e) {
                // Non-numeric input such as "abc" throws NumberFormatException while parsing and
                // is returned unchanged.
                return resolution;
            }
    }

    public String[] getResolutions() {
        return mResolutions;
    }

    public String getResolutionTitle() {
        return mResolutionTitle;
    }

    public void setResolutionTitle(String resolutionTitle) {
        mResolutionTitle = resolutionTitle;
        notifyPropertyChanged(BR.resolutionTitle);
    }

    @Bindable
    private ResolutionModelListener mResolutionModelListener = new ResolutionModelListener() {
        @Override
        public void OnSetSelectedResolution(String resolution) {

            //如果开启了点击清晰度关闭弹窗的功能，关闭弹窗
            if (CustomSettings.Holder.mSettings.getResolutionSettingDialogAutoClose()) {
                setResolutionSettingVisibility(false);
            }
            // Reference comparison again: only the very same String object counts as no change.
            if (mSelectedResolution == resolution)
                return;
            setSelectedResolution(resolution);
            mPlayer.setResolution(resolution);
            // When the player is not in video mode, it is restarted and the player model is marked
            // as playing after the switch.
            if (!mPlayer.isVideo()) {
                mPlayer.play();
                mPlayer.getPlayerModel().setIsPlaying(true);
            }
        }
    };
    public interface ResolutionModelListener {
        void OnSetSelectedResolution(String selectedResolution);
    }

    public ResolutionModelListener getResolutionModelListener() {
        return mResolutionModelListener;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mCurSD = properties.getProperty("resolution_sd");
        mCurHD = properties.getProperty("resolution_hd");
        mCurFHD = properties.getProperty("resolution_fhd");
        mCurBD = properties.getProperty("resolution_bd");
        mCurOrigin = properties.getProperty("resolution_origin");
        mCurAuto = properties.getProperty("resolution_auto");

        setResolutionTitle(properties.getProperty("resolution_title"));
        // 语言切换会刷新清晰度
        if (mResolutions != null && mResolutions.length > 0) {
            mIsLanguageChange = true;
            refreshResolutions();
        }
    }
}
