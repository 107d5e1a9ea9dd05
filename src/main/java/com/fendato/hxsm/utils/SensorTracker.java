/*
 * Tracks whether the phone is moving by listening to the accelerometer, gravity and gyroscope
 * through one SensorEventListener that writes into shared arrays. start registers whichever of the
 * three sensors exist, and stop unregisters them. Between those calls, isDeviceMoving combines the
 * latest gyroscope rotation quaternion with a low-pass-filtered linear acceleration and compares
 * each component against a 0.2 threshold. The filter state advances on each isDeviceMoving call.
 */
package com.fendato.hxsm.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.DecimalFormat;

/**说明：
 *  功能说明：检测手机Sensor信息
 */

public class SensorTracker {
    private static SensorTracker instance;
    private SensorTracker() {}

    /**
     * Lazily creates the single instance on the first call; the registration state lives in it, so
     * every caller shares one listener.
     */
    public static SensorTracker getInstance(){
        if (instance==null){
            instance=new SensorTracker();
        }
        return instance;
    }

    private SensorHandler sensorListener=new SensorHandler();
    private SensorManager sensorManager;
    // 用户是否已经订阅sensor
    private boolean registered=false;

    /**
     * Written both by TYPE_GRAVITY events and by the low-pass filter in computeLinearAcceleration.
     */
    private final float[] gravity=new float[3];
    private final float[] acceleration=new float[3];
    // 低通滤波器的系数
    private float alpha =0.8f;
    private DecimalFormat decimalFormat = SystemUtils.createDecimalFormat("#.##");
    private float threshold=0.2f;
    private long lastTimestamp;
    /**
     * Holds the quaternion for the last gyroscope step; it stays all zeros until a second
     * gyroscope event arrives.
     */
    private final float[] rotationVector = new float[4]; // x y z w
    private static final float NS2S = 1.0f/1000000000.0f; // ns to second 纳秒转秒



    private class SensorHandler implements SensorEventListener{
        private float value;
        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    acceleration[0]=event.values[0];
                    acceleration[1]=event.values[1];
                    acceleration[2]=event.values[2];
                    break;

                case Sensor.TYPE_GYROSCOPE:
                    float axisX = event.values[0];
                    float axisY = event.values[1];
                    float axisZ = event.values[2];
                    // The first event only records its timestamp, because a time step needs two
                    // events.
                    if (lastTimestamp != 0) {
                        final float dT = (event.timestamp - lastTimestamp) * NS2S;
                        float omegaMagnitude = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
                        // The axes are divided by the magnitude only when it is nonzero.
                        if (omegaMagnitude>0){
                            axisX = axisX/omegaMagnitude;
                            axisY = axisY/omegaMagnitude;
                            axisZ = axisZ/omegaMagnitude;
                        }
                        // The rotation angle over the step is omega times dT. For example, 0.5
                        // rad/s over 2 s gives theta/2 = 0.5, so a unit x axis yields about (0.48,
                        // 0, 0, 0.88), which is above the threshold.
                        float thetaOverTwo = omegaMagnitude * dT / 2.0f;
                        float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
                        float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
                        // Each component is formatted with the "#.##" pattern and parsed back,
                        // which rounds it to two decimals.
                        rotationVector[0] = Float.parseFloat(decimalFormat.format(sinThetaOverTwo * axisX));
                        rotationVector[1] = Float.parseFloat(decimalFormat.format(sinThetaOverTwo * axisY));
                        rotationVector[2] = Float.parseFloat(decimalFormat.format(sinThetaOverTwo * axisZ));
                        rotationVector[3] = Float.parseFloat(decimalFormat.format(cosThetaOverTwo));
                    }
                    lastTimestamp = event.timestamp;
                    float[] deltaRotationMatrix = new float[9];
                    SensorManager.getRotationMatrixFromVector(deltaRotationMatrix, rotationVector);
                    break;

                case Sensor.TYPE_GRAVITY:
                    gravity[0]=event.values[0];
                    gravity[1]=event.values[1];
                    gravity[2]=event.values[2];
                    break;
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    public float getRotationValue(){
        if (sensorListener!=null){
            return sensorListener.value;
        }
        return -1;
    }



    /**
     * 位移值进行线性加速度计算
     *
     * @return 线性加速度
     */
    private float[] computeLinearAcceleration() {
        float[] linearAcceleration = new float[3];

        // Each call moves the estimate 20% toward the latest accelerometer value: with gravity 0
        // and acceleration 9.8, gravity becomes 1.96 and the linear value 7.84.
        for (int i = 0; i < 3; i++) {
            // 通过低通滤波器派生出重力。
            gravity[i] = alpha * gravity[i] + (1 - alpha) * acceleration[i];
            // 排除重力以获得线性加速度。
            linearAcceleration[i] = Float.parseFloat(decimalFormat.format(acceleration[i] - gravity[i]));
        }
        return linearAcceleration;
    }

    /**
     *  值进行线性加速度计算，判断是否在不规律晃动
     *
     * @return 手机当前是否在晃动
     */
    public boolean isDeviceMoving() {
        float[] linearAcceleration=computeLinearAcceleration();
        // Returns true if any of the six components exceeds 0.2 in magnitude. The rotation terms
        // come from the last gyroscope step and are not reset between calls.
        return Math.abs(rotationVector[0]) > threshold || Math.abs(rotationVector[1]) > threshold
                || Math.abs(rotationVector[2]) > threshold
                || Math.abs(linearAcceleration[0]) > threshold || Math.abs(linearAcceleration[1]) > threshold
                || Math.abs(linearAcceleration[2]) > threshold;
    }


    public void start(Context context){
        if (registered){
            return;
        }else {
            // The flag is set before the manager is fetched, so a repeated start returns at once.
            registered=true;
        }
        sensorManager=(SensorManager)context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer!=null){
            // The sampling period argument is in microseconds, so 2000*1000 requests one event
            // every 2 seconds; a missing sensor is simply skipped.
            sensorManager.registerListener(sensorListener,accelerometer,2000*1000);
        }

        Sensor gravityAcceleration=sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (gravityAcceleration!=null){
            sensorManager.registerListener(sensorListener,gravityAcceleration,2000*1000);
        }

        Sensor angularSpeed=sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (angularSpeed!=null){
            sensorManager.registerListener(sensorListener,angularSpeed,2000*1000);
        }
    }
    public void stop(){
        if (!registered){
            return;
        }
        if (sensorManager!=null){
            registered=false;
            // One unregister call removes the listener from all three sensors.
            sensorManager.unregisterListener(sensorListener);
        }
    }
}
