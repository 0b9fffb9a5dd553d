/*
 * Holds typed references to the views of the camera layout: a SurfaceView, a CropImageView, a
 * vertical scan view, several ConstraintLayout panels, and many image and text views. An instance
 * comes from inflate, which inflates the layout and passes it to bind, or from calling bind on a
 * view that already holds that layout. bind makes twenty-five lookups in a fixed order and returns
 * only when every one finds its view; otherwise it throws with the first id not found. The root is
 * exposed twice, as rootView and clytRoot, and both refer to the same view object. The instance
 * holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.scanview.ImageScanVerticalView;

/**
 * Final, with public final fields, so the references cannot be swapped after construction; through
 * bind, each one is non-null.
 */
public final class FragmentCameraBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as clytRoot, because bind passes the cast root
     * for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clytCamera;

    @NonNull
    public final ConstraintLayout clytConnectState;

    @NonNull
    public final ConstraintLayout clytCrop;

    /**
     * Not looked up by id. bind takes it from the view being bound, so it is the layout root
     * rather than a child.
     */
    @NonNull
    public final ConstraintLayout clytRoot;

    @NonNull
    public final ConstraintLayout clytOcrScan;

    @NonNull
    public final ConstraintLayout clytPermissionTip;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCameraFlash;

    @NonNull
    public final AppCompatImageView ivCameraHistory;

    @NonNull
    public final AppCompatImageView ivCameraTakePhoto;

    /**
     * Typed as the cropping library's CropImageView. The layout element with id ivCrop must be
     * that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final CropImageView ivCrop;

    @NonNull
    public final ImageView ivCropCancel;

    @NonNull
    public final ImageView ivCropConfirm;

    @NonNull
    public final AppCompatImageView ivExchange;

    @NonNull
    public final AppCompatImageView ivGallery;

    @NonNull
    public final AppCompatImageView ivOcrScanCancel;

    @NonNull
    public final AppCompatImageView ivOcrScanOrig;

    @NonNull
    public final SurfaceView svCamera;

    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final TextView tvConnectInfo;

    @NonNull
    public final TextView tvLeftLg;

    @NonNull
    public final TextView tvPermissionAgree;

    @NonNull
    public final TextView tvPermissionTip;

    @NonNull
    public final TextView tvRightLg;

    @NonNull
    public final TextView tvTitle;

    /**
     * The layout element with id vOcrScan must be an ImageScanVerticalView or a subclass, the same
     * type rule that applies to ivCrop.
     */
    @NonNull
    public final ImageScanVerticalView vOcrScan;

    /**
     * Takes the twenty-seven references in field order and stores them unchecked. bind passes the
     * same view for rootView and clytRoot, but a direct caller could pass different ones.
     */
    public FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clytCamera, @NonNull ConstraintLayout clytConnectState, @NonNull ConstraintLayout clytCrop, @NonNull ConstraintLayout clytRoot, @NonNull ConstraintLayout clytOcrScan, @NonNull ConstraintLayout clytPermissionTip, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCameraFlash, @NonNull AppCompatImageView ivCameraHistory, @NonNull AppCompatImageView ivCameraTakePhoto, @NonNull CropImageView ivCrop, @NonNull ImageView ivCropCancel, @NonNull ImageView ivCropConfirm, @NonNull AppCompatImageView ivExchange, @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivOcrScanCancel, @NonNull AppCompatImageView ivOcrScanOrig, @NonNull SurfaceView svCamera, @NonNull TextView tvConnect, @NonNull TextView tvConnectInfo, @NonNull TextView tvLeftLg, @NonNull TextView tvPermissionAgree, @NonNull TextView tvPermissionTip, @NonNull TextView tvRightLg, @NonNull TextView tvTitle, @NonNull ImageScanVerticalView vOcrScan) {
        this.rootView = rootView;
        this.clytCamera = clytCamera;
        this.clytConnectState = clytConnectState;
        this.clytCrop = clytCrop;
        this.clytRoot = clytRoot;
        this.clytOcrScan = clytOcrScan;
        this.clytPermissionTip = clytPermissionTip;
        this.ivBack = ivBack;
        this.ivCameraFlash = ivCameraFlash;
        this.ivCameraHistory = ivCameraHistory;
        this.ivCameraTakePhoto = ivCameraTakePhoto;
        this.ivCrop = ivCrop;
        this.ivCropCancel = ivCropCancel;
        this.ivCropConfirm = ivCropConfirm;
        this.ivExchange = ivExchange;
        this.ivGallery = ivGallery;
        this.ivOcrScanCancel = ivOcrScanCancel;
        this.ivOcrScanOrig = ivOcrScanOrig;
        this.svCamera = svCamera;
        this.tvConnect = tvConnect;
        this.tvConnectInfo = tvConnectInfo;
        this.tvLeftLg = tvLeftLg;
        this.tvPermissionAgree = tvPermissionAgree;
        this.tvPermissionTip = tvPermissionTip;
        this.tvRightLg = tvRightLg;
        this.tvTitle = tvTitle;
        this.vOcrScan = vOcrScan;
    }

    /**
     * Returns rootView, which after bind is also the object held in clytRoot.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs the twenty-five child lookups as a nested chain. Each step stores its id in id,
     * searches beneath view, and goes deeper only on a non-null result. Any null drops out of
     * every nested block at once to the throw, with id naming the lookup that failed. The
     * constructor is called only from the innermost block, so a returned binding never holds a
     * null.
     */
    @NonNull
    public static FragmentCameraBinding bind(@NonNull View view) {
        // The first three lookups come before the root cast, so if one of them is missing, the
        // null path reports it even when the root also has the wrong type.
        int id = R.id.clytCamera;
        ConstraintLayout clytCamera = ViewBindings.findChildViewById(view, id);
        if (clytCamera != null) {
            id = R.id.clytConnectState;
            ConstraintLayout clytConnectState = ViewBindings.findChildViewById(view, id);
            if (clytConnectState != null) {
                id = R.id.clytCrop;
                ConstraintLayout clytCrop = ViewBindings.findChildViewById(view, id);
                if (clytCrop != null) {
                    // Casting here, inside the third check, means a root that is not a
                    // ConstraintLayout throws ClassCastException only after clytCamera,
                    // clytConnectState and clytCrop are found. The cast leaves id unchanged.
                    ConstraintLayout clytRoot = (ConstraintLayout)view;
                    id = R.id.clytOcrScan;
                    ConstraintLayout clytOcrScan = ViewBindings.findChildViewById(view, id);
                    if (clytOcrScan != null) {
                        id = R.id.clytPermissionTip;
                        ConstraintLayout clytPermissionTip = ViewBindings.findChildViewById(view, id);
                        if (clytPermissionTip != null) {
                            id = R.id.ivBack;
                            AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
                            if (ivBack != null) {
                                id = R.id.ivCameraFlash;
                                AppCompatImageView ivCameraFlash = ViewBindings.findChildViewById(view, id);
                                if (ivCameraFlash != null) {
                                    id = R.id.ivCameraHistory;
                                    AppCompatImageView ivCameraHistory = ViewBindings.findChildViewById(view, id);
                                    if (ivCameraHistory != null) {
                                        id = R.id.ivCameraTakePhoto;
                                        AppCompatImageView ivCameraTakePhoto = ViewBindings.findChildViewById(view, id);
                                        if (ivCameraTakePhoto != null) {
                                            id = R.id.ivCrop;
                                            CropImageView ivCrop = ViewBindings.findChildViewById(view, id);
                                            if (ivCrop != null) {
                                                id = R.id.ivCropCancel;
                                                ImageView ivCropCancel = ViewBindings.findChildViewById(view, id);
                                                if (ivCropCancel != null) {
                                                    id = R.id.ivCropConfirm;
                                                    ImageView ivCropConfirm = ViewBindings.findChildViewById(view, id);
                                                    if (ivCropConfirm != null) {
                                                        id = R.id.ivExchange;
                                                        AppCompatImageView ivExchange = ViewBindings.findChildViewById(view, id);
                                                        if (ivExchange != null) {
                                                            id = R.id.ivGallery;
                                                            AppCompatImageView ivGallery = ViewBindings.findChildViewById(view, id);
                                                            if (ivGallery != null) {
                                                                id = R.id.ivOcrScanCancel;
                                                                AppCompatImageView ivOcrScanCancel = ViewBindings.findChildViewById(view, id);
                                                                if (ivOcrScanCancel != null) {
                                                                    id = R.id.ivOcrScanOrig;
                                                                    AppCompatImageView ivOcrScanOrig = ViewBindings.findChildViewById(view, id);
                                                                    if (ivOcrScanOrig != null) {
                                                                        // The element with id svCamera must be a SurfaceView
                                                                        // or a subclass; a different view type with this id
                                                                        // fails at this assignment with ClassCastException.
                                                                        id = R.id.svCamera;
                                                                        SurfaceView svCamera = ViewBindings.findChildViewById(view, id);
                                                                        if (svCamera != null) {
                                                                            id = R.id.tvConnect;
                                                                            TextView tvConnect = ViewBindings.findChildViewById(view, id);
                                                                            if (tvConnect != null) {
                                                                                id = R.id.tvConnectInfo;
                                                                                TextView tvConnectInfo = ViewBindings.findChildViewById(view, id);
                                                                                if (tvConnectInfo != null) {
                                                                                    id = R.id.tvLeftLg;
                                                                                    TextView tvLeftLg = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvLeftLg != null) {
                                                                                        id = R.id.tvPermissionAgree;
                                                                                        TextView tvPermissionAgree = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvPermissionAgree != null) {
                                                                                            id = R.id.tvPermissionTip;
                                                                                            TextView tvPermissionTip = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvPermissionTip != null) {
                                                                                                id = R.id.tvRightLg;
                                                                                                TextView tvRightLg = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvRightLg != null) {
                                                                                                    id = R.id.tvTitle;
                                                                                                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvTitle != null) {
                                                                                                        // The last lookup; reaching it means all twenty-four
                                                                                                        // earlier views were found.
                                                                                                        id = R.id.vOcrScan;
                                                                                                        ImageScanVerticalView vOcrScan = ViewBindings.findChildViewById(view, id);
                                                                                                        if (vOcrScan != null) {
                                                                                                            // clytRoot fills both the rootView and the clytRoot
                                                                                                            // positions, so the two fields refer to one view.
                                                                                                            return new FragmentCameraBinding(clytRoot, clytCamera, clytConnectState, clytCrop, clytRoot, clytOcrScan, clytPermissionTip, ivBack, ivCameraFlash, ivCameraHistory, ivCameraTakePhoto, ivCrop, ivCropCancel, ivCropConfirm, ivExchange, ivGallery, ivOcrScanCancel, ivOcrScanOrig, svCamera, tvConnect, tvConnectInfo, tvLeftLg, tvPermissionAgree, tvPermissionTip, tvRightLg, tvTitle, vOcrScan);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivGallery is absent, the thirteen lookups before it succeed and id holds
        // R.id.ivGallery when control leaves the nest. The message then ends with the resource
        // name for id/ivGallery.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach, so the caller decides where the root goes and
     * its layout attributes are not turned into parameters.
     */
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called directly.
     */
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses fragment_camera with attachToRoot false, so the returned view is the layout root.
        // parent, when given, only supplies layout parameters for it.
        View v = inflate.inflate(R.layout.fragment_camera, parent, false);
        // Attaching comes before binding. bind only searches beneath v, so whether v is already in
        // the parent does not change which views it finds.
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }
}
