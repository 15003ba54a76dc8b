/*
 * Coordinates installing a downloaded update APK from the main activity through one shared
 * instance. install remembers the file path. When the app may request package installs, it opens
 * the system installer through a FileProvider URI, and on success it clears the path and closes
 * the pending dialog. Without that permission it opens the unknown-sources settings page instead.
 * ApkUpdateTask reads apkPath, installPending and pendingDialog to choose between installing a
 * saved file and starting a download.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audiobook.R;

import java.io.File;

/** Manages APK download/install prompts after app update checks. */
public final class UpdateInstaller {
  public static final UpdateInstaller INSTANCE = new UpdateInstaller();
  /**
   * Holds the path of the last APK handed to install. It stays set when opening fails or
   * permission is missing, so a later click can reuse the file.
   */
  public String apkPath;
  public final TypedHolder downloader;
  public boolean installPending;
  public DownloadTask pendingDialog;
  public final CacheArbiter store;
  public final AppRepository repository;
  public static boolean installing;

  public UpdateInstaller() {
    AppRepository _v0 = new AppRepository();
    CacheArbiter _v1 = new CacheArbiter(2);
    TypedHolder _v2 = new TypedHolder(6);
    this.repository = _v0;
    this.store = _v1;
    this.downloader = _v2;
  }

  public static final void showDownloadError(MainTabActivity activity, DownloadTask body) {
    Toast.makeText(activity, R.string.update_download_failed, Toast.LENGTH_SHORT).show();
    // The dialog's views come from its listener cast to GuideBinding. The action button and icon
    // are hidden when the task is already complete.
    GuideBinding binding = (GuideBinding) body.listener;
    ((LinearLayout) binding.errorContainer).setVisibility(View.VISIBLE);
    ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
    ((TextView) binding.subtitle).setVisibility(View.GONE);
    ((TextView) binding.message).setText(((FrameLayout) binding.root).getContext().getString(R.string.update_download_failed));
    ((TextView) binding.actionButton).setVisibility(body.complete ? View.GONE : View.VISIBLE);
    ((ImageView) binding.icon).setVisibility(body.complete ? View.GONE : View.VISIBLE);
  }

  public static final boolean tryOpenApk(MainTabActivity host, File file) {
    Object _t;
    try {
      // The authority is the package name plus .fileprovider, and it must match a declared
      // FileProvider. Any exception while building or starting the intent is caught and reported
      // as false.
      Uri uri = FileProvider.getUriForFile(host, host.getPackageName() + ".fileprovider", file);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      host.startActivity(intent);
      _t = UnitValue.INSTANCE;
    } catch (Throwable t) {
      _t = new ExceptionHolder(t);
    }
    return !(_t instanceof ExceptionHolder);
  }

  public final void install(MainTabActivity host, File file) {
    DownloadTask pendingDialog = this.pendingDialog;
    if (pendingDialog != null) pendingDialog.showIdleState();
    this.apkPath = file.getAbsolutePath();
    // Without the install-unknown-apps permission, only the settings page for this package is
    // opened, and apkPath stays set for the next attempt.
    if (host.getPackageManager().canRequestPackageInstalls()) {
      if (tryOpenApk(host, file)) {
        this.apkPath = null;
        DownloadTask gdialog = this.pendingDialog;
        // The dialog is dismissed only if it is still showing, and the reference is cleared either
        // way.
        if (gdialog != null && ((AppDialog) gdialog.lock).isShowing()) ((AppDialog) gdialog.lock).dismiss();
        this.pendingDialog = null;
      } else {
        Toast.makeText(host, R.string.update_download_failed, Toast.LENGTH_SHORT).show();
      }
    } else {
      try {
        host.startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + host.getPackageName())));
      } catch (Throwable ignored) {
      }
    }
  }
}
