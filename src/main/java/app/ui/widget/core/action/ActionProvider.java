/*
 * Builds a new ActionBase for a context; ActionRegistry stores constructor references as these.
 */
package app.ui.widget.core.action;

import app.ui.action.ActionBase;

import android.content.Context;

public interface ActionProvider {
  ActionBase newAction(Context context);
}
