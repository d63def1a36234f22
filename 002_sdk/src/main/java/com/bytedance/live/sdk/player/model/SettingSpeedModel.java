/*
 * Backs the playback-speed picker for either a FusionPlayer or a PortraitPlayer. Each constructor
 * sets one of them and leaves the other null, and most branches below test which one is present.
 * Clicking one of six options rewrites the selection flags, the shown label and the player's
 * speed, then formats a toast and shows it for three seconds in a text view looked up lazily from
 * the active player's views. Language changes swap the labels and the toast template from a
 * Properties bundle.
 */
package com.bytedance.live.sdk.player.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;

import java.util.Locale;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;

public class SettingSpeedModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    /**
     * One flag per option, indexed as in getSpeedByIdx from 0 at 2.0x to 5 at 0.5x; index 3 is
     * normal speed and starts selected.
     */
    public ObservableArrayList<Boolean> speeds = new ObservableArrayList<>();

    @Bindable
    private boolean mSpeedSettingVisibility;
    @Bindable
    private String mSelectedSpeed = "倍速";
    @Bindable
    private String mToastText;

    private TextView toastTextView;
    private ObjectAnimator mAnimator;

    private final FusionPlayer mPlayer;
    private final PortraitPlayer mPortraitPlayer;

    /**
     * Localized normal-speed label, returned for index 3 and used by onLanguageChanged to tell a
     * default selection from a chosen speed.
     */
    private String mCurSpeedText = "倍速";
    @Bindable
    private String mCurSpeedTitle = "倍速播放";
    @Bindable
    private String mCurCancel = "取消";
    private String mSpeedToastText = "已为你开启%s倍速播放";
    private EventBus mEventBus;

    public SettingSpeedModel(FusionPlayer player) {
        mPortraitPlayer = null;
        mPlayer = player;
        speeds.add(false);
        speeds.add(false);
        speeds.add(false);
        speeds.add(true);
        speeds.add(false);
        speeds.add(false);
    }

    public SettingSpeedModel(PortraitPlayer player) {
        mPlayer = null;
        mPortraitPlayer = player;
        speeds.add(false);
        speeds.add(false);
        speeds.add(false);
        speeds.add(true);
        speeds.add(false);
        speeds.add(false);
    }

    /**
     * The view tag must be a String holding an index from 0 to 5; exactly one flag ends up true,
     * and only that index sets the player's speed.
     */
    public void onClickSpeed(View v) {
        for (int i = 0; i < 6; i++) {
            if (i == Integer.parseInt((String) v.getTag())) {
                speeds.set(i, true);

                setSelectedSpeed(getReadableSpeed(i));

                if (mPlayer != null) {
                    mPlayer.setVideoSpeed(getSpeedByIdx(i));
                } else if (mPortraitPlayer != null) {
                    mPortraitPlayer.setVideoSpeed(getSpeedByIdx(i));
                }
            } else {
                speeds.set(i, false);
            }
        }

        // "1.5x" yields "1.5", and portrait's upper-cased "2.0X" still matches after toLowerCase,
        // giving "2.0"; a label with no x, such as the default normal-speed label, falls back to
        // "1.0".
        int indexOfx = getSelectedSpeed().toLowerCase().indexOf("x");
        String toastContent = indexOfx == -1 ? "1.0" : getSelectedSpeed().substring(0, indexOfx);
        // setToastText shows the toast only when the text differs from the previous one, so
        // repeating the same pick shows nothing new.
        setToastText(String.format(Locale.CHINESE, mSpeedToastText, toastContent));

        // The portrait player's speed dialog is separate from the visibility flag and has to be
        // dismissed on its own.
        if (CustomSettings.Holder.mSettings.getSpeedSettingDialogAutoClose()) {
            setSpeedSettingVisibility(false);
            if (mPortraitPlayer != null) {
                mPortraitPlayer.getPortraitPlayerView().getSpeedDialog().dismiss();
            }
        }
    }

    public void showToast() {
        if (toastTextView == null) {
            if (mPlayer != null) {
                toastTextView = mPlayer.getPlayerView().getSpeedToastTextView();
            } else {
                FrameLayout parent = (FrameLayout) mPortraitPlayer.getPortraitPlayerView().getParent();
                toastTextView = parent.findViewById(R.id.speed_select_toast);
            }
        }
        toastTextView.clearAnimation();
        if (mAnimator == null) {
            // Alpha goes from 1 to 1, so nothing fades; the animator is just a 3000 ms timer whose
            // start listener shows the toast and whose end listener hides it.
            mAnimator = ObjectAnimator.ofFloat(toastTextView, "alpha", 1.0f, 1.0f).setDuration(3000);
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    toastTextView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    toastTextView.setVisibility(View.GONE);
                }
            });
        }

        // Cancelling before starting restarts the three-second window when a toast is already on
        // screen.
        mAnimator.cancel();
        mAnimator.start();
    }

    public void onClickSettingSpeed(View v) {
        setSpeedSettingVisibility(!mSpeedSettingVisibility);

        // SHOW_SPEED_DIALOG is posted only when the panel becomes visible and an EventBus has been
        // set.
        if (mSpeedSettingVisibility && mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_SPEED_DIALOG, null));
        }
    }

    public boolean getSpeedSettingVisibility() {
        return mSpeedSettingVisibility;
    }

    public void setSpeedSettingVisibility(boolean speedSettingVisibility) {
        this.mSpeedSettingVisibility = speedSettingVisibility;
        notifyPropertyChanged(BR.speedSettingVisibility);
    }

    public String getSelectedSpeed() {
        return mSelectedSpeed;
    }

    public void setSelectedSpeed(String selectedSpeed) {
        if (mPlayer != null) {
            this.mSelectedSpeed = selectedSpeed;
        } else if (mPortraitPlayer != null) {
            // Portrait stores labels upper-cased, e.g. "2.0x" as "2.0X", which is why the toast
            // parsing and onLanguageChanged check both cases.
            this.mSelectedSpeed = selectedSpeed.toUpperCase();
        }
        notifyPropertyChanged(BR.selectedSpeed);
    }

    public String getToastText() {
        return mToastText;
    }

    public void setToastText(String toastText) {
        if (!toastText.equals(mToastText)) {
            this.mToastText = toastText;
            notifyPropertyChanged(BR.toastText);
            showToast();
        }
    }

    public String getCurSpeedTitle() {
        return mCurSpeedTitle;
    }

    public void setCurSpeedTitle(String curSpeedTitle) {
        this.mCurSpeedTitle = curSpeedTitle;
        notifyPropertyChanged(BR.curSpeedTitle);
    }

    public String getCurCancel() {
        return mCurCancel;
    }

    public void setCurCancel(String curCancel) {
        this.mCurCancel = curCancel;
        notifyPropertyChanged(BR.curCancel);
    }

    public void setSpeedToastText(String mSpeedToastText) {
        this.mSpeedToastText = mSpeedToastText;
    }

    /**
     * Index 3 and any index outside 0 to 5 fall through to 1.0.
     */
    private float getSpeedByIdx(int idx) {
        float speed = 1.0f;
        switch (idx) {
            case 0:
                speed = 2.0f;
                break;
            case 1:
                speed = 1.5f;
                break;
            case 2:
                speed = 1.25f;
                break;
            case 4:
                speed = 0.75f;
                break;
            case 5:
                speed = 0.5f;
                break;
        }
        return speed;
    }

    private String getReadableSpeed(int idx) {
        switch (idx) {
            case 0:
                // The FusionPlayer shows "2x" while the portrait player shows "2.0x".
                if (mPlayer != null) {
                    return "2x";
                }
                return "2.0x";
            case 1:
                return "1.5x";
            case 2:
                return "1.25x";
            case 4:
                return "0.75x";
            case 5:
                return "0.5x";
            default:
                return mCurSpeedText;
        }
    }

    /**
     * Selects index 3 and restores its label without changing the player's speed.
     */
    public void reset() {
        for (int i = 0; i < speeds.size(); i++) {
            speeds.set(i, 3 == i);
        }

        setSelectedSpeed(mCurSpeedText);
    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {

        String speed = properties.getProperty("speed");
        // Only a selection still showing the old normal-speed label is relabelled, so a chosen
        // speed such as "1.5x" survives a language switch.
        if (mCurSpeedText.equals(mSelectedSpeed) || mCurSpeedText.toUpperCase().equals(mSelectedSpeed)) {
            setSelectedSpeed(speed);
        }

        setCurSpeedTitle(properties.getProperty("speed_play"));
        setCurCancel(properties.getProperty("cancel"));
        setSpeedToastText(properties.getProperty("speed_toast"));

        // Assigned last because the check above must compare against the previous language's
        // label.
        mCurSpeedText = speed;
    }
}
