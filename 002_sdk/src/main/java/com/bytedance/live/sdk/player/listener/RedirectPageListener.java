/*
 * Single entry point for page redirects; each Entrance constant holds a string value that
 * identifies where the redirect came from.
 */
package com.bytedance.live.sdk.player.listener;

public interface RedirectPageListener {

    /**
     * 跳转的统一入口
     * @param entrance 入口类型，见 Entrance
     */
    void redirectPage(String entrance,String url, boolean landScape);

    /**
     * 跳转入口类型
     */
    enum Entrance{
        FLOATING_SHOPPING_CARD("floatingShoppingCard"),
        FLOATING_ADVERTISEMENT("floatingAdvertisement"),
        BANNER_ADVERTISEMENT("bannerAdvertisement"),
        BUSINESS_ACCOUNT("businessAccount");

        public String value;

        /**
         * Each constant keeps its string form in value.
         */
        Entrance(String value) {
            this.value = value;
        }
    }
}
