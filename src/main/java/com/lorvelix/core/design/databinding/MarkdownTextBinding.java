package com.lorvelix.core.design.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with no fields, so getRoot has no stored view to return.
 */
public final class MarkdownTextBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
