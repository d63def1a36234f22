/*
 * Observable state of the live room screen: started flag, title texts, popularity text, network
 * state, fill mode, orientation, CV and clear-screen flags, and a comment list height. It creates
 * and owns one LiveSettingModel, passing itself so settings can read the orientation, and forwards
 * switchCamera to it. Setters of bindable fields call notifyPropertyChanged with their BR id so
 * bound views refresh; setNetState skips the notification when the value is unchanged.
 */
package com.bytedance.live.push.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.push.BR;

import java.util.Locale;

/**
 * 直播间数据类mode.
 */
public class LiveRoomModel extends BaseObservable {
    private static final String TAG = "LiveRoomModel";

    private LiveSettingModel mLiveSettingModel;
    /**
     * Height in dp for the comment list; a plain field, so changes through
     * setCommentListViewHeightDp do not notify bindings.
     */
    public int commentListViewHeightDp = 270;

    public void switchCamera() {
        // Passes null as the view; LiveSettingModel.switchCamera does not use it, and its 1500 ms
        // fast-click guard still applies.
        mLiveSettingModel.switchCamera(null);
    }

    public LiveRoomModel() {
        // The settings model gets this instance so it can read isLandScape when applying a
        // clarity.
        mLiveSettingModel = new LiveSettingModel(this);
    }

    public LiveSettingModel getLiveSettingModel() {
        return mLiveSettingModel;
    }

    /**
     * 是否开播了？
     */
    @Bindable
    private boolean mStarted;

    public boolean isStarted() {
        return mStarted;
    }

    public void setStarted(boolean started) {
        mStarted = started;
        notifyPropertyChanged(BR.started);
    }

    /**
     * 画面是否填充.
     */
    @Bindable
    private boolean mFillImg = false;

    /**
     * 网络状态.
     */
    @Bindable
    private int mNetState = 1;

    public boolean isFillImg() {
        return mFillImg;
    }

    public int getNetState() {
        return mNetState;
    }

    public void setNetState(int netState) {
        // Only notifies on an actual change, so repeated reports of the same state do not rebind
        // views; the state starts at 1.
        if (mNetState != netState) {
            mNetState = netState;
            notifyPropertyChanged(BR.netState);
        }
    }

    /**
     * 直播间标题.
     */
    @Bindable
    private String mLivingTitle;

    public String getLivingTitle() {
        return mLivingTitle;
    }

    public void setLivingTitle(String livingTitle) {
        this.mLivingTitle = livingTitle;
        notifyPropertyChanged(BR.livingTitle);
    }

    /**
     * 推流中的直播间标题.
     */
    @Bindable
    private String mPushingLivingTitle;

    public String getPushingLivingTitle() {
        return mPushingLivingTitle;
    }

    public void setPushingLivingTitle(String livingTitle) {
        this.mPushingLivingTitle = livingTitle;
        notifyPropertyChanged(BR.pushingLivingTitle);
    }

    /**
     * 热度文本.
     */
    @Bindable
    private String mRealPopularity;

    public String getRealPopularity() {
        return mRealPopularity;
    }

    public void setRealPopularity(String realPopularity) {
        this.mRealPopularity = realPopularity;
        notifyPropertyChanged(BR.realPopularity);
    }

    /**
     * 热度.
     */
    public void setRealPopularity(long popularity) {
        // Below 10000 the plain count is shown, e.g. 9876 gives "9876"; otherwise the value is
        // divided by 10000 with one decimal and a w suffix, e.g. 123456 gives "12.3w", or "12,3w"
        // in locales that use a comma decimal separator.
        if (popularity < 10000) {
            setRealPopularity(String.format(Locale.getDefault(), "%d", popularity));
        } else {
            setRealPopularity(String.format(Locale.getDefault(), "%.1fw",
                    (double) popularity / 10000));
        }
    }


    public void setFillImg(boolean fillImg) {
        mFillImg = fillImg;
        notifyPropertyChanged(BR.fillImg);
    }


    /**
     * 直播间名称.
     */
    private static String mLiveName;

    /**
     * mLiveName is static, so the name set here is shared by every LiveRoomModel instance and
     * outlives this one.
     */
    public void setLiveName(String liveName) {
        mLiveName = liveName;
    }

    public String getLiveName() {
        return mLiveName;
    }

    /**
     * 是否横屏直播.
     */
    @Bindable
    private boolean mLandScape;

    @Bindable
    public boolean isLandScape() {
        return mLandScape;
    }

    @Bindable
    public void setLandScape(boolean landScape) {
        mLandScape = landScape;
        notifyPropertyChanged(BR.landScape);
    }

    /**
     * CV是否已启动.
     */
    @Bindable
    private boolean mCVStarted;

    @Bindable
    public boolean isCVStarted() {
        return mCVStarted;
    }

    @Bindable
    public void setCVStarted(boolean CVStarted) {
        mCVStarted = CVStarted;
        notifyPropertyChanged(BR.cVStarted);
    }

    /**
     * 清屏.
     */
    @Bindable
    public boolean isClearScreen;

    @Bindable
    public void setClearScreen(boolean clearScreen) {
        isClearScreen = clearScreen;
        notifyPropertyChanged(BR.isClearScreen);
    }

    /**
     * 清屏或者正常.
     */
    public void clearScreenOrNot(View v) {
        // Toggles on each click; the view argument is unused and only matches the click-handler
        // signature used by data binding.
        setClearScreen(!isClearScreen);
    }

    /**
     * 评论listview高度.
     */
    public int getCommentListViewHeightDp() {
        return commentListViewHeightDp;
    }

    public void setCommentListViewHeightDp(int commentListViewHeightDp) {
        this.commentListViewHeightDp = commentListViewHeightDp;
    }
}
