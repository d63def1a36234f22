/*
 * Data-binding model for the beauty panel. It bundles one ComposeSettingModel and one
 * FilterSettingModel, holds the panel's current page index, and exposes tab labels that are looked
 * up once when the object is built. Seek bar visibility is derived from the page index and the
 * selected compose item, so the binding layer must pass both in.
 */
package com.bytedance.live.push.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.cv.vo.SingleComposeModel;

/**
 * 美颜数据类mode.
 */
public class BeautySettingModel extends BaseObservable {
    /**
     * Both sub-models are created eagerly, so their lists load from EffectDataManager as soon as
     * this model is built; the setters below replace them without notifying bindings.
     */
    private ComposeSettingModel composeSettingModel = new ComposeSettingModel();
    private FilterSettingModel filterSettingModel = new FilterSettingModel();
    private LanguageManager languageManager = LanguageManager.getInstance();
    /**
     * Labels are read from LanguageManager only at construction, so an existing instance keeps the
     * strings it was built with.
     */
    public String tvupush_live_beauty = languageManager.getValue("tvupush_live_beauty");
    public String tvupush_live_filter = languageManager.getValue("tvupush_live_filter");

    public ComposeSettingModel getComposeSettingModel() {
        return composeSettingModel;
    }

    public void setComposeSettingModel(ComposeSettingModel composeSettingModel) {
        this.composeSettingModel = composeSettingModel;
    }

    public FilterSettingModel getFilterSettingModel() {
        return filterSettingModel;
    }

    public void setFilterSettingModel(FilterSettingModel filterSettingModel) {
        this.filterSettingModel = filterSettingModel;
    }

    /**
     * seek bar只在第一页且选中了美颜项时可见，否则隐藏但保留占位.
     */
    public int getSeekbarVisibility(int curPageIdx, SingleComposeModel curComposeModel) {
        // Example: page 0 with a selected item gives VISIBLE; page 1, or page 0 with a null item,
        // gives INVISIBLE, so the layout keeps its space.
        if (curPageIdx == 0 && curComposeModel != null) {
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    /**
     * 当前面板页下标.
     */
    @Bindable
    private int curPageIdx;

    public int getCurPageIdx() {
        return curPageIdx;
    }

    public void setCurPageIdx(int curPageIdx) {
        this.curPageIdx = curPageIdx;
        // Without this notification, bound views keep showing the old page index.
        notifyPropertyChanged(BR.curPageIdx);
    }
}
