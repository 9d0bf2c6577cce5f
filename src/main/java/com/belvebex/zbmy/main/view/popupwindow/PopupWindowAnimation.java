/*
 * A full-screen, focusable popup over a translucent black background that plays a frame animation
 * from its layout. The animation starts while the window is being built, before it is shown.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belvebex.zbmy.pingwu.R;

public class PopupWindowAnimation extends PopupWindow {
	private Activity context;
	private View mPaneView; 
	private ImageView shake_imageView;
	private AnimationDrawable anim;

	public PopupWindowAnimation(Activity context) {
		super(context);
		
		this.context = context;
		init();		
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mPaneView = inflater.inflate(R.layout.popup_animation, null);
		shake_imageView = (ImageView)mPaneView.findViewById(R.id.fall_imageView);
    	setContentView(this.mPaneView);
    	setWidth(LayoutParams.MATCH_PARENT);
    	setHeight(LayoutParams.MATCH_PARENT);
    	setFocusable(true);
    	// ARGB 0xb0000000 is black at alpha 176 of 255, which dims whatever lies beneath the
    	// popup.
    	setBackgroundDrawable(new ColorDrawable(0xb0000000));
    	
    	// The ImageView's drawable in popup_animation must be an AnimationDrawable, or this cast
    	// throws ClassCastException.
    	anim = (AnimationDrawable)shake_imageView.getDrawable();  
        anim.start();
	}

}
