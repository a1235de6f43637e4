package com.lorvelix.core.design

// A data holder for our IME state
data class ImeState(val isKeyboardOpen: Boolean, val inset: Float)
