/*
 * Routes one result back to a settings fragment, with kind fixed at construction: 0 backs data up
 * to a chosen document, 1 restores from one and refreshes child screens, and any other kind
 * answers a storage-permission request. Backup and restore act only on RESULT_OK with a non-null
 * intent and URI, and report a failure in a long toast carrying the exception message.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.cyratra.alipan.helper.R;
import com.cyratra.alipan.helper.ui.PushSettingsFragment;
import com.cyratra.alipan.helper.ui.ScheduledRunFragment;

public final class ResultHandler implements ResultCallback {
  public final int kind;
  public final SettingsFragment fragment;

  public ResultHandler(SettingsFragment fragment, int kind) {

    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object obj) {

    SettingsFragment settingsFragment = fragment;

    switch (kind) {
      case 0:
        // Kinds 0 and 1 expect an ActivityResult; anything else fails the cast.
        ActivityResult result = (ActivityResult) obj;
        if (result.resultCode == Activity.RESULT_OK
            && result.data != null) {
          Uri uri = result.data.getData();
          if (uri != null) {
            try {
              BackupUtils.backup(settingsFragment.requireContext(), uri);
              Toast.makeText(settingsFragment.requireContext(), R.string.backup_success,
                  Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
              Toast.makeText(settingsFragment.requireContext(), settingsFragment.
                      getString(R.string.backup_failed, e.getMessage()),
                  Toast.LENGTH_LONG).show();
            }
          }
        }
        return;

      case 1:
        ActivityResult result2 = (ActivityResult) obj;
        if (result2.resultCode == Activity.RESULT_OK
            && result2.data != null) {
          Uri uri = result2.data.getData();
          if (uri != null) {
            try {
              BackupUtils.restore(settingsFragment.requireContext(), uri);

              // Runs after the restore and before the refreshes, so an exception here skips both
              // refreshes and shows the restore-failed toast instead.
              Notifications.createChannel(settingsFragment.requireContext());

              // Refresh push settings fragment
              BaseFragment pushFragment = settingsFragment.getChildFragmentManager().
                  findFragmentById(R.id.push_container);
              if (pushFragment instanceof PushSettingsFragment) {
                // A push fragment without a binding is skipped rather than refreshed.
                if (((PushSettingsFragment) pushFragment).binding != null) {
                  ((PushSettingsFragment) pushFragment).refreshConfigs();
                }
              }

              // Refresh scheduled run fragment
              BaseFragment scheduledFragment = settingsFragment.getChildFragmentManager().
                  findFragmentById(R.id.scheduled_container);
              if (scheduledFragment instanceof ScheduledRunFragment) {
                ((ScheduledRunFragment) scheduledFragment).refreshViews();
              }

              Toast.makeText(settingsFragment.requireContext(), R.string.restore_success,
                  Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
              Toast.makeText(settingsFragment.
                  requireContext(), settingsFragment.
                  getString(R.string.restore_failed, e.getMessage()), Toast.LENGTH_LONG).show();
            }
          }
        }
        return;

      default:
        Boolean granted = (Boolean) obj;
        // A grant with no pending action or file name does nothing and shows no toast; a null obj
        // fails when unboxed.
        if (granted
            && settingsFragment.pendingAction != 0
            && settingsFragment.pendingFileName != null) {
          settingsFragment.saveImageToGallery(settingsFragment.pendingFileName,
              settingsFragment.pendingAction);
        } else if (!granted) {
          Toast.makeText(settingsFragment.requireContext(), "需要存储权限才能保存到相册",
              Toast.LENGTH_SHORT).show();
        }
        // Pending state is cleared on every path of this branch, so a later result cannot repeat
        // an old save.
        settingsFragment.pendingAction = 0;
        settingsFragment.pendingFileName = null;
    }
  }
}
