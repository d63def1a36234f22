/*
 * Turns a CommentModel and a CustomSettings into the hot-comment view state: a no-comment icon,
 * the visibility of the hot comment block and the empty-state text. Setters and property-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits and clears them. It then reads only the model properties whose masks
 * intersect the snapshot and pushes each value to its view. All flag access is guarded by the
 * instance lock, so changes from other threads are not lost during a pass.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuCommentHotCommentBindingImpl extends TvuCommentHotCommentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // sViewsWithIds maps the list's view id to slot 4 of the bindings array; slots 0 to 3 are
    // found through the binding tags on those views.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.comment_list, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mRootLayout;
  @NonNull
  private final android.widget.LinearLayout mHotCommentLayout;
  @NonNull
  private final android.widget.ImageView mCustomIconView;

  public TvuCommentHotCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five is the size of the bindings array: root, hot comment layout, icon, no-comments text,
    // and comment_list in slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TvuCommentHotCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed variables: local field 0 is customSettings and 1 is commentModel, matching the
    // updateRegistration indices and the onFieldChange switch.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mRootLayout = (android.widget.FrameLayout) bindings[0];
    // Each view's locating tag is cleared once the view is captured, so the tag no longer marks it
    // as a binding slot.
    this.mRootLayout.setTag(null);
    this.mHotCommentLayout = (android.widget.LinearLayout) bindings[1];
    this.mHotCommentLayout.setTag(null);
    this.mCustomIconView = (android.widget.ImageView) bindings[2];
    this.mCustomIconView.setTag(null);
    this.noComments.setTag(null);
    // setRootTag ties this binding to the root view so later bind calls can find it; invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask executeBindings tests (0x25, 0x2a, 0x32), so the next pass
        // recomputes all three outputs. It also replaces the all-ones field initializer.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or property change until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller the variable does not belong to this
    // layout.
    if (BR.customSettings == variableId) {
      setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
    }
    else if (BR.commentModel == variableId) {
      setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
    // Moves the property listener in slot 0 to the new object, so later property changes on it
    // reach onFieldChange.
    updateRegistration(0, CustomSettings);
    this.mCustomSettings = CustomSettings;
    synchronized(this) {
      // Bit 0x1 falls only in mask 0x25, so replacing the settings reapplies just the icon.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.customSettings);
    super.requestRebind();
  }
  @Override
  public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
    updateRegistration(1, CommentModel);
    this.mCommentModel = CommentModel;
    synchronized(this) {
      // Bit 0x2 is in both 0x2a and 0x32, so a new model refreshes both the hot comment visibility
      // and the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.commentModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown local id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
      case 1 :
        return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
    // _all means any property may have changed, so the whole variable is marked dirty, as a setter
    // call would do.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.noCommentIcon) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.noHotComment) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.noCommentsText) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: bits a setter sets during this pass stay in mDirtyFlags
    // for the next pass and are not wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
    java.lang.String commentModelNoCommentsText = null;
    com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
    boolean commentModelNoHotComment = false;
    int commentModelNoHotCommentViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable customSettingsNoCommentIcon = null;

    // Example: only noCommentIcon changed, so dirty is 0x4. Then 0x4 & 0x25 is nonzero and 0x4 &
    // 0x3a is zero, so only the icon adapter runs.
    if ((dirtyFlags & 0x25L) != 0) {


      if ((dirtyFlags & 0x25L) != 0) {

        // A null settings object leaves the icon null, and the null is still passed to the
        // adapter.
        if (customSettings != null) {
          customSettingsNoCommentIcon = customSettings.getNoCommentIcon();
        }
      }
    }
    if ((dirtyFlags & 0x3aL) != 0) {


      if ((dirtyFlags & 0x2aL) != 0) {

        // A null model leaves noHotComment false, which gives GONE below.
        if (commentModel != null) {
          commentModelNoHotComment = commentModel.isNoHotComment();
        }
        if((dirtyFlags & 0x2aL) != 0) {
          if(commentModelNoHotComment) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // The hot comment layout is VISIBLE only when isNoHotComment() returns true; otherwise it
        // is GONE and takes no space in layout.
        if (commentModelNoHotComment) {
            commentModelNoHotCommentViewVISIBLEViewGONE = android.view.View.VISIBLE;
        } else {
            commentModelNoHotCommentViewVISIBLEViewGONE = android.view.View.GONE;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (commentModel != null) {
          commentModelNoCommentsText = commentModel.getNoCommentsText();
        }
      }
    }
    // Example: a noCommentsText change gives 0x10. Then 0x10 & 0x2a is zero, so visibility is left
    // alone while the text below is updated.
    if ((dirtyFlags & 0x2aL) != 0) {

      this.mHotCommentLayout.setVisibility(commentModelNoHotCommentViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      // Receives null when customSettings is null or has been dirtied with no icon value read.
      com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.mCustomIconView, customSettingsNoCommentIcon);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The text is null when the model is null; the adapter compares it with the current text
      // before setting it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noComments, commentModelNoCommentsText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customSettings
      flag 1 (0x2L): commentModel
      flag 2 (0x4L): customSettings.noCommentIcon
      flag 3 (0x8L): commentModel.noHotComment
      flag 4 (0x10L): commentModel.noCommentsText
      flag 5 (0x20L): null
      flag 6 (0x40L): commentModel.noHotComment ? View.VISIBLE : View.GONE
      flag 7 (0x80L): commentModel.noHotComment ? View.VISIBLE : View.GONE
    flag mapping end*/
}
