package com.belvebex.zbmy.main.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the tabbed pager screens, which need the support fragment manager.
 */
public class BaseFragmengActivity extends FragmentActivity {
}
