/*
 * Defines event-type codes spaced 10000 apart and one dispatch method that takes a code and any
 * arguments.
 */
package com.jalvotro.android.fund.ui.buy;

public interface BuyEventHandler {
  int EVENT_LOAD = 10000;
  int EVENT_SUBMIT = 20000;
  int EVENT_CANCEL = 30000;
  int EVENT_REFRESH = 40000;
  int EVENT_ERROR = 50000;
  int EVENT_SHOW = 60000;
  int EVENT_HIDE = 70000;
  int EVENT_SELECT = 80000;
  int EVENT_COMPLETE = 90000;

  void dispatchEvent(int type, Object... args);
}
