/*
 * Binds a ConstraintLayout root and twenty-nine further view references from one layout:
 * twenty-eight found by id plus the root itself, cast a second time. inflate creates the tree
 * without attaching it to a parent during inflation, adds it only when asked, and then calls bind.
 * bind casts the root partway through its lookups and resolves each child id in turn, exiting at
 * the first missing one to throw an error that names it. Otherwise it passes all thirty references
 * positionally to the constructor. Both root and rootAlias refer to the same view, and getRoot
 * returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.weight.loading.SpinKitView;
import link.zhidou.zdwidget.imageview.RatioImageView;

/**
 * {@linkplain FragmentMeBinding} 绑定了视图 : {@code fragment_me.xml}
 */
public final class FragmentMeBinding implements ViewBinding {

    /**
     * Set from the rootView passed to bind, cast to ConstraintLayout; rootAlias holds the same
     * object.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout callUsageRecorde;
    @NonNull
    public final ConstraintLayout fontSizeLayout;
    @NonNull
    public final ConstraintLayout recharge;
    @NonNull
    public final ConstraintLayout rechargeDetailsLayout;
    /**
     * Refers to the same view as root, because bind passes the cast rootView for both parameters.
     * It is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootAlias;
    @NonNull
    public final ConstraintLayout update;
    @NonNull
    public final ConstraintLayout userInfo;
    @NonNull
    public final ImageView quantityElectricityImage;
    @NonNull
    public final AppCompatImageView bills;
    @NonNull
    public final RatioImageView vip;
    @NonNull
    public final TextView activateDate;
    @NonNull
    public final TextView callUsageRecords;
    @NonNull
    public final TextView fontSize;
    /**
     * A TextView field that happens to be named id. It is unrelated to the local int id used
     * inside the static bind.
     */
    @NonNull
    public final TextView id;
    @NonNull
    public final TextView localization;
    @NonNull
    public final TextView quantityElectricity;
    /**
     * recharge1, recharge2 and recharge3 are three separate TextViews with distinct ids, each
     * required by bind.
     */
    @NonNull
    public final TextView recharge1;
    @NonNull
    public final TextView recharge2;
    @NonNull
    public final TextView recharge3;
    @NonNull
    public final TextView rechargeDetails;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView updateText;
    @NonNull
    public final TextView version;

    /**
     * Declared as plain View, so bind accepts any view class under vHasUpdate. versionIcon and
     * ivCopyDeviceId work the same way.
     */
    @NonNull
    public final View hasUpdate;

    /**
     * Declared as SpinKitView, so a view of a different class under vUpdateLoading throws
     * ClassCastException in bind.
     */
    @NonNull
    public final SpinKitView updateLoading;

    @NonNull
    public final View versionIcon;

    @NonNull
    public final View ivCopyDeviceId;

    /**
     * Bound as a TextView even though its id name starts with "layout"; bind requires that type.
     */
    @NonNull
    public final TextView layoutHelp;

    /**
     * There are 30 positional parameters, with runs of seven ConstraintLayouts and fourteen
     * TextViews. Swapping two same-typed arguments compiles and silently binds the wrong views.
     * The order must match the call at the end of bind.
     */
    public FragmentMeBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout clCallUsageRecorde,
                             @NonNull ConstraintLayout clFontSize,
                             @NonNull ConstraintLayout clRecharge,
                             @NonNull ConstraintLayout clRechargeDetails,
                             @NonNull ConstraintLayout clroot,
                             @NonNull ConstraintLayout clytUpdate,
                             @NonNull ConstraintLayout clytUserInfo,
                             @NonNull ImageView quantityElectricityImage,
                             @NonNull AppCompatImageView ivBills, @NonNull RatioImageView ivVip,
                             @NonNull TextView activateDate,
                             @NonNull TextView callUsageRecords, @NonNull TextView tvFontSize,
                             @NonNull TextView tvId, @NonNull TextView tvLocalization,
                             @NonNull TextView quantityElectricity, @NonNull TextView recharge1,
                             @NonNull TextView recharge2, @NonNull TextView recharge3,
                             @NonNull TextView rechargeDetails, @NonNull TextView state,
                             @NonNull TextView title, @NonNull TextView updateText,
                             @NonNull TextView version,
                             @NonNull View vHasUpdate,
                             @NonNull SpinKitView vUpdateLoading, @NonNull View vVersionIcon,
                             @NonNull View ivCopyDeviceId, @NonNull TextView layoutHelp) {
        // Each field takes the matching positional argument. Because most types repeat, a
        // parameter moved without moving its field assignment still compiles.
        this.root = rootView;
        this.callUsageRecorde = clCallUsageRecorde;
        this.fontSizeLayout = clFontSize;
        this.recharge = clRecharge;
        this.rechargeDetailsLayout = clRechargeDetails;
        // In views built by bind, this receives the same object as root.
        this.rootAlias = clroot;
        this.update = clytUpdate;
        this.userInfo = clytUserInfo;
        this.quantityElectricityImage = quantityElectricityImage;
        this.bills = ivBills;
        this.vip = ivVip;
        this.activateDate = activateDate;
        this.callUsageRecords = callUsageRecords;
        this.fontSize = tvFontSize;
        // The field name id comes from the tvId parameter.
        this.id = tvId;
        this.localization = tvLocalization;
        this.quantityElectricity = quantityElectricity;
        this.recharge1 = recharge1;
        this.recharge2 = recharge2;
        this.recharge3 = recharge3;
        this.rechargeDetails = rechargeDetails;
        this.state = state;
        this.title = title;
        this.updateText = updateText;
        this.version = version;
        // The last five fields keep their own order, which differs from the alphabetical order of
        // the TextViews before them; bind passes them in this same order.
        this.hasUpdate = vHasUpdate;
        this.updateLoading = vUpdateLoading;
        this.versionIcon = vVersionIcon;
        this.ivCopyDeviceId = ivCopyDeviceId;
        this.layoutHelp = layoutHelp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the returned View is the layout root. With
        // attachToRoot true, the parent would be returned instead and bind would search the wrong
        // view. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which names it in the error.
        int id;
        missingId:
        {
            // Lookups begin in ascending order of id name, so with several views absent, the error
            // names the earliest one checked.
            id = R.id.clCallUsageRecorde;
            ConstraintLayout clCallUsageRecorde = ViewBindings.findChildViewById(rootView, id);
            if (clCallUsageRecorde == null) {
                break missingId;
            }

            id = R.id.clFontSize;
            ConstraintLayout clFontSize = ViewBindings.findChildViewById(rootView, id);
            if (clFontSize == null) {
                break missingId;
            }

            id = R.id.clRecharge;
            ConstraintLayout clRecharge = ViewBindings.findChildViewById(rootView, id);
            if (clRecharge == null) {
                break missingId;
            }

            id = R.id.clRechargeDetails;
            ConstraintLayout clRechargeDetails = ViewBindings.findChildViewById(rootView, id);
            if (clRechargeDetails == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups. A root that is not a ConstraintLayout
            // throws ClassCastException here, even if clytUpdate or later ids are also missing.
            ConstraintLayout clroot = (ConstraintLayout) rootView;

            id = R.id.clytUpdate;
            ConstraintLayout clytUpdate = ViewBindings.findChildViewById(rootView, id);
            if (clytUpdate == null) {
                break missingId;
            }

            id = R.id.clytUserInfo;
            ConstraintLayout clytUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (clytUserInfo == null) {
                break missingId;
            }

            // The id is imQuantityElectricity, and the field is quantityElectricityImage. Both
            // names refer to this one ImageView.
            id = R.id.imQuantityElectricity;
            ImageView imQuantityElectricity = ViewBindings.findChildViewById(rootView, id);
            if (imQuantityElectricity == null) {
                break missingId;
            }

            id = R.id.ivBills;
            AppCompatImageView ivBills = ViewBindings.findChildViewById(rootView, id);
            if (ivBills == null) {
                break missingId;
            }

            id = R.id.ivVip;
            RatioImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.tvActivateDate;
            TextView tvActivateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvActivateDate == null) {
                break missingId;
            }

            id = R.id.tvCallUsageRecords;
            TextView tvCallUsageRecords = ViewBindings.findChildViewById(rootView, id);
            if (tvCallUsageRecords == null) {
                break missingId;
            }

            id = R.id.tvFontSize;
            TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFontSize == null) {
                break missingId;
            }

            // The generic lookup is cast to TextView on assignment. A non-TextView under tvId
            // throws ClassCastException before the null check.
            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvLocalization;
            TextView tvLocalization = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalization == null) {
                break missingId;
            }

            id = R.id.tvQuantityElectricity;
            TextView tvQuantityElectricity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityElectricity == null) {
                break missingId;
            }

            id = R.id.tvRecharge1;
            TextView tvRecharge1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge1 == null) {
                break missingId;
            }

            id = R.id.tvRecharge2;
            TextView tvRecharge2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge2 == null) {
                break missingId;
            }

            id = R.id.tvRecharge3;
            TextView tvRecharge3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge3 == null) {
                break missingId;
            }

            id = R.id.tvRechargeDetails;
            TextView tvRechargeDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeDetails == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The id is assigned inside the call, before the lookup, so id still names this view
            // if the check below breaks out. The following four lookups use the same pattern.
            View vHasUpdate = ViewBindings.findChildViewById(rootView, id = R.id.vHasUpdate);
            if (vHasUpdate == null) {
                break missingId;
            }

            SpinKitView vUpdateLoading = ViewBindings.findChildViewById(rootView, id = R.id.vUpdateLoading);
            if (vUpdateLoading == null) {
                break missingId;
            }

            View vVersionIcon = ViewBindings.findChildViewById(rootView, id = R.id.vVersionIcon);
            if (vVersionIcon == null) {
                break missingId;
            }

            // ivCopyDeviceId and layoutHelp are checked after the v-prefixed ids, so the lookup
            // order is not fully alphabetical at the end.
            View ivCopyDeviceId = ViewBindings.findChildViewById(rootView, id = R.id.ivCopyDeviceId);
            if (ivCopyDeviceId == null) {
                break missingId;
            }

            TextView layoutHelp = ViewBindings.findChildViewById(rootView, id = R.id.layoutHelp);
            if (layoutHelp == null) {
                break missingId;
            }

            // The cast rootView and clroot are the same object, passed as the first and sixth
            // arguments. That is why root and rootAlias share a view.
            return new FragmentMeBinding((ConstraintLayout) rootView, clCallUsageRecorde, clFontSize,
                    clRecharge, clRechargeDetails, clroot, clytUpdate, clytUserInfo, imQuantityElectricity,
                    ivBills, ivVip, tvActivateDate, tvCallUsageRecords, tvFontSize, tvId,
                    tvLocalization, tvQuantityElectricity, tvRecharge1, tvRecharge2, tvRecharge3,
                    tvRechargeDetails, tvState, tvTitle, tvUpdate, tvVersion,
                    vHasUpdate, vUpdateLoading, vVersionIcon, ivCopyDeviceId, layoutHelp);
        }
        // Reached only through a break, with id set to the failed lookup. For example, a layout
        // lacking vUpdateLoading produces a message ending in "id/vpUpdateLoading", the
        // "package:type/entry" form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
