/*
 * Binds the start-live screen's views to three inputs: a click listener, a PageText that holds
 * label strings, and an observable LiveRoomModel. Setters and model change callbacks record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then reads only the model and page-text values whose
 * bits are set and pushes the derived text, visibility, height and margin to the views. The
 * live-title EditText is two-way: its edits flow back into the model through an inverse listener.
 */
package com.bytedance.live.push.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.R;

public class TvupushActivityToStartLiveBindingImpl extends TvupushActivityToStartLiveBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to their slots 29 to 34 in the bindings
        // array, so mapBindings can find these views and the superclass constructor can expose
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_layout, 29);
        sViewsWithIds.put(R.id.top_right_corner, 30);
        sViewsWithIds.put(R.id.cover_img, 31);
        sViewsWithIds.put(R.id.edit_live_title_parent, 32);
        sViewsWithIds.put(R.id.living_chronometer, 33);
        sViewsWithIds.put(R.id.bottom_layout, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields are bound views with no id, reachable only through their slot in the
     * bindings array; each is final and assigned once in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private InverseBindingListener editLiveTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when editLiveTitle's text changes once the watcher installed in executeBindings is
        // active. It reads the current text as a String and stores it as the model's living title.
        // With no model set, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of mRoomModel.livingTitle
            //         is mRoomModel.setLivingTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLiveTitle);
            // mRoomModel.livingTitle
            java.lang.String roomModelLivingTitle = null;
            // mRoomModel != null
            boolean roomModelJavaLangObjectNull = false;
            // mRoomModel
            com.bytedance.live.push.model.LiveRoomModel roomModel = mRoomModel;



            roomModelJavaLangObjectNull = (roomModel) != (null);
            if (roomModelJavaLangObjectNull) {




                roomModel.setLivingTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public TvupushActivityToStartLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 35-slot array (indices 0 to 34) with the
        // tagged views and the id-mapped views; the private constructor then unpacks that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TvupushActivityToStartLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching slot 0 used by setRoomModel; the
        // following arguments hand the id-bearing views, by slot, to the superclass's public
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[27]
            , (com.bytedance.live.push.view.comment.PortraitCommentListView) bindings[24]
            , (com.bytedance.live.push.view.RoundImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.Chronometer) bindings[33]
            , (com.bytedance.live.push.view.RoundImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clears the binding tags the layout placed on each bound view, after mapBindings has
        // already used them to locate the views.
        this.changeClarityBtn.setTag(null);
        this.changeOrientationBtn.setTag(null);
        this.closeLiveBtn.setTag(null);
        this.closeLiveBtn2.setTag(null);
        this.commentListView.setTag(null);
        this.cvBeautyBtn.setTag(null);
        this.cvBeautyBtn2.setTag(null);
        this.cvStickerBtn.setTag(null);
        this.cvStickerBtn2.setTag(null);
        this.editLiveTitle.setTag(null);
        this.liveSettingBtn.setTag(null);
        this.livingCoverImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pullLveTitle.setTag(null);
        this.pushingTitleContainer.setTag(null);
        this.realPopularity.setTag(null);
        this.setLiveCoverBtn.setTag(null);
        this.startPushBtn.setTag(null);
        this.switchCameraBtn.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just 0x1000, so the first pass
        // computes every value and also installs the title text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each input-driven mask in executeBindings includes 0x1000, so a full invalidate
                // refreshes every view; bits from 0x2000 up are set only inside that method's
                // local copy.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR variable id to its typed setter; an id this layout does not declare returns
        // false so the caller knows it was ignored, and a value of the wrong type fails on the
        // cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.pageText == variableId) {
            setPageText((com.bytedance.live.push.activity.StartLiveRoomActivity.PageText) variable);
        }
        else if (BR.roomModel == variableId) {
            setRoomModel((com.bytedance.live.push.model.LiveRoomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener itself is not observed; only assigning one sets bit 0x2, which drives the
        // block that attaches it to all twelve buttons.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPageText(@Nullable com.bytedance.live.push.activity.StartLiveRoomActivity.PageText PageText) {
        // Bit 0x4 refreshes the five fixed labels and also the cover-button label, whose mask
        // 0x1015 includes 0x4 because it picks its string from pageText.
        this.mPageText = PageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageText);
        super.requestRebind();
    }
    @Override
    public void setRoomModel(@Nullable com.bytedance.live.push.model.LiveRoomModel RoomModel) {
        // Moves the change observer in slot 0 from the old model to the new one, so later model
        // notifications reach onFieldChange with localFieldId 0; bit 0x1 makes every model-derived
        // block recompute.
        updateRegistration(0, RoomModel);
        this.mRoomModel = RoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomModel((com.bytedance.live.push.model.LiveRoomModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own bit: _all 0x1, started 0x8, fillImg 0x10, livingTitle
     * 0x20, cVStarted 0x40, landScape 0x80, isClearScreen 0x100, pushingLivingTitle 0x200,
     * realPopularity 0x400, netState 0x800. Returning true asks the base class to rebind; an
     * unknown id returns false and changes nothing.
     */
    private boolean onChangeRoomModel(com.bytedance.live.push.model.LiveRoomModel RoomModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.started) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fillImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.livingTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cVStarted) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.landScape) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.isClearScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.pushingLivingTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.realPopularity) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.netState) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null; when the model or pageText is null the reads are
        // skipped and these defaults reach the views. For example, a null model gives started
        // false, so mboundView1 becomes VISIBLE and mboundView15 GONE.
        int roomModelLandScapeInt120RoomModelCommentListViewHeightDp = 0;
        java.lang.String pageTextTvupushStartLive = null;
        int roomModelStartedViewGONEViewVISIBLE = 0;
        boolean roomModelStarted = false;
        java.lang.String roomModelFillImgPageTextTvupushUpdateCoverPageTextTvupushUploadCover = null;
        int roomModelNetState = 0;
        int roomModelCVStartedViewVISIBLEViewGONE = 0;
        java.lang.String pageTextTvupushLiveTitle = null;
        boolean roomModelCVStarted = false;
        boolean roomModelIsClearScreen = false;
        int roomModelCommentListViewHeightDp = 0;
        int roomModelStartedViewVISIBLEViewGONE = 0;
        boolean roomModelLandScape = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String pageTextTvupushUpdateCover = null;
        java.lang.String roomModelPushingLivingTitle = null;
        java.lang.String pageTextTvupushVideoBeauty = null;
        com.bytedance.live.push.activity.StartLiveRoomActivity.PageText pageText = mPageText;
        java.lang.String pageTextTvupushUploadCover = null;
        java.lang.String roomModelRealPopularity = null;
        int roomModelLandScapeInt16Int51 = 0;
        java.lang.String pageTextTvupushVideoTools = null;
        java.lang.String roomModelLivingTitle = null;
        com.bytedance.live.push.model.LiveRoomModel roomModel = mRoomModel;
        boolean roomModelFillImg = false;
        java.lang.String pageTextTvupushLiving = null;
        int roomModelIsClearScreenViewINVISIBLEViewVISIBLE = 0;

        // Pageext changed or a full invalidate is pending; a null pageText leaves all five labels
        // null.
        if ((dirtyFlags & 0x1004L) != 0) {



                if (pageText != null) {
                    // read pageText.tvupush_start_live
                    pageTextTvupushStartLive = pageText.tvupush_start_live;
                    // read pageText.tvupush_live_title
                    pageTextTvupushLiveTitle = pageText.tvupush_live_title;
                    // read pageText.tvupush_video_beauty
                    pageTextTvupushVideoBeauty = pageText.tvupush_video_beauty;
                    // read pageText.tvupush_living
                    pageTextTvupushLiving = pageText.tvupush_living;
                    // read pageText.tvupush_video_tools
                    pageTextTvupushVideoTools = pageText.tvupush_video_tools;
                }
        }
        // 0x1ffd covers every input bit except the listener's 0x2, so a change of listener alone
        // skips all model reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {


                if ((dirtyFlags & 0x1009L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.started
                            roomModelStarted = roomModel.isStarted();
                        }
                    // The branch bits set here live only in the local flags and never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(roomModelStarted) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read roomModel.started ? View.GONE : View.VISIBLE
                        roomModelStartedViewGONEViewVISIBLE = ((roomModelStarted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read roomModel.started ? View.VISIBLE : View.GONE
                        roomModelStartedViewVISIBLEViewGONE = ((roomModelStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1801L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.netState
                            roomModelNetState = roomModel.getNetState();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.CVStarted
                            roomModelCVStarted = roomModel.isCVStarted();
                        }
                    // CVStarted true shows the two beauty and two sticker buttons; false removes
                    // them with GONE.
                    if((dirtyFlags & 0x1041L) != 0) {
                        if(roomModelCVStarted) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read roomModel.CVStarted ? View.VISIBLE : View.GONE
                        roomModelCVStartedViewVISIBLEViewGONE = ((roomModelCVStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isClearScreen is read as a field; true gives INVISIBLE, which hides the four
                // views below but keeps their layout space, unlike GONE.
                if ((dirtyFlags & 0x1101L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.isClearScreen
                            roomModelIsClearScreen = roomModel.isClearScreen;
                        }
                    if((dirtyFlags & 0x1101L) != 0) {
                        if(roomModelIsClearScreen) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read roomModel.isClearScreen ? View.INVISIBLE : View.VISIBLE
                        roomModelIsClearScreenViewINVISIBLEViewVISIBLE = ((roomModelIsClearScreen) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1081L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.landScape
                            roomModelLandScape = roomModel.isLandScape();
                        }
                    // landScape true sets 0x4000 and 0x1000000, and false sets 0x2000 and
                    // 0x800000; 0x2000 is what enables the comment-list height read below, so that
                    // getter runs only when not in landscape.
                    if((dirtyFlags & 0x1081L) != 0) {
                        if(roomModelLandScape) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read roomModel.landScape ? 16 : 51
                        roomModelLandScapeInt16Int51 = ((roomModelLandScape) ? (16) : (51));
                }
                if ((dirtyFlags & 0x1201L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.pushingLivingTitle
                            roomModelPushingLivingTitle = roomModel.getPushingLivingTitle();
                        }
                }
                if ((dirtyFlags & 0x1401L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.realPopularity
                            roomModelRealPopularity = roomModel.getRealPopularity();
                        }
                }
                if ((dirtyFlags & 0x1021L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.livingTitle
                            roomModelLivingTitle = roomModel.getLivingTitle();
                        }
                }
                // fillImg true sets 0x40000 and false sets 0x20000; the block below uses these
                // bits to read only the one pageText string that will be shown.
                if ((dirtyFlags & 0x1015L) != 0) {


                        if (roomModel != null) {
                            // read roomModel.fillImg
                            roomModelFillImg = roomModel.isFillImg();
                        }
                    if((dirtyFlags & 0x1015L) != 0) {
                        if(roomModelFillImg) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
        }
        // Reached only when landScape is false in this pass; with a null model the height stays 0.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (roomModel != null) {
                    // read roomModel.getCommentListViewHeightDp()
                    roomModelCommentListViewHeightDp = roomModel.getCommentListViewHeightDp();
                }
        }
        // 0x60000 matches either fillImg branch bit.
        if ((dirtyFlags & 0x60000L) != 0) {



                if ((dirtyFlags & 0x40000L) != 0) {


                        if (pageText != null) {
                            // read pageText.tvupush_update_cover
                            pageTextTvupushUpdateCover = pageText.tvupush_update_cover;
                        }
                }
                if ((dirtyFlags & 0x20000L) != 0) {


                        if (pageText != null) {
                            // read pageText.tvupush_upload_cover
                            pageTextTvupushUploadCover = pageText.tvupush_upload_cover;
                        }
                }
        }
        // Example: landScape true gives height 120 and a top margin of 16 on mboundView16;
        // landScape false gives getCommentListViewHeightDp() and a margin of 51.
        if ((dirtyFlags & 0x1081L) != 0) {

                // read roomModel.landScape ? 120 : roomModel.getCommentListViewHeightDp()
                roomModelLandScapeInt120RoomModelCommentListViewHeightDp = ((roomModelLandScape) ? (120) : (roomModelCommentListViewHeightDp));
        }
        // If pageText is null both candidate strings stay null, so the label is cleared whatever
        // fillImg is.
        if ((dirtyFlags & 0x1015L) != 0) {

                // read roomModel.fillImg ? pageText.tvupush_update_cover : pageText.tvupush_upload_cover
                roomModelFillImgPageTextTvupushUpdateCoverPageTextTvupushUploadCover = ((roomModelFillImg) ? (pageTextTvupushUpdateCover) : (pageTextTvupushUploadCover));
        }
        // The same listener instance, or null, goes to all twelve buttons.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.changeClarityBtn.setOnClickListener(clickListener);
            this.changeOrientationBtn.setOnClickListener(clickListener);
            this.closeLiveBtn.setOnClickListener(clickListener);
            this.closeLiveBtn2.setOnClickListener(clickListener);
            this.cvBeautyBtn.setOnClickListener(clickListener);
            this.cvBeautyBtn2.setOnClickListener(clickListener);
            this.cvStickerBtn.setOnClickListener(clickListener);
            this.cvStickerBtn2.setOnClickListener(clickListener);
            this.liveSettingBtn.setOnClickListener(clickListener);
            this.setLiveCoverBtn.setOnClickListener(clickListener);
            this.startPushBtn.setOnClickListener(clickListener);
            this.switchCameraBtn.setOnClickListener(clickListener);
        }
        // Both project adapters receive the landscape-derived values computed above, in one block
        // keyed on mask 0x1081.
        if ((dirtyFlags & 0x1081L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.custom_layout_height(this.commentListView, roomModelLandScapeInt120RoomModelCommentListViewHeightDp);
            com.bytedance.live.push.binding.DataBindingAdapter.custom_layout_marginTop(this.mboundView16, roomModelLandScapeInt16Int51);
        }
        // All four views share the clear-screen visibility value.
        if ((dirtyFlags & 0x1101L) != 0) {

            this.commentListView.setVisibility(roomModelIsClearScreenViewINVISIBLEViewVISIBLE);
            this.livingCoverImg.setVisibility(roomModelIsClearScreenViewINVISIBLEViewVISIBLE);
            this.mboundView21.setVisibility(roomModelIsClearScreenViewINVISIBLEViewVISIBLE);
            this.pushingTitleContainer.setVisibility(roomModelIsClearScreenViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.cvBeautyBtn.setVisibility(roomModelCVStartedViewVISIBLEViewGONE);
            this.cvBeautyBtn2.setVisibility(roomModelCVStartedViewVISIBLEViewGONE);
            this.cvStickerBtn.setVisibility(roomModelCVStartedViewVISIBLEViewGONE);
            this.cvStickerBtn2.setVisibility(roomModelCVStartedViewVISIBLEViewGONE);
        }
        // Model-to-view direction of the two-way title; the view-to-model direction is the inverse
        // listener's onChange.
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLiveTitle, roomModelLivingTitle);
        }
        // Runs only while a full invalidate is pending, so ordinary title updates do not install
        // the watcher again; the three null callbacks leave the inverse listener as the only
        // reaction to edits.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLiveTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLiveTitleandroidTextAttrChanged);
        }
        // mboundView1 is shown only before the stream starts and mboundView15 only after, since
        // the two use opposite visibility values.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.mboundView1.setVisibility(roomModelStartedViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(roomModelStartedViewVISIBLEViewGONE);
        }
        // The five fixed labels come straight from pageText and need no model value.
        if ((dirtyFlags & 0x1004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, pageTextTvupushVideoBeauty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, pageTextTvupushVideoTools);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, pageTextTvupushLiving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, pageTextTvupushLiveTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPushBtn, pageTextTvupushStartLive);
        }
        // The raw netState int goes to the project's netState adapter for mboundView23; how it is
        // displayed is decided there.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.netState(this.mboundView23, roomModelNetState);
        }
        // Shows the cover label chosen from fillImg and pageText above.
        if ((dirtyFlags & 0x1015L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, roomModelFillImgPageTextTvupushUpdateCoverPageTextTvupushUploadCover);
        }
        // Title text shown while pushing, read from the model's pushingLivingTitle.
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pullLveTitle, roomModelPushingLivingTitle);
        }
        // Popularity text, shown as the model's string value.
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realPopularity, roomModelRealPopularity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
