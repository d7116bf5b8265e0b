/*
 * Binds the views of the fragment_task_pay layout to typed fields: eleven descendants plus the
 * LinearLayout root. The descendants are three FrameLayout containers, three matching BLImageView
 * icons, the title bar and four text views. inflate builds the view tree and passes it to bind.
 * bind looks the views up by id in field order and either constructs the binding with all of them
 * or throws a NullPointerException naming the first id it could not find. Nothing here reacts to
 * taps or sets text; callers work through the public fields.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velsatra.easyprompt.R;

public final class FragmentTaskPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The fl and iv fields come in parallel trios sharing a suffix, such as flBalancePay and
   * ivBalancePay. bind resolves all three containers before any icon, so a layout missing both
   * fl_wx_pay and iv_ali_pay reports fl_wx_pay.
   */
  @NonNull
  public final FrameLayout flAliPay;

  @NonNull
  public final FrameLayout flBalancePay;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final BLImageView ivAliPay;

  @NonNull
  public final BLImageView ivBalancePay;

  @NonNull
  public final BLImageView ivWxPay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvServiceFee;

  /**
   * Private, so it is reached only from bind, after every argument has passed its null check.
   */
  private FragmentTaskPayBinding(@NonNull LinearLayout root, @NonNull FrameLayout flAliPay,
      @NonNull FrameLayout flBalancePay, @NonNull FrameLayout flWxPay,
      @NonNull BLImageView ivAliPay, @NonNull BLImageView ivBalancePay,
      @NonNull BLImageView ivWxPay, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvBalance,
      @NonNull BLTextView tvPay, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvServiceFee) {
    this.root = root;
    this.flAliPay = flAliPay;
    this.flBalancePay = flBalancePay;
    this.flWxPay = flWxPay;
    this.ivAliPay = ivAliPay;
    this.ivBalancePay = ivBalancePay;
    this.ivWxPay = ivWxPay;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvServiceFee = tvServiceFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches by hand, so the view handed
   * to bind is always the inflated layout. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentTaskPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block breaks out on the first null lookup with id still set to that lookup,
   * skipping the constructor. Works on any tree inflated from this layout.
   */
  @NonNull
  public static FragmentTaskPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.fl_ali_pay;
      FrameLayout flAliPay = ViewBindings.findChildViewById(rootView, id);
      if (flAliPay == null) {
        break missingId;
      }

      id = R.id.fl_balance_pay;
      FrameLayout flBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (flBalancePay == null) {
        break missingId;
      }

      id = R.id.fl_wx_pay;
      FrameLayout flWxPay = ViewBindings.findChildViewById(rootView, id);
      if (flWxPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      BLImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_balance_pay;
      BLImageView ivBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (ivBalancePay == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      BLImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      BLTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      AppCompatTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentTaskPayBinding((LinearLayout) rootView, flAliPay, flBalancePay, flWxPay,
          ivAliPay, ivBalancePay, ivWxPay, titleBar, tvBalance, tvPay, tvPrice, tvServiceFee);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
