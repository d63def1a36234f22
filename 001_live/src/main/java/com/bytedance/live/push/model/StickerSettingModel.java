/*
 * Observable holder for the sticker list and the selected sticker. The list is loaded from
 * EffectDataManager at construction, and setCurStickerModel replaces the selection and notifies
 * BR.curStickerModel.
 */
package com.bytedance.live.push.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.cv.EffectDataManager;
import com.bytedance.live.push.cv.vo.SingleStickerModel;

import java.util.List;

/**
 * 贴纸数据类mode.
 */
public class StickerSettingModel extends BaseObservable {
    /**
     * 贴纸列表.
     */
    private List<SingleStickerModel> stickerModels = EffectDataManager.getStickerModels();

    /**
     * Starts on the first sticker, so the list must hold at least one entry or construction throws
     * IndexOutOfBoundsException; initializer order guarantees stickerModels is already set here.
     */
    @Bindable
    private SingleStickerModel curStickerModel = stickerModels.get(0);

    public SingleStickerModel getCurStickerModel() {
        return curStickerModel;
    }

    public void setCurStickerModel(SingleStickerModel curStickerModel) {
        this.curStickerModel = curStickerModel;
        notifyPropertyChanged(BR.curStickerModel);
    }

    public List<SingleStickerModel> getStickerModels() {
        return stickerModels;
    }
}
