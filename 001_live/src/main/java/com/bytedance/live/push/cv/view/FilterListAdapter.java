/*
 * Lists the filters of a FilterSettingModel as data-bound rows. Each row is bound to the setting
 * model and to its own filter. Tapping a row makes that filter the current one and applies it
 * through VideoEffectManager. The filter list is captured when the adapter is built.
 */
package com.bytedance.live.push.cv.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.cv.vo.SingleFilterModel;
import com.bytedance.live.push.databinding.TvupushSingleFilterItemBinding;
import com.bytedance.live.push.model.FilterSettingModel;

import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {
    private final FilterSettingModel filterSettingModel;
    private final List<SingleFilterModel> filterModels;

    public FilterListAdapter(FilterSettingModel filterSettingModel) {
        this.filterSettingModel = filterSettingModel;
        this.filterModels = filterSettingModel.getFilterModels();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.tvupush_single_filter_item;
        // Plain inflation does not create a binding, so the holder creates one from the view with
        // DataBindingUtil.bind.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, null, false), filterSettingModel);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(filterModels, position);
    }

    @Override
    public int getItemCount() {
        return filterModels.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Declared as the generic binding type and cast in bind, which relies on the item layout
         * producing a TvupushSingleFilterItemBinding.
         */
        private final ViewDataBinding mBinding;
        private FilterSettingModel filterSettingModel;
        private FrameLayout frameLayout;

        public ViewHolder(@NonNull View itemView, FilterSettingModel filterSettingModel) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            this.filterSettingModel = filterSettingModel;
            frameLayout = itemView.findViewById(R.id.filter_item_frame_layout);
        }

        protected void bind(List<SingleFilterModel> filterModels, int pos) {
            SingleFilterModel filterModel = filterModels.get(pos);
            TvupushSingleFilterItemBinding binding = (TvupushSingleFilterItemBinding) mBinding;
            binding.setFilterSettingModel(filterSettingModel);
            // The tag carries the bound filter to the shared click listener, so a recycled holder
            // always acts on the filter it currently shows.
            frameLayout.setTag(filterModel);
            frameLayout.setOnClickListener(onClickListener);
            binding.setFilterModel(filterModel);
        }

        /**
         * Each holder has one listener. It reads the filter from the clicked view's tag instead of
         * capturing it, so it stays correct across rebinds.
         */
        View.OnClickListener onClickListener = v -> {
            SingleFilterModel filterModel = (SingleFilterModel) v.getTag();
            filterSettingModel.setCurFilterModel(filterModel);
            VideoEffectManager.create().onVideoFilter(filterModel.getFilterItem());
        };
    }
}
