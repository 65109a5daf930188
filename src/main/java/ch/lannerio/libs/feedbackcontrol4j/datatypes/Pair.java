/*
 * Holds two values of possibly different types, fixed at construction. The range filter test uses
 * it to carry a lower and an upper limit.
 */
package ch.lannerio.libs.feedbackcontrol4j.datatypes;

public final class Pair<A, B> {

    private final A value1;
    private final B value2;

    public Pair(final A value1, final B value2) {
        this.value1 = value1;
        this.value2 = value2;
    }

    public A getValue1() {
        return value1;
    }

    public B getValue2() {
        return value2;
    }

}
