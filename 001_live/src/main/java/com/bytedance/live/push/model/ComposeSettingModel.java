/*
 * Observable holder for the beauty item list and the currently selected item. The list is fetched
 * from EffectDataManager when the object is built. The selection stays null until
 * setCurComposeModel is called, and that call notifies BR.curComposeModel.
 */
package com.bytedance.live.push.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.cv.EffectDataManager;
import com.bytedance.live.push.cv.vo.SingleComposeModel;

import java.util.List;

/**
 * 美颜数据类mode.
 */
public class ComposeSettingModel extends BaseObservable {
    /**
     * 美颜项列表.
     */
    private List<SingleComposeModel> composeModels = EffectDataManager.getComposeModels();

    /**
     * Null means no beauty item is selected, which BeautySettingModel.getSeekbarVisibility treats
     * as a reason to hide the seek bar.
     */
    @Bindable
    private SingleComposeModel curComposeModel;

    public SingleComposeModel getCurComposeModel() {
        return curComposeModel;
    }

    public void setCurComposeModel(SingleComposeModel curComposeModel) {
        this.curComposeModel = curComposeModel;
        notifyPropertyChanged(BR.curComposeModel);
    }

    public List<SingleComposeModel> getComposeModels() {
        return composeModels;
    }
}
