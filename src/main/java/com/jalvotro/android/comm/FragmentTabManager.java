/*
 * Switches the visible Fragment among tabs that a TabProvider supplies, all placed in one
 * container and found again by the provider's tags. commitSelection hides the unselected tabs and
 * shows the selected one, adding it first if needed. showTabCommit instead removes every existing
 * tab fragment and adds a new instance for the chosen position. currentPosition is shared state:
 * each selection sets it, savePosition and restorePosition carry it through a saved Bundle, and
 * setDefaultPosition fills it only while it is still -1. Every lookup goes through
 * findFragmentByTag, so each position's tag must be distinct.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import android.support.annotation.IdRes;

public class FragmentTabManager {
    private static final String extraCurrentPosition = "extra_current_position";

    private FragmentManager fragmentManager;
    private TabProvider adapter;

    @IdRes
    private int containerId;

    /**
     * -1 means no tab has been chosen yet; setDefaultPosition overwrites the position only while
     * it still holds this value.
     */
    private int currentPosition = -1;

    /**
     * Fallback for restorePosition when the saved Bundle lacks the key; it stays 0 until
     * setDefaultPosition sets it.
     */
    private int pendingPosition;

    public FragmentTabManager(FragmentManager fragmentManager,
                              TabProvider adapter, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
        this.containerId = containerId;
    }

    /**
     * A null Bundle leaves currentPosition unchanged. Example: after setDefaultPosition(2),
     * restoring from a Bundle without the key yields 2.
     */
    public void restorePosition(Bundle savedState) {
        if (savedState != null) {
            currentPosition = savedState.getInt(extraCurrentPosition, pendingPosition);
        }
    }

    public void savePosition(Bundle outState) {
        outState.putInt(extraCurrentPosition, currentPosition);
    }

    /**
     * Passes forceCreate false and useCommitNow true, so the tab is shown without being recreated
     * and the transaction is committed allowing state loss.
     */
    public void selectTab(int position) {
        selectTabAnimated(position, false);
    }

    public void selectTabAnimated(int position, boolean forceCreate) {
        commitSelection(position, forceCreate, true);
    }

    /**
     * useCommitNow picks commitAllowingStateLoss over commit; both only schedule the transaction
     * and do not run it synchronously.
     */
    public void commitSelection(int position, boolean forceCreate, boolean useCommitNow) {
        currentPosition = position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int count = adapter.getCount();
        for (int i = 0; i < count; ++i) {
            if (position == i) {
                // The force path removes any fragment under this tag (hideTab removes rather than
                // hides) and adds a fresh one from the provider in the same transaction.
                if (forceCreate) {
                    hideTab(position, transaction);
                    addTab(position, transaction);
                } else {
                    attachTab(i, transaction);
                }
            } else {
                // The other tabs are only hidden, so their fragments and state stay in the
                // FragmentManager.
                detachTab(i, transaction);
            }
        }
        if (useCommitNow) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * This rebuilds the tab rather than just showing it: showTab removes all tab fragments and
     * adds a new one, so the current tab's fragment state is not kept.
     */
    public void refreshCurrentTab() {
        showTab(currentPosition);
    }

    public void showTab(int position) {
        showTabCommit(position, false);
    }

    public void showTabCommit(int position, boolean useCommitNow) {
        currentPosition = position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removes each tab fragment found by tag before adding the new instance, so no earlier tab
        // fragment stays in the container.
        hideAllFragments(transaction);
        addTab(position, transaction);
        if (useCommitNow) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Removes rather than hides every tab fragment found by tag, and commits with plain commit.
     */
    public void hideAll() {
        hideAllTabs(false);
    }

    public void hideAllTabs(boolean useCommitNow) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        if (useCommitNow) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Fragment getCurrentFragment() {
        return getFragment(currentPosition);
    }

    /**
     * Returns null when nothing with that position's tag is in the FragmentManager, for example
     * before the first selection.
     */
    public Fragment getFragment(int position) {
        String tag = adapter.getTabTag(position);
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Adds the provider's fragment only when none exists under the tag; otherwise it shows the
     * existing one, which keeps its state.
     */
    private void attachTab(int position, FragmentTransaction transaction) {
        String tag = adapter.getTabTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            addTab(position, transaction);
        } else {
            transaction.show(fragment);
        }
    }

    private void detachTab(int position, FragmentTransaction transaction) {
        String tag = adapter.getTabTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * Takes whatever adapter.getItem returns for the position; whether that is a new instance
     * depends on the provider.
     */
    private void addTab(int position, FragmentTransaction transaction) {
        Fragment fragment = adapter.getItem(position);
        String tag = adapter.getTabTag(position);
        transaction.add(containerId, fragment, tag);
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        int count = adapter.getCount();
        for (int i = 0; i < count; ++i) {
            hideTab(i, transaction);
        }
    }

    /**
     * Removes instead of hiding, so a later attachTab for this position must add the fragment
     * again.
     */
    private void hideTab(int position, FragmentTransaction transaction) {
        String tag = adapter.getTabTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    /**
     * Always stored as the restore fallback, but applied to currentPosition only before any
     * selection or restore has set it.
     */
    public void setDefaultPosition(int defaultPosition) {
        pendingPosition = defaultPosition;
        if (currentPosition == -1) {
            currentPosition = defaultPosition;
        }
    }
}
