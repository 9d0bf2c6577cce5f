/*
 * Video tab that hands its catId, galleryId and title arguments to an XHomeViewNew. The arguments
 * are read in onViewCreated, and the view loads its data in onResume only while the tab is visible
 * to the user, so each visible resume reloads it. getInstance keeps one shared instance.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.view.XHomeViewNew;
import com.belvebex.zbmy.pingwu.R;

public class ShipinFragment extends BaseFragment {

    private XHomeViewNew videoView;
    private static ShipinFragment instance;
    private String catId;
    private String galleryId;
    private String title;

    private void initViews(View v) {
        videoView = (XHomeViewNew) v.findViewById(R.id.xhomeViewVew);
    }

    public static ShipinFragment getInstance() {
        if (null == instance) {
            instance = new ShipinFragment();
        }
        return instance;
    }

    private void loadVideo() {
        // The two empty strings fill the third and fifth loadData parameters.
        videoView.loadData(catId, galleryId, "", title, "");
    }

    private void readArguments() {
        catId = getArguments().getString("catId");
        galleryId = getArguments().getString("galleryId");
        title = getArguments().getString("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shipin_new, container, false);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so videoView and the argument fields are already set
        // here.
        if (getUserVisibleHint()) {
            loadVideo();
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews(v);
        readArguments();
    }

}
