/*
 * Hosts the video surface and the player controls inflated from layout, and hands sizing of the
 * surface to a DisplayMode helper. init picks the display mode from global settings and registers
 * this view as the container. onFinishInflate passes the inflated TextureView to DisplayMode as
 * the display view. Later size changes of this view, or of the video through setVideoSize, feed
 * into the same helper. The FusionPlayer and ServiceApi are only held here for other components,
 * and getPlayerModel needs setPlayer to have been called first. The control getters look views up
 * by id on each call and return null when the layout lacks that id.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;

/**
 * The video player view, which contains a texture view, a speed toast text view, the real seek bar and
 * the simple seek bar.
 */
public class PlayerView extends FrameLayout {
    final String TAG = "PlayerView";

    private FusionPlayer mPlayer;
    private ServiceApi serviceApi;
    private final DisplayMode displayMode = new DisplayMode();

    public PlayerView(Context context) {
        super(context);
        init(null, 0);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Initialize the view, which includes the {@link #displayMode}
     */
    private void init(AttributeSet attrs, int defStyle) {
        // A layout setting of 0 selects display mode 3 and 1 selects mode 0. Any other value
        // leaves DisplayMode at its own initial mode.
        int layoutMode = CustomSettings.Holder.mSettings.getPlayerLayoutMode();

        if (layoutMode == 0) {
            this.displayMode.setDisplayMode(3);
        } else if (layoutMode == 1) {
            this.displayMode.setDisplayMode(0);
        }

        // The container is registered before inflation finishes, so DisplayMode knows the frame to
        // fit into before it receives the texture view.
        displayMode.setContainerView(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The texture view exists only after inflation, so it is handed over here rather than in
        // init.
        displayMode.setDisplayView(getTextureView());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each size change, including the first layout pass, triggers a fresh apply using the
        // latest container and video sizes.
        Log.d(TAG, "onSizeChanged " + w + " " + h);
        super.onSizeChanged(w, h, oldw, oldh);

        // Apply the new layout when size changed.
        displayMode.apply();
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        Log.d(TAG, "setVideoSize " + videoWidth + " " + videoHeight);
        // Also records orientation globally: only a video taller than it is wide counts as
        // portrait, so a 720x720 video counts as not portrait.
        FloatManager.sIsPortraitVideo = videoHeight > videoWidth;
        displayMode.setVideoSize(videoWidth, videoHeight);
    }

    /**
     * Reset the player view
     */
    public void reset() {
        displayMode.reset();
    }

    public TextureView getTextureView() {
        // Each getter repeats the id lookup, so results reflect the current view tree rather than
        // a cached reference.
        return findViewById(R.id.textureView);
    }

    public TextView getSpeedToastTextView() {
        return findViewById(R.id.speed_toast_tx);
    }

    public SeekBar getSeekBar() {
        return findViewById(R.id.progress_bar);
    }

    public SeekBar getSimpleSeekBar() {
        return findViewById(R.id.simple_progress_bar);
    }

    public FrameLayout getTopBar() {
        return findViewById(R.id.top_bar);
    }

    public FrameLayout getBottomBar() {
        return findViewById(R.id.bottom_bar);
    }

    public FusionPlayer getPlayer() {
        return mPlayer;
    }

    public void setPlayer(FusionPlayer mPlayer) {
        this.mPlayer = mPlayer;
    }

    public FusionPlayerModel getPlayerModel() {
        return mPlayer.getPlayerModel();
    }

    public ServiceApi getServiceApi() {
        return serviceApi;
    }

    public void setServiceApi(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    public void animateLoading() {
        ImageView loadingImg = findViewById(R.id.loading_progress_bar);

        // Each call loads a fresh animation and starts it on the loading image, replacing any
        // animation already running there. The linear interpolator keeps the speed even across the
        // endless repeats.
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.tvu_loading_repeat);
        // Set infinite loop for the animation
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setInterpolator(new LinearInterpolator());
        loadingImg.startAnimation(operatingAnim);

    }
}
