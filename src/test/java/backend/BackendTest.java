package backend;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules of the backend stand-in that the jobs rest on, over HTTP as the app calls it. */
public class BackendTest {
    private BackendServer backend;

    @Before
    public void setUp() throws IOException {
        backend = new BackendServer().start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String path, Object userId, String... form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path + (userId == null ? "" : "?userid=" + userId + "&deviceUUID=d1")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) b.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        try (OutputStream os = c.getOutputStream()) { os.write(b.toString().getBytes(StandardCharsets.UTF_8)); }
        assertEquals(200, c.getResponseCode());
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Map.class);
    }

    private static int stat(Map<String, Object> reply) {
        return ((Number) reply.get("stat")).intValue();
    }

    private int register(String mobile) throws IOException {
        assertEquals(1, stat(post("reg/checkMobiletelno.do", null, "mobiletelno", mobile)));
        assertEquals(1, stat(post("sendValCode/regVal.do", null, "mobiletelno", mobile)));
        assertEquals(0, stat(post("passport/regfast.do", null, "mobiletelno", mobile, "code", "x", "aesPwd", "p")));
        Map<String, Object> reg = post("passport/regfast.do", null, "mobiletelno", mobile, "code", backend.code(mobile), "aesPwd", unnamed.SignUtil.sign("p", "SIGN_KEY_PLACEHOLDER"), "queaesPwd", "t");
        assertEquals(1, stat(reg));
        return ((Number) reg.get("userId")).intValue();
    }

    private void openAccount(int id, String mobile) throws IOException {
        assertEquals(1, stat(post("reg/p2pAccount/saveUserFundBankInfo.do", id, "identityno", "110101199001011234", "realname", "张三",
                "bankcardno", "6222000011112222", "bankno", "001", "provincecode", "110000", "citycode", "110100")));
        post("reg/fundAccount/fundQuickPaySendCode.do", id, "mobiletelno", mobile);
        assertEquals(1, stat(post("reg/fundAccount/fundQuickPayValiCode.do", id, "mobiletelno", mobile, "code", backend.code(mobile), "next", "1")));
        assertEquals(1, stat(post("account/saveUserTranPwd.do", id, "aesTranPwd", "t")));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> holdings(int id) throws IOException {
        return (List<Map<String, Object>>) post("myWealth/newMyFundList2.do", id).get("fundlist");
    }

    @Test
    public void registerLoginBuyAndRedeem() throws IOException {
        assertEquals(-2.0, post("login.do", null, "loginname", "13800000001", "aesPwd", "p").get("stat"));
        int id = register("13800000001");
        assertEquals(0, stat(post("reg/checkMobiletelno.do", null, "mobiletelno", "13800000001")));
        Map<String, Object> login = post("login.do", id, "loginname", "13800000001", "aesPwd", unnamed.CryptoUtil.encrypt("KEY_PLACEHOLDER", "p"), "clientType", "30100");
        assertEquals(1, stat(login));
        assertEquals((double) id, ((Map<?, ?>) login.get("user")).get("user_id"));
        assertNotNull(login.get("InvestorVerify"));

        assertEquals(0, stat(post("trade/crmBuy.do", id, "fundcode", "000001", "aesTranPwd", "t", "amount", "1000")));
        openAccount(id, "13800000001");
        assertEquals(0, stat(post("trade/crmBuy.do", id, "fundcode", "000001", "aesTranPwd", "t", "amount", "1")));
        assertEquals(1, stat(post("trade/crmBuy.do", id, "fundcode", "000001", "aesTranPwd", "t", "amount", "1000")));
        List<Map<String, Object>> held = holdings(id);
        assertEquals(1, held.size());
        assertEquals("000001", held.get(0).get("fundcode"));
        String shares = (String) held.get(0).get("availablevol");

        assertEquals(0, stat(post("trade/crmRundRedeem.do", id, "fundcode", "000001", "aesTranPwd", "t", "availablevol", "99999")));
        assertEquals(1, stat(post("trade/crmRundRedeem.do", id, "fundcode", "000001", "aesTranPwd", "t", "availablevol", shares)));
        assertTrue(holdings(id).isEmpty());
        assertEquals(2, ((List<?>) post("newHistoryOfAllList.do", id, "page", "1").get("hitsoryList")).size());
    }

    @Test
    public void sessionAndCodes() throws IOException {
        assertEquals(99, stat(post("account/myAccountInfo.do", null)));
        assertEquals(99, stat(post("myWealth/indexFor44.do", 4242)));
        assertEquals(99, stat(post("home/index6.do", 4242)));
        assertEquals(1, stat(post("home/index6.do", null)));
        assertEquals(0, stat(post("no/such/path.do", null)));
        int id = register("13800000002");
        assertEquals(1, stat(post("account/myAccountInfo.do", id)));
        post("sendValCode/resetPwd.do", null, "mobiletelno", "13800000002");
        String code = backend.code("13800000002");
        assertEquals(0, stat(post("findPwd/vailChangePwdMobieNo.do", null, "mobiletelno", "13800000002", "code", code + "1")));
        Map<String, Object> ok = post("findPwd/vailChangePwdMobieNo.do", null, "mobiletelno", "13800000002", "code", code);
        assertEquals(1, stat(ok));
        assertEquals(0, stat(post("findPwd/vailChangePwdMobieNo.do", null, "mobiletelno", "13800000002", "code", code)));
        assertEquals(1, stat(post("findPwd/vailChangePwd.do", null, "serialID", (String) ok.get("serialID"), "aesPwd", "q")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void plansCollectionsAndAddresses() throws IOException {
        int id = register("13800000003");
        openAccount(id, "13800000003");
        assertEquals(1, stat(post("trade/autoInvest/crmInvest.do", id, "fundcode", "000002", "firstinvestamount", "500", "day", "8", "transpasswd", "t")));
        List<Map<String, Object>> plans = (List<Map<String, Object>>) post("wealth/myAutoInvest.do", id).get("myinvests");
        String no = (String) plans.get(0).get("saveplanno");
        assertEquals(1, stat(post("trade/autoInvest/pause.do", id, "transpasswd", "t", "saveplanno", no)));
        plans = (List<Map<String, Object>>) post("wealth/myAutoInvest.do", id).get("myinvests");
        assertEquals(2.0, plans.get(0).get("optype"));

        assertEquals(1, stat(post("addinCollect.do", id, "fundcode", "000003")));
        assertEquals(1.0, post("getIsCollect.do", id, "fundcode", "000003").get("isCollect"));
        assertEquals(1, stat(post("deleteCollect.do", id, "fundcode", "000003")));
        assertEquals(0.0, post("getIsCollect.do", id, "fundcode", "000003").get("isCollect"));

        post("vip/addAddress.do", id, "username", "张三", "tel", "13800000003", "city", "北京", "detail", "一号", "postcode", "100000", "status", "0");
        List<Map<String, Object>> addrs = (List<Map<String, Object>>) post("vip/searchAddress.do", id).get("addressList");
        assertEquals(1, addrs.size());
        assertEquals(1, stat(post("vip/deleteAddress.do", id, "addressId", "" + ((Number) addrs.get(0).get("id")).intValue())));
        assertTrue(((List<?>) post("vip/searchAddress.do", id).get("addressList")).isEmpty());
    }
}
