package com.lorvelix.feature.bundle.api

/**
 * Contains the current user's todo items with any additional information needed to present to the
 * user.
 */
data class TodoFeed(
  val cards: List<TodoCard>,
  val hasUnsupportedBundles: Boolean,
)
