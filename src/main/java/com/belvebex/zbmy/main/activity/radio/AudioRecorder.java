/*
 * Records microphone audio to an AMR narrowband file under AppConfig.RECORD_PATH and gives a
 * smoothed level for meters. It keeps one MediaRecorder: startRecording builds it only when
 * storage is mounted and none exists, and stopRecording releases it. Pause, resume and level reads
 * do nothing while it is null.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.annotation.SuppressLint;
import android.media.MediaRecorder;
import android.os.Environment;

import com.belvebex.zbmy.main.config.AppConfig;

import java.io.File;
import java.io.IOException;

public class AudioRecorder
{
	private MediaRecorder recorder = null;
	private static final double SMOOTHING_FACTOR = 0.6D;
	private double smoothedVolume = 0.0D;

	public void stopRecording() {
		if (this.recorder != null) {
			this.recorder.stop();
			this.recorder.release();
			this.recorder = null;
		}
	}
	@SuppressLint("InlinedApi")
	public void startRecording(String fileName) {
		String storageState = Environment.getExternalStorageState();

		// A start while already recording is ignored, and so is a start when external storage is
		// not mounted.
		if ((storageState.equals(Environment.MEDIA_MOUNTED)) && (this.recorder == null)) {
			this.recorder = new MediaRecorder();
			this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			this.recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			File file1 = new File(AppConfig.RECORD_PATH);
			if (!(file1.exists()))
				file1.mkdir();

			// The file name is appended directly, so RECORD_PATH must end with a path separator.
			this.recorder.setOutputFile(AppConfig.RECORD_PATH + fileName);
			try
			{
				this.recorder.prepare();
				this.recorder.start();
				this.smoothedVolume = 0.0D;
			}catch (IllegalStateException ex)
			{
				System.out.print(ex.getMessage());
				// On failure the recorder is released and cleared so a later start can try again.
				this.recorder.release();
				this.recorder = null;
			}catch (IOException e1)
			{
				System.out.print(e1.getMessage());
				this.recorder.release();
				this.recorder = null;
			}
		}
	}

	public void pauseRecording() {
		if (this.recorder != null)
			this.recorder.pause();
	}

	public void resumeRecording() {
		if (this.recorder != null)
			this.recorder.resume();
	}

	public double getAmplitude() {
		if (this.recorder != null) {
			// Gives the peak since the previous read, scaled by a fixed divisor, or 0 when not
			// recording.
			return this.recorder.getMaxAmplitude() / 2700.0D;
		}

		return 0.0D;
	}

	public double getSmoothedVolume() {
		// Exponential smoothing keeps 0.6 of the new reading and 0.4 of the previous value. For
		// example, two readings of 1.0 give 0.6 and then 0.84. The value changes only when this
		// method is called.
		this.smoothedVolume = (getAmplitude() * SMOOTHING_FACTOR + 0.4D * this.smoothedVolume);

		return this.smoothedVolume;
	}
}
