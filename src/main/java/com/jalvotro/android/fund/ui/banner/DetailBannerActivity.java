/*
 * Shows a banner's web page in an AgentWebFragment under a custom head view, with an optional
 * share button. initView takes the page URL and title from the intent, preferring the "url" and
 * "title" extras over the AdInfoVO in "adinfo". It adds the fragment under the tag "tag_web",
 * which later methods use to refresh the page, step back through its history or toggle the close
 * button. Sharing builds a link from the ad data plus device and user parameters. The showResult
 * callback shows the share button again and reloads the page.
 */
package com.jalvotro.android.fund.ui.banner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.expire.ui.view.ExHeadView;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkWebCompatActivity;
import com.jalvotro.android.fund.view.WebCallbacks;
import com.jalvotro.android.fund.vo.AdInfoVO;

import unnamed.Base64Codec;
import unnamed.ConfirmPresenter;
import unnamed.PreferenceStore;
import unnamed.ShareHelper;
import unnamed.StringQueryContract;

public class DetailBannerActivity extends BaseBkWebCompatActivity implements  WebCallbacks.ActionListener, WebCallbacks.TitleChangeListener, WebCallbacks.WebJumpListener, StringQueryContract.StringQueryView {
    /**
     * Compared with PreferenceStore.getUserId() in onResume and clearRefreshFlag to choose between
     * refreshing the page and onProceed.
     */
    private static final int USER_TYPE_NOLOGING = 0;//未登陆
    @BindView(R.id.headview)
    ExHeadView headview;
    @BindView(R.id.head)
    RelativeLayout head;

    private String url;
    private String bannerTitle;
    private AdInfoVO mData;
    /**
     * Set only in initView, so onShareSuccess and shareAd keep using the id read when the screen
     * was set up.
     */
    private int userId;
    @BindView(R.id.share)
    ImageView shareIV;

    @Override
    protected int getLayoutId() {
        return R.layout.yilubao_v2;
    }


    private StringQueryContract.StringQueryPresenter presenter;

    @Override
    public void initView() {
        userId = PreferenceStore.getUserId();
        mData = (AdInfoVO) getIntent().getSerializableExtra("adinfo");
        String incomingUrl = getIntent().getStringExtra("url");
        // The share button stays visible only when the ad data has both a page link and a share
        // picture; showResult can make it visible again.
        if (mData == null || TextUtils.isEmpty(mData.getBgimglink()) || TextUtils.isEmpty(mData.getSharepic())) {
            shareIV.setVisibility(View.GONE);
        }


        // A missing or empty "url" extra falls back to the ad's link; if both are absent, url
        // stays null and onResume finishes the activity.
        if (TextUtils.isEmpty(incomingUrl)) {
            url = mData != null ? mData.getBgimglink() : null;
        } else {
            url = incomingUrl;
        }

        AgentWebFragment fragment = AgentWebFragment.newInstanceWithToken(url, true);
        fragment.setTitleListener(this);
        fragment.setJumpListener(this);
        headview.setOnClickListener(new ExHeadView.OnHeadButtonClickListener() {
            @Override
            public void onHeadButtonClick(int buttonId, View button) {
                switch (buttonId) {
                    // return button of the head view
                    case 82603:
                        // Back first walks the web view's history and closes the activity only
                        // when there is nothing to go back to.
                        if (fragment.canGoBack2()) {
                            fragment.goBackInWebView();
                        } else {
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // The tag "tag_web" is how onResume, clearRefreshFlag, onBackPressed and
        // refreshCloseButton find this fragment again.
        getSupportFragmentManager().beginTransaction().add(R.id.rl, fragment, "tag_web").commitAllowingStateLoss();
        String bannerName = mData != null ? mData.getName() : null;
        String incomingTitle = getIntent().getStringExtra("title");

        // Title precedence is the "title" extra, then the ad's name, then a fixed fallback; with
        // no extra and a name "A", the head shows "A".
        if (TextUtils.isEmpty(incomingTitle)) {
            if (TextUtils.isEmpty(bannerName)) {
                headview.setTitle("详情");
            } else {
                headview.setTitle(bannerName);
            }
        } else {
            headview.setTitle(incomingTitle);
        }

        presenter = new ConfirmPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (url != null && url.length() > 0) {
            if (isNeedRefresh()) {
                AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
                if (fragment != null) {
                    // A logged-in user gets a reload of the current page; otherwise the fragment's
                    // onProceed is called instead.
                    if (PreferenceStore.getUserId() != USER_TYPE_NOLOGING) {
                        fragment.refreshCurrentUrl();
                    } else {
                        fragment.onProceed();
                    }
                }
                // The flag is cleared so the next resume does not reload again until something
                // sets it.
                setNeedRefresh(false);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onShareSuccess() {
        // The second link opens only for a logged-in user whose ad data has button2 equal to "1",
        // and only through the presenter's query.
        if ((userId != 0) && mData != null && "1".equals(mData.getButton2())) {
            openLink(mData.getLink2());
        }
    }

    private void openLink(String url) {
        if (presenter != null) {
            presenter.query(url);
        }
    }


    public void onLoadSuccess(String s) {

    }

    public void onLoadFailed(String s) {

    }

    @Override
    public void onTitleChanged(String title) {
        headview.setTitle(title);
        // A new title usually follows navigation, so the close button is recomputed from the web
        // history.
        refreshCloseButton();
    }


    @Override
    public void onPageFinished(String url) {
    }

    public void onJump(String action) {

    }

    @OnClick(R.id.share)
    public void share(View view) {
        shareAd();
    }


    private void clearPending() {

    }

    private void shareAd() {
        // All four share fields must be non-empty, or the method returns without sharing.
        String url = mData.getBgimglink();
        String pic = mData.getSharepic();
        String content = mData.getSharecomment();
        String title = mData.getSharename();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pic)
                || TextUtils.isEmpty(content) || TextUtils.isEmpty(title)) {
            return;
        }

        // "/p" becomes "/p?deviceType=android", while "/p?a=1" becomes
        // "/p?a=1&deviceType=android", so the user parameter below can always start with "&".
        if (!url.contains("?")) {
            url = url + "?deviceType=android";
        } else {
            url = url + "&deviceType=android";
        }

        // The decimal digits of the id, for example "42", are encoded with Base64Codec before
        // being appended; logged-out users get no userid parameter.
        if (userId != 0) {
            byte[] b = String.valueOf(userId).getBytes();
            String userId = Base64Codec.encode(b);
            url = url + "&userid=" + userId;
        }
        ShareHelper.startShareActivity(this, mData.getSharename(),
                mData.getSharecomment(), mData.getSharepic(), url, getClassName());
    }

    @Override
    protected void clearRefreshFlag() {
        super.clearRefreshFlag();
        // The same reload-or-proceed choice as onResume, but without checking or clearing the
        // refresh flag.
        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (fragment != null) {
            if (PreferenceStore.getUserId() != USER_TYPE_NOLOGING) {
                fragment.refreshCurrentUrl();
            } else {
                fragment.onProceed();
            }
        }
    }

    public void onPresenterMessage(String message) {

    }

    @Override
    public void onBackPressed() {
        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        // After going back inside the web view, the close button is updated because the history
        // just got shorter.
        if (fragment != null && fragment.canGoBack2()) {
            fragment.goBackInWebView();
            refreshCloseButton();
        } else {
            super.onBackPressed();
        }
    }

    //刷新关闭按钮状态
    private void refreshCloseButton() {
        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (fragment != null) {
            // The close button appears only while the web view has history to go back through.
            if (fragment.canGoBack2()) {
                headview.setCloseBtnVisibility(View.VISIBLE);
            } else {
                headview.setCloseBtnVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showResult() {
        // Clearing the refresh flag here also reloads or proceeds the page through the override
        // above.
        shareIV.setVisibility(View.VISIBLE);
        clearRefreshFlag();
    }
}
