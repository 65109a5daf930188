/*
 * Takes a setpoint and turns an actual value into a new value to apply.
 */
package ch.lannerio.libs.feedbackcontrol4j.controller;

public interface Controller<S, V> {

    void setSetpoint(S setpoint);

    V calculateNewControllableValue(V actualValueOfControlled);

}
