// Stand-in for Compose's ui-viewbinding artifact (not served by the registry this build reaches):
// the one composable that the app calls, hosting a view binding's root through AndroidView.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/** Inflates a binding once through [factory] and runs [update] on it at every recomposition. */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
  factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
  modifier: Modifier = Modifier,
  update: T.() -> Unit = {},
) {
  AndroidView(
    factory = { context ->
      val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
      binding.root.apply { tag = binding }
    },
    modifier = modifier,
    update = { view ->
      @Suppress("UNCHECKED_CAST")
      (view.tag as T).update()
    },
  )
}
