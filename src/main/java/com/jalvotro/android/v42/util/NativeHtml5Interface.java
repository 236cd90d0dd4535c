/*
 * Contract for the page-callable actions NativeHtml5 implements: login and register, fund and bank
 * card screens, the progress dialog, closing the page, sharing and main-page navigation.
 */
package com.jalvotro.android.v42.util;

public interface NativeHtml5Interface {
    void h5_2_login();

    void h5_2_bx_login();

    void h5_2_register();

    void h5_2_account();

    void h5_2_bindFundCard(String url);

    void h5_2_fundbuy(String fundCode);

    void h5_2_fundaip(String fundCode);

    void h5_2_fundList();

    void showDialog();

    void dismissDialog();

    void setTradePwd();

    void h5_2_fundDetail(String fundcode, String fundtype, String isNewFund);

    void h5_2_fundRedeem(String fundcode);

    void h5_2_bindPhone();

    void h5_2_bindCardManager();

    void h5_2_bindFundCard();

    void h5_2_postAddress();

    /**
     * The one-argument form skips the investor status check that the three-argument form adds in
     * NativeHtml5.
     */
    void h5_2_buy_broker(String id);

    void h5_2_buy_broker(String id, String merchantName, String parentMobile);

    void h5_2_broker_detail(String id);

    void reload();

    void h5_close();

    void h5_act_close(String isNoPic);

    void h5_invite_friends(String phone, String user);

    void h5_2_act_main(String fund_code, String fund_name, String url, String show_dialog, String dialog_pict, String page);

    /**
     * The two-int overload also passes a child page, sent as the child_page extra.
     */
    void h5_2_main_page(int page);

    void h5_2_main_page(int page, int page1);

    void h5_share(String title, String content, String link, String icon);

    /**
     * The six-argument share also carries method and cb, which NativeHtml5 passes on to
     * callWebFragment or sendFormToWeb.
     */
    void h5_share(String title, String content, String link, String icon, String method, String cb);
}
