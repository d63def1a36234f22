/*
 * Shows the compose (beauty) items of a ComposeSettingModel as RecyclerView rows, using one of two
 * row layouts chosen once by isPortrait. In portrait a row is a tap target, and tapping it makes
 * the item the model's current compose model. In landscape each row has its own seek bar, and
 * dragging it both selects the item and applies its strength through VideoEffectManager. Rows are
 * data-bound, so the view holder keeps only the views that need listeners.
 */
package com.bytedance.live.push.cv.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.cv.vo.SingleComposeModel;
import com.bytedance.live.push.databinding.TvupushDialogLiveComposeItemBinding;
import com.bytedance.live.push.databinding.TvupushLandscapeComposeItemBinding;
import com.bytedance.live.push.model.ComposeSettingModel;

import java.util.List;

public class ComposeListAdapter extends RecyclerView.Adapter<ComposeListAdapter.ViewHolder> {
    private final ComposeSettingModel composeSettingModel;
    private final List<SingleComposeModel> composeModels;
    private final boolean isPortrait;
    private final Context mContext;

    public ComposeListAdapter(Context context
            , ComposeSettingModel composeSettingModel
            , boolean isPortrait) {
        this.mContext = context;
        // The list reference is captured once, and the item count and position lookups use it from
        // then on.
        this.composeModels = composeSettingModel.getComposeModels();
        this.composeSettingModel = composeSettingModel;
        this.isPortrait = isPortrait;
    }

    @NonNull
    @Override
    public ComposeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if(isPortrait) {
            TvupushDialogLiveComposeItemBinding binding = null;
            // Inflating through DataBindingUtil attaches the binding to the root view, and
            // onBindViewHolder later gets it back with getBinding.
            binding = DataBindingUtil.inflate(inflater, R.layout.tvupush_dialog_live_compose_item, parent, false);
            return new ViewHolder(binding.getRoot());
        } else {
            TvupushLandscapeComposeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tvupush_landscape_compose_item, parent, false);
            return new ViewHolder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ComposeListAdapter.ViewHolder holder, int position) {
        // The listeners below capture this row's item. Rebinding a recycled holder installs new
        // listeners, which replace any that pointed at an earlier item.
        final SingleComposeModel composeModel = composeModels.get(position);
        if(isPortrait) {
            TvupushDialogLiveComposeItemBinding binding = (TvupushDialogLiveComposeItemBinding) DataBindingUtil.getBinding(holder.itemView);
            holder.frameLayout.setOnClickListener(v -> {
                // Only the model changes here; the row's selected state is set by the reference
                // check below at bind time.
                composeSettingModel.setCurComposeModel(composeModel);
            });
            // Selected means the very same object as the current model, not merely an equal one.
            holder.frameLayout.setSelected(composeModel == composeSettingModel.getCurComposeModel());
            binding.setComposeModel(composeModel);
            binding.setComposeSettingModel(composeSettingModel);
        } else {
            TvupushLandscapeComposeItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser skips progress that code sets, so only a user's drag re-selects the
                    // item and re-applies the effect.
                    if(fromUser) {
                        composeSettingModel.setCurComposeModel(composeModel);
                        // Seek bar progress in the range 0..100 is stored as a fraction, so
                        // progress 35 becomes 0.35f.
                        composeModel.getComposerNodeItem().setValue(progress / 100F);
                        VideoEffectManager.create().onVideoCompose(composeModel.getComposerNodeItem());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            binding.setComposeModel(composeModel);
        }
    }

    @Override
    public int getItemCount() {
        return composeModels.size();
    }

    /**
     * Looks up views from both row layouts, and any view missing from the inflated layout stays
     * null. The portrait branch reads only frameLayout and the landscape branch reads only
     * seekBar.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView textView;
        private FrameLayout frameLayout;

        private SeekBar seekBar;

        ViewHolder(View v){
            super(v);
            imageView = v.findViewById(R.id.beauty_image);
            textView = v.findViewById(R.id.beauty_text);
            frameLayout = v.findViewById(R.id.beauty_layout);
            seekBar = v.findViewById(R.id.beauty_seek_bar);
        }
    }
}
