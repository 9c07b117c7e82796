package nl.elridex.coreui.model

import java.io.Serializable

import nl.elridex.domain.model.AnyAction

/**
 * Serializable, so these side effects can be stored alongside other serialized actions.
 */
public sealed class LocalSideEffect : AnyAction(), Serializable {

    /**
     * Scroll to top of the screen
     */
    public object ScrollToTop : LocalSideEffect()
}
