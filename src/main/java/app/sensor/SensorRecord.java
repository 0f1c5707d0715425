/*
 * Holds one sensor sample, made of three acceleration components and a timestamp, with a
 * field-by-field clone and a readable toString.
 */
package app.sensor;

import app.logging.AppLogger;

public final class SensorRecord implements Cloneable {

    public float accelX = 0;
    public float accelY = 0;
    public float accelZ = 0;
    public long timestamp;

    @Override
    public final Object clone() {
        SensorRecord sensorRecord = new SensorRecord();
        try {
            // super.clone copies every field of this record; if it throws, the error is logged and
            // a new record with zero values and timestamp 0 is returned.
            if (super.clone() instanceof SensorRecord) {
                sensorRecord = (SensorRecord) super.clone();
            }
        } catch (CloneNotSupportedException e) {
            AppLogger.error("SensorRecord", "Clone Not Supported Exception");
        }
        return sensorRecord;
    }

    @Override
    public final String toString() {
        return "time: " + this.timestamp + " x:" + this.accelX + " y:" + this.accelY + " " + "z:" + this.accelZ;
    }
}
