/*
 * Callback that receives a WorkSpec with its newly computed ConstraintState.
 */
package app.network;

import androidx.work.impl.model.WorkSpec;

public interface OnConstraintsStateChangedListener {
   void onConstraintChanged(WorkSpec workSpec, ConstraintState state);
}
