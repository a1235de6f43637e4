/*
 * Shows one Screen at a time inside a ViewGroup and passes the host lifecycle on to it. Lifecycle
 * callbacks record the host state and forward it to the current screen. showScreen first clears
 * the old screen, then replays create, start and resume up to the recorded state, so a screen
 * shown late catches up. Listeners hear of each show and clear.
 */
package com.garsavex.sdk.views

import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garsavex.sdk.internal.Page
import com.garsavex.sdk.internal.Screen
import java.util.concurrent.CopyOnWriteArrayList

class ScreenRunner(private val container: ViewGroup) : Screen, LifecycleObserver {

    /**
     * The last host lifecycle state seen, which showScreen and clearScreen use to decide which
     * callbacks a child needs.
     */
    private var state: ScreenState = ScreenState.DESTROYED

    /**
     * Copy-on-write, so a listener may add listeners during dispatch without a
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<ScreenListener>()

    private var currentScreen: Screen? = null

    @MainThread
    fun showScreen(screen: Screen) {
        clearScreen()
        container.addView(screen.view)
        if (state != ScreenState.DESTROYED) {
            screen.create()
        }
        container.visibility = View.VISIBLE
        // With the host RESUMED, a new screen receives create, start and resume in that order.
        if (state == ScreenState.RESUMED || state == ScreenState.STARTED) {
            screen.start()
            if (state == ScreenState.RESUMED) {
                screen.resume()
            }
        }
        // A runner that has not seen ON_CREATE leaves create() to the host create event.

        currentScreen = screen

        listeners.forEach {
            it.onScreenShown(screen)
        }
    }

    @MainThread
    fun clearScreen() {
        val currentScreen = currentScreen

        if (currentScreen != null) {
            // Unwinds in reverse only as far as the screen was advanced; for example, STARTED
            // gives stop then destroy, never pause.
            when (state) {
                ScreenState.RESUMED -> {
                    currentScreen.pause()
                    currentScreen.stop()
                    currentScreen.destroy()
                }
                ScreenState.STARTED -> {
                    currentScreen.stop()
                    currentScreen.destroy()
                }
                ScreenState.CREATED -> {
                    currentScreen.destroy()
                }
                ScreenState.DESTROYED -> {
                }
            }
        }
        // Runs even when no screen is set, so whatever children the container holds are removed.
        container.removeAllViews()
        container.visibility = View.GONE

        this.currentScreen = null

        listeners.forEach {
            it.onScreenCleared()
        }
    }

    fun addListener(listener: ScreenListener) {
        listeners.add(listener)
    }

    fun getCurrentScreen(): Screen? {
        return currentScreen
    }

    override fun refresh() {
        currentScreen?.refresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        state = ScreenState.CREATED
        currentScreen?.create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun destroy() {
        currentScreen?.destroy()
        // Unlike clearScreen, this keeps currentScreen and its view, so a later ON_CREATE calls
        // create on the same screen again.
        state = ScreenState.DESTROYED
    }

    override val view: View
        get() = container

    override fun handleBack(): Boolean {
        // Returns false with no screen, leaving the back press to the caller.
        return currentScreen?.handleBack() ?: false
    }

    override val page: Page
        get() = currentScreen?.page ?: Page.unknown

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        currentScreen?.pause()
        // ON_PAUSE leaves the owner started, so the state drops to STARTED rather than CREATED.
        state = ScreenState.STARTED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        state = ScreenState.RESUMED
        currentScreen?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun start() {
        state = ScreenState.STARTED
        currentScreen?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stop() {
        state = ScreenState.CREATED
        currentScreen?.stop()
    }

    enum class ScreenState {
        DESTROYED,
        CREATED,
        STARTED,
        RESUMED
    }

    interface ScreenListener {

        @MainThread
        fun onScreenShown(screen: Screen)

        @MainThread
        fun onScreenCleared()
    }

}
