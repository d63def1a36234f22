/*
 * Declares the binding type for the landscape beauty-and-filter dialog layout. It keeps the
 * settingsPager view and two bindable variables, a LandscapeConfigBeautyDialog and a
 * BeautySettingModel, and leaves their setters abstract for a concrete subclass. The static
 * inflate and bind overloads all resolve to the data binding library's inflate or bind path for
 * the tvupush_dialog_live_beauty_n_filter_landscape layout, falling back to the default component
 * when none is passed.
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog;
import com.bytedance.live.push.model.BeautySettingModel;

public abstract class TvupushDialogLiveBeautyNFilterLandscapeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager settingsPager;

    /**
     * _localFieldCount is the number of observable slots a subclass will register; the pager is
     * handed in after the subclass maps the view tree.
     */
    protected TvupushDialogLiveBeautyNFilterLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager settingsPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsPager = settingsPager;
    }

    public abstract void setDialog(@Nullable LandscapeConfigBeautyDialog Dialog);

    @Nullable
    public LandscapeConfigBeautyDialog getDialog() {
        return mDialog;
    }

    @Bindable
    protected LandscapeConfigBeautyDialog mDialog;

    public abstract void setBeautyModel(@Nullable BeautySettingModel BeautyModel);

    @Nullable
    public BeautySettingModel getBeautyModel() {
        return mBeautyModel;
    }

    @Bindable
    protected BeautySettingModel mBeautyModel;


    @NonNull
    public static TvupushDialogLiveBeautyNFilterLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the inflated view still takes its layout
        // params from root but is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvupushDialogLiveBeautyNFilterLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvupushDialogLiveBeautyNFilterLandscapeBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_beauty_n_filter_landscape, root, attachToRoot, component);
    }
    @NonNull
    public static TvupushDialogLiveBeautyNFilterLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvupushDialogLiveBeautyNFilterLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a parent.
        return ViewDataBinding.<TvupushDialogLiveBeautyNFilterLandscapeBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_beauty_n_filter_landscape, null, false, component);
    }
    public static TvupushDialogLiveBeautyNFilterLandscapeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvupushDialogLiveBeautyNFilterLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view tree of this layout into a binding, instead of inflating a
        // new one.
        return (TvupushDialogLiveBeautyNFilterLandscapeBinding)bind(component, view, R.layout.tvupush_dialog_live_beauty_n_filter_landscape);
    }
}
