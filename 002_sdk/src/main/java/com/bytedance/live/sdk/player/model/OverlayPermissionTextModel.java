/*
 * Holds the localized strings for the prompt that asks for the overlay (floating-window)
 * permission, and exposes each one to data binding. onLanguageChanged fills all four strings from
 * Properties keys, and each setter notifies its binding even when the value is unchanged.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.LanguageManager;

import java.util.Properties;

public class OverlayPermissionTextModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
	@Bindable
	private String mOpenOverlayPermission;

	@Bindable
	private String mOpenOverlayPermissionTips;

	@Bindable
	private String mOpenOverlayNow;

	@Bindable
	private String mNoUseOverlay;

    public String getOpenOverlayPermission() {
        return mOpenOverlayPermission;
    }

    public void setOpenOverlayPermission(String openOverlayPermission) {
        this.mOpenOverlayPermission = openOverlayPermission;
        notifyPropertyChanged(BR.openOverlayPermission);
    }

    public String getOpenOverlayPermissionTips() {
        return mOpenOverlayPermissionTips;
    }

    public void setOpenOverlayPermissionTips(String openOverlayPermissionTips) {
        this.mOpenOverlayPermissionTips = openOverlayPermissionTips;
        notifyPropertyChanged(BR.openOverlayPermissionTips);
    }

    public String getOpenOverlayNow() {
        return mOpenOverlayNow;
    }

    public void setOpenOverlayNow(String openOverlayNow) {
        this.mOpenOverlayNow = openOverlayNow;
        notifyPropertyChanged(BR.openOverlayNow);
    }

    public String getNoUseOverlay() {
        return mNoUseOverlay;
    }

    public void setNoUseOverlay(String noUseOverlay) {
        this.mNoUseOverlay = noUseOverlay;
        notifyPropertyChanged(BR.noUseOverlay);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // getProperty returns null for a missing key, so a bound text can become null; the
        // languageIdx argument is not used, because each key already maps to a single string.
        setOpenOverlayPermission(properties.getProperty("open_float_window_play"));
		setOpenOverlayPermissionTips(properties.getProperty("open_float_window_play_tips"));
		setOpenOverlayNow(properties.getProperty("open_immediately"));
		setNoUseOverlay(properties.getProperty("no_in_use"));
    }
}
