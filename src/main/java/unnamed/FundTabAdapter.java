/*
 * Feeds a fragment pager from parallel arrays: each position builds a new fragment from the code,
 * detail array and description at that index, and uses the title at that index as the tab label.
 * The tab count comes from titles alone, so codes, details and descriptions must each hold at
 * least as many entries, or getItem fails with an index error.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvotro.android.verify.ui.fra.UploadPicDemoFragment;

import java.util.List;

public class FundTabAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;
    private final List<String[]> details;
    private final String[] codes;
    private final String[] descriptions;

    public FundTabAdapter(FragmentManager fm, String[] titles, String[] codes, List<String[]> details, String[] descriptions) {
        super(fm);
        this.titles = titles;
        this.details = details;
        this.codes = codes;
        this.descriptions = descriptions;
    }

    @Override
    public Fragment getItem(int position) {
        return UploadPicDemoFragment.newInstance(codes[position], details.get(position), this.descriptions[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
