/*
 * Binds a comment-chat layout to two observable sources: a CustomSettings object with fonts, icons
 * and colors, and a CommentModel with counts, texts, listeners and the pinned top comment. Setters
 * and change callbacks never touch views directly; they only OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, reads only the
 * properties whose bits are set, and passes the values to static binding adapters or view setters.
 * The model's top comment is observed as a third source, re-registered during each pass that reads
 * it. Click listeners are small reusable objects that forward to the current model.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

/**
 * Views that the base class exposes, such as commentEditText, commentList, newMessageCount,
 * thumbImage, topCommentText and topTag, are passed up through the private constructor; the
 * unnamed containers declared below stay local to this class.
 */
public class TvuCommentChattingBindingImpl extends TvuCommentChattingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two layout ids to slots 12 and 13 of the bindings array, so mapBindings stores
        // those views by id even though no expression in executeBindings writes to them; there are
        // no included layouts, hence sIncludes is null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expend_top_btn, 12);
        sViewsWithIds.put(R.id.new_message_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.bytedance.live.sdk.player.view.CommentListLayout mboundView7;
    // listeners
    private OnClickListenerImpl mOnClickLikeListener;
    /**
     * The three listener objects are created lazily on the first pass that has a non-null model
     * and are then reused; each later pass only points them at the current model through setValue.
     */
    private OnClickListenerImpl1 mOnClickNewMessageTipListener;
    private OnClickListenerImpl2 mExpandTopCommentListener;

    /**
     * mapBindings walks the root view tree and fills a 14-slot array: slots 0 to 11 hold the
     * layout's bound views and slots 12 and 13 come from the id table above.
     */
    public TvuCommentChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TvuCommentChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observed local fields to track; ids 0, 1 and 2 match
        // the cases in onFieldChange and the updateRegistration calls. The slot order here must
        // match the base constructor's parameter order, or a view ends up cast into the wrong
        // field.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The edit text is given a fixed string tag, while every other bound view has its tag
        // cleared to null once it has been located.
        this.commentEditText.setTag("comment_edit");
        this.commentList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bytedance.live.sdk.player.view.CommentListLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.newMessageCount.setTag(null);
        this.thumbImage.setTag(null);
        this.topCommentText.setTag(null);
        this.topTag.setTag(null);
        setRootTag(root);
        // Queues the first full binding; without it no rebind would be requested until a variable
        // or property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x200000 alone. That is
        // enough because every read and apply mask in executeBindings contains 0x200000, so the
        // next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including a bit left by a change
            // that arrived after the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * ignored; a value of the wrong type for a known id fails with a ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.commonCommentModel == variableId) {
            setCommonCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Registers the new object under local id 0 so that its property notifications reach
        // onFieldChange case 0. Setting 0x1 re-runs every settings-driven block, since each
        // settings mask includes 0x1.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind asks for
        // executeBindings to run with the bit just set.
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setCommonCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommonCommentModel) {
        // Local id 2 is the model. Bit 0x4 appears in every model-driven mask, so replacing the
        // model refreshes all of its views, including the three click listeners.
        updateRegistration(2, CommonCommentModel);
        this.mCommonCommentModel = CommonCommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commonCommentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property notification by the local id it was registered under. Returning true
        // tells the base class a rebind is needed; false means the change is irrelevant to this
        // layout.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeCommonCommentModelTopComment((com.bytedance.live.sdk.player.model.SingleCommentModel) object, fieldId);
            case 2 :
                return onChangeCommonCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each settings property to its own bit so that only the affected views are redone.
     * Example: a topCommentFontSize change sets 0x20. In executeBindings, 0x20 matches the
     * settings section mask 0x2401fd and the blocks masked 0x200021, so only the font size is
     * re-read and applied to topCommentText.
     */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentTagFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentTagFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.noCommentIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.commentEditViewHintTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Settings properties with no case here, such as the top-comment background fill or the
        // hint icon, are re-read only when the whole object changes (0x1) or everything is
        // invalidated.
        return false;
    }
    private boolean onChangeCommonCommentModelTopComment(com.bytedance.live.sdk.player.model.SingleCommentModel CommonCommentModelTopComment, int fieldId) {
        // Only a whole-object notification on the top comment is tracked. It shares bit 0x2 with
        // the model's topComment property, and both force the nickname and content to be re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommonCommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.newCommentsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.messageCountText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.fontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.topComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.curLanguageIdx) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.pinnedText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.noComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.noCommentsText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.eventBus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.scrollListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.hintText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.editViewListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.thumbUpUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. If its source object is null, the matching
        // adapter still runs when its bits are set and receives that default.
        java.lang.String commentModelTopCommentNicknameCurLanguageIdxGetNickname = null;
        java.lang.String hintTextCommonCommentModelGetHintText = null;
        android.graphics.Typeface customSettingsTopCommentTagFontStyle = null;
        java.lang.String commentModelTopCommentContent = null;
        com.bytedance.live.sdk.player.model.CommentModel commonCommentModel = mCommonCommentModel;
        int customSettingsTopCommentFontSize = 0;
        boolean commentModelNoComment = false;
        android.graphics.Typeface customSettingsTopCommentFontStyle = null;
        boolean customSettingsTopCommentBackGroundHorizontalFill = false;
        android.graphics.drawable.Drawable customSettingsCommentEditViewHintIcon = null;
        int customSettingsTopCommentTagFontSize = 0;
        int commonCommentModelNewCommentsCount = 0;
        android.view.View.OnClickListener commonCommentModelOnClickLikeAndroidViewViewOnClickListener = null;
        java.lang.String commonCommentModelMessageCountText = null;
        com.bytedance.live.sdk.player.listener.CommentEditTextListener commonCommentModelEditViewListener = null;
        com.bytedance.live.sdk.player.model.SingleCommentModel commonCommentModelTopComment = null;
        java.lang.String commonCommentModelNoCommentsText = null;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        int visibilityCommonCommentModelIsNoCommentInt0Int8 = 0;
        android.view.View.OnClickListener commonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable customSettingsNoCommentIcon = null;
        java.lang.String commonCommentModelPinnedText = null;
        org.greenrobot.eventbus.EventBus commonCommentModelEventBus = null;
        int commonCommentModelCurLanguageIdx = 0;
        android.view.View.OnClickListener commonCommentModelExpandTopCommentAndroidViewViewOnClickListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener commonCommentModelScrollListener = null;
        java.lang.String commonCommentModelThumbUpUrl = null;
        int customSettingsCommentEditViewHintTextColor = 0;
        int commonCommentModelFontColor = 0;


        // 0x2401fd is the union of every settings-read mask below, so this section is skipped
        // unless some settings-driven view is dirty.
        if ((dirtyFlags & 0x2401fdL) != 0) {


                if (((dirtyFlags & 0x200041L) != 0) && (customSettings != null)) {
                        // read customSettings.topCommentFontStyle
                        customSettingsTopCommentFontStyle = customSettings.getTopCommentFontStyle();
                }
                // Hint color and icon are read under the same mask as the model's hintText,
                // because one adapter call takes all three. A new model (0x4) or a hintText change
                // (0x40000) therefore re-reads the settings values too.
                if (((dirtyFlags & 0x240105L) != 0) && (customSettings != null)) {
                        // read customSettings.commentEditViewHintTextColor
                        customSettingsCommentEditViewHintTextColor = customSettings.getCommentEditViewHintTextColor();
                        // read customSettings.commentEditViewHintIcon
                        customSettingsCommentEditViewHintIcon = customSettings.getCommentEditViewHintIcon();
                }
                if (((dirtyFlags & 0x200081L) != 0) && (customSettings != null)) {
                        // read customSettings.noCommentIcon
                        customSettingsNoCommentIcon = customSettings.getNoCommentIcon();
                }
                if (((dirtyFlags & 0x200001L) != 0) && (customSettings != null)) {
                        // read customSettings.topCommentBackGroundHorizontalFill
                        customSettingsTopCommentBackGroundHorizontalFill = customSettings.isTopCommentBackGroundHorizontalFill();
                }
                if (((dirtyFlags & 0x200021L) != 0) && (customSettings != null)) {
                        // read customSettings.topCommentFontSize
                        customSettingsTopCommentFontSize = customSettings.getTopCommentFontSize();
                }
                if (((dirtyFlags & 0x200009L) != 0) && (customSettings != null)) {
                        // read customSettings.topCommentTagFontSize
                        customSettingsTopCommentTagFontSize = customSettings.getTopCommentTagFontSize();
                }
                if (((dirtyFlags & 0x200011L) != 0) && (customSettings != null)) {
                        // read customSettings.topCommentTagFontStyle
                        customSettingsTopCommentTagFontStyle = customSettings.getTopCommentTagFontStyle();
                }
        }
        // 0x3fff07 unions every model-read mask, including 0x1 and 0x100, which come from the
        // shared hint block.
        if ((dirtyFlags & 0x3fff07L) != 0) {



                // Example: after a 0x4000 notification, 0x4000 matches 0x204004; isNoComment()
                // returning true gives VISIBLE. With a null model, the default false yields GONE.
                if ((dirtyFlags & 0x204004L) != 0) {
                        if (commonCommentModel != null) {
                            // read commonCommentModel.isNoComment
                            commentModelNoComment = commonCommentModel.isNoComment();
                        }
                    if((dirtyFlags & 0x204004L) != 0) {
                        if(commentModelNoComment) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // read commonCommentModel.isNoComment ? View.VISIBLE : View.GONE
                        visibilityCommonCommentModelIsNoCommentInt0Int8 = (commentModelNoComment) ? View.VISIBLE : View.GONE;
                }
                if (((dirtyFlags & 0x220004L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel.scrollListener
                        commonCommentModelScrollListener = commonCommentModel.getScrollListener();
                }
                // setValue returns null when the model is null, so the three views get a null
                // click listener rather than one bound to no model.
                if (((dirtyFlags & 0x200004L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel::onClickLike
                        commonCommentModelOnClickLikeAndroidViewViewOnClickListener = (((mOnClickLikeListener == null) ? (mOnClickLikeListener = new OnClickListenerImpl()) : mOnClickLikeListener).setValue(commonCommentModel));
                        // read commonCommentModel::onClickNewMessageTip
                        commonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener = (((mOnClickNewMessageTipListener == null) ? (mOnClickNewMessageTipListener = new OnClickListenerImpl1()) : mOnClickNewMessageTipListener).setValue(commonCommentModel));
                        // read commonCommentModel::expandTopComment
                        commonCommentModelExpandTopCommentAndroidViewViewOnClickListener = (((mExpandTopCommentListener == null) ? (mExpandTopCommentListener = new OnClickListenerImpl2()) : mExpandTopCommentListener).setValue(commonCommentModel));
                }
                if (((dirtyFlags & 0x240105L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel.hintText
                        hintTextCommonCommentModelGetHintText = commonCommentModel.getHintText();
                }
                // Nickname and content come from the nested top comment. This block therefore runs
                // on a new model, a new or changed top comment, or a change to font color,
                // language index or pinned text.
                if ((dirtyFlags & 0x203806L) != 0) {

                        if (commonCommentModel != null) {
                                // read commonCommentModel.topComment
                                commonCommentModelTopComment = commonCommentModel.getTopComment();
                                // read commonCommentModel.curLanguageIdx
                                commonCommentModelCurLanguageIdx = commonCommentModel.getCurLanguageIdx();
                                // read commonCommentModel.fontColor
                                commonCommentModelFontColor = commonCommentModel.getFontColor();
                                // read commonCommentModel.pinnedText
                                commonCommentModelPinnedText = commonCommentModel.getPinnedText();
                        }
                        // Re-points local id 1 at whatever top comment the model now holds, so
                        // later whole-object changes on it arrive as onFieldChange case 1 and set
                        // bit 0x2.
                        updateRegistration(1, commonCommentModelTopComment);


                        // getNickname receives the model's language index; with a null top
                        // comment, both nickname and content stay null for the adapter.
                        if (commonCommentModelTopComment != null) {
                                // read commonCommentModel.topComment.content
                                commentModelTopCommentContent = commonCommentModelTopComment.getContent();
                                // read commonCommentModel.topComment.getNickname(commonCommentModel.curLanguageIdx)
                                commentModelTopCommentNicknameCurLanguageIdxGetNickname = commonCommentModelTopComment.getNickname(commonCommentModelCurLanguageIdx);
                        }
                }
                if (((dirtyFlags & 0x300004L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel.thumbUpUrl
                        commonCommentModelThumbUpUrl = commonCommentModel.getThumbUpUrl();
                }
                if (((dirtyFlags & 0x280004L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel.editViewListener
                        commonCommentModelEditViewListener = commonCommentModel.getEditViewListener();
                }
                if (((dirtyFlags & 0x210004L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel.eventBus
                        commonCommentModelEventBus = commonCommentModel.getEventBus();
                }
                if (((dirtyFlags & 0x200604L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel.newCommentsCount
                        commonCommentModelNewCommentsCount = commonCommentModel.getNewCommentsCount();
                        // read commonCommentModel.messageCountText
                        commonCommentModelMessageCountText = commonCommentModel.getMessageCountText();
                }
                if (((dirtyFlags & 0x208004L) != 0) && (commonCommentModel != null)) {
                        // read commonCommentModel.noCommentsText
                        commonCommentModelNoCommentsText = commonCommentModel.getNoCommentsText();
                }
        }
        // From here on, each view update uses the mask of the block that read its inputs, or a
        // subset of it, so no adapter receives a value that was skipped this pass.
        if ((dirtyFlags & 0x280004L) != 0) {

                // The focus listener comes from the model and is attached to commentEditText only
                // when editViewListener (0x80000), the model or a full pass is dirty.
                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.onFocusListener(this.commentEditText, commonCommentModelEditViewListener);
        }
        if ((dirtyFlags & 0x240105L) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customHint(this.commentEditText, customSettingsCommentEditViewHintIcon, hintTextCommonCommentModelGetHintText, customSettingsCommentEditViewHintTextColor);
        }
        if ((dirtyFlags & 0x220004L) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.scrollListener(this.commentList, commonCommentModelScrollListener);
        }
        if ((dirtyFlags & 0x200604L) != 0) {

                // The new-comment count and its text are handed together to the adapter on the
                // root FrameLayout.
                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.newCommentsCount(this.mboundView0, commonCommentModelNewCommentsCount, commonCommentModelMessageCountText);
        }
        if ((dirtyFlags & 0x200001L) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customTopCommentBg(this.mboundView1, customSettingsTopCommentBackGroundHorizontalFill);
        }
        // All three click listeners depend only on the model reference, so they are rebound only
        // on a new model or a full pass.
        if ((dirtyFlags & 0x200004L) != 0) {

            this.mboundView1.setOnClickListener(commonCommentModelExpandTopCommentAndroidViewViewOnClickListener);
            this.newMessageCount.setOnClickListener(commonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener);
            this.thumbImage.setOnClickListener(commonCommentModelOnClickLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x203806L) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.topComment(this.mboundView1, commentModelTopCommentNicknameCurLanguageIdxGetNickname, commentModelTopCommentContent, commonCommentModelFontColor, commonCommentModelPinnedText);
        }
        if ((dirtyFlags & 0x204004L) != 0) {

            this.mboundView4.setVisibility(visibilityCommonCommentModelIsNoCommentInt0Int8);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.mboundView5, customSettingsNoCommentIcon);
        }
        if ((dirtyFlags & 0x208004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commonCommentModelNoCommentsText);
        }
        if ((dirtyFlags & 0x210004L) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commentModelEventBus(this.mboundView7, commonCommentModelEventBus);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setVisibilityImageUrl(this.thumbImage, commonCommentModelThumbUpUrl);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.topCommentText, customSettingsTopCommentFontSize);
        }
        if ((dirtyFlags & 0x200041L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.topCommentText, customSettingsTopCommentFontStyle);
        }
        // topTag shows the same pinned text that goes to the topComment adapter. Its mask omits
        // 0x2, 0x800 and 0x1000, so nickname, content, color or language changes do not touch it.
        if ((dirtyFlags & 0x202004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTag, commonCommentModelPinnedText);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.topTag, customSettingsTopCommentTagFontSize);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.topTag, customSettingsTopCommentTagFontStyle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the click forwards to; it is reset on every pass that sees 0x4 or
         * 0x200000.
         */
        private com.bytedance.live.sdk.player.model.CommentModel value;
        /**
         * Returns this only for a non-null model, so the result can go straight to
         * setOnClickListener and yields null when there is no model.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.CommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickLike; it is only attached while
            // setValue last received a non-null model.
            this.value.onClickLike(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickNewMessageTip; executeBindings
     * attaches it to newMessageCount.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.CommentModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.CommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNewMessageTip(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to expandTopComment; executeBindings attaches it to the
     * top-comment container mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.CommentModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.sdk.player.model.CommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.expandTopComment(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: customSettings
        0x2L: commonCommentModel.topComment
        0x4L: commonCommentModel
        0x8L: customSettings.topCommentTagFontSize
        0x10L: customSettings.topCommentTagFontStyle
        0x20L: customSettings.topCommentFontSize
        0x40L: customSettings.topCommentFontStyle
        0x80L: customSettings.noCommentIcon
        0x100L: customSettings.commentEditViewHintTextColor
        0x200L: commonCommentModel.newCommentsCount
        0x400L: commonCommentModel.messageCountText
        0x800L: commonCommentModel.fontColor
        0x1000L: commonCommentModel.curLanguageIdx
        0x2000L: commonCommentModel.pinnedText
        0x4000L: commonCommentModel.noComment
        0x8000L: commonCommentModel.noCommentsText
        0x10000L: commonCommentModel.eventBus
        0x20000L: commonCommentModel.scrollListener
        0x40000L: commonCommentModel.hintText
        0x80000L: commonCommentModel.editViewListener
        0x100000L: commonCommentModel.thumbUpUrl
        0x200000L: invalidateAll
        0x400000L: commonCommentModel.noComment is false
        0x800000L: commonCommentModel.noComment is true
    flag mapping end*/
}
