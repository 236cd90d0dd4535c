/*
 * Drives profile, account, card and investor-status screens against the backend that TestSupport
 * provides. Each test signs in or opens an account, builds a screen, types and clicks, and follows
 * each intent the screen starts by building the next activity from it. Results travel back through
 * shadowOf(...).receiveResult, because Robolectric does not finish a startActivityForResult round
 * trip by itself. Replies are waited for with TestSupport.await, and codes the server sends by SMS
 * or as an image are read back with BackendServer.code. Static helpers hold the repeated steps and
 * are shared by the tests below.
 */
package com.jalvotro.android.fund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvotro.android.account.ui.AccountManagerActivity;
import com.jalvotro.android.account.ui.AddNewPhoneActivity;
import com.jalvotro.android.account.ui.ChangeBankCardPhoneActivity;
import com.jalvotro.android.account.ui.ChangeBindPhoneActivity;
import com.jalvotro.android.account.ui.InvitedMeActivity;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.v42.ui.AccountBigPayUI42;
import com.jalvotro.android.v42.ui.AddAddressActivity;
import com.jalvotro.android.v42.ui.AddBankCardActivity42;
import com.jalvotro.android.v42.ui.BindMailBoxActivity;
import com.jalvotro.android.v42.ui.BindPhoneActivityV42;
import com.jalvotro.android.v42.ui.MyInfoActivity;
import com.jalvotro.android.v42.ui.PostalAddressActivity;
import com.jalvotro.android.verify.ui.act.InvestorStatusVerificationActivity;
import com.jalvotro.android.verify.ui.act.SelectTaxStatusActivity;
import com.jalvotro.android.verify.ui.act.TaxNoticeActivity;
import com.jalvotro.android.verify.ui.act.UploadAssetPicActivity;
import com.jalvotro.android.verify.ui.act.UploadCardTermActivity;
import com.jalvotro.android.verify.ui.act.UploadIDCardActivity;
import com.jalvotro.android.verify.ui.act.UploadPicDemoActivity;
import com.jalvotro.android.verify.ui.act.UploadSuccessActivity;
import com.jalvotro.android.v42.view.ExitChangeCardDialogFragment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.jalvotro.android.v42.ui.BankCardManagerActivity42;
import com.tencent.smtt.sdk.WebView;
import com.jalvotro.android.v42.ui.CheckBankActivity42;
import com.jalvotro.android.v42.ui.CheckProvinceAndCityActivity42;
import com.jalvotro.android.v42.ui.MsgCheckCardActivityV42;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.ui.SettingTradePswdActivityV42;
import com.jalvotro.android.v42.util.NativeHtml5;
import com.jalvotro.android.fund.ui.act.BuyFundActivity;
import com.jalvotro.android.fund.ui.frag.BuyFundNormalFragment;
import android.support.v4.app.Fragment;
import com.jalvotro.android.web.ui.act.SecureWebActivity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.IntentRouter;
import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 32-48: profile, fund account, trade password, bank cards, investor status. */
public class ProfileJobsTest extends JobTestBase {

    /**
     * Pops the next queued intent, so a second call for the same start returns null.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // Checking the target class first makes a screen that opens the wrong activity fail here,
        // not later in a cast.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the row that opens a list picker, picks the item and hands the result back. */
    static void pick(Activity from, int row, String extra, Class<? extends Activity> picker, int item) {
        // The click is repeated until the started intent carries the list under extra, so a click
        // made before the list has loaded is simply tried again.
        Intent[] n = new Intent[1];
        assertTrue(TestSupport.await(() -> { from.findViewById(row).performClick(); n[0] = next(from); return n[0].getSerializableExtra(extra) != null; }));
        Intent i = n[0];
        Activity p = start(picker, i);
        ListView l = p.findViewById(R.id.listview);
        // Clicks position item; the id argument just repeats the position.
        l.performItemClick(null, item, item);
        // Returns the picker's code and data to the caller as if it had come back for intent i.
        shadowOf(from).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** The card form as the buy gates open it, signed in, with bank, province and city picked and the name and ID filled. */
    static AddBankCardActivity42 cardForm() {
        TestSupport.signIn();
        // The isFund extra is the one the buy gates pass when they open the form.
        AddBankCardActivity42 add = Robolectric.buildActivity(AddBankCardActivity42.class, new Intent().putExtra("isFund", true)).setup().get();
        pick(add, R.id.layout_card_bank, "bankList", CheckBankActivity42.class, 0);
        // Province and city use the same picker and extra; only the row clicked and the item
        // chosen differ, and the city is picked after the province.
        pick(add, R.id.layout_card_province, "areaList", CheckProvinceAndCityActivity42.class, 2);
        pick(add, R.id.layout_card_city, "areaList", CheckProvinceAndCityActivity42.class, 1);
        type(add, R.id.et_username, "张三");
        type(add, R.id.et_userid, "11010519491231002X");
        return add;
    }

    /**
     * An unaccepted number must leave the form on screen with only a toast.
     */
    @Test
    public void refusesACardNumberTheServerRejects() {
        AddBankCardActivity42 add = cardForm();
        // Eight digits, rejected; the valid number used elsewhere has sixteen.
        type(add, R.id.et_cardid, "62220000");
        add.findViewById(R.id.btn_confirm).performClick();
        assertTrue(TestSupport.await(() -> "请输入正确的银行卡号".equals(ShadowToast.getTextOfLatestToast())));
        // No intent was started, so the form did not move on to the SMS check.
        assertEquals(null, next(add));
    }

    /**
     * Runs the whole binding flow from the web page's script call through card form, SMS check and
     * trade password, back to the page and the account screen.
     */
    @Test
    public void opensAFundAccountByBindingADebitCardThenSetsTheTradePassword() {
        BackendServer b = TestSupport.backend();
        AddBankCardActivity42 add = cardForm();
        // Kept as a controller so it can be paused and resumed at the end to reload what it shows.
        ActivityController<AccountManagerActivity> acc = Robolectric.buildActivity(AccountManagerActivity.class).setup();
        SecureWebActivity web = Robolectric.buildActivity(SecureWebActivity.class, new Intent().putExtra("url", b.baseUrl() + "page/card.html")).setup().get();
        // Takes the platform WebView out of the AgentWeb fragment tagged tag_web so its registered
        // JavaScript interface can be called directly, as the page's script would.
        android.webkit.WebView view = (android.webkit.WebView) ((AgentWebFragment) web.getSupportFragmentManager().findFragmentByTag("tag_web")).getWebView().getView();
        ((NativeHtml5) shadowOf(view).getJavascriptInterface("js2java_android")).h5_2_bindFundCard(b.baseUrl() + "page/next.html");
        assertEquals(AddBankCardActivity42.class.getName(), next(web).getComponent().getClassName()); // the page opens the card form: the one above
        // The bank row shows its label followed by the bank picked in cardForm.
        assertEquals("[开户行, 示例银行]", TestSupport.texts(add.findViewById(R.id.layout_card_bank)).toString());
        for (int f : new int[] {R.id.et_username, R.id.et_userid, R.id.et_cardid}) // the fields end 12 dp from the right edge, as on the other forms
            assertTrue(add.findViewById(f).getRight() <= add.findViewById(R.id.actionBarView).getWidth() - 12 * add.getResources().getDisplayMetrics().density);
        type(add, R.id.et_cardid, "6222000011112222");
        add.findViewById(R.id.btn_confirm).performClick();
        Intent[] n = new Intent[1];
        // The assignment inside the lambda keeps the intent, because next pops it and a later call
        // would return null.
        assertTrue(TestSupport.await(() -> (n[0] = next(add)) != null));
        Intent i = n[0];
        MsgCheckCardActivityV42 check = start(MsgCheckCardActivityV42.class, i);
        type(check, R.id.et_phone, "13800001111");
        check.findViewById(R.id.btn_send).performClick();
        // The code exists on the backend only after the send request has arrived.
        assertTrue(TestSupport.await(() -> b.code("13800001111") != null));
        type(check, R.id.et_identify, b.code("13800001111"));
        check.findViewById(R.id.btn_confirm).performClick();
        assertTrue(TestSupport.await(check::isFinishing));
        // The form receives the check screen's result code with no data and answers by starting
        // the trade password screen.
        shadowOf(add).receiveResult(i, shadowOf(check).getResultCode(), null);
        SettingTradePswdActivityV42 pwd = start(SettingTradePswdActivityV42.class, next(add));
        type(pwd, R.id.et_new_password_1, "258369");
        type(pwd, R.id.et_new_password_2, "258369");
        pwd.findViewById(R.id.btn_confirm).performClick();
        assertTrue(TestSupport.await(pwd::isFinishing));
        // Both router checks must hold, so the card binding and the password setting must both
        // have been stored.
        assertTrue(IntentRouter.checkBankCardAdded(pwd) && IntentRouter.checkTradePasswordSet(pwd));
        // The page that started the flow ends on the URL passed to h5_2_bindFundCard.
        assertTrue(TestSupport.await(() -> web.getCurrentUrl().contains("page/next.html")));
        // Pausing and resuming makes the account screen show the holder name of the newly bound
        // card.
        acc.pause().resume();
        assertTrue(TestSupport.shows(acc.get().getWindow().getDecorView(), "张三"));
    }

    /**
     * Follows the risk test from the account screen and checks the label and the stored level both
     * change.
     */
    @Test
    public void takesTheRiskTestFromTheAccountScreen() throws Exception {
        TestSupport.openAccount(1);
        AccountManagerActivity acc = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        assertTrue(TestSupport.shows(acc.getWindow().getDecorView(), "保守型"));
        acc.findViewById(R.id.investor_type).performClick();
        // The intent is kept because receiveResult needs the one the screen started.
        Intent i = next(acc);
        BrowerActivity web = start(BrowerActivity.class, i);
        WebView v = ((AgentWebFragment) web.getSupportFragmentManager().findFragmentByTag("tag_web")).getWebView();
        // the page's own answer link, followed as the web view would on a tap
        new OkHttpClient().newCall(new Request.Builder().url(v.getUrl() + "&level=3").build()).execute().close();
        web.finish();
        // RESULT_OK is handed back by hand after the browser is closed, and the account screen
        // then shows the new label.
        shadowOf(acc).receiveResult(i, Activity.RESULT_OK, null);
        assertTrue(TestSupport.shows(acc.getWindow().getDecorView(), "平衡型"));
        // The stored level is the one sent as level=3 in the answer link.
        assertEquals(3, PreferenceStore.getInt2("risk_level"));
    }

    @Test
    public void resetsTheTradePasswordBySmsOnlyWithTheAccountsIdNumber() {
        String mobile = TestSupport.openAccount(3);
        ResetTradePswdActivity42 a = Robolectric.buildActivity(ResetTradePswdActivity42.class, new Intent()).setup().get();
        // The screen sends the SMS as soon as it opens, so the code is already on the backend for
        // the next line.
        assertTrue(TestSupport.shows(a.getWindow().getDecorView(), "已发送验证码短信到" + mobile));
        type(a, R.id.et_identify, TestSupport.backend().code(mobile));
        type(a, R.id.et_cardid, "110101199003071233");
        type(a, R.id.et_new_password, "abcdefg1");
        a.findViewById(R.id.btn_confirm).performClick();
        // Checked on the screen itself, so the toast is there at once without waiting for a reply.
        assertEquals("交易密码须为6位数字", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_new_password, "147258");
        a.findViewById(R.id.btn_confirm).performClick();
        // A well-formed number that is not the account's is refused by the server and the screen
        // stays open.
        assertTrue(TestSupport.await(() -> "身份证号不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        // The same ID number that cardForm binds to the account.
        type(a, R.id.et_cardid, "11010519491231002X");
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(TestSupport.await(a::isFinishing));
        // The password is encrypted with ScreenUtil.key the same way the app encrypts it before
        // sending.
        assertTrue(TestSupport.post("trade/crmBuy.do?userid=" + PreferenceStore.getUserId(), "fundcode", "000001", "amount", "100", // a buy takes the new password
                "aesTranPwd", unnamed.CryptoUtil.encrypt(unnamed.ScreenUtil.key, "147258")).startsWith("{\"stat\":1"));
    }

    @Test
    public void showsTheFundCardAndOpensTheChangeCardPage() {
        TestSupport.openAccount(3);
        AccountManagerActivity acc = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // The bank-card row shows a count of one card.
        assertTrue(TestSupport.shows(acc.getWindow().getDecorView(), "1张"));
        acc.findViewById(R.id.bank_card).performClick();
        BankCardManagerActivity42 m = start(BankCardManagerActivity42.class, next(acc));
        assertTrue(TestSupport.shows(m.getWindow().getDecorView(), "示例银行("));
        TestSupport.tap(m.findViewById(R.id.tv_change_card));
        BrowerActivity web = start(BrowerActivity.class, next(m));
        assertTrue(web.getIntent().getStringExtra("url").contains("changeBankCard.html?p="));
        // Back does not close the page at once; it raises a dialog tagged exit, which the idle
        // below lets attach.
        web.onBackPressed();
        ShadowLooper.idleMainLooper();
        View exit = ((ExitChangeCardDialogFragment) web.getSupportFragmentManager().findFragmentByTag("exit")).getView(); // title, message, then 取消 beside 确定
        assertEquals("[温馨提示, 确定离开当前页面吗？, 取消, 确定]", TestSupport.texts(exit).toString());
        assertTrue(exit.findViewById(R.id.tv_sure).getLeft() > 0 && exit.findViewById(R.id.tv_sure).getTop() == exit.findViewById(R.id.tv_cancel).getTop());
        exit.findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming in the dialog finishes the web screen.
        assertTrue(web.isFinishing());
    }

    /** Picks an image in the device's picker that the picture-selector stand-in opens; the picker answers with a content:// URI. */
    static void pickImage(Activity a, int button) {
        // Flushes pending work so the button's listener and layout are ready before the tap.
        ShadowLooper.idleMainLooper();
        TestSupport.tap(a.findViewById(button));
        Intent i = next(a);
        // The intent's hash makes each URI distinct, so two picks on one screen yield two
        // different images.
        Uri pic = Uri.parse("content://media/external/images/media/" + i.hashCode());
        // The resolver serves these bytes for the URI when the screen opens it.
        shadowOf(a.getContentResolver()).registerInputStream(pic, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(pic));
    }

    /** The investor-status hub as the account screen opens it, its four items loaded. */
    static InvestorStatusVerificationActivity hub() {
        TestSupport.openAccount(3);
        AccountManagerActivity acc = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        acc.findViewById(R.id.investor_status_type).performClick();
        InvestorStatusVerificationActivity hub = start(InvestorStatusVerificationActivity.class, next(acc));
        // With limit -1 trailing empty parts are kept, so texts a,未提交,b,未提交,c,未提交,d,未提交 split into
        // five parts: exactly four unsubmitted items.
        assertTrue(TestSupport.await(() -> TestSupport.texts(hub.getWindow().getDecorView()).toString().split("未提交", -1).length == 5));
        return hub;
    }

    /** Clicks submit on a verification screen and closes the success screen it opens; returns the screen's tip. */
    static String submit(Activity up, int submit) {
        assertTrue(TestSupport.centred(up.findViewById(submit))); // 确定: a centred row, in the screen's middle
        up.findViewById(submit).performClick();
        Intent[] n = new Intent[1];
        // The success screen's intent, kept by the assignment for the same reason as in the card
        // flow.
        assertTrue(TestSupport.await(() -> (n[0] = next(up)) != null));
        // Built as a controller so it can be destroyed once its tip has been read.
        ActivityController<UploadSuccessActivity> done = Robolectric.buildActivity(UploadSuccessActivity.class, n[0]).setup();
        String tip = ((TextView) done.get().findViewById(R.id.tv_tip)).getText().toString();
        assertTrue(done.get().findViewById(R.id.tv_tip).getBottom() <= done.get().findViewById(R.id.tv_sure).getTop() && done.get().findViewById(R.id.tv_tip).getLeft() > 0); // the message, off the edge, then 确定
        done.destroy();
        return tip;
    }

    @Test
    public void uploadsIdCardPhotosFromTheInvestorStatusHub() {
        InvestorStatusVerificationActivity hub = hub();
        hub.findViewById(R.id.ll_card_pic).performClick();
        PreferenceStore.getPreferences().edit().putInt("screen_width", 720).commit(); // as the splash stores it: the slots' size
        UploadIDCardActivity up = start(UploadIDCardActivity.class, next(hub));
        pickImage(up, R.id.tv_id_front);
        pickImage(up, R.id.tv_id_back);
        // Each slot's progress bar is hidden once that upload has ended.
        assertTrue(TestSupport.await(() -> up.findViewById(R.id.pb_back).getVisibility() == View.GONE));
        assertTrue(TestSupport.await(() -> up.findViewById(R.id.pb_front).getVisibility() == View.GONE));
        assertEquals("身份证上传成功，认证状态已更新，可在合格投资者认证页查看", submit(up, R.id.tv_sure)); // the title, then what happened
        // The hub, still alive underneath, shows the passed status after the success screen
        // closes.
        assertTrue(TestSupport.shows(hub.getWindow().getDecorView(), "已通过"));
    }

    @Test
    public void uploadsAssetProofAfterDeletingOneOfTwoPictures() {
        InvestorStatusVerificationActivity hub = hub();
        hub.findViewById(R.id.ll_wealth).performClick();
        UploadAssetPicActivity up = start(UploadAssetPicActivity.class, next(hub));
        // Opens the sample page that shows what a valid proof looks like.
        TestSupport.tap(up.findViewById(R.id.tv_financial_example));
        Activity demo = start(UploadPicDemoActivity.class, next(up));
        ShadowLooper.idleMainLooper();
        assertEquals("银行存款证明样例", ((TextView) demo.findViewById(R.id.tv_tip_title)).getText().toString()); // the sample's heading, and its picture
        assertTrue(demo.findViewById(R.id.iv_demo).getHeight() > 0 && ((android.widget.ImageView) demo.findViewById(R.id.iv_demo)).getDrawable() != null);
        // Two picks add two picture rows to the container.
        pickImage(up, R.id.rl_upload_pic);
        pickImage(up, R.id.rl_upload_pic);
        ViewGroup pics = up.findViewById(R.id.ll_upload_container);
        // The two picked pictures sit at indexes 2 and 3 of the container.
        View pb = pics.getChildAt(2).findViewById(R.id.pb_front), pb2 = pics.getChildAt(3).findViewById(R.id.pb_front);
        assertTrue(TestSupport.await(() -> pb.getVisibility() == View.GONE && pb2.getVisibility() == View.GONE));
        TestSupport.tap(pics.getChildAt(2).findViewById(R.id.iv_del_pic));
        // After the first picture is deleted the second one's progress bar is now at index 2,
        // showing that the right row was removed.
        assertEquals(pb2, pics.getChildAt(2).findViewById(R.id.pb_front));
        submit(up, R.id.tv_submit);
        assertTrue(TestSupport.shows(hub.getWindow().getDecorView(), "已通过"));
    }

    /**
     * Walks the tax notice and residency choice, checking that submitting without a residency is
     * refused.
     */
    @Test
    public void declaresTaxResidency() {
        InvestorStatusVerificationActivity hub = hub();
        hub.findViewById(R.id.ll_tax).performClick();
        TaxNoticeActivity notice = start(TaxNoticeActivity.class, next(hub));
        // The joined texts must contain the declaration sentence and end with the next-step button
        // label.
        assertTrue(TestSupport.texts(notice.getWindow().getDecorView()).toString().matches(".*本人须如实声明税收居民身份.*, 下一步\\]"));
        TestSupport.tap(notice.findViewById(R.id.tv_go_on));
        SelectTaxStatusActivity sel = start(SelectTaxStatusActivity.class, next(notice));
        TestSupport.tap(sel.findViewById(R.id.rl_tax_tip));
        TestSupport.tap(sel.findViewById(R.id.tv_sure)); // the tip ticked, no residency chosen: nothing is sent
        assertTrue(TestSupport.await(() -> "请选择税收居民身份".equals(ShadowToast.getTextOfLatestToast())));
        TestSupport.tap(sel.findViewById(R.id.rl_tax_tip));
        // Each idle lets the previous click's updates run before the next click.
        ShadowLooper.idleMainLooper();
        sel.findViewById(R.id.rl_cn).performClick();
        ShadowLooper.idleMainLooper();
        sel.findViewById(R.id.rl_tax_tip).performClick();
        submit(sel, R.id.tv_sure);
        assertTrue(TestSupport.shows(hub.getWindow().getDecorView(), "已通过"));
    }

    /** Adds an address from the list's menu as the user fills the form; the list then holds the given number of rows. */
    static void addAddress(PostalAddressActivity list, String mobile, String detail, int rows) {
        // Adding is reached from the list's options menu, not from a button in the layout.
        shadowOf(list).clickMenuItem(R.id.action_add);
        AddAddressActivity add = start(AddAddressActivity.class, next(list));
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, mobile);
        ((TextView) add.findViewById(R.id.et_city)).setText("北京市");
        type(add, R.id.et_detail, detail);
        type(add, R.id.et_post_code, "100000");
        // Saving is also a menu item, on the form's menu.
        shadowOf(add).clickMenuItem(R.id.action_finish);
        assertTrue(TestSupport.await(add::isFinishing));
        // The list must show the new detail text and hold exactly rows items, so a saved address
        // is not duplicated.
        assertTrue(TestSupport.shows(list.findViewById(R.id.rv_address), detail));
        assertEquals(rows, ((RecyclerView) list.findViewById(R.id.rv_address)).getAdapter().getItemCount());
    }

    /** Clicks a part (default, delete) of the address row that shows the text, confirming a delete. */
    static void onRow(PostalAddressActivity list, String text, int part) {
        // Only the RecyclerView's attached children are searched, so the row must be on screen.
        ViewGroup rows = list.findViewById(R.id.rv_address);
        // Every row whose texts contain text gets the part tapped, so the text must be unique to
        // one row.
        for (int i = 0; i < rows.getChildCount(); i++) if (TestSupport.texts(rows.getChildAt(i)).toString().contains(text)) TestSupport.tap(rows.getChildAt(i).findViewById(part));
        // A delete asks for confirmation first; the confirm button of the latest dialog is
        // clicked.
        if (part == R.id.ll_delete) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_1).performClick();
    }

    @Test
    public void keepsPostalAddressesFromMyInfo() {
        String mobile = TestSupport.signIn();
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.ttl_postal_address).performClick();
        PostalAddressActivity list = start(PostalAddressActivity.class, next(info));
        // The third argument is the row count expected after each add.
        addAddress(list, mobile, "长安街1号", 1);
        addAddress(list, mobile, "长安街2号", 2);
        // Making the second address the default is what MyInfo shows next.
        onRow(list, "长安街2号", R.id.ll_default);
        assertTrue(TestSupport.shows(info.getWindow().getDecorView(), "北京市长安街2号"));
        assertTrue(TestSupport.shows(Robolectric.buildActivity(MyInfoActivity.class).setup().get().getWindow().getDecorView(), "北京市长安街2号")); // as the stand-in sends it
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_address)).getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_address)).getChildAt(0);
        assertTrue(row.getPaddingLeft() > 0 && row.getPaddingRight() > 0 && row.getChildAt(row.getChildCount() - 1).getClass() == View.class); // the row's words off the edge, a line under it
        onRow(list, "长安街1号", R.id.ll_delete);
        // Deletion goes through the server, so the count is awaited.
        assertTrue(TestSupport.await(() -> ((RecyclerView) list.findViewById(R.id.rv_address)).getAdapter().getItemCount() == 1));
        onRow(list, "长安街2号", R.id.ll_delete);
        // Once the last address is gone the list shows its empty view instead.
        assertTrue(TestSupport.await(() -> list.findViewById(R.id.no_address).getVisibility() == View.VISIBLE));
        assertEquals("[暂无数据]", TestSupport.texts(list.findViewById(R.id.no_address)).toString());
        // With the default address deleted, MyInfo shows that no address is set.
        assertTrue(TestSupport.shows(info.getWindow().getDecorView(), "未添加"));
    }

    /**
     * Checks that the new phone must differ from the current one and that the image code must
     * match before an SMS is sent.
     */
    @Test
    public void changesTheBoundMobileOnlyWithTheRightCaptcha() {
        BackendServer b = TestSupport.backend();
        TestSupport.signIn();
        ChangeBindPhoneActivity pwd = Robolectric.buildActivity(ChangeBindPhoneActivity.class, new Intent()).setup().get();
        assertEquals("[更换绑定手机, 为了您的账户安全，请先验证登录密码, 下一步]", TestSupport.texts(pwd.getWindow().getDecorView()).toString());
        // The first step asks only for the login password; the phone field is not shown yet.
        assertFalse(pwd.findViewById(R.id.et_phone).isShown());
        type(pwd, R.id.et_pwd, "secret1");
        pwd.findViewById(R.id.tv_next).performClick();
        // peek leaves the intent in place for next below.
        assertTrue(TestSupport.await(() -> shadowOf(pwd).peekNextStartedActivity() != null));
        AddNewPhoneActivity add = start(AddNewPhoneActivity.class, next(pwd));
        // The backend keys the image code by img plus the user id.
        String img = "img" + PreferenceStore.getUserId();
        assertTrue(TestSupport.await(() -> b.code(img) != null));
        // The current login name is the bound phone, so this attempt must be refused as the same
        // number.
        type(add, R.id.et_phone, PreferenceStore.getSecureString(PreferenceStore.username));
        type(add, R.id.et_img_code, b.code(img));
        add.findViewById(R.id.tv_send_codes).performClick();
        assertTrue(TestSupport.await(() -> "新手机号不能与原手机号相同".equals(ShadowToast.getTextOfLatestToast())));
        type(add, R.id.et_phone, "13711112222");
        // The right code with an extra prefix, so the image check fails.
        type(add, R.id.et_img_code, "x" + b.code(img));
        add.findViewById(R.id.tv_send_codes).performClick();
        assertTrue(TestSupport.await(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(add, R.id.et_img_code, b.code(img));
        add.findViewById(R.id.tv_send_codes).performClick();
        // An SMS code for the new number exists only after both checks have passed.
        assertTrue(TestSupport.await(() -> b.code("13711112222") != null));
        type(add, R.id.et_valid_code, b.code("13711112222"));
        add.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.await(add::isFinishing));
    }

    @Test
    public void updatesTheIdTermAndInvestorInfo() {
        InvestorStatusVerificationActivity hub = hub();
        hub.findViewById(R.id.ll_card_term).performClick();
        UploadCardTermActivity term = start(UploadCardTermActivity.class, next(hub));
        View phone = (View) term.findViewById(R.id.et_link_way).getParent(); // the loaded value beside its label
        assertTrue(TestSupport.shows(phone, PreferenceStore.getSecureString(PreferenceStore.username)));
        assertEquals("[手机号, " + PreferenceStore.getSecureString(PreferenceStore.username) + "]", TestSupport.texts(phone).toString());
        type(term, R.id.et_person, "张三");
        type(term, R.id.et_address, "长安街1号");
        // rows and tags are matched by index: each row opens the picker dialog with the tag at the
        // same position.
        int[] rows = {R.id.ll_profession, R.id.ll_firm_character, R.id.ll_salary, R.id.ll_nation, R.id.ll_card_term};
        String[] tags = {"tag_profession", "tag_character", "tag_salary", "tag_nation", "tag_term"};
        for (int k = 0; k < rows.length; k++) {
            ShadowLooper.idleMainLooper();
            term.findViewById(rows[k]).performClick();
            // Lets the dialog fragment attach so it can be found by its tag.
            ShadowLooper.idleMainLooper();
            ((DialogFragment) term.getSupportFragmentManager().findFragmentByTag(tags[k])).getView().findViewById(R.id.btnSubmit).performClick();
        }
        // Submits once every picker has been confirmed with its default choice.
        submit(term, R.id.tv_submit);
        assertTrue(TestSupport.shows(hub.getWindow().getDecorView(), "已通过"));
    }

    /** The window of the tip under the given tag with which the buy screen, as the router opens it, answers confirm instead of asking the password; null if none. */
    static View buyStopsAt(String tag) {
        // The amount and the risk-tip box are filled so that confirm reaches the gates rather than
        // failing a form check.
        BuyFundActivity buy = TradeJobsTest.buyScreen(false);
        type(buy, R.id.et_amount, "1000");
        buy.findViewById(R.id.cb_risk_tip).performClick();
        // The buy form is found by type among the activity's fragments; get throws if it is
        // absent.
        Fragment form = buy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BuyFundNormalFragment).findFirst().get();
        // Confirm is tapped again on each try until a tip with the tag exists; performClick is
        // true only when a click listener ran. If await gives up, null is returned.
        if (!TestSupport.await(() -> buy.findViewById(R.id.tv_confirm).performClick() && form.getChildFragmentManager().findFragmentByTag(tag) != null)) return null;
        TestSupport.settle(); // the last tap's tip takes the place of an earlier one
        // The dialog's window decor, so its texts and layout can be checked.
        return ((DialogFragment) form.getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /**
     * Steps through three gates in turn: an ID term that has run out, an old risk test, and the
     * investor-verification switch.
     */
    @Test
    public void buyGatesFollowTheIdTermTheRiskTestsDateAndTheInvestorSwitch() {
        String mobile = TestSupport.openAccount(3), q = "?userid=" + PreferenceStore.getUserId();
        TestSupport.post("buyerAuthentication/submitUserInfo.do" + q, "identityExpireTime", "20200101", "address", "长安街1号"); // a term that has run out
        View tip = buyStopsAt("tag_old_tip"); // title, message, then 取消 beside 去上传
        assertEquals("[温馨提示, 您的身份信息已过期，请重新上传, 取消, 去上传]", TestSupport.texts(tip).toString());
        assertTrue(tip.findViewById(R.id.tv_sure).getLeft() > 0 && tip.findViewById(R.id.tv_sure).getTop() == tip.findViewById(R.id.tv_cancel).getTop());
        assertTrue(tip.getWidth() >= 280 * tip.getResources().getDisplayMetrics().density && tip.findViewById(R.id.tv_title).getLeft() > 0); // as wide as the other dialogs, words off its edge
        // Replacing the term lets the buy pass the ID gate, so the risk-test gate is the next one
        // reached.
        TestSupport.post("buyerAuthentication/submitUserInfo.do" + q, "identityExpireTime", "长期", "address", "长安街1号");
        // Ages the stored risk test so the buy now stops at the risk tip.
        TestSupport.backend().ageRiskTest(mobile, 400);
        assertNotNull(buyStopsAt("tag_risk_old"));
        // Turned off again in finally so later tests buy without the verification gate.
        TestSupport.backend().investorVerify(true);
        try {
            AccountManagerActivity acc = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
            assertTrue(TestSupport.shows(acc.getWindow().getDecorView(), "未认证"));
            // With the switch on, a buy from the fund page must open the investor-status hub;
            // start checks the class.
            start(InvestorStatusVerificationActivity.class, next(TradeJobsTest.fundPageBuy("000001", "示例成长股票（000001）", false)));
        } finally {
            TestSupport.backend().investorVerify(false);
        }
    }

    @Test
    public void upgradesTheAccountByQuickPayVerification() {
        String mobile = TestSupport.openAccount(3);
        AccountBigPayUI42 up = Robolectric.buildActivity(AccountBigPayUI42.class, new Intent()).setup().get();
        type(up, R.id.et_username, mobile);
        up.findViewById(R.id.btn_send_indentify).performClick();
        // Waits until a code has been sent and the send button is no longer clickable.
        assertTrue(TestSupport.await(() -> !TestSupport.backend().code(mobile).isEmpty() && !up.findViewById(R.id.btn_send_indentify).isClickable()));
        type(up, R.id.et_identify, TestSupport.backend().code(mobile));
        ShadowLooper.idleMainLooper();
        up.findViewById(R.id.btn_next).performClick();
        assertTrue(TestSupport.await(up::isFinishing));
        // The screen reports success to its caller through RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(up).getResultCode());
    }

    /** Fills the target, asks for a code, enters the code the stand-in sent to it and confirms; the screen then closes. */
    static void confirmByCode(Activity a, int field, String to) {
        type(a, field, to);
        a.findViewById(R.id.btn_send_indentify).performClick();
        // The code exists only once the send request has arrived.
        assertTrue(TestSupport.await(() -> TestSupport.backend().code(to) != null));
        type(a, R.id.et_identify, TestSupport.backend().code(to));
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(TestSupport.await(a::isFinishing));
    }

    @Test
    public void bindsAMobile() {
        TestSupport.signIn();
        Activity a = Robolectric.buildActivity(BindPhoneActivityV42.class, new Intent()).setup().get();
        confirmByCode(a, R.id.et_phone, "13622223333");
        assertEquals("13622223333", PreferenceStore.getSecureString(PreferenceStore.username)); // the login screen's name and the password checks
    }

    @Test
    public void bindsAnEmail() {
        TestSupport.signIn();
        Activity a = Robolectric.buildActivity(BindMailBoxActivity.class, new Intent()).setup().get();
        // Only the screen closing is checked, since nothing further is read back for an email.
        confirmByCode(a, R.id.et_email, "a@example.com");
    }

    @Test
    public void entersTheInviterPhoneOnTheOrphanScreenThenTheAccountScreenShowsIt() {
        TestSupport.signIn();
        InvitedMeActivity a = Robolectric.buildActivity(InvitedMeActivity.class, new Intent().putExtra("add", true)).setup().get();
        a.findViewById(R.id.cv_submit).performClick();
        // An empty field is refused on the screen itself, so no wait is needed.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_invite_phone, "13800002222");
        a.findViewById(R.id.cv_submit).performClick();
        assertTrue(TestSupport.await(a::isFinishing));
        AccountManagerActivity acc = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // The account screen, built afresh, shows the inviter's phone just entered.
        assertTrue(TestSupport.shows(acc.getWindow().getDecorView(), "13800002222"));
    }

    /** Taps 修改预留手机号 on the bank-card screen until the screen it opens is handed the given reserved phone (the card reloaded). */
    static ChangeBankCardPhoneActivity changePhone(BankCardManagerActivity42 m, String phone) {
        Intent[] i = new Intent[1];
        TestSupport.settle(); // the card has loaded: the screen reads it on the tap
        // The tap is repeated until the started intent carries phone, so a tap read before the
        // card has reloaded is retried.
        assertTrue(TestSupport.await(() -> { TestSupport.tap(m.findViewById(R.id.tv_changing)); return (i[0] = next(m)) != null && phone.equals(i[0].getStringExtra("phone")); }));
        return start(ChangeBankCardPhoneActivity.class, i[0]);
    }

    @Test
    public void changesTheBankReservedPhoneFromTheBankCardScreenOfACardWithHoldings() {
        // An investor with holdings, so the card is one that has holdings.
        TradeJobsTest.investor(true);
        ActivityController<BankCardManagerActivity42> c = Robolectric.buildActivity(BankCardManagerActivity42.class).setup();
        // At first the reserved phone equals the account's login phone.
        ChangeBankCardPhoneActivity a = changePhone(c.get(), PreferenceStore.getSecureString(PreferenceStore.username));
        a.findViewById(R.id.tv_check_phone).performClick();
        // Checked on the screen itself without a request, so the toast is immediate.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13800003333");
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_check_phone).performClick();
        assertTrue(TestSupport.await(a::isFinishing));
        // Pause and resume reload the card, which the next changePhone waits on by its new phone.
        c.pause().resume();
        changePhone(c.get(), "13800003333");
        c.recreate(); // as after a rotation: the restored card fragment still shows the card
        assertTrue(TestSupport.shows(c.get().getWindow().getDecorView(), "示例银行("));
    }
}
