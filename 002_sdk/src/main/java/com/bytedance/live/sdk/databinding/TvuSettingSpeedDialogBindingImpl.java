/*
 * Binds the speed dialog's title, six speed options and cancel text to a SettingSpeedModel.
 * setSpeedModel and change callbacks from the model or its observable speeds list set bits in
 * mDirtyFlags: 0x1 list, 0x2 model, 0x4 title, 0x8 cancel text, 0x10 full refresh. executeBindings
 * takes and clears them and updates only the views whose mask matches. Each option's selected
 * state comes from the same index of speeds, and all six options share one click listener that
 * forwards to the model's onClickSpeed. The speeds list is registered on each pass that reads it,
 * so later edits to it trigger refreshes.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;

public class TvuSettingSpeedDialogBindingImpl extends TvuSettingSpeedDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout dialogRoot;

  @NonNull
  private final TextView speedTitle;

  @NonNull
  private final TextView speedOption0;

  @NonNull
  private final TextView speedOption1;

  @NonNull
  private final TextView speedOption2;

  @NonNull
  private final TextView speedOption3;

  @NonNull
  private final TextView speedOption4;

  @NonNull
  private final TextView speedOption5;

  /**
   * Created on the first bind with a non-null model and reused; setValue repoints it at the
   * current model.
   */
  private TvuSettingSpeedDialogBindingImpl.OnClickListenerImpl speedModelClickListener;

  /**
   * Every bit set until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public TvuSettingSpeedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 view slots: root, title, six options and the cancel text in slot 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TvuSettingSpeedDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local field slots: 0 for the speeds list, 1 for the model itself.
    super(bindingComponent, root, 2
        , (TextView) bindings[8]
    );
    this.dialogRoot = (FrameLayout) bindings[0];
    this.dialogRoot.setTag(null);
    this.speedTitle = (TextView) bindings[1];
    this.speedTitle.setTag(null);
    this.speedOption0 = (TextView) bindings[2];
    // The options keep a tag of "0" to "5", equal to their index into speeds; since all six share
    // one listener, the clicked view's tag carries the option's index.
    this.speedOption0.setTag("0");
    this.speedOption1 = (TextView) bindings[3];
    this.speedOption1.setTag("1");
    this.speedOption2 = (TextView) bindings[4];
    this.speedOption2.setTag("2");
    this.speedOption3 = (TextView) bindings[5];
    this.speedOption3.setTag("3");
    this.speedOption4 = (TextView) bindings[6];
    this.speedOption4.setTag("4");
    this.speedOption5 = (TextView) bindings[7];
    this.speedOption5.setTag("5");
    // The base constructor has already stored speedDialogCancel, so its tag can be cleared here.
    this.speedDialogCancel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings, so assigning it makes the next pass refresh
      // every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.speedModel == variableId) {
      setSpeedModel((SettingSpeedModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSpeedModel(@Nullable SettingSpeedModel SpeedModel) {
    // Slot 1 watches the model's own properties; the speeds list is registered as slot 0 in
    // executeBindings because it is reached through the model.
    updateRegistration(1, SpeedModel);
    this.mSpeedModel = SpeedModel;
    synchronized (this) {
      // 0x2 is in every view mask, so a new model refreshes title, options, listeners and cancel
      // text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.speedModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Changes to the speeds list arrive here; BR._all sets 0x1, which only the options mask
        // 0x13 contains.
        return onChangeSpeedModelSpeeds((ObservableArrayList<Boolean>) object, fieldId);
      case 1:
        return onChangeSpeedModel((SettingSpeedModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSpeedModelSpeeds(ObservableArrayList<Boolean> SpeedModelSpeeds,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpeedModel(SettingSpeedModel SpeedModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.curSpeedTitle) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.curCancel) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock so changes made during binding are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean speedModelSpeeds4 = false;
    boolean speedModelSpeeds0 = false;
    boolean speedModelSpeeds2 = false;
    boolean speedModelSpeeds5 = false;
    java.lang.Boolean speedModelSpeeds4JavaLangObjectNull = null;
    androidx.databinding.ObservableArrayList<java.lang.Boolean> speedModelSpeeds = null;
    java.lang.String speedModelCurCancel = null;
    boolean speedModelSpeeds1 = false;
    java.lang.Boolean speedModelSpeeds0JavaLangObjectNull = null;
    com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
    android.view.View.OnClickListener speedModelClickListenerAndroidViewViewOnClickListener = null;
    java.lang.String speedModelCurSpeedTitle = null;
    java.lang.Boolean speedModelSpeeds5JavaLangObjectNull = null;
    java.lang.Boolean speedModelSpeeds2JavaLangObjectNull = null;
    java.lang.Boolean speedModelSpeeds1JavaLangObjectNull = null;
    boolean speedModelSpeeds3 = false;
    java.lang.Boolean speedModelSpeeds3JavaLangObjectNull = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x12: the listener changes only with a new model or full refresh, not when the list or
      // texts change.
      if ((dirtyFlags & 0x12L) != 0) {
        if (speedModel != null) {
          // read speedModel::onClickSpeed
          if (speedModelClickListener == null) {
            speedModelClickListener = new OnClickListenerImpl();
          }
          speedModelClickListenerAndroidViewViewOnClickListener = speedModelClickListener.setValue(speedModel);
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (speedModel != null) {
          // read speedModel.curSpeedTitle
          speedModelCurSpeedTitle = speedModel.getCurSpeedTitle();
        }
      }
      // 0x13: a new model, a list change or a full refresh re-reads all six flags.
      if ((dirtyFlags & 0x13L) != 0) {


        if (speedModel != null) {
          // read speedModel.speeds
          speedModelSpeeds = speedModel.speeds;
        }
        // Runs even when the list is null, which drops the watch on an earlier list; otherwise the
        // current list becomes slot 0.
        updateRegistration(0, speedModelSpeeds);


        // getFromList yields null for an index outside the list and safeUnbox turns null into
        // false; a four-entry list leaves options 4 and 5 unselected, and a null model leaves all
        // six unselected.
        if (speedModelSpeeds != null) {
          // read speedModel.speeds.get(4)
          speedModelSpeeds4JavaLangObjectNull = getFromList(speedModelSpeeds, 4);
          // read speedModel.speeds.get(0)
          speedModelSpeeds0JavaLangObjectNull = getFromList(speedModelSpeeds, 0);
          // read speedModel.speeds.get(2)
          speedModelSpeeds2JavaLangObjectNull = getFromList(speedModelSpeeds, 2);
          // read speedModel.speeds.get(5)
          speedModelSpeeds5JavaLangObjectNull = getFromList(speedModelSpeeds, 5);
          // read speedModel.speeds.get(3)
          speedModelSpeeds3JavaLangObjectNull = getFromList(speedModelSpeeds, 3);
          // read speedModel.speeds.get(1)
          speedModelSpeeds1JavaLangObjectNull = getFromList(speedModelSpeeds, 1);
        }


        speedModelSpeeds4 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds4JavaLangObjectNull);
        speedModelSpeeds0 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds0JavaLangObjectNull);
        speedModelSpeeds2 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds2JavaLangObjectNull);
        speedModelSpeeds5 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds5JavaLangObjectNull);
        speedModelSpeeds3 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds3JavaLangObjectNull);
        speedModelSpeeds1 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds1JavaLangObjectNull);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (speedModel != null) {
          // read speedModel.curCancel
          speedModelCurCancel = speedModel.getCurCancel();
        }
      }
    }
    // 0x16: title text is rewritten only for a new model, a title change or full refresh.
    if ((dirtyFlags & 0x16L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.speedTitle, speedModelCurSpeedTitle);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter
          .portraitSpeedSelected(this.speedOption0, speedModelSpeeds0);
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter
          .portraitSpeedSelected(this.speedOption1, speedModelSpeeds1);
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter
          .portraitSpeedSelected(this.speedOption2, speedModelSpeeds2);
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter
          .portraitSpeedSelected(this.speedOption3, speedModelSpeeds3);
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter
          .portraitSpeedSelected(this.speedOption4, speedModelSpeeds4);
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter
          .portraitSpeedSelected(this.speedOption5, speedModelSpeeds5);
    }
    // With a null model the listener is null, so all six options lose their click handler.
    if ((dirtyFlags & 0x12L) != 0) {

      this.speedOption0.setOnClickListener(speedModelClickListenerAndroidViewViewOnClickListener);
      this.speedOption1.setOnClickListener(speedModelClickListenerAndroidViewViewOnClickListener);
      this.speedOption2.setOnClickListener(speedModelClickListenerAndroidViewViewOnClickListener);
      this.speedOption3.setOnClickListener(speedModelClickListenerAndroidViewViewOnClickListener);
      this.speedOption4.setOnClickListener(speedModelClickListenerAndroidViewViewOnClickListener);
      this.speedOption5.setOnClickListener(speedModelClickListenerAndroidViewViewOnClickListener);
    }
    // 0x1a: the cancel text follows the curCancel bit, a new model or full refresh.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.speedDialogCancel, speedModelCurCancel);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    private SettingSpeedModel value;

    public OnClickListenerImpl setValue(SettingSpeedModel value) {
      this.value = value;
      // Returning null for a null model lets the result go straight to setOnClickListener to clear
      // it.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked option view, whose tag holds its index, on to the model.
      this.value.onClickSpeed(arg0);
    }
  }
}
