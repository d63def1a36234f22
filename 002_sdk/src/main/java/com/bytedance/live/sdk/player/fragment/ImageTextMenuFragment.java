/*
 * Shows a rich-text model through a data-bound layout, passing along the comment model and the
 * global custom settings for the layout's bindings to read. Only the rich-text model is written to
 * saved state, and it is read back on recreation when the no-arg constructor left it null.
 */
package com.bytedance.live.sdk.player.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuCommentRichTextBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.RichTextModel;

public class ImageTextMenuFragment extends Fragment {

    private RichTextModel mRichTextModel;
    private PortraitCommentModel mCommentModel;

    public ImageTextMenuFragment(RichTextModel mRichTextModels, PortraitCommentModel mCommentModel) {
        mRichTextModel = mRichTextModels;
        this.mCommentModel = mCommentModel;
    }

    public ImageTextMenuFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Restores only when the field is still null, which happens after system recreation
        // through the no-arg constructor.
        if (savedInstanceState != null && mRichTextModel == null) {
            mRichTextModel = savedInstanceState.getParcelable("richTextModel");
        }
        // The generated binding inflates the layout without attaching it, since the fragment
        // manager adds the returned root to the container.
        TvuCommentRichTextBinding richTextView = DataBindingUtil
            .inflate(inflater, R.layout.tvu_comment_rich_text, container, false);
        richTextView.setRichTextModel(mRichTextModel);
        richTextView.setPortraitCommentModel(mCommentModel);
        // Settings come from the shared holder and are read fresh on each view creation, so they
        // are not saved with the fragment.
        richTextView.setCustomSettings(CustomSettings.Holder.mSettings);
        return richTextView.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("richTextModel", mRichTextModel);
    }
}
