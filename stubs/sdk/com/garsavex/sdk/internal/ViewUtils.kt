// Stand-in for the identity-verification SDK's view helpers (com.garsavex, not served by any
// registry), as far as its views call them: resources, link text, animation listeners, headings,
// radio button tints and image loading (handed on to Coil).
package com.garsavex.sdk.internal

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.text.HtmlCompat
import coil.Coil
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.Transformation

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

fun TextView.applyHeadingStyle() {
  setTypeface(typeface, Typeface.BOLD)
  setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
}

object ResourceUtils {
  fun dimension(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

  fun color(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

  fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

  fun withStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) =
    context.withStyledAttributes(attrs, styleable) { block(this) }
}

/** A tappable span in the link colour that runs [onClick]. */
class LinkSpan(private val onClick: () -> Unit, private val color: Int) : ClickableSpan() {
  override fun onClick(widget: View) = onClick()

  override fun updateDrawState(ds: TextPaint) {
    ds.color = color
    ds.isUnderlineText = true
  }
}

object LinkUtils {
  /** [text]'s HTML with each of its links (<a>) made a [LinkSpan] in [color] that runs [onClick]. */
  fun createLinkedText(text: CharSequence, color: Int, onClick: () -> Unit): CharSequence {
    val html = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    return SpannableString(html).apply {
      for (url in getSpans(0, length, URLSpan::class.java)) {
        setSpan(LinkSpan(onClick, color), getSpanStart(url), getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        removeSpan(url)
      }
    }
  }
}

open class AnimatorListener : AnimatorListenerAdapter()

object RadioButtonTint {
  private const val ANDROID = "http://schemas.android.com/apk/res/android"

  /** The palette's text colour, unless the layout gives the button one. */
  fun applyTint(button: CompoundButton, resources: ResourcesProvider, attrs: AttributeSet?) {
    if (attrs?.getAttributeValue(ANDROID, "textColor") == null) button.setTextColor(resources.palette.textColor)
  }

  /** The layout's tintStyle attribute (1: the alternate unchecked colour), 0 without one. */
  fun tintStyle(button: CompoundButton, attrs: AttributeSet?): Int = attrs?.getAttributeIntValue(null, "tintStyle", 0) ?: 0
}

sealed class ImageSource

class ImageSourceRemote(val url: String) : ImageSource()

class ImageSourceResource(@DrawableRes val drawableRes: Int) : ImageSource()

class ImageSourceNamed(val drawableName: String) : ImageSource()

class ImageSourceLoading(val url: String) : ImageSource()

/** Loads images from URLs into image views through Coil's image loader. */
class ImageLoader2(private val context: Context) {
  fun load(url: String) = Request(url)

  inner class Request(private val url: String) {
    private val transformations = mutableListOf<Transformation>()

    fun transform(transformation: Transformation) = apply { transformations += transformation }

    fun into(view: ImageView) {
      Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context).data(url).transformations(transformations).target(view).build(),
      )
    }
  }
}

/** Draws the image in one [color] inside [padding] pixels, as the SDK shows an image still loading. */
class LoadingAnimationTransformation(private val color: Int, private val padding: Int) : Transformation {
  override val cacheKey = "${javaClass.name}-$color-$padding"

  override suspend fun transform(input: Bitmap, size: Size): Bitmap {
    val output = Bitmap.createBitmap(input.width + 2 * padding, input.height + 2 * padding, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    Canvas(output).drawBitmap(input, padding.toFloat(), padding.toFloat(), paint)
    return output
  }
}
