/*
 * Binds the views of the dialog_bind_cpf_info layout to typed public fields: four EditTexts, a
 * RoundImageView, an ImageView, a SwitchCompat and a TextView under a LinearLayout root. Callers
 * go through inflate, which inflates the layout and hands its root to bind. bind looks up each of
 * the eight ids in turn and either builds an instance or throws on the first one that is absent.
 * The constructor is private, so every instance comes from bind and all fields are set and
 * non-null.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class DialogBindCpfInfoBinding implements ViewBinding {
    /**
     * Layout root, exposed through getRoot; bind casts the given view to LinearLayout, so it is
     * always one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNetwork;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RoundImageView ivAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SwitchCompat scDefault;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here.
     */
    private DialogBindCpfInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
            @NonNull EditText etName, @NonNull EditText etNetwork, @NonNull EditText etPhone,
            @NonNull RoundImageView ivAdd, @NonNull ImageView ivClose,
            @NonNull SwitchCompat scDefault, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etNetwork = etNetwork;
        this.etPhone = etPhone;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.scDefault = scDefault;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static DialogBindCpfInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindCpfInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than parent, which is what bind needs; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_bind_cpf_info, parent, false);
        // When attachToParent is true the root is added by hand, so parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the listed order, so if both et_name and et_phone are absent the exception
     * names et_name. A view found under an id but of another class fails with ClassCastException,
     * and a root that is not a LinearLayout fails at the final cast.
     */
    @NonNull
    public static DialogBindCpfInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_network;
            EditText etNetwork = ViewBindings.findChildViewById(rootView, id);
            if (etNetwork == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_add;
            RoundImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sc_default;
            SwitchCompat scDefault = ViewBindings.findChildViewById(rootView, id);
            if (scDefault == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new DialogBindCpfInfoBinding((LinearLayout) rootView, etAddress, etName,
                    etNetwork, etPhone, ivAdd, ivClose, scDefault, tvSubmit);
        }
        // getResourceName gives the full package:type/entry name, such as <package>:id/et_address,
        // for the id left set by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
