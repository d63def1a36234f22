/*
 * Binds one hot-comment row to three observable sources: a comment configuration, custom settings
 * and a single hot-comment model. Setters and onFieldChange record what changed as bits in
 * mDirtyFlags, and executeBindings later applies them. A setter sets the bit for its whole object,
 * and a property change sets one finer bit. executeBindings copies and clears the bits, calls only
 * the getters whose masks match, and pushes the values into the views, directly or through the
 * SDK's binding-adapter helpers. Taps on the thumb view reach the model through one reused
 * OnClickListenerImpl.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuSingleHotCommentBindingImpl extends TvuSingleHotCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only has to walk this layout's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view has an id but no binding expression, so it is found by id and stored at
        // index 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mHotContainer;
    @NonNull
    private final android.widget.TextView mRankView;
    @NonNull
    private final android.widget.TextView mLikeNumView;
    @NonNull
    private final android.widget.ImageView mThumbView;
    private OnClickListenerImpl mCommentModelOnThumbAndroidViewViewOnClickListener;

    public TvuSingleHotCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots: tagged views by their index and the
        // content view by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvuSingleHotCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields, which matches the slot ids 0 to 2 used by
        // updateRegistration and onFieldChange. Slot 5 (content) and slot 2 (the host tag) become
        // fields of the superclass.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the view, so the view's tag is free
        // again.
        this.hostTag.setTag(null);
        this.mHotContainer = (android.widget.FrameLayout) bindings[0];
        // Unlike the other bound views, the container is left holding the tag "hot" instead of
        // being cleared.
        this.mHotContainer.setTag("hot");
        this.mRankView = (android.widget.TextView) bindings[1];
        this.mRankView.setTag(null);
        this.mLikeNumView = (android.widget.TextView) bindings[3];
        this.mLikeNumView.setTag(null);
        this.mThumbView = (android.widget.ImageView) bindings[4];
        this.mThumbView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1000 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask in executeBindings includes
                // 0x1000, so this one bit forces every view update.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; any set bit means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails at the cast.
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
            setCommentModel((com.bytedance.live.sdk.player.model.SingleHotCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentConfig(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentConfig) {
        // Stops observing the previous configuration in slot 0 and starts observing the new one,
        // so its property changes arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, CommentConfig);
        this.mCommentConfig = CommentConfig;
        synchronized(this) {
            // Bit 0x1 marks the whole configuration as replaced, which makes every expression that
            // reads it run again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentConfig);
        super.requestRebind();
    }
    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Slot 1 must match the case 1 branch in onFieldChange, which routes changes to
        // onChangeCustomSettings.
        updateRegistration(1, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.SingleHotCommentModel CommentModel) {
        // Slot 2 ties the model's property notifications to onChangeCommentModel.
        updateRegistration(2, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that a dirty bit was set and a rebind is needed; an
        // unknown slot or property returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 2 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.SingleHotCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentConfig(com.bytedance.live.sdk.player.model.CommentModel CommentConfig, int fieldId) {
        // BR._all means every property may have changed, so it is treated like replacing the
        // object. Other properties get one bit each, for example fontColor gets 0x8.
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
        else if (fieldId == BR.thumbCountUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
     * The model's properties map to nickname 0x100, rank 0x200, likeNum 0x400 and thumbed 0x800,
     * all above the 0x4 bit for replacing the whole model.
     */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.SingleHotCommentModel CommentModel, int fieldId) {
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
        else if (fieldId == BR.rank) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.likeNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.thumbed) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentConfigThumbCountUnit = null;
        com.bytedance.live.sdk.player.model.CommentModel commentConfig = mCommentConfig;
        int commentModelPresenterViewVISIBLEViewGONE = 0;
        com.bytedance.live.sdk.player.model.SingleHotCommentModel commentModel = mCommentModel;
        int commentModelRank = 0;
        java.lang.String commentModelNickname = null;
        int commentModelLikeNumInt1ViewGONEViewVISIBLE = 0;
        java.lang.String commentModelGetContent = null;
        int commentConfigCurLanguageIdx = 0;
        int commentModelLikeNum = 0;
        android.view.View.OnClickListener commentModelOnThumbAndroidViewViewOnClickListener = null;
        boolean commentModelLikeNumInt1 = false;
        int customSettingsHostTagFontSize = 0;
        android.graphics.Typeface customSettingsHostTagFontStyle = null;
        int commentConfigFontColor = 0;
        boolean commentModelThumbed = false;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        boolean commentModelPresenter = false;

        // 0x173d is the union of the three configuration masks below, so configuration getters are
        // skipped unless some expression that reads them is dirty.
        if ((dirtyFlags & 0x173dL) != 0) {

            if ((dirtyFlags & 0x1425L) != 0) {

                // With a null configuration, the unit stays null and the language index and font
                // color stay 0, and those defaults are what reach the views.
                if (commentConfig != null) {
                    // read commentConfig.thumbCountUnit
                    commentConfigThumbCountUnit = commentConfig.getThumbCountUnit();
                }
            }
            if ((dirtyFlags & 0x111dL) != 0) {

                if (commentConfig != null) {
                    // read commentConfig.curLanguageIdx
                    commentConfigCurLanguageIdx = commentConfig.getCurLanguageIdx();
                }
            }
            if ((dirtyFlags & 0x131dL) != 0) {

                if (commentConfig != null) {
                    // read commentConfig.fontColor
                    commentConfigFontColor = commentConfig.getFontColor();
                }
            }
        }
        // Custom settings are read only when they were replaced (0x2), a font property changed
        // (0x40 or 0x80), or everything was invalidated.
        if ((dirtyFlags & 0x10c2L) != 0) {

            if ((dirtyFlags & 0x1082L) != 0) {

                if (customSettings != null) {
                    // read customSettings.hostTagFontStyle
                    customSettingsHostTagFontStyle = customSettings.getHostTagFontStyle();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                if (customSettings != null) {
                    // read customSettings.hostTagFontSize
                    customSettingsHostTagFontSize = customSettings.getHostTagFontSize();
                }
            }
        }
        if ((dirtyFlags & 0x1f3dL) != 0) {

            if ((dirtyFlags & 0x1804L) != 0) {

                if (commentModel != null) {
                    // read commentModel.thumbed
                    commentModelThumbed = commentModel.isThumbed();
                }
            }
            // Nickname, content and presenter are read together because commonComment needs all
            // three. For example, a fontColor change (0x8) matches 0x111d and reads them again.
            if ((dirtyFlags & 0x111dL) != 0) {


                    if (commentModel != null) {
                        // read commentModel.nickname
                        commentModelNickname = commentModel.getNickname();
                        // read commentModel.getContent()
                        commentModelGetContent = commentModel.getContent();
                        // read commentModel.presenter
                        commentModelPresenter = commentModel.isPresenter();
                    }
                // The branch bits 0x4000 and 0x2000 are added only to this local copy, so they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x1004L) != 0) {
                    if(commentModelPresenter) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Host tag visibility depends only on a new model or a full invalidation; a
                // presenter value read during a font change is not applied here.
                if((dirtyFlags & 0x1004L) != 0) {

                    // read commentModel.presenter ? View.VISIBLE : View.GONE
                    commentModelPresenterViewVISIBLEViewGONE = ((commentModelPresenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1004L) != 0) {

                // Reuses one listener instance across rebinds. setValue returns null for a null
                // model, so the thumb view's listener is cleared.
                if (commentModel != null) {
                    // commentModel::onThumb
                    commentModelOnThumbAndroidViewViewOnClickListener = (((mCommentModelOnThumbAndroidViewViewOnClickListener == null) ? (mCommentModelOnThumbAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentModelOnThumbAndroidViewViewOnClickListener).setValue(commentModel));
                }
            }
            if ((dirtyFlags & 0x120dL) != 0) {


                    if (commentModel != null) {
                        // read commentModel.rank
                        commentModelRank = commentModel.getRank();
                    }
            }
            if ((dirtyFlags & 0x1425L) != 0) {


                    if (commentModel != null) {
                        // read commentModel.likeNum
                        commentModelLikeNum = commentModel.getLikeNum();
                    }
                // A like count of -1 hides both the count and the thumb. For example, -1 gives
                // GONE for both views, while 25 gives VISIBLE.
                if((dirtyFlags & 0x1404L) != 0) {
                        // read (commentModel.likeNum == -1)
                        commentModelLikeNumInt1 = (commentModelLikeNum) == (-1);
                    if((dirtyFlags & 0x1404L) != 0) {
                        if(commentModelLikeNumInt1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read (commentModel.likeNum == -1) ? View.GONE : View.VISIBLE
                        commentModelLikeNumInt1ViewGONEViewVISIBLE = ((commentModelLikeNumInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1042L) != 0) {

            // Applies the host tag font size only when the size or the settings object changed;
            // null settings pass size 0.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.hostTag, customSettingsHostTagFontSize);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.hostTag, customSettingsHostTagFontStyle);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // The host tag shows only for presenter comments, and the thumb view gets the listener
            // built for the current model.
            this.hostTag.setVisibility(commentModelPresenterViewVISIBLEViewGONE);
            this.mThumbView.setOnClickListener(commentModelOnThumbAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1115L) != 0) {

            // Mask 0x1115 leaves out fontColor (0x8), so a color change alone does not run
            // updateNickname again.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.updateNickname(this.hostTag, commentModelNickname, commentConfigCurLanguageIdx);
        }
        if ((dirtyFlags & 0x111dL) != 0) {

            // Receives every value the container's text depends on, so it runs again when any of
            // nickname, content, presenter, color or language index changes.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commonComment(this.mHotContainer, commentModelNickname, commentModelGetContent, commentModelPresenter, commentConfigFontColor, commentConfigCurLanguageIdx);
        }
        if ((dirtyFlags & 0x120dL) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.rank(this.mRankView, commentModelRank, commentConfigFontColor);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // 0x1009 covers a new configuration, a fontColor change or a full invalidation.
            this.mLikeNumView.setTextColor(commentConfigFontColor);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // The count view and the thumb view share one visibility value, so they always appear
            // or disappear together.
            this.mLikeNumView.setVisibility(commentModelLikeNumInt1ViewGONEViewVISIBLE);
            this.mThumbView.setVisibility(commentModelLikeNumInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1425L) != 0) {

            // Formats the count with the configured unit even when it is -1, because this mask
            // does not depend on the visibility check above.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.formatNum(this.mLikeNumView, commentModelLikeNum, commentConfigThumbCountUnit);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The thumb image follows the thumbed flag and updates on a thumbed change (0x800) or
            // a new model.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.setImageUrl(this.mThumbView, commentModelThumbed);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SingleHotCommentModel value;
        /**
         * Stores the model that handles clicks; the null return lets the caller clear the listener
         * instead of attaching one with no model.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SingleHotCommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the model's onThumb handler.
            this.value.onThumb(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
