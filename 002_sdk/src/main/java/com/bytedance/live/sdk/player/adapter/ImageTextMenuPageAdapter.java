/*
 * Builds one ImageTextMenuFragment per RichTextModel in the supplied list, and every page shares
 * the same PortraitCommentModel. Each tab title is the model's name. Because getItemPosition
 * always answers POSITION_NONE, each notifyDataSetChanged rebuilds every page from the current
 * list and then calls the registered PageAdapterInterface. So setPageAdapterInterface must be
 * called before the first notifyDataSetChanged.
 */
package com.bytedance.live.sdk.player.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.live.sdk.player.fragment.ImageTextMenuFragment;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.RichTextModel;

import java.util.ArrayList;
import java.util.List;

public class ImageTextMenuPageAdapter extends FragmentStatePagerAdapter {
    private List<RichTextModel> mRichTextModels = new ArrayList<>();
    private PageAdapterInterface mPageAdapterInterface;
    private final PortraitCommentModel mPortraitCommentModel;

    public ImageTextMenuPageAdapter(@NonNull FragmentManager fm, List<RichTextModel> richTextModels, PortraitCommentModel model) {
        super(fm);
        // The caller's list is kept by reference and replaces the field's initial empty list, so
        // edits the caller makes to that list show up after the next notifyDataSetChanged.
        mRichTextModels = richTextModels;
        mPortraitCommentModel = model;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call creates a fresh fragment. The state pager adapter only asks for one when a
        // page is missing or has been marked stale.
        return new ImageTextMenuFragment(mRichTextModels.get(position),
                mPortraitCommentModel);
    }

    @Override
    public int getCount() {
        return mRichTextModels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mRichTextModels.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as removed, so after a data change all fragments are rebuilt
        // from the list rather than kept at their old positions.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The listener runs after the pager has been told to refresh. mPageAdapterInterface must
        // already be set, or this call fails.
        mPageAdapterInterface.afterNotifyDataSetChanged();
    }

    public interface PageAdapterInterface {
        void afterNotifyDataSetChanged();
    }

    public void setPageAdapterInterface(PageAdapterInterface pageAdapterInterface) {
        this.mPageAdapterInterface = pageAdapterInterface;
    }

}
