package unnamed;

import android.widget.ListView;

/**
 * Hooks for setting up a ListView as a whole and for one item at an index.
 */
public interface ListViewListener {
    void onSetup(ListView listView);

    void onSetupItem(ListView listView, int itemIndex);
}
