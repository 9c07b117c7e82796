package nl.elridex.app.view.postnledittext

/** The validated text input's other name; [ElriDexTextInputLayout] is the one built. */
typealias ValidatedTextInputLayout = ElriDexTextInputLayout
