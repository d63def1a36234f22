package com.bytedance.live.push.api;

import android.view.View;

import com.ss.avframework.livestreamv2.ILiveStream;
import com.ss.avframework.livestreamv2.core.LiveCore;

/**
 * Push-stream control surface implemented by LiveCoreApi. Calls made before the LiveCore exists
 * are ignored rather than rejected.
 */
interface ILiveCoreApi {
    LiveCore getLiveCore();

    /**
     * 设置渲染容器
     *
     * @param view 渲染view
     */
    void setDisplay(View view);

    /**
     * 恢复视频数据的采集和预览。
     */
    void resume();

    /**
     * 暂停视频数据的采集和发送。
     */
    void pause();

    /**
     * 开始推流。
     *
     * @param url 推流地址
     */
    void start(String url);

    /**
     * 停止推流。
     */
    void stop();

    /**
     * 开启视频采集。
     */
    void startVideoCapture();

    /**
     * 停止视频采集。
     */
    void stopVideoCapture();

    /**
     * 开启音频采集。
     */
    void startAudioCapture();

    /**
     * 停止音频采集。
     */
    void stopAudioCapture();

    /**
     * 设置是否开启前置摄像头镜像。
     *
     * @param enableMirror 是否开启镜像
     */
    void enableMirror(boolean enableMirror);

    /**
     * 设置是否开启前置摄像头预览镜像。
     *
     * @param enableMirror 是否开启预览镜像
     */
    void setPreviewMirror(boolean enableMirror);

    /**
     * 切换摄像头。
     *
     * @param mCameraType 摄像头类型
     */
    void switchVideoCapture(int mCameraType);

    /**
     * 设置是否静音。
     *
     * @param isMute 是否静音
     */
    void setAudioMute(boolean isMute);

    /**
     * 设置是否开启闪光灯
     *
     * @param isEnable:true 打开 false 关闭
     */
    void toggleFlashLight(boolean isEnable);

    /**
     * 当采集音频数据时，释放音频焦点。
     */
    void cancelAudioFocus();


    /**
     * 设置曝光值
     *
     * @param value 曝光值，取值区间为 (0, 1]，按当前摄像头支持的曝光范围线性映射。
     */
    void setExposureCompensation(float value);

    /**
     * 点击屏幕自动聚焦
     *
     * @param view_w        当前屏幕宽度
     * @param view_h        当前屏幕高度
     * @param user_choose_x 用户点击屏幕位置的 x 坐标
     * @param user_choose_y 用户点击屏幕位置的 y 坐标
     */
    void setFocusAreas(int view_w, int view_h, int user_choose_x, int user_choose_y);

    /**
     * 退出时需要释放资源，解除引用。
     */
    void release();

    /**
     * 设置日志级别。
     *
     * @param loglevel 日志级别
     */
    void setLogLevel(int loglevel);

    /**
     * 实时修改视频码率
     *
     * @param default_bit 默认码率
     * @param min_bit 最小码率
     * @param max_bit 最大码率
     */
    void changeVideoBitrate(int default_bit, int min_bit, int max_bit);

    /**
     * 实时修改视频 fps
     *
     * @param fps 编码帧率
     */
    void changeVideoFps(int fps);

    /**
     * 实时修改视频分辨率
     *
     * @param width 编码宽度
     * @param height 编码高度
     */
    void changeVideoResolution(int width, int height);


    /**
     * 设置 LiveCore 内部状态监听
     *
     * @param mLiveCoreStateCallback 回调
     */
    void setLiveCoreCallBack(LiveCoreApi.LiveStateCallback mLiveCoreStateCallback);

    /**
     * 设置异常监听
     *
     * @param mLiveCoreErrorListener mLiveCoreError 监听
     */
    void setErrorListener(ILiveStream.ILiveStreamErrorListener mLiveCoreErrorListener);
}
