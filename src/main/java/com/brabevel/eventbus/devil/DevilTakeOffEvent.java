package com.brabevel.eventbus.devil;

/**
 * Posted when today's day off in the devil camp is taken (true) or cancelled (false).
 */
public class DevilTakeOffEvent {
    public final boolean takeOffStatus;

    public DevilTakeOffEvent(boolean takeOffStatus) {
        this.takeOffStatus = takeOffStatus;
    }
}
