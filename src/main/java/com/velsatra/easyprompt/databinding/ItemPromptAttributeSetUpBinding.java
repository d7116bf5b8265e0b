/*
 * Holds typed references to the views of the item_prompt_attribute_set_up layout: a title, a
 * font-colour View with its RecyclerView, and three seek bars for font size, scroll speed and
 * transparency, each with two text views. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or call bind directly on an existing view. bind resolves
 * every child by id and the private constructor only stores them, so once an instance exists every
 * field is non-null.
 */
package com.velsatra.easyprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsatra.easyprompt.R;

public final class ItemPromptAttributeSetUpBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiPromptTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast, and any widget
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View fontColor;

  @NonNull
  public final RecyclerView fontColorRecyclerView;

  @NonNull
  public final AppCompatTextView fontColorTitle;

  @NonNull
  public final AppCompatSeekBar fontSizeSeekBar;

  @NonNull
  public final AppCompatTextView promptFontSize;

  @NonNull
  public final AppCompatTextView promptFontSizeTitle;

  @NonNull
  public final AppCompatTextView scrollSpeed;

  @NonNull
  public final AppCompatSeekBar scrollSpeedSeekBar;

  @NonNull
  public final AppCompatTextView scrollSpeedTitle;

  @NonNull
  public final AppCompatTextView transparency;

  @NonNull
  public final AppCompatSeekBar transparencySeekBar;

  @NonNull
  public final AppCompatTextView transparencyTitle;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ItemPromptAttributeSetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aiPromptTitle, @NonNull View fontColor,
      @NonNull RecyclerView fontColorRecyclerView, @NonNull AppCompatTextView fontColorTitle,
      @NonNull AppCompatSeekBar fontSizeSeekBar, @NonNull AppCompatTextView promptFontSize,
      @NonNull AppCompatTextView promptFontSizeTitle, @NonNull AppCompatTextView scrollSpeed,
      @NonNull AppCompatSeekBar scrollSpeedSeekBar, @NonNull AppCompatTextView scrollSpeedTitle,
      @NonNull AppCompatTextView transparency, @NonNull AppCompatSeekBar transparencySeekBar,
      @NonNull AppCompatTextView transparencyTitle) {
    this.rootView = rootView;
    this.aiPromptTitle = aiPromptTitle;
    this.fontColor = fontColor;
    this.fontColorRecyclerView = fontColorRecyclerView;
    this.fontColorTitle = fontColorTitle;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.promptFontSize = promptFontSize;
    this.promptFontSizeTitle = promptFontSizeTitle;
    this.scrollSpeed = scrollSpeed;
    this.scrollSpeedSeekBar = scrollSpeedSeekBar;
    this.scrollSpeedTitle = scrollSpeedTitle;
    this.transparency = transparency;
    this.transparencySeekBar = transparencySeekBar;
    this.transparencyTitle = transparencyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes; use the
   * three-argument form when the view goes into a container.
   */
  @NonNull
  public static ItemPromptAttributeSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to it while attaching is left to
   * this method; attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemPromptAttributeSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent instead of the new view,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_prompt_attribute_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found; any failed
   * check breaks out of the labelled block to the error path, while a full match returns from
   * inside it.
   */
  @NonNull
  public static ItemPromptAttributeSetUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ai_prompt_title;
      // findChildViewById searches the views under rootView, not rootView itself, so the root
      // cannot stand in for a child id.
      AppCompatTextView aiPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiPromptTitle == null) {
        break missingId;
      }

      id = R.id.font_color;
      View fontColor = ViewBindings.findChildViewById(rootView, id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.font_color_recycler_view;
      RecyclerView fontColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.font_color_title;
      AppCompatTextView fontColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTitle == null) {
        break missingId;
      }

      id = R.id.font_size_seek_bar;
      AppCompatSeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.prompt_font_size;
      AppCompatTextView promptFontSize = ViewBindings.findChildViewById(rootView, id);
      if (promptFontSize == null) {
        break missingId;
      }

      id = R.id.prompt_font_size_title;
      AppCompatTextView promptFontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptFontSizeTitle == null) {
        break missingId;
      }

      id = R.id.scroll_speed;
      AppCompatTextView scrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeed == null) {
        break missingId;
      }

      id = R.id.scroll_speed_seek_bar;
      AppCompatSeekBar scrollSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.scroll_speed_title;
      AppCompatTextView scrollSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeedTitle == null) {
        break missingId;
      }

      id = R.id.transparency;
      AppCompatTextView transparency = ViewBindings.findChildViewById(rootView, id);
      if (transparency == null) {
        break missingId;
      }

      id = R.id.transparency_seek_bar;
      AppCompatSeekBar transparencySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (transparencySeekBar == null) {
        break missingId;
      }

      id = R.id.transparency_title;
      AppCompatTextView transparencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (transparencyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a view from another layout.
      return new ItemPromptAttributeSetUpBinding((ConstraintLayout) rootView, aiPromptTitle,
          fontColor, fontColorRecyclerView, fontColorTitle, fontSizeSeekBar, promptFontSize,
          promptFontSizeTitle, scrollSpeed, scrollSpeedSeekBar, scrollSpeedTitle, transparency,
          transparencySeekBar, transparencyTitle);
    }
    // Reached only after a break, with id still holding the failed lookup; a missing font_color
    // gives "Missing required view with ID: com.velsatra.easyprompt:id/font_color", and only that
    // first missing id is reported even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
