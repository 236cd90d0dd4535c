/*
 * Pairs one MPAndroidChart PieEntry with a color int; both are fixed at construction because there
 * are no setters.
 */
package com.jalvotro.android.v42.vo;

import com.github.mikephil.charting.data.PieEntry;

public class PieVO {
    private PieEntry entry;
    private int color;

    public PieVO(PieEntry entry, int color) {
        this.entry = entry;
        this.color = color;
    }

    public PieEntry getEntry() {
        return entry;
    }

    public int getColor() {
        return color;
    }
}
