/*
 * Keeps one shared effect processor on its own GL thread and feeds it the user's effect choices
 * frame by frame. Filter and sticker choices each overwrite a single pending slot, while
 * composer-node updates queue up in order. process() applies all pending changes and then renders
 * the frame through the processor. init() must succeed before anything is applied, since each
 * update step and the render call skip while the processor is null. create() and destroy() manage
 * the single instance under the class lock, and destroy() releases the processor on the GL thread
 * before stopping that thread.
 */
package com.bytedance.live.push.cv;

import com.bytedance.live.common.interfaces.Consumer;
import com.bytedance.live.push.cv.vo.ComposerNodeItem;
import com.bytedance.live.push.cv.vo.FilterItem;
import com.bytedance.live.push.cv.vo.StickerItem;
import com.pandora.ttsdk.IVideoProcesser;
import com.ss.avframework.opengl.GLThread;
import com.ss.avframework.utils.ThreadUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class VideoEffectManager implements VideoEffectHandler, IVideoProcesser.Processer {

    /**
     * Null until init succeeds and again after release; valid() checks exactly this nullness.
     */
    private EffecProcesser mEffecProcesser;
    private static VideoEffectManager sVideoEffectMgr;
    private GLThread mGLThread;
    private FilterItem curFilterItem;
    private StickerItem curStickerItem;
    /**
     * Unbounded and thread-safe, so onVideoCompose needs no lock and keeps every queued update,
     * unlike the single filter and sticker slots.
     */
    private BlockingQueue<ComposerNodeItem> composeNodeQueue = new LinkedBlockingQueue<>();

    @Override
    public synchronized void onVideoFilter(FilterItem item) {
        // Only the latest filter set before the next frame is applied; an earlier one not yet
        // applied is overwritten here.
        this.curFilterItem = item;
    }

    @Override
    public synchronized void onVideoSticker(StickerItem item) {
        this.curStickerItem = item;
    }

    @Override
    public void onVideoCompose(ComposerNodeItem item) {
        composeNodeQueue.offer(item);
    }

    private VideoEffectManager() {
        this.mGLThread = new GLThread("VideoEffectMgrThread");
        this.mGLThread.start();
    }

    public void init(Consumer<Boolean> initCallBack) {
        // Initialisation runs on the manager's GL thread, so the processor is created there and
        // the callback is invoked from that thread with the outcome.
        ThreadUtils.invokeAtFrontUninterruptibly(mGLThread.getHandler(), () -> initCVEffectProcessor(initCallBack));
    }

    private void initCVEffectProcessor(final Consumer<Boolean> initCallBack) {
        mEffecProcesser = new CVSDKImageProcesser();
        boolean inited = mEffecProcesser.init();
        // On failure the half-initialised processor is released and dropped, which leaves valid()
        // false so later frames skip rendering and process() returns false.
        if (!inited) {
            mEffecProcesser.release();
            mEffecProcesser = null;
            initCallBack.accept(false);
        } else {
            initCallBack.accept(true);
        }
    }

    public static VideoEffectManager create() {
        synchronized (VideoEffectManager.class) {
            if (sVideoEffectMgr == null) {
                sVideoEffectMgr = new VideoEffectManager();
            }
            return sVideoEffectMgr;
        }

    }

    private boolean valid() {
        return mEffecProcesser != null;
    }


    public static void destroy() {
        synchronized (VideoEffectManager.class) {
            if (sVideoEffectMgr != null) {
                sVideoEffectMgr.release();
                sVideoEffectMgr = null;
            }
        }

    }


    @Override
    public boolean process(int in2DTex, float[] in2DTexMatrix, int inTexWidth, int inTexHeight, int out2DTex, float[] outTextureMatrix, long timestampNs) {
        boolean result = false;
        // Holds the same monitor as the filter and sticker setters, so each pending item is read
        // and cleared without a setter interleaving.
        synchronized (this) {
            // Queued composer updates go first, then filter, then sticker, all before rendering so
            // the changes show on this very frame.
            updateComposeNode();
            updateFilter();
            updateSticker();
            if (mEffecProcesser != null) {
                result = mEffecProcesser.process(in2DTex, in2DTexMatrix, inTexWidth, inTexHeight, out2DTex, outTextureMatrix, timestampNs);
            }

        }
        return result;
    }

    private void updateComposeNode() {
        if (!valid()) {
            return;
        }

        while (!composeNodeQueue.isEmpty()) {
            // The null check guards against poll() returning null on an empty queue.
            ComposerNodeItem item = composeNodeQueue.poll();
            if (item != null) {
                mEffecProcesser.updateComposeNode(item.node.node, item.key, item.getValue());
            }
        }
    }

    private void updateSticker() {
        if (!valid()) {
            return;
        }

        if (curStickerItem != null) {
            mEffecProcesser.updateSticker(curStickerItem.path);
        }
        // Cleared after applying so the same sticker path is not re-sent on every frame; while the
        // processor is invalid the early return keeps the item pending for a later frame.
        curStickerItem = null;
    }

    private void updateFilter() {
        if (!valid()) {
            return;
        }

        if (curFilterItem != null) {
            mEffecProcesser.updateFilter(curFilterItem.path);
        }
        curFilterItem = null;
    }

    private synchronized void release() {
        if (mGLThread != null) {
            ThreadUtils.invokeAtFrontUninterruptibly(mGLThread.getHandler(), new Runnable() {
                @Override
                public void run() {
                    // Moves the field to a local and nulls it before releasing, so the field
                    // already reads null while the processor is being released.
                    EffecProcesser p = mEffecProcesser;
                    mEffecProcesser = null;
                    if (p != null) {
                        p.release();
                    }
                }
            });
            // The thread is quit only after the release task has been posted, and the field is
            // cleared so a second release() does nothing.
            mGLThread.quit();
            mGLThread = null;
        }
    }
}
