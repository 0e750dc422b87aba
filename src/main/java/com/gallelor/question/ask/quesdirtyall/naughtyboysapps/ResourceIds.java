/*
 * Exposes a fixed table of five integer resource identifiers as one shared static array.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

public class ResourceIds {
    public static final int[] resourceIds = {2130903233, 2130903404, 2130903431, 2130903432, 2130903488};
}
