/*
 * Binds the fragment_edit_desk_edition layout to final fields. Its ConstraintLayout root holds two
 * AppCompatEditText inputs, four AppCompatTextView labels, a ShadowLayout and two
 * AppCompatImageView icons. Callers get an instance from an inflate method, or from bind when they
 * already have an inflated view; both routes end in bind, which resolves the nine child ids in
 * turn. The private constructor runs only when all nine are found, so every public field is set
 * and non-null afterwards. A missing child ends the lookup at that point and produces a
 * NullPointerException whose message carries the resource name of that id.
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

import com.lihang.ShadowLayout;
import com.velsatra.easyprompt.R;

public final class FragmentEditDeskEditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText deskEditionContentInput;

  @NonNull
  public final AppCompatTextView deskEditionContentTitle;

  @NonNull
  public final AppCompatTextView deskEditionTitle;

  @NonNull
  public final AppCompatEditText deskEditionTitleInput;

  @NonNull
  public final AppCompatTextView inputCount;

  @NonNull
  public final AppCompatTextView save;

  /**
   * save and saveLayout come from two different ids, R.id.save and R.id.save_layout, and bind
   * fails unless both are present.
   */
  @NonNull
  public final ShadowLayout saveLayout;

  @NonNull
  public final AppCompatImageView voiceInputOn;

  @NonNull
  public final AppCompatImageView voiceInputOpen;

  private FragmentEditDeskEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText deskEditionContentInput,
      @NonNull AppCompatTextView deskEditionContentTitle,
      @NonNull AppCompatTextView deskEditionTitle,
      @NonNull AppCompatEditText deskEditionTitleInput, @NonNull AppCompatTextView inputCount,
      @NonNull AppCompatTextView save, @NonNull ShadowLayout saveLayout,
      @NonNull AppCompatImageView voiceInputOn, @NonNull AppCompatImageView voiceInputOpen) {
    this.rootView = rootView;
    this.deskEditionContentInput = deskEditionContentInput;
    this.deskEditionContentTitle = deskEditionContentTitle;
    this.deskEditionTitle = deskEditionTitle;
    this.deskEditionTitleInput = deskEditionTitleInput;
    this.inputCount = inputCount;
    this.save = save;
    this.saveLayout = saveLayout;
    this.voiceInputOn = voiceInputOn;
    this.voiceInputOpen = voiceInputOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDeskEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; this is the same as passing a null parent and false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeskEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout parameters and attaching with addView means both cases go
    // through the same bind call; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_desk_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeskEditionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error code. The order
    // of the checks decides which id is reported when several are missing: if both
    // desk_edition_title and voice_input_open are absent, desk_edition_title is named because it
    // is checked first.
    missingId: {
      id = R.id.desk_edition_content_input;
      AppCompatEditText deskEditionContentInput = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionContentInput == null) {
        break missingId;
      }

      id = R.id.desk_edition_content_title;
      AppCompatTextView deskEditionContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionContentTitle == null) {
        break missingId;
      }

      id = R.id.desk_edition_title;
      AppCompatTextView deskEditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionTitle == null) {
        break missingId;
      }

      id = R.id.desk_edition_title_input;
      AppCompatEditText deskEditionTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (deskEditionTitleInput == null) {
        break missingId;
      }

      id = R.id.input_count;
      AppCompatTextView inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_layout;
      ShadowLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.voice_input_on;
      AppCompatImageView voiceInputOn = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputOn == null) {
        break missingId;
      }

      id = R.id.voice_input_open;
      AppCompatImageView voiceInputOpen = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputOpen == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a wrong root type shows up as a
      // ClassCastException, not as the missing-view error.
      return new FragmentEditDeskEditionBinding((ConstraintLayout) rootView,
          deskEditionContentInput, deskEditionContentTitle, deskEditionTitle, deskEditionTitleInput,
          inputCount, save, saveLayout, voiceInputOn, voiceInputOpen);
    }
    // This String local shares its name with the block label without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
