/*
 * Drives a fund purchase information screen. loadFundInfo fetches the fund, keeps the response in
 * the public fundResp field and passes it to bindFundData, which fills the view according to the
 * discount and learning flags. fundResp then backs share(), getUnitNet(), isFundActive(),
 * getFundCode() and the fee display in bindFeeInfo. Collection works as a toggle on isCollected,
 * shown through the collect icon, and onCollectClick either toggles it or opens the login screen.
 * The mode flags are read only when a response is bound, so they must be set before loadFundInfo's
 * reply arrives to take effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.MobileFund;
import com.jalvotro.android.fund.vo.resp.FundResp;
import com.jalvotro.android.v42.util.CommonUtils;

import org.json.JSONObject;

public class FundInfoPresenter extends BasePresenter<FundInfoContract.FundInfoView> implements FundInfoContract.Presenter {

    private FundInfoContract.Model fundModel;

    /**
     * Set only after checkBaseResp accepts a response. Until then it is null and the getters below
     * return their defaults.
     */
    public FundResp fundResp;

    /**
     * When true, bindFundData shows the discount layout and never consults the learning flag.
     */
    private boolean isDiscountMode;

    /**
     * Used only outside discount mode, where it selects the learning multiple layout instead of
     * unit net and fees.
     */
    private boolean isLearningMode;

    private boolean isCollected;

    public FundInfoPresenter() {
        fundModel = new FundDetailCollectModel();
    }

    @Override
    public void setDiscountMode(boolean isDiscountMode) {
        this.isDiscountMode = isDiscountMode;
    }

    @Override
    public void setLearningMode(boolean isLearningMode) {
        this.isLearningMode = isLearningMode;
    }


    @Override
    public void loadFundInfo(final String code, boolean clear) {
        if (fundModel != null) {
            fundModel.requestFundInfo(code, clear, new ResponseSubscriber<FundResp>(getContextLoader()) {
                @Override
                protected void onSuccess(final FundResp fundResp) {
                    try {
                        if (CommonUtils.checkBaseResp(fundResp, getView())) {
                            // The field is assigned before bindFundData because bindFeeInfo reads
                            // the fees from this field, not from the argument.
                            FundInfoPresenter.this.fundResp = fundResp;
                            bindFundData(fundResp, code);
                        }

                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String message) {
                    try {
                        getView().onMessage(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    public void loadCollectedState(String code) {
        if (fundModel != null) {
            fundModel.requestCollectedState(code, new ResponseSubscriber<FundIsCollectedVO>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {

                }

                @Override
                protected void onSuccess(FundIsCollectedVO fundIsCollectedVO) {
                    // An isCollect of exactly 1 picks the selected icon. A failed or unsuccessful
                    // query leaves isCollected unchanged.
                    if (fundIsCollectedVO.isSucceed()) {
                        try {
                            isCollected = fundIsCollectedVO.getIsCollect() == 1;
                            if (isCollected) {
                                getView().setCollectIcon(R.drawable.collection_selected);
                            } else {
                                getView().setCollectIcon(R.drawable.collection);
                            }
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void addCollection(String code) {
        if (fundModel != null) {
            fundModel.addCollection(code, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().onMessage(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(ApiResult apiResult) {
                    try {
                        // There are three outcomes. Success sets the state and the icon; a refusal
                        // carrying a message shows that message; a null reply, or a refusal
                        // without a message, shows the net_error toast.
                        if (apiResult != null) {
                            if (apiResult.isSucceed()) {
                                isCollected = true;
                                getView().setCollectIcon(R.drawable.collection_selected);
                            } else if (!TextUtils.isEmpty(apiResult.getMsg())) {
                                getView().onMessage(apiResult.getMsg());
                            } else {
                                getView().showToast(R.string.net_error);
                            }
                        } else {
                            getView().showToast(R.string.net_error);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void removeCollection(String code) {
        if (fundModel != null) {
            fundModel.removeCollection(code, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().onMessage(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(ApiResult apiResult) {
                    try {
                        if (apiResult != null) {
                            // Same outcomes as addCollection, except that success clears the state
                            // and restores the plain icon.
                            if (apiResult.isSucceed()) {
                                isCollected = false;
                                getView().setCollectIcon(R.drawable.collection);
                            } else if (!TextUtils.isEmpty(apiResult.getMsg())) {
                                getView().onMessage(apiResult.getMsg());
                            } else {
                                getView().showToast(R.string.net_error);
                            }
                        } else {
                            getView().showToast(R.string.net_error);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void share() {
        // Sharing does nothing until a fund response has been bound.
        if (fundResp != null) {
            try {
                getView().showShare(fundResp.getShareTitle(), fundResp.getShareSumary(), fundResp.getSharePic(), fundResp.getShareUrl());
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public float getUnitNet() {
        // Returns 0 when no fund data is held, which a caller cannot tell apart from a real unit
        // net of 0.
        if (getFundData(fundResp) != null) {
            return getFundData(fundResp).getUnit_net();
        }
        return 0.0F;
    }

    @Override
    public boolean isFundActive() {
        MobileFund fund = getFundData(fundResp);
        if (fund == null) {
            return false;
        }
        // Status 1 is the only value counted as active; bindFundData applies the same test to
        // setPurchasable.
        return fund.getStatus() == 1;
    }

    @Override
    public String getFundCode() {
        MobileFund fund = getFundData(fundResp);
        if (fund != null) {
            return fund.getFund_code();
        }
        return null;
    }

    @Override
    public void onCollectClick(Context context, String fundCode) {
        // Same toggle as the detail presenter's. A user id of 0 opens the login screen with
        // request code 509, so context must be an Activity.
        if (PreferenceStore.getUserId() != 0) {
            if (isCollected) {
                removeCollection(fundCode);
                CommonUtils.trackEvent(context.getString(R.string.click_event), CommonUtils.buildElementProperties(context.getString(R.string.sc_fund_detail_collection), context.getString(R.string.sc_fund_detail), context.getString(R.string.sc_cancel_collection)));
            } else {
                addCollection(fundCode);
                CommonUtils.trackEvent(context.getString(R.string.click_event), CommonUtils.buildElementProperties(context.getString(R.string.sc_fund_detail_collection), context.getString(R.string.sc_fund_detail), context.getString(R.string.sc_collection)));
            }
        } else {
            CommonUtils.trackEvent(context.getString(R.string.click_event), CommonUtils.buildElementProperties(context.getString(R.string.sc_fund_detail_collection), context.getString(R.string.sc_fund_detail), context.getString(R.string.sc_login)));
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, 509);
        }
    }

    public void bindFundData(final FundResp fundResp, String fundCode) {
        try {
            // buildPageJson returns null only if its put throws. In that case the puts below fail
            // inside their own catch, and binding continues.
            JSONObject jsonObject = buildPageJson(fundCode);
            MobileFund fund = fundResp.getData();
            if (fund != null) {
                // If the response has no data, the fund is marked not purchasable and every other
                // field is skipped, but the page view event is still tracked.
                getView().setPurchasable(fund.getStatus() == 1);
                if (fund.getIs_auto_invest() == 1) {
                    getView().showAutoInvest();
                }
                getView().setFundName(fund.getFundsname());
                try {
                    jsonObject.put("fundname", fund.getFundsname());
                    jsonObject.put("fund_type", fund.getInvst_type_mark());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().setFundCode("基金代码(" + fund.getFund_code() + ")");
                getView().setFundType(fund.getInvst_type_mark());
                getView().setManagerName(fund.getMana_name());
                getView().setQuota(fund.getQuota());
                // Discount mode shows the end date as the primary value together with the fee
                // info, and sets neither the redeem date nor the day label.
                if (isDiscountMode) {
                    getView().setDiscountLabel("折");
                    getView().setAdCopy(fund.getAdCopy());
                    getView().setPrimaryValue(fund.getEndDate());
                    getView().setIndexName(fund.getIndi_name());
                    getView().setSecondaryInfo(fund.getInvst_type_mark());
                    bindFeeInfo();
                } else {
                    getView().setRedeemDate(fund.getEndDate());
                    // The code compared here is the fundCode argument, not the fund's own code. It
                    // takes precedence over the QDII type mark check.
                    if ("003075".equals(fundCode)) {
                        getView().setDayLabel(R.string.zero_day);
                    } else {
                        if ("QDII".equals(fund.getInvst_type_mark())) {
                            getView().setDayLabel(R.string.two_day);
                        } else {
                            getView().setDayLabel(R.string.one_day);
                        }
                    }
                    // Outside discount mode, the secondary info is the response's redeem day text
                    // instead of the type mark.
                    getView().setSecondaryInfo(fundResp.getShowRedeemDay());
                    if (isLearningMode) {
                        String learningMultiple = fundResp.getLearningMultiple();
                        if (TextUtils.isEmpty(learningMultiple)) {
                            // A null or empty multiple shows as 0, so the suffix span below still
                            // starts at a valid index.
                            learningMultiple = "0";
                        }
                        SpannableString spannableString = new SpannableString(learningMultiple + " 倍");
                        // The span starts where the number ends, so only the suffix is sized at
                        // 12dp. For example, "2.5" gives "2.5 倍" of length 5, and the span covers
                        // 3 to 5.
                        spannableString.setSpan(
                                new AbsoluteSizeSpan(12, true),
                                learningMultiple.length(),
                                spannableString.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        getView().setLearningMultiple(spannableString);
                        getView().setPrimaryValue(String.valueOf(fund.getAccum_net()) + "%");
                        getView().setChangePct(String.valueOf(fund.getUnit_net()));
                        // Learning mode hides the rate text with GONE and shows no fee info.
                        getView().setRateText((SpannableString) null, View.GONE);
                    } else {
                        getView().setPrimaryValue(String.valueOf(fund.getUnit_net()));
                        getView().setChangePct(fund.getUnit_net_chng_pct_3_mon() + "%");
                        // Fees come from the stored fundResp field, which loadFundInfo sets just
                        // before calling this method.
                        bindFeeInfo();
                    }
                }
            } else {
                getView().setPurchasable(false);
            }
            // Tracked for every bound response; fundname and fund_type are added only when data
            // was present.
            CommonUtils.trackEvent("fund_pageview", jsonObject);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when there is no response and when the response carries no data.
     */
    private MobileFund getFundData(FundResp fundResp) {
        if (fundResp != null) {
            return fundResp.getData();
        }
        return null;
    }

    /**
     * 设置手续费。
     */
    private void bindFeeInfo() {
        MobileFund fund = getFundData(fundResp);
        // fund_rate is a string parsed with Float.valueOf. A non-numeric value throws
        // NumberFormatException, which the catch below does not handle.
        if (fund == null) return;
        String fundRate = fund.getFund_rate();
        float curRate = fund.getCur_FUND_RATE();
        float oriRate = fund.getChag_rate_up_lim();
        try {
            // A null rate, or one that parses to exactly 10 (such as "10" or "10.0"), shows the
            // current rate followed by the struck-through upper limit. The int passed is the
            // character count of the rate, e.g. 4 for 0.15.
            if (fundRate == null || Float.valueOf(fundRate) == 10f) {//10折，显示原手续费
                getView().setRateValue("", View.INVISIBLE);
                getView().setRateText(String.valueOf(curRate) + "%  ", String.valueOf(curRate).length());
                getView().setRateText(strikeThrough("(" + oriRate + "%)"), View.VISIBLE);
            } else if (Float.valueOf(fundRate) == 0f) {//0折，显示免收手续费
                getView().setRateValue("", View.INVISIBLE);
                getView().setDiscountLabel("免手续费");

            } else {
                // Any other rate, e.g. "8", shows 8 as the rate value and the discount text
                // followed by the current rate, passing 1 as the int, then the struck-through
                // limit.
                getView().setRateValue(fundRate, View.VISIBLE);
                getView().setRateText("折  " + curRate + "%  ", 1);
                getView().setRateText(strikeThrough("(" + oriRate + "%)"), View.VISIBLE);
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

    }

    private SpannableString strikeThrough(String original) {
        SpannableString spannableString = new SpannableString(original);
        // The strike covers the whole text, brackets included, and INCLUSIVE_INCLUSIVE extends it
        // over text inserted at either end.
        spannableString.setSpan(
                new StrikethroughSpan(),
                0,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private JSONObject buildPageJson(String fundCode) {
        try {
            // Holds only the fund code; bindFundData adds the name and type later.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fundcode", fundCode);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
