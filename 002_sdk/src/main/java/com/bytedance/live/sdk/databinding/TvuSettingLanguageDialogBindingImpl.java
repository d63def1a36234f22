/*
 * Binds a language-picker dialog layout to a LanguageModel. The layout has a title text, a cancel
 * text and four language rows, and each row's visibility, selected state and click handling come
 * from the model. Setting the model, or any observed change to it, its enableLanguages list or its
 * languages list, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads only the model parts whose bits are set and
 * writes only the affected views. Local observation slots 0, 1 and 2 hold the model and its two
 * lists, and the list slots are re-registered each time the lists are read.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuSettingLanguageDialogBindingImpl extends TvuSettingLanguageDialogBinding {

    /**
     * Both values are null, so mapBindings gets no included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView changeLanguageText;
    @NonNull
    private final android.widget.TextView language0Text;
    @NonNull
    private final android.widget.TextView language1Text;
    @NonNull
    private final android.widget.TextView language2Text;
    @NonNull
    private final android.widget.TextView language3Text;
    // variables
    private OnClickListenerImpl mOnClickListener;

    public TvuSettingLanguageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array from the view tree, and the private constructor
        // reads its indexes 0 to 6 in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvuSettingLanguageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observation slots: 0 for the model, 1 for enableLanguages
        // and 2 for languages, matching the cases in onFieldChange. Element 6 becomes the
        // inherited languageDialogCancel view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            );
        this.languageDialogCancel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeLanguageText = (android.widget.TextView) bindings[1];
        this.changeLanguageText.setTag(null);
        this.language0Text = (android.widget.TextView) bindings[2];
        // Each language row carries its index as a tag, "0" to "3". This is the same index used in
        // executeBindings to read that row's entries in enableLanguages and languages.
        this.language0Text.setTag("0");
        this.language1Text = (android.widget.TextView) bindings[3];
        this.language1Text.setTag("1");
        this.language2Text = (android.widget.TextView) bindings[4];
        this.language2Text.setTag("2");
        this.language3Text = (android.widget.TextView) bindings[5];
        this.language3Text.setTag("3");
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass, so every view gets a value even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 works as a refresh-all bit because every view mask in executeBindings
                // (0x21, 0x23, 0x25, 0x29, 0x31) includes it. Assigning rather than OR-ing also
                // drops any bits already waiting.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the languageModel id is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.languageModel == variableId) {
            setLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLanguageModel(@Nullable com.bytedance.live.sdk.player.model.LanguageModel LanguageModel) {
        // Moves observation slot 0 onto the new model, so changes on a previously set model stop
        // marking this binding dirty.
        updateRegistration(0, LanguageModel);
        this.mLanguageModel = LanguageModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model, or null, refreshes the title, cancel
            // text, listeners, visibility and selection together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument that was given to updateRegistration for that
        // object. A true result means a dirty bit was set; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) object, fieldId);
            case 1 :
                return onChangeLanguageModelEnableLanguages((androidx.databinding.ObservableArrayList<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLanguageModelLanguages((androidx.databinding.ObservableArrayList<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageModel(com.bytedance.live.sdk.player.model.LanguageModel LanguageModel, int fieldId) {
        // A whole-object change marks everything through 0x1, while a single property marks only
        // its own bit. 0x8 reaches just the title text (mask 0x29) and 0x10 just the cancel text
        // (mask 0x31); any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.changeLanguage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.curCancel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageModelEnableLanguages(androidx.databinding.ObservableArrayList<java.lang.Boolean> LanguageModelEnableLanguages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any change to the enable list marks 0x2, which only the visibility mask 0x23
                    // contains.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageModelLanguages(androidx.databinding.ObservableArrayList<java.lang.Boolean> LanguageModelLanguages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any change to the selection list marks 0x4, which only the selection mask
                    // 0x25 contains.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null model or missing list entries: null text, a null
        // listener and a false selection. The visibility values are always reassigned before they
        // are used.
        java.lang.Boolean languageModelEnableLanguages2Int = null;
        java.lang.Boolean languageModelEnableLanguages1Int = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages2Int2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages1Int2 = false;
        java.lang.String languageModelCurCancel = null;
        int languageModelEnableLanguages2Int3VISIBLEGONE = 0;
        int languageModelEnableLanguages3Int3VISIBLEGONE = 0;
        java.lang.Boolean languageModelLanguages3Int = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages3Int2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2Int = false;
        androidx.databinding.ObservableArrayList<java.lang.Boolean> languageModelLanguages = null;
        java.lang.Boolean languageModelLanguages2Int = null;
        com.bytedance.live.sdk.player.model.LanguageModel languageModel = mLanguageModel;
        java.lang.Boolean languageModelLanguages0Int = null;
        androidx.databinding.ObservableArrayList<java.lang.Boolean> languageModelEnableLanguages = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages0Int2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1Int = false;
        int languageModelEnableLanguages1Int3_VISIBLE_GONE = 0;
        java.lang.Boolean languageModelEnableLanguages0Int = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3Int = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0Int = false;
        int languageModelEnableLanguages0Int3_VISIBLE_GONE = 0;
        java.lang.Boolean languageModelLanguages1Int = null;
        java.lang.String languageModelChangeLanguage = null;
        android.view.View.OnClickListener languageModelOnClickLanguage = null;
        java.lang.Boolean languageModelEnableLanguages3Int = null;

        // 0x3f covers bits 0 to 5, which are all the input bits. Each inner block then checks its
        // own mask, so only the parts that changed are read again.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x21L) != 0)) {
                    // One OnClickListenerImpl is created on first need and reused. setValue
                    // returns null for a null model, so in that case the four rows get their
                    // listener removed.
                    if (languageModel != null) {
                        // read languageModel::onClickLanguage
                        languageModelOnClickLanguage = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(languageModel));
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (languageModel != null) {
                        // read languageModel.enableLanguages
                        languageModelEnableLanguages = languageModel.enableLanguages;
                    }
                    // Points slot 1 at whatever list the model holds now, so a replaced list is
                    // observed instead of the old one. A null list leaves the slot observing
                    // nothing.
                    updateRegistration(1, languageModelEnableLanguages);


                    // getFromList gives null for an index outside the list, and safeUnbox turns
                    // null into false. For example, a list of [true, false] leaves row 0 visible
                    // and rows 1 to 3 hidden.
                    if (languageModelEnableLanguages != null) {
                        // read languageModel.enableLanguages[3]
                        languageModelEnableLanguages3Int = getFromList(languageModelEnableLanguages, 3);
                        // read languageModel.enableLanguages[1]
                        languageModelEnableLanguages1Int = getFromList(languageModelEnableLanguages, 1);
                        // read languageModel.enableLanguages[2]
                        languageModelEnableLanguages2Int = getFromList(languageModelEnableLanguages, 2);
                        // read languageModel.enableLanguages[0]
                        languageModelEnableLanguages0Int = getFromList(languageModelEnableLanguages, 0);
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[3])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3Int = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages3Int);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[1])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1Int = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages1Int);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[2])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2Int = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages2Int);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[0])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0Int = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages0Int);
                if((dirtyFlags & 0x23L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3Int) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1Int) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2Int) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0Int) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[3]) ? View.VISIBLE : View.GONE
                    languageModelEnableLanguages3Int3VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[1]) ? View.VISIBLE : View.GONE
                    languageModelEnableLanguages1Int3_VISIBLE_GONE = ((androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[2]) ? View.VISIBLE : View.GONE
                    languageModelEnableLanguages2Int3VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages[0]) ? View.VISIBLE : View.GONE
                    languageModelEnableLanguages0Int3_VISIBLE_GONE = ((androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    // Read only when the model or its changeLanguage property changed, or on a
                    // full refresh. The curCancel read below follows the same rule with bit 0x10.
                    if (languageModel != null) {
                        // read languageModel.changeLanguage
                        languageModelChangeLanguage = languageModel.getChangeLanguage();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (languageModel != null) {
                        // read languageModel.curCancel
                        languageModelCurCancel = languageModel.getCurCancel();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (languageModel != null) {
                        // read languageModel.languages
                        languageModelLanguages = languageModel.languages;
                    }
                    // Slot 2 follows the current languages list the same way slot 1 follows
                    // enableLanguages.
                    updateRegistration(2, languageModelLanguages);


                    // Each entry says whether that row is the selected language. Missing entries
                    // and null values end up false.
                    if (languageModelLanguages != null) {
                        // read languageModel.languages[2]
                        languageModelLanguages2Int = getFromList(languageModelLanguages, 2);
                        // read languageModel.languages[1]
                        languageModelLanguages1Int = getFromList(languageModelLanguages, 1);
                        // read languageModel.languages[3]
                        languageModelLanguages3Int = getFromList(languageModelLanguages, 3);
                        // read languageModel.languages[0]
                        languageModelLanguages0Int = getFromList(languageModelLanguages, 0);
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages[2])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages2Int2 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages2Int);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages[1])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages1Int2 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages1Int);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages[3])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages3Int2 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages3Int);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages[0])
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages0Int2 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages0Int);
            }
        }
        // Each view is written only when its own mask matches, using values computed above under
        // that same mask. For example, a curCancel change sets only 0x10, so only the cancel text
        // is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageDialogCancel, languageModelCurCancel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeLanguageText, languageModelChangeLanguage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Each row's view and its selected flag are passed together to
            // PortraitLiveRoomBindingAdapter.languageSelected.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.language0Text, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages0Int2);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.language1Text, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages1Int2);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.language2Text, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages2Int2);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.language3Text, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages3Int2);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // All four rows share one listener. The model receives the clicked view, which carries
            // its "0" to "3" index tag.
            this.language0Text.setOnClickListener(languageModelOnClickLanguage);
            this.language1Text.setOnClickListener(languageModelOnClickLanguage);
            this.language2Text.setOnClickListener(languageModelOnClickLanguage);
            this.language3Text.setOnClickListener(languageModelOnClickLanguage);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A row whose enableLanguages entry is false, null or missing is set to GONE, so it
            // takes no space in the layout.
            this.language0Text.setVisibility(languageModelEnableLanguages0Int3_VISIBLE_GONE);
            this.language1Text.setVisibility(languageModelEnableLanguages1Int3_VISIBLE_GONE);
            this.language2Text.setVisibility(languageModelEnableLanguages2Int3VISIBLEGONE);
            this.language3Text.setVisibility(languageModelEnableLanguages3Int3VISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each listener refresh in
         * executeBindings.
         */
        private com.bytedance.live.sdk.player.model.LanguageModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.LanguageModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the views' listener instead of
            // attaching one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's onClickLanguage.
            this.value.onClickLanguage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageModel
        flag 1 (0x2L): languageModel.enableLanguages
        flag 2 (0x4L): languageModel.languages
        flag 3 (0x8L): languageModel.changeLanguage
        flag 4 (0x10L): languageModel.curCancel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 7 (0x80L): languageModel.enableLanguages[0] gone / visible
        flag 8 (0x100L), flag 9 (0x200L): languageModel.enableLanguages[1] gone / visible
        flag 10 (0x400L), flag 11 (0x800L): languageModel.enableLanguages[2] gone / visible
        flag 12 (0x1000L), flag 13 (0x2000L): languageModel.enableLanguages[3] gone / visible
    flag mapping end*/
}
