/*
 * Renders ImageBubble with a Coil painter built from a null model, with its state forced by a
 * fixed transform: Empty for the first instance, Loading for the second.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import coil.compose.rememberAsyncImagePainter

// Composable singletons of the image bubble, each wrapped under its fixed group key
@Suppress("ktlint:standard:property-naming")
internal val imageBubbleLambda1 = composableLambdaInstance(-693312086, false,
  @Composable { ImageBubble(rememberAsyncImagePainter(model = null, transform = ImageBubbleLambda1), null) })

/**
 * Same pattern as the first instance; only the key and the Loading transform differ.
 */
@Suppress("ktlint:standard:property-naming")
internal val imageBubbleLambda2 = composableLambdaInstance(-297093159, false,
  @Composable { ImageBubble(rememberAsyncImagePainter(model = null, transform = ImageBubbleLambda2), null) })
