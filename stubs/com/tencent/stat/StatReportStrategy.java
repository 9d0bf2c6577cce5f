// Stand-in for Tencent MTA's StatReportStrategy (plain stand-in): when reports are sent.
package com.tencent.stat;

public enum StatReportStrategy { INSTANT, APP_LAUNCH }
