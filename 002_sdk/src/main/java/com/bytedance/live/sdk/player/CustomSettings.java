/*
 * Keeps one shared set of appearance and behaviour options for the live player: colors, corner
 * radii, sizes, texts, drawables, typefaces, feature flags and callback listeners, several of them
 * split into landscape and portrait variants. The private constructor builds the single instance,
 * and it lives in the static Holder field, so callers that go through Holder.mSettings all share
 * one object. Values go in through setters and come out through getters. Some setters return the
 * instance for chaining, several color setters replace a 0 argument with a fixed fallback, and a
 * few call notifyPropertyChanged so data-bound views refresh. The language index list is built
 * lazily from the configured language types and cached after its first use.
 */
package com.bytedance.live.sdk.player;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.listener.CustomLoginListener;
import com.bytedance.live.sdk.player.listener.LanguageListener;
import com.bytedance.live.sdk.player.listener.LiveRoomStatusListener;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.listener.ShareListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable so that setters which call notifyPropertyChanged can alert data-binding
 * callbacks registered on this instance. The constructor is private and the instance is reached
 * through Holder, so configuration is written and read on one object rather than passed around.
 */
@SuppressWarnings("unused")
public class CustomSettings extends BaseObservable {
    /**
     * 设置重试按钮的背景色
     * @param retryBtnBackgroundColor
     */
    public CustomSettings setRetryBtnBackgroundColor(int retryBtnBackgroundColor) {
        // Returning this lets calls be chained on one expression, for example
        // setRetryBtnBackgroundColor(c).setNetErrorText(t). Only some setters here return the
        // instance; the void ones end a chain.
        this.mRetryBtnBackgroundColor = retryBtnBackgroundColor;
        return this;
    }
    /**
     * With no initializer this starts at 0. The setter stores its argument as given, with no
     * fallback substitution, so 0 is what the getter reports until a caller sets a color.
     */
    private int mRetryBtnBackgroundColor;

    public int getRetryBtnBackgroundColor() {
        return mRetryBtnBackgroundColor;
    }

    public int getPorRetryBtnBackgroundColor() {
        // Reads a field that is separate from the landscape retry color, so setting one
        // orientation never changes the other.
        return mPorRetryBtnBackgroundColor;
    }

    /**
     * 设置竖版重试按钮的背景色
     * @param mPorRetryBtnBackgroundColor
     */
    public void setPorRetryBtnBackgroundColor(int mPorRetryBtnBackgroundColor) {
        // Unlike the landscape variant, this setter returns void and cannot sit in the middle of a
        // chain.
        this.mPorRetryBtnBackgroundColor = mPorRetryBtnBackgroundColor;
    }

    private int mPorRetryBtnBackgroundColor;

    /**
     * 获取横版重试按钮的圆角
     * @return
     */
    public float getLandscapeRetryBtnCornerRadius() {
        // Landscape radius starts at 0f because its field has no initializer, while the portrait
        // radius starts at 40.
        return mLandscapeRetryBtnCornerRadius;
    }

    /**
     * 获取竖版重试按钮的圆角
     * @return
     */

    public float getPortraitRetryBtnCornerRadius() {
        return mPortraitRetryBtnCornerRadius;
    }

    /**
     * 设置横版重试按钮背景圆角
     * @param retryBtnCornerRadius
     */
    public CustomSettings setLandscapeRetryBtnCornerRadius(float retryBtnCornerRadius) {
        // The float is stored unchanged; no conversion or clamping happens here, and negative
        // values are accepted as given.
        this.mLandscapeRetryBtnCornerRadius = retryBtnCornerRadius;
        return this;
    }

    /**
     * 设置竖版重试按钮背景圆角
     * @param retryBtnCornerRadius
     */
    public CustomSettings setPortraitRetryBtnCornerRadius(float retryBtnCornerRadius) {
        this.mPortraitRetryBtnCornerRadius = retryBtnCornerRadius;
        return this;
    }

    private float mLandscapeRetryBtnCornerRadius;
    /**
     * Portrait starts at 40 and landscape at 0, so a portrait retry button is rounded by default
     * and only becomes square if a caller passes 0 to setPortraitRetryBtnCornerRadius.
     */
    private float mPortraitRetryBtnCornerRadius = 40;

    /**
     * A nested static holder. The JVM initializes a class once, on its first active use, so the
     * instance is created the first time code touches Holder.mSettings, not when CustomSettings
     * itself is loaded.
     */
    public static class Holder {
        /**
         * This is the only call of the private constructor in the class. Every field initializer
         * in CustomSettings runs here, in textual order, before any getter can be reached through
         * this field.
         */
        public static CustomSettings mSettings = new CustomSettings();
    }

    /**
     * 倍速/清晰度对话框选择后是否自动关闭，默认值：true
     */
    private boolean mSpeedSettingDialogAutoClose = true;
    /**
     * Both dialog auto-close flags start true and are independent: turning off resolution
     * auto-close leaves the speed dialog behaviour as it was.
     */
    private boolean mResolutionSettingDialogAutoClose = true;
    public boolean getResolutionSettingDialogAutoClose() {
        // Plain read of the flag; nothing in this class changes it except the setter below.
        return mResolutionSettingDialogAutoClose;
    }

    public void setResolutionSettingDialogAutoClose(boolean resolutionSettingDialogAutoClose) {
        this.mResolutionSettingDialogAutoClose = resolutionSettingDialogAutoClose;
    }

    public boolean getSpeedSettingDialogAutoClose() {
        return mSpeedSettingDialogAutoClose;
    }

    public void setSpeedSettingDialogAutoClose(boolean speedSettingDialogAutoClose) {
        this.mSpeedSettingDialogAutoClose = speedSettingDialogAutoClose;
    }

    /**
     * These four flags all start true and each has its own setter. The portrait counterparts
     * further down are separate fields, so changing these leaves portrait playback untouched.
     */
    private boolean mForceShowAutoPlay = true;
    private boolean mPlayBackAutoPlay = true;
    private boolean mIsForceShowLoop = true;
    private boolean mIsPlayBackLoop = true;

    public boolean isForceShowAutoPlay() {
        // Reads the non-portrait force-show auto-play flag; the portrait version is
        // isPortraitForceShowAutoPlay.
        return mForceShowAutoPlay;
    }

    public void setForceShowAutoPlay(boolean forceShowAutoPlay) {
        this.mForceShowAutoPlay = forceShowAutoPlay;
    }

    public boolean isPlayBackAutoPlay() {
        return mPlayBackAutoPlay;
    }

    /**
     * 控制竖版自动播和循环播
     */
    private boolean mPortraitForceShowAutoPlay = true;
    /**
     * The portrait flags also default to true and mirror the four fields above one-for-one, but
     * nothing here copies values between the two groups.
     */
    private boolean mPortraitPlayBackAutoPlay = true;
    private boolean mIsPortraitForceShowLoop = true;
    private boolean mIsPortraitPlayBackLoop = true;

    public boolean isPortraitForceShowAutoPlay() {
        return mPortraitForceShowAutoPlay;
    }

    public void setPortraitForceShowAutoPlay(boolean portraitForceShowAutoPlay) {
        this.mPortraitForceShowAutoPlay = portraitForceShowAutoPlay;
    }

    public boolean isPortraitPlayBackAutoPlay() {
        return mPortraitPlayBackAutoPlay;
    }

    public void setPortraitPlayBackAutoPlay(boolean portraitPlayBackAutoPlay) {
        this.mPortraitPlayBackAutoPlay = portraitPlayBackAutoPlay;
    }

    public boolean isPortraitForceShowLoop() {
        // Independent of isForceShowLoop; a caller wanting the same loop behaviour in both
        // orientations must set both flags.
        return mIsPortraitForceShowLoop;
    }

    public void setPortraitForceShowLoop(boolean portraitForceShowLoop) {
        this.mIsPortraitForceShowLoop = portraitForceShowLoop;
    }

    public boolean isPortraitPlayBackLoop() {
        return mIsPortraitPlayBackLoop;
    }

    public void setPortraitPlayBackLoop(boolean portraitPlayBackLoop) {
        this.mIsPortraitPlayBackLoop = portraitPlayBackLoop;
    }


    /**
     * This setter sits apart from its getter isPlayBackAutoPlay but writes the same
     * mPlayBackAutoPlay field that getter returns.
     */
    public void setPlayBackAutoPlay(boolean playBackAutoPlay) {
        this.mPlayBackAutoPlay = playBackAutoPlay;
    }

    public boolean isForceShowLoop() {
        return mIsForceShowLoop;
    }

    public void setForceShowLoop(boolean forceShowLoop) {
        this.mIsForceShowLoop = forceShowLoop;
    }
    /**
     * 边框圆角
     * */
    private int mPlayerCorner = 0;
    /**
     * The explicit 0 initializer above gives the same value Java would assign anyway, so the
     * getter returns 0 until setPlayerCorner is called.
     */
    public int getPlayerCorner() {
        return mPlayerCorner;
    }
    public void setPlayerCorner(int playerCorner) {
        this.mPlayerCorner = playerCorner;
    }

    /**
     * 网络异常-刷新按钮文案修改
     */
    private String mNetErrorBtn;

    /**
     * Null until a caller sets text. This class supplies no fallback string, so null is what
     * readers receive when nothing was configured.
     */
    public String getNetErrorBtn() {
        return mNetErrorBtn;
    }

    /**
     * Chainable. The argument is stored as is, including null, which puts the field back to its
     * unset state.
     */
    public CustomSettings setNetErrorBtn(String mNetErrorBtn) {
        this.mNetErrorBtn = mNetErrorBtn;
        return this;
    }

    /**
     * 竖版网络异常-刷新按钮文案修改
     */
    private String mPorNetErrorBtn;

    /**
     * Portrait button text is kept separately from mNetErrorBtn and starts null; setting one does
     * not fill in the other.
     */
    public String getPorNetErrorBtn() {
        return mPorNetErrorBtn;
    }

    public void setPorNetErrorBtn(String mPorNetErrorBtn) {
        this.mPorNetErrorBtn = mPorNetErrorBtn;
    }

    /**
     * 网络异常文案修改
     */
    private String mNetErrorText;

    /**
     * Returns the stored text or null; no default wording is provided in this class.
     */
    public String getNetErrorText() {
        return mNetErrorText;
    }

    public CustomSettings setNetErrorText(String mNetErrorText) {
        this.mNetErrorText = mNetErrorText;
        return this;
    }

    /**
     * 非WIFI按钮文案自定义
     */
    private String mNonWIFIBtn;

    public String getNonWIFIBtn() {
        return mNonWIFIBtn;
    }

    /**
     * Chainable like the other text setters. An empty string is stored as given and is not treated
     * as unset.
     */
    public CustomSettings setNonWIFIBtn(String mNonWIFIBtn) {
        this.mNonWIFIBtn = mNonWIFIBtn;
        return this;
    }

    /**
     * 非WIFI文案修改
     */
    private String mNonWIFIText;

    public String getNonWIFIText() {
        return mNonWIFIText;
    }

    public CustomSettings setNonWIFIText(String mNonWIFIText) {
        this.mNonWIFIText = mNonWIFIText;
        return this;
    }
    // 不传默认为白色
    private int mNetErrorTextColor = 0xffffffff;
    /**
     * Starts at 0 and its setter stores the raw value, unlike mNetErrorTextColor, which both
     * starts at and falls back to white when 0 is passed.
     */
    private int mNonWIFITextColor;

    public int getNetErrorTextColor() {
        return mNetErrorTextColor;
    }

    public void setNetErrorTextColor(int netErrorTextColor) {
        // A 0 argument is replaced by white, so setNetErrorTextColor(0) restores the initial
        // value. A fully transparent color, whose int form is 0, therefore cannot be stored
        // through this setter.
        this.mNetErrorTextColor = resolveValueByDefault(0xffffffff, netErrorTextColor);
    }

    public int getNonWIFITextColor() {
        return mNonWIFITextColor;
    }

    public void setNonWIFITextColor(int nonWIFITextColor) {
        // Stored without fallback, so passing 0 leaves the field at 0.
        this.mNonWIFITextColor = nonWIFITextColor;
    }

    public int getReplayTextColor() {
        return mReplayTextColor;
    }

    public void setReplayTextColor(int replayTextColor) {
        this.mReplayTextColor = replayTextColor;
    }

    /**
     * Declared after its accessors, which Java allows for instance fields used inside methods. It
     * starts at 0 and has no fallback in its setter.
     */
    private int mReplayTextColor;
    /**
     * 加载中的loadingDrawable设置，分横版和竖版
     */
    private Drawable mLoadingDrawable;
    /**
     * Landscape loading drawable. It is null until set and is kept separately from
     * mPorLoadingDrawable.
     */
    public Drawable getLoadingDrawable() {
        return mLoadingDrawable;
    }

    /**
     * Chainable. The same Drawable reference is kept, so later changes to that object are visible
     * to anyone who reads it back.
     */
    public CustomSettings setLoadingDrawable(Drawable loadingDrawable) {
        this.mLoadingDrawable = loadingDrawable;
        return this;
    }

    private Drawable mPorLoadingDrawable;
    public Drawable getPorLoadingDrawable() {
        return mPorLoadingDrawable;
    }

    /**
     * Void setter for the portrait drawable; passing null clears it.
     */
    public void setPorLoadingDrawable(Drawable porLoadingDrawable) {
        this.mPorLoadingDrawable = porLoadingDrawable;
    }

    /**
     * Landscape size starts at 20 and portrait at 36. The setters store raw ints with no unit
     * conversion, so any scaling is up to the code that reads them.
     */
    private int mLoadingDrawableSize = 20;
    private int mPorLoadingDrawableSize = 36;
    public int getLoadingDrawableSize() {
        return mLoadingDrawableSize;
    }

    public void setLoadingDrawableSize(int loadingDrawableSize) {
        this.mLoadingDrawableSize = loadingDrawableSize;
    }

    public int getPorLoadingDrawableSize() {
        return mPorLoadingDrawableSize;
    }

    public void setPorLoadingDrawableSize(int loadingDrawableSize) {
        this.mPorLoadingDrawableSize = loadingDrawableSize;
    }

    /**
     * 是否使用简化的控制栏
     */
    @Bindable
    private boolean mSimpleControlBar;

    public boolean isSimpleControlBar() {
        return mSimpleControlBar;
    }

    public void setSimpleControlBar(boolean simpleControlBar) {
        // Plain assignment with no notifyPropertyChanged call, unlike the account-style setters
        // further down.
        this.mSimpleControlBar = simpleControlBar;
    }

    public void setPlayBackLoop(boolean loop) {
        // The comparison only skips writing a value equal to the current one. The result is the
        // same as a direct assignment, and no observer is notified either way.
        if (mIsPlayBackLoop != loop) {
            this.mIsPlayBackLoop = loop;
        }

    }
    public boolean isPlayBackLoop() {
        // Read of the non-portrait playback loop flag, which defaults to true along with its three
        // siblings.
        return mIsPlayBackLoop;
    }

    @Bindable
    private int mAccountImageSize;

    public int getAccountImageSize() {
        // Starts at 0 because the field has no initializer.
        return mAccountImageSize;
    }

    public void setAccountImageSize(int imageSize) {
        this.mAccountImageSize = imageSize;
        // Tells the callbacks registered on this BaseObservable that only the property identified
        // by BR.accountImageSize changed, so bound expressions using it are re-evaluated. The
        // field is assigned first so that the re-evaluation reads the new value.
        notifyPropertyChanged(BR.accountImageSize);
    }

    @Bindable
    private int mAccountViewColor;
    public int getAccountViewColor() {
        return mAccountViewColor;
    }

    public void setAccountViewColor(int accountViewColor) {
        this.mAccountViewColor = accountViewColor;
        // Same pattern as the image size: store first, then notify with the id paired with this
        // field.
        notifyPropertyChanged(BR.accountViewColor);
    }

    @Bindable
    private int mAccountFontSize;
    public int getAccountFontSize() {
        return mAccountFontSize;
    }

    public void setAccountFontSize(int accountFontSize) {
        this.mAccountFontSize = accountFontSize;
        // Notifies after assignment; the call order matters because observers read through the
        // getter during the callback.
        notifyPropertyChanged(BR.accountFontSize);
    }

    @Bindable
    private int mAccountFontColor;

    public void setAccountFontColor(int accountFontColor) {
        this.mAccountFontColor = accountFontColor;
        // This setter sits above its getter, but the field, store-then-notify order and BR id
        // follow the same pattern as the other account setters.
        notifyPropertyChanged(BR.accountFontColor);
    }

    public int getAccountFontColor() {
        return mAccountFontColor;
    }

    @Bindable
    private Typeface mAccountFontType;

    public Typeface getAccountFontType() {
        return mAccountFontType;
    }

    public void setAccountFontType(Typeface accountFontType) {
        this.mAccountFontType = accountFontType;
        // Passing null stores null and still notifies, so bound views re-read and receive null.
        notifyPropertyChanged(BR.accountFontType);
    }

    /**
     * Starts true, so the non-Wi-Fi reminder is on unless a caller turns it off.
     */
    private boolean mShowNonWiFiToast = true;

    /**
     * 是否显示非wifi环境下的提醒
     * @return
     */
    public boolean isShowNonWiFiToast () {
        return mShowNonWiFiToast;
    }

    /**
     * 设置控制是否显示非wifi环境下的提醒
     * @param showNonWiFiToast
     */
    public void setShowNonWiFiToast(boolean showNonWiFiToast) {
        this.mShowNonWiFiToast = showNonWiFiToast;
    }

    /**
     * 竖版评论item背景色
     */
    private int mPortraitCommentItemBgColor;

    public int getPortraitCommentItemBgColor() {
        // Starts at 0; the setter stores its argument with no fallback.
        return mPortraitCommentItemBgColor;
    }

    public void setPortraitCommentItemBgColor(int backgroundColor) {
        this.mPortraitCommentItemBgColor = backgroundColor;
    }


    /**
     * 是否启用直连
     */
    private boolean mEnableDirectUrl;

    /**
     * Defaults to false because the field has no initializer.
     */
    public boolean isEnableDirectUrl() {
        return mEnableDirectUrl;
    }

    public void setEnableDirectUrl(boolean enableDirectUrl) {
        this.mEnableDirectUrl = enableDirectUrl;
    }

    /**
     * 浮窗相关设置
     */
    private int mFloatAdMarginBottom;
    /**
     * The float-ad margins, width and height, and the border width and color, all start at 0, and
     * the exit drawable starts null. Only mOpenFloatWindow has an explicit default.
     */
    private int mFloatAdMarginRight;
    private int mFloatAdWidth;
    private int mFloatAdHeight;
    private Drawable mFloatWindowExitBtn; //浮窗弹框中的退出按钮-UI可自定义
    private int mFloatWindowBorderWidth;
    private int mFloatWindowBorderColor;
    private float mFloatWindowCorner;
    //是否开启浮窗
    private boolean mOpenFloatWindow = true;

    /**
     * Plain read of the stored margin; no unit conversion is done here.
     */
    public int getFloatAdMarginBottom() {
        return mFloatAdMarginBottom;
    }

    /**
     * 浮窗中广告的底部间距
     * @param floatAdMarginBottom
     */
    public void setFloatAdMarginBottom(int floatAdMarginBottom) {
        this.mFloatAdMarginBottom = floatAdMarginBottom;
    }

    public int getFloatAdMarginRight() {
        return mFloatAdMarginRight;
    }

    /**
     * 浮窗中广告的点击区域的右边距
     * @param floatAdMarginRight
     */
    public void setFloatAdMarginRight(int floatAdMarginRight) {
        this.mFloatAdMarginRight = floatAdMarginRight;
    }

    public int getFloatAdWidth() {
        // Returns the raw width the caller set, or 0 if none was set.
        return mFloatAdWidth;
    }

    /**
     * 浮窗中广告的点击区域宽度
     * @param floatAdWidth
     */
    public void setFloatAdWidth(int floatAdWidth) {
        this.mFloatAdWidth = floatAdWidth;
    }

    public int getFloatAdHeight() {
        return mFloatAdHeight;
    }

    /**
     * 浮窗中广告的点击区域高度
     * @param floatAdHeight
     */
    public void setFloatAdHeight(int floatAdHeight) {
        this.mFloatAdHeight = floatAdHeight;
    }


    public Drawable getFloatWindowExitBtn() {
        // Null until set; the Drawable reference is kept as passed.
        return mFloatWindowExitBtn;
    }

    public void setFloatWindowExitBtn(Drawable floatWindowExitBtn) {
        this.mFloatWindowExitBtn = floatWindowExitBtn;
    }

    public int getFloatWindowBorderWidth() {
        return mFloatWindowBorderWidth;
    }

    public void setFloatWindowBorderWidth(int floatWindowBorderWidth) {
        this.mFloatWindowBorderWidth = floatWindowBorderWidth;
    }

    public int getFloatWindowBorderColor() {
        return mFloatWindowBorderColor;
    }

    public void setFloatWindowBorderColor(int floatWindowBorderColor) {
        this.mFloatWindowBorderColor = floatWindowBorderColor;
    }

    public float getFloatWindowCorner() {
        // Float corner for the floating window, 0f until a caller sets it.
        return mFloatWindowCorner;
    }

    public void setFloatWindowCorner(float floatWindowCorner) {
        this.mFloatWindowCorner = floatWindowCorner;
    }

    public boolean isOpenFloatWindow() {
        // Starts true because of its initializer, so the floating window is enabled by default.
        return mOpenFloatWindow;
    }

    /**
     * 是否开启浮窗
     * @param openFloatWindow
     */
    public void setOpenFloatWindow(boolean openFloatWindow) {
        this.mOpenFloatWindow = openFloatWindow;
    }


    /**
     * 购物车相关设置
     */
    private int mShoppingCardDialogHeight = 460;
    /**
     * Null until set. The shopping-card dialog height (460) and dialog background (0xFFFFFFFF) are
     * initialized on the lines around this field.
     */
    private Drawable mShoppingCardIcon;
    private int mShoppingCardDialogBackgroundColor = 0xFFFFFFFF;
    //商品Tab页标题字体-UI可自定义
    private Typeface mShoppingCardTabFontStyle;
    private int mShoppingCardTabFontSize;
    /**
     * The initial values of the tab, title and highlight colors are the same constants their
     * setters use as fallbacks, so passing 0 to any of them returns that color to its starting
     * value.
     */
    private int mShoppingCardTabSelectedFontColor = 0xFF3469FF;
    private int mShoppingCardTabUnSelectedFontColor = 0x80000000;
    //商品名字字体-UI可自定义
    private Typeface mShoppingCardTitleFontStyle;
    private int mShoppingCardTitleFontSize;
    private int mShoppingCardTitleFontColor = 0xFF000000;
    //商品高亮字体-UI可自定义
    private Typeface mShoppingCardHighLightFontStyle;
    private int mShoppingCardHighLightFontSize;
    private int mShoppingCardHighLightFontColor = 0xFFFF0000;
    /**
     * Separate from mShoppingCardDialogBackgroundColor. This one starts at 0 and its setter stores
     * the raw value without fallback.
     */
    private int mShoppingCardBackgroundColor;
    /**
     * Defaults to true, so goods counts show unless a caller disables them.
     */
    private boolean mShowGoodsCount = true;

    public boolean isShowGoodsCount() {
        return mShowGoodsCount;
    }

    /**
     * 购物车商品列表展示商品数量属性
     * @param showGoodsCount
     */
    public void setShowGoodsCount(boolean showGoodsCount) {
        this.mShowGoodsCount = showGoodsCount;
    }

    public int getShoppingCardDialogHeight() {
        return mShoppingCardDialogHeight;
    }

    public void setShoppingCardDialogHeight(int shoppingCardDialogHeight) {
        // Stored as given with no range check, so 0 or a negative height is kept as is.
        this.mShoppingCardDialogHeight = shoppingCardDialogHeight;
    }

    public Drawable getShoppingCardIcon() {
        return mShoppingCardIcon;
    }

    public void setShoppingCardIcon(Drawable shoppingCardIcon) {
        this.mShoppingCardIcon = shoppingCardIcon;
    }

    public int getShoppingCardDialogBackgroundColor() {
        return mShoppingCardDialogBackgroundColor;
    }

    //购物车弹窗背景色
    public void setShoppingCardDialogBackgroundColor(int shoppingCardDialogBackgroundColor) {
        // Example: setShoppingCardDialogBackgroundColor(0) stores 0xFFFFFFFF, the same as the
        // initializer; any non-zero color, such as 0xFF000000, is stored unchanged.
        this.mShoppingCardDialogBackgroundColor = resolveValueByDefault(0xFFFFFFFF, shoppingCardDialogBackgroundColor);
    }

    public Typeface getShoppingCardTabFontStyle() {
        return mShoppingCardTabFontStyle;
    }

    public void setShoppingCardTabFontStyle(Typeface shoppingCardTabFontStyle) {
        // Null typeface is stored as given and is not replaced by a default.
        this.mShoppingCardTabFontStyle = shoppingCardTabFontStyle;
    }

    public int getShoppingCardTabFontSize() {
        return mShoppingCardTabFontSize;
    }

    public void setShoppingCardTabFontSize(int shoppingCardTabFontSize) {
        // Tab font size starts at 0 and the setter stores the raw value, with no fallback.
        this.mShoppingCardTabFontSize = shoppingCardTabFontSize;
    }

    public int getShoppingCardTabSelectedFontColor() {
        return mShoppingCardTabSelectedFontColor;
    }

    public void setShoppingCardTabSelectedFontColor(int shoppingCardTabSelectedFontColor) {
        // A 0 argument maps back to 0xFF3469FF, matching the field's initializer.
        this.mShoppingCardTabSelectedFontColor = resolveValueByDefault(0xFF3469FF, shoppingCardTabSelectedFontColor);
    }

    public int getShoppingCardTabUnSelectedFontColor() {
        return mShoppingCardTabUnSelectedFontColor;
    }

    public void setShoppingCardTabUnSelectedFontColor(int shoppingCardTabUnSelectedFontColor) {
        // A 0 argument maps back to 0x80000000. Because the fallback replaces only exact 0, a
        // caller cannot set this color to 0 through the setter.
        this.mShoppingCardTabUnSelectedFontColor = resolveValueByDefault(0x80000000, shoppingCardTabUnSelectedFontColor);
    }


    public Typeface getShoppingCardTitleFontStyle() {
        return mShoppingCardTitleFontStyle;
    }

    public void setShoppingCardTitleFontStyle(Typeface shoppingCardTitleFontStyle) {
        this.mShoppingCardTitleFontStyle = shoppingCardTitleFontStyle;
    }

    public int getShoppingCardTitleFontSize() {
        return mShoppingCardTitleFontSize;
    }

    public void setShoppingCardTitleFontSize(int shoppingCardTitleFontSize) {
        // Title size starts at 0 and is stored raw.
        this.mShoppingCardTitleFontSize = shoppingCardTitleFontSize;
    }

    public int getShoppingCardTitleFontColor() {
        return mShoppingCardTitleFontColor;
    }

    public void setShoppingCardTitleFontColor(int shoppingCardTitleFontColor) {
        // Fallback on 0 is 0xFF000000, equal to the initializer.
        this.mShoppingCardTitleFontColor = resolveValueByDefault(0xFF000000, shoppingCardTitleFontColor);
    }


    public Typeface getShoppingCardHighLightFontStyle() {
        return mShoppingCardHighLightFontStyle;
    }

    public void setShoppingCardHighLightFontStyle(Typeface shoppingCardHighLightFontStyle) {
        this.mShoppingCardHighLightFontStyle = shoppingCardHighLightFontStyle;
    }

    public int getShoppingCardHighLightFontSize() {
        return mShoppingCardHighLightFontSize;
    }

    public void setShoppingCardHighLightFontSize(int shoppingCardHighLightFontSize) {
        // Raw store; 0 remains 0.
        this.mShoppingCardHighLightFontSize = shoppingCardHighLightFontSize;
    }

    public int getShoppingCardHighLightFontColor() {
        return mShoppingCardHighLightFontColor;
    }

    public void setShoppingCardHighLightFontColor(int shoppingCardHighLightFontColor) {
        // A 0 argument restores 0xFFFF0000, the same value the field is initialized with.
        this.mShoppingCardHighLightFontColor = resolveValueByDefault(0xFFFF0000, shoppingCardHighLightFontColor);
    }

    public int getShoppingCardBackgroundColor() {
        return mShoppingCardBackgroundColor;
    }

    /**
     * 购物车背景色
     * @param shoppingCardBackgroundColor
     */
    public void setShoppingCardBackgroundColor(int shoppingCardBackgroundColor) {
        // Stored without fallback, so 0 stays 0, unlike the dialog background setter.
        this.mShoppingCardBackgroundColor = shoppingCardBackgroundColor;
    }

    /**
     * The transition drawable and custom live name both start null and have plain setters.
     */
    private Drawable mTransitionPage;
    private String mCustomLiveName;
    @Bindable
    private Typeface mPeopleCountFontStyle;
    @Bindable
    private int mPeopleCountFontSize;

    /**
     * Both flags default to false. They are read through isMelon and through IsCustomKr, whose
     * name starts with a capital letter.
     */
    private boolean mIsMelon;
    private boolean mIsCustomKr;
    @Bindable
    private Drawable mThumbIcon;
    @Bindable
    private Drawable mPeopleCountIcon;

    public Drawable getTransitionPage() {
        return mTransitionPage;
    }

    public void setTransitionPage(Drawable transitionPage) {
        this.mTransitionPage = transitionPage;
    }

    public String getCustomLiveName() {
        return mCustomLiveName;
    }

    public void setCustomLiveName(String customLiveName) {
        this.mCustomLiveName = customLiveName;
    }

    public Drawable getExitRoomIcon() {
        // mExitRoomIcon is declared near the end of the class; a method may reference an instance
        // field declared later in the body.
        return mExitRoomIcon;
    }

    public String getCommentIntervalTip() {
        // Null until set; the tip text has no default wording here.
        return mCommentIntervalTip;
    }

    public void setCommentIntervalTip(String commentIntervalTip) {
        this.mCommentIntervalTip = commentIntervalTip;
    }

    public void setExitRoomIcon(Drawable exitRoomIcon) {
        this.mExitRoomIcon = exitRoomIcon;
    }

    public int getRoomStatusTextTipFontSize() {
        return mRoomStatusTextTipFontSize;
    }

    public void setRoomStatusTextTipFontSize(int roomStatusTextTipFontSize) {
        // Font size for the room status tip, stored raw and defaulting to 0.
        this.mRoomStatusTextTipFontSize = roomStatusTextTipFontSize;
    }

    public int getRoomStatusTextTipRadius() {
        return mRoomStatusTextTipRadius;
    }

    public void setRoomStatusTextTipRadius(int roomStatusTextTipRadius) {
        // Radius for the status tip; its field starts at 0.
        this.mRoomStatusTextTipRadius = roomStatusTextTipRadius;
    }

    public int getRoomStatusTextTipVerticalPadding() {
        return mRoomStatusTextTipVerticalPadding;
    }

    public void setRoomStatusTextTipVerticalPadding(int roomStatusTextTipVerticalPadding) {
        this.mRoomStatusTextTipVerticalPadding = roomStatusTextTipVerticalPadding;
    }

    public int getRoomStatusTextTipHorizontalPadding() {
        return mRoomStatusTextTipHorizontalPadding;
    }

    public void setRoomStatusTextTipHorizontalPadding(int roomStatusTextTipHorizontalPadding) {
        this.mRoomStatusTextTipHorizontalPadding = roomStatusTextTipHorizontalPadding;
    }

    public Drawable getPlayerPauseIcon() {
        // Both pause and start icons start null and are replaced only by their own setters.
        return mPlayerPauseIcon;
    }

    public void setPlayerPauseIcon(Drawable playerPauseIcon) {
        this.mPlayerPauseIcon = playerPauseIcon;
    }

    public Drawable getPlayerStartIcon() {
        return mPlayerStartIcon;
    }

    public void setPlayerStartIcon(Drawable playerStartIcon) {
        this.mPlayerStartIcon = playerStartIcon;
    }

    public Drawable getCommentThumbedIcon() {
        return mCommentThumbedIcon;
    }

    public void setCommentThumbedIcon(Drawable commentThumbedIcon) {
        this.mCommentThumbedIcon = commentThumbedIcon;
    }

    public Drawable getCommentNotThumbedIcon() {
        return mCommentNotThumbedIcon;
    }

    public void setCommentNotThumbedIcon(Drawable commentNotThumbedIcon) {
        this.mCommentNotThumbedIcon = commentNotThumbedIcon;
    }

    public boolean isLiveRefreshButtonAtRight() {
        // Defaults to false because the field near the end of the class has no initializer.
        return mLiveRefreshButtonAtRight;
    }

    public void setLiveRefreshButtonAtRight(boolean liveRefreshButtonAtRight) {
        this.mLiveRefreshButtonAtRight = liveRefreshButtonAtRight;
    }

    public Drawable getLiveRefreshIcon() {
        return mLiveRefreshIcon;
    }

    public void setLiveRefreshIcon(Drawable liveRefreshIcon) {
        this.mLiveRefreshIcon = liveRefreshIcon;
    }

    public Drawable getFullScreenIcon() {
        return mFullScreenIcon;
    }

    public void setFullScreenIcon(Drawable fullScreenIcon) {
        this.mFullScreenIcon = fullScreenIcon;
    }

    public Drawable getSmallScreenIcon() {
        return mSmallScreenIcon;
    }

    public void setSmallScreenIcon(Drawable smallScreenIcon) {
        this.mSmallScreenIcon = smallScreenIcon;
    }

    public Drawable getPlayerPausedCenterIcon() {
        // Drawable for the centre pause indicator; null until set.
        return mPlayerPausedCenterIcon;
    }

    public void setPlayerPausedCenterIcon(Drawable playerPausedCenterIcon) {
        this.mPlayerPausedCenterIcon = playerPausedCenterIcon;
    }

    public int getPlayerTimeColor() {
        // Starts at 0; the setter stores its argument with no fallback.
        return mPlayerTimeColor;
    }

    public void setPlayerTimeColor(int playerTimeColor) {
        this.mPlayerTimeColor = playerTimeColor;
    }

    public int getPlayerThemeColor() {
        return mPlayerThemeColor;
    }

    public void setPlayerThemeColor(int playerThemeColor) {
        this.mPlayerThemeColor = playerThemeColor;
    }

    public Drawable getThumbIcon() {
        // mThumbIcon is @Bindable, but setThumbIcon below assigns without notifying.
        return mThumbIcon;
    }

    public void setThumbIcon(Drawable thumbIcon) {
        this.mThumbIcon = thumbIcon;
    }

    public Drawable getNoCommentIcon() {
        return mNoCommentIcon;
    }

    public void setNoCommentIcon(Drawable noCommentIcon) {
        this.mNoCommentIcon = noCommentIcon;
    }

    public Drawable getPeopleCountIcon() {
        // Null until set; the people-count icon field is also @Bindable without a notifying
        // setter.
        return mPeopleCountIcon;
    }

    public void setPeopleCountIcon(Drawable peopleCountIcon) {
        this.mPeopleCountIcon = peopleCountIcon;
    }

    public int getHostCommentColor() {
        return mHostCommentColor;
    }

    public void setHostCommentColor(int hostCommentColor) {
        // A 0 argument restores 0xFFFFD600, which is also the field's initial value, so 0 works as
        // a reset.
        this.mHostCommentColor = resolveValueByDefault(0xFFFFD600, hostCommentColor);
    }

    public String getNicknameDialogHintText() {
        // Null until set; no default hint text is supplied in this class.
        return mNicknameDialogHintText;
    }

    public void setNicknameDialogHintText(String nicknameDialogHintText) {
        this.mNicknameDialogHintText = nicknameDialogHintText;
    }

    public int getPlayerLayoutMode() {
        // Landscape layout mode starts at 0, while the portrait mode declared at the end of the
        // class starts at 1. Both are raw ints with no range check.
        return mPlayerLayoutMode;
    }

    /**
     * 播放器布局类型
     * @param playerLayoutMode
     */
    public void setPlayerLayoutMode(int playerLayoutMode) {
        this.mPlayerLayoutMode = playerLayoutMode;
    }

    public int getPortraitPlayerLayoutMode() {
        return mPortraitPlayerLayoutMode;
    }

    /**
     * 竖播播放器布局类型
     * @param playerLayoutMode
     */
    public void setPortraitPlayerLayoutMode(int playerLayoutMode) {
        // Stored as given; only the portrait field is changed.
        this.mPortraitPlayerLayoutMode = playerLayoutMode;
    }

    /**
     * Private, so code outside this class cannot create a second instance with new. The static
     * Holder nested class can call it because nested classes share access to private members.
     */
    private CustomSettings () {}

    public int getCommentNicknameFontSize() {
        // Nickname font size starts at 15 from its initializer near the end of the class.
        return mCommentNicknameFontSize;
    }

    public void setCommentNicknameFontSize(int commentNicknameFontSize) {
        this.mCommentNicknameFontSize = commentNicknameFontSize;
    }

    public Typeface getCommentNicknameFontStyle() {
        return mCommentNicknameFontStyle;
    }

    public void setCommentNicknameFontStyle(Typeface commentNicknameFontStyle) {
        this.mCommentNicknameFontStyle = commentNicknameFontStyle;
    }

    public int getCommentNicknameFontColor() {
        return mCommentNicknameFontColor;
    }

    /**
     * 评论者昵称颜色
     * */
    //默认颜色值为0xFF69DEF6
    public void setCommentNicknameFontColor(int commentNicknameFontColor) {
        // A 0 argument restores 0xFF69DEF6, the same value as the field's initializer.
        this.mCommentNicknameFontColor = resolveValueByDefault(0xFF69DEF6, commentNicknameFontColor);
    }

    public int getCommentContentFontSize() {
        return mCommentContentFontSize;
    }

    public void setCommentContentFontSize(int commentContentFontSize) {
        // Comment content size starts at 0 and has no fallback.
        this.mCommentContentFontSize = commentContentFontSize;
    }

    public Typeface getCommentContentFontStyle() {
        return mCommentContentFontStyle;
    }

    public void setCommentContentFontStyle(Typeface commentContentFontStyle) {
        this.mCommentContentFontStyle = commentContentFontStyle;
    }

    /**
     * 评论字体颜色
     * */
    public int getCommentContentFontColor() {
        return mCommentContentFontColor;
    }

    public void setCommentContentFontColor(int commentContentFontColor) {
        // Raw store; unlike the nickname color, passing 0 keeps 0.
        this.mCommentContentFontColor = commentContentFontColor;
    }


    @Bindable
    private Drawable mFullScreenReturnBtn;
    @Bindable
    private Drawable mShareIcon;
    @Bindable
    private Drawable mMultiLanguageIcon;

    public Drawable getFullScreenReturnBtn() {
        return mFullScreenReturnBtn;
    }

    public void setFullScreenReturnBtn(Drawable fullScreenReturnBtn) {
        this.mFullScreenReturnBtn = fullScreenReturnBtn;
        // Stores the drawable and then notifies with the id paired with mFullScreenReturnBtn, so
        // bound views pick up the change straight away, even when the value is null.
        notifyPropertyChanged(BR.fullScreenReturnBtn);
    }
    public Drawable getShareIcon() {
        return mShareIcon;
    }

    public void setShareIcon(Drawable shareIcon) {
        this.mShareIcon = shareIcon;
        // Same store-then-notify order as the return button; passing null notifies with a null
        // icon.
        notifyPropertyChanged(BR.shareIcon);
    }

    public Drawable getMultiLanguageIcon() {
        return mMultiLanguageIcon;
    }

    public void setMultiLanguageIcon(Drawable multiLanguageIcon) {
        this.mMultiLanguageIcon = multiLanguageIcon;
        // Notifies after assignment so observers reading through the getter see the new drawable.
        notifyPropertyChanged(BR.multiLanguageIcon);
    }

    public int getTopCommentRowCount() {
        // Defaults to 3 from its initializer. The setter stores any int, including 0 or negatives.
        return mTopCommentRowCount;
    }

    public void setTopCommentRowCount(int topCommentRowCount) {
        this.mTopCommentRowCount = topCommentRowCount;
    }


    public Typeface getTopCommentFontStyle() {
        return mTopCommentFontStyle;
    }

    public void setTopCommentFontStyle(Typeface topCommentFontStyle) {
        this.mTopCommentFontStyle = topCommentFontStyle;
    }

    public int getTopCommentFontSize() {
        // Top comment font size starts at 14.
        return mTopCommentFontSize;
    }

    public void setTopCommentFontSize(int topCommentFontSize) {
        this.mTopCommentFontSize = topCommentFontSize;
    }

    public Typeface getTopCommentDialogFontStyle() {
        return mTopCommentDialogFontStyle;
    }

    public void setTopCommentDialogFontStyle(Typeface topCommentDialogFontStyle) {
        this.mTopCommentDialogFontStyle = topCommentDialogFontStyle;
    }

    public int getTopCommentDialogFontSize() {
        // Dialog font size also starts at 14, set independently of the non-dialog size.
        return mTopCommentDialogFontSize;
    }

    public void setTopCommentDialogFontSize(int topCommentDialogFontSize) {
        this.mTopCommentDialogFontSize = topCommentDialogFontSize;
    }

    public int getTopCommentDialogFontColor() {
        return mTopCommentDialogFontColor;
    }

    public void setTopCommentDialogFontColor(int topCommentDialogFontColor) {
        // Dialog font color starts at 0 and is stored raw.
        this.mTopCommentDialogFontColor = topCommentDialogFontColor;
    }

    public int getTopCommentDialogBgColor() {
        return mTopCommentDialogBgColor;
    }

    public void setTopCommentDialogBgColor(int topCommentDialogBgColor) {
        // Dialog background color starts at 0 and has no fallback.
        this.mTopCommentDialogBgColor = topCommentDialogBgColor;
    }

    public Typeface getTopCommentTagFontStyle() {
        return mTopCommentTagFontStyle;
    }

    public void setTopCommentTagFontStyle(Typeface topCommentTagFontStyle) {
        this.mTopCommentTagFontStyle = topCommentTagFontStyle;
    }

    public int getTopCommentTagFontSize() {
        // Tag font size starts at 12.
        return mTopCommentTagFontSize;
    }

    public void setTopCommentTagFontSize(int headCommentTagFontSize) {
        // The parameter name differs from the field name, but the value lands in
        // mTopCommentTagFontSize.
        this.mTopCommentTagFontSize = headCommentTagFontSize;
    }

    public int getTopCommentTagFontColor() {
        return mTopCommentTagFontColor;
    }

    /**
     * top评论区标签字体颜色
     * */
    //默认白色
    public void setTopCommentTagFontColor(int topCommentTagFontColor) {
        // A 0 argument maps to white, which matches the initializer, so 0 resets the tag color.
        this.mTopCommentTagFontColor = resolveValueByDefault(0xFFFFFFFF, topCommentTagFontColor);
    }

    @SuppressWarnings("WeakerAccess")
    public int getPullCommentCount() {
        // Starts at 0 because the field has no initializer; the setter stores any value without
        // checks.
        return mPullCommentCount;
    }

    public void setPullCommentCount(int pullCommentCount) {
        this.mPullCommentCount = pullCommentCount;
    }

    /**
     * 历史评论总和
     * */
    @SuppressWarnings("WeakerAccess")
    public int getPullHistoryCommentTotalCount() {
        // Also starts at 0 and is stored raw.
        return mPullHistoryCommentTotalCount;
    }

    public void setPullHistoryCommentTotalCount(int pullHistoryCommentTotalCount) {
        this.mPullHistoryCommentTotalCount = pullHistoryCommentTotalCount;
    }

    @SuppressWarnings("WeakerAccess")
    public Typeface getNicknameDialogHeadFontStyle() {
        // Initialized to Typeface.DEFAULT_BOLD, so a bold header is used until a caller replaces
        // it; passing null stores null.
        return mNicknameDialogHeadFontStyle;
    }

    public void setNicknameDialogHeadFontStyle(Typeface nicknameDialogHeadFontStyle) {
        this.mNicknameDialogHeadFontStyle = nicknameDialogHeadFontStyle;
    }

    public int getNicknameDialogHeadFontSize() {
        // Header font size starts at 16.
        return mNicknameDialogHeadFontSize;
    }

    public void setNicknameDialogHeadFontSize(int nicknameDialogHeadFontSize) {
        this.mNicknameDialogHeadFontSize = nicknameDialogHeadFontSize;
    }

    public Typeface getNicknameDialogEditTextFontStyle() {
        return mNicknameDialogEditTextFontStyle;
    }

    public void setNicknameDialogEditTextFontStyle(Typeface nicknameDialogEditTextFontStyle) {
        this.mNicknameDialogEditTextFontStyle = nicknameDialogEditTextFontStyle;
    }

    public int getNicknameDialogEditTextFontSize() {
        // Edit text font size starts at 14.
        return mNicknameDialogEditTextFontSize;
    }

    public void setNicknameDialogEditTextFontSize(int nicknameDialogEditTextFontSize) {
        this.mNicknameDialogEditTextFontSize = nicknameDialogEditTextFontSize;
    }

    public int getNicknameDialogButtonColor() {
        return mNicknameDialogButtonColor;
    }

    //默认颜色为 0xFF3370FF
    public void setNicknameDialogButtonColor(int nicknameDialogButtonColor) {
        // A 0 argument restores 0xFF3370FF, equal to the field's initializer.
        this.mNicknameDialogButtonColor = resolveValueByDefault(0xFF3370FF, nicknameDialogButtonColor);
    }

    @SuppressWarnings("WeakerAccess")
    public Typeface getNicknameDialogButtonTextFontStyle() {
        return mNicknameDialogButtonTextFontStyle;
    }

    public void setNicknameDialogButtonTextFontStyle(Typeface nicknameDialogButtonTextFontStyle) {
        this.mNicknameDialogButtonTextFontStyle = nicknameDialogButtonTextFontStyle;
    }

    public int getNicknameDialogButtonTextFontSize() {
        // Button text size starts at 14.
        return mNicknameDialogButtonTextFontSize;
    }

    public void setNicknameDialogButtonTextFontSize(int nicknameDialogButtonTextFontSize) {
        this.mNicknameDialogButtonTextFontSize = nicknameDialogButtonTextFontSize;
    }

    public int getNicknameDialogButtonTextFontColor() {
        return mNicknameDialogButtonTextFontColor;
    }

    public void setNicknameDialogButtonTextFontColor(int nicknameDialogButtonTextFontColor) {
        // Button text color starts at 0; no fallback is applied.
        this.mNicknameDialogButtonTextFontColor = nicknameDialogButtonTextFontColor;
    }

    public Drawable getNicknameDialogCloseButtonIcon() {
        // Null until set, like the other drawables in this class.
        return mNicknameDialogCloseButtonIcon;
    }

    public void setNicknameDialogCloseButtonIcon(Drawable nicknameDialogCloseButtonIcon) {
        this.mNicknameDialogCloseButtonIcon = nicknameDialogCloseButtonIcon;
    }


    public Typeface getMenuTabFontStyle() {
        return mMenuTabFontStyle;
    }

    public void setMenuTabFontStyle(Typeface menuTabFontStyle) {
        this.mMenuTabFontStyle = menuTabFontStyle;
    }

    public int getMenuTabFontSize() {
        // Menu tab font size starts at 0.
        return mMenuTabFontSize;
    }

    public void setMenuTabFontSize(int menuTabFontSize) {
        this.mMenuTabFontSize = menuTabFontSize;
    }

    public int getMenuFontSize() {
        return mMenuFontSize;
    }

    public void setMenuFontSize(int menuFontSize) {
        // Menu font size starts at 0 and is stored raw.
        this.mMenuFontSize = menuFontSize;
    }
    /**
     * 目录字体颜色
     * */
    public int getMenuFontColor() {
        return mMenuFontColor;
    }

    public void setMenuFontColor(int menuFontColor) {
        // Stored without fallback, unlike the flowing tag color below.
        this.mMenuFontColor = menuFontColor;
    }

    //标签背景色：默认0xFF3370FF
    public int getMenuFlowingTagColor() {
        return mMenuFlowingTagColor;
    }
    public void setMenuFlowingTagColor(int menuFlowingTagColor) {
        // A 0 argument restores 0xFF3370FF, the same constant used for the nickname dialog button.
        this.mMenuFlowingTagColor = resolveValueByDefault(0xFF3370FF, menuFlowingTagColor);
    }

    @SuppressWarnings("WeakerAccess")
    public int getRichTextPadding() {
        return mRichTextPadding;
    }

    public void setRichTextPadding(int commentRichTextPadding) {
        // The parameter is named for comments, but it writes mRichTextPadding, which starts at 0.
        this.mRichTextPadding = commentRichTextPadding;
    }
    public Typeface getMenuFontStyle() {
        return mMenuFontStyle;
    }

    public void setMenuFontStyle(Typeface menuFontStyle) {
        this.mMenuFontStyle = menuFontStyle;
    }

    public Typeface getHostTagFontStyle() {
        // Host tag typeface, null until set.
        return mHostTagFontStyle;
    }

    public void setHostTagFontStyle(Typeface hostTagFontStyle) {
        this.mHostTagFontStyle = hostTagFontStyle;
    }

    public Typeface getCommentIntervalFontStyle() {
        return mCommentIntervalFontStyle;
    }

    public void setCommentIntervalFontStyle(Typeface commentIntervalFontStyle) {
        this.mCommentIntervalFontStyle = commentIntervalFontStyle;
    }

    public int getTagBackGroundColor() {
        return mTagBackGroundColor;
    }

    public void setTagBackGroundColor(int TagBackGroundColor) {
        // Raw store; the tag background color starts at 0.
        this.mTagBackGroundColor = TagBackGroundColor;
    }

    @SuppressWarnings("WeakerAccess")
    public int getCommentIntervalFontSize() {
        // Comment interval font size starts at 0.
        return mCommentIntervalFontSize;
    }

    public void setCommentIntervalFontSize(int commentIntervalFontSize) {
        this.mCommentIntervalFontSize = commentIntervalFontSize;
    }

    @SuppressWarnings("WeakerAccess")
    public int getHostTagFontSize() {
        // Host tag font size starts at 12.
        return mHostTagFontSize;
    }

    public void setHostTagFontSize(int hostTagFontSize) {
        this.mHostTagFontSize = hostTagFontSize;
    }

    public int getHostTagFontColor() {
        return mHostTagFontColor;
    }

    /**
     * 主播标签字体颜色
     * */
    //默认为白色
    public void setHostTagFontColor(int hostTagFontColor) {
        // A 0 argument restores white, matching the initializer.
        this.mHostTagFontColor = resolveValueByDefault(0xFFFFFFFF, hostTagFontColor);
    }

    public Typeface getNicknameDialogHintFontStyle() {
        return mNicknameDialogHintFontStyle;
    }

    public void setNicknameDialogHintFontStyle(Typeface nicknameDialogHintFontStyle) {
        this.mNicknameDialogHintFontStyle = nicknameDialogHintFontStyle;
    }

    @SuppressWarnings("WeakerAccess")
    public int getNicknameDialogHintFontSize() {
        // Hint font size starts at 14.
        return mNicknameDialogHintFontSize;
    }

    public void setNicknameDialogHintFontSize(int nicknameDialogHintFontSize) {
        this.mNicknameDialogHintFontSize = nicknameDialogHintFontSize;
    }

    public Typeface getPeopleCountFontStyle() {
        return mPeopleCountFontStyle;
    }

    public void setPeopleCountFontStyle(Typeface peopleCountFontStyle) {
        this.mPeopleCountFontStyle = peopleCountFontStyle;
    }

    public int getPeopleCountFontSize() {
        // Starts at 0; the setter assigns without a notify call even though the field is
        // @Bindable.
        return mPeopleCountFontSize;
    }

    public void setPeopleCountFontSize(int peopleCountFontSize) {
        this.mPeopleCountFontSize = peopleCountFontSize;
    }

    //音频焦点管理开关，默认false
    private boolean mAudioManage;

    public boolean isAudioManage() {
        // Defaults to false because the field has no initializer.
        return mAudioManage;
    }

    public void setAudioManage(boolean audioManage) {
        this.mAudioManage = audioManage;
    }

    /**
     * Starts at 0 and has a plain setter with no fallback.
     */
    private int mNetWorkChangeTextColor;

    public int getNetWorkChangeTextColor() {
        return mNetWorkChangeTextColor;
    }

    /**
     * 设置 直播间出现异常时断网、非wifi下提示文字的颜色
     * */
    public void setNetWorkChangeTextColor(int netWorkChangeTextColor) {
        this.mNetWorkChangeTextColor = netWorkChangeTextColor;
    }
    @Bindable
    private String mReplayTipText;

    public String getReplayTipText() {
        return mReplayTipText;
    }

    /**
     * 回放文案
     * @param replayTipText
     */
    public void setReplayTipText(String replayTipText) {
        // The field is @Bindable, but this setter does not notify; null clears the text.
        this.mReplayTipText = replayTipText;
    }

    /**
     * 评论框编辑文案自定义色
     */
    @Bindable
    private int mCommentEditViewHintTextColor = 0xB3FFFFFF;

    /**
     * Starts at 0xB3FFFFFF from its initializer.
     */
    public int getCommentEditViewHintTextColor() {
        return mCommentEditViewHintTextColor;
    }

    /**
     * 默认为0xB3FFFFFF
     */
    public void setCommentEditViewHintTextColor(int commentEditViewHintTextColor) {
        // A 0 argument restores 0xB3FFFFFF, matching the field's initial value.
        this.mCommentEditViewHintTextColor = resolveValueByDefault(0xB3FFFFFF, commentEditViewHintTextColor);
    }

    private boolean mTopCommentBackGroundHorizontalFill;

    /**
     * top评论区块全屏宽，默认false
     * */
    public boolean isTopCommentBackGroundHorizontalFill() {
        return mTopCommentBackGroundHorizontalFill;
    }

    public void setTopCommentBackGroundHorizontalFill(boolean topCommentBackGroundHorizontalFill) {
        // Defaults to false; stored as given.
        this.mTopCommentBackGroundHorizontalFill = topCommentBackGroundHorizontalFill;
    }

    /**
     * Dialog height starts at 400 and is stored raw, with no bounds check.
     */
    private int mTopCommentDialogHeight = 400;

    public int getTopCommentDialogHeight() {
        return mTopCommentDialogHeight;
    }

    public void setTopCommentDialogHeight(int topCommentDialogHeight) {
        this.mTopCommentDialogHeight = topCommentDialogHeight;
    }

    /**
     * Defaults to false.
     */
    private boolean mTopCommentDialogTitleAtStart;

    public boolean isTopCommentDialogTitleAtStart() {
        return mTopCommentDialogTitleAtStart;
    }

    public void setTopCommentDialogTitleAtStart(boolean topCommentDialogTitleAtStart) {
        this.mTopCommentDialogTitleAtStart = topCommentDialogTitleAtStart;
    }

    /**
     * 广告弹窗高度
     * */
    private int mAdDialogHeight;

    /**
     * Ad dialog height starts at 0.
     */
    public int getAdDialogHeight() {
        return mAdDialogHeight;
    }

    public void setAdDialogHeight(int adDialogHeight) {
        this.mAdDialogHeight = adDialogHeight;
    }

    @Bindable
    private Drawable mTopCommentDialogCloseIcon;

    public Drawable getTopCommentDialogCloseIcon() {
        return mTopCommentDialogCloseIcon;
    }

    public void setTopCommentDialogCloseIcon(Drawable topCommentDialogCloseIcon) {
        this.mTopCommentDialogCloseIcon = topCommentDialogCloseIcon;
    }

    private Drawable mCommentEditViewHintIcon;

    public Drawable getCommentEditViewHintIcon() {
        return mCommentEditViewHintIcon;
    }

    public void setCommentEditViewHintIcon(Drawable commentEditViewHintIcon) {
        this.mCommentEditViewHintIcon = commentEditViewHintIcon;
    }

    /**
     * Defaults to false.
     */
    private boolean mPauseBackGround;

    public void setPauseBackGround(boolean pauseBackGround) {
        this.mPauseBackGround = pauseBackGround;
    }

    public boolean isPauseBackGround() {
        return mPauseBackGround;
    }

    /**
     * 竖版广告相关设置
     * */
    private int mCenterAdRotationInterval;

    /**
     * Interval starts at 0. The int is stored as given; no unit is applied in this class.
     */
    public int getCenterAdRotationInterval() {
        return mCenterAdRotationInterval;
    }

    /**
     * 设置广告轮播时间间隔
     * @param centerAdRotationInterval
     */
    public void setCenterAdRotationInterval(int centerAdRotationInterval) {
        this.mCenterAdRotationInterval = centerAdRotationInterval;
    }

    private int mCenterAdRadius;

    public int getCenterAdRadius() {
        // Radius starts at 0; the setter stores any int.
        return mCenterAdRadius;
    }

    /**
     * 设置播放界面中间广告图标圆角角度
     * @param centerAdRadius
     */
    public void setCenterAdRadius(int centerAdRadius) {
        this.mCenterAdRadius = centerAdRadius;
    }

    @Bindable
    private int mCenterAdStrokeColor;

    public int getCenterAdStrokeColor() {
        // Stroke color starts at 0 and has no fallback.
        return mCenterAdStrokeColor;
    }

    /**
     * 设置播放界面中间广告图标描边颜色
     * @param centerAdStrokeColor
     */
    public void setCenterAdStrokeColor(int centerAdStrokeColor) {
        this.mCenterAdStrokeColor = centerAdStrokeColor;
    }

    @Bindable
    private float mPageCenterAdRatio;

    public float getPageCenterAdRatio() {
        // Starts at 0f. Per the setter's note it is width divided by height, so a 320 by 180 image
        // gives 320 / 180, about 1.78.
        return mPageCenterAdRatio;
    }

    /**
     * 设置播放画面中间广告图片宽高比，注意是宽高比
     * @param pageCenterAdRatio
     */
    public void setPageCenterAdRatio(float pageCenterAdRatio) {
        this.mPageCenterAdRatio = pageCenterAdRatio;
    }

    private int mPageCenterAdHeight;

    public int getPageCenterAdHeight() {
        // Height and width each start at 0 and are set independently of the ratio above; nothing
        // here keeps them consistent with it.
        return mPageCenterAdHeight;
    }

    public void setPageCenterAdHeight(int pageCenterAdHeight) {
        this.mPageCenterAdHeight = pageCenterAdHeight;
    }

    private int mPageCenterAdWidth;

    public int getPageCenterAdWidth() {
        return mPageCenterAdWidth;
    }

    public void setPageCenterAdWidth(int pageCenterAdWidth) {
        this.mPageCenterAdWidth = pageCenterAdWidth;
    }

    private int mPageCenterAdMarginLeft;

    public int getPageCenterAdMarginLeft() {
        // Left margin starts at 0.
        return mPageCenterAdMarginLeft;
    }

    /**
     * 设置播放画面中间广告图标左侧外边距
     * @param pageCenterAdMarginLeft
     */
    public void setPageCenterAdMarginLeft(int pageCenterAdMarginLeft) {
        this.mPageCenterAdMarginLeft = pageCenterAdMarginLeft;
    }

    private int mPageCenterAdMarginTop;

    public int getPageCenterAdMarginTop() {
        // Top margin starts at 0.
        return mPageCenterAdMarginTop;
    }

    /**
     * 设置播放画面中间广告图标上部外边距
     * @param pageCenterAdMarginTop
     */
    public void setPageCenterAdMarginTop(int pageCenterAdMarginTop) {
        this.mPageCenterAdMarginTop = pageCenterAdMarginTop;
    }

    /**
     * Starts at 1 rather than 0. The setter stores any int, with no range check.
     */
    private int mMode = 1;

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public boolean isMelon() {
        // Defaults to false.
        return mIsMelon;
    }

    public void setMelon(boolean melon) {
        this.mIsMelon = melon;
    }

    /**
     * This accessor starts with a capital I, unlike the other boolean getters, so callers must use
     * that exact name.
     */
    public boolean IsCustomKr() {
        return mIsCustomKr;
    }

    public void setCustomKr(boolean customKr) {
        this.mIsCustomKr = customKr;
    }


    /**
     * 页面跳转回调
     */
    private RedirectPageListener mRedirectPageListener;

    public RedirectPageListener getRedirectPageListener() {
        // Null until a caller registers a listener; readers must allow for null.
        return mRedirectPageListener;
    }

    public void setRedirectPageListener(RedirectPageListener redirectPageListener) {
        this.mRedirectPageListener = redirectPageListener;
    }

    /**
     * Null until setPreferLanguage is called; no default language is chosen here.
     */
    private LanguageManager.LANGUAGE mPreferLanguage;

    public LanguageManager.LANGUAGE getPreferLanguage() {
        return mPreferLanguage;
    }

    /**
     * 设置语言
     * @param language
     */
    public void setPreferLanguage(LanguageManager.LANGUAGE language) {
        this.mPreferLanguage = language;
    }

    /**
     * The default order is ZH_HANS, EN, JA, ZH_HANT. That order fixes the indices
     * getCurLanguageIdx reports, 0 through 3.
     */
    private LanguageManager.LANGUAGE[] mLanguageType = {LanguageManager.LANGUAGE.ZH_HANS, LanguageManager.LANGUAGE.EN, LanguageManager.LANGUAGE.JA, LanguageManager.LANGUAGE.ZH_HANT};

    public LanguageManager.LANGUAGE[] getLanguageType() {
        // Returns the field's array reference, so changing its elements before the first
        // getLanguageArray call changes the list that call builds.
        return mLanguageType;
    }

    /**
     * Null until the first getLanguageArray call fills it; after that the same list is reused.
     */
    private List<Integer> mLanguageArray;

    /**
     * mLanguageArray赋值
     */
    public List<Integer> getLanguageArray() {
        // Builds the list only once. A later setLanguageType replaces mLanguageType but leaves
        // this cached list as it is, so the language types must be set before the first call here
        // or to getCurLanguageIdx.
        if (mLanguageArray == null) {
            mLanguageArray = new ArrayList<>();
            // With an empty language array the list stays empty, and getCurLanguageIdx then
            // returns -1 for every input.
            if (mLanguageType.length > 0) {
                for (LanguageManager.LANGUAGE language : mLanguageType) {
                    // Stores each language's value in array order, so list position equals array
                    // position.
                    mLanguageArray.add(language.value);
                }
            }
        }
        // Returns the cached list itself. A caller that edits it changes what later
        // getCurLanguageIdx calls find.
        return mLanguageArray;
    }

    /**
     * 获取当前语言在mLanguageArray中的索引
     */
    public int getCurLanguageIdx(int language) {
        // indexOf takes an Object, so the int is boxed and matched by equals rather than used as a
        // position. It returns -1 if absent, and the first match if values repeat. Example: with
        // the default types, EN's value gives 1.
        return getLanguageArray().indexOf(language);
    }


    /**
     * 自定义多语言
     */
    public void setLanguageType(LanguageManager.LANGUAGE[] languageType) {
        // Has no effect on a list already built by getLanguageArray; only a list not yet built
        // picks up the new array.
        this.mLanguageType = languageType;
    }

    private LanguageListener mLanguageListener;

    public LanguageListener getLanguageListener() {
        // Null until set; readers must handle an unregistered listener.
        return mLanguageListener;
    }

    /**
     * 语言监听回调
     * @param languageListener
     */
    public void setLanguageListener(LanguageListener languageListener) {
        mLanguageListener = languageListener;
    }

    private ShareListener mShareListener;

    public ShareListener getShareListener() {
        // Null until a share listener is registered.
        return mShareListener;
    }

    /**
     * 分享回调
     * @param mShareListener
     */
    public void setShareListener(ShareListener mShareListener) {
        this.mShareListener = mShareListener;
    }

    /**
     * 自定义登录回调
     */
    private CustomLoginListener mCustomLoginListener;

    public CustomLoginListener getCustomLoginListener() {
        // Null until a custom login listener is registered.
        return mCustomLoginListener;
    }

    public void setCustomLoginListener(CustomLoginListener customLoginListener) {
        mCustomLoginListener = customLoginListener;
    }


    /**
     * 购物车商品列表图片Corner
     */
    private int mShopCardItemImageCorner;

    public int getShopCardItemImageCorner() {
        // Starts at 0; stored raw.
        return mShopCardItemImageCorner;
    }

    public void setShopCardItemImageCorner(int shopCardItemImageCorner) {
        this.mShopCardItemImageCorner = shopCardItemImageCorner;
    }

    /**
     * 【左上、右上、左下、右下】
     */
    private int mFloatShopCardCorner = 4;
    /**
     * Field initializers run in textual order, so mFloatShopCardCorner is already 4 here and each
     * image corner starts at 4 / 2 = 2. If these lines were moved above it they would compute 0 /
     * 2 = 0.
     */
    private int mFloatShopImageTopLeftCorner = mFloatShopCardCorner / 2;
    private int mFloatShopImageTopRightCorner = mFloatShopCardCorner / 2;
    private int mFloatShopImageBottomLeftCorner = mFloatShopCardCorner / 2;
    private int mFloatShopImageBottomRightCorner = mFloatShopCardCorner / 2;

    /**
     * 浮窗购物车item Card的圆角Corner
     */
    public int getFloatShopCardCorner() {
        return mFloatShopCardCorner;
    }

    public void setFloatShopCardCorner(int floatShopCardCorner) {
        // Changes only the card corner. The four image corners were derived once at construction
        // and stay at 2 unless set directly.
        this.mFloatShopCardCorner = floatShopCardCorner;
    }


    /**
     * 浮窗购物车item Image左上圆角Corner
     */
    public int getFloatShopImageTopLeftCorner() {
        return mFloatShopImageTopLeftCorner;
    }

    public void setFloatShopImageTopLeftCorner(int floatShopImageTopLeftCorner) {
        // Sets only the top-left corner, leaving the other three unchanged.
        this.mFloatShopImageTopLeftCorner = floatShopImageTopLeftCorner;
    }

    /**
     * 浮窗购物车item Image右上圆角Corner
     */
    public int getFloatShopImageTopRightCorner() {
        return mFloatShopImageTopRightCorner;
    }

    public void setFloatShopImageTopRightCorner(int floatShopImageTopRightCorner) {
        this.mFloatShopImageTopRightCorner = floatShopImageTopRightCorner;
    }

    /**
     * 浮窗购物车item Image左下圆角Corner
     */
    public int getFloatShopImageBottomLeftCorner() {
        return mFloatShopImageBottomLeftCorner;
    }

    public void setFloatShopImageBottomLeftCorner(int floatShopImageBottomLeftCorner) {
        // Sets only the bottom-left corner; the grouped setter below sets all four at once.
        this.mFloatShopImageBottomLeftCorner = floatShopImageBottomLeftCorner;
    }

    /**
     * 浮窗购物车item Image右下圆角Corner
     */
    public int getFloatShopImageBottomRightCorner() {
        return mFloatShopImageBottomRightCorner;
    }

    public void setFloatShopImageBottomRightCorner(int floatShopImageBottomRightCorner) {
        this.mFloatShopImageBottomRightCorner = floatShopImageBottomRightCorner;
    }

    /**
     * 设置浮窗图片的圆角大小
     *
     * @param floatShopImageTopLeftCorner
     * @param floatShopImageTopRightCorner
     * @param floatShopImageBottomLeftCorner
     * @param floatShopImageBottomRightCorner
     */
    public void setFloatShopImageCorner(int floatShopImageTopLeftCorner, int floatShopImageTopRightCorner, int floatShopImageBottomLeftCorner, int floatShopImageBottomRightCorner) {
        // Arguments are applied in the order top-left, top-right, bottom-left, bottom-right, so
        // swapping arguments swaps the corners they round.
        this.mFloatShopImageTopLeftCorner = floatShopImageTopLeftCorner;
        this.mFloatShopImageTopRightCorner = floatShopImageTopRightCorner;
        this.mFloatShopImageBottomLeftCorner = floatShopImageBottomLeftCorner;
        this.mFloatShopImageBottomRightCorner = floatShopImageBottomRightCorner;
    }

    /**
     * 浮窗swith是否需要动态效果
     */
    private boolean mFloatWindowScaleAnimation = true;

    public boolean isFloatWindowScaleAnimation() {
        // Defaults to true.
        return mFloatWindowScaleAnimation;
    }

    public void setFloatWindowScaleAnimation(boolean floatWindowDynamicEffect) {
        this.mFloatWindowScaleAnimation = floatWindowDynamicEffect;
    }

    /**
     * 浮窗的公屏评论昵称自定义
     */
    private String mPublicCommentNickName;

    public String getPublicCommentNickName() {
        // Null until set; no default nickname is supplied here.
        return mPublicCommentNickName;
    }

    public void setPublicCommentNickName(String nickname) {
        this.mPublicCommentNickName = nickname;
    }

    private String mFloatingShopCardBtnText;

    public String getFloatingShopCardBtnText() {
        // Null until set.
        return mFloatingShopCardBtnText;
    }
    /**
     * 横版悬浮购物车文案
     *
     * @param text
     */
    public void setFloatingShopCardBtnText(String text) {
        this.mFloatingShopCardBtnText = text;
    }

    private Drawable mFloatingShoppingCardBuyBtn;

    public Drawable getFloatingShoppingCardBuyBtn() {
        // Null until set.
        return mFloatingShoppingCardBuyBtn;
    }

    public void setFloatingShoppingCardBuyBtn(Drawable floatingShoppingCardBuyBtn) {
        this.mFloatingShoppingCardBuyBtn = floatingShoppingCardBuyBtn;
    }
    private int mFloatingShoppingCardMarginRight;

    public int getFloatingShoppingCardMarginRight() {
        // Margin starts at 0.
        return mFloatingShoppingCardMarginRight;
    }

    /**
     * 横版小购进房按钮距离右边距离
     * @param floatingShoppingCardMarginRight
     */
    public void setFloatingShoppingCardMarginRight(int floatingShoppingCardMarginRight) {
        this.mFloatingShoppingCardMarginRight = floatingShoppingCardMarginRight;
    }

    private int mFloatingShoppingCardMarginBottom;

    public int getFloatingShoppingCardMarginBottom() {
        // Margin starts at 0.
        return mFloatingShoppingCardMarginBottom;
    }

    /**
     * 横版小购进房按钮距离底部距离
     * @param floatingShoppingCardMarginBottom
     */
    public void setFloatingShoppingCardMarginBottom(int floatingShoppingCardMarginBottom) {
        this.mFloatingShoppingCardMarginBottom = floatingShoppingCardMarginBottom;
    }

    /**
     * 是否是海外直播
     */
    private boolean mOverseaLiveRoom = true;

    public boolean isOverseaLiveRoom() {
        // Defaults to true, so the oversea flag is on unless turned off.
        return mOverseaLiveRoom;
    }

    public void setOverseaLiveRoom(boolean overseaLiveRoom) {
        this.mOverseaLiveRoom = overseaLiveRoom;
    }

    /**
     * 横版退出按钮位置(默认false)
     */
    private boolean mLandScapeExitIconPosition;

    public boolean isLandScapeExitIconPosition() {
        // Starts false. The setter's parameter is named isRight, and its value is stored directly.
        return mLandScapeExitIconPosition;
    }

    public void setLandScapeExitIconPosition(boolean isRight) {
        this.mLandScapeExitIconPosition = isRight;
    }

    /**
     * 竖屏退出按钮位置(默认true)
     */
    private boolean mPortraitExitIconPosition = true;

    public boolean isPortraitExitIconPosition() {
        // Starts true, the opposite of the landscape default.
        return mPortraitExitIconPosition;
    }

    public void setPortraitExitIconPosition(boolean portraitExitIconPosition) {
        this.mPortraitExitIconPosition = portraitExitIconPosition;
    }

    /**
     * 是否评论回复打开 webview
     */
    private boolean mCommentLinkToWebView;

    public boolean isCommentLinkToWebView() {
        // Defaults to false.
        return mCommentLinkToWebView;
    }

    /**
     * 设置直播间跳转评论界面时是否内嵌 WebView 打开还是跳转浏览器打开
     *
     * @param commentLinkToWebView
     */
    public void setCommentLinkToWebView(boolean commentLinkToWebView) {
        this.mCommentLinkToWebView = commentLinkToWebView;
    }

    private Drawable mImageTextMenuIcon;

    public Drawable getImageTextMenuIcon() {
        // Null until set.
        return mImageTextMenuIcon;
    }

    public void setImageTextMenuIcon(Drawable mImageTextMenuIcon) {
        this.mImageTextMenuIcon = mImageTextMenuIcon;
    }

    private Drawable mImageTextCardIcon;

    public Drawable getImageTextCardIcon() {
        return mImageTextCardIcon;
    }

    public void setImageTextCardIcon(Drawable mImageTextCardIcon) {
        this.mImageTextCardIcon = mImageTextCardIcon;
    }

    private int mImageTextCardBackgroundColor;

    public int getImageTextCardBackgroundColor() {
        // Starts at 0; stored raw.
        return mImageTextCardBackgroundColor;
    }

    public void setImageTextCardBackgroundColor(int mImageTextCardBackgroundColor) {
        this.mImageTextCardBackgroundColor = mImageTextCardBackgroundColor;
    }

    /**
     * 图文直播字体颜色，按下标存放，下标0的值非0时优先使用
     */
    @Bindable
    private int[] mImageTextCardFontColor = new int[2];

    public int getImageTextCardFontColor() {
        // Slot 0 wins whenever it is non-zero; otherwise slot 1 is returned. Example: with slot 0
        // = 0 and slot 1 = 0xFF000000 the result is 0xFF000000, and after slot 0 becomes
        // 0xFFFFFFFF the result is 0xFFFFFFFF.
        return mImageTextCardFontColor[0] != 0 ? mImageTextCardFontColor[0] : mImageTextCardFontColor[1];
    }

    public void setImageTextCardFontColor(int mImageTextCardFontColor) {
        // The one-argument form always writes slot 1, the fallback slot, so it does not override a
        // non-zero value already in slot 0.
        setImageTextCardFontColor(mImageTextCardFontColor, 1);
    }

    public void setImageTextCardFontColor(int mImageTextCardFontColor, int index) {
        // The index must be 0 or 1, since the array has two slots; other values throw
        // ArrayIndexOutOfBoundsException before notification. Writing 0 to slot 0 makes the getter
        // fall back to slot 1.
        this.mImageTextCardFontColor[index] = mImageTextCardFontColor;
        notifyPropertyChanged(BR.imageTextCardFontColor);
    }


    private LiveRoomStatusListener mLiveRoomStatusListener;

    public LiveRoomStatusListener getLiveRoomStatusListener() {
        // Null until set.
        return mLiveRoomStatusListener;
    }

    public void setLiveRoomStatusListener(LiveRoomStatusListener liveRoomStatusListener) {
        this.mLiveRoomStatusListener = liveRoomStatusListener;
    }

    private int resolveValueByDefault(int defaultVal, int setVal) {
        // Only an exact 0 triggers the fallback, so every non-zero int, including negative ARGB
        // values, is returned unchanged. Example: resolveValueByDefault(0xFF3370FF, 0) gives
        // 0xFF3370FF, while resolveValueByDefault(0xFF3370FF, 5) gives 5.
        return setVal == 0 ? defaultVal : setVal;
    }

    //评论昵称字体样式、大小和颜色
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @Bindable
    private int mCommentNicknameFontSize = 15;
    /**
     * The nickname size above starts at 15; the typeface here starts null, and the color below
     * starts at the same value its setter uses as a fallback.
     */
    @Bindable
    private Typeface mCommentNicknameFontStyle;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @Bindable
    private int mCommentNicknameFontColor = 0xFF69DEF6;

    //评论内容的样式和颜色
    @Bindable
    private int mCommentContentFontSize;
    @Bindable
    private Typeface mCommentContentFontStyle;
    @Bindable
    private int mCommentContentFontColor;

    @Bindable
    private Drawable mNoCommentIcon;

    /**
     * Matches the fallback used by setHostCommentColor.
     */
    @Bindable
    private int mHostCommentColor = 0xFFFFD600;

    @Bindable
    private Typeface mCommentIntervalFontStyle;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private int mCommentIntervalFontSize;
    @Bindable
    private String mCommentIntervalTip;

    /**
     * Default of 3 rows, returned by getTopCommentRowCount until changed.
     */
    @Bindable
    private int mTopCommentRowCount = 3;

    @Bindable
    private Typeface mTopCommentFontStyle;
    /**
     * The non-dialog and dialog top comment sizes both start at 14 but are stored separately.
     */
    @Bindable
    private int mTopCommentFontSize = 14;

    @Bindable
    private Typeface mTopCommentDialogFontStyle;
    @Bindable
    private int mTopCommentDialogFontSize = 14;

    @Bindable
    private int mTopCommentDialogFontColor;

    @Bindable
    private int mTopCommentDialogBgColor;


    @Bindable
    private Typeface mTopCommentTagFontStyle;
    /**
     * Tag and host tag font sizes both start at 12.
     */
    @Bindable
    private int mTopCommentTagFontSize = 12;
    @SuppressWarnings("FieldCanBeLocal")
    @Bindable
    private int mTopCommentTagFontColor = 0xFFFFFFFF;

    @Bindable
    private Typeface mHostTagFontStyle;
    @Bindable
    private int mHostTagFontSize = 12;
    /**
     * The initial white matches the setter's fallback.
     */
    @Bindable
    private int mHostTagFontColor = 0xFFFFFFFF;

    private int mTagBackGroundColor;
    /**
     * 每次拉取评论的数量
     * */
    @Bindable
    private int mPullCommentCount;

    @Bindable
    private int mPullHistoryCommentTotalCount;

    /**
     * The header typeface below starts as DEFAULT_BOLD, unlike the other typefaces in this class,
     * which start null.
     */
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private Typeface mNicknameDialogHeadFontStyle = Typeface.DEFAULT_BOLD;
    /**
     * Header size defaults to 16, larger than the 14 used for the hint, edit text and button text
     * sizes.
     */
    @SuppressWarnings({"FieldCanBeLocal"})
    @Bindable
    private int mNicknameDialogHeadFontSize = 16;
    @Bindable
    private Typeface mNicknameDialogEditTextFontStyle;
    @Bindable
    private String mNicknameDialogHintText;
    @Bindable
    private Typeface mNicknameDialogHintFontStyle;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private int mNicknameDialogHintFontSize = 14;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private int mNicknameDialogEditTextFontSize = 14;

    /**
     * 昵称弹出框下的确定按钮的颜色
     * */
    @Bindable
    private int mNicknameDialogButtonColor = 0xFF3370FF;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private Typeface mNicknameDialogButtonTextFontStyle;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private int mNicknameDialogButtonTextFontSize = 14;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private int mNicknameDialogButtonTextFontColor;
    /**
     * Null until set; the getter returns whatever reference was last stored.
     */
    @Bindable
    private Drawable mNicknameDialogCloseButtonIcon;



    @Bindable
    private Typeface mMenuTabFontStyle;
    @SuppressWarnings("FieldCanBeLocal")
    @Bindable
    private int mMenuTabFontSize;


    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private Typeface mMenuFontStyle;

    @Bindable
    private int mMenuFontSize;
    @Bindable
    private int mMenuFontColor;

    /**
     * 标签的颜色
     * */
    @Bindable
    private int mMenuFlowingTagColor = 0xFF3370FF;
    /**
     * Padding starts at 0.
     */
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @Bindable
    private int mRichTextPadding;

    /**
     * Player icon drawables all start null and are replaced only through their setters, none of
     * which notify.
     */
    @Bindable
    private Drawable mPlayerPausedCenterIcon;
    @Bindable
    private Drawable mPlayerPauseIcon;
    @Bindable
    private Drawable mPlayerStartIcon;
    @Bindable
    private Drawable mCommentThumbedIcon;
    @Bindable
    private Drawable mCommentNotThumbedIcon;
    @Bindable
    private Drawable mLiveRefreshIcon;
    @Bindable
    private Drawable mFullScreenIcon;
    @Bindable
    private Drawable mSmallScreenIcon;
    @Bindable
    private Drawable mExitRoomIcon;

    //播放器时间
    @SuppressWarnings("FieldCanBeLocal")
    @Bindable
    private int mPlayerTimeColor;


    @Bindable
    private int mRoomStatusTextTipHorizontalPadding;
    @Bindable
    private int mRoomStatusTextTipVerticalPadding;
    @Bindable
    private int mRoomStatusTextTipRadius;
    /**
     * Offset starts at 0 and has plain accessors just below.
     */
    @Bindable
    private int mRoomStatusTextTipCenterOffset;

    public int getRoomStatusTextTipCenterOffset() {
        return mRoomStatusTextTipCenterOffset;
    }

    public void setRoomStatusTextTipCenterOffset(int roomStatusTextTipCenterOffset) {
        this.mRoomStatusTextTipCenterOffset = roomStatusTextTipCenterOffset;
    }

    @Bindable
    private int mRoomStatusTextTipFontSize;

    /**
     * Theme color starts at 0; its setter has no fallback.
     */
    @Bindable
    private int mPlayerThemeColor;
    @Bindable
    private boolean mLiveRefreshButtonAtRight;

    /**
     * 播放器布局
     */
    private int mPlayerLayoutMode;
    /**
     * Portrait layout mode starts at 1, while the landscape mode above starts at 0.
     */
    private int mPortraitPlayerLayoutMode = 1;
}
