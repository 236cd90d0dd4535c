// Stand-in for the SensorsData marker on instrumented methods.
package com.sensorsdata.analytics.android.sdk;

public @interface SensorsDataInstrumented {}
