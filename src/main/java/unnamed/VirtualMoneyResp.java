/*
 * Response body carrying a list of CoinGetRecord entries, which Gson fills from the key
 * virtualMoneys and callers read through the getter.
 */
package unnamed;

import com.jalvotro.android.fund.ui.coin.util.CoinGetRecord;
import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class VirtualMoneyResp extends BaseResp {

	private static final long serialVersionUID = -8809045674166354986L;
	
	private List<CoinGetRecord> virtualMoneys;
	
	public List<CoinGetRecord> getVirtualMoneys() {
		return virtualMoneys;
	}
}
