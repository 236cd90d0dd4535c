/*
 * Shows the splash screen. It sizes the bottom logo strip from the screen, asks
 * HomeAdPresenterImpl for an ad, and starts a five-second timer. The presenter answers through
 * showAd, which stores the image URL and link and loads the image; a completed load is scaled to
 * screen width in adImg. navigateNext is the exit for timer completion, the skip text and a tap on
 * the ad: it disposes the timer, opens MainFrameActivity and, after an ad tap with a link, the
 * in-app browser. The video plays while resumed and pauses on pause.
 */
package com.jalvotro.android.fund.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.view.CustomVideoView;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.MyBrowerActivityV42;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Action;
import unnamed.AccountMaskUtils;
import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.nostra13.universalimageloader.core.assist.FailReason;
import unnamed.HomeAdContract;
import unnamed.HomeAdPresenterImpl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NetworkStateMonitor;
import unnamed.PreferenceStore;
import io.reactivex.Observable;
import unnamed.ScreenUtil;

/**
 * 启动页广告显示功能
 */
public class SplashActivity extends BaseBkCompatActivity implements HomeAdContract.HomeAdView {

	@BindView(R.id.ad_img)
	ImageView adImg;


	@BindView(R.id.iv_bottom)
	ImageView ivBottom;
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;
	@BindView(R.id.tv_skip)
	TextView tvSkip;

	/**
	 * Link from showAd. navigateNext appends the client version and device suffix before handing
	 * it to the browser.
	 */
	private String jumpUrl;

	private int screenHeight;

	private int screenWidth;

    private ImageLoader imageLoader;

    /**
     * Set only by a tap on the ad while jumpUrl is non-empty; it makes navigateNext also open the
     * browser.
     */
    private boolean openBrowserOnSkip = false;

	@BindView(R.id.cvv)
	CustomVideoView cvv;
	private String adImageUrl;

	/**
	 * Handle of the splash countdown. disposeTimer nulls it, so later calls skip it.
	 */
	private Disposable timerDisposable;

	@Override
	protected ViewContract createView() {
		return getView();
	}

	@Override
	protected BasePresenter createPresenter() {
		return createHomeAdPresenter();
	}

	protected HomeAdPresenterImpl createHomeAdPresenter() {
		return new HomeAdPresenterImpl();
	}

	@Override
	public void initViews() {
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		PreferenceStore.getPreferences().edit().putBoolean("ISoUTtIME",false).commit();
		// ScreenUtil must be initialised before its width and height are read and written to
		// preferences below.
		ScreenUtil.init(SplashActivity.this);
		PreferenceStore.getPreferences().edit()
				.putInt("screen_width", ScreenUtil.screenWidth)
				.putInt("screen_height", ScreenUtil.screenHeight)
				.commit();
		screenWidth = ScreenUtil.screenWidth;
		screenHeight = ScreenUtil.screenHeight;

		final double logoHeight = screenHeight*0.16;  // 将黑色的LOGO背景区高度根据屏幕实际高度来进行计算
		// The strip height is the smaller of 16% of the screen height and width / 2.684. On 1080 x
		// 1920, 307.2 x 2.684 is about 824.5, below 1080, so the height is 307. On 720 x 1920,
		// 824.5 exceeds 720, so the height is 720 / 2.684, about 268.
		if(logoHeight*2.684 - (double) screenWidth < 0){
			llBottom.getLayoutParams().height = (int) logoHeight;
		}else{
			llBottom.getLayoutParams().height = (int) ((double) screenWidth / 2.684);
		}

		NetworkStateMonitor.init((ConnectivityManager) getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE), getApplication());

		// 广告位初始化
		imageLoader = ImageLoader.getInstance();
		// The ad request may call showAd later. If no view is attached, the exception is printed
		// and the splash goes on with only the timer.
		try {
			((HomeAdPresenterImpl) getPresenter()).loadHomeAd();
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}
		setTitle(getString(R.string.title_activity_splash));

		// Emits at 1 s through 5 s, then completes. Completion calls navigateNext, so without a
		// tap the splash lasts about five seconds. The tick and error handlers do nothing. The
		// subscription is disposed in navigateNext or onDestroy.
		timerDisposable = Observable.interval(1,1, TimeUnit.SECONDS)
				.take(5)
				.observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer() {
					@Override
					public void accept(Object o) throws Exception {
						onTick((Long) o);
					}
					public void onTick(Long tick) throws Exception {
					}
				}, new Consumer() {
					@Override
					public void accept(Object o) throws Exception {
						onError((Throwable) o);
					}
					public void onError(Throwable e) throws Exception {
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						navigateNext();
					}
				});
	}

	private void navigateNext(){
		// Disposing first stops the timer's completion from calling this method a second time
		// after a tap on skip or the ad.
		disposeTimer();
		Intent intent = new Intent(SplashActivity.this, MainFrameActivity.class);
		startActivity(intent);

		// The browser is started after MainFrameActivity, so it opens above it.
		if (openBrowserOnSkip) {
			final Intent browserIntent = new Intent(SplashActivity.this, MyBrowerActivityV42.class);
			// A link with a query, such as one ending in ?id=3, becomes
			// ...?id=3&clientVer=<version>&device=android. Without a query, the suffix starts with
			// ? instead.
			if (!TextUtils.isEmpty(jumpUrl)) {
				if (jumpUrl.contains("?")) { // 在此添加后缀部分
					jumpUrl = jumpUrl + "&clientVer="
							+ AppUtils.getVersionName(this)
							+ "&device=android";
				} else {
					jumpUrl = jumpUrl + "?clientVer="
							+ AppUtils.getVersionName(this)
							+ "&device=android";
				}
			}

			browserIntent.putExtra("url", jumpUrl);
			browserIntent.putExtra("needToken", true);
			startActivity(browserIntent);
		}
		finish();
	}

	protected HomeAdContract.HomeAdView getView() {
		return this;
	}

	@Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getStatusBarMode() {
        return 2;
    }

	// 广告位点击信息
	@OnClick(R.id.ad_img)
	public void setAdImg(View view) {
		// A tap always leaves the splash, but opens the browser only when a link was received.
		if (jumpUrl != null && jumpUrl.length() > 0) {
			openBrowserOnSkip = true;
		}

		CommonUtils.trackViewClickSafe(this,adImg,"启动页_banner");

		navigateNext();
	}

	private void disposeTimer() {
		if (timerDisposable != null) {
			timerDisposable.dispose();
			timerDisposable = null;
		}
	}


	// 跳过按钮点击信息
	@OnClick(R.id.tv_skip)
	public void setTvSkip(View view) {

		CommonUtils.trackViewClickSafe(this,view,"启动页_跳过");

		navigateNext();
	}

	@Override
	public void onMessage(String message) {

	}

	@Override
	public void showToast(int resId) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// The video starts only when it is not already playing. JPush is told of each resume here
		// and of the matching pause in onPause.
		if(!cvv.isPlaying()){
		    cvv.start();
		}
        JPushInterface.onResume(this);
	}

	@Override
	public void showAd(String imgUrl, String url) {
		adImageUrl = imgUrl;
		this.jumpUrl = url;
		loadAdImage();
	}

    @Override
    public void hideAd() {

    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back and menu are consumed, so the splash can only be left through the timer, skip or
		 // the ad.
		 if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
	           return true;
	       }
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Stopping playback and disposing the timer here covers a screen left before the countdown
		// ends, so navigateNext is not called afterwards.
		cvv.stopPlayback();
		super.onDestroy();
		disposeTimer();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (cvv.isPlaying()) {
			cvv.pause();
		}
        JPushInterface.onPause(this);
	}

	private void loadAdImage() {
		// The URL passes through AccountMaskUtils.format before loading. Only a completed load
		// reaches showAdImage, so a failed or cancelled load leaves the ad image unset.
		imageLoader.loadImage(AccountMaskUtils.format(adImageUrl), new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				showAdImage(loadedImage);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}
		});
	}

	private void showAdImage(Bitmap bitmap) {
		if (bitmap != null) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();

			// Scales to the full screen width and keeps the aspect ratio. A 750 x 1334 image on a
			// 1080-wide screen gives a factor of 1.44 and a height of 1920 (1920.96 truncated).
			float scaleOuter = (float) screenWidth / (float) w;
			// adImg is null once the bindings are cleared, so a load that finishes after that is
			// ignored.
			if (adImg != null) {
				adImg.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (h * scaleOuter)));
				adImg.setScaleType(ImageView.ScaleType.FIT_XY);
				adImg.setImageBitmap(bitmap);
			}
		}
	}

}
