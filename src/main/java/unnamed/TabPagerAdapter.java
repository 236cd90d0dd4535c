/*
 * Pager adapter whose page count is the length of the titles array given at construction; the
 * array is kept without copying, and a null array makes getCount throw NullPointerException.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;

    public TabPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);


        this.titles = titles;
    }

    @Override
    public int getCount() {

        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {

        return null;
    }
}
