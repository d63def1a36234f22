/*
 * Holds process-wide configuration for the push live room: a debug flag, an oversea flag, the
 * notification info for the keep-live service, the display language and the CV settings. The
 * constructor is private, so the one shared instance lives in Holder.mSettings, and other code
 * reads and writes it through that field; LanguageManager.init, for example, reads getCurLanguage
 * there. CVSettings belongs to the settings object and is reached through getCvSettings. Its
 * license mode is derived from the online key and secret.
 */
package com.bytedance.live.push;

import androidx.databinding.BaseObservable;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.push.LanguageManager.LANGUAGE;
import com.bytedance.live.push.cv.vo.LICENSE_MODE_ENUM;
import com.bytedance.live.push.model.vo.NotificationInfo;

public class PushSettings extends BaseObservable {

    private PushSettings() {}

    private boolean isDebug;
    /**
     * Defaults to true until setOversea changes it.
     */
    private boolean isOversea = true;

    /**
     * Final and created here, so getCvSettings returns the same object on every call and callers
     * change CV options in place on it.
     */
    private final CVSettings cvSettings = new CVSettings();

    private NotificationInfo keepLiveServiceNotifyInfo;

    /**
     * Because this starts as EN, LanguageManager uses it instead of the system locale unless
     * setCurLanguage(null) is called first.
     */
    private LANGUAGE curLanguage = LANGUAGE.EN;

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public boolean isOversea() {
        return isOversea;
    }

    public void setOversea(boolean oversea) {
        isOversea = oversea;
    }

    public CVSettings getCvSettings() {
        return cvSettings;
    }

    public NotificationInfo getKeepLiveServiceNotifyInfo() {
        return keepLiveServiceNotifyInfo;
    }

    public void setKeepLiveServiceNotifyInfo(NotificationInfo notifyInfo) {
        keepLiveServiceNotifyInfo = notifyInfo;
    }

    public LANGUAGE getCurLanguage() {
        return curLanguage;
    }

    public void setCurLanguage(LANGUAGE curLanguage) {
        this.curLanguage = curLanguage;
    }

    public static class Holder {
        /**
         * Public, static and not final, so assigning a new object here replaces the settings that
         * every reader of this field sees.
         */
        public static PushSettings mSettings = new PushSettings();
    }

    public static class CVSettings {

        private CVSettings() {}
        private boolean enableCV;
        private String resourceAssetName;
        private String resourceFilePath;

        /**
         * Starts in offline mode and stays there until setOnLineLicenseInfo receives both a key
         * and a secret.
         */
        private LICENSE_MODE_ENUM cvLicenseMode = LICENSE_MODE_ENUM.OFFLINE_LICENSE;
        private String onLineLicenseKey;
        private String onLineLicenseSecret;

        public boolean isEnableCV() {
            return enableCV;
        }

        public void setEnableCV(boolean enableCV) {
            this.enableCV = enableCV;
        }

        public String getResourceAssetName() {
            return resourceAssetName;
        }

        public void setResourceAssetName(String resourceAssetName) {
            this.resourceAssetName = resourceAssetName;
        }

        public String getResourceFilePath() {
            return resourceFilePath;
        }

        public void setResourceFilePath(String resourceFilePath) {
            this.resourceFilePath = resourceFilePath;
        }

        /**
         * The mode follows both values: ("k", "s") selects ONLINE_LICENSE, while ("k", "") selects
         * OFFLINE_LICENSE. The key and secret are stored even when the mode stays offline.
         */
        public void setOnLineLicenseInfo(String key, String secret) {
            this.onLineLicenseKey = key;
            this.onLineLicenseSecret = secret;
            if (StringUtils.isEmpty(key) || StringUtils.isEmpty(secret)) {
                cvLicenseMode = LICENSE_MODE_ENUM.OFFLINE_LICENSE;
            } else {
                cvLicenseMode = LICENSE_MODE_ENUM.ONLINE_LICENSE;
            }
        }

        public LICENSE_MODE_ENUM getCvLicenseMode() {
            return cvLicenseMode;
        }
        public String getOnLineLicenseKey() {
            return onLineLicenseKey;
        }

        public String getOnLineLicenseSecret() {
            return onLineLicenseSecret;
        }
    }

}
