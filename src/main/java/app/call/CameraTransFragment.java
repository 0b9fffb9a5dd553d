/*
 * Drives a camera translation screen that moves between four panels: a live back-camera preview, a
 * crop editor, an OCR scan view and a camera-permission prompt. A photo taken with the camera or
 * picked from the gallery is shown in the crop editor, and the cropped result is written to a temp
 * JPEG and handed to the translator for OCR plus translation. The translator reports back through
 * onTranslateStatus, and a finished OCR result is saved to history on the main thread.
 * requestCameraPermission doubles as the way back to live preview: after an error, a cancel or a
 * save, it either restarts the camera or shows the permission panel. Device connection and login
 * callbacks are registered only while the fragment is visible, and they toggle the connection
 * banner.
 */
package app.call;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.isseiaoki.simplecropview.callback.CropCallback;

import app.call2.BackCamera;
import app.call2.DeviceIdUtils;
import app.call2.TranslationHistory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.ToastUtils;
import app.ui.binding.FragmentCameraBinding;
import app.devicetoken.DeviceTokenManager;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceLoginStateCallback;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ble.OnlineCredentialProvider;
import link.zhidou.free.talk.ui.activity.CameraHistoryActivity;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

import pub.devrel.easypermissions.EasyPermissions;

import app.ui.BaseFragment;

public class CameraTransFragment extends BaseFragment
    implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, View.OnClickListener, Translator.OnTranslateCallback {

  /**
   * Request code shared by the runtime camera permission request, the app-settings screen launch
   * and the AfterPermissionGranted hook, so all three paths end in the same handling.
   */
  private static final int REQUEST_CODE_PERMISSIONS = 16061;
  public FragmentCameraBinding binding;

  public final String[] cameraPermissions = new String[] { Manifest.permission.CAMERA };
  /**
   * From Android 13 (API 33) gallery access needs READ_MEDIA_IMAGES, and older versions need
   * READ_EXTERNAL_STORAGE; the gallery button checks these before opening the picker.
   */
  public final String[] storagePermissions =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[] {
          Manifest.permission.READ_MEDIA_IMAGES
      } : new String[] {
          Manifest.permission.READ_EXTERNAL_STORAGE
      };

  public final int langSelectRequestCode = 4033;
  public final int pickImageRequestCode = 4034;
  /**
   * Keys under which PolicyManager stores the source and target OCR languages;
   * applyDeviceLanguagePolicy and the language picker result both write through them.
   */
  public final String origLangPrefKey = "PREF_CAMERA_ORIG_LANG";
  public final String transLangPrefKey = "PREF_CAMERA_TRANS_LANG";

  public Language origLanguage;
  public Language transLanguage;
  /**
   * currentBitmap is the bitmap the crop or scan view currently shows, and it is recycled whenever
   * it is replaced. pendingBitmap holds a gallery pick until afterPermissionGranted displays it.
   */
  public Bitmap currentBitmap, pendingBitmap = null;
  public final ColorDrawable placeholderDrawable = new ColorDrawable(Color.TRANSPARENT);

  /**
   * Re-applies the broadcast locale and reloads the visible texts so the screen follows a
   * display-language change without being recreated; any failure, such as a missing view binding,
   * is only logged.
   */
  public final BroadcastReceiver localeReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        SysLocale locale = (SysLocale) intent.getSerializableExtra("SysLocale");
        SysLocale.setResourceToLocale(getContext(), locale);
        binding.tvTitle.setText(R.string.activity_main_camera_trans);
        binding.tvConnectInfo.setText(R.string.device_not_connected);
        binding.tvConnect.setText(R.string.device_connecte);
        binding.tvLeftLg.setText(origLanguage.resIdDesc);
        binding.tvRightLg.setText(transLanguage.resIdDesc);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  @Override public View createContentView(LayoutInflater inflater) {
    binding = FragmentCameraBinding.inflate(inflater);
    return binding.getRoot();
  }

  /**
   * Also reloads the language labels, because their text comes from the current Language values
   * rather than fixed string resources.
   */
  @Override public void initViewTexts() {
    refreshLanguages();
    binding.tvTitle.setText(R.string.activity_main_camera_trans);
    binding.tvConnectInfo.setText(R.string.device_not_connected);
    binding.tvConnect.setText(R.string.device_connecte);
    binding.tvPermissionTip.setText(R.string.activity_main_camera_trans_permission_needed);
    binding.tvPermissionAgree.setText(R.string.splash_agree);
  }

  /**
   * Camera and translation run only while the fragment is visible, and device callbacks are
   * attached only then, so hidden instances do not update the banner.
   */
  @Override public void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    updateCameraState(visible);
    if (visible) {
      MApp.getDeviceDelegate().registerDeviceStateCallback(deviceStateCallback);
      MApp.getDeviceDelegate().registerDeviceLoginStateCallback(loginStateCallback);
    } else {
      MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
      MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
    }
  }

  /**
   * A connected device on the UG channel forces Chinese to Uyghur, and any other non-empty channel
   * clears the stored overrides. With no device or an empty channel, the stored languages stay as
   * they are.
   */
  @Override public void applyDeviceLanguagePolicy() {
    super.applyDeviceLanguagePolicy();
    BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
    if (device == null) {
      return;
    }
    final String deviceId = DeviceIdUtils.getDeviceId(device.getAddress());
    String channel = DeviceTokenManager.getInstance(MApp.getInstance()).getChannel("talkie", deviceId);
    if (TextUtils.isEmpty(channel)) {
      return;
    }
    if (DeviceConsts.CHANNEL_UG.equals(channel)) {
      PolicyManager.from(MApp.getInstance()).setCustomLanguage(origLangPrefKey, Language.zh_CN);
      PolicyManager.from(MApp.getInstance()).setCustomLanguage(transLangPrefKey, Language.ug_CN);
    } else {
      PolicyManager.from(MApp.getInstance()).resetCustomLanguage(origLangPrefKey);
      PolicyManager.from(MApp.getInstance()).resetCustomLanguage(transLangPrefKey);
    }
    // Reloads both labels, because the policy change above may have replaced the stored languages.
    refreshLanguages();
  }

  @Override public void onPause() {
    super.onPause();
    LogUtils.d("onPause");
    // Leaving the screen stops any running OCR or translation and releases the camera preview.
    updateCameraState(false);
  }

  /**
   * Hides the connection banner when login starts or succeeds. On failure the banner reappears
   * with an unauthorized message, and its button reads Retry.
   */
  public final OnDeviceLoginStateCallback loginStateCallback = new OnDeviceLoginStateCallback() {
    @Override public void onDeviceLoginSuccess(String platform, BluetoothDevice device, DeviceLoginResp loginResp) {
      binding.clytConnectState.setVisibility(View.GONE);
    }

    @Override public void onDeviceLoginFailed(Throwable throwable) {
      binding.tvConnectInfo.setText(R.string.common_unauthorized);
      binding.clytConnectState.setVisibility(View.VISIBLE);
      binding.tvConnect.setText(R.string.common_retry);
    }

    @Override public void onDeviceLoginStart() {
      binding.clytConnectState.setVisibility(View.GONE);
    }
  };

  /**
   * Shows the connection banner whenever the device disconnects or cannot be found, and hides it
   * on connect. Hardware keys are not consumed.
   */
  public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
    @Override public void onDeviceMessage(byte[] message) {

    }

    @Override public void onDeviceConnected(String platform, BluetoothDevice device) {
      binding.clytConnectState.setVisibility(View.GONE);
    }

    @Override public void onDeviceDisConnected() {
      binding.clytConnectState.setVisibility(View.VISIBLE);
    }

    @Override public void onDeviceNotFound() {
      binding.clytConnectState.setVisibility(View.VISIBLE);
    }

    @Override public boolean onDeviceKeyDown(int keyCode) {
      return false;
    }

    @Override public boolean onDeviceKeyUp(int keyCode) {
      return false;
    }
  };

  /**
   * Opens Bluetooth settings only after the host MainActivity reports that its required
   * permissions are granted; the cast assumes the fragment lives in MainActivity.
   */
  public final void openBluetoothSettings() {
    if (getActivity() == null || !((MainActivity) getActivity()).requestMainPermissions()) {
      return;
    }
    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
  }

  public final void noOp() {}

  /**
   * The back arrow is shown only when the cached login's channel matches the video channel
   * constant. Without a connected device or a cached login, its visibility is left unchanged.
   */
  @Override public void loadDeviceConfig() {
    BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
    String deviceId = device == null ? null : DeviceIdUtils.getDeviceId(device.getAddress());
    if (!TextUtils.isEmpty(deviceId)) {
      DeviceLoginResp loginResp = DeviceTokenManager.getInstance(getActivity()).getCachedLogin("talkie", deviceId);
      if (loginResp == null) {
        return;
      }
      if (DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO_SI.equals(loginResp.getChannel())) {
        binding.ivBack.setVisibility(View.VISIBLE);
      } else {
        binding.ivBack.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Started for a result with the permission request code, so returning from the settings screen
   * lands in onActivityResult, which re-checks the camera permission.
   */
  public final void openAppSettings() {
    if (getContext() == null) {
      return;
    }
    startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", getContext().getPackageName(), null)), REQUEST_CODE_PERMISSIONS);
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtils.d("onResume");
    // Restarts the camera when returning to a visible fragment; this is also the path that shows a
    // gallery image left in pendingBitmap.
    updateCameraState(userVisible);
  }

  /**
   * All panels start hidden, and the first updateCameraState call decides whether the camera or
   * the permission prompt appears.
   */
  @Override public void initViews(View view) {
    binding.ivGallery.setVisibility(View.GONE);
    binding.clytPermissionTip.setVisibility(View.GONE);
    binding.clytCamera.setVisibility(View.GONE);
    binding.clytOcrScan.setVisibility(View.GONE);

    binding.ivBack.setOnClickListener(this);
    binding.ivGallery.setOnClickListener(this);
    binding.tvLeftLg.setOnClickListener(this);
    binding.tvRightLg.setOnClickListener(this);
    binding.tvConnect.setOnClickListener(this::onBluetoothClick);

    binding.ivCameraTakePhoto.setOnClickListener(this);
    binding.ivCameraFlash.setOnClickListener(this);
    binding.ivCameraHistory.setOnClickListener(this);

    binding.ivOcrScanCancel.setOnClickListener(this);
    binding.ivCropCancel.setOnClickListener(this);
    binding.ivCropConfirm.setOnClickListener(this);

    // The locale receiver registered here is unregistered in releaseResources.
    ReceiverCompat.registerReceiver(getContext(), localeReceiver,
        "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_DISPLAY_LOCALE_CHANGED");
    refreshLanguages();
  }

  public void refreshLanguages() {
    origLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(origLangPrefKey);
    transLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(transLangPrefKey, origLanguage);
    binding.tvLeftLg.setText(origLanguage.resIdDesc);
    binding.tvRightLg.setText(transLanguage.resIdDesc);

    // The warning toast names languages whose speech output is unsupported. For example, if only
    // the source is unsupported, the toast reads the source name, a period, then the generic
    // not-supported message. If both are unsupported, it reads the source name, a period, then the
    // target name. If only the target is unsupported, it shows just the target name.
    if (userVisible) {
      String ttsError = "";
      if (Language.isTtsUnsupported(transLanguage)) {
        ttsError = MApp.getInstance().getResources().getString(transLanguage.resIdDesc);
      }
      if (Language.isTtsUnsupported(origLanguage)) {
        if (Language.isTtsUnsupported(transLanguage)) {
          ttsError = MApp.getInstance().getResources().getString(origLanguage.resIdDesc) + ". " + ttsError;
        } else {
          ttsError = MApp.getInstance().getResources().getString(origLanguage.resIdDesc)
              + ". " + MApp.getInstance().getResources().getString(EngError.ERR_TTS_NOT_SUPPORT.errorMsgRes);
        }
      }
      if (!TextUtils.isEmpty(ttsError)) {
        ToastUtils.showShortToast(MApp.getInstance(), ttsError);
      }
    }
  }

  /**
   * EasyPermissions calls this method when the camera permission is granted for this request code,
   * and requestCameraPermission and onActivityResult call it directly.
   */
  @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
  private void afterPermissionGranted() {
    // A gallery pick takes priority: it goes straight into the crop editor instead of reopening
    // the camera, and clearing pendingBitmap keeps it from being shown twice.
    if (pendingBitmap != null) {
      showCapturedBitmap(pendingBitmap);
      pendingBitmap = null;
    } else {
      // Cancels any OCR still running, so that a late result cannot arrive after the user is back
      // on the camera.
      Translator.from(MApp.getInstance()).stopAll();
      binding.ivGallery.setVisibility(View.VISIBLE);
      binding.clytPermissionTip.setVisibility(View.GONE);
      binding.clytCamera.setVisibility(View.VISIBLE);
      binding.clytOcrScan.setVisibility(View.GONE);
      binding.clytCrop.setVisibility(View.GONE);
      // Posted to the surface view so that its width and height are read after layout; before
      // layout they would be zero.
      binding.svCamera.post(this::startPreview);
    }
  }

  /**
   * Starting preview turns the torch icon off and hides it on cameras without a flash, so the
   * icon's selected state always matches the torch.
   */
  public final void startPreview() {
    BackCamera.getInstance().startPreview(getActivity(), binding.svCamera.getWidth(),
        binding.svCamera.getHeight(), false, binding.svCamera, null);
    binding.ivCameraFlash.setSelected(false);
    binding.ivCameraFlash.setVisibility(BackCamera.getInstance().hasFlash()
        ? View.VISIBLE : View.GONE);
  }

  /**
   * The false branch stops both the translator and the camera. The true branch goes through the
   * permission check, which either restarts preview or shows the denied panel.
   */
  public final void updateCameraState(boolean active) {
    if (!active) {
      Translator.from(MApp.getInstance()).stopAll();
      BackCamera.getInstance().stopPreview();
    } else {
      requestCameraPermission();
    }
  }

  @Override
  public void onClick(View v) {
    if (getContext() == null) {
      return;
    }
    // Both language labels open the same picker. The int argument tells it which side was tapped:
    // 0 for source, 1 for target. Nothing opens unless a device is connected and its channel is
    // known.
    if (binding.tvLeftLg == v || binding.tvRightLg == v) {
      ArrayList<Language> listFromLanguages = new ArrayList<>();
      ArrayList<Language> listToLanguages = new ArrayList<>();
      BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
      if (device == null) {
        return;
      }
      final String deviceId = DeviceIdUtils.getDeviceId(device.getAddress());
      String channel = DeviceTokenManager.getInstance(MApp.getInstance()).getChannel("talkie", deviceId);
      if (TextUtils.isEmpty(channel)) {
        return;
      }
      // On the UG channel the source is fixed to Chinese, and the target can be Chinese, Uyghur,
      // Kazakh or English.
      if (DeviceConsts.CHANNEL_UG.equals(channel)) {
        listFromLanguages.add(Language.zh_CN);

        listToLanguages.add(Language.zh_CN);
        listToLanguages.add(Language.ug_CN);
        listToLanguages.add(Language.kk_KZ);
        listToLanguages.add(Language.en_US);
      } else {
        // On other channels both lists hold the OCR-translation languages the policy supports,
        // with Uyghur removed.
        listFromLanguages.addAll(PolicyManager.from(MApp.getInstance()).getSupportedOcrTransLanguages());
        listFromLanguages.remove(Language.ug_CN);
        listToLanguages.addAll(listFromLanguages);
      }
      LanguageSelectActivity.launchFromFragment(this, langSelectRequestCode,
          binding.tvLeftLg == v ? 0 : 1,
          origLanguage, transLanguage, listFromLanguages, listToLanguages);
    } else if (binding.ivGallery == v) {
      // Capture and gallery pick work only while a device is connected; otherwise the tap is
      // ignored.
      if (MApp.getDeviceDelegate().isDeviceConnected()) {
        if (!EasyPermissions.hasPermissions(getContext(), storagePermissions)) {
          // 申请存储权限
          if (getActivity() != null) {
            ((MainActivity) getActivity()).requestExtraPermissions();
          }
          return;
        }
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhotoIntent, pickImageRequestCode);
      }
    } else if (binding.ivCameraTakePhoto == v) {
      if (MApp.getDeviceDelegate().isDeviceConnected()) {
        // A null capture counts as a failure: the user gets a toast, and requestCameraPermission
        // restarts preview or shows the permission panel.
        Bitmap bitmap = BackCamera.getInstance().captureBitmap();
        if (bitmap == null) {
          ToastUtils.showShortToast(getContext(), R.string.activity_main_camera_take_picture_failed);
          requestCameraPermission();
        } else {
          showCapturedBitmap(bitmap);
        }
      }
    } else if (binding.ivCropConfirm == v) {
      // Cropping runs asynchronously. On success the cropped bitmap replaces the original and is
      // written as a quality-100 JPEG to the history temp file, which is what the OCR engine
      // reads.
      binding.ivCrop.cropAsync(new CropCallback() {
        @Override
        public void onSuccess(final Bitmap cropped) {
          // The crop view is cleared before the old bitmap is recycled, so it never draws a
          // recycled bitmap.
          binding.ivCrop.setImageDrawable(placeholderDrawable);
          binding.ivOcrScanOrig.setImageBitmap(cropped);
          binding.ivGallery.setVisibility(View.GONE);
          binding.clytCrop.setVisibility(View.GONE);
          binding.clytOcrScan.setVisibility(View.VISIBLE);
          binding.clytCamera.setVisibility(View.GONE);
          // cropAsync may hand back the same bitmap object, so recycling is skipped when cropped
          // is the current bitmap.
          if (currentBitmap != cropped && currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
          }
          currentBitmap = cropped;
          try {
            try (FileOutputStream out = new FileOutputStream(TranslationHistory.getTempFile())) {
              cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
          } catch (Exception e) {
            ToastUtils.showShortToast(getContext(), R.string.common_error);
            requestCameraPermission();
            return;
          }
          // Results arrive in onTranslateStatus on this fragment.
          Translator.from(getContext()).startOcrAndTrans(OnlineCredentialProvider.get(), origLanguage, transLanguage,
              TranslationHistory.getTempFile(), true, CameraTransFragment.this);
        }

        @Override
        public void onError(Throwable e) {
          ToastUtils.showShortToast(getContext(), R.string.common_error);
          requestCameraPermission();
        }
      });
    } else if (binding.ivOcrScanCancel == v || binding.ivCropCancel == v) {
      // Cancelling either the scan or the crop returns to live preview.
      requestCameraPermission();
    } else if (binding.ivCameraFlash == v) {
      // The icon's selected state drives the torch, so the two stay in step.
      binding.ivCameraFlash.setSelected(!binding.ivCameraFlash.isSelected());
      BackCamera.getInstance().setTorch(binding.ivCameraFlash.isSelected());
    } else if (binding.ivCameraHistory == v) {
      CameraHistoryActivity.start(getContext());
    } else if (binding.ivBack == v) {
      ((MainActivity) getActivity()).exitExpandedMode();
    }
  }

  /**
   * Forwards the result to EasyPermissions, which dispatches onPermissionsGranted or
   * onPermissionsDenied and runs the AfterPermissionGranted method once all requested permissions
   * are granted.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from app settings re-checks the camera permission, because the user may or may not
    // have granted it there.
    if (requestCode == REQUEST_CODE_PERMISSIONS) {
      if (EasyPermissions.hasPermissions(MApp.getInstance(), cameraPermissions)) {
        afterPermissionGranted();
      } else {
        showPermissionDenied();
      }
    } else if (requestCode == langSelectRequestCode && resultCode == Activity.RESULT_OK && data != null) {
      PolicyManager.from(MApp.getInstance()).setCustomLanguage(origLangPrefKey,
          (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
      PolicyManager.from(MApp.getInstance()).setCustomLanguage(transLangPrefKey,
          (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));
      refreshLanguages();
    } else if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null && getActivity() != null) {
      Uri contentUri = data.getData();
      Cursor cursor = getActivity().getContentResolver().query(
          contentUri, new String[] { MediaStore.Images.Media.DATA}, null, null, null);
      if (cursor != null && cursor.getCount() > 0 && cursor.getColumnCount() > 0) {
        int imagePathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        // A negative index means the provider does not expose a file path, so the pick is dropped
        // without a message.
        if (imagePathIndex < 0) {
          cursor.close();
          return;
        }
        cursor.moveToFirst();
        String filepath = cursor.getString(imagePathIndex);
        cursor.close();
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        if (bitmap == null) {
          ToastUtils.showShortToast(getContext(), R.string.common_error);
        } else {
          pendingBitmap = bitmap;
        }
      } else if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Switches to the crop editor and stops the camera preview. The previous currentBitmap is
   * recycled only after the crop view has been pointed at the new bitmap.
   */
  public final void showCapturedBitmap(Bitmap bitmap) {
    binding.ivCrop.setImageBitmap(bitmap);
    binding.ivOcrScanOrig.setImageDrawable(placeholderDrawable);
    binding.ivGallery.setVisibility(View.VISIBLE);
    binding.clytCrop.setVisibility(View.VISIBLE);
    binding.clytOcrScan.setVisibility(View.GONE);
    binding.clytCamera.setVisibility(View.GONE);
    if (currentBitmap != null && !currentBitmap.isRecycled()) {
      currentBitmap.recycle();
    }
    currentBitmap = bitmap;
    BackCamera.getInstance().stopPreview();
  }

  /**
   * Set once and never reset, so the system permission dialog is shown at most once per fragment
   * instance. Later checks without the permission go straight to the denied panel.
   */
  public boolean permissionRequested = false;

  /**
   * Used by many paths as the way back to the camera: with the permission, afterPermissionGranted
   * restarts preview; without it, the first call asks the system, and later calls show the prompt.
   */
  public final void requestCameraPermission() {
    if (!EasyPermissions.hasPermissions(MApp.getInstance(), cameraPermissions)) {
      if (!permissionRequested) {
        permissionRequested = true;
        EasyPermissions.requestPermissions(this, getString(R.string.splash_request_permissions), REQUEST_CODE_PERMISSIONS, cameraPermissions);
      } else {
        showPermissionDenied();
      }
    } else {
      afterPermissionGranted();
    }
  }

  /**
   * Hides every other panel and points the agree button at the app-settings screen, since the
   * permission is not requested again from here.
   */
  private void showPermissionDenied() {
    binding.ivGallery.setVisibility(View.GONE);
    binding.clytPermissionTip.setVisibility(View.VISIBLE);
    binding.clytCamera.setVisibility(View.GONE);
    binding.clytOcrScan.setVisibility(View.GONE);
    binding.clytCrop.setVisibility(View.GONE);
    binding.tvPermissionAgree.setOnClickListener(this::onPermissionButtonClick);
  }

  private void onBluetoothClick(View view) {
    openBluetoothSettings();
  }

  /**
   * A successful save while the screen is visible opens the history list. A false result, or a
   * fragment that is hidden or detached, returns to the camera instead.
   */
  public final void onOcrSaved(Boolean result) throws Exception {
    logMessage("saveOcrResult ret=" + result);
    if (result && getContext() != null && userVisible) {
      CameraHistoryActivity.start(getContext());
    } else {
      requestCameraPermission();
    }
  }

  public final void onOcrSaveFailed(Throwable throwable) throws Exception {
    logMessage("save result failed : " + LogUtils.getCause(throwable));
    requestCameraPermission();
  }

  public final void onPermissionButtonClick(View view) {
    openAppSettings();
  }

  @Override public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
    // Do nothing
  }

  @Override public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {
    showPermissionDenied();
  }

  /**
   * ERR_STOP_ALL is ignored silently, so the stopAll calls made when leaving or resetting the
   * screen do not raise a toast. Any other error shows its message and returns to the camera.
   */
  @Override public void onTranslateStatus(EngError error, int action, SttResult sttResult,
                                          TransResult result, TtsResult ttsResult, OcrResult ocrResult) {
    if (error != EngError.ERR_NONE) {
      if (error == EngError.ERR_STOP_ALL) {
        return;
      }
      ToastUtils.showShortToast(getContext(), error.errorMsgRes);
      requestCameraPermission();
      return;
    }
    // Only this action code triggers saving; statuses with other action codes are ignored.
    if (action == 40020) {
      saveOcrResult(ocrResult);
    }
  }

  /**
   * The save runs as a reactive stream observed on the main thread, so onOcrSaved and
   * onOcrSaveFailed can touch views. The subscription is handed to addDisposable.
   */
  public final void saveOcrResult(OcrResult result) {
    addDisposable(TranslationHistory.saveTranslation(System.currentTimeMillis(),
        result.origFile, result.langOrig, result.langTrans, result.result, result.lines,
        result.linePositions, result.transResult, result.lineTransResults)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onOcrSaved, this::onOcrSaveFailed));
  }


  /**
   * Detaches callbacks and the receiver and stops the camera. Both image views are set to the
   * placeholder before currentBitmap is recycled, so no view keeps drawing it.
   */
  @Override public void releaseResources() {
    super.releaseResources();
    MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
    MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
    ReceiverCompat.unregisterReceiver(getContext(), localeReceiver);
    BackCamera.getInstance().stopPreview();
    if (binding != null) {
      binding.ivCrop.setImageDrawable(placeholderDrawable);
      binding.ivOcrScanOrig.setImageDrawable(placeholderDrawable);
    }
    if (currentBitmap != null && !currentBitmap.isRecycled()) {
      currentBitmap.recycle();
    }
  }

  private void applyFontSize() {
    int fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
    binding.tvLeftLg.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    binding.tvRightLg.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    binding.tvConnectInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    binding.tvConnect.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    sendEvent("FONT_SCALE");
  }

}
