/*
 * Hosts a web page in an AgentWebFragment tagged "tag_web" and adds a toolbar title, back
 * navigation through web history and an optional exit-confirmation dialog. initView reads the
 * intent extras, builds and adds the fragment, and registers this activity for title changes,
 * which arrive in onTitleChanged. A RefreshDataEvent sets the refresh flag through
 * setNeedRefresh(true), and the next onResume reloads the page and clears the flag;
 * clearRefreshFlag makes the same reload choice. Back presses go first to web history, then to the
 * exit dialog when exitTip is set, and only then to the default behaviour.
 */
package com.jalvotro.android.comm;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkWebCompatActivity;
import com.jalvotro.android.fund.view.WebCallbacks;
import com.jalvotro.android.v42.view.ExitChangeCardDialogFragment;

import unnamed.AccountInfoPresenter;
import unnamed.PreferenceStore;
import unnamed.RefreshDataEvent;
import unnamed.ShareCancelEvent;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.ViewCallbacks;

public class BrowerActivity extends BaseBkWebCompatActivity implements WebCallbacks.TitleChangeListener, ExitChangeCardDialogFragment.OnExitConfirmListener, ViewCallbacks.Contract {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Log tag, used by onResume.
     */
    public String TAG = "BrowerActivity";
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Comes from the "isNeesToken" extra. When it is true and a non-zero user id is stored,
     * reloads use refreshCurrentUrl instead of onProceed.
     */
    public boolean needToken = false;

    private String titleText;
    private String url;
    /**
     * When true, titles reported by the web page replace the toolbar title.
     */
    private boolean refreshTitle;
    /**
     * When true, a back press with no web history shows the exit dialog instead of leaving.
     * onConfirm clears it so the next back press leaves.
     */
    private boolean exitTip;

    private com.gyf.barlibrary.ImmersionBar immersionBar;
    private AccountInfoPresenter helper;
    /**
     * Set to false by the ShareCancelEvent subscriber.
     */
    private boolean canGoBack = true;

    @Override
    protected void initStatusBar() {
        immersionBar = com.gyf.barlibrary.ImmersionBar.with(this)
                .c(true)
                .a(true, 0.2F)
                .a(R.color.white);
        immersionBar.f();
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        needToken = getIntent().getBooleanExtra("isNeesToken", false);
        url = getIntent().getStringExtra("url");

        // A non-zero "type" builds the fragment by type and ignores needToken. 0, which is also
        // the value when the extra is missing, builds it with the token flag.
        int type = getIntent().getIntExtra("type", 0);
        AgentWebFragment fragment;
        if (type != 0) {
             fragment = AgentWebFragment.newInstanceWithType(url, type);
        } else {

             fragment = AgentWebFragment.newInstanceWithToken(url, needToken);
        }

        fragment.setTitleListener(this);
        // The "tag_web" tag is how onResume, clearRefreshFlag and onBackPressed find this fragment
        // again. commitAllowingStateLoss does not throw if state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "tag_web").commitAllowingStateLoss();

        // 标题文字
        titleText = getIntent().getStringExtra("title");
        exitTip = getIntent().getBooleanExtra("exitTip", false);
        // A null or empty "title" extra falls back to a fixed default title.
        if (titleText != null && titleText.length() > 0) {
            title.setText(titleText);
        } else {
            title.setText("详情");
        }
        // A title equal to the help-center string resource always turns title refreshing on; any
        // other title uses the "refresh_title" extra, which defaults to false.
        if (getString(R.string.title_activity_help_center).equals(titleText)) {
            refreshTitle = true;
        } else {
            refreshTitle = getIntent().getBooleanExtra("refresh_title", false);
        }
        // finish() is requested, but the method carries on, so the presenter below is still
        // created and attached.
        if (TextUtils.isEmpty(url)) {
            finish();
        }

         // The presenter is attached with this activity as its view and is detached and nulled in
         // onDestroy.
         helper  = new AccountInfoPresenter();
         helper.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brower;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "BrowerActivity onResume");

        // The page reloads at most once per flag: clearing the flag afterwards means later resumes
        // do nothing until another RefreshDataEvent arrives.
        if (isNeedRefresh()) {
            AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
            if (fragment != null) {

                // Example: a stored user id of 42 with needToken true calls refreshCurrentUrl. A
                // user id of 0, or needToken false, calls onProceed.
                if (PreferenceStore.getUserId() != 0 && needToken) {
                    fragment.refreshCurrentUrl();
                } else {
                    fragment.onProceed();
                }
            }
            setNeedRefresh(false);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onTitleChanged(String newTitle) {
        // The web title is applied only when refreshTitle is set, but hideLoading runs either way.
        if (refreshTitle) {
            title.setText(newTitle);
        }
        hideLoading();
    }

    @Override
    public void onPageFinished(String title) {

    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(ShareCancelEvent event) {
        canGoBack = false;
    }

    /**
     * Only marks the page for reload; the reload itself happens in the next onResume.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(RefreshDataEvent event) {

        setNeedRefresh(true);
    }

    @Override
    protected void onDestroy() {
        if (immersionBar != null){
            immersionBar.g();
        }
        // helper is nulled after detaching so it is not detached a second time.
        if (helper != null){
            helper.detachView();
            helper = null;
        }
        super.onDestroy();
    }

    private void hideLoading() {
    }

    /**
     * Runs the base class's flag clearing first, then applies the same user-id and token choice as
     * onResume.
     */
    @Override
    protected void clearRefreshFlag() {
        super.clearRefreshFlag();
        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (fragment != null) {

            if (PreferenceStore.getUserId() != 0 && needToken) {
                fragment.refreshCurrentUrl();
            } else {
                fragment.onProceed();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_secure_web, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button goes through onBackPressed, so web history and the exit dialog
        // apply. action_close finishes but still falls through to super and to tracking.
        if (id == android.R.id.home) {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }else if(id == R.id.action_close){
            finish();
        }

        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return onOptionsItemSelected;
    }

    @Override
    public void onBackPressed() {

        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");

        // While the web view has history, back steps within the page and nothing else happens.
        if (fragment != null && fragment.canGoBack2()) {
            fragment.goBackInWebView();
            hideLoading();

            return;
        }

        // Any dialog already tagged "exit" is dismissed before a new one is added, so only one
        // stays shown. Without a fragment, or with exitTip false, the default back behaviour runs.
        if (fragment != null && exitTip){
            FragmentManager fm = getSupportFragmentManager();
            ExitChangeCardDialogFragment exitChangeCardDialogFragment = (ExitChangeCardDialogFragment) fm.findFragmentByTag("exit");
            if (exitChangeCardDialogFragment != null){
                exitChangeCardDialogFragment.dismiss();
            }
            exitChangeCardDialogFragment = ExitChangeCardDialogFragment.newInstance();
            exitChangeCardDialogFragment.setListener(this);
            fm.beginTransaction().add(exitChangeCardDialogFragment, "exit").commitAllowingStateLoss();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMessage(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showToast(int msgId) {
        onMessage(getString(msgId));
    }

    /**
     * exitTip is cleared first so that the repeated back handling skips the dialog; with no web
     * history it reaches super.onBackPressed.
     */
    @Override
    public void onConfirm() {
        exitTip = false;
        onBackPressed();
    }
}
