package com.rentafen.helper;

/**
 * A place picked for the calendar; nothing fills it yet.
 */
public class UserLocation {
}
