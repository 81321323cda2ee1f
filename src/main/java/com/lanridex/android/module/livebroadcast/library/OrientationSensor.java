/*
 * Keeps the device's physical orientation in a single static slot shared by the whole process.
 * start registers a listener that snaps each raw reading to the nearest multiple of 90 degrees,
 * and stop unregisters it. The getters read the last snapped value, either as degrees or as the
 * effect SDK's clockwise rotation constant. The value stays 0 until a reading arrives, and it also
 * stays 0 when the device cannot detect orientation.
 */
package com.lanridex.android.module.livebroadcast.library;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

public class OrientationSensor {

    private static OrientationEventListener mOrientationListener;
    private static int mOrientation = 0;

    /**
     * Calling start while a listener already exists does nothing, so these methods never register
     * a second listener.
     */
    public static void start(Context context){
        if(mOrientationListener != null){
            return;
        }
        mOrientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rawOrientation) {
                if(rawOrientation == ORIENTATION_UNKNOWN){
                    return;
                }
                //对竖屏角度差进行校正
                int orientation = ((rawOrientation + 45) / 90 * 90) % 360;

                if (orientation != mOrientation){
                    mOrientation = orientation;
                }
            }
        };

        if (mOrientationListener.canDetectOrientation()){
            mOrientationListener.enable();
        } else {
            // A listener that cannot detect orientation is dropped without being enabled, so a
            // later start tries again and the stored value keeps its last reading.
            mOrientationListener = null;
        }
    }

    public static void stop(){
        if(mOrientationListener != null){
            mOrientationListener.disable();
        }
        mOrientationListener = null;
    }

    public static int getSensorOrientation() {
        return mOrientation;
    }


    public static BytedEffectConstants.Rotation getOrientation(){
        BytedEffectConstants.Rotation rotation;

        //顺时针旋转角度
        switch (mOrientation){
            // The listener only produces 0, 90, 180 or 270; any other value falls through to no
            // rotation.
            default:
            case 0:
                rotation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
                break;
            case 90:
                rotation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_90;
                break;
            case 180:
                rotation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_180;
                break;
            case 270:
                rotation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_270;
                break;
        }
        return rotation;
    }
}
