/*
 * Composite view showing a reason image, a status icon and a tinted border, switched between an
 * error look and a success look. Both state methods pass fixed icon and background drawables, plus
 * a tint built once from the branding colours, to updateImage. updateImage loads the image by its
 * source kind and then styles the icon and the border with the given tint. Until either state
 * method runs, the border carries the error tint set in init.
 */
package com.garsavex.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.garsavex.R
import com.garsavex.sdk.internal.GuideImageViewBinding
import com.garsavex.sdk.internal.ImageLoader2
import com.garsavex.sdk.internal.ImageSource
import com.garsavex.sdk.internal.ImageSourceLoading
import com.garsavex.sdk.internal.ImageSourceNamed
import com.garsavex.sdk.internal.ImageSourceRemote
import com.garsavex.sdk.internal.ImageSourceResource
import com.garsavex.sdk.internal.LoadingAnimationTransformation
import com.garsavex.sdk.internal.ResourceUtils
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater
import kotlin.jvm.JvmOverloads

/**
 * @suppress
 */
@Suppress("LeakingThis")
public class GarsavexGuideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Branding colours are read once at construction and wrapped as single-colour state lists that
     * are reused for every state change.
     */
    private val errorTint =
        ColorStateList.valueOf(ViewDependencies.branding.error)
    private val successTint =
        ColorStateList.valueOf(ViewDependencies.branding.success)

    @VisibleForTesting
    public val binding: GuideImageViewBinding = GuideImageViewBinding.inflate(inflater(), this)

    /**
     * Padding for the loading animation, computed from 12 through ResourceUtils.dpToPx on first
     * use and then reused.
     */
    private val loadingAnimationPadding by lazy {
        ResourceUtils.dpToPx(context, 12).toInt()
    }

    init {
        binding.borderImage.imageTintList =
            ColorStateList.valueOf(ViewDependencies.branding.error)
    }

    /**
     * Shows [image] in the reason image and applies the given status icon, background and tint.
     */
    public fun updateImage(
        imageLoader: ImageLoader2?,
        image: ImageSource?,
        @DrawableRes icon: Int,
        @DrawableRes background: Int,
        tint: ColorStateList?,
        resourcesProvider: ResourcesProvider
    ) {
        val requestManager = imageLoader
        binding.reasonImage.apply {
            // Remote and loading sources go through the image loader, so with a null loader they
            // leave the current image unchanged. Resource and named sources set a drawable
            // directly; a named source is looked up at runtime among this package's drawables via
            // getIdentifier, which returns 0 when no name matches. Any other value, null included,
            // leaves the image as it was.
            when (image) {
                is ImageSourceRemote -> imageLoader?.load(image.url)?.into(this)
                is ImageSourceResource ->
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources, image.drawableRes, context.theme))
                is ImageSourceNamed ->
                    setImageDrawable(
                        ResourcesCompat.getDrawable(resources, resources.getIdentifier(
                            image.drawableName,
                            "drawable",
                            context.packageName
                        ), context.theme
                        )
                    )
                is ImageSourceLoading -> {
                    // Same loader as the remote case, but the request is wrapped in a
                    // transformation given the provider's loading colour and the lazy padding.
                    requestManager?.load(image.url)
                        ?.transform(LoadingAnimationTransformation(resourcesProvider.loadingColor, loadingAnimationPadding))
                        ?.into(this)
                }
                else -> {}
            }
        }
        // The icon and its background come from resource ids, then the background is tinted; a
        // null tint clears any earlier tint.
        binding.statusIcon.apply {
            setImageDrawable(AppCompatResources.getDrawable(context, icon))
            setBackground(AppCompatResources.getDrawable(context, background))
            backgroundTintList = tint
        }
        // The border takes the same tint as the status icon, replacing the error tint applied in
        // init.
        binding.borderImage.imageTintList = tint
    }

    /**
     * Change error state.
     * @param image shown in the reason image; if null, the reason image is left unchanged
     */
    public fun showErrorState(
        imageLoader: ImageLoader2?,
        image: ImageSource?,
        resourcesProvider: ResourcesProvider
    ) {
        // Error look: close icon, error background and the branding error tint.
        updateImage(imageLoader, image, R.drawable.ic_close, R.drawable.error_background, errorTint, resourcesProvider)
    }

    /**
     * Change success state
     * @param image shown in the reason image; if null, the reason image is left unchanged
     */
    public fun showSuccessState(
        imageLoader: ImageLoader2?,
        image: ImageSource?,
        resourcesProvider: ResourcesProvider
    ) {
        // Success look: check icon, success background and the branding success tint.
        updateImage(imageLoader, image, R.drawable.ic_check, R.drawable.success_background, successTint, resourcesProvider)
    }

}
