/*
 * Receives filter, sticker and composer-node selections, one method per item kind, for an effect
 * pipeline to apply.
 */
package com.bytedance.live.push.cv;

import com.bytedance.live.push.cv.vo.ComposerNodeItem;
import com.bytedance.live.push.cv.vo.FilterItem;
import com.bytedance.live.push.cv.vo.StickerItem;

public interface VideoEffectHandler {

    void onVideoFilter(FilterItem item);

    void onVideoSticker(StickerItem item);

    void onVideoCompose(ComposerNodeItem item);

}
