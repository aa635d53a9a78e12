/*
 * Rotates the current marker to the device heading from the orientation sensor. start registers
 * this listener and stop unregisters it. setMarker can be called at any time; readings that arrive
 * while no marker is set are ignored.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps.model.Marker;

/** Turns the location marker to the device heading (orientation sensor) while started. */
public class MarkerAnimator implements SensorEventListener {
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private Marker marker;

    public MarkerAnimator(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The device may lack TYPE_ORIENTATION, leaving sensor null; start then registers nothing.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void start() {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        // Unregisters this listener from every sensor it was registered with.
        sensorManager.unregisterListener(this);
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // heading is clockwise from north, marker rotation counter-clockwise
        if (marker != null) {
            // values[0] is the heading in degrees; e.g. facing east gives 90, so the rotation
            // becomes 270.
            marker.setRotation(360 - event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
