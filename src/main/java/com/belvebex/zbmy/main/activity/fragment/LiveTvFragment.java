/*
 * Live TV tab that reuses the x_act_zb_main layout, hides its header row and lets a ZbChannelView
 * load live data for the "catId" argument. getInstance returns one lazily created shared instance.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.view.ZbChannelView;
import com.belvebex.zbmy.pingwu.R;

public class LiveTvFragment extends BaseFragment {
    ZbChannelView channelView;
    private static LiveTvFragment instance;
    private String title;
    /**
     * The "0" default is always overwritten in onViewCreated. A missing "catId" argument replaces
     * it with null, not "0".
     */
    private String catId = "0";

    public static LiveTvFragment getInstance() {
        if (null == instance) {
            instance = new LiveTvFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.x_act_zb_main, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        catId = getArguments().getString("catId");
        title = getArguments().getString("title");
        // The tab sits under the screen's own header: the layout's header (ZBFragment's) stays hidden.
        v.findViewById(R.id.headRl).setVisibility(View.GONE);
        channelView = (ZbChannelView) v.findViewById(R.id.channel);
        channelView.loadLiveData(catId);

    }

}
