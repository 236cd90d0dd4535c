/*
 * Chooses at start-up between showing a three-page guide pager and going straight to
 * SplashActivity, using a stored first-launch flag and a stored version code compared with the
 * installed one. When the guide is shown, it writes the new state to preferences so a later launch
 * of the same version skips it. In both branches it then starts network monitoring, asks once for
 * phone-state permission to store a device identifier, and asks for storage permissions. An inner
 * adapter serves the same inflated page views to the pager, and the back key is swallowed.
 */
package com.jalvotro.android.fund.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import unnamed.DeviceIdHelper;
import unnamed.DeviceNameHelper;
import unnamed.NetworkStateMonitor;
import unnamed.PreferenceStore;

/**
 * 功能描述：引导页，首次启动或版本升级后显示引导图，否则跳转至SplashActivity
 */
public class GuideActivity extends BaseBkCompatActivity {
    @BindView(R.id.guide_vp)
    ViewPager guideVp;
    /**
     * Filled only by initPages, which fills it before it sets the adapter that reads it.
     */
    private List<View> pages;
    /**
     * This default is replaced in initViews from preferences, where a missing key also reads as
     * true.
     */
    private boolean isFirstLaunch = true;
    private boolean isVersionUpgraded = false;
    /**
     * Set as a side effect of checkVersionUpgrade and then written to preferences.
     */
    int installedVersionCode = 0;

    /**
     * This screen uses no view contract or presenter, and both factories return null.
     */
    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void beforeCreate() {
        super.beforeCreate();
        // Runs after super.beforeCreate and paints the window background with the icon drawable
        // behind the layout.
        getWindow().getDecorView().setBackgroundResource(R.drawable.icon);
    }

    @Override
    public void initViews() {
        // When the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity closes at
        // once and none of the setup below runs, including the preference writes and permission
        // requests.
        if (0 != (getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)) {
            finish();
            return;
        }
        isFirstLaunch = PreferenceStore.getPreferences().getBoolean(PreferenceStore.isFirstLoad, true);
        // checkVersionUpgrade also sets installedVersionCode, which the putInt below saves; if
        // that write came first it would store the default 0.
        isVersionUpgraded = checkVersionUpgrade();
        if(isFirstLaunch || isVersionUpgraded){
            initPages();
            // Clearing the first-load flag and saving the current code makes the next launch of
            // the same version take the else branch.
            PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isFirstLoad,false).apply();
            PreferenceStore.getPreferences().edit().putInt(PreferenceStore.versionCode,installedVersionCode).apply();
            PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowJpush,true).apply();
            PreferenceStore.putBoolean2("first_login", true);
            // The gesture flag is reset only on a real first launch, not on an upgrade.
            if(isFirstLaunch){
                PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowGesture,false).apply();
            }
        }else{
            // A null view makes jumpSplash send need_anim true. The finish() inside it does not
            // end this method, so the title, network monitor and permission steps below still run.
            jumpSplash(null);
        }

        setTitle(getString(R.string.title_activity_guide));
        NetworkStateMonitor.init((ConnectivityManager)getApplication().getSystemService(CONNECTIVITY_SERVICE),getApplication());
        collectImei();
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both the results and any error are ignored; the request only prompts the user.
        rxPermissions.e(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void collectImei(){
        //首次获取imei并存入。
        if(TextUtils.isEmpty(PreferenceStore.getSecureString("imei"))) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(
                    Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean permission) throws Exception {
                            if (permission) {
                                PreferenceStore.putSecureString("imei", DeviceNameHelper.getImei(getApplicationContext()));
                                // A device id is generated only when none is stored, so an
                                // existing id is kept.
                                if (TextUtils.isEmpty(DeviceIdHelper.getDeviceId())) {
                                    DeviceIdHelper.setDeviceId(DeviceIdHelper.generateDeviceId(getApplicationContext()));
                                }
                            } else {
                                PreferenceStore.putSecureString("imei", "0");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PreferenceStore.putSecureString("imei", "0");
                        }
                    });
        }
    }

    private void initPages() {
        LayoutInflater inflater=LayoutInflater.from(this);
        pages=new ArrayList<>();
        // Inflated with no parent. The adapter adds and removes these same instances as the user
        // pages through them.
        pages.add(inflater.inflate(R.layout.guide1,null));
        pages.add(inflater.inflate(R.layout.guide2,null));
        pages.add(inflater.inflate(R.layout.guide3,null));
        guideVp.setAdapter(new GuidePagerAdapter());
    }

    /**
     * Returns true only when the installed code is greater than the saved one. The saved code
     * defaults to 0. For example, saved 12 and installed 13 gives true, while equal codes give
     * false. If the package lookup throws, installedVersionCode is taken from AppUtils instead.
     */
    private boolean checkVersionUpgrade(){
        int savedVersionCode = PreferenceStore.getPreferences().getInt(PreferenceStore.versionCode, 0);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.jalvotro.android.fund", 0);
            this.installedVersionCode = packageInfo.versionCode;
        } catch (Exception e) {
            this.installedVersionCode = AppUtils.getVersionCode(this);
        }
        return this.installedVersionCode > savedVersionCode;
    }

    public void jumpSplash(View view) {
        Intent intent = new Intent(this, SplashActivity.class);

        // need_anim is true only for the null call from initViews; a caller passing a view gets
        // false.
        intent.putExtra("need_anim",view == null);
        startActivity(intent);
        finish();
    }

    /**
     * An empty override that does not call super, so the back key does not close the guide.
     */
    @Override
    public void onBackPressed() {

    }

    class GuidePagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check
            // matches page and key.
            return view==object;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the stored view for that position. The list itself is never changed, so the
            // same view can be added again later.
            container.removeView(pages.get(position));
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }
    }
}
