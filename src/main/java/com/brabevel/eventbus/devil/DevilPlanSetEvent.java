package com.brabevel.eventbus.devil;

/**
 * Posted when the devil camp's study plan has been set.
 */
public class DevilPlanSetEvent {
}
