package com.lorvelix.feature.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.lorvelix.core.design.LorvelixTheme

/** Common functionalities that are shared between all fragments. */
abstract class BaseFragment : Fragment() {
  protected lateinit var resultLauncher: ActivityResultLauncher<Intent>

  /**
   * registerForActivityResult must be called before the fragment reaches CREATED, so it is done
   * here. If the host is a BaseActivity, its launcher is reused and results go to the activity's
   * callback, not this one.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Sharing the same launcher when starting the activity.
    resultLauncher =
      (requireActivity() as? BaseActivity)?.resultLauncher ?: registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
      ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          // Only RESULT_OK closes the host activity. activity is null once detached, and then
          // nothing happens.
          activity?.finish()
        }
      }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // Dispose the composition with the fragment's view lifecycle, not when the view leaves the
    // window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      LorvelixTheme {
        // Qualified: inside apply, a bare Content() is ComposeView's own, which recurses.
        this@BaseFragment.Content()
      }
    }
  }

  /** Composable content of the fragment, shown inside the app theme: Content or ContentView. */
  @Composable
  protected open fun Content() {
    ContentView()
  }

  @Composable
  open fun ContentView() {}
}
