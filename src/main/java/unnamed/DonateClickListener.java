/*
 * Closes the donation sheet, then saves the chosen image to the gallery through the fragment.
 * Below API 29, writing it needs WRITE_EXTERNAL_STORAGE. Without that permission, the drawable and
 * file name are stored in the fragment's pending fields and the permission request is launched.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.cyratra.alipan.helper.R;

/** A card of the donation sheet: closes the sheet and saves its image (0 Alipay, 1 WeChat). */
public final class DonateClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final BottomSheetDialog dialog;
    public final int index;

    public DonateClickListener(SettingsFragment fragment, BottomSheetDialog dialog, int index) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Any index other than 0 picks the WeChat image and file name.
        String fileName = index == 0 ? "donate_alipay.png" : "donate_wechat.png";
        int drawableId = index == 0 ? R.drawable.donate_alipay : R.drawable.donate_wechat;
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // SDK 29 and above skip the check. On SDK 28 with the permission denied, the else branch
        // runs.
        if (Build.VERSION.SDK_INT > 28 || Helpers.checkPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            fragment.saveImageToGallery(fileName, drawableId);
        } else {
            fragment.pendingAction = drawableId;
            fragment.pendingFileName = fileName;
            fragment.permissionLauncher.launch(permission);
        }
    }
}
