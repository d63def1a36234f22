/*
 * Hosts the portrait video TextureView and decides its size and position. A DisplayMode helper
 * gets its mode from custom settings in init, gets this container and, after inflation, the
 * texture view, and is reapplied on every size change. adjustSizeChange switches between full
 * screen and a 16:9 box below a top margin, recording the choice in FloatManager.sIsPortraitVideo.
 * Click handlers toggle playback through PortraitPlayer and PortraitPlayerModel, show and re-time
 * the control bar, and open a bottom speed dialog built lazily with data binding. setPlayer must
 * run before the handlers and adjustSizeChange, which read mPlayer and mPlayerModel.
 */
package com.bytedance.live.sdk.player.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.util.UIUtil;

import org.json.JSONObject;

public class PortraitPlayerView extends FrameLayout {
    /**
     * Collects the container, display view, video size and mode, and lays out the video when apply
     * is called.
     */
    private final DisplayMode displayMode = new DisplayMode();
    private final String TAG = PortraitPlayerView.class.getSimpleName();

    private PortraitPlayer mPlayer;
    private PortraitPlayerModel mPlayerModel;
    private ServiceApi serviceApi;

    private Dialog mSpeedDialog;
    private SettingSpeedModel mSpeedModel;

    public PortraitPlayerView(@NonNull Context context) {
        super(context);
        init();
    }

    public PortraitPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PortraitPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Layout modes 0, 1 and 2 map to display modes 3, 0 and 4. Any other value leaves
     * DisplayMode's starting mode unchanged.
     */
    private void init() {
        int layoutMode = CustomSettings.Holder.mSettings.getPortraitPlayerLayoutMode();
        if (layoutMode == 0) {
            displayMode.setDisplayMode(3);
        } else if (layoutMode == 1) {
            displayMode.setDisplayMode(0);
        } else if (layoutMode == 2) {
            displayMode.setDisplayMode(4);
        }
        displayMode.setContainerView(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The texture view exists only after inflation, so it is handed over here rather than in
        // init.
        displayMode.setDisplayView(getTextureView());

        // 设置重试按钮
        if (CustomSettings.Holder.mSettings.getPorRetryBtnBackgroundColor() != 0) {
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            CustomSettings.Holder.mSettings.getPorRetryBtnBackgroundColor(),
                            CustomSettings.Holder.mSettings.getPorRetryBtnBackgroundColor()});
            gd.setCornerRadius(CustomSettings.Holder.mSettings.getPortraitRetryBtnCornerRadius());
            findViewById(R.id.net_error_btn).setBackground(gd);
        } else {
            RoundTextView btn = findViewById(R.id.net_error_btn);
            btn.setRadius(CustomSettings.Holder.mSettings.getPortraitRetryBtnCornerRadius());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reapplied on every resize so the video layout follows the new container size.
        displayMode.apply();
    }

    public void reset() {
        displayMode.reset();
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        displayMode.setVideoSize(videoWidth, videoHeight);
    }

    public TextureView getTextureView() {
        return findViewById(R.id.portrait_texture_view);
    }

    /**
     * The model is read from the player here, so later calls that use mPlayerModel need setPlayer
     * first.
     */
    public void setPlayer(PortraitPlayer mPlayer) {
        this.mPlayer = mPlayer;
        this.mPlayerModel = mPlayer.getPortraitPlayerModel();
    }
    public PortraitPlayer getPlayer() {
        return mPlayer;
    }

    public PortraitPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public void setSpeedModel(SettingSpeedModel mSpeedModel) {
        this.mSpeedModel = mSpeedModel;
    }

    public SettingSpeedModel getSpeedModel() {
        return mSpeedModel;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode.setDisplayMode(displayMode);
    }

    public ServiceApi getServiceApi() {
        return serviceApi;
    }

    public void setServiceApi(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    public Dialog getSpeedDialog() {
        return mSpeedDialog;
    }

    /**
     * Requires the parent to be a FrameLayout that contains bottom_control_bar; otherwise the cast
     * or lookup fails.
     */
    public SeekBar getSeekBar() {
        FrameLayout parent = (FrameLayout) getParent();
        return parent.findViewById(R.id.bottom_control_bar).findViewById(R.id.portrait_progress_bar);
    }

    public ImageView getCoverImage() {
        return findViewById(R.id.portrait_player_cover);
    }

    public ImageView getBgImage() {
        FrameLayout parent = (FrameLayout) getParent();
        return parent.findViewById(R.id.portrait_bg_image);
    }

    /**
     * Example: 720x1280 with a valid vid goes full screen and uses the display's pixel size as the
     * video size. 1280x720 takes the normal box and passes 1280x720 on unchanged.
     */
    public void adjustSizeChange(int width, int height) {
        if (height > width && (mPlayerModel.validateVid() || !mPlayer.isVideo())) {
            Log.d(TAG, "adjustSizeChange: full");
            setPlayerViewSize(true);
            int h = getContext().getResources().getDisplayMetrics().heightPixels;
            int w = getContext().getResources().getDisplayMetrics().widthPixels;
            setVideoSize(w, h);
        } else {
            Log.d(TAG, "adjustSizeChange: normal");
            setPlayerViewSize(false);
            setVideoSize(width, height);
        }
    }

    /**
     * Normal mode example: a 1080px-wide screen gives a 1080x607 box, and a 1334px-tall screen
     * gives a 240px top margin. Full mode fills the parent below the status bar and clears the
     * background.
     */
    public void setPlayerViewSize(boolean isFull) {
        // Static flag shared through FloatManager, so it reflects the last size chosen by any
        // instance.
        FloatManager.sIsPortraitVideo = isFull;
        // Cast to FrameLayout.LayoutParams, which holds only when the parent is a FrameLayout.
        LayoutParams params = (LayoutParams) getLayoutParams();
        int marginTop;
        if (isFull) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            marginTop = UIUtil.getStatusBarHeight(getContext());
            setBackground(null);
        } else {
            params.width = UIUtil.getScreenWidth(getContext());
            params.height = params.width * 9 / 16;
            marginTop = UIUtil.getScreenHeight(getContext()) * 120 / 667;
            setBackground(ContextCompat.getDrawable(getContext(), R.color.pureBlack));
            Log.d(TAG, "setPlayerViewSize: player height: " + params.height + " - screen width: " + UIUtil.getScreenWidth(getContext()));
        }
        params.setMargins(0, marginTop, 0, 0);
        setLayoutParams(params);
    }

    public void setRoomData(JSONObject roomData) {
        mPlayerModel.setPlayerData(roomData);
    }

    /**
     * The model flag is flipped first and the new value picks the player call. Starting playback
     * also clears the ended, buffering and network-error flags. Cancelling and then delaying the
     * hide restarts the control-bar timer.
     */
    public void playOrPause(View v) {
        mPlayerModel.setPlaying(!mPlayerModel.isPlaying());
        if (mPlayerModel.isPlaying()) {
            mPlayer.play();
            mPlayerModel.setVideoEnd(false);
            mPlayerModel.setBuffering(false);
            mPlayerModel.setNetworkError(false);
        } else {
            mPlayer.pause();
        }
        mPlayerModel.cancelHideControlBar();
        mPlayerModel.delayHideControlBar();
    }

    /**
     * The dialog and binding are built on the first click and bound to the speed model set at that
     * moment, so a later setSpeedModel does not reach the existing dialog. Cancel hides the dialog
     * rather than dismissing it, so the instance is reused.
     */
    public void OnClickSpeedBtn(View view) {
        Context context = view.getContext();
        if (mSpeedDialog == null) {
            TvuSettingSpeedDialogBinding mSpeedDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_setting_speed_dialog, null, false);
            mSpeedDialogBinding.setSpeedModel(mSpeedModel);
            mSpeedDialog = new Dialog(context, R.style.TvuLiveBottomDialog);
            mSpeedDialog.setContentView(mSpeedDialogBinding.getRoot());
            TextView btn = mSpeedDialogBinding.speedDialogCancel;
            btn.setOnClickListener(v -> mSpeedDialog.hide());
        }
        // Window attributes are reapplied on every show: bottom gravity, full display width and
        // 264dp height.
        Window window = mSpeedDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = (int) UIUtil.dip2px(context, 264);
        window.setAttributes(lp);
        mSpeedDialog.show();
    }

    /**
     * Clicks are ignored without a valid vid, after the video has ended or after a network error.
     * Only the PLAYBACK and FORE_SHOW statuses show the control bar and schedule its hide; any
     * other status does nothing.
     */
    public void onClickLiveRoom(View v) {
        if (!mPlayerModel.validateVid() || mPlayerModel.isVideoEnd() || mPlayerModel.isNetworkError()) {
            return;
        }
        PortraitPlayerModel.LiveRoomStatus status = mPlayerModel.getLiveRoomStatus();
        if (status == PortraitPlayerModel.LiveRoomStatus.PLAYBACK || status == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW) {
            mPlayerModel.cancelHideControlBar();
            mPlayerModel.displayAndDelayHideControlBar();
        }
    }


    /**
     * Loads a fresh animation on each call and repeats it forever at linear speed.
     */
    public void animateLoading() {
        ImageView loadingImg = findViewById(R.id.portrait_loading_iv);
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.tvu_loading_repeat);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setInterpolator(new LinearInterpolator());
        loadingImg.startAnimation(operatingAnim);
    }

}
