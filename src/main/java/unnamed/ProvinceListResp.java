package unnamed;

import com.jalvotro.android.fund.vo.resp.BaseResp;
import com.jalvotro.android.v42.vo.AreaV42;

import java.util.List;

/**
 * Response body holding a list of provinces as AreaV42. Gson fills the list from the key
 * proviceList, so the field's spelling must match the payload.
 */
public class ProvinceListResp extends BaseResp {

	private static final long serialVersionUID = 7230493333598409961L;
	
	private List<AreaV42> proviceList;

	public List<AreaV42> getProviceList() {
		return proviceList;
	}

	public void setProviceList(List<AreaV42> proviceList) {
		this.proviceList = proviceList;
	}
	
	

}
