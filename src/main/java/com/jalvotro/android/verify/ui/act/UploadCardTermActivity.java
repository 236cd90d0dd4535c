/*
 * Collects investor details: account holder, phone, profession, company type, salary, nation,
 * address, ID validity term and bad record, then submits them. initView starts a separate
 * AccountInfoPresenter whose callback onAccountLoaded pre-fills the form from the stored account.
 * Each picker handler shows a BottomPickerDialogFragment under its own tag. The handler stores the
 * chosen label in a TextView and a matching code in a field. submit checks the fields in a fixed
 * order and passes labels and codes to the InvestorInfoPresenterImpl made by createPresenter.
 * onSubmitSuccess opens the success screen and closes this one.
 */
package com.jalvotro.android.verify.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BottomPickerDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.ActivityTracker;
import unnamed.AccountInfoContract;
import unnamed.AccountInfoPresenter;
import unnamed.CollectionUtils;
import unnamed.InvestorInfoContract;
import unnamed.InvestorInfoPresenterImpl;
import unnamed.QbPickerListener;
import unnamed.ToolbarHelper;

/**
 * 上传证件有效期 页面
 */
public class UploadCardTermActivity extends BaseBkLoadingCompatActivity implements InvestorInfoContract.InvestorInfoView, AccountInfoContract.AccountInfoView {
	
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_card_term)
	TextView tvCardTerm;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.ll_card_term)
	LinearLayout llCardTerm;
	@BindView(R.id.et_person)
	EditText etPerson;
	@BindView(R.id.et_link_way)
	EditText etLinkWay;
	@BindView(R.id.tv_profession)
	TextView tvProfession;
	@BindView(R.id.tv_firm_character)
	TextView tvFirmCharacter;
	@BindView(R.id.ll_profession)
	LinearLayout llProfession;
	@BindView(R.id.ll_firm_character)
	LinearLayout llFirmCharacter;
	@BindView(R.id.tv_salary)
	TextView tvSalary;
	@BindView(R.id.ll_salary)
	View llSalary;
	@BindView(R.id.tv_nation)
	TextView tvNation;
	@BindView(R.id.ll_nation)
	View llNation;
	@BindView(R.id.et_address)
	EditText etAddress;
	@BindView(R.id.et_bad_record)
	EditText etBadRecord;
	@BindView(R.id.ll_bad_record)
	LinearLayout llBadRecord;

	/**
	 * Labels from profession_array, reloaded each time the picker opens; the picked index is
	 * turned into professionCode by the rule in the picker callback.
	 */
	List<String> professionList;

	List<String> characterList;
	/**
	 * The three term lists are parallel: entry i of termYearList matches entry i of termMonthList,
	 * and termDayList is indexed by year and then month.
	 */
	List<String> termYearList;
	List<List<String>> termMonthList;
	List<List<List<String>>> termDayList;
	/**
	 * Code for the chosen nation, read from nationCodes at the same position as the label in
	 * nationList.
	 */
	private String nationCode;
	private List<String> nationList;
	private SparseArray<String> nationCodes;
	private String professionCode;
	private String firmCharacterCode;
	private List<String> salaryList;
	/**
	 * Owned by this activity rather than by the base class; it is attached in initView and
	 * detached in onDestroy.
	 */
	private AccountInfoPresenter presenter5;
	private AccountInfoResp accountInfo;
	/**
	 * One-based position of the chosen entry in salary_array, kept as a string.
	 */
	private String salaryCode;
	
	@Override
	protected BasePresenter createPresenter() {
		// submit casts getPresenter() to InvestorInfoPresenterImpl, so an override of
		// createCardTermPresenter must still return that type.
		return createCardTermPresenter();
	}
	
	@Override
	protected ViewContract createView() {
		return getView();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_upload_card_term;
	}
	
	protected InvestorInfoPresenterImpl createCardTermPresenter() {
		return new InvestorInfoPresenterImpl();
	}
	
	protected InvestorInfoContract.InvestorInfoView getView() {
		return this;
	}
	
	@Override
	public void initView() {
		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
		title.setText(R.string.card_term_title);
		// presenter5 reports back through onAccountLoaded, which reads the result with
		// presenter5.getAccountInfo().
		presenter5 = new AccountInfoPresenter();
		presenter5.attachView(this);
		presenter5.loadAccountInfo(this, true);
	}
	
	@OnClick(R.id.ll_nation)
	public void nation(View view) {
		// Hides the soft keyboard before the picker sheet covers the screen.
		ActivityTracker.hideSoftInput(this, etAddress);
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Fragment fragment = supportFragmentManager.findFragmentByTag("tag_nation");
		// Removing any dialog already under this tag stops two pickers from stacking on repeated
		// clicks. commitAllowingStateLoss lets the transaction run even after state has been
		// saved.
		if (fragment != null) {
			supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
		nationList = Arrays.asList(getResources().getStringArray(R.array.nation_array));
		// The picker result reads nationCodes by the position in nationList, so there must be a
		// key for each position; SparseArray.get returns null for a missing key.
		nationCodes = CommonUtils.getShareChannelIds();
		BottomPickerDialogFragment dialogFragment = BottomPickerDialogFragment.newInstance().createConfig()
				.setResultListener(new QbPickerListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3, View v) {
						nationCode = nationCodes.get(options1);
						tvNation.setText(nationList.get(options1));
					}
				}).setTitleText(getString(R.string.please_select_nation))
				.setLineSpacing(14)
				.setDividerTextColor(ContextCompat.getColor(this, R.color.line))
				.setSelectedItems(0, 1)
				.setBackgroundColor(Color.WHITE)
				.setTitleTextSize(16)
				.setButtonTextSize(14)
				.setLineScale(1.8f)
				.setTopbarColor(ContextCompat.getColor(this,
						com.android.jalvotro.core.R.color.background))
				.setTitleColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCancelColor(ContextCompat.getColor(this, R.color.gray_6))
				.setSubmitColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCenterTextColor(ContextCompat.getColor(this, R.color.gray_4a))
				.setLinkageEnabled(true).setLoop(false).setLabels("", "", "");
		dialogFragment.setOptions(nationList);
		supportFragmentManager.beginTransaction().add(dialogFragment, "tag_nation").commitAllowingStateLoss();
	}
	
	@OnClick(R.id.ll_salary)
	public void salary(View view) {
		ActivityTracker.hideSoftInput(this, etAddress);
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Fragment fragment = supportFragmentManager.findFragmentByTag("tag_salary");
		if (fragment != null) {
			supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
		salaryList = Arrays.asList(getResources().getStringArray(R.array.salary_array));
		BottomPickerDialogFragment dialogFragment = BottomPickerDialogFragment.newInstance().createConfig()
				.setResultListener(new QbPickerListener() {
					@Override
					public void onOptionsSelect(
							int options1,
							int options2,
							int options3, View v) {
						// Converts the position to one-based: the first entry gives "1" and the
						// third gives "3". onAccountLoaded subtracts 1 to go back the other way.
						salaryCode = String.valueOf(options1 + 1);
						tvSalary.setText(salaryList.get(options1));
					}
				}).setTitleText(getString(R.string.please_select_salary))
				.setLineSpacing(14)
				.setDividerTextColor(ContextCompat.getColor(this, R.color.line))
				.setSelectedItems(0, 1)
				.setBackgroundColor(Color.WHITE)
				.setTitleTextSize(16)
				.setButtonTextSize(14)
				.setLineScale(1.8f)
				.setTopbarColor(ContextCompat.getColor(this,
						com.android.jalvotro.core.R.color.background))
				.setTitleColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCancelColor(ContextCompat.getColor(this, R.color.gray_6))
				.setSubmitColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCenterTextColor(ContextCompat.getColor(this, R.color.gray_4a))
				.setLinkageEnabled(true).setLoop(
						false).setLabels("", "", "");
		dialogFragment.setOptions(salaryList);
		supportFragmentManager.beginTransaction().add(dialogFragment, "tag_salary").commitAllowingStateLoss();
	}
	
	@OnClick(R.id.ll_profession)
	public void profession(View view) {
		ActivityTracker.hideSoftInput(this, etAddress);
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Fragment fragment = supportFragmentManager.findFragmentByTag("tag_profession");
		if (fragment != null) {
			supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
		professionList = Arrays.asList(getResources().getStringArray(R.array.profession_array));
		BottomPickerDialogFragment dialogFragment = BottomPickerDialogFragment.newInstance().createConfig()
				.setResultListener(new QbPickerListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3, View v) {
						// Last entry (index n-1) gives code n; index 8 gives "09"; every other
						// index gives its plain number, e.g. index 3 gives "3". If the list has
						// exactly 9 entries, index 8 is also the last one, so the first branch
						// wins and gives "9".
						if (options1 == professionList.size() - 1) {
							professionCode = String.valueOf(options1 + 1);
						} else if (options1 == 8) {
							professionCode = "09";
						} else {
							professionCode = String.valueOf(options1);
						}
						tvProfession.setText(professionList.get(options1));
					}
				}).setTitleText(getString(R.string.please_select_profession))
				.setLineSpacing(14)
				.setDividerTextColor(ContextCompat.getColor(this, R.color.line))
				.setSelectedItems(0, 1)
				.setBackgroundColor(Color.WHITE)
				.setTitleTextSize(16)
				.setButtonTextSize(14)
				.setLineScale(1.8f)
				.setTopbarColor(ContextCompat.getColor(this,
						com.android.jalvotro.core.R.color.background))
				.setTitleColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCancelColor(ContextCompat.getColor(this, R.color.gray_6))
				.setSubmitColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCenterTextColor(ContextCompat.getColor(this, R.color.gray_4a))
				.setLinkageEnabled(true).setLoop(
						false).setLabels("", "", "");
		dialogFragment.setOptions(professionList);
		supportFragmentManager.beginTransaction().add(dialogFragment, "tag_profession").commitAllowingStateLoss();
	}
	
	@OnClick(R.id.ll_firm_character)
	public void character(View view) {
		ActivityTracker.hideSoftInput(this, etAddress);
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Fragment fragment = supportFragmentManager.findFragmentByTag("tag_character");
		if (fragment != null) {
			supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
		characterList = Arrays.asList(getResources().getStringArray(R.array.nature_array));
		BottomPickerDialogFragment dialogFragment = BottomPickerDialogFragment.newInstance().createConfig()
				.setResultListener(new QbPickerListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3, View v) {
						// Unlike salaryCode, this code is the zero-based position itself.
						firmCharacterCode = String.valueOf(options1);
						tvFirmCharacter.setText(characterList.get(options1));
					}
				}).setTitleText(getString(R.string.enterprise_nature))
				.setLineSpacing(14)
				.setDividerTextColor(ContextCompat.getColor(this, R.color.line))
				.setSelectedItems(0, 1)
				.setBackgroundColor(Color.WHITE)
				.setTitleTextSize(16)
				.setButtonTextSize(14)
				.setLineScale(1.8f)
				.setTopbarColor(ContextCompat.getColor(this,
						com.android.jalvotro.core.R.color.background))
				.setTitleColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCancelColor(ContextCompat.getColor(this, R.color.gray_6))
				.setSubmitColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCenterTextColor(ContextCompat.getColor(this, R.color.gray_4a))
				.setLinkageEnabled(true).setLoop(
						false).setLabels("", "", "");
		dialogFragment.setOptions(characterList);
		supportFragmentManager.beginTransaction().add(dialogFragment, "tag_character").commitAllowingStateLoss();
	}
	
	@OnClick(R.id.ll_card_term)
	public void term(View view) {
		ActivityTracker.hideSoftInput(this, etAddress);
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Fragment fragment = supportFragmentManager.findFragmentByTag("tag_term");
		if (fragment != null) {
			supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
		// The term lists are built from the date of the first open and then reused for later
		// opens.
		if (CollectionUtils.isEmpty(termDayList)
				|| CollectionUtils.isEmpty(termMonthList)
				|| CollectionUtils.isEmpty(termYearList)) {
			initTermLists();
		}
		BottomPickerDialogFragment dialogFragment = BottomPickerDialogFragment.newInstance().createConfig()
				.setResultListener(new QbPickerListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3, View v) {
						StringBuilder builder = new StringBuilder();
						// The final year entry is the long-term option; picking it uses only its
						// label and ignores the single-entry month and day levels.
						if (options1 == termYearList.size() - 1) {
							// 长期
							builder.append(termYearList.get(termYearList.
									size() - 1));
						} else {
							// Year, month and day strings are joined with no separator.
							builder.append(termYearList.get(options1));
							builder.append(termMonthList.get(options1).get(options2));
							builder.append(termDayList.get(options1).get
									(options2).get(options3));
						}
						tvCardTerm.setText(builder.toString());
					}
				}).setTitleText(getString(R.string.period_of_validity))
				.setLineSpacing(14)
				.setDividerTextColor(ContextCompat.getColor(this, R.color.line))
				.setSelectedOptions(0, 0, 0)
				.setBackgroundColor(Color.WHITE)
				.setTitleTextSize(16)
				.setButtonTextSize(14)
				.setLineScale(1.8f)
				.setTopbarColor(ContextCompat.getColor(this,
						com.android.jalvotro.core.R.color.background))
				.setTitleColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCancelColor(ContextCompat.getColor(this, R.color.gray_6))
				.setSubmitColor(ContextCompat.getColor(this, R.color.gray_6))
				.setCenterTextColor(ContextCompat.getColor(this, R.color.gray_4a))
				.setLinkageEnabled(true).setLoop(
						false).setLabels("", "", "");
		// The three levels are parallel lists; setSelectedOptions(0, 0, 0) starts on the current
		// year, current month and current day.
		dialogFragment.setThreeLevelOptions(termYearList, termMonthList, termDayList);
		supportFragmentManager.beginTransaction().add(dialogFragment, "tag_term").commitAllowingStateLoss();
	}
	
	/**
	 * Builds 21 calendar years starting with the current one (i from 0 to 20), then a long-term
	 * entry, for 22 entries in each list. The year advances only when calendar.add moves past
	 * December in the inner loop. The reset at the top of later iterations therefore lands on
	 * January 1 of that new year.
	 */
	private void initTermLists() {
		termYearList = new ArrayList<>();
		termMonthList = new ArrayList<>();
		termDayList = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		for (int i = 0; i <= 20; i++) {
			termYearList.add(String.valueOf(calendar.get
					(Calendar.YEAR)));
			int startMonth;
			if (i == 0) {
				// Calendar.MONTH is zero-based, so 1 is added to get the displayed month. Example:
				// on November 20, year 0 gets months 11 and 12, with November days 20 to 30 and
				// December days 1 to 31.
				startMonth = calendar.get(Calendar
						.MONTH) + 1;
			} else {
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				// Month 0 is January in Calendar.
				calendar.set(Calendar.MONTH, 0);
				startMonth = 1;
			}
			List<String> monthsEveryYear = new ArrayList<>();
			List<List<String>> daysEveryYear = new ArrayList<>();
			for (int month = startMonth; month <= 12; month++) {
				monthsEveryYear.add(String.format(getString(R.string.front_zero_two), month));
				List<String> daysEveryMonth = new ArrayList<>();
				int startDay = calendar.get(Calendar.DATE);
				// getActualMaximum gives the real length of the month, including February 29 in
				// leap years.
				int maxDayOfMonth = calendar.getActualMaximum(Calendar.DATE);
				for (int day = startDay; day <= maxDayOfMonth; day++) {
					daysEveryMonth.add(String.format(getString(R.string.front_zero_two), day));
				}
				// Adding a month from a day such as 31 clamps to the end of the next month; the
				// following line then moves it to day 1.
				calendar.add(Calendar.MONTH, 1);
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				daysEveryYear.add(daysEveryMonth);
			}
			termDayList.add(daysEveryYear);
			termMonthList.add(monthsEveryYear);
		}
		// Long-term entry with one-element "none" month and day lists, so index 21 exists at all
		// three levels and the picker can pair them.
		termYearList.add(getString(R.string.long_term));
		List<String> months = new ArrayList<>();
		months.add(getString(R.string.none));
		termMonthList.add(months);
		List<List<String>> days = new ArrayList<>();
		List<String> month = new ArrayList<>();
		month.add(getString(R.string.none));
		days.add(month);
		termDayList.add(days);
	}
	
	@OnClick(R.id.tv_submit)
	public void submit(View view) {
		try {
			// The first empty required value stops submission with a message; some checks use
			// showToast and others use onMessage.
			String account = etPerson.getText().toString();
			if (TextUtils.isEmpty(account)) {
				showToast(R.string.please_input_account_persion);
				return;
			}
			String phone = etLinkWay.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				onMessage(getString(R.string.please_input_phone));
				return;
			}
			// Profession, company type, salary and nation are checked by their displayed labels,
			// while their codes come from the picker callbacks or onAccountLoaded.
			String profession = tvProfession.getText().toString();
			if (TextUtils.isEmpty(profession)) {
				onMessage(getString(R.string.please_select_profession));
				return;
			}
			String firmCharacter = tvFirmCharacter.getText().toString();
			if (TextUtils.isEmpty(firmCharacter)) {
				onMessage(getString(R.string.enterprise_nature));
				return;
			}
			String salary = tvSalary.getText().toString();
			if (TextUtils.isEmpty(salary)) {
				showToast(R.string.please_select_salary);
				return;
			}
			String nation = tvNation.getText().toString();
			if (TextUtils.isEmpty(nation)) {
				onMessage(getString(R.string.please_select_nation));
				return;
			}
			String address = etAddress.getText().toString();
			if (TextUtils.isEmpty(address)) {
				onMessage(getString(R.string.please_input_address));
				return;
			}
			String cardTerm = tvCardTerm.getText().toString();
			if (TextUtils.isEmpty(cardTerm)) {
				onMessage(getString(R.string.please_select_id_valiity));
				return;
			}
			String badRecord = etBadRecord.getText().toString();
			if (TextUtils.isEmpty(badRecord)) {
				// The bad record is the only optional field; if it is empty, the "no" string is
				// sent in its place.
				badRecord = getString(R.string.no);
			}
			((InvestorInfoPresenterImpl) getPresenter()).
					submitInvestorInfo(firmCharacter, address, cardTerm,
							badRecord, account,
							phone,
							nationCode, nation, professionCode,
							profession, salary, salaryCode, firmCharacterCode);
		} catch (ViewNotAttachedException e) {
			// If a ViewNotAttachedException is thrown, it is only printed and the form stays as it
			// is.
			e.printStackTrace();
		}
	}
	
	@Override
	public void onSubmitSuccess() {
		// The success screen takes its heading from the "title" extra; calling finish means Back
		// does not return to this form.
		Intent intent = new Intent(this, UploadSuccessActivity.class);
		intent.putExtra("title", getString(R.string.upload_id_term_success));
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onNoData() {
	
	}

	@Override
	public void onAccountLoaded() {
		// Returns early when nothing was loaded; otherwise only non-empty stored values overwrite
		// the form, and each code is set together with its label.
		accountInfo = presenter5.getAccountInfo();
		if (accountInfo == null) return;
		TranAccount account = accountInfo.getAccount();
		if (account != null) {
			if (!TextUtils.isEmpty(account.getMobiletelno())) {
				etLinkWay.setText(account.getMobiletelno());
			}
			if (!TextUtils.isEmpty(account.getHoldingName())) {
			etPerson.setText(account.getHoldingName());
			}
			if (!TextUtils.isEmpty(account.getProfession())) {
				tvProfession.setText(account.getProfession());
				professionCode = account.getProfessionCode();
			}
			if (!TextUtils.isEmpty(account.getCompanyType())) {
				tvFirmCharacter.setText(account.getCompanyType());
				firmCharacterCode = account.getCompanyTypeCode();
			}
			// salaryList is loaded here because it may not yet exist if the salary picker was
			// never opened.
			salaryList = Arrays.asList(getResources().getStringArray(R.array.salary_array));
			if (!TextUtils.isEmpty(account.getIncomeCode())) {
				salaryCode = account.getIncomeCode();
				// Integer.parseInt throws NumberFormatException on a non-numeric code. A code of
				// "2" gives index 1, the second label. Only indexes 0 to 3 show a label; otherwise
				// salaryCode is kept and tvSalary is left unchanged.
				int index = Integer.parseInt(salaryCode) - 1;
				if (0 <= index && index <= 3) {
					tvSalary.setText(salaryList.get(index));
				}
			}
			nationList = Arrays.asList(getResources().getStringArray(R.array.nation_array));
			nationCodes = CommonUtils.getShareChannelIds();
			if (!TextUtils.isEmpty(account.getCountryCode())) {
				nationCode =account.getCountryCode();
				// Searches for the position whose key in nationCodes equals the stored code, using
				// the same position-as-key lookup as the nation picker. If there is no match, the
				// index stays -1 and the label is left unchanged, but nationCode is still kept.
				int index = -1;
				int size = nationCodes.size();
				for (int i = 0; i < size; i++) {
					if (nationCodes.get(i).equals(nationCode)) {
						index = i;
						break;
					}
				}
				if (0 <= index && index <= 3) {
					tvNation.setText(nationList.get(index));
				}
			}
			if (!TextUtils.isEmpty(account.getAddress())) {
			etAddress.setText(account.getAddress());
			}
			if (!TextUtils.isEmpty(account.getIdentityExpireTime())) {
				tvCardTerm.setText(account.getIdentityExpireTime());
			}
			if (!TextUtils.isEmpty(account.getBadRecord())) {
			etBadRecord.setText(account.getBadRecord());
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// presenter5 is created in this class rather than through createPresenter, so it is
		// detached and dropped here.
		if (presenter5 != null) {
			presenter5.detachView();
			presenter5 = null;
		}
	}
}
