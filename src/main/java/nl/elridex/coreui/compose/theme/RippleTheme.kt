package nl.elridex.coreui.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

/**
 * A ripple in the primary button's pressed background colour, with no alpha of its own.
 * (The Kotlin source of RippleThemeKt.java, which calls a constructor javac cannot see.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun primaryPersistentRippleConfiguration(): RippleConfiguration =
    RippleConfiguration(MaterialTheme.colors.backgroundButtonPrimaryPressed, RippleAlpha(0f, 0f, 0f, 0f))
