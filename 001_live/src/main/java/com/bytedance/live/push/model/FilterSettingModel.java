/*
 * Observable holder for the filter list and the selected filter. The list is loaded from
 * EffectDataManager at construction, and setCurFilterModel changes the selection and announces it
 * through BR.curFilterModel.
 */
package com.bytedance.live.push.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.cv.EffectDataManager;
import com.bytedance.live.push.cv.vo.SingleFilterModel;

import java.util.List;

/**
 * 滤镜数据类mode.
 */
public class FilterSettingModel extends BaseObservable {
    /**
     * filter list.
     */
    private List<SingleFilterModel> filterModels = EffectDataManager.getFilterModels();

    /**
     * Defaults to the first filter; field initializers run in order, so filterModels is already
     * set here, and an empty list would throw IndexOutOfBoundsException during construction.
     */
    @Bindable
    private SingleFilterModel curFilterModel = filterModels.get(0);

    public SingleFilterModel getCurFilterModel() {
        return curFilterModel;
    }

    public void setCurFilterModel(SingleFilterModel curFilterModel) {
        this.curFilterModel = curFilterModel;
        notifyPropertyChanged(BR.curFilterModel);
    }

    public List<SingleFilterModel> getFilterModels() {
        return filterModels;
    }
}
