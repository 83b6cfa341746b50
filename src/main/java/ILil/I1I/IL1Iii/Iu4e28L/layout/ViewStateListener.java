/*
 * Callbacks for a state change or reset by int id, on a view or a child view, and for a child
 * added at an index.
 */
package ILil.I1I.IL1Iii.Iu4e28L.layout;

import android.view.View;

public interface ViewStateListener {
    void onStateChanged(int id);

    void onChildStateChanged(View rootView, int id);

    void onStateReset(int id);

    void onChildStateReset(View rootView, int id);

    void onChildAdded(View view, int index);
}
