package nl.elridex.app.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Holds the view binding of a fragment or activity for as long as its view lives, so screens reach
 * their views through the binding instead of findViewById. Screens take it by delegation to
 * ViewBindingHolderImpl.
 */
interface ViewBindingHolder<T : ViewBinding> {

    /** Null before initBinding and after the view is destroyed. */
    val binding: T?

    /** Keeps the binding until the fragment's view is destroyed and returns its root for onCreateView. */
    fun initBinding(binding: T, fragment: Fragment, viewCreation: T.() -> Unit = {}): View

    /** Sets the binding's root as the activity's content and keeps the binding until the activity is destroyed. */
    fun initBinding(binding: T, activity: AppCompatActivity, viewCreation: T.() -> Unit = {})

    /** Throws when the view is not there (before onCreateView or after onDestroyView). */
    fun requireBinding(body: T.() -> Unit = {}): T
}
