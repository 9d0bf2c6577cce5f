/*
 * Fragment for the live screen that inflates x_act_zb_main, takes mainActivity and context from
 * its host activity, then finds the ZbChannelView and fills it through loadLiveData. Setup runs
 * inside onCreateView through initLive, where initView has to precede loadData because loadData
 * uses channelView and the header holder. onResume calls loadLiveData again, so data loads both on
 * creation and on every resume.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.view.ZbChannelView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.LogUtils;

public class ZBFragment extends BaseFragment{

    private View rootView = null;
    private ZbChannelView channelView;
    private String liveType = "";
    @Override
    void initView(View view) {
        LogUtils.e("直播initBodyView");
        initHeader(view);
        channelView = (ZbChannelView) view.findViewById(R.id.channel);

    }

    @Override
    void loadData() {
        LogUtils.e("直播initData");
        headerHolder.headTitleTv.setText("直播");

        channelView.loadLiveData(liveType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.e("直播onCreateView");

        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        rootView = inflater.inflate(R.layout.x_act_zb_main, null);
        initLive();
        return rootView;
    }

    private void initLive(){
        LogUtils.e("直播init");
        // The cast requires the host activity to be a MainActivity.
        mainActivity = (MainActivity) getActivity();
        context = getActivity();
        initView(rootView);
        loadData();
    }



    @Override
    public void onResume(){
        super.onResume();
        LogUtils.e("直播onResume");
        channelView.loadLiveData(liveType);
    }
}
