package floatpermission;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import floatwindow.FloatWindows;

/**
 * Asks for the overlay permission in its settings screen, then makes the waiting float
 * (pendingBuilder) or reports that it could not be made, and removes itself.
 */
public class PermissionFragment extends Fragment {
    public static FloatWindows.Builder pendingBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getActivity().getPackageName())), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FloatWindows.Builder builder = pendingBuilder;
        pendingBuilder = null;
        if (builder != null) {
            if (Settings.canDrawOverlays(getActivity())) {
                builder.createFloat();
            } else {
                builder.callbackCreateFailed("No permission exception. You need to turn on overlay permissions.");
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
