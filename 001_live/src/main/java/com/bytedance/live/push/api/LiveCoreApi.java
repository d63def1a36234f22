/*
 * Wraps one LiveCore push-stream engine behind a process-wide singleton. The order of calls is:
 * getInstance, which requires the SDK environment to be set up, then initLiveCoreApi once, then
 * the capture and stream controls, then releaseLiveCore or release. initLiveCoreApi builds a
 * LiveCoreBuilder, attaches the lazily created VideoProcesser, lets the caller adjust the builder,
 * and then takes the engine and LiveCore from it. Every control method checks mLiveCore for null
 * first, so calls made before init or after releaseLiveCore do nothing instead of failing.
 */
package com.bytedance.live.push.api;

import android.util.AndroidRuntimeException;
import android.view.View;

import com.bytedance.live.push.cv.VideoProcesser;
import com.pandora.common.env.Env;
import com.pandora.ttsdk.newapi.BaseLiveCoreEngine;
import com.pandora.ttsdk.newapi.LiveCoreBuilder;
import com.pandora.ttsdk.newapi.LiveCoreEngine;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.livestreamv2.ILiveStream;
import com.ss.avframework.livestreamv2.control.IVideoCapturerControl;
import com.ss.avframework.livestreamv2.core.LiveCore;

import java.security.InvalidParameterException;

public class LiveCoreApi implements ILiveCoreApi {
    private static LiveCoreApi mLiveCoreApi;

    private LiveCore mLiveCore;
    private LiveCoreEngine mLiveCoreEngine;
    private LiveCoreBuilder mLiveCoreBuilder;

    public static final int MSG_STATUS_EXCEPTION = 1;
    public static final int MSG_ERROR_VIDEO_CAPTURE = 2;
    public static final int MSG_ERROR_AUDIO_CAPTURE = 3;
    public static final int MSG_ERROR_RTMP = 4;
    public static final int MSG_ERROR_VIDEO_ENCODER = 5;
    public static final int MSG_ERROR_AUDIO_ENCODER = 6;
    public static final int MSG_ERROR_ADM_RECORDING = 7;
    public static final int MSG_ERROR_ADM_PLAYER = 8;

    /**
     * The Env check runs on every call, before any instance exists, so a missing SDK setup fails
     * here and not later inside the builder.
     */
    public static LiveCoreApi getInstance() {
        if (Env.getEnv() == null) {
            throw new AndroidRuntimeException(
                "Env.getEnv() is null,check Env.setupSDKEnv is invoked or not");
        }

        if (mLiveCoreApi == null) {
            synchronized (LiveCoreApi.class) {
                if (mLiveCoreApi == null) {
                    mLiveCoreApi = new LiveCoreApi();
                }
            }
        }
        return mLiveCoreApi;
    }

    /**
     * The steps run in a fixed order: the caller's setting hook sees the builder after the context
     * and effect processor are set, and the engine is taken only afterwards, so changes made in
     * the hook reach the engine. If createLiveCore throws, mLiveCoreBuilder stays set, so a retry
     * throws "init once" until releaseLiveCore is called.
     */
    public void initLiveCoreApi(LiveCoreApiSetting liveCoreApiSetting) {
        checkLiveCoreFirstInit();
        //初始化 LiveCoreBuilder
        mLiveCoreBuilder = initLiveCoreBuilder();

        //设置视频特效功能
        mLiveCoreBuilder.setVideoEffectProcessor(getVideoEffect());

        //租户自定义配置信息
        liveCoreApiSetting.setLiveCoreApiSetting(mLiveCoreBuilder);

        //创建 LiveCoreEngine
        createLiveCoreEngine();

        //创建 LiveCore
        createLiveCore();
    }

    /**
     * Nulling mLiveCoreBuilder lets initLiveCoreApi run again on the same singleton. Nulling
     * videoProcessor makes the next init create a fresh effect processor.
     */
    public void releaseLiveCore() {
        //释放引擎
        if (mLiveCoreEngine != null) {
            mLiveCoreEngine.release();
        }

        //清理所有引用
        mLiveCore = null;
        mLiveCoreEngine = null;
        mLiveCoreBuilder = null;
        videoProcessor = null;
    }

    private LiveCoreApi() {
    }

    //初始化，设置底层日志级别
    private LiveCoreBuilder initLiveCoreBuilder() {
        LiveCoreBuilder tempBuilder = new LiveCoreBuilder();
        setLiveCoreBuilderSettings(tempBuilder);
        // A fixed native log level is applied on every init.
        MediaEngineFactory.setLogLevel(2);
        return tempBuilder;
    }

    private void setLiveCoreBuilderSettings(LiveCoreBuilder tempBuilder) {
        tempBuilder.setContext(Env.getApplicationContext());
    }

    private void createLiveCoreEngine() {
        mLiveCoreEngine = mLiveCoreBuilder.getLiveCoreEngine();
    }

    private void createLiveCore() {
        mLiveCore = mLiveCoreEngine.getLiveCore();
        if (mLiveCore == null) {
            throw new AndroidRuntimeException("created LiveCore is null");
        }
    }

    /**
     * mLiveCoreBuilder doubles as the "initialized" flag, so a second init without releaseLiveCore
     * in between throws.
     */
    private void checkLiveCoreFirstInit() {
        if (mLiveCoreBuilder != null) {
            throw new AndroidRuntimeException("LiveCoreApi can only init once");
        }
    }

    @Override
    public LiveCore getLiveCore() {
        return mLiveCore;
    }

    /**
     * 设置视频渲染的 view
     *
     * @param view 渲染 view
     */
    @Override
    public void setDisplay(View view) {
        if (null != mLiveCore) {
            mLiveCore.setDisplay(view);
        }
    }

    /**
     * 恢复视频数据的采集和预览。
     */
    @Override
    public void resume() {
        if (null != mLiveCore) {
            mLiveCore.resume();
        }
    }

    /**
     * 暂停视频数据的采集和发送。
     */
    @Override
    public void pause() {
        if (null != mLiveCore) {
            mLiveCore.pause();
        }
    }

    /**
     * 开始推流
     */
    @Override
    public void start(String url) {
        if (null != mLiveCore) {
            mLiveCore.start(url);
        }
    }

    /**
     * 停止推流。
     */
    @Override
    public void stop() {
        if (null != mLiveCore) {
            mLiveCore.stop();
        }
    }

    /**
     * 开启视频采集。
     */
    @Override
    public void startVideoCapture() {
        if (null != mLiveCore) {
            mLiveCore.startVideoCapture();
        }
    }

    /**
     * 停止视频采集。
     */
    @Override
    public void stopVideoCapture() {
        if (null != mLiveCore) {
            mLiveCore.stopVideoCapture();
        }
    }

    /**
     * 开启音频采集。
     */
    @Override
    public void startAudioCapture() {
        if (null != mLiveCore) {
            mLiveCore.startAudioCapture();
        }
    }

    /**
     * 停止音频采集。
     */
    @Override
    public void stopAudioCapture() {
        if (null != mLiveCore) {
            mLiveCore.stopAudioCapture();
        }
    }

    /**
     * 设置是否开启前置摄像头镜像。
     */
    @Override
    public void enableMirror(boolean enable) {
        if (null != mLiveCore) {
            mLiveCore.enableMirror(enable,true);
        }
    }

    /**
     * 设置是否开启前置摄像头预览镜像。
     */
    @Override
    public void setPreviewMirror(boolean enable) {
        if (null != mLiveCore) {
            mLiveCore.setPreviewMirror(enable,true);
        }
    }

    /**
     * 切换摄像头。
     *
     * @param cameraType 摄像头类型
     */
    @Override
    public void switchVideoCapture(int cameraType) {
        if (null != mLiveCore) {
            mLiveCore.switchVideoCapture(cameraType);
        }
    }

    @Override
    public void setAudioMute(boolean mute) {
        if (null != mLiveCore) {
            mLiveCore.setAudioMute(mute);
        }
    }

    @Override
    public void toggleFlashLight(boolean isEnable) {
        // The capturer control is fetched again for the call itself. The null check covers a
        // LiveCore whose capture side is not available.
        if (null != mLiveCore && null != mLiveCore.getVideoCapturerControl()) {
            mLiveCore.getVideoCapturerControl().toggleFlashLight(isEnable);
        }
    }

    /**
     * Audio focus is released through the video capturer control, so it is skipped whenever that
     * control is null.
     */
    @Override
    public void cancelAudioFocus() {
        if (null != mLiveCore && null != mLiveCore.getVideoCapturerControl()) {
            mLiveCore.getVideoCapturerControl().cancelAudioFocus();
        }
    }

    /**
     * 设置亮暗
     *
     * @param lightValue (0, 1]，在摄像头支持的曝光范围内线性变化
     */
    @Override
    public void setExposureCompensation(float lightValue) {
        // The range is checked before the null checks, so a bad value throws even when no LiveCore
        // exists; 0 is excluded and 1 is allowed.
        if (lightValue <= 0 || lightValue > 1) {
            throw new InvalidParameterException(
                    "setExposureCompensation invalid value,should in 0-1");
        }
        if (null != mLiveCore && null != mLiveCore.getVideoCapturerControl()) {

            IVideoCapturerControl.Range range =
                    mLiveCore.getVideoCapturerControl().getExposureCompensationRange();
            if (range != null) {
                // Linear mapping onto the camera's range: with min -4 and max 4, lightValue 0.5
                // gives -4 + 0.5 * 8 = 0, and lightValue 1 gives 4.
                float value = range.min + lightValue * (range.max - range.min);
                mLiveCore.getVideoCapturerControl().setExposureCompensation(value);
            }
        }
    }

    @Override
    public void setFocusAreas(int w, int h, int x, int y) {
        if (null != mLiveCore && null != mLiveCore.getVideoCapturerControl()) {
            mLiveCore.getVideoCapturerControl().setFocusAreas(w, h, x, y);
        }
    }

    /**
     * 退出时需要释放资源，解除引用
     */
    @Override
    public void release() {
        if (mLiveCoreEngine != null) {
            mLiveCoreEngine.release();
        }
        mLiveCoreApi = null;
    }

    /**
     * 设置日志级别
     */
    @Override
    public void setLogLevel(int loglevel) {
        BaseLiveCoreEngine.setLogLevel(loglevel);
    }

    /**
     * 实时修改视频码率
     *
     * @param initialBitrate 初始码率
     * @param minimumBitrate 最小码率
     * @param maximumBitrate 最大码率
     */
    @Override
    public void changeVideoBitrate(int initialBitrate, int minimumBitrate, int maximumBitrate) {
        if (mLiveCore != null) {
            mLiveCore.changeVideoBitrate(initialBitrate, minimumBitrate, maximumBitrate);
        }
    }

    /**
     * 实时修改视频帧率
     *
     * @param fps 编码帧率
     */
    @Override
    public void changeVideoFps(int fps) {
        if (mLiveCore != null) {
            mLiveCore.changeVideoFps(fps);
        }
    }

    /**
     * 实时修改视频分辨率
     *
     * @param width 编码宽度
     * @param height 编码高度
     */
    @Override
    public void changeVideoResolution(int width, int height) {
        if (mLiveCore != null) {
            mLiveCore.changeVideoResolution(width, height);
        }
    }

    @Override
    public void setLiveCoreCallBack(LiveStateCallback mLiveCoreStateCallback) {
        // The lambda captures the callback and fans each info event out to three hooks in this
        // order. A null callback fails with NullPointerException only when the first event
        // arrives, not here.
        if (mLiveCore != null) {
            mLiveCore.setInfoListener(
                    (liveCoreState, micState, netState) -> {
                        mLiveCoreStateCallback.liveCoreStateCallback(liveCoreState);
                        mLiveCoreStateCallback.micStateCallback(micState);
                        mLiveCoreStateCallback.netStateCallback(netState);
                    });
        }
    }

    @Override
    public void setErrorListener(ILiveStream.ILiveStreamErrorListener errorListener) {
        if (mLiveCore != null) {
            mLiveCore.setErrorListener(errorListener);
        }
    }

    /**
     * Every hook has an empty default, so a subclass overrides only the states it cares about.
     */
    public static abstract class LiveStateCallback {
        public void netStateCallback(int netState) {
        }

        public void micStateCallback(int micState) {
        }

        public void liveCoreStateCallback(int liveCoreState) {
        }
    }

    /**
     * Runs inside initLiveCoreApi after the context and effect processor are set and before the
     * engine is created. It may override either of them.
     */
    public interface LiveCoreApiSetting {
        void setLiveCoreApiSetting(LiveCoreBuilder liveCoreBuilder);
    }

    //-------------------视频特效美颜，美型---------------------//
    private VideoProcesser videoProcessor;

    /**
     * Lazily creates the processor, so init and any external caller share one instance until
     * releaseLiveCore clears it.
     */
    public VideoProcesser getVideoEffect() {
        if (videoProcessor == null) {
            videoProcessor = new VideoProcesser();
        }
        return videoProcessor;
    }
    //-------------------视频特效美颜，美型---------------------//
}
