/*
 * Installs a cached update APK when one is found on disk. Otherwise it marks an install as pending
 * and launches an ApkInstaller on the activity's lifecycle scope. Nothing happens while an install
 * is already pending or when the installer has no pending dialog.
 */
package unnamed;

import com.belnotia.audio.controller.MainTabActivity;

import java.io.File;

/** Installs an already downloaded update APK, or starts downloading it. */
public final class ApkUpdateTask implements Listener {
  public final UpdateInstaller instance;
  public final MainTabActivity host;
  public final AppUpdateInfo download;

  public ApkUpdateTask(UpdateInstaller instance, MainTabActivity host, AppUpdateInfo download) {
    this.instance = instance;
    this.host = host;
    this.download = download;
  }

  @Override
  public Object invoke() {
    if (this.instance.installPending) return UnitValue.INSTANCE;
    DownloadTask dialog = this.instance.pendingDialog;
    if (dialog == null) return UnitValue.INSTANCE;
    MainTabActivity host = this.host;
    File file = host.getCacheDir();
    file.getClass();
    // A remembered apkPath is used only if that file still exists. Failing that, the fixed cache
    // path update/app-update.apk is tried, and a missing file there leaves saved null.
    File saved = this.instance.apkPath != null ? new File(this.instance.apkPath) : null;
    if (saved == null || !saved.exists()) {
      saved = null;
    }
    if (saved == null) {
      File file1 = new File(file, "update/app-update.apk");
      if (file1.exists()) {
        file = file1;
      } else {
        file = null;
      }
      saved = file;
    }
    if (saved != null) {
      this.instance.apkPath = saved.getAbsolutePath();
      this.instance.install(host, saved);
    } else {
      // This is set before the launch, so repeated clicks return early at the first check while it
      // stays set.
      this.instance.installPending = true;
      CommonUtilsKt.launch(LifecycleScope.forActivity(this.host), null, null, new ApkInstaller(dialog, this.host, this.instance, this.download, null, 0), 3);
    }
    return UnitValue.INSTANCE;
  }
}
