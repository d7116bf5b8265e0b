/*
 * Binds the fragment_equity_code layout to public final fields: a ConstraintLayout root with an
 * image view, one text input, a text view and a title bar. inflate builds the tree and passes it
 * to bind. bind checks the four child ids in order and creates the binding only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velsatra.easyprompt.R;

public final class FragmentEquityCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned as ConstraintLayout by getRoot; bind's cast requires the
   * layout root to be exactly that type or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView defaultBg;

  @NonNull
  public final AppCompatEditText exchangeEquityCodeInput;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final TitleBar titleBar;

  private FragmentEquityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView defaultBg,
      @NonNull AppCompatEditText exchangeEquityCodeInput, @NonNull AppCompatTextView submit,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.defaultBg = defaultBg;
    this.exchangeEquityCodeInput = exchangeEquityCodeInput;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the result the root of this
    // layout rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_equity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquityCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // With default_bg and exchange_equity_code_input found but submit missing, the third check
    // breaks out while id equals R.id.submit, so that name goes into the message and title_bar is
    // never looked up.
    missingId: {
      id = R.id.default_bg;
      AppCompatImageView defaultBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultBg == null) {
        break missingId;
      }

      id = R.id.exchange_equity_code_input;
      AppCompatEditText exchangeEquityCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (exchangeEquityCodeInput == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, which is why the constructor can treat
      // every argument as non-null.
      return new FragmentEquityCodeBinding((ConstraintLayout) rootView, defaultBg,
          exchangeEquityCodeInput, submit, titleBar);
    }
    // The message names exactly one id, the first one that failed, even if later ids would also be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
