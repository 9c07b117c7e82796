package nl.elridex.coreui.components.grid;

import kotlin.jvm.functions.Function0;

import nl.elridex.coreui.model.viewstate.component.list.UnknownComponentViewState;

/**
 * Zero-argument callback; the constructor argument is dropped, so every instance behaves the same
 * regardless of which state it was built from.
 */
public final class UnknownGridComponentLambda implements Function0 {

    public UnknownGridComponentLambda(UnknownComponentViewState state) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state given to the constructor is not kept; the handler is called with null.
        return UnknownGridComponentKt$UnknownGridComponent$3$1.handle(null);
    }
}
