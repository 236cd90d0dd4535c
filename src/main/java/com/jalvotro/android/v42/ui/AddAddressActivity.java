/*
 * Form screen for adding or editing a postal address. On start it makes sure the province, city
 * and district tables are in the local database. The first time, it parses bundled asset files on
 * background threads and keeps a progress dialog up until all three report back through
 * RegionDataHandler. The city field opens CityPickerDialog, and the finish menu action checks the
 * fields and passes the bean to PostalAddressPresenter to add or update. Success posts
 * AddressRefreshEvent and closes the screen. Any text change or city pick marks the form as
 * edited, which makes back ask for confirmation.
 */
package com.jalvotro.android.v42.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.dialog.ProgressTipDialog;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.jalvotro.android.v42.util.CityRepository;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.CityPickerDialog;
import com.jalvotro.android.v42.view.ConfirmDialog;
import com.jalvotro.android.v42.vo.City;
import com.jalvotro.android.v42.vo.Province;
import com.jalvotro.android.v42.vo.Section;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AddressRefreshEvent;
import unnamed.JsonParserThread;
import unnamed.LogHelper;
import unnamed.PostalAddressContract;
import unnamed.PostalAddressPresenter;
import unnamed.PreferenceStore;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class AddAddressActivity extends BaseCompatActivity implements TextWatcher, View.OnClickListener,
		CityPickerDialog.CitySelectListener, PostalAddressContract.IView {
	private EditText													nameEdit;
	private EditText													phoneEdit;
	private TextView													cityView;
	private EditText													detailEdit;
	private EditText													postCodeEdit;
	private PostalAddressContract.IPresenter							presenter;
	private PostalAddressBean											postalAddress;
	private Toolbar toolbar;
	private TextView titleView;
	ProgressTipDialog													loadingDialog;
	/**
	 * Each loaded flag becomes true either because its table was already imported or when its
	 * parsed list is stored; dismissLoadingIfDone needs all three. addressEdited decides whether
	 * onBackPressed asks for confirmation.
	 */
	boolean																provinceLoaded, cityLoaded, sectionLoaded, addressEdited;

	/**
	 * Receives parsed region lists on the looper of the thread that created it, which is the
	 * thread running importRegionData. The weak reference lets the activity be collected if a
	 * parse finishes after it has closed. In that case the list is dropped and the saved flag
	 * stays unset, so the next visit imports that table again.
	 */
	static class RegionDataHandler extends Handler {
		private final WeakReference<AddAddressActivity>	activityRef;

		public RegionDataHandler(AddAddressActivity activity) {
			super();
			this.activityRef = new WeakReference<AddAddressActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// These what codes match the numbers passed to JsonParserThread in importRegionData: 1
			// for cities, 2 for sections, 3 for provinces.
			case 1:
				LogHelper.logTagged("loginfo", "CITY");
				List<City> cities = (List<City>) msg.obj;
				if (activityRef.get() != null) {
					CityRepository.getSession(activityRef.get()).getCityDao().insertInTx(cities);
					// Recording the import in preferences after the insert lets later visits set
					// cityLoaded directly instead of parsing again.
					PreferenceStore.putBoolean2("save_city", true);
					LogHelper.logTagged("loginfo", "CITY processed");
					activityRef.get().cityLoaded = true;
					activityRef.get().dismissLoadingIfDone();
				}
				break;
			case 2:
				List<Section> sections = (List<Section>) msg.obj;
				LogHelper.logTagged("loginfo", "SECTION");
				if (activityRef.get() != null) {
					CityRepository.getSession(activityRef.get()).getSectionDao().insertInTx(sections);
					PreferenceStore.putBoolean2("save_section", true);
					LogHelper.logTagged("loginfo", "SECTION processed");
					activityRef.get().sectionLoaded = true;
					activityRef.get().dismissLoadingIfDone();
				}
				break;
			case 3:
				LogHelper.logTagged("loginfo", "PROVINCE");
				List<Province> provinces = (List<Province>) msg.obj;
				if (activityRef.get() != null) {
					CityRepository.getSession(activityRef.get()).getProvinceDao().insertInTx(provinces);
					PreferenceStore.putBoolean2("save_province", true);
					LogHelper.logTagged("loginfo", "PROVINCE processed");
					activityRef.get().provinceLoaded = true;
					activityRef.get().dismissLoadingIfDone();
				}
				break;
			}
		}
	}

	@Override
	public void parseIntent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_add_address);
		// A bean in the intent means edit mode. Without one, the finish action creates a new bean
		// and adds it.
		postalAddress = getIntent().getParcelableExtra("address_bean");
		loadingDialog = new ProgressTipDialog(this);
		// This runs before the views are found. It only uses assets, preferences and the dialog
		// created just above, which it needs.
		importRegionData();
	}
	
	@Override
	public void bindPresenter() {
		cityView.setOnClickListener(this);
		phoneEdit.addTextChangedListener(this);
		nameEdit.addTextChangedListener(this);
		detailEdit.addTextChangedListener(this);
		postCodeEdit.addTextChangedListener(this);
	}
	
	@Override
	public void initListeners() {
		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
		titleView.setText(R.string.title_activity_add_address);
		presenter = new PostalAddressPresenter(this);
		// fillForm writes into the views, so it relies on initViews having already assigned them.
		if (postalAddress != null) {
			fillForm();
		}
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * For each of the three tables, the saved flag decides between starting a parser thread and
	 * marking the table loaded at once. The dialog is shown only if at least one parse starts, so
	 * once all three are saved, no dialog appears.
	 */
	private void importRegionData() {
		try {
			if (!PreferenceStore.getBoolean2("save_city")) {
				InputStream inputFile = getAssets().open("cities/may");
				JsonParserThread<City> jsonTask = new JsonParserThread<City>(inputFile, new RegionDataHandler(this), 1);
				jsonTask.start();
				if (!loadingDialog.isShowing()) loadingDialog.show();
			}
			else {
				cityLoaded = true;
			}
			if (!PreferenceStore.getBoolean2("save_province")) {
				InputStream inputFile2 = getAssets().open("cities/pro");
				JsonParserThread<Province> jsonTask2 = new JsonParserThread<Province>(inputFile2, new RegionDataHandler(
						this), 3);
				jsonTask2.start();
				if (!loadingDialog.isShowing()) loadingDialog.show();
			}
			else provinceLoaded = true;
			if (!PreferenceStore.getBoolean2("save_section")) {
				InputStream inputFile3 = getAssets().open("cities/sec");
				JsonParserThread<Section> jsonTask3 = new JsonParserThread<Section>(inputFile3, new RegionDataHandler(
						this), 2);
				jsonTask3.start();
				if (!loadingDialog.isShowing()) loadingDialog.show();
			}
			else sectionLoaded = true;

		}
		catch (IOException e) {
			// One try block covers all three asset opens, so a failed open skips the datasets
			// after it.
			e.printStackTrace();
		}
	}

	private void fillForm() {
		postCodeEdit.setText(postalAddress.getPostcode());
		detailEdit.setText(postalAddress.getDetail());
		nameEdit.setText(postalAddress.getUsername());
		cityView.setText(postalAddress.getCity());
		phoneEdit.setText(postalAddress.getTel());
	}

	@Override
	public void initViews() {
		toolbar = (Toolbar) findViewById(com.luck.picture.lib.R.id.toolbar);
		titleView = (TextView) findViewById(android.support.v4.R.id.title);
		nameEdit = (EditText) findViewById(R.id.et_name);
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		cityView = (TextView) findViewById(R.id.et_city);
		detailEdit = (EditText) findViewById(R.id.et_detail);
		postCodeEdit = (EditText) findViewById(R.id.et_post_code);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add_address, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.action_finish:
			String userName = nameEdit.getText().toString();
			boolean newAddress = false;
			// Checks run in form order and stop at the first failure with a toast: name present,
			// phone present, phone format, city, detail, then postcode, which has no separate
			// emptiness check.
			if (TextUtils.isEmpty(userName)) {
				Toast.makeText(this, R.string.please_input_name, Toast.LENGTH_LONG).show();
				return super.onOptionsItemSelected(item);
			}
			String phone = phoneEdit.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				Toast.makeText(this, R.string.please_input_phone, Toast.LENGTH_LONG).show();
				return super.onOptionsItemSelected(item);
			}
			if (!CommonUtils.isMobileOrEmpty(phone)) {
				Toast.makeText(this, R.string.please_input_right_phone_num, Toast.LENGTH_LONG).show();
				return super.onOptionsItemSelected(item);
			}
			String city = cityView.getText().toString();
			if (TextUtils.isEmpty(city)) {
				Toast.makeText(this, R.string.please_input_city, Toast.LENGTH_LONG).show();
				return super.onOptionsItemSelected(item);
			}
			String detail = detailEdit.getText().toString();
			if (TextUtils.isEmpty(detail)) {
				Toast.makeText(this, R.string.please_input_detail_address, Toast.LENGTH_LONG).show();
				return super.onOptionsItemSelected(item);
			}
			String postCode = postCodeEdit.getText().toString();
			if (!CommonUtils.isPostalCodeOrEmpty(postCode)) {
				Toast.makeText(this, R.string.please_input_right_post_code, Toast.LENGTH_LONG).show();
				return super.onOptionsItemSelected(item);
			}	
			// In edit mode the bean from the intent is updated in place, so fields the form does
			// not show are sent as they came. The status is set to 0 either way.
			if (postalAddress == null) {
				newAddress = true;
				postalAddress = new PostalAddressBean();
			}
			postalAddress.setCity(city);
			postalAddress.setDetail(detail);
			postalAddress.setPostcode(postCode);
			postalAddress.setStatus(0);
			postalAddress.setTel(phone);
			postalAddress.setUsername(userName);

			if (newAddress) {
				presenter.addAddress(postalAddress);
			}
			else {
				presenter.updateAddress(postalAddress);
			}
			break;
		// The toolbar's return icon goes through onBackPressed, so unsaved edits still get the
		// confirmation.
		case android.R.id.home:
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_city:
			CityPickerDialog dialog = new CityPickerDialog(this, R.layout.dialog_select_city);
			dialog.setOnSelectListener(this);
			dialog.show();
			break;
		}
	}

	@Override
	public void onSelected(Province province, City city, Section section) {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(province.getName());
		// The city is skipped when it repeats the province name. For example, province P, city C
		// and section S give "PCS", while province P, city P and section S give "PS". The province
		// must not be null.
		if (city != null && !TextUtils.isEmpty(city.getName()) && !province.getName().equals(city.getName()))
			stringBuilder.append(city.getName());
		if (section != null && !TextUtils.isEmpty(section.getDisName())) stringBuilder.append(section.getDisName());
		addressEdited = true;
		cityView.setText(stringBuilder.toString());
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Any change in the four watched fields counts as an edit.
		addressEdited = true;
	}
	
	@Override
	public void onMessage(String message) {
		ToastUtil.show(this, message);
	}

	@Override
	public void showToast(int resId) {
		onMessage(getString(resId));
	}

	@Override
	public void onAddSuccess() {
		Toast.makeText(this, R.string.add_address_success, Toast.LENGTH_LONG).show();
		// The event is posted before finish, so subscribers learn of the new address.
		EventBus.getDefault().post(new AddressRefreshEvent());
		finish();
	}

	@Override
	public void onUpdateSuccess() {
		Toast.makeText(this, R.string.update_address_success, Toast.LENGTH_LONG).show();
		EventBus.getDefault().post(new AddressRefreshEvent());
		finish();
	}

	private void dismissLoadingIfDone() {
		// Called after each table is stored; the dialog closes only once all three are loaded.
		if (loadingDialog.isShowing() && provinceLoaded && cityLoaded && sectionLoaded) loadingDialog.dismiss();
	}

	@Override
	public void onBackPressed() {
		// On confirm, the flag is cleared and onBackPressed is called again, which now takes the
		// super branch and leaves the screen.
		if (addressEdited) {
			new ConfirmDialog(this, "提示", getString(R.string.sure_to_exit_edit), new BuyEventHandler() {

				@Override
				public void dispatchEvent(int eventType, Object... params) {
					// params[0] must be the pressed button as an Integer; any value other than
					// BUTTON_CONFIRM is ignored and the screen stays.
					if ((Integer) params[0] == ConfirmDialog.BUTTON_CONFIRM) {
						addressEdited = false;
						onBackPressed();
					}
				}
			}).show();
		}
		else
			super.onBackPressed();
	}

}
