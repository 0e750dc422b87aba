/*
 * Three placement choices, ordinals in order: START 0, CENTER 1, END 2.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

public enum GravityEnum {
  START, CENTER, END
}
