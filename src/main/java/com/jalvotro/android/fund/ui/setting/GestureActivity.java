/*
 * Gesture lock screen that, depending on an integer intent extra, checks a drawn pattern against
 * the stored one, records a new pattern, or records a replacement. LockPatternView reports each
 * finished drawing to onPatternDetected, which branches on the mode: CHECK counts wrong attempts
 * in shared preferences and clears the lock after five, while SET and RESET need the same pattern
 * drawn twice before GesturePasswordStore saves it. When opened from the splash screen a
 * fingerprint dialog may be shown, and EnabledFlag events from EventBus either finish the screen
 * or dismiss that dialog.
 */
package com.jalvotro.android.fund.ui.setting;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.FingerDetectDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.ui.setting.util.GesturePasswordStore;
import com.jalvotro.android.fund.ui.setting.util.LockPatternView;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.EnabledFlag;
import unnamed.PreferenceStore;

/**
 * 手势图案设置
 * **/

public class GestureActivity extends BaseBkCompatActivity implements View.OnClickListener,
		 LockPatternView.OnPatternListener {

    /**
     * Filled in by GestureActivity_ViewBinding, so these fields must stay non-private and are null
     * after unbind.
     */
    @BindView(R.id.gesture_name)
	TextView nameTV;
	@BindView(R.id.gesture_tip)
	TextView tipTV;
	@BindView(R.id.tips_layout)
    LinearLayout tipsLayout;
	@BindView(R.id.gesture_forget_pwd_btn)
	TextView forgetPwdBtn;
	@BindView(R.id.gesture_login_btn)
	TextView loginBtn;
	@BindView(R.id.bottom_layout)
    LinearLayout gestureActionContainer;
	@BindView(R.id.lock_pattern_view)
	LockPatternView lockPatternView;
	@BindView(R.id.root_gesture_view)
	RelativeLayout rootView;

    /**
     * Despite the name, this holds the count of wrong attempts so far, read from and written back
     * to the "gesture_remain_times" preference.
     */
    private int remainTimes = 0;
	private String firstPattern;
	private String currentPattern;
	/**
	 * True between the first and second drawing in SET or RESET mode; firstPattern holds the
	 * serialized first drawing.
	 */
	private boolean firstPatternDrawn;
	/**
	 * Result code for a successful check or a successful SET; RESET returns RESULT_OK instead.
	 */
	public static final int RESULT_GESTURE_OK = 99;
    GesturePasswordStore patternHelper;

	private int actionType;
    private boolean isFromSplash;


	/**
	 * Both request codes open LoginActivity and onActivityResult treats them the same; they differ
	 * only in which button started the login.
	 */
	private final int forgetRequestCode = 1;
	private final int loginRequestCode = 2;

	/**
	 * Enum constants are shared singletons, so setType changes the type for every user of that
	 * constant.
	 */
	public enum GestureMode {
		/** 取消手势锁 */
		CANCEL(-1),

		/** 检查手势锁 */
		CHECK(1),

		/** 设置手势锁 */
		SET(0),

		/** 重设手势锁 */
		RESET(99);

		private int type;

		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}

		GestureMode(int type) {
			this.type = type;
		}
	}


	@Override
	public void initViews() {

		// The extra is used as an index into values() in declaration order, so 0 (the default)
		// selects CANCEL, 1 CHECK, 2 SET and 3 RESET; the type numbers are not consulted, and a
		// value outside 0 to 3 throws.
		actionType = getIntent().getIntExtra("gesture_action", 0);
        isFromSplash = getIntent().getBooleanExtra("isFromSplash",false);

		patternHelper = new GesturePasswordStore(getApplicationContext());
		lockPatternView.setOnPatternListener(this);
		initActionUi();
		forgetPwdBtn.setOnClickListener(this);
		loginBtn.setOnClickListener(this);


        // The fingerprint prompt is offered only when the preference flag is on, the screen came
        // from the splash, and the device reports fingerprint support; "finger_times" is reset to
        // 0 first.
        if(PreferenceStore.getBoolean2(PreferenceStore.isShowFinger) && isFromSplash && CommonUtils.isFingerprintReady(this)) {
            //启动指纹识别
            PreferenceStore.putInt2("finger_times", 0);
            showFingerprintDialog();
        }



		// Registered last; onDestroy unregisters, and onEvent relies on this registration.
		EventBus.getDefault().register(this);
	}

    private void showFingerprintDialog(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking up the tag first avoids adding a second dialog; cancelFingerprintDetect finds it
        // by the same tag. commitAllowingStateLoss lets the transaction go through even after the
        // state is saved.
        FingerDetectDialogFragment detectDialogFragment = (FingerDetectDialogFragment) fragmentManager.findFragmentByTag("tag_finger_identify");
        if (detectDialogFragment == null) {
            detectDialogFragment = FingerDetectDialogFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(detectDialogFragment, "tag_finger_identify")
                    .commitAllowingStateLoss();
        }
    }



	@Override
	public void onResume() {
		super.onResume();


	}

	private void initActionUi() {

        // CANCEL falls to default and keeps the layout's own texts; CHECK also sets the
        // application-wide isGestureChecking flag, which onDestroy clears.
        switch (GestureMode.values()[actionType]) {
			case CHECK:
				YLCFApplicationLike.getInstance().isGestureChecking = true;
				nameTV.setText("绘制解锁图案");
				tipTV.setText("请至少链接4个点");
				break;
			case SET:
                gestureActionContainer.setVisibility(View.GONE);
				nameTV.setText("绘制解锁图案");
				tipTV.setText("请至少链接4个点");
				break;
			case RESET:
                gestureActionContainer.setVisibility(View.GONE);
				break;
		    default:
                break;
		}
	}

    @Override
	public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        // Drawings of fewer than four cells are rejected in every mode without counting as a wrong
        // attempt.
        if(pattern.size() < 4){
            if(tipTV != null) tipTV.setText("请至少链接4个点");
            lockPatternView.clearPattern();
            return;
        }
		switch (GestureMode.values()[actionType]) {
			case CHECK:
                remainTimes = PreferenceStore.getPreferences().getInt("gesture_remain_times",0);
                if(remainTimes < 5) {
                    // A return of 0 is handled as a wrong pattern. Example: stored count 3 becomes
                    // 4, the tip says one try is left, and the next miss reaches 5 and clears the
                    // lock.
                    if(patternHelper.comparePattern(pattern) == 0){
    					lockPatternView.clearPattern();
                        remainTimes ++;
                        PreferenceStore.getPreferences().edit().putInt("gesture_remain_times", remainTimes).commit();
                        if((5 - remainTimes) == 0){
                            clearLockAndFinish(); 
                            return;
                        }
    					tipTV.setText("密码输入错误,还可以输入"+(5 - remainTimes)+"次");
                        tipTV.setAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                    } else {
                        lockPatternView.clearPattern();
                        // Removing the key resets the wrong-attempt count to its default of 0 for
                        // the next check.
                        PreferenceStore.getPreferences().edit().remove("gesture_remain_times").commit();
                        setResult(RESULT_GESTURE_OK);
                        finish();
                        if(isFromSplash){
                            // Started after finish(), which is fine because finish() only
                            // schedules closing; callers not from the splash get RESULT_GESTURE_OK
                            // instead.
                            startActivity(new Intent(this,MainFrameActivity.class));
                        }
                    }
                } else{
                    clearLockAndFinish();            
                }
				break;

			case SET:
				if (!firstPatternDrawn) {
					firstPattern = GesturePasswordStore.serializePattern(pattern);
					firstPatternDrawn = true;
					lockPatternView.clearPattern();
                    tipTV.setText("重复解锁图案");
				} else {
					currentPattern = GesturePasswordStore.serializePattern(pattern);
					// On a mismatch firstPatternDrawn is reset, so the user must draw both
					// patterns again.
					if (currentPattern.equals(firstPattern)) {
						patternHelper.savePattern(pattern);
						setResult (RESULT_GESTURE_OK);
						finish();
					} else {
				        tipTV.setText("两次绘制图案不一致\n请重新输入解锁图案");
						lockPatternView.clearPattern();
						firstPatternDrawn = false;
					}
				}
				break;

			case RESET:
				if (!firstPatternDrawn) {
					firstPattern = GesturePasswordStore.serializePattern(pattern);
					firstPatternDrawn = true;
					lockPatternView.clearPattern();
                    tipTV.setText("重复解锁图案");
				} else {
					currentPattern = GesturePasswordStore.serializePattern(pattern);
					// On a mismatch firstPatternDrawn stays true, so each later drawing is
					// compared with the same first pattern.
					if (currentPattern.equals(firstPattern)) {
						patternHelper.savePattern(pattern);
						Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
						setResult(RESULT_OK);
						finish();
					} else {
                        tipTV.setText("两次绘制图案不一致\n请重新输入解锁图案");
						lockPatternView.clearPattern();
					}
				}
				break;

			default:
				break;
		}
	}

    private void clearLockAndFinish(){
        // Writes 0 under the key named by PreferenceStore.userId and switches the gesture lock
        // off; each edit is committed synchronously before the screen closes.
        PreferenceStore.getPreferences().edit().putInt(PreferenceStore.userId, 0).commit();
        PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowGesture, false).commit();
        finish();
    }

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if (v == forgetPwdBtn) {
			startActivityForResult(new Intent(this, LoginActivity.class), forgetRequestCode);
		} else if (v == loginBtn) {
			startActivityForResult(new Intent(this, LoginActivity.class), loginRequestCode);
		}
		// Reports the click to Sensors Data analytics for every view, including ones matched by
		// neither branch.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
    protected ViewContract createView() {
        return null;
    }

	
    @Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Any other result, such as a cancelled login, leaves the lock in place and the screen
		// open.
		if ((requestCode == forgetRequestCode || requestCode == loginRequestCode) && resultCode == RESULT_OK) {
			(PreferenceStore.getPreferences()).edit().putBoolean(PreferenceStore.isShowGesture, false).commit();
            if(isFromSplash)
                startActivity(new Intent(this,MainFrameActivity.class));
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPatternStart(List<LockPatternView.Cell> pattern) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// In CHECK mode the default back handling in super is skipped, so back does not leave
			// the lock screen.
			if (GestureMode.values()[actionType] == GestureMode.CHECK) {
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		// Cleared here because initActionUi sets it for CHECK mode; the unregister check guards
		// against a destroy without registration.
		YLCFApplicationLike.getInstance().isGestureChecking = false;
		super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
	}
	
	@Subscribe
    public void onEvent(EnabledFlag flag) {
		// A true flag closes the screen; a false flag only dismisses the fingerprint dialog,
		// leaving pattern entry available.
		if (flag.getEnabled()) {
            finish();
        } else {
            cancelFingerprintDetect();
        }
    }

    private void cancelFingerprintDetect() {
        FingerDetectDialogFragment fingerDetectDialogFragment = (FingerDetectDialogFragment) getSupportFragmentManager().findFragmentByTag("tag_finger_identify");
        if(fingerDetectDialogFragment != null) fingerDetectDialogFragment.dismiss();
    }

	/**
	 * No presenter; all logic here runs in the view callbacks.
	 */
	@Override
	protected BasePresenter createPresenter() {
		return null;
	}


	@Override
	protected int getLayoutId() {
		return R.layout.layout_gesture;
	}


	public void initPresenter() {

	}

	@Override
	public void initListeners() {

	}
}
