package com.belvebex.zbmy.main.task;

/** LoginResultCallback of the second third-party login path (ThirdLoginTask). */
public interface ThirdLoginCallback extends LoginResultCallback {
}
