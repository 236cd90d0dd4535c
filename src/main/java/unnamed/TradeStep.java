/*
 * Defines the string constants naming the steps of the fund flows: card binding, registration,
 * purchase, redemption, order recall, card verification and payment success. Code can compare
 * against these constants instead of typing the literals.
 */
package unnamed;

import java.util.HashMap;

public class TradeStep {
	/*绑卡*/
	public static final String bindCardStep = "BIND_CARD";
	
	/*注册*/
	public static final String regStep = "REG";
	
	/*申购*/
	public static final String tradeStep = "TRADE";
	//申购确认
	public static final String tradeConfirmStep = "TARDE_CONFIRM";
	//申购成功
	public static final String tradeSuccessStep = "TRADE_SUCCESS";
	
	/*赎回*/
	public static final String redeemStep = "REDEEM";
	//赎回确认
	public static final String redeemConfirmStep = "REDEEM_CONFIRM";
	//赎回成功
	public static final String redeemSuccessStep = "RDEEM_SUCCESS";
	
	/*撤销订单*/
	public static final String recallStep = "RECALL";
	
	/*验卡*/
	public static final String valiCardStep = "VALI_CARD";
	
	//支付成功
	public static final String paySuccessStep = "PAY_SUCCESS";
	
	/**
	 * Public and static but not assigned here, so it is null until some other code sets it.
	 */
	public static HashMap<String,String> stepMap;
}
