/*
 * Gates app start behind a one-time agreement and the runtime permissions for the device's SDK
 * level, then boots the translator and opens MainActivity. initData shows the agreement dialog
 * until the agreed flag is stored; agreeing runs checkPermissions and declining kills the process.
 * Permissions go through EasyPermissions: a full grant runs afterPermissionGranted, a denial opens
 * the settings dialog, and returning from settings checks again. If permissions are still missing,
 * the tip layout lets the user open settings again or continue without them, which disables the
 * device delegate before booting.
 */
package link.zhidou.free.talk.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import analytics.AnalyticsHelper;

import app.ui.binding.ActivitySplashBinding;

import app.ui.dialog.AgreementDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.SupportedLanguage;
import link.zhidou.translate.engine.Translator;
import link.zhidou.zdlibrary.pref.SPUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import io.reactivex.SingleObserver;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, View.OnClickListener {

    public static final int REQUEST_CODE_PERMISSIONS = 124;
    /**
     * The permission set is chosen once per process by SDK level. Level 33 and up asks for audio,
     * Bluetooth connect and notifications, levels 31 and 32 for audio and Bluetooth connect, and
     * older versions for audio only.
     */
    public static final String[] requiredPermissions;

    static {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            requiredPermissions = new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.POST_NOTIFICATIONS,
            };
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requiredPermissions = new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH_CONNECT,
                };
            } else {
                requiredPermissions = new String[]{
                        Manifest.permission.RECORD_AUDIO,
                };
            }
        }
    }
    /**
     * On level 33 and up the camera set is camera plus media images; below that it is camera plus
     * external storage read and write.
     */
    public static final String[] cameraPermissions;
    static {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            cameraPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                cameraPermissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
            } else {
                cameraPermissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
            }
        }
    }
    public ActivitySplashBinding binding;

    /**
     * Left empty because a full grant is handled by the annotated afterPermissionGranted method.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
    }

    /**
     * EasyPermissions calls this when every permission of request 124 is granted. checkPermissions
     * and onActivityResult call it directly when the permissions are already held.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void afterPermissionGranted() {
        // The device delegate is enabled only on this path; the disagree button sets it to false
        // instead.
        MApp.getDeviceDelegate().setEnabled(true);
        gotoMainActivity();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {
        showPermissionSettingsDialog();
    }

    /**
     * Adds one line per missing permission, taken from its last dot with the dot included. For
     * example, android.permission.RECORD_AUDIO adds .RECORD_AUDIO.
     */
    private void showPermissionSettingsDialog() {
        int msgId = R.string.splash_request_permissions;
        String msg = getResources().getString(msgId);
        for (String requiredPermission : requiredPermissions) {
            if (!EasyPermissions.hasPermissions(this, requiredPermission)) {
                msg += "\n" + requiredPermission.substring(requiredPermission.lastIndexOf(".")) + "";
            }
        }

        new pub.devrel.easypermissions.AppSettingsDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setRationale(msg)
                .setPositiveButton(R.string.splash_agree)
                .setNegativeButton(android.R.string.cancel)
                .build()
                .show();
    }

    @Override
    public View createContentView() {
        int mainThemeColor = getResources().getColor(R.color.color_theme);
        setStatusBarStyle(mainThemeColor, false);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Until the agreed flag is stored, the dialog shows on every launch.
        boolean isAgreed = SPUtils.getBoolean(this, "agreed", false);
        if (!isAgreed) {
            new AgreementDialog(this)
                    .setPositiveListener(this::onAgreed)
                    .setNegativeListener(SplashActivity::exitApp)
                    .show();
        } else {
            checkPermissions();
        }
    }

    /**
     * The signature fits DialogInterface.OnClickListener, so the method can serve as the dialog's
     * negative listener. It kills this process and then exits the VM.
     */
    public static void exitApp(DialogInterface dialogInterface, int i){
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public void initView() {
        binding.descText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Starts hidden and is shown only when the user comes back from settings still missing a
        // permission.
        binding.permissionTipLayout.setVisibility(View.GONE);
        binding.agreeButton.setOnClickListener(this);
        binding.disagreeButton.setOnClickListener(this);
    }

    @Override
    public void initListener() {

    }

    public final void gotoMainActivity() {
        // Runs whether or not permissions were granted, and the result of boot is delivered on the
        // main thread.
        SupportedLanguage.enableGoogleVoiceSearchOnline = true;
        logClassName("gotoMainActivity");
        AnalyticsHelper.init(MApp.getInstance(), "YOUR_APP_ID");
        Translator.from(BaseApp.getAppContext())
                .boot()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EngError>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull EngError engError) {
                        if (engError != EngError.ERR_NONE) { // boot ends in an error code, not in onError
                            onError(new IllegalStateException(engError.name()));
                            return;
                        }
                        logClassName("gotoMainActivity onSuccess");
                        // Default languages are set before MainActivity starts. The zero
                        // transition removes the switch animation, and finish takes the splash off
                        // the back stack.
                        PolicyManager.from(MApp.getInstance()).setDefaultLanguages(Language.zh_TW, Language.en_US);
                        overridePendingTransition(0, 0);
                        MainActivity.launch(SplashActivity.this);
                        SplashActivity.this.finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed boot is only logged, so the splash stays on screen with no
                        // further step.
                        e.printStackTrace();
                        logClassName("gotoMainActivity onError " + e);
                    }
                });
    }

    public final void onAgreed(DialogInterface dialog, int which) {
        // The flag is saved before the permission check, so a later launch skips the dialog even
        // if permissions are then denied.
        SPUtils.putBoolean(this, "agreed", true);
        checkPermissions();
        dialog.dismiss();
    }

    public final void checkPermissions() {
        String[] permissions = requiredPermissions;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            afterPermissionGranted();
        } else {
            String tip = getResources().getString(R.string.splash_request_permissions);
            // The result arrives in onRequestPermissionsResult, which forwards it to
            // EasyPermissions.
            EasyPermissions.requestPermissions(this, tip, REQUEST_CODE_PERMISSIONS, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the app settings screen
        if (16061 == requestCode) {
            // After returning from settings, all required permissions are checked again. If any is
            // still missing, the tip layout offers settings again or continuing without them.
            if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
                afterPermissionGranted();
            } else {
                binding.permissionTipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (binding.agreeButton == v) {
            // Opens this app's system details page with the same request code that
            // onActivityResult checks.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent, 16061);
        } else if (binding.disagreeButton == v) {
            MApp.getDeviceDelegate().setEnabled(false);
            gotoMainActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch to onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
