/*
 * Immutable tab entry for the FlycoTabLayout tab bar. The tab layout reads back its values through
 * the three CustomTabEntity getters.
 */
package com.jalvotro.android.comm;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a tab bar: its title and its selected/unselected icons.
 */
public class StatusItem implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    /**
     * Both icons are int ids that are stored as given, with no check, and returned unchanged.
     */
    public StatusItem(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
