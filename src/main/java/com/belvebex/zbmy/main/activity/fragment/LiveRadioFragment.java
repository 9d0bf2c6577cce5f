/*
 * Live audio tab. It inflates the audio layout and, once the view exists, has its AudioChannelView
 * load live data for the "catId" argument. getInstance lazily creates one shared instance and
 * keeps it in a public static field.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.view.AudioChannelView;
import com.belvebex.zbmy.pingwu.R;

public class LiveRadioFragment extends BaseFragment {
    public static LiveRadioFragment instance;
    private AudioChannelView audioView;
    private String title = "";
    private String catId = "";

    public static LiveRadioFragment getInstance() {
        if (null == instance) {
            instance = new LiveRadioFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.act_audio_live, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both values come from the arguments Bundle, which must be set before the view is
        // created. A missing key yields null, and that null would be passed to loadLiveData.
        title = getArguments().getString("title");
        catId = getArguments().getString("catId");
        audioView = (AudioChannelView) view.findViewById(R.id.audioChannelView);
        audioView.loadLiveData(catId);
    }

}
