/*
 * Builds the settings screen. onCreate registers three result launchers with ResultHandler cases 0
 * to 2, then adds the push and scheduled-run fragments as children. onCreateView gives each row in
 * ROWS a SettingsClickListener. The action number of each listener is that row's index in the
 * array. saveImageToGallery writes a drawable into the media store as a PNG and reports the
 * outcome in a toast.
 */
package unnamed;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cyratra.alipan.helper.R;
import com.cyratra.alipan.helper.ui.PushSettingsFragment;
import com.cyratra.alipan.helper.ui.ScheduledRunFragment;

import java.io.OutputStream;

/**
 * The settings screen: the push and scheduled-run cards, and the rows for saving the WeChat image,
 * About, donation, FAQ, backup and restore (SettingsClickListener actions 0 to 5).
 */
public final class SettingsFragment extends BaseFragment {
    /**
     * The order here sets the action numbers. Moving an id changes which action its row triggers.
     */
    public static final int[] ROWS = {R.id.row_save_wechat, R.id.row_about, R.id.row_donate, R.id.row_faq, R.id.row_backup, R.id.row_restore};
    public ActivityLauncher backupLauncher;
    public ActivityLauncher restoreLauncher;
    public ActivityLauncher permissionLauncher;
    public int pendingAction;
    public String pendingFileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Backup and restore share ResultContract(1), while the permission launcher uses
        // ResultContract(0). The ResultHandler case number is what tells their results apart.
        backupLauncher = registerForActivityResult(new ResultHandler(this, 0), new ResultContract(1));
        restoreLauncher = registerForActivityResult(new ResultHandler(this, 1), new ResultContract(1));
        permissionLauncher = registerForActivityResult(new ResultHandler(this, 2), new ResultContract(0));
        Children children = getChildFragmentManager();
        children.add(R.id.push_container, new PushSettingsFragment());
        children.add(R.id.scheduled_container, new ScheduledRunFragment());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        for (int action = 0; action < ROWS.length; action++) {
            view.findViewById(ROWS[action]).setOnClickListener(new SettingsClickListener(this, action));
        }
        return view;
    }

    /** Writes the drawable as a PNG into the gallery's Pictures folder and says where. */
    public final void saveImageToGallery(String fileName, int drawableId) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        String folder = Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name);
        // RELATIVE_PATH exists only from API 29. On older versions the column is left out, and the
        // media store chooses the file's location.
        if (Build.VERSION.SDK_INT > 28) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(requireContext().getResources(), drawableId);
            // insert creates the gallery entry and returns the uri that the PNG is then written
            // through.
            Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes the stream even when compress throws.
            try (OutputStream out = requireContext().getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // For fileName "wechat.png", the toast shows Pictures, then the app name folder, then
            // wechat.png.
            Toast.makeText(requireContext(), getString(R.string.donate_saved, folder + "/" + fileName), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(requireContext(), getString(R.string.donate_save_failed, e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }
}
