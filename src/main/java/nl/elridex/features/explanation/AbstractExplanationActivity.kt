/*
 * The pager starts with no slides; subclasses fill it through setSlides. On every page change the
 * adapter marks that page active before pageChangedCallback reports the position to the subclass.
 * A slide's next action moves the pager forward by one page.
 */
package nl.elridex.features.explanation

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.tpp.mobile.android.features.R

/**
 * Base of the feature screens that explain something in slides (the account explanation, the older
 * tour): a pager of [ExplanationSlide]s whose last slide shows the primary and secondary actions.
 */
abstract class AbstractExplanationActivity : NavigationFeaturesActivity() {

    abstract val primaryAction: ExplanationAction

    open val secondaryAction: ExplanationAction? = null

    override val layoutResource: Int get() = R.layout.activity_explanation

    /**
     * Looked up again on every access, so it is only usable once the content view exists.
     */
    val viewPager: ViewPager2 get() = findViewById(R.id.explanationViewPager)

    /**
     * Lazy because primaryAction and secondaryAction are overridden by subclasses; reading them
     * during construction could see them uninitialized, whereas here they are first read in
     * onCreate.
     */
    private val adapter by lazy {
        ExplanationViewPagerAdapter(emptyList(), { viewPager.currentItem += 1 }, primaryAction, secondaryAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager.adapter = adapter
        // The tab configuration does nothing, so the tabs only act as page dots.
        TabLayoutMediator(findViewById(R.id.explanationPageIndicator), viewPager) { _, _ -> }.attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.setItemActive(position)
                pageChangedCallback(position)
            }
        })
    }

    fun setSlides(slides: List<ExplanationSlide>) {
        // The indicator is hidden for a single slide: one slide hides it, three show it.
        findViewById<View>(R.id.explanationPageIndicator).setVisible(slides.size > 1)
        adapter.items = slides
        // The whole list is replaced, so every item rebinds.
        adapter.notifyDataSetChanged()
    }

    abstract fun pageChangedCallback(position: Int)
}
