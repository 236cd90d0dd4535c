/*
 * LinearLayoutManager whose vertical scrolling can be switched off at run time through
 * setScrollEnabled.
 */
package com.jalvotro.android.v42.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class DisableLinearLayoutManager extends LinearLayoutManager
{
	/**
	 * Starts true, so the manager allows vertical scrolling until told otherwise.
	 */
	private boolean isScrollEnabled = true;

	public boolean isScrollEnabled()
	{
		return isScrollEnabled;
	}

	public void setScrollEnabled(boolean flag)
	{
		this.isScrollEnabled = flag;
	}

	public DisableLinearLayoutManager(Context context)
	{
		super(context);
	}

	public DisableLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
	{
		super(context, orientation, reverseLayout);
	}

	public DisableLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean canScrollVertically()
	{
		// RecyclerView asks this before scrolling vertically, so false stops vertical drags and
		// flings; the flag is returned whatever the orientation.
		return isScrollEnabled;
	}
}
