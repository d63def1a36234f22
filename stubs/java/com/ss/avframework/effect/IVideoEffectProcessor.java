/*
 * Stand-in for the push SDK's video effect processor interface, which no registry here serves:
 * the members an effect processor implements. The stand-in LiveCore calls valid() and
 * process(...) for each captured frame; process returns 0 when it processed the frame.
 */
package com.ss.avframework.effect;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.ss.avframework.buffer.RoiInfo;
import com.ss.avframework.engine.AudioDeviceModule;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

public interface IVideoEffectProcessor {
    void configEffect(int width, int height, String modelPath, String deviceName, boolean isUseTTDetect, boolean useNewEngine, String platformConfig);

    void setAlgorithmAB(boolean value);

    int setBeautify(String key, float intensity, float step);

    int setBeautify(String resPath, float intensity, float initialIntensity, float step);

    int setReshape(String resPath, float intensity, float initialIntensity);

    int setFaceAttribute(boolean faceAttribute);

    int setEffect(String resPath);

    int setEffect(String resPath, boolean needNotify);

    int setCustomEffect(String renderCacheKey, String resPath);

    int setCustomEffectBitmap(String renderCacheKey, Bitmap bmp);

    int setCustomEffectOrientation(String renderCacheKey, int orientation);

    boolean detectFaceFromBitMap(Bitmap pic);

    void releaseContetDetector();

    int setFilter(String resPath, float intensity);

    int setFilter(String resPath, float intensity, boolean useV2);

    int setFilter(String leftFilterPath, String rightFilterPath, float leftIntensity, float rightIntensity, float position);

    int setFilter(String leftFilterPath, String rightFilterPath, float leftIntensity, float rightIntensity, float position, boolean useV2);

    float getFilterIntensity(String filterPath);

    int startAudioRecognize(ByteBuffer data, int samplesPerChannel, int sampleRate, int channelCount);

    boolean isAudioRecognizeAvailable();

    int setAudioRecognizeDict(Map<String, String[]> dict);

    int composerSetMode(int autoSetSkinMode, int industryStickerIndex);

    int composerSetNodes(String[] resPaths, int length);

    int composerUpdateNode(String node, String key, float intensity);

    int composerReloadNodes(String[] resNodes, int size);

    int composerAppendNodes(String[] resNodes, int size);

    int composerRemoveNodes(String[] resNodes, int size);

    int composerSetNodesWithTags(String[] resNodes, int size, String[] tags);

    int composerReloadNodesWithTags(String[] resNodes, int size, String[] tags);

    int composerAppendNodesWithTags(String[] resNodes, int size, String[] tags);

    int composerReplaceNodesWithTags(String[] oldNodes, int oldSize, String[] newNodes, int newSize, String[] tags);

    int composerCheckNodeExclusion(String node, String tag, int[] outExclusionInfo);

    int composerExclusionCompare(String node, String tag, String myTag, int[] outIsExclusive);

    void setDoubleViewRect(double a, double b, double c, double d);

    int enableMockFace(boolean enable);

    void processTouchEvent(float x, float y);

    void processTouchEventWithTouchType(long id, float x, float y, float major, float minor, int touchType, int touchAction);

    void processPanEvent(float x, float y, float velocityX, float velocityY, float translationX);

    void processLongPressEvent(float x, float y);

    void processDoubleClickEvent(float x, float y);

    void processTouchDownEvent(float x, float y, int num);

    void processTouchUpEvent(float x, float y, int num);

    void processScaleEvent(float x, float y);

    void processRotationEvent(float x, float y);

    int pauseEffect();

    int resumeEffect();

    int startEffectAudio();

    int stopEffectAudio();

    int sendEffectMsg(int msgType, int arg1, int arg2, String extraInfo);

    void setEffectMsgListener(EffectMsgListener listener);

    int enableFindContour(boolean enable, String configJson);

    void setMusicNodeFilePath(String effectMusicPath);

    void setFaceDetectListener(FaceDetectListener listener);

    void setMicrophoneDetectListener(MicrophoneDetectListener listener);

    void enableExpressionDetect(boolean age, boolean gender, boolean emotion, boolean attractiveness, boolean happiness, boolean race);

    void setExpressionDetectListener(ExpressionDetectListener listener);

    int process(int inputTexture, int width, int height, int outputTexture, int orientation, RoiInfo roiInfo, long timestamp, boolean mirrored, long duration);

    int process(int inputTexture, int width, int height, int outputTexture, int orientation, long timestamp, boolean mirrored);

    void release();

    String getEffectVersion();

    String name();

    boolean valid();

    int setAssetManager(AssetManager assetManager);

    int setResourceFinder(Object resourceFinder);

    AudioDeviceModule.AudioRenderSink getEffectAudioRender();

    int setEffectABInfo(JSONObject config, String license);

    int setEffectLicense(String license);

    void setRenderCacheString(String type, String params);

    int getMattingResult(ByteBuffer outputFaceMeshData);

    interface EffectMsgListener {
    }

    interface FaceDetectListener {
    }

    interface MicrophoneDetectListener {
    }

    interface ExpressionDetectListener {
    }
}
