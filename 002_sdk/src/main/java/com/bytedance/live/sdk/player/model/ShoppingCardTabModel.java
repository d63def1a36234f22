/*
 * Describes one tab of the shopping card panel: its position, type, floating flag, display name,
 * menu index and the cards it holds. The tab keeps the very list passed in, so callers that add or
 * remove cards through getCardModelList change the tab's content directly.
 */
package com.bytedance.live.sdk.player.model;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCardTabModel {

    private int mIndex;
    private int mType;
    private boolean mEnableFloating;
    private List<ShoppingCardItemModel> mCardModelList;
    private String mName;
    private Paint mPaint = new Paint();
    private int mMenusIdx;

    public ShoppingCardTabModel(int index, int type, boolean enableFloating, String name, List<ShoppingCardItemModel> cardModelList) {
        mIndex = index;
        mType = type;
        mName = name;
        mEnableFloating = enableFloating;
        mCardModelList = cardModelList;
    }

    public ShoppingCardTabModel(int index, int type, boolean enableFloating, String name) {
        // Starts with an empty, modifiable ArrayList for tabs whose cards are added later.
        this(index, type, enableFloating, name, new ArrayList<ShoppingCardItemModel>());
    }

    public String getName() {
        return mName;
    }

    public List<ShoppingCardItemModel> getCardModelList() {
        return mCardModelList;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getType() {
        return mType;
    }

    public boolean isEnableFloating() {
        return mEnableFloating;
    }

    public void setEnableFloating(boolean enableFloating) {
        mEnableFloating = enableFloating;
    }

    /**
     * Returns true only when the name actually changed, letting callers skip refreshing a tab
     * label; the name must be non-null because equals is called on it.
     */
    public boolean setName(String name) {
        if (!name.equals(mName)) {
            mName = name;
            return true;
        }

        return false;
    }

    private String handleName(String name) {
        String ret = name;

        float w = mPaint.measureText(ret);
        while (w > 60.0f) {
            ret = ret.substring(0, ret.length() - 1);

            if (mPaint.measureText(ret) <= 60.0f) {
                ret = ret.substring(0, ret.length() - 1) + "...";
                break;
            }
        }

        return ret;
    }

    public int getMenusIdx() {
        return mMenusIdx;
    }

    public void setMenusIdx(int menusIdx) {
        this.mMenusIdx = menusIdx;
    }
}
