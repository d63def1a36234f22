/*
 * Backs the live settings panel. Click handlers toggle the mirror, flashlight, mute and camera
 * flags, notify data binding, and forward each change to the LiveCoreApi singleton. Choosing a
 * clarity stores it and pushes resolution, bitrate range and frame rate to the engine. The owning
 * LiveRoomModel's orientation decides whether width and height are swapped. Labels are read once
 * from LanguageManager when the object is built.
 */
package com.bytedance.live.push.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.common.utils.ToastUtil;
import com.bytedance.live.push.BR;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.model.vo.VideoPushClarity;
import com.bytedance.live.push.util.ClickUtil;

/**
 * 直播间设置面板数据类mode.
 */
public class LiveSettingModel extends BaseObservable {
    private LanguageManager languageManager = LanguageManager.getInstance();
    public String tvupush_select_clarity = languageManager.getValue("tvupush_select_clarity");
    public String tvupush_bd_1080p = languageManager.getValue("tvupush_bd_1080p");
    public String tvupush_uhd_720p = languageManager.getValue("tvupush_uhd_720p");
    public String tvupush_hd_540p = languageManager.getValue("tvupush_hd_540p");
    public String tvupush_sd_480p = languageManager.getValue("tvupush_sd_480p");
    public String tvupush_mirror_rotation = languageManager.getValue("tvupush_mirror_rotation");
    public String tvupush_switch_camera = languageManager.getValue("tvupush_switch_camera");
    public String tvupush_flashlight = languageManager.getValue("tvupush_flashlight");
    public String tvupush_silence = languageManager.getValue("tvupush_silence");
    public String tvupush_clear_screen = languageManager.getValue("tvupush_clear_screen");

    /**
     * 是否静音？
     */
    @Bindable
    private boolean mSilence;

    /**
     * 闪光灯开启？
     */
    @Bindable
    private boolean mFlashlightOpened;

    /**
     * 是否后置摄像头？
     */
    @Bindable
    private boolean mCameraBack;

    /**
     * 是否镜像反转.
     */
    @Bindable
    private boolean mMirrorRotated;

    /**
     * 推流质量.
     */
    @Bindable
    private VideoPushClarity mPushClarity;

    /**
     * Engine singleton captured at construction; each toggle and clarity change below writes
     * through it.
     */
    private final LiveCoreApi mLiveCore;
    /**
     * Owning room model, read only for its landscape flag when a clarity is applied.
     */
    private final LiveRoomModel liveRoomModel;

    /**
     * LiveSettingModel.
     */
    public LiveSettingModel(LiveRoomModel liveRoomModel) {
        this.liveRoomModel = liveRoomModel;
        mLiveCore = LiveCoreApi.getInstance();
    }

    /**
     * 镜像开关.
     */
    public void mirrorRotation(View v) {
        // Local state is flipped first, and its new value is what gets sent to the engine.
        mMirrorRotated = !mMirrorRotated;
        notifyPropertyChanged(BR.mirrorRotated);
        mLiveCore.enableMirror(mMirrorRotated);
    }

    /**
     * 闪光灯开关.
     */
    public void flashlight(View v) {
        // The flashlight can be toggled only with the back camera; with the front camera a tip is
        // shown and the state is left unchanged.
        if (!mCameraBack) {
            ToastUtil.displayToastCenter(LanguageManager.getInstance()
                    .getValue("tvupush_cannot_open_flashlight_tip"));
            return;
        }
        mFlashlightOpened = !mFlashlightOpened;
        notifyPropertyChanged(BR.flashlightOpened);
        mLiveCore.toggleFlashLight(mFlashlightOpened);
    }

    /**
     * 静音和非静音.
     */
    public void silence(View v) {
        mSilence = !mSilence;
        mLiveCore.setAudioMute(mSilence);
        notifyPropertyChanged(BR.silence);
    }

    /**
     * 摄像头切换前后.
     */
    public void switchCamera(View v) {
        // Ignores calls that ClickUtil judges to fall within 1500 ms of a previous one, so rapid
        // taps cannot trigger several camera switches.
        if (ClickUtil.isFastClick(1500L)) {
            return;
        }
        // Switching away from the back camera with the flashlight on resets the flag to off,
        // matching flashlight(), which allows it only on the back camera.
        if (mCameraBack && mFlashlightOpened) {
            mFlashlightOpened = false;
            notifyPropertyChanged(BR.flashlightOpened);
        }
        mCameraBack = !mCameraBack;
        notifyPropertyChanged(BR.cameraBack);

        // 2: 后置摄像头, 1: 前置摄像头
        mLiveCore.switchVideoCapture(mCameraBack ? 2 : 1);
    }


    public boolean isSilence() {
        return mSilence;
    }

    public boolean isFlashlightOpened() {
        return mFlashlightOpened;
    }

    public boolean isMirrorRotated() {
        return mMirrorRotated;
    }

    public boolean isCameraBack() {
        return mCameraBack;
    }


    public VideoPushClarity getPushClarity() {
        return mPushClarity;
    }

    public void setPushClarity(VideoPushClarity pushClarity) {
        // Selecting the clarity that is already active returns early, so the engine is not
        // reconfigured and no notification fires; mPushClarity starts null, so the first selection
        // always applies.
        if (this.mPushClarity == pushClarity) {
            return;
        }
        this.mPushClarity = pushClarity;
        // 切换直播间配置
        changePushConfigByPushClarity();
        notifyPropertyChanged(BR.pushClarity);
    }

    /**
     * 根据清晰度配置切换推流的配置.
     */
    public void changePushConfigByPushClarity() {
        // 变更分辨率
        if (liveRoomModel.isLandScape()) {
            // Landscape passes height first and width second, swapping the preset's dimensions;
            // callers of this public method must have set mPushClarity already, or it throws
            // NullPointerException.
            mLiveCore.changeVideoResolution(mPushClarity.height, mPushClarity.width);
        } else {
            mLiveCore.changeVideoResolution(mPushClarity.width, mPushClarity.height);
        }
        // 变更码率
        int maxSpeed = mPushClarity.bitrate * 5 / 3;
        int minSpeed = mPushClarity.bitrate * 2 / 5;
        // The bitrate range is derived from the preset's target with integer math, multiplying
        // before dividing: a target of 1500 gives max 1500*5/3 = 2500 and min 1500*2/5 = 600.
        mLiveCore.changeVideoBitrate(mPushClarity.bitrate, minSpeed, maxSpeed);
        // 变更帧率
        mLiveCore.changeVideoFps(mPushClarity.fps);
    }

    /**
     * 1080p
     */
    public void setVideo1080(View v) {
        // Each preset button only selects a VideoPushClarity constant; setPushClarity does the
        // duplicate check and the engine work.
        setPushClarity(VideoPushClarity.CLARITY_1080);
    }

    /**
     * 720P.
     */
    public void setVideo720(View v) {
        setPushClarity(VideoPushClarity.CLARITY_720);
    }

    /**
     * 540P.
     */
    public void setVideo540(View v) {
        setPushClarity(VideoPushClarity.CLARITY_540);
    }

    /**
     * 480P.
     */
    public void setVideo480(View v) {
        setPushClarity(VideoPushClarity.CLARITY_480);
    }
}
