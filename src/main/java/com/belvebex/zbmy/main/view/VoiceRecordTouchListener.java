/*
 * Touch handler for the hold-to-talk button. flag is 1 when idle and 2 while recording. A press
 * starts recording if checks pass, a move above the button switches the popup to the cancel hint,
 * and a release either cancels or stops and sends, then resets flag.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.ocean.util.DateTool;
import com.ocean.util.LogUtils;

class VoiceRecordTouchListener implements View.OnTouchListener {
	final InteractionUserMessageView userView;
	final Context context;

	VoiceRecordTouchListener(InteractionUserMessageView userView,Context context){
		this.userView=userView;
		this.context=context;
	}	
	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		// playAudio(2) runs on every press and playAudio(1) on every release, whatever the flag.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下的瞬间开始执行
			userView.playAudio(2);
			userView.bntRecord.setText("松开  结束");
			int location[] = new int[2];
			userView.bntRecord.getLocationInWindow(location);
            int y = location[1];   //按钮上边缘   
            int x = location[0];   //按钮左边缘
            // Recording can start only from the idle state. A second press while flag is 2 skips
            // this whole block.
            if(userView.flag == 1){
				if (!Environment.getExternalStorageDirectory().exists()) {
					Toast.makeText(context, "No SDCard", Toast.LENGTH_LONG)
							.show();
					return false;
				}
				// The event coordinates are relative to the button, while x and y are its window
				// position. For example, a touch at view y 30 on a button whose top is at window y
				// 800 passes, since 30 < 800.
				if(event.getY() >= y){
					return false;
				}
				if(event.getX() <= x){
					return false;
				}
				
				LogUtils.e("LLLLLLLLL:开始录制");
				userView.rcChat_popup.setVisibility(View.VISIBLE);
				// The recording file is named from the current time in "yyyy-MM-dd HH:mm:ss"
				// format plus ".amr", and the name is kept in voiceName so the release can send
				// it.
				userView.voiceName=DateTool.parseDateString(ClientInfoProvider.getCurrentTime(),"yyyy-MM-dd HH:mm:ss")+".amr";
				userView.start(userView.voiceName);
				userView.initTimer(60L);
				userView.timedown.start();
				// flag 2 tells the release handler that a recording started and should be sent.
				userView.flag = 2;
            }
		} else if (event.getAction() == MotionEvent.ACTION_UP) {// 松开的瞬间执行动作
			userView.playAudio(1);
			LogUtils.e("MotionEvent.ACTION_UP:"+event.getY());
			// A release above the top edge (negative y) hides the popup and the cancel hint.
			// It stops the timer and the recording; nothing is sent on this path.
			if (event.getY() < 0) {
				userView.rcChat_popup.setVisibility(View.GONE);
				userView.quxiao.setVisibility(View.GONE);
				userView.timedown.stop();
				userView.stop();
			}else{
				LogUtils.e("flag:"+event.getY());
				userView.timedown.stop();
				// Only a release after recording actually started sends voiceName. Otherwise the
				// hint is hidden and stop is still called.
				if(userView.flag == 2){
					userView.rcChat_popup.setVisibility(View.GONE);
					userView.stop();
					userView.soundUse(userView.voiceName);
				}else{
					userView.voice_rcd_hint_rcding.setVisibility(View.GONE);
					userView.stop();						
				}
			}
			// Every release returns to idle so the next press can record again.
			userView.flag = 1;
			userView.bntRecord.setText("按住  说话");
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {// 滑动手指的一瞬间执行
			// A negative y means the finger is above the button's top edge.
			if (event.getY() < 0) {// 手指上滑
				userView.rcChat_popup.setVisibility(View.GONE);
				userView.quxiao.setVisibility(View.VISIBLE);
			} else{
				userView.rcChat_popup.setVisibility(View.VISIBLE);
				userView.quxiao.setVisibility(View.GONE);
			}

		}
		// Returns false for every event.
		return false;
	
	}

}
