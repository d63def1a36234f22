/*
 * Runs the broadcaster's pre-live and live screen around one TVUPushServer. onCreate sets up the
 * network layer from the intent and binds the layout to the server's LiveRoomModel, with this
 * activity as click listener. It starts camera and microphone capture once permissions are
 * granted, and may start the CV effect engine, whose result creates the beauty and sticker models.
 * Buttons open dialogs that work on the room or effect models. Event-bus messages close the room,
 * flip the orientation or fetch a cover image. The server's live core follows the activity
 * lifecycle: resumed and paused with it, then destroyed together with the effect manager.
 */
package com.bytedance.live.push.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.common.utils.AlbumUtil;
import com.bytedance.live.common.utils.StorageUtil;
import com.bytedance.live.common.utils.ToastUtil;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.PushSettings;
import com.bytedance.live.push.R;
import com.bytedance.live.push.TVUPushServer;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.cv.CVStarter;
import com.bytedance.live.push.cv.EffectDataManager;
import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog;
import com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog;
import com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.push.model.BeautySettingModel;
import com.bytedance.live.push.model.LiveRoomModel;
import com.bytedance.live.push.model.StickerSettingModel;
import com.bytedance.live.push.net.NetApi;
import com.bytedance.live.push.util.EventUtil;
import com.bytedance.live.push.view.dialog.ConfirmLeaveDialog;
import com.bytedance.live.push.view.dialog.ConfirmRotateDialog;
import com.bytedance.live.push.view.dialog.LandscapeLiveClarityDialog;
import com.bytedance.live.push.view.dialog.LandscapeLiveSettingsDialog;
import com.bytedance.live.push.view.dialog.LiveClarityDialog;
import com.bytedance.live.push.view.dialog.LiveSettingsDialog;
import com.bytedance.live.push.view.dialog.TakePhotoDialog;
import com.bytedance.live.push.wrapper.MessageWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * The start-live screen opened by TVUPushLiveRoom.startPushLiveRoom: camera preview, pre-live
 * panel (cover, title, clarity, orientation, camera, effects) and, once pushing, the live panel
 * with chronometer, popularity and comments.
 */
public class StartLiveRoomActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Any value works, as long as the result handler checks the same one.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Capture starts only when both are granted; one missing permission means neither capture
     * starts.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private final LanguageManager languageManager = LanguageManager.getInstance();
    private TvupushActivityToStartLiveBinding binding;
    private TVUPushServer server;
    /**
     * Taken from the server, so the binding, the dialogs and the server all work on one instance.
     */
    private LiveRoomModel roomModel;
    /**
     * Built only after onCVStarted(true), together with stickerModel; null before that and
     * whenever CV is off.
     */
    private BeautySettingModel beautyModel;
    private StickerSettingModel stickerModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activityId defaults to 0 and secretKey to null when the intent lacks them.
        NetApi.init(getIntent().getLongExtra("activityId", 0),
                getIntent().getStringExtra("secretKey"));
        // Keeps the display on during preview and pushing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.tvupush_activity_to_start_live);

        server = new TVUPushServer();
        // The preview goes into the binding's surfaceLayout, so the server can be initialised only
        // after setContentView.
        server.init(binding.surfaceLayout);
        // Error callbacks may arrive off the main thread; runOnUiThread posts the toast there.
        server.setPushErrorCallBack((errType, errData1, errMsg) ->
                runOnUiThread(() -> ToastUtil.displayToast(errorText(errType, errData1, errMsg))));
        roomModel = server.getLiveRoomModel();
        binding.setClickListener(this);
        binding.setRoomModel(roomModel);
        // The labels are read once, when PageText is built.
        binding.setPageText(new PageText());

        // Registered before capture and dialogs can post messages; onDestroy unregisters it before
        // anything else.
        EventUtil.register(this);
        if (hasPermissions()) {
            startCapture();
        } else {
            // Capture then waits for onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
        if (PushSettings.Holder.mSettings.getCvSettings().isEnableCV()) {
            // The callback may arrive on the effect GL thread, so the models are built on main.
            CVStarter.initCV(server.getLiveCoreApi().getVideoEffect(),
                    ok -> runOnUiThread(() -> onCVStarted(ok)));
        }
    }

    private void onCVStarted(boolean ok) {
        if (ok) {
            EffectDataManager.init();
            beautyModel = new BeautySettingModel();
            stickerModel = new StickerSettingModel();
        }
        // Also reported when ok is false, in which case the effect models stay null.
        roomModel.setCVStarted(ok);
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // One permission not granted is enough to fail.
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // Rechecks the permissions instead of reading grantResults, so a cancelled request counts
        // as refused unless the permissions were already granted.
        if (hasPermissions()) {
            startCapture();
        } else {
            ToastUtil.displayToast(languageManager.getValue("tvupush_check_permission"));
        }
    }

    private void startCapture() {
        // Video first, then audio; changeOrientation calls this again after reInitLiveCore.
        server.getLiveCoreApi().startVideoCapture();
        server.getLiveCoreApi().startAudioCapture();
    }

    /**
     * Video and audio capture errors get fixed texts. Any other type formats the
     * tvupush_capture_error pattern with errData1 and the exception message, using an empty
     * message when the exception is null.
     */
    private String errorText(int errType, int errData1, Exception errMsg) {
        if (errType == LiveCoreApi.MSG_ERROR_VIDEO_CAPTURE) {
            return languageManager.getValue("tvupush_capture_video_error");
        }
        if (errType == LiveCoreApi.MSG_ERROR_AUDIO_CAPTURE) {
            return languageManager.getValue("tvupush_capture_audio_error");
        }
        return String.format(Locale.getDefault(), languageManager.getValue("tvupush_capture_error"),
                errData1, errMsg == null ? "" : errMsg.getMessage());
    }

    @Override
    public void onClick(View v) {
        // R ids are not final here, so the views are told apart with if/else, not a switch.
        int id = v.getId();
        // Read once per click, so each dialog matches the current orientation.
        boolean landScape = roomModel.isLandScape();
        // Paired ids act the same.
        if (id == R.id.close_live_btn || id == R.id.close_live_btn2) {
            // Leaving needs confirmation; finish then leads to onDestroy, which destroys the
            // server.
            new ConfirmLeaveDialog(this) {
                @Override
                protected void onConfirm() {
                    finish();
                }
            }.show();
        } else if (id == R.id.change_clarity_btn) {
            if (landScape) {
                new LandscapeLiveClarityDialog(this, roomModel.getLiveSettingModel()).show();
            } else {
                new LiveClarityDialog(this, roomModel.getLiveSettingModel()).show();
            }
        } else if (id == R.id.change_orientation_btn) {
            new ConfirmRotateDialog(this).show();
        } else if (id == R.id.switch_camera_btn) {
            roomModel.switchCamera();
        } else if (id == R.id.set_live_cover_btn) {
            new TakePhotoDialog(this).show();
        } else if (id == R.id.cv_beauty_btn || id == R.id.cv_beauty_btn2) {
            if (landScape) {
                new LandscapeConfigBeautyDialog(this, beautyModel).show();
            } else {
                new ConfigBeautyPortraitDialog(this, beautyModel).show();
            }
        } else if (id == R.id.cv_sticker_btn || id == R.id.cv_sticker_btn2) {
            // Stickers have only a portrait dialog, which is used in either orientation.
            new ConfigStickerPortraitDialog(this, stickerModel).show();
        } else if (id == R.id.live_setting_btn) {
            if (landScape) {
                new LandscapeLiveSettingsDialog(this, roomModel).show();
            } else {
                new LiveSettingsDialog(this, roomModel).show();
            }
        } else if (id == R.id.start_push_btn) {
            startPush();
        }
    }

    private void startPush() {
        // The title is taken at the moment of the tap, before the push starts.
        String title = roomModel.getLivingTitle();
        server.startPush(ok -> {
            // Only a successful start sets the pushing title, starts the chronometer and begins
            // polling comments; a failed start changes nothing here.
            if (ok) {
                roomModel.setPushingLivingTitle(title);
                // With now as its base, the chronometer counts from zero.
                binding.livingChronometer.setBase(SystemClock.elapsedRealtime());
                binding.livingChronometer.start();
                binding.commentListView.startPollingComment();
            }
        });
    }

    /**
     * Messages may be posted from other threads, so every message is handled on main.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageWrapper message) {
        // Codes not listed below are ignored.
        switch (message.mCode) {
            case CLOSE_PUSH_LIVE_ROOM:
                finish();
                break;
            case CHANGE_ORIENTATION:
                changeOrientation();
                break;
            case PHOTOGRAPH:
                // The camera photo goes to one fixed file and is cropped, so each new photo
                // overwrites the previous cover file.
                AlbumUtil.captureImg(StorageUtil.getFile("byte_live_cover.jpg"), this::onCover)
                        .crop().start();
                break;
            case ALBUM:
                // Both the photo and the album path report to onCover with the resulting file
                // path.
                AlbumUtil.selectFromAlbum(this::onCover).start();
                break;
            default:
                break;
        }
    }

    private void changeOrientation() {
        // Toggles the orientation, e.g. portrait becomes landscape.
        boolean landScape = !roomModel.isLandScape();
        roomModel.setLandScape(landScape);
        setRequestedOrientation(landScape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // After reInitLiveCore, capture is started again.
        server.reInitLiveCore();
        startCapture();
    }

    private void onCover(String filePath, int errorNo, String errorMessage) {
        // A cancelled or failed pick leaves the cover as it was.
        if (errorNo != AlbumUtil.RESULT_SUCCESS) {
            return;
        }
        // One decoded bitmap feeds both cover views, and then fillImg is set to true on the room
        // model.
        Bitmap cover = BitmapFactory.decodeFile(filePath);
        binding.coverImg.setImageBitmap(cover);
        binding.livingCoverImg.setImageBitmap(cover);
        roomModel.setFillImg(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The live core is resumed in onResume and paused in onPause.
        server.getLiveCoreApi().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        server.getLiveCoreApi().pause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no message reaches the activity while it is torn down; the server
        // is destroyed before the effect manager.
        EventUtil.unregister(this);
        binding.livingChronometer.stop();
        server.destroy();
        VideoEffectManager.destroy();
        super.onDestroy();
    }

    /**
     * Labels of the screen, read by the binding; filled in the current language when built.
     */
    public static class PageText {
        /**
         * The layout reads the public fields through the binding, so their names must match the
         * layout's expressions.
         */
        private final LanguageManager languageManager = LanguageManager.getInstance();
        public String tvupush_start_live = languageManager.getValue("tvupush_start_live");
        public String tvupush_live_title = languageManager.getValue("tvupush_live_title");
        public String tvupush_video_beauty = languageManager.getValue("tvupush_video_beauty");
        public String tvupush_living = languageManager.getValue("tvupush_living");
        public String tvupush_video_tools = languageManager.getValue("tvupush_video_tools");
        public String tvupush_update_cover = languageManager.getValue("tvupush_update_cover");
        public String tvupush_upload_cover = languageManager.getValue("tvupush_upload_cover");
    }
}
