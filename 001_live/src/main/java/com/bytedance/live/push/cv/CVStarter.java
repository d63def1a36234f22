/*
 * Starts the video effect pipeline. It makes sure the effect resources are unpacked and gets a
 * license in the mode the push settings choose. It then initialises a VideoEffectManager and, on
 * success, installs it into the given VideoProcesser and enables it. In the online mode the
 * license is fetched on a new thread, and work goes back to the main looper before the SDK is
 * touched. Each path shown passes true or false to the caller's callback.
 */
package com.bytedance.live.push.cv;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.live.common.interfaces.Consumer;
import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.common.utils.FileUtils;
import com.bytedance.live.common.utils.ToastUtil;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.PushSettings;
import com.bytedance.live.push.cv.vo.LICENSE_MODE_ENUM;

import java.util.Locale;

public class CVStarter {

    /**
     * Fetched once when the class loads, so a CVSettings object placed in the holder later is not
     * seen here.
     */
    private static PushSettings.CVSettings cvSettings =
            PushSettings.Holder.mSettings.getCvSettings();

    public static void initCV(VideoProcesser videoProcesser, Consumer<Boolean> callback) {
        // An existing resource path is taken to mean the resources were unpacked before, so the
        // unzip step runs only when that path is missing.
        if (FileUtils.isFileExists(ResourceHelper.getResourcePath(AppContextUtil.getAppContext()))) {
            initEffectManager(videoProcesser, callback);
        } else {
            UnzipTask unzipTask = new UnzipTask(new UnzipTask.IUnzipViewCallback() {
                @Override
                public void onStartTask() {

                }

                @Override
                public void onEndTask(boolean success) {
                    if (success) {
                        initEffectManager(videoProcesser, callback);
                    } else {
                        //解压缩失败，不再尝试初始化相应的effect模块
                        ToastUtil.displayToast(String.format(Locale.CHINA,
                                LanguageManager.getInstance().getValue("tvupush_unzip_resource_fail")));
                        // The user sees the toast before the callback reports false.
                        callback.accept(false);
                    }
                }
            });
            // Unpacks the asset named in the settings into the configured file path;
            // initialisation continues in onEndTask.
            unzipTask.execute(cvSettings.getResourceAssetName(),
                    cvSettings.getResourceFilePath());
        }
    }

    private static void initEffectManager(VideoProcesser videoProcesser, Consumer<Boolean> callback) {
        // Offline mode goes straight to the SDK without a license fetch; any other mode fetches a
        // license first.
        if (cvSettings.getCvLicenseMode() == LICENSE_MODE_ENUM.OFFLINE_LICENSE) {
            final VideoEffectManager videoEffectManager = VideoEffectManager.create();
            videoEffectManager.init(result -> {
                if (result) {
                    videoProcesser.setProcessor(videoEffectManager);
                    videoProcesser.setEnable(true);
                }
                callback.accept(result);
            });
        } else {
            //异步耗时步骤
            new Thread(() -> {
                OnlineEffectLicenseHelper helper =
                        new OnlineEffectLicenseHelper(AppContextUtil.getAppContext());
                helper.set_key(cvSettings.getOnLineLicenseKey());
                helper.set_secret(cvSettings.getOnLineLicenseSecret());
                // Runs on the worker thread. The path returned may name a file that does not
                // exist, which the main-thread check below treats as failure.
                String licensePath = helper.getLicensePath();
                // Switches back to the main looper, so the SDK setup, the callback and the toast
                // all run on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    if (FileUtils.isFileExists(licensePath)) {
                        // Stored before the manager is created and initialised, because
                        // CVSDKImageProcesser.init checks this path to choose its init overload.
                        ResourceHelper.onlineLicensePath = licensePath;
                        final VideoEffectManager videoEffectManager = VideoEffectManager.create();
                        videoEffectManager.init(result -> {
                            if (result) {
                                videoProcesser.setProcessor(videoEffectManager);
                                videoProcesser.setEnable(true);
                            }
                            callback.accept(result);
                        });
                    } else {
                        // The callback hears false first; then the helper's last error code
                        // becomes an English message for the user.
                        callback.accept(false);
                        ToastUtil.displayToastCenter(
                                EffectLicenseProvider.getLicenseErrorMsgByCode(
                                        helper.getLastErrorCode()));
                    }

                });
            }).start();
        }
    }
}
