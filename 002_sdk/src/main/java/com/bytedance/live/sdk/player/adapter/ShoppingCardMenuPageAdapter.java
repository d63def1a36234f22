/*
 * Supplies one CardMenuFragment per shopping card tab to a ViewPager and titles each page with the
 * tab's name. getItemPosition reports every page as gone, so notifyDataSetChanged makes the pager
 * rebuild all fragments. After that, the registered PageAdapterInterface is told the refresh has
 * run.
 */
package com.bytedance.live.sdk.player.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.fragment.CardMenuFragment;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;

import java.util.List;
import java.util.Properties;

public class ShoppingCardMenuPageAdapter extends FragmentStatePagerAdapter {
    private List<ShoppingCardTabModel> mShoppingCardTabModelList;
    private Properties mProperties;
    private PageAdapterInterface mPageAdapterInterface;
    private LanguageManager.LANGUAGE mLanguage;

    public ShoppingCardMenuPageAdapter(@NonNull FragmentManager fm, List<ShoppingCardTabModel> shoppingCardTabModelList, Properties properties, LanguageManager.LANGUAGE language) {
        super(fm);
        mShoppingCardTabModelList = shoppingCardTabModelList;
        mProperties = properties;
        mLanguage = language;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ShoppingCardTabModel shoppingCardTabModel = mShoppingCardTabModelList.get(position);
        // A new fragment is made on each call. FragmentStatePagerAdapter asks for one only when it
        // holds no fragment for that position.
        return new CardMenuFragment(shoppingCardTabModel, mProperties);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so getItem and getPageTitle are then never asked for a
        // position.
        return mShoppingCardTabModelList == null ? 0 : mShoppingCardTabModelList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mShoppingCardTabModelList.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager to drop and recreate every page on notifyDataSetChanged.
        // Tab changes therefore show even when the count stays the same.
        return POSITION_NONE;
    }


    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the pager has handled the change. It expects setPageAdapterInterface to have
        // been called first.
        mPageAdapterInterface.afterNotifyDataSetChanged();
    }

    public void setPageAdapterInterface(PageAdapterInterface pageAdapterInterface) {
        mPageAdapterInterface = pageAdapterInterface;
    }

    public interface PageAdapterInterface {
        void afterNotifyDataSetChanged();
    }
}
