package com.lorvelix.feature.consent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvilix.t1autograph.T1CanvasView;

/**
 * View binding for the consent handwritten signature layout.
 */
public final class ConsentHandwrittenSignatureBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot() returns this same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The caption text view shown with the signature canvas.
   */
  @NonNull
  public final TextView caption;

  /**
   * Keeps references to the root and caption views only.
   */
  public ConsentHandwrittenSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull T1CanvasView canvasView, @NonNull TextView caption) {
    this.rootView = rootView;
    this.caption = caption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
