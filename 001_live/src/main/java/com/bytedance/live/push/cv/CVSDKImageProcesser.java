/*
 * Wraps the effect SDK's RenderManager as an EffecProcesser. init creates and licenses the
 * renderer and turns on the two lite beauty and reshape composer nodes. process renders each input
 * texture into the output texture. The update methods forward beauty values and filter and sticker
 * paths, and release frees the renderer. A null mRenderManager means the renderer is not ready, so
 * every other method is a no-op or returns false until init succeeds, and again after release;
 * init, process and release lock on this instance.
 */
package com.bytedance.live.push.cv;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.util.Log;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.bytedance.labcv.effectsdk.RenderManager;
import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.common.utils.FileUtils;
import com.bytedance.live.push.cv.vo.ComposeNode;
import com.pandora.common.env.Env;
import com.pandora.ttsdk.MonitorLog;

public class CVSDKImageProcesser implements EffecProcesser {

    private static final String TAG = "CVSDKImageProcesser";

    /**
     * Owned by this instance and non-null only between a successful init and release; a failed
     * init sets it back to null.
     */
    private RenderManager mRenderManager;

    /**
     * True once RenderManager.init returned 0. It stops later init calls from building a second
     * renderer, and release clears it so the next init starts over.
     */
    private boolean mInit;

    public CVSDKImageProcesser() {
    }

    /**
     * @param in2DTex 二维纹理id
     * @param in2DTexMatrix 纹理矩阵
     * @param inTexWidth 纹理宽度
     * @param inTexHeight 纹理高度
     * @param out2DTex 输出纹理id
     * @param outTextureMatrix 输出纹理矩阵
     * @param timestampNs 时间戳（单位为纳秒）
     */
    @Override
    public boolean process(int in2DTex, float[] in2DTexMatrix, int inTexWidth, int inTexHeight,
            int out2DTex, float[] outTextureMatrix, long timestampNs) {
        // The lock keeps release from freeing the renderer while a frame is being rendered.
        synchronized (this) {
            // The texture matrices are not passed to the SDK and rotation is fixed at 0. The
            // result is false when there is no renderer or processTexture reports failure.
            return mRenderManager != null && mRenderManager.processTexture(in2DTex, out2DTex,
                    inTexWidth, inTexHeight, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0,
                    timestampNs);
        }
    }

    /**
     * 美颜相关配置
     */
    @Override
    public void updateComposeNode(String node, String key, float val) {
        // Values sent before init has produced a renderer are dropped, not queued for later.
        if (mRenderManager != null) {
            Log.d(TAG,
                    String.format("updateComposeNode--node:%s key:%s val:%f", node, key, val));
            mRenderManager.updateComposerNodes(node, key, val);
        }
    }

    /**
     * 滤镜
     */
    @Override
    public void updateFilter(String filterPath) {
        if (mRenderManager != null) {
            Log.d(TAG, String.format("updateFilter--filterPath:%s", filterPath));
            mRenderManager.setFilter(filterPath);
        }
    }

    /**
     * 贴纸
     */
    @Override
    public void updateSticker(String stickerPath) {
        // Like updateFilter, this forwards the path only while a renderer exists.
        if (mRenderManager != null) {
            Log.d(TAG, String.format("updateSticker--stickerPath:%s", stickerPath));
            mRenderManager.setSticker(stickerPath);
        }
    }

    @Override
    public boolean init() {
        synchronized (this) {
            if (!mInit) {
                mRenderManager = new RenderManager();
                String licensePath = ResourceHelper.getLicensePath(Env.getApplicationContext());
                String modePath = ResourceHelper.getModelDir(Env.getApplicationContext());
                Context context = AppContextUtil.getAppContext();
                ActivityManager am =
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                ConfigurationInfo ci = am.getDeviceConfigurationInfo();
                int renderapi = ci.reqGlEsVersion >= 0x30000 ? 1 : 0;
                int ret = 0;
                // CVStarter sets the online license path only after it has fetched a license file.
                // When that file exists, the init overload with the extra true flag is used;
                // otherwise the shorter overload is used. Both get the license path from
                // ResourceHelper.
                if (FileUtils.isFileExists(ResourceHelper.onlineLicensePath)) {
                    ret = mRenderManager.init(Env.getApplicationContext(), modePath, licensePath,
                            true, true, 0);
                } else {
                    ret = mRenderManager.init(Env.getApplicationContext(), modePath, licensePath,
                            true, 0);
                }
                // Only a return code of 0 counts as success; any other code leaves mInit false and
                // leads to the cleanup below.
                mInit = ret == 0 ? true : false;
            }
            // On a repeated call after an earlier success, the creation block above was skipped,
            // so this check passes and the composer nodes are set again on the existing renderer.
            if (mInit == false) {
                mRenderManager.release();
                mRenderManager = null;
                return false;
            }

            Log.d(TAG, "Effect version: " + mRenderManager.getSDKVersion());

            // Enables the beauty and reshape nodes that the composer items in EffectDataManager
            // refer to. The return code is only logged and does not change what init returns.
            String nodes[] = {ComposeNode.BEAUTY_LITE.node, ComposeNode.RESHAPE_LITE.node};
            int ret = mRenderManager.setComposerNodes(nodes);
            Log.d(TAG, "setComposerNodes " + ret + " " + nodes.toString() + " init :" + mInit);
            return mInit;
        }
    }

    @Override
    public void release() {
        MonitorLog.i(TAG, "Release EffectRender");
        synchronized (this) {
            if (null != mRenderManager) {
                mRenderManager.release();
                mRenderManager = null;
            }
            // Cleared even when there was no renderer, so the next init always builds a fresh one.
            mInit = false;
        }
    }
}
