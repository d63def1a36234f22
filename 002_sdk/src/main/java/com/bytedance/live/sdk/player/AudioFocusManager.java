/*
 * Pauses and resumes a FusionPlayerModel as the player loses and regains audio focus.
 * requestAudioFocus creates the AudioManager, the change listener and, on API 26 and above, the
 * AudioFocusRequest only the first time, then reuses them on every later call. releaseAudioFocus
 * abandons focus through that same listener or request. Before any request has been made it
 * releases nothing and returns AUDIOFOCUS_NONE. The listener shares the player model with the rest
 * of the player, setting its audio-focus-loss flag and toggling playback through playOrPauseVideo.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.bytedance.live.sdk.player.model.FusionPlayerModel;

/**
 * 管理播放器对于音频焦点的操作
 */
public class AudioFocusManager {
    private static final String TAG = "AudioFocusManager";

    private Context mContext;
    private FusionPlayerModel mPlayerModel;

    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    private AudioFocusRequest mAudioFocusRequest;

    /**
     * Nothing is acquired here. The manager and listener are created on the first
     * requestAudioFocus call.
     */
    public AudioFocusManager(Context context, FusionPlayerModel playerModel) {
        mContext = context;
        mPlayerModel = playerModel;
    }

    /**
     * 申请音频焦点，失去焦点时暂停播放，重新获得焦点时恢复播放
     *
     * @return int
     */
    public int requestAudioFocus() {
        int requestFocusResult = AudioManager.AUDIOFOCUS_NONE;
        // With no player model, nothing is set up and AUDIOFOCUS_NONE is returned.
        if (mPlayerModel != null) {
            // Clears the loss flag before every request, so a fresh request starts from the
            // not-lost state.
            mPlayerModel.setAudioFocusLoss(false);
            if (mAudioManager == null) {
                mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            }
            if (mAudioFocusChangeListener == null) {
                mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        Log.d(TAG, "onAudioFocusChange: " + focusChange);
                        switch (focusChange) {
                            // Both kinds of loss mark the model as having lost focus.
                            // playOrPauseVideo toggles playback, so it is called only while
                            // playing, to pause and show the control bar.
                            case AudioManager.AUDIOFOCUS_LOSS:
                                Log.d(TAG, "onAudioFocusChange: AUDIOFOCUS_LOSS");
                                mPlayerModel.setAudioFocusLoss(true);
                                if (mPlayerModel.isIsPlaying()) {
                                    mPlayerModel.setControlBarVisible(true);
                                    mPlayerModel.playOrPauseVideo(null);
                                }
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                Log.d(TAG, "onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT");
                                mPlayerModel.setAudioFocusLoss(true);
                                if (mPlayerModel.isIsPlaying()) {
                                    mPlayerModel.setControlBarVisible(true);
                                    mPlayerModel.playOrPauseVideo(null);
                                }
                                break;
                            // A duckable loss changes neither the flag nor playback.
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                Log.d(TAG, "onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                Log.d(TAG, "onAudioFocusChange: AUDIOFOCUS_GAIN");
                                // On a gain, playback is toggled only when not playing. A player
                                // that is already running is left alone.
                                if (!mPlayerModel.isIsPlaying()) {
                                    mPlayerModel.playOrPauseVideo(null);
                                }
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                                Log.d(TAG, "onAudioFocusChange: AUDIOFOCUS_GAIN_TRANSIENT");
                                if (!mPlayerModel.isIsPlaying()) {
                                    mPlayerModel.playOrPauseVideo(null);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
            }

            if (mAudioManager != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // Before API 26 the legacy call asks for AUDIOFOCUS_GAIN_TRANSIENT, while the
                    // request built below asks for AUDIOFOCUS_GAIN.
                    requestFocusResult = mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    Log.d(TAG, "requestAudioFocus: SDK_INT < 26 =" + requestFocusResult);
                } else {
                    if (mAudioFocusRequest == null) {
                        mAudioFocusRequest =
                                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                        .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                .build())
                                        .setAcceptsDelayedFocusGain(true)
                                        .setWillPauseWhenDucked(true)
                                        .setOnAudioFocusChangeListener(mAudioFocusChangeListener)
                                        .build();
                    }
                    requestFocusResult = mAudioManager.requestAudioFocus(mAudioFocusRequest);
                    Log.d(TAG, "requestAudioFocus: SDK_INT >= 26 =" + requestFocusResult);
                }
            }
        }
        return requestFocusResult;
    }


    /**
     * Returns AUDIOFOCUS_NONE when requestAudioFocus never created the listener. On API 26 and
     * above it also returns that when no request was built.
     */
    public int releaseAudioFocus() {
        Log.d(TAG, "releaseAudioFocus: ");
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        int abandonFocusResult = AudioManager.AUDIOFOCUS_NONE;
        if (mAudioManager != null && mAudioFocusChangeListener != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                abandonFocusResult = mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
                Log.d(TAG, "releaseAudioFocus: SDK_INT < 26 =" + abandonFocusResult);
            } else if (mAudioFocusRequest != null) {
                abandonFocusResult = mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                Log.d(TAG, "releaseAudioFocus: SDK_INT >= 26 =" + abandonFocusResult);
            }
        }
        return abandonFocusResult;
    }

}
