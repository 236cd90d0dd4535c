/*
 * Supplies a ViewPager with one ShowPicFragment per AdInfoVO, which getItem builds on demand for
 * the requested position. getCount reports the list size, and the list is kept by reference, so it
 * must not be null.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.secure.ui.ShowPicFragment;

import java.util.ArrayList;

/**
 * 广告图片的Pager Adapter
 */
public class AdPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<AdInfoVO> adInfos;

    public AdPagerAdapter(FragmentManager fm, ArrayList<AdInfoVO> adInfos) {
        super(fm);
        this.adInfos = adInfos;
    }

    @Override
    public Fragment getItem(int position) {
        return ShowPicFragment.newInstance(adInfos.get(position));
    }

    @Override
    public int getCount() {
        return adInfos.size();
    }

}
