/*
 * Binds one comment row to three observable models: a per-comment model (nickname, content,
 * presenter, thumbed), a shared comment configuration (font color, language index) and custom
 * settings (host tag font color, size and style). Setters and change callbacks only set bits in a
 * dirty-flag word and request a rebind. executeBindings later snapshots and clears those bits,
 * reads only the model values whose bits are set, and pushes them into the views through static
 * binding adapters. The host tag, the root frame and the thumb image are updated separately, so a
 * change to one field runs only the adapters that depend on it.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

/**
 * Observer slots 0, 1 and 2 belong to the comment configuration, custom settings and comment
 * model, matching the cases handled in onFieldChange.
 */
public class TvuSingleCommentBindingImpl extends TvuSingleCommentBinding  {

    /**
     * There are no included layouts, so sIncludes stays null, and sViewsWithIds gives only the
     * content view a fixed slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is the content TextView; slots 0 to 2 are the root frame,
        // host tag and thumb image, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mCommentModelOnThumbAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a four-element array that the private constructor
     * unpacks by index.
     */
    public TvuSingleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 passed to super is the number of observed variables registered through
     * updateRegistration.
     */
    private TvuSingleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers left on the views after mapping.
        this.hostTag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with only the invalidate-all bit, which every
        // mask in executeBindings includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a rebind has been requested but executeBindings has
     * not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id and returns false for any id this layout does not
     * declare; the casts expect the caller to pass the matching model type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentConfig == variableId) {
            setCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.SingleCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentConfig(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentConfig) {
        // Observes this object in slot 0, so its property changes reach onChangeCommentConfig
        // through onFieldChange case 0.
        updateRegistration(0, CommentConfig);
        this.mCommentConfig = CommentConfig;
        synchronized(this) {
            // Bit 0x1 marks the whole configuration as replaced; every read of its fields in
            // executeBindings sits behind a mask that contains this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentConfig);
        super.requestRebind();
    }
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Follows the same pattern as setCommentConfig, using slot 1 and bit 0x2 for custom
        // settings.
        updateRegistration(1, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.SingleCommentModel CommentModel) {
        // Uses slot 2 and bit 0x4; the 0x4 bit alone re-reads every comment-model field, including
        // presenter, which has no bit of its own.
        updateRegistration(2, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration; returning true tells the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 2 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.SingleCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentConfig(com.bytedance.live.sdk.player.model.CommentModel CommentConfig, int fieldId) {
        // BR._all marks the whole object dirty; a change to any property not listed here returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.curLanguageIdx) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Host tag color, size and style map to bits 0x20, 0x40 and 0x80, and each bit refreshes only
     * its own adapter call.
     */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hostTagFontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hostTagFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hostTagFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nickname maps to 0x100 and thumbed to 0x200; a presenter change is not tracked on its own
     * and only takes effect when the whole model is marked dirty.
     */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.SingleCommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.thumbed) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentModelGetContent = null;
        android.graphics.Typeface customSettingsHostTagFontStyle = null;
        boolean commentModelPresenter = false;
        android.view.View.OnClickListener commentModelOnThumbAndroidViewViewOnClickListener = null;
        com.bytedance.live.sdk.player.model.CommentModel commentConfig = mCommentConfig;
        int commentModelPresenterViewVISIBLEViewGONE = 0;
        int commentConfigCurLanguageIdx = 0;
        java.lang.String commentModelNickname = null;
        int customSettingsHostTagFontColor = 0;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        int customSettingsHostTagFontSize = 0;
        int commentConfigFontColor = 0;
        com.bytedance.live.sdk.player.model.SingleCommentModel commentModel = mCommentModel;
        boolean commentModelThumbed = false;

        // Mask 0x51d covers invalidate-all, nickname, language index, font color, the comment
        // model and the configuration; with a null configuration both values stay 0.
        if ((dirtyFlags & 0x51dL) != 0) {

                if (commentConfig != null) {
                    // read commentConfig.curLanguageIdx
                    commentConfigCurLanguageIdx = commentConfig.getCurLanguageIdx();
                    // read commentConfig.fontColor
                    commentConfigFontColor = commentConfig.getFontColor();
                }
        }
        // 0x4e2 is the union of the three host tag masks below, so this outer test skips all of
        // them when no custom-settings bit is set.
        if ((dirtyFlags & 0x4e2L) != 0) {

            if ((dirtyFlags & 0x422L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.hostTagFontColor
                        customSettingsHostTagFontColor = customSettings.getHostTagFontColor();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.hostTagFontSize
                        customSettingsHostTagFontSize = customSettings.getHostTagFontSize();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.hostTagFontStyle
                        customSettingsHostTagFontStyle = customSettings.getHostTagFontStyle();
                    }
            }
        }
        // Example: a nickname change sets only 0x100. It passes 0x51d, so content, presenter and
        // nickname are re-read. It fails 0x404, so visibility and the listener are left alone. It
        // then drives updateNickname and commonComment.
        if ((dirtyFlags & 0x71dL) != 0) {


            if ((dirtyFlags & 0x51dL) != 0) {

                    if (commentModel != null) {
                        // read commentModel.content
                        commentModelGetContent = commentModel.getContent();
                        // read commentModel.presenter
                        commentModelPresenter = commentModel.isPresenter();
                        // read commentModel.nickname
                        commentModelNickname = commentModel.getNickname();
                    }
                // The presenter branch is recorded only in the local copy of the flags, not in
                // mDirtyFlags.
                if((dirtyFlags & 0x404L) != 0) {
                    if(commentModelPresenter) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x404L) != 0) {
                    // read commentModel.presenter ? View.VISIBLE : View.GONE
                    commentModelPresenterViewVISIBLEViewGONE = ((commentModelPresenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {

                // With a null model the listener stays null, so the thumb image's click handler is
                // cleared further down.
                if (commentModel != null) {
                    // read commentModel::onThumb
                    commentModelOnThumbAndroidViewViewOnClickListener = (((mCommentModelOnThumbAndroidViewViewOnClickListener == null) ? (mCommentModelOnThumbAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentModelOnThumbAndroidViewViewOnClickListener).setValue(commentModel));
                }
            }
            // 0x604 limits the thumbed read to invalidate-all, thumbed and whole-model changes.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.thumbed
                        commentModelThumbed = commentModel.isThumbed();
                    }
            }
        }
        // Each host tag adapter call is gated by its own bit together with 0x2 and 0x400; when
        // settings are null the adapter gets 0 or null.
        if ((dirtyFlags & 0x422L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.hostTag, customSettingsHostTagFontColor);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.hostTag, customSettingsHostTagFontSize);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.hostTag, customSettingsHostTagFontStyle);
        }
        // Visibility and the click listener are rewritten only when the whole comment model
        // changes or everything is invalidated.
        if ((dirtyFlags & 0x404L) != 0) {

            this.hostTag.setVisibility(commentModelPresenterViewVISIBLEViewGONE);
            this.mboundView2.setOnClickListener(commentModelOnThumbAndroidViewViewOnClickListener);
        }
        // 0x515 is 0x51d without the font-color bit, so a font color change by itself does not
        // re-run updateNickname.
        if ((dirtyFlags & 0x515L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.updateNickname(this.hostTag, commentModelNickname, commentConfigCurLanguageIdx);
        }
        if ((dirtyFlags & 0x51dL) != 0) {

            // commonComment gets values from both the comment model and the configuration, so a
            // change to either one re-runs it on the root frame.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commonComment(this.mboundView0, commentModelNickname, commentModelGetContent, commentModelPresenter, commentConfigFontColor, commentConfigCurLanguageIdx);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.setImageUrl(this.mboundView2, commentModelThumbed);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the comment model that receives clicks; it is replaced on each rebind that reaches
         * the listener code.
         */
        private com.bytedance.live.sdk.player.model.SingleCommentModel value;
        /**
         * Returns null for a null model, so the view would be given no listener; otherwise it
         * returns itself so it can be used inline.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SingleCommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onThumb handler.
            this.value.onThumb(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentConfig
        flag 1 (0x2L): customSettings
        flag 2 (0x4L): commentModel
        flag 3 (0x8L): commentConfig.fontColor
        flag 4 (0x10L): commentConfig.curLanguageIdx
        flag 5 (0x20L): customSettings.hostTagFontColor
        flag 6 (0x40L): customSettings.hostTagFontSize
        flag 7 (0x80L): customSettings.hostTagFontStyle
        flag 8 (0x100L): commentModel.nickname
        flag 9 (0x200L): commentModel.thumbed
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): commentModel.presenter is false
        flag 12 (0x1000L): commentModel.presenter is true
    flag mapping end*/
}
