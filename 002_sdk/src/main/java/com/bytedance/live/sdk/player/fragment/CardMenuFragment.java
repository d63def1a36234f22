/*
 * Shows one shopping card tab as a goods list in a RecyclerView, with a header giving the item
 * count. The tab model and an optional count format come in through the constructor. When the
 * system recreates the fragment through the no-arg constructor, the floating flag and the list
 * come back from the Bundle that onSaveInstanceState wrote. setGoodsCountText can rewrite the
 * header later, but only once onCreateView has found the header view and only while the settings
 * show the count.
 */
package com.bytedance.live.sdk.player.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.ShoppingCardAdapter;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class CardMenuFragment extends Fragment {

    private final String TAG = CardMenuFragment.class.getSimpleName();
    private TextView mOverCountTextView;
    /**
     * Default header format with one integer placeholder, filled with the list size; a props
     * object given to the constructor replaces it.
     */
    private String mGoodsCountText = "共%d件商品";
    private List<ShoppingCardItemModel> mCardModelList;
    private boolean mEnableFloating;
    private ShoppingCardTabModel mShoppingCardTabModel;

    public CardMenuFragment(ShoppingCardTabModel shoppingCardTabModel, Properties props) {
        mShoppingCardTabModel = shoppingCardTabModel;
        mCardModelList = shoppingCardTabModel.getCardModelList();
        mEnableFloating = shoppingCardTabModel.isEnableFloating();
        if (props != null) {
            // The replacement must also hold exactly one integer placeholder, because onCreateView
            // and setGoodsCountText both format it with a count.
            mGoodsCountText = props.getProperty("goods_count");
        }
    }

    public CardMenuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // The list is null only when the no-arg constructor ran, so a fragment built with a model
        // never has its fields overwritten by saved state.
        if (savedInstanceState != null && mCardModelList == null) {
            mEnableFloating = savedInstanceState.getBoolean("enableFloating");
            mCardModelList =
                savedInstanceState.getParcelableArrayList("cardModelList");
        }
        View view = inflater.inflate(R.layout.tvu_portrait_shopping_card_menu_fragment, container,
            false);
        mOverCountTextView = view.findViewById(R.id.overall_count);
        // For example, the default format with three items gives "共3件商品"; Locale.CHINESE fixes how
        // the number is written.
        mOverCountTextView.setText(
            String.format(Locale.CHINESE, mGoodsCountText, mCardModelList.size()));
        // INVISIBLE rather than GONE keeps the header's space in the layout when the count is
        // turned off.
        mOverCountTextView.setVisibility(
            CustomSettings.Holder.mSettings.isShowGoodsCount() ? View.VISIBLE : View.INVISIBLE);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Layout manager that catches an IndexOutOfBoundsException thrown while laying out
        // children and logs it instead of letting it propagate.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e(TAG, "ShoppingCardRecyclerView IndexOutOfBoundsException: " + e);
                    e.printStackTrace();
                }
            }
        };
        ShoppingCardAdapter shoppingCardAdapter = new ShoppingCardAdapter(mCardModelList,
            mEnableFloating, view.getContext());
        // The adapter receives the tab model as well as the list and floating flag, so item views
        // can reach tab-level data.
        shoppingCardAdapter.setShoppingCardTabModel(mShoppingCardTabModel);
        recyclerView.setAdapter(shoppingCardAdapter);
        recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    /**
     * Returns without storing the new format if the count is hidden or the view is not created
     * yet; otherwise it keeps the format and shows the given size, for example a format of "%d
     * items" with size 5 shows "5 items".
     */
    public void setGoodsCountText(String goodCountText, int size) {
        if (!CustomSettings.Holder.mSettings.isShowGoodsCount() || mOverCountTextView == null) {
            return;
        }
        mGoodsCountText = goodCountText;
        mOverCountTextView.setText(String.format(Locale.CHINESE, mGoodsCountText, size));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("enableFloating", mEnableFloating);
        // The cast requires the list from the tab model to be an ArrayList whose items are
        // Parcelable.
        outState.putParcelableArrayList("cardModelList", (ArrayList<? extends Parcelable>) mCardModelList);
    }
}
