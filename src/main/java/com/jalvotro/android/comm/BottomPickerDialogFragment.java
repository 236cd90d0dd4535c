/*
 * Bottom-sheet option picker with up to three wheels. A caller calls createConfig() first, then
 * chains setters and option setters that fill a PickerConfig. When the view is built, initViews
 * copies that config onto the buttons, the title and an OptionsWheelGroup wrapping the picker
 * layout. onStart pins the window to the bottom at full width and slides it in once. submit
 * reports the current wheel indices to the result listener; both submit and cancel then slide the
 * sheet out before dismissing.
 */
package com.jalvotro.android.comm;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.jalvotro.android.fund.R;

import java.util.List;

import android.support.annotation.ColorInt;
import unnamed.DecorCallback;
import unnamed.OptionsChangeListener;
import unnamed.OptionsWheelGroup;
import unnamed.PickerConfig;
import unnamed.QbPickerListener;

/**
 * 从底部弹出的选项选择对话框
 */

public class BottomPickerDialogFragment extends BaseBKDialogFragment {

	@BindView(R.id.rv_topbar)
	RelativeLayout rvTopbar;
	@BindView(R.id.btnSubmit)
	Button btnSubmit;
	@BindView(R.id.btnCancel)
	Button btnCancel;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.optionspicker)
	LinearLayout optionsPicker;
	@BindView(R.id.options1)
	WheelView options1;
	@BindView(R.id.options2)
	WheelView options2;
	@BindView(R.id.options3)
	WheelView options3;

	/**
	 * Null until createConfig(); setters, initViews and submit all dereference it, so
	 * createConfig() must come before them.
	 */
	private PickerConfig config;

	/**
	 * Created in initViews and null before then, which applySelection checks for.
	 */
	private OptionsWheelGroup<String> pickerView;
	/**
	 * Limits the slide-in animation to the first onStart() call, so later calls do not replay it.
	 */
	boolean animationStarted = false;

	private String pendingTag;

	public static BottomPickerDialogFragment newInstance() {
		return new BottomPickerDialogFragment();
    }

	@Override
	protected int getLayoutId() {
		return R.layout.pickerview_options;
	}

	@Override
	protected void initData() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 窗口置于底部、透明背景，并播放弹出动画
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so the bottom gravity, full width and transparent background are
		// reapplied whenever the dialog becomes visible again.
		Window dialogWindow = getDialog().getWindow();
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.gravity = Gravity.BOTTOM;
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
		dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View view = getView();
		// getView() is null when no view was created; the flag limits the slide-in to the first
		// start that has a view.
		if (view != null && !animationStarted) {
			view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pickerview_slide_in_bottom));
			animationStarted = true;
		}
	}

	@Override
	protected void initViews() {
		// Null or empty texts fall back to the resource strings for the buttons and to an empty
		// title.
		btnSubmit.setText(TextUtils.isEmpty(this.config.submitText) ? getResources().getString(R.string.pickerview_submit) : this.config.submitText);
		btnCancel.setText(TextUtils.isEmpty(this.config.cancelText) ? getResources().getString(R.string.pickerview_cancel) : this.config.cancelText);
		tvTitle.setText(TextUtils.isEmpty(this.config.titleText) ? "" : this.config.titleText);
		btnSubmit.setTextColor(this.config.submitColor);
		btnCancel.setTextColor(this.config.cancelColor);
		tvTitle.setTextColor(this.config.titleColor);
		rvTopbar.setBackgroundColor(this.config.topbarColor);
		btnSubmit.setTextSize(this.config.buttonTextSize);
		btnCancel.setTextSize(this.config.buttonTextSize);
		tvTitle.setTextSize(this.config.titleTextSize);
		optionsPicker.setBackgroundColor(this.config.backgroundColor);
		// The linkage flag is passed only here, so setLinkageEnabled has an effect only before the
		// view is built.
		pickerView = new OptionsWheelGroup<>(this.optionsPicker, this.config.linkage);

		if (this.config.optionsChangeListener != null) {
			pickerView.setOptionsChangeListener(this.config.optionsChangeListener);
		}

		// Levels two and three may be null, as setOptions and setLinkageOptions pass them.
		pickerView.setPicker(this.config.options1Items, this.config.options2Items, this.config.options3Items);
		pickerView.setLineSpacing(this.config.lineSpacing);
		pickerView.setLabels(this.config.label1, this.config.label2, this.config.label3);
		pickerView.setTextColors(this.config.textColorOut, this.config.textColorIn, this.config.textColorDivider);
		pickerView.setCyclic(this.config.cyclic1, this.config.cyclic2, this.config.cyclic3);
		pickerView.setTypeface(this.config.typeface);
		this.setShowLabel(this.config.showLabel);
		pickerView.setDividerTextColor(this.config.dividerTextColor);
		pickerView.setDividerType(this.config.dividerType);
		pickerView.setLineScale(this.config.lineScale);
		pickerView.setDividerWidth(this.config.dividerWidth);
		pickerView.setCenterTextColor(this.config.centerTextColor);
		pickerView.setLoop(this.config.loop);

		// A tap outside closes the dialog directly, without the slide-out animation used by
		// dismissPicker().
		getDialog().setCanceledOnTouchOutside(true);
	}


	@OnClick(R.id.btnSubmit)
	public void submit(View v) {
		if (this.config.resultListener != null) {
			// getCurrentItems() yields one index per wheel: wheels at 2, 1 and 4 arrive as
			// onOptionsSelect(2, 1, 4, null). The dialog closes whether or not a listener is set.
			int[] optionsCurrentItems = pickerView.getCurrentItems();
			this.config.resultListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], null);
		}
		dismissPicker();

	}

	/**
	 * 播放收起动画后关闭对话框
	 */
	public void dismissPicker() {
		View view = getView();
		// Without a view there is nothing to animate, so the dialog closes at once.
		if (view == null) {
			dismiss();
			return;
		}
		// The dismiss is scheduled 300 ms ahead and the slide-out is started right after, giving
		// the animation that long to play before the dialog is removed.
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (BottomPickerDialogFragment.this != null) {
					BottomPickerDialogFragment.this.dismiss();
				}
			}
		}, 300);

		view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pickerview_slide_out_bottom));
	}

	@OnClick(R.id.btnCancel)
	public void cancel(View v) {
		dismissPicker();
	}

	/**
	 * Each setter writes one config field and returns this for chaining. initViews reads config
	 * only once, so values set after the view exists do not reach the widgets.
	 */
	public BottomPickerDialogFragment setSubmitText(String textContentConfirm) {
		this.config.submitText = textContentConfirm;
		return this;
	}

	public BottomPickerDialogFragment setCancelText(String textContentCancel) {
		this.config.cancelText = textContentCancel;
		return this;
	}

	public BottomPickerDialogFragment setTitleText(String textContentTitle) {
		this.config.titleText = textContentTitle;
		return this;
	}

	public BottomPickerDialogFragment setAutoDismiss(boolean isAutoDismiss) {
		this.config.autoDismiss = isAutoDismiss;
		return this;
	}

	public BottomPickerDialogFragment setConfirmListener(View.OnClickListener confirmListener) {
		this.config.confirmListener = confirmListener;
		return this;
	}

	public BottomPickerDialogFragment setSubmitColor(int textColorConfirm) {
		this.config.submitColor = textColorConfirm;
		return this;
	}

	public BottomPickerDialogFragment setCancelColor(int textColorCancel) {
		this.config.cancelColor = textColorCancel;
		return this;
	}

	/**
	 * 设置分割线的颜色
	 *
	 * @deprecated use {@link #setDividerColor(int)}
	 */
	@Deprecated
	public BottomPickerDialogFragment setDividerColorLegacy(int dividerColor) {
		this.config.dividerColor = dividerColor;
		return this;
	}

	/**
	 * 设置分割线的颜色
	 */
	public BottomPickerDialogFragment setDividerColor(int dividerColor) {
		this.config.dividerColor = dividerColor;
		return this;
	}

	public BottomPickerDialogFragment setContainer(ViewGroup container) {
		this.config.container = container;
		return this;
	}

	public BottomPickerDialogFragment setDecorStyle(int style, DecorCallback callback) {
		this.config.decorStyle = style;
		this.config.decorCallback = callback;
		return this;
	}

	public BottomPickerDialogFragment setBackgroundColor(int bgColor) {
		this.config.backgroundColor = bgColor;
		return this;
	}

	public BottomPickerDialogFragment setTopbarColor(int bgColor) {
		this.config.topbarColor = bgColor;
		return this;
	}

	public BottomPickerDialogFragment setTitleColor(int textColorTitle) {
		this.config.titleColor = textColorTitle;
		return this;
	}

	public BottomPickerDialogFragment setButtonTextSize(int textSizeSubmitCancel) {
		this.config.buttonTextSize = textSizeSubmitCancel;
		return this;
	}

	public BottomPickerDialogFragment setTitleTextSize(int textSizeTitle) {
		this.config.titleTextSize = textSizeTitle;
		return this;
	}

	public BottomPickerDialogFragment setLineSpacing(int lineSpacing) {
		this.config.lineSpacing = lineSpacing;
		return this;
	}

	public BottomPickerDialogFragment setShowLabel(boolean showLabel) {
		this.config.showLabel = showLabel;
		return this;
	}

	public BottomPickerDialogFragment setLabels(String labelOption1, String labelOption2, String labelOption3) {
		this.config.label1 = labelOption1;
		this.config.label2 = labelOption2;
		this.config.label3 = labelOption3;
		return this;
	}

	public BottomPickerDialogFragment setLineScale(float scale) {
		this.config.lineScale = scale;
		return this;
	}

	public BottomPickerDialogFragment setDividerTextColor(@ColorInt int dividerTextColor) {
		this.config.dividerTextColor = dividerTextColor;
		return this;
	}

	public BottomPickerDialogFragment setItemListener(WheelView.b itemListener) {
		this.config.dividerType = itemListener;
		return this;
	}

	public BottomPickerDialogFragment setCenterTextColor(int textColorCenter) {
		this.config.centerTextColor = textColorCenter;
		return this;
	}

	public BottomPickerDialogFragment setDividerWidth(@ColorInt int dividerHeight) {
		this.config.dividerWidth = dividerHeight;
		return this;
	}

	public BottomPickerDialogFragment setTypeface(Typeface font) {
		this.config.typeface = font;
		return this;
	}

	public BottomPickerDialogFragment setCyclicEnabled(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
		this.config.cyclic1 = cyclic1;
		this.config.cyclic2 = cyclic2;
		this.config.cyclic3 = cyclic3;
		return this;
	}

	/**
	 * Selected indices reach the wheels only through applySelection, which runs from
	 * setThreeLevelOptions and does nothing before initViews has created pickerView.
	 */
	public BottomPickerDialogFragment setSelectedItem(int option1) {
		this.config.selectedOption1 = option1;
		return this;
	}

	/**
	 * selectedOption3 keeps whatever value it had before.
	 */
	public BottomPickerDialogFragment setSelectedItems(int option1, int option2) {
		this.config.selectedOption1 = option1;
		this.config.selectedOption2 = option2;
		return this;
	}

	public BottomPickerDialogFragment setSelectedOptions(int option1, int option2, int option3) {
		this.config.selectedOption1 = option1;
		this.config.selectedOption2 = option2;
		this.config.selectedOption3 = option3;
		return this;
	}

	public BottomPickerDialogFragment setTextColors(int outterTextColor, int centerInTextColor, int dividerColor) {
		this.config.textColorOut = outterTextColor;
		this.config.textColorIn = centerInTextColor;
		this.config.textColorDivider = dividerColor;
		return this;
	}

	public BottomPickerDialogFragment setLoop(boolean canLoop) {
		this.config.loop = canLoop;
		return this;
	}

	public BottomPickerDialogFragment setLinkageEnabled(boolean linkage) {
		this.config.linkage = linkage;
		return this;
	}

	public BottomPickerDialogFragment setLinkageListener(OptionsChangeListener linkagelistener) {
		this.config.optionsChangeListener = linkagelistener;
		return this;
	}

	public BottomPickerDialogFragment setResultListener(QbPickerListener listener) {
		this.config.resultListener = listener;
		return this;
	}

	private void applySelection() {
		if (pickerView != null) {
			pickerView.setCurrentItems(this.config.selectedOption1, this.config.selectedOption2, this.config.selectedOption3);
		}
	}

	public void setOptions(List<String> options1) {
		// Single-level list: the second and third levels are stored as null.
		this.setThreeLevelOptions(options1, null, null);
	}

	public void setLinkageOptions(List<String> options1, List<List<String>> options2) {
		this.setThreeLevelOptions(options1, options2, null);
	}

	public void setThreeLevelOptions(List<String> options1, List<List<String>> options2, List<List<List<String>>> options3) {
		// The lists are stored for initViews; if the wheels already exist, the stored selection is
		// applied to them at once.
		this.config.options1Items = options1;
		this.config.options2Items = options2;
		this.config.options3Items = options3;
		this.applySelection();
	}

	public BottomPickerDialogFragment createConfig() {
		// Replaces any earlier config, discarding every value set before this call.
		this.config = new PickerConfig(1);
		return this;
	}

}
