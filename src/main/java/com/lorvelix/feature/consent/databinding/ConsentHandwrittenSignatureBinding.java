/*
 * Binds the handwritten signature layout to typed view references. inflate builds the tree from
 * R.layout.consent_handwritten_signature and passes its root to bind. bind finds the canvas, the
 * caption and the clear button by id and wraps them with the root. All fields are final and set
 * once in the constructor, so each binding describes one inflated tree.
 */
package com.lorvelix.feature.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelix.feature.consent.R;
import com.solvilix.t1autograph.T1CanvasView;

/**
 * View binding for the consent handwritten signature layout.
 */
public final class ConsentHandwrittenSignatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final T1CanvasView canvasView;

  @NonNull
  public final Button clearSignature;

  /**
   * Keeps references to the root, the signature canvas, its caption and the clear button.
   */
  public ConsentHandwrittenSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull T1CanvasView canvasView, @NonNull TextView caption, @NonNull Button clearSignature) {
    // The parameter order is root, canvas, caption, button, which differs from the field order, so
    // callers must pass the canvas before the caption.
    this.rootView = rootView;
    this.caption = caption;
    this.canvasView = canvasView;
    this.clearSignature = clearSignature;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ConsentHandwrittenSignatureBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ConsentHandwrittenSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.consent_handwritten_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConsentHandwrittenSignatureBinding bind(View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break leaves it naming the first view
    // that was not found. For example, if the canvas is found but the caption is not, the
    // exception message names the caption's resource.
    missingId: {
      id = R.id.canvas_view;
      T1CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }
      id = R.id.clear_signature;
      Button clearSignature = ViewBindings.findChildViewById(rootView, id);
      if (clearSignature == null) {
        break missingId;
      }
      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all three
      // children are found.
      return new ConsentHandwrittenSignatureBinding((ConstraintLayout) rootView, canvasView, caption, clearSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
