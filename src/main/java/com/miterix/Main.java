/*
 * Runs the game activity and wires Android's lifecycle and accelerometer into the game. On
 * creation it loads the resource pack through Res, then shows an Application view. Pause, stop and
 * destroy silence sound, and destroy also halts the TreadHandler loop. Resume and stop register
 * and unregister the sensor listener. The static main field exposes the latest instance to other
 * code.
 */
package com.miterix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;

import com.miterix.game.GameCanvas;

import java.io.InputStream;

public class Main extends Activity {
	public static Main main;

	public Application app;

	private SensorManager mSensorManager;
	private final SensorListener mListener = new SensorListener() {
		float[] buffer = new float[3];

		// Compares each reading with the previous one held in buffer, which starts at zeros, so
		// the first reading is measured against 0.
		public void onSensorChanged(int sensor, float[] values) {

			if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
				// Example: a last y of 2.0 and a new y of 1.5 sends 20. Equal values send 19.
				if (buffer[1] > values[1]) {
					app.sensorNotify(20);
				} else {
					app.sensorNotify(19);
				}
				// A z of exactly 0 sends neither code.
				if (values[2] < 0) {
					app.sensorNotify(22);
				} else {
					if (values[2] > 0) {
						app.sensorNotify(21);
					}
				}
			}

			// Readings from any sensor are stored, not only from the accelerometer.
			buffer[0] = values[0];
			buffer[1] = values[1];
			buffer[2] = values[2];
		}

		public void onAccuracyChanged(int sensor, int accuracy) {
		}

	};

	public Main() {
		main = this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// Res keeps only the first call, so later creations of this activity reuse the pack loaded
		// here.
		Res.instance(this, R.raw.res);

		app = new Application(getApplication());

		setContentView(app);

	}

	/**
	 * 当activity不可见时停止音乐
	 */
	@Override
	protected void onPause() {
		super.onPause();
		((GameCanvas) this.app.canvas).autofresh.stopSound();
		((GameCanvas) this.app.canvas).hideNotify();
	}

	@Override
	protected void onResume() {
		super.onResume();
		((GameCanvas) this.app.canvas).showNotify();
		// The mode is built by OR-ing sensor flags, here only the accelerometer.
		int mode = 0;
		mode |= SensorManager.SENSOR_ACCELEROMETER;
		mSensorManager.registerListener(mListener, mode, 0);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mSensorManager.unregisterListener(mListener);
		((GameCanvas) this.app.canvas).autofresh.stopSound();
	}

	public void debug(String s) {
		new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(s)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).show();
	}

	/**
	 * Asks for the name that goes with a new high score. OK is the only way out of the dialog.
	 */
	public void inputName(final GameCanvas canvas) {
		final EditText name = new EditText(this);
		new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle("Name").setView(name)
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						canvas.addTopScore(name.getText().toString());
					}
				}).show();
	}

	public void exit() {
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((GameCanvas) this.app.canvas).autofresh.stopSound();
		// This stops TreadHandler from scheduling further ticks.
		TreadHandler.isStop = true;
	}

	public byte[] getResource() {
		byte[] b = null;
		try {
			InputStream is = getResources().openRawResource(R.raw.res);
			// The whole resource is read in one call, sized by available(). Any exception makes
			// the method return null.
			b = new byte[is.available()];
			is.read(b, 0, b.length);
			is.close();
		} catch (Exception e) {
			Log.d("Exception;;;", e.toString());
			b = null;
		}
		return b;
	}
}
