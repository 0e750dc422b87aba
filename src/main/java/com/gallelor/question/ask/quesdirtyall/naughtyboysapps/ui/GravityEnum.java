package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

public enum Alignment {
  START, CENTER, END
}
