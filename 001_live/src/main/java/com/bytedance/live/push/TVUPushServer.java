/*
 * Runs one live push session around the object returned by LiveCoreApi.getInstance(). init stores
 * the container view, creates a room model and calls initLiveCore. initLiveCore installs error and
 * network-state callbacks, puts a full-size SurfaceView in the container as the preview and sets
 * the push clarity. startPush makes two network requests in a row, a status check and then a
 * stream lookup, before it starts the core and a 3-second polling timer whose results go to the
 * room model and an event bus. init must run first, because the other methods use the fields it
 * sets without null checks.
 */
package com.bytedance.live.push;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.bytedance.live.common.interfaces.Consumer;
import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.common.utils.ToastUtil;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.model.LiveRoomModel;
import com.bytedance.live.push.model.vo.VideoPushClarity;
import com.bytedance.live.push.net.NetApi;
import com.bytedance.live.push.util.EventUtil;
import com.bytedance.live.push.wrapper.MessageWrapper;
import com.pandora.ttsdk.newapi.LiveCoreBuilder;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class TVUPushServer {

    private LiveCoreApi liveCoreApi;
    private LiveRoomModel liveRoomModel;
    public FrameLayout displayView;
    /**
     * Read each time the core reports an error, so it can be set before or after init; destroy
     * nulls it, after which errors are dropped.
     */
    private PushErrorCallBack pushErrorCallBack;

    /**
     * Exists only while polling runs; stopLiveInfoPolling cancels timer and timeTask and nulls
     * both.
     */
    private Timer timer;

    private TimerTask timeTask;
    private LanguageManager languageManager;

    private static volatile TVUPushServer instance;

    public void init(FrameLayout displayView) {
        languageManager = LanguageManager.getInstance();
        this.displayView = displayView;
        liveRoomModel = new LiveRoomModel();
        liveCoreApi = LiveCoreApi.getInstance();
        initLiveCore();
    }


    private void initLiveCore() {
        // The builder lambda reads liveRoomModel for orientation and camera, so the model must be
        // assigned before this call, as init does.
        liveCoreApi.initLiveCoreApi(builder -> initLiveCoreApiSettings(builder));
        liveCoreApi.setErrorListener((errType, errData1, errMsg) -> {
            if (pushErrorCallBack != null) pushErrorCallBack.onError(errType, errData1, errMsg);
        });
        liveCoreApi.setLiveCoreCallBack(new LiveCoreApi.LiveStateCallback() {
            @Override
            public void netStateCallback(int state) {
                if (liveRoomModel != null) {
                    liveRoomModel.setNetState(state);
                }
            }
        });

        // Clearing first leaves exactly one child, so getChildAt(0) below is the new SurfaceView,
        // on a rebuild as well; -1 is MATCH_PARENT for both sides.
        displayView.removeAllViews();
        displayView.addView(new SurfaceView(displayView.getContext()), new FrameLayout.LayoutParams(-1, -1));
        liveCoreApi.setDisplay(displayView.getChildAt(0));
        // A clarity chosen earlier, for example before a rebuild, has its push config reapplied;
        // otherwise the default is 720.
        if (liveRoomModel.getLiveSettingModel().getPushClarity() != null) {
            liveRoomModel.getLiveSettingModel().changePushConfigByPushClarity();
        } else {
            liveRoomModel.getLiveSettingModel().setPushClarity(VideoPushClarity.CLARITY_720);
        }
    }

    /**
     * Releases the core and builds it again from the current model settings. When the model says
     * CV was started, a newly created effect processor is attached and enabled.
     */
    public void reInitLiveCore() {
        liveCoreApi.releaseLiveCore();
        initLiveCore();
        if (liveRoomModel.isCVStarted()) {
            liveCoreApi.getVideoEffect().setProcessor(VideoEffectManager.create());
            liveCoreApi.getVideoEffect().setEnable(true);
        }
    }

    /**
     * The consumer gets true only after both requests succeed and the core has started. It gets
     * false when Status is 1, which also shows the reject tip, or when either request fails.
     */
    public void startPush(final Consumer<Boolean> consumer) {
        NetApi.getActivityApi(new NetApi.ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                int status = data.optInt("Status");
                if (status == 1) {

                    ToastUtil.displayToastCenter(languageManager.getValue("tvupush_living_reject_tip"));
                    consumer.accept(false);
                } else {
                    NetApi.getLiveStreams(new NetApi.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The stream string from the second request is passed to start as it
                            // is.
                            liveCoreApi.start(data);
                            liveRoomModel.setStarted(true);
                            startLiveInfoPolling();
                            consumer.accept(true);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            consumer.accept(false);
                        }
                    });
                }
            }

            @Override
            public void onFail(String errMsg) {
                consumer.accept(false);
                ToastUtil.displayToastCenter(languageManager.getValue("tvupush_net_error_tip"));
            }
        });
    }

    /**
     * Stopping first means repeated starts never leave two timers running. With delay 0 and period
     * 3 * 1000 ms, the first poll fires at once and then every 3 seconds on the Timer's thread.
     * Each tick sends both requests independently, ignores failures and relies on the next tick.
     */
    private void startLiveInfoPolling() {
        stopLiveInfoPolling();
        timer = new Timer();
        timeTask = new TimerTask() {
            @Override
            public void run() {
                NetApi.getRealTimeOnlineNumber(new NetApi.ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // The FakePopularity value is what goes into setRealPopularity; if the key
                        // is absent, optLong gives 0.
                        long recommend = data.optLong("FakePopularity");
                        liveRoomModel.setRealPopularity(recommend);
                    }

                    @Override
                    public void onFail(String errMsg) {

                    }
                });

                NetApi.getActivityBasicConfig(new NetApi.ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // The room config is passed to listeners as a LOAD_ROOM_INFO event rather
                        // than stored here.
                        EventUtil.post(new MessageWrapper(MessageWrapper.Code.LOAD_ROOM_INFO, data));
                    }

                    @Override
                    public void onFail(String errMsg) {

                    }
                });
            }
        };
        timer.schedule(timeTask, 0, 3 * 1000);
    }

    /**
     * Does nothing when no polling is scheduled. Nulling is needed because a cancelled
     * java.util.Timer cannot schedule again, so the next start must create a new one.
     */
    private void stopLiveInfoPolling() {
        if (timeTask != null) {
            timeTask.cancel();
            timeTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public LiveCoreApi getLiveCoreApi() {
        return liveCoreApi;
    }

    public LiveRoomModel getLiveRoomModel() {
        return liveRoomModel;
    }

    public void setPushErrorCallBack(PushErrorCallBack pushErrorCallBack) {
        this.pushErrorCallBack = pushErrorCallBack;
    }

    /**
     * Polling stops first so no tick runs during teardown. Then audio and video capture stop, then
     * the stream, and finally the core is released.
     */
    public synchronized void destroy() {
        stopLiveInfoPolling();
        pushErrorCallBack = null;
        liveCoreApi.stopAudioCapture();
        liveCoreApi.stopVideoCapture();
        liveCoreApi.stop();
        liveCoreApi.release();
        instance = null;
    }

    /**
     * Landscape captures 1920x1080 and encodes at 1280x720, and portrait swaps the sides; capture
     * and encoding both run at 30 fps.
     */
    private void initLiveCoreApiSettings(LiveCoreBuilder builder) {
        builder.setVideoCaptureFps(30);
        if (liveRoomModel.isLandScape()) {
            builder.setVideoCaptureWidth(1920);
            builder.setVideoCaptureHeight(1080);

            builder.setVideoWidth(1280);
            builder.setVideoHeight(720);
        } else {
            builder.setVideoCaptureWidth(1080);
            builder.setVideoCaptureHeight(1920);

            builder.setVideoWidth(720);
            builder.setVideoHeight(1280);
        }

        // A rebuilt core (after a rotation) keeps the camera the user chose: 2 back, 1 front.
        builder.setVideoCaptureDevice(liveRoomModel.getLiveSettingModel().isCameraBack() ? 2 : 1);
        builder.setEnableVideoEncodeAccelera(true);

        builder.setVideoFps(30);
        builder.setVideoProfile(3);

        // builder 相关参数设置
        builder.setAudioCaptureDevice(5);
        builder.setAudioCaptureSampleHZ(44100);
        builder.setAudioCaptureChannel(1);
        builder.setRtmpReconnectCounts(5);
        builder.setContext(AppContextUtil.getAppContext());
    }

    /**
     * Called through the core's error listener while it is registered with setPushErrorCallBack.
     */
    public interface PushErrorCallBack {
        /**
         * @param errType  错误类型
         * @param errData1 针对错误类型的不同的错误码
         * @param errMsg   错误描述
         */
        void onError(int errType, int errData1, Exception errMsg);
    }
}
