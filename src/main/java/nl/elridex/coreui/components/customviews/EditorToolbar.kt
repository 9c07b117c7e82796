/*
 * Keeps a toolbar hidden and fully transparent until show() fades it in with a
 * ViewPropertyAnimator. Each updateWith call rebuilds the toolbar's title, menu and navigation
 * click from an EditorToolbarViewState. Menu items are built only for screen editors whose id is
 * in the active list, and each item sends an ExecuteAction for its editor to the supplied
 * callback.
 */
package nl.elridex.coreui.components.customviews

import android.animation.Animator
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.Toolbar
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.header.EditorToolbarViewState
import nl.elridex.coreui.extensions.loadDomainIcon
import nl.elridex.coreui.model.EditorAction
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Editor
import nl.elridex.domain.model.Icon

/**
 * Toolbar that shows the actions of the active editors and the number of selected items.
 */
class EditorToolbar(context: Context) : Toolbar(context, null, R.attr.editorToolbarStyle) {

    /**
     * Holds the fade that is running so that a new request can cancel it; it is set back to null
     * when a fade ends.
     */
    private var visibilityAnimator: ViewPropertyAnimator? = null

    /**
     * The toolbar starts at alpha 0 and GONE, so the first show() fades it from 0 to 1.
     */
    init {
        alpha = 0f
        visibility = GONE
    }

    private fun animListener(onEnd: () -> Unit) = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            // Sets VISIBLE at the start of any fade, so a fade in can be seen from its first
            // frame.
            visibility = VISIBLE
        }

        override fun onAnimationEnd(p0: Animator) {
            onEnd()
            visibilityAnimator = null
        }

        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    }

    private fun animateVisibilityTo(alpha: VisibilityAlpha) {
        // Cancels any fade in progress so that two fades never drive alpha at the same time.
        visibilityAnimator?.cancel()

        visibilityAnimator = animate()
            .alpha(alpha.alpha)
            .setDuration(ANIMATION_DURATION_MS)
            .setListener(animListener {
                // A fade to Invisible ends at alpha 0 and then sets GONE, so the hidden toolbar
                // takes no layout space; a fade to Visible keeps the VISIBLE set at its start.
                when (alpha) {
                    VisibilityAlpha.Visible -> noOp()
                    VisibilityAlpha.Invisible -> visibility = GONE
                }
            })
        visibilityAnimator?.start()
    }

    private fun setIcon(item: MenuItem, icon: Icon?) {
        // A button without an icon keeps only its title.
        if (icon == null) return

        val image = icon.toDomainIcon()

        item.loadDomainIcon(
            context = context,
            image = image,
        )
    }

    private fun setMenuFor(
        screenEditors: List<Editor>,
        activeEditors: List<String>,
        function: (AnyAction) -> Unit,
    ) = with(menu) {
        // Clearing first stops items from piling up across repeated updateWith calls.
        clear()

        // Item order follows screenEditors, not activeEditors: screen editors A, B, C with active
        // ids [C, A] give items A then C.
        screenEditors.filter { it.id in activeEditors }.forEach { editor ->
            val editorMenuItem = add(
                Menu.NONE,
                Menu.NONE,
                Menu.NONE,
                editor.button.title,
            )

            editorMenuItem.showAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM

            setIcon(editorMenuItem, editor.button.icon)

            editorMenuItem.setOnMenuItemClickListener {
                function(EditorAction.EditorSubmitAction.ExecuteAction(editor))
                // Returning true marks the click as handled.
                true
            }
        }
    }

    fun show() = animateVisibilityTo(VisibilityAlpha.Visible)

    fun updateWith(
        state: EditorToolbarViewState,
        onAction: (AnyAction) -> Unit,
    ) {
        // A count of 3 gives "3", then two spaces, then the selected string.
        title = "${state.activeEditorsItemSelectedCount}  ${rootView.context.getString(R.string.selected)}"

        setMenuFor(
            screenEditors = state.screenEditors,
            activeEditors = state.activeEditors,
            function = onAction,
        )

        setNavigationOnClickListener {
            onAction(EditorAction.CloseEditor)
        }
    }

    enum class VisibilityAlpha(val alpha: Float) {
        Visible(1f),
        Invisible(0f),
    }

    private companion object {
        private const val ANIMATION_DURATION_MS = 200L
    }
}
