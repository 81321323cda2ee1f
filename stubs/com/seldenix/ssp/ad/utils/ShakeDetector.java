/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: detects
 * a shake of the phone from the accelerometer and the gyroscope: an acceleration over the threshold
 * and a turn over the threshold angle within the operation time make one shake.
 */
package com.seldenix.ssp.ad.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    public enum DETECTOR_STATE {
        DOING, PAUSE
    }

    public interface OnShakeListener {
        void onShake();
    }

    public volatile DETECTOR_STATE state = DETECTOR_STATE.DOING;
    public boolean accelerationDetected;
    public boolean rotationDetected;
    public long accelerationTime;
    public long rotationTime;

    private final OnShakeListener listener;
    private final double acceleration;
    private final double rotationAngle;
    private final double operationTime;

    /** acceleration in m/s^2, rotationAngle in degrees, operationTime in milliseconds. */
    public ShakeDetector(OnShakeListener listener, Context context, Double acceleration, Double rotationAngle, Double operationTime) {
        this.listener = listener;
        this.acceleration = acceleration;
        this.rotationAngle = rotationAngle;
        this.operationTime = operationTime;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (state != DETECTOR_STATE.DOING) {
            return;
        }
        long now = System.currentTimeMillis();
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            if (Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH >= acceleration) {
                accelerationDetected = true;
                accelerationTime = now;
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // rad/s over the normal sampling interval (about 0.2 s), in degrees
            if (Math.toDegrees(Math.sqrt(x * x + y * y + z * z)) * 0.2 >= rotationAngle) {
                rotationDetected = true;
                rotationTime = now;
            }
        }
        if (accelerationDetected && rotationDetected && Math.abs(accelerationTime - rotationTime) <= operationTime) {
            accelerationDetected = false;
            rotationDetected = false;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
