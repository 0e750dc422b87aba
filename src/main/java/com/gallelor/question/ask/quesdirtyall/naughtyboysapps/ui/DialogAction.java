/*
 * Enumerates three dialog actions, positive, neutral and negative, with no extra state.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

public enum DialogAction {
  POSITIVE, NEUTRAL, NEGATIVE
}
