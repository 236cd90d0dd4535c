/*
 * Takes a fund code from the launching intent, loads its order details through an
 * OrderInfoPresenter and submits an order for the amount the user types. showOrderInfo stores the
 * minimum amount, the buy date and the purchase increment, and sure checks the input against them,
 * so sure reads values that only showOrderInfo sets. showProgress posts an ActivityFinishEvent on
 * the default EventBus and closes this screen.
 */
package com.jalvotro.android.finance.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.resp.OrderInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityFinishEvent;
import unnamed.OrderInfoPresenter;
import unnamed.OrderInfoContract;
import unnamed.ToolbarHelper;

public class OrderBrokerProductActivity extends BaseBkLoadingCompatActivity implements OrderInfoContract.View2 {

    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_invest_date)
    TextView tvInvestDate;
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Set from the intent in initView and sent with submitOrder; null when the extra is missing.
     */
    private String fundCode;
    /**
     * These three strings come from the order-info response and stay null until showOrderInfo
     * runs.
     */
    private String startBuyCount;
    private String buyDate;
    private String buyOne;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_broker_product;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createView and createPresenter go through these overridable methods, so a subclass can
     * supply another view or presenter.
     */
    protected OrderInfoContract.View2 getView() {
        return this;
    }

    @Override
    protected ViewContract createView() {
        return getView();
    }

    protected OrderInfoPresenter newPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    public void initView() {
        fundCode = getIntent().getStringExtra("fundCode");
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.order);
        // If the presenter is not attached the exception is only printed and no order info is
        // loaded, leaving the limits null.
        try {
            ((OrderInfoPresenter) getPresenter()).loadOrderInfo(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderInfo(OrderInfoResp resp) {
        startBuyCount = resp.getStartbuyCount();
        tvName.setText(resp.getProname());
        buyDate = resp.getBuyDate();
        tvInvestDate.setText(buyDate);
        String buyOneTip = resp.getBuyone();
        this.buyOne = buyOneTip;
        etAmount.setHint(String.format(getString(R.string.more_than_add_occupy), resp.getStartbuy(), buyOneTip));
    }

    @Override
    public void showProgress() {
        // 关闭当前界面
        EventBus.getDefault().post(new ActivityFinishEvent());
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        String amount = etAmount.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            showToast(R.string.please_input_amount);
            return;
        }
        // Worked case with a minimum of 100 and an increment of 10: 50 fails the minimum and shows
        // input_amount_more_than; 105 passes it but leaves remainder 5, so append_money_occupy is
        // shown; 110 leaves remainder 0 and is submitted.
        BigDecimal amountBd = CommonUtils.toBigDecimalSafe(amount);
        BigDecimal startBuyCountBd = CommonUtils.toBigDecimalSafe(startBuyCount);
        if (amountBd.compareTo(startBuyCountBd) >= 0) {
            BigDecimal buyOneBd = CommonUtils.toBigDecimalSafe(buyOne);
            // A zero increment skips the multiple check, which also keeps divideAndRemainder from
            // throwing ArithmeticException on a zero divisor.
            if (buyOneBd.compareTo(BigDecimal.ZERO) != 0 && amountBd.divideAndRemainder(buyOneBd)[1].compareTo(BigDecimal.ZERO) != 0) {
                onMessage(String.format(getString(R.string.append_money_occupy), buyOne));
                return;
            }
            // The amount goes to submitOrder as the typed string, not the parsed BigDecimal.
            try {
                ((OrderInfoPresenter) getPresenter()).submitOrder(fundCode, amount, buyDate);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        } else {
            onMessage(String.format(getString(R.string.input_amount_more_than), startBuyCount));
        }
    }

    @OnClick(R.id.rl_date)
    public void investDate(View view) {
    }

}
