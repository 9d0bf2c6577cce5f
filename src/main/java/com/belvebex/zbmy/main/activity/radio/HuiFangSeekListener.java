/*
 * When the seek bar is released, its progress becomes the new playedSeconds before playAudio(1) is
 * called. The bar's units are therefore seconds from the programme start.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.widget.SeekBar;

class HuiFangSeekListener
    implements SeekBar.OnSeekBarChangeListener
{
  HuiFangSeekListener(AudioHuiFangBroadcastActivity activity)
  {
    this.activity = activity;
  }

  final AudioHuiFangBroadcastActivity activity;

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
  }

  public void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public void onStopTrackingTouch(SeekBar seekBar)
  {
    this.activity.playedSeconds = seekBar.getProgress();
    this.activity.playAudio(1);
  }
}
