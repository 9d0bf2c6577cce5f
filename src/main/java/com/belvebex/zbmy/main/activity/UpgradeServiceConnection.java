/*
 * Connects the about screen to the upgrade service. As soon as the connection is made, it casts
 * the binder to UpgradeBinder and asks it to check for an upgrade. Disconnects are ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.belvebex.zbmy.main.upgrade.service.UpgradeBinder;

class UpgradeServiceConnection implements ServiceConnection {

    UpgradeServiceConnection(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((UpgradeBinder) service).checkUpgrade();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
    }

    final AboutActivity activity;
}
