/*
 * Holds the bindable state of the portrait comment input bar: the hint text, the thumb-up icon
 * URL, the background and font colors and the theme flag. setConfigData reads the "Basic" and
 * "CommentConfig" sections. The hint is a '|'-separated list of per-language texts, picked by the
 * language index that onLanguageChanged stores. onLanguageChanged also swaps in a localized tip
 * for when commenting is disabled and re-picks the hint. The font color is also pushed into the
 * global CustomSettings.
 */
package com.bytedance.live.sdk.player.model;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;

import java.util.Properties;

import org.json.JSONObject;

/**
 * 评论输入布局 模块
 */
public class PortraitCommentModel extends BaseObservable implements LanguageManager.LanguageManagerListener{
    @Bindable
    private String mThumbUpUrl;
    private int mBackGroundColor;
    private boolean mLightTheme;
    @Bindable
    private String mHintText;
    @Bindable
    private int mFontColor;
    /**
     * Filled only by setHintText; setConfigData calls it whenever it sets mIsSendCommentEnable, so
     * the index lookup in onLanguageChanged finds it populated.
     */
    private String[] mHintTexts;
    private LanguageManager.LANGUAGE mLanguage;

    private String mSendCommentNoEnableText = "主持人暂未开启互动聊天";
    private boolean mIsSendCommentEnable;
    private int mCurLanguageIdx;

    public String getThumbUpUrl() {
        return mThumbUpUrl;
    }

    public void setThumbUpUrl(String thumbUpUrl) {
        // thumbUpUrl must be non-null because equals is called on it.
        if (!thumbUpUrl.equals(mThumbUpUrl)) {
            mThumbUpUrl = thumbUpUrl;
            notifyPropertyChanged(BR.thumbUpUrl);
        }
    }

    public int getBackGroundColor() {
        return mBackGroundColor;
    }

    public void setBackGroundColor(int backGroundColor) {
        if (mBackGroundColor != backGroundColor) {
            mBackGroundColor = backGroundColor;
        }
    }

    public boolean isLightTheme() {
        return mLightTheme;
    }

    public void setLightTheme(boolean lightTheme) {
        mLightTheme = lightTheme;
    }

    public String getHintText() {
        return mHintText;
    }

    public void setHintText(String hintText) {
        // For example, "A|B" with language index 1 yields "B", while index 2 is out of range and
        // falls back to "A".
        mHintTexts = hintText.split("\\|");
        if(mCurLanguageIdx < mHintTexts.length){
            hintText = mHintTexts[mCurLanguageIdx];
        }else {
            hintText = mHintTexts[0];
        }
        // The change check runs before the literal "null" is turned into an empty string.
        if (!hintText.equals(mHintText)) {
            if(hintText.equals("null")){
                hintText = "";
            }
            mHintText = hintText;

            notifyPropertyChanged(BR.hintText);
        }
    }

    public void setSendCommentNoEnableText(String tip){
        mSendCommentNoEnableText = tip;
    }

    public int getFontColor() {
        return mFontColor;
    }

    private void setFontColor(int fontColor) {
        if(fontColor != mFontColor){

            mFontColor = fontColor;

            // Also stores the color globally so that image-text cards share it.
            CustomSettings.Holder.mSettings.setImageTextCardFontColor(fontColor);

            notifyPropertyChanged(BR.fontColor);
        }

    }

    /**
     * 更新点赞图标，背景颜色
     */
    public void setConfigData(JSONObject result) {
        JSONObject basicConfig = result.optJSONObject("Basic");
        JSONObject commentConfig = result.optJSONObject("CommentConfig");
        if (basicConfig != null) {
            // commentConfig is dereferenced only after basicConfig is checked, so a config with
            // "Basic" but no "CommentConfig" throws here.
            mIsSendCommentEnable = commentConfig.optInt("IsSendCommentEnable") == 1;
            setHintText(mIsSendCommentEnable ? commentConfig.optString("InputBoxPrompt") : mSendCommentNoEnableText);
            boolean isThumbUpEnable = basicConfig.optInt("IsThumbUpEnable") == 1;
            setThumbUpUrl(isThumbUpEnable ? basicConfig.optString("ThumbUpUrl") : "");
            setBackGroundColor(parseColor(basicConfig.optString("BackgroundColor"), 0xFF000000));
            String colorThemeIndex = basicConfig.optString("ColorThemeIndex", "custom");
            // A missing theme index defaults to "custom", which is treated the same as "light".
            setLightTheme(colorThemeIndex.equals("custom") || colorThemeIndex.equals("light"));

            String colorFontText = basicConfig.optString("FontColor");
            // An empty font color falls back to white, 0xFFFFFFFF.
            int fontColor = Color.parseColor(TextUtils.isEmpty(colorFontText) ? "#FFFFFF" : colorFontText);

            RamDataMap.getInstance().setData("IsCommentTranslateEnable", commentConfig.optInt("IsCommentTranslateEnable")==1);

            setFontColor(fontColor);
        }
    }

    private int parseColor(String color, int defColor) {
        if (TextUtils.isEmpty(color)) {
            return defColor;
        }
        // Lowers the alpha by one, so "#000000" parses to 0xFF000000 and becomes 0xFE000000; the
        // default color passed in is returned unchanged.
        return Color.parseColor(color) - 0x01000000;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mCurLanguageIdx = languageIdx;
        mLanguage = language;
        setSendCommentNoEnableText(properties.getProperty("send_comment_no_enable"));
        // When commenting is disabled, the localized tip replaces the hint directly, bypassing the
        // per-language split in setHintText.
        if(!mIsSendCommentEnable){
            mHintText = mSendCommentNoEnableText;
        }else{
            if(mCurLanguageIdx<mHintTexts.length){
                mHintText = mHintTexts[mCurLanguageIdx];
            }else{
                mHintText = mHintTexts[0];
            }
        }
        notifyPropertyChanged(BR.hintText);

    }
}
