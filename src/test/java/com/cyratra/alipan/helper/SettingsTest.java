/*
 * Robolectric tests of the settings screen. It backs up tokens and preferences to a zip and
 * restores them, with cards and alarm refreshed. It refuses a zip that isn't a valid backup
 * without changing anything. Donation images are saved to the gallery, and below API 29 they wait
 * for the storage permission. The About and FAQ screens open from settings and close from their
 * toolbar. Token state is written and read through TokenStore.instance, and the shadow content
 * resolver supplies the streams for picked documents and gallery inserts.
 */
package com.cyratra.alipan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.cyratra.alipan.helper.ui.AboutActivity;
import com.cyratra.alipan.helper.ui.FaqActivity;
import com.cyratra.alipan.helper.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.BottomSheetDialog;
import unnamed.TokenStore;
import unnamed.SettingsFragment;
import unnamed.TokenRecord;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The document uri handed back from the open-document picker during a restore.
     */
    final Uri uri = Uri.parse("content://documents/backup.zip");

    static String toast(Activity activity, int id, Object... args) {
        // Formats the resource the same way the app does, so toasts can be compared as exact text.
        return activity.getString(id, args);
    }

    static void saveToken(String note) {
        // One record with TOKEN_A, whose name alone tells which state the store is in; note reads
        // that name back from the first record.
        ArrayList<TokenRecord> records = new ArrayList<>();
        records.add(new TokenRecord(note, TokensTest.TOKEN_A, null));
        TokenStore.instance.saveTokens(records);
    }

    static String note() {
        return ((TokenRecord) TokenStore.instance.loadTokens().get(0)).name;
    }

    ShadowContentResolver resolver(Activity activity) {
        return shadowOf(activity.getContentResolver());
    }

    /** Gives the first image inserted into the gallery somewhere to be written. */
    void gallery(Activity activity) {
        // Registers a writable stream at the gallery uri with id 1, so the image bytes have
        // somewhere to go under the shadow resolver.
        resolver(activity).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new ByteArrayOutputStream());
    }

    /**
     * Restore flow: supply the zip as the picked document's content, tap the row, confirm the
     * dialog, let the main looper run, then answer the picker with uri.
     */
    void restore(MainActivity activity, byte[] zip) {
        resolver(activity).registerInputStream(uri, new ByteArrayInputStream(zip));
        activity.findViewById(R.id.row_restore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // The picker the app started must be ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, TestSupport.answer(activity, Activity.RESULT_OK, new Intent().setData(uri)).getAction());
    }

    @Test
    public void backupThenRestoreBringsTheDataBackAndRefreshesTheCards() throws Exception {
        // Built through a controller rather than TestSupport.start so the screen can be paused and
        // resumed at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        activity.findViewById(R.id.row_backup).performClick();
        // With nothing stored, backup only shows the no-data toast and opens no picker.
        assertEquals(toast(activity, R.string.backup_no_data), ShadowToast.getTextOfLatestToast());

        saveToken("备份前");
        activity.getSharedPreferences("settings", 0).edit().putBoolean("push.DDBot.enable", true).putBoolean("scheduled.run.enabled", true)
                .putString("scheduled.run.time", "06:30").commit();
        // A picked file, as where no document provider serves the picker.
        File zip = new File(activity.getCacheDir(), "backup.zip");
        activity.findViewById(R.id.row_backup).performClick();
        // Answering ACTION_CREATE_DOCUMENT with a file uri makes the app write the backup into
        // zip.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, TestSupport.answer(activity, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(zip))).getAction());
        assertEquals(toast(activity, R.string.backup_success), ShadowToast.getTextOfLatestToast());

        // After the backup, both the token note and the preferences are changed, so the restore
        // has to bring back each of them.
        saveToken("备份后");
        activity.getSharedPreferences("settings", 0).edit().clear().commit();
        restore(activity, Files.readAllBytes(zip.toPath()));
        assertEquals(toast(activity, R.string.restore_success), ShadowToast.getTextOfLatestToast());
        assertEquals("备份前", note());
        String settings = TestSupport.texts(activity.findViewById(R.id.settings_container));
        // The settings cards are rebuilt from the restored preferences: the DingTalk channel label
        // and the 06:30 time must appear.
        assertTrue(settings, settings.contains("钉钉Bot") && settings.contains("06:30"));
        Calendar alarm = Calendar.getInstance();
        alarm.setTimeInMillis(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs());
        // %tR formats the calendar as 24-hour HH:MM, proving the restore rescheduled the alarm at
        // the restored time.
        assertEquals("06:30", String.format("%tR", alarm));
        // The token list refreshes on resume and must then show the restored note.
        screen.pause().resume();
        assertTrue(TokensTest.list(activity).contains("备份前"));
    }

    @Test
    public void restoreOfAZipThatIsNoBackupChangesNothing() throws Exception {
        MainActivity activity = TestSupport.start();
        saveToken("原样");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A tokens.json entry of "[]" would empty the store if applied. The second entry's name
        // climbs out of the target directory, so the whole archive must be rejected.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("files/tokens.json"));
            zip.write("[]".getBytes());
            zip.putNextEntry(new ZipEntry("../evil.txt"));
        }
        restore(activity, bytes.toByteArray());
        // The failure toast is the restore_failed text with an empty detail, followed by whatever
        // detail the app appends.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(toast(activity, R.string.restore_failed, "")));
        // The store keeps its earlier record, so nothing from the rejected zip was applied.
        assertEquals("原样", note());
    }

    @Test
    public void donationCardSavesItsImageAndClosesTheSheet() {
        MainActivity activity = TestSupport.start();
        gallery(activity);
        activity.findViewById(R.id.row_donate).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The donate row opens a showing BottomSheetDialog, and choosing an image dismisses it.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_alipay).performClick();
        assertFalse(sheet.isShowing());
        // The gallery insert carries the image's file name as _display_name, and the toast ends
        // with that name.
        assertEquals("donate_alipay.png", resolver(activity).getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("donate_alipay.png"));
    }

    @Test
    public void belowApi29TheImageWaitsForTheStoragePermission() {
        MainActivity activity = TestSupport.start();
        SettingsFragment settings = TestSupport.fragment(activity, R.id.settings_container);
        gallery(activity);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 28 via reflection and restored in finally, so later tests keep the
        // real value even if an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            activity.findViewById(R.id.row_save_wechat).performClick();
            // Below API 29 the file name is held as pending and nothing is inserted until the
            // permission answer arrives.
            assertEquals("donate_wechat.png", settings.pendingFileName);
            assertTrue(resolver(activity).getInsertStatements().isEmpty());
            // Request code 2 with result -1 (PERMISSION_DENIED) only shows the toast; the next tap
            // sets the name pending again.
            settings.host.onRequestPermissionsResult(2, new String[] {"w"}, new int[] {-1});
            assertEquals("需要存储权限才能保存到相册", ShadowToast.getTextOfLatestToast());
            activity.findViewById(R.id.row_save_wechat).performClick();
            // Result 0 (PERMISSION_GRANTED) saves the pending image, after which pendingFileName
            // is cleared to null.
            settings.host.onRequestPermissionsResult(2, new String[] {"w"}, new int[] {0});
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("donate_wechat.png", resolver(activity).getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        assertEquals(null, settings.pendingFileName);
    }

    /**
     * Clicks every ImageButton in the toolbar, which includes its navigation button, and expects
     * the screen to finish.
     */
    static void closeFromToolbar(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutAndFaqOpenFromSettingsAndCloseFromTheirToolbar() {
        MainActivity activity = TestSupport.start();
        activity.findViewById(R.id.row_about).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The started intent is replayed into a new activity, since Robolectric does not start it
        // by itself.
        Activity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertTrue(TestSupport.texts(aboutScreen.findViewById(R.id.tv_about)).contains("版本 1.0"));
        closeFromToolbar(aboutScreen);

        activity.findViewById(R.id.row_faq).performClick();
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        Activity faqScreen = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
        // The FAQ list shows one row per entry of the faq string array.
        assertEquals(activity.getResources().getStringArray(R.array.faq).length,
                ((ListView) faqScreen.findViewById(R.id.recycler)).getAdapter().getCount());
        closeFromToolbar(faqScreen);
    }
}
