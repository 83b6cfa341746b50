/*
 * Runs a permission request for a fragment in up to three steps. A check answers true at once when
 * every permission is held. An optional rationale dialog comes next, and its cancel button answers
 * false. Last, a temporary child fragment makes the system request. The final result is re-checked
 * against the live permission state rather than read from the launcher's map, so it is true only
 * if every permission is now held.
 */
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.keci.beichuan.R;

public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean isAuth);
    }

    /**
     * Answers at once when every permission is held; otherwise shows message in a confirm popup (when showConfirm),
     * then asks the system. A refusal shows deniedPrompt (when showDenied) with a way to the app's settings page.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean cancelable,
                                                               String title, String message, boolean showDenied,
                                                               String deniedPrompt, PermissionListener listener,
                                                               String... permissions) {
        Context context = fragment.requireContext();
        if (held(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        // The RequestFragment registers its launcher when it is constructed, which is before it is
        // added, as registerForActivityResult requires.
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.onAnswer = () -> {
            boolean granted = held(context, permissions);
            // The settings prompt appears only on a refusal and only when showDenied is set; in
            // both cases the listener still receives false.
            if (!granted && showDenied) {
                new AlertDialog.Builder(context).setMessage(deniedPrompt)
                        .setPositiveButton(R.string.vtb_go_settings, (d, w) -> new JumpPermissionManagement(fragment.requireActivity()).jumpPermissionPage())
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
            listener.requestResult(granted);
        };
        if (!showConfirm) {
            request.start(fragment);
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, w) -> request.start(fragment))
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.requestResult(false))
                .show();
    }

    /**
     * An empty permission list counts as held, so the listener receives true without any prompt.
     */
    private static boolean held(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A view-less child fragment that asks the system for the permissions and tells when it answers. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Runnable onAnswer;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // The fragment removes itself before reporting, so repeated requests do not
                    // pile up hidden fragments.
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                    onAnswer.run();
                });

        void start(Fragment parent) {
            // commitNow adds the fragment synchronously, so its onCreate, which launches the
            // request, runs before start returns while the parent is at least created.
            parent.getChildFragmentManager().beginTransaction().add(this, null).commitNow();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher.launch(permissions);
        }
    }
}
