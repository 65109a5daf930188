package ch.lannerio.libs.feedbackcontrol4j.sensor;

import ch.lannerio.libs.feedbackcontrol4j.util.Nullable;

public interface Sensor<T> {

    /**
     * clients must be prepared for this to be null
     */
    @Nullable
    T currentValue();

}
