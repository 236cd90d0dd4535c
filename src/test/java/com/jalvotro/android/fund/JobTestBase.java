package com.jalvotro.android.fund;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The job tests' common frame: clicks on at the start, replies still in flight settled and the screens' timers stopped at the end. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    @Before
    public void clicksOn() {
        TestSupport.enableClicks();
    }

    @After
    public void finish() {
        TestSupport.finish();
    }
}
