// Drives a simulated motor, a stand-in for a real device, at a limited speed to the given position.
import ch.lannerio.libs.feedbackcontrol4j.control.TimeperiodicFeedbackControlLoop;
import ch.lannerio.libs.feedbackcontrol4j.controllable.Controllable;
import ch.lannerio.libs.feedbackcontrol4j.controller.Controller;
import ch.lannerio.libs.feedbackcontrol4j.filter.StaticRangeLimitingFilter;

/**
 * One object is both the moved device and the controller: it holds the position and asks for a
 * speed equal to the distance still left to the target.
 */
public class Example implements Controllable<Integer>, Controller<Integer, Integer> {

    private int position;
    private int target;

    @Override
    public Integer getActualValue() {
        return position;
    }

    @Override
    public void applyControllerOutput(final Integer speed) {
        // Each applied speed moves the position by that amount. With target 12 and the filter
        // range of -5 to 5, the positions go 5, 10, 12 and then stay at 12.
        position += speed;
        System.out.println("speed " + speed + " -> position " + position);
    }

    @Override
    public void setSetpoint(final Integer setpoint) {
        target = setpoint;
    }

    @Override
    public Integer calculateNewControllableValue(final Integer actualPosition) {
        return target - actualPosition;
    }

    public static void main(final String[] args) throws InterruptedException {
        final Example motor = new Example();
        motor.setSetpoint(Integer.parseInt(args[0]));
        final TimeperiodicFeedbackControlLoop<Integer> loop =
                new TimeperiodicFeedbackControlLoop<>(motor, motor, new StaticRangeLimitingFilter(-5, 5));
        loop.setInterval(100);
        // The first step runs at once and then one every 100 ms, so about fifteen steps run before
        // stop. Without stop, the executor's non-daemon thread would keep the program running.
        Thread.sleep(1500);
        loop.stop();
    }

}
