/*
 * Loads the channels of one radio category from the "radio/channels" request and lists them with
 * AudioListAdapter. loadLiveData shows the progress bar and starts a JsonListTask with this view
 * as the callback. onSuccess and onError both hide the progress bar again. A row tap passes that
 * row's AudioInfo to AudioMessageActivity under the key "audioInfo".
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belvebex.zbmy.main.activity.radio.AudioMessageActivity;
import com.belvebex.zbmy.main.adapter.AudioListAdapter;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

import java.util.List;

/**
 * The radio channels of a category; a row's bill icon opens its programme days, a tap on the row
 * opens the channel's interaction screen.
 */
public class AudioChannelView extends BaseFrameLayout implements NetCallBack, AdapterView.OnItemClickListener {
	private final ListView listView;
	private List<AudioInfo> channels;

	public AudioChannelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(listView = new ListView(context));
		// The progress bar is stored in the inherited loadingView field and centred over the list.
		addView(loadingView = new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		listView.setOnItemClickListener(this);
	}

	public void loadLiveData(String catId) {
		showLoading(loadingView);
		new JsonListTask(AudioInfo.class, "radio/channels", this).execute("catid", catId);
	}

	@Override
	public void onSuccess(Object... args) {
		disLoading(loadingView);
		// args[0] is taken to be the parsed list of AudioInfo. onItemClick indexes into channels
		// by row position, so this must have run before any row can be tapped.
		channels = (List<AudioInfo>) args[0];
		listView.setAdapter(new AudioListAdapter(channels, context));
	}

	@Override
	public void onError(Object... args) {
		disLoading(loadingView);
		AppTool.tsMsg(context, "" + args[0]);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle extras = new Bundle();
		extras.putSerializable("audioInfo", channels.get(position));
		TranTool.toAct(context, AudioMessageActivity.class, extras);
	}
}
