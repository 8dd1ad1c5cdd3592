/*
 * A plain bus message whose only payload is the int action code given at construction.
 */
package com.obdevex.buer.model.domain.rxbus;

/**
 * Posted on the bus when something the screens show has changed; action tells what.
 */
public class LiveEvent {
    public int action;

    public LiveEvent(int action) {
        this.action = action;
    }
}
