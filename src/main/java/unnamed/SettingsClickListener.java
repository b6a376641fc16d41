/*
 * Handles clicks on a settings screen, with the action code fixed at construction deciding what
 * happens. Code 0 saves a donation image to the gallery, asking for storage permission on older
 * releases. Codes 1 and 3 open the about and FAQ screens, code 2 shows a donation bottom sheet,
 * and code 4 starts a backup export. Any other code asks the user to confirm a restore. Later
 * results, such as a permission grant or a chosen backup location, come back through launchers
 * held by the fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;
import com.cyratra.alipan.helper.R;
import com.cyratra.alipan.helper.ui.AboutActivity;
import com.cyratra.alipan.helper.ui.FaqActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SettingsClickListener implements View.OnClickListener {
  public final int action;
  public final SettingsFragment fragment;

  public SettingsClickListener(SettingsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        // From API 29 on, the image is saved straight away. Below that, WRITE_EXTERNAL_STORAGE
        // must already be granted, or a request is launched.
        if (Build.VERSION.SDK_INT > 28
            || Helpers.checkPermission(
                    fragment.requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
          fragment.saveImageToGallery("donate_wechat.png", R.drawable.donate_wechat);
        } else {
          // The image resource and file name are stored on the fragment before the request is
          // launched, so they are available when the permission result is handled.
          fragment.pendingAction = R.drawable.donate_wechat;
          fragment.pendingFileName = "donate_wechat.png";
          fragment.permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        break;
      case 1:
        fragment.startIntent(new Intent(fragment.requireContext(), AboutActivity.class));
        break;
      case 2:
        Context context = fragment.requireContext();
        TypedValue typedValue = new TypedValue();
        int style;
        // Uses the theme's bottomSheetDialogTheme when it resolves, and otherwise falls back to a
        // default light bottom sheet style.
        if (context.getTheme()
            .resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
          style = typedValue.resourceId;
        } else {
          style = R.style.Theme_Design_Light_BottomSheetDialog;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context, style);
        dialog.cancelable = true;
        dialog.canceledOnTouchOutside = true;
        BottomSheetCallback callback = new BottomSheetCallback(dialog);
        dialog.callback = callback;
        dialog.behavior().setState(1);
        // The theme's enableEdgeToEdge flag, false by default, decides whether the sheet draws
        // edge to edge. The TypedArray is recycled once the flag is read.
        TypedArray attributes =
                dialog.getContext()
                        .getTheme()
                        .obtainStyledAttributes(new int[] {R.attr.enableEdgeToEdge});
        dialog.edgeToEdgeEnabled = attributes.getBoolean(0, false);
        attributes.recycle();
        TypedArray attributes1 =
                dialog.getContext()
                        .getTheme()
                        .obtainStyledAttributes(new int[] {R.attr.enableEdgeToEdge});
        dialog.edgeToEdgeEnabled = attributes1.getBoolean(0, false);
        attributes1.recycle();
        LayoutInflater layoutInflater = LayoutInflater.from(fragment.requireContext());
        View viewInflate = layoutInflater.inflate(R.layout.dialog_donate, null, false);
        int viewid = R.id.btn_alipay;
        // Both cards must exist in the inflated layout, and viewid tracks the ID being looked up
        // so the error names the missing one. For example, if the first card exists but the second
        // does not, viewid holds the second card's ID.
        View cardAlipay = (MaterialCardView) ViewUtil.findView(viewInflate, R.id.btn_alipay);
        if (cardAlipay != null) {
          viewid = R.id.btn_wechat;
          View cardWechat = (MaterialCardView) ViewUtil.findView(viewInflate, R.id.btn_wechat);
          if (cardWechat != null) {
            dialog.setContentView((LinearLayout) viewInflate);
            // Each card gets a listener built with the fragment, the dialog and its own index, 0
            // or 1.
            cardAlipay.setOnClickListener(new DonateClickListener(fragment, dialog, 0));
            cardWechat.setOnClickListener(new DonateClickListener(fragment, dialog, 1));
            dialog.show();
            break;
          }
        }
        // Reached only when a card is missing, because the success path breaks out of the switch.
        String missingId = viewInflate.getResources().getResourceName(viewid);
        ErrorReporter.raise("Missing required view with ID: ".concat(missingId));
        break;
      case 3:
        fragment.startIntent(new Intent(fragment.requireContext(), FaqActivity.class));
        break;
      case 4:
        // A backup is offered only when data files exist. With none, a toast is shown instead of
        // opening the document picker.
        if (BackupUtils.listDataFiles(fragment.requireContext()).length == 0) {
          Toast.makeText(fragment.requireContext(), R.string.backup_no_data, Toast.LENGTH_SHORT)
              .show();
        } else {
          Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
          intent.addCategory(Intent.CATEGORY_OPENABLE);
          intent.setType("application/zip");
          // Locale.US keeps the timestamp in ASCII digits whatever the device locale, so the
          // suggested file name always has the same form.
          SimpleDateFormat dateFormat =
                  new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
          String filename = "alipan_helper_backup_" + dateFormat.format(new Date()) + ".zip";
          intent.putExtra(Intent.EXTRA_TITLE, filename);
          fragment.backupLauncher.launch(intent);
        }
        break;
      default:
        // Any code other than 0 to 4 shows a restore confirmation. Only the OK button gets a
        // listener, and the cancel button just closes the dialog.
        MaterialDialogBuilder builder = new MaterialDialogBuilder(fragment.requireContext());
        builder.setTitle(R.string.restore_confirm_title);
        builder.setMessage(R.string.restore_confirm_msg);
        DialogActionListener okListener = new DialogActionListener(2, fragment);
        builder.setPositiveButton(android.R.string.ok, okListener);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
  }
}
