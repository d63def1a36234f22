/*
 * Adapts the push engine's effect-processor interface onto a single pluggable Processer. Only the
 * frame-processing path does real work, forwarding each texture to the Processer supplied through
 * setProcessor() when enabled. The beautify, filter, composer, audio, touch, detection and licence
 * calls are accepted and ignored, returning 0, false, null or nothing. Rendering needs both
 * setEnable(true) and a non-null Processer; without either, process() reports -1. release() only
 * drops the Processer reference, so a later setProcessor() makes the adapter usable again.
 */
package com.bytedance.live.push.cv;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.pandora.ttsdk.IVideoProcesser;
import com.ss.avframework.buffer.RoiInfo;
import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.engine.AudioDeviceModule;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

public class VideoProcesser implements IVideoEffectProcessor, IVideoProcesser {

    /**
     * Set by setProcessor() and cleared by release(); process() reads it once per frame.
     */
    private Processer mProcesser;
    /**
     * Starts false, so frames are not forwarded until setEnable(true) is called.
     */
    private boolean mEnable = false;

    /**
     * Accepts the configuration but stores none of it; the frame size arrives with each process()
     * call instead.
     */
    @Override
    public void configEffect(int width, int height, String modelPath, String deviceName, boolean isUseTTDetect, boolean useNewEngine, String platformConfig) {

    }

    @Override
    public void setAlgorithmAB(boolean mIsToutiao) {

    }

    /**
     * Returns 0 without touching any state; the other beautify, reshape, effect and filter setters
     * below behave the same way.
     */
    @Override
    public int setBeautify(String key, float intensity, float step) {
        return 0;
    }

    @Override
    public int setBeautify(String resPath, float intensity, float initialIntensity, float step) {
        return 0;
    }

    @Override
    public int setReshape(String resPath, float intensity, float initialIntensity) {
        return 0;
    }

    @Override
    public int setFaceAttribute(boolean isfaceAttribute) {
        return 0;
    }

    @Override
    public int setEffect(String resPath) {
        return 0;
    }

    @Override
    public int setEffect(String resPath, boolean needNotify) {
        return 0;
    }

    @Override
    public int setCustomEffect(String renderCacheKey, String resPath) {
        return 0;
    }

    @Override
    public int setCustomEffectBitmap(String renderCacheKey, Bitmap bmp) {
        return 0;
    }

    @Override
    public int setCustomEffectOrientation(String renderCacheKey, int orientation) {
        return 0;
    }

    /**
     * Returns false for any bitmap, since no face detection runs in this class.
     */
    @Override
    public boolean detectFaceFromBitMap(Bitmap pic) {
        return false;
    }

    @Override
    public void releaseContetDetector() {

    }

    @Override
    public int setFilter(String resPath, float intensity) {
        return 0;
    }

    @Override
    public int setFilter(String resPath, float intensity, boolean useV2) {
        return 0;
    }

    @Override
    public int setFilter(String leftFilterPath, String rightFilterPath, float leftIntensity, float rightIntensity, float position) {
        return 0;
    }

    @Override
    public int setFilter(String leftFilterPath, String rightFilterPath, float leftIntensity, float rightIntensity, float position, boolean useV2) {
        return 0;
    }

    /**
     * Reports 0 for every path because no filter intensity is ever stored.
     */
    @Override
    public float getFilterIntensity(String filterPath) {
        return 0f;
    }

    /**
     * Audio recognition does nothing here: the data is ignored and isAudioRecognizeAvailable()
     * reports false.
     */
    @Override
    public int startAudioRecognize(ByteBuffer data, int samplesPerChannel, int sampleRate, int channelCount) {
        return 0;
    }

    @Override
    public boolean isAudioRecognizeAvailable() {
        return false;
    }

    @Override
    public int setAudioRecognizeDict(Map<String, String[]> dict) {
        return 0;
    }

    /**
     * The composer-node calls here return 0 and change nothing; composer updates in this package
     * are queued by VideoEffectManager.onVideoCompose instead.
     */
    @Override
    public int composerSetMode(int autoSetSkinMode, int industryStickerIndex) {
        return 0;
    }

    @Override
    public int composerSetNodes(String[] resPaths, int length) {
        return 0;
    }

    @Override
    public int composerUpdateNode(String node, String key, float intensity) {
        return 0;
    }

    @Override
    public int composerReloadNodes(String[] resNodes, int size) {
        return 0;
    }

    @Override
    public int composerAppendNodes(String[] resNodes, int size) {
        return 0;
    }

    @Override
    public int composerRemoveNodes(String[] resNodes, int size) {
        return 0;
    }

    @Override
    public int composerSetNodesWithTags(String[] resNodes, int size, String[] tags) {
        return 0;
    }

    @Override
    public int composerReloadNodesWithTags(String[] resNodes, int size, String[] tags) {
        return 0;
    }

    @Override
    public int composerAppendNodesWithTags(String[] resNodes, int size, String[] tags) {
        return 0;
    }

    @Override
    public int composerReplaceNodesWithTags(String[] oldNodes, int oldSize, String[] newNodes, int newSize, String[] tags) {
        return 0;
    }

    /**
     * out_exclusion_info is left unwritten, so a caller reads whatever the array already held.
     */
    @Override
    public int composerCheckNodeExclusion(String node, String tag, int[] out_exclusion_info) {
        return 0;
    }

    @Override
    public int composerExclusionCompare(String node, String tag, String my_tag, int[] out_is_exclusive) {
        return 0;
    }

    @Override
    public void setDoubleViewRect(double a, double b, double c, double d) {

    }

    @Override
    public int enableMockFace(boolean enable) {
        return 0;
    }

    /**
     * The touch and gesture events below are dropped, as nothing in this class reacts to input.
     */
    @Override
    public void processTouchEvent(float normalize_x, float normalize_y) {

    }

    @Override
    public void processTouchEventWithTouchType(long id, float normalize_x, float normalize_y, float major, float minor, int touchType, int touchAction) {

    }

    @Override
    public void processPanEvent(float x, float y, float velocity_x, float velocity_y, float translation_x) {

    }

    @Override
    public void processLongPressEvent(float x, float y) {

    }

    @Override
    public void processDoubleClickEvent(float x, float y) {

    }

    @Override
    public void processTouchDownEvent(float x, float y, int num) {

    }

    @Override
    public void processTouchUpEvent(float x, float y, int num) {

    }

    @Override
    public void processScaleEvent(float x, float y) {

    }

    @Override
    public void processRotationEvent(float x, float y) {

    }

    /**
     * Pause, resume and effect-audio controls return 0 without altering state; process() keeps
     * forwarding frames as long as mEnable and the Processer allow.
     */
    @Override
    public int pauseEffect() {
        return 0;
    }

    @Override
    public int resumeEffect() {
        return 0;
    }

    @Override
    public int startEffectAudio() {
        return 0;
    }

    @Override
    public int stopEffectAudio() {
        return 0;
    }

    @Override
    public int sendEffectMsg(int msg_type, int arg1, int arg2, String extra_info) {
        return 0;
    }

    @Override
    public void setEffectMsgListener(EffectMsgListener effectMsgListener) {

    }

    @Override
    public int enableFindContour(boolean enable, String configJson) {
        return 0;
    }

    @Override
    public void setMusicNodeFilePath(String effectMusicPath) {

    }

    @Override
    public void setFaceDetectListener(FaceDetectListener faceDetectListener) {

    }

    @Override
    public void setMicrophoneDetectListener(MicrophoneDetectListener microphoneDetectListener) {

    }

    @Override
    public void enableExpressionDetect(boolean enableAgeDetect, boolean enableGenderDetect, boolean enableEmotionDetect, boolean enableAttractivenessDetect,
                                       boolean enableHappinessDetect, boolean enableRaceDetect) {

    }

    @Override
    public void setExpressionDetectListener(ExpressionDetectListener expressionDetectListener) {

    }

    /**
     * Only the texture ids, size and timestamp reach the Processer; orientation, roiInfo, mirrored
     * and duration are ignored, and both matrices are passed as null.
     */
    @Override
    public int process(int inputTexture, int width, int height, int outputTexture, int orientation, RoiInfo roiInfo, long timestamp, boolean mirrored, long duration) {
        boolean result = false;
        // Reads the field once so the null check and the call use the same Processer even if
        // setProcessor() or release() changes the field meanwhile.
        Processer processer = mProcesser;
        if (mEnable && processer != null) {
            result = processer.process(inputTexture, null, width, height, outputTexture, null, timestamp);
        }
        // Maps the boolean to 0 on success and -1 otherwise; for example, with mEnable false the
        // Processer is never called and the result is -1.
        return result ? 0 : -1;
    }

    @Override
    public int process(int inputTexture, int width, int height, int outputTexture, int orientation, long timestamp, boolean mirrored) {
        // Fills in a null roiInfo and zero duration, both of which the full overload ignores.
        return process(inputTexture, width, height, outputTexture, orientation, null, timestamp, mirrored, 0);
    }

    @Override
    public void release() {
        // Drops only the reference: the Processer itself is not released here, and mEnable keeps
        // its value.
        mProcesser = null;
    }

    @Override
    public String getEffectVersion() {
        return "1.0";
    }

    @Override
    public String name() {
        return "TTSDKLiveVideoProcessor";
    }

    @Override
    public boolean valid() {
        // Reports true unconditionally, even when no Processer is set.
        return true;
    }

    @Override
    public int setAssetManager(AssetManager assetManager) {
        return 0;
    }

    @Override
    public int setResourceFinder(Object resourceFinder) {
        return 0;
    }

    @Override
    public AudioDeviceModule.AudioRenderSink getEffectAudioRender() {
        // No effect audio is produced, so there is no render sink to return.
        return null;
    }

    @Override
    public int setEffectABInfo(JSONObject config, String license) {
        return 0;
    }

    @Override
    public int setEffectLicense(String license) {
        return 0;
    }

    @Override
    public void setRenderCacheString(String type, String params) {

    }

    /**
     * Leaves outputFaceMeshData unwritten and returns 0.
     */
    @Override
    public int getMattingResult(ByteBuffer outputFaceMeshData) {
        return 0;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        // Takes effect on the next process() call.
        mEnable = enable;
    }

    @Override
    public void setProcessor(Processer processer) {
        // Replaces any earlier Processer without releasing it; passing null disables processing
        // just as release() does.
        this.mProcesser = processer;
    }
}
