/*
 * Shows a set of dynamic screens, taken from the fragment arguments, in a ViewPager2 and keeps the
 * current page and the view model's active screen key in step both ways. onCreate sets the first
 * key, and setupPager then reads it to open on the right page. After that, swipes write the key
 * through a page-change callback, and key changes move the pager through a LiveData observer. The
 * Compose header is drawn from the view model's active pager header. A pager with no usable
 * screen, or a key outside its list, is logged and closed through the stored back action.
 */
package nl.elridex.dynamicui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.dynamicUiPagerArguments
import nl.elridex.app.extensions.doOnIndexOf
import nl.elridex.app.extensions.defaultBackAction
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.header.Header
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.domain.model.ScreenReference
import nl.elridex.dynamicui.R
import nl.elridex.dynamicui.databinding.FragmentDynamicUiPagerBinding
import nl.elridex.dynamicui.domain.local.ScreenKey
import nl.elridex.dynamicui.extension.handleHeaderBackPress
import nl.elridex.dynamicui.extension.setSharedElementTransform
import nl.elridex.dynamicui.fragment.adapter.DynamicUIPagerAdapter
import nl.elridex.dynamicui.utils.getHeaderUpNavigationIcon
import nl.elridex.dynamicui.viewmodel.DynamicUiPagerViewModel

class DynamicUIPagerFragment : Fragment(), ViewBindingHolder<FragmentDynamicUiPagerBinding> by ViewBindingHolderImpl() {

    /**
     * The action that closePagerWithError invokes to leave a pager that cannot be shown; it starts
     * as defaultBackAction.
     */
    private var onBackPressedCallbackAction = defaultBackAction

    internal val viewModel: DynamicUiPagerViewModel by viewModels()

    /**
     * Lazy, so the arguments are first parsed in onCreate through setInitialScreenUrl, when the
     * fragment already holds its arguments Bundle.
     */
    internal val pagerArgs by lazy { arguments.dynamicUiPagerArguments() }

    override fun onCreate(savedInstanceState: Bundle?) {
        setSharedElementTransform()
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so setupPager can read this key and jump straight to its
        // page.
        setInitialScreenUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = initBinding(
        binding = FragmentDynamicUiPagerBinding.inflate(inflater, container, false),
        fragment = this,
    ) {
        setupPager(
            adapter = DynamicUIPagerAdapter(this@DynamicUIPagerFragment),
        )
        setupHeader(this)
    }

    override fun onDestroyView() {
        (view?.findViewById<View>(R.id.screen_view_pager) as? ViewPager2)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserving()
    }

    /**
     * Uses selectedScreenUrl and falls back to the first screen's url; with screens [a, b] and no
     * selection, the key is a. If both are null the throw fires, and any exception from parsing or
     * setting the key is also caught here.
     */
    private fun setInitialScreenUrl() = try {
        (
            pagerArgs.selectedScreenUrl
                ?: pagerArgs.screens.firstOrNull()?.url
            )?.let { url ->
            viewModel.setActiveScreenKey(ScreenKey.fromUrl(url))
        } ?: throw EmptyPagerException(pagerArgs)
    } catch (exception: Exception) {
        closePagerWithError(exception)
    }

    private fun closePagerWithError(exception: Exception? = null) {
        ElriDexLogger.error(TAG(), exception) { "An exception occurred while setting the pager's active screen url. Closing pager preemptively." }
        onBackPressedCallbackAction() //Pager is invalid
    }

    private fun getScreenKeys(list: List<ScreenReference>) = list.map { screen -> ScreenKey.fromUrl(screen.url) }

    private fun startObserving() {
        // The double bang assumes the view model never posts a null key.
        viewModel.activeScreenKey.observe(viewLifecycleOwner) { activeScreen ->
            setPagerIndexByUrl(activeScreen!!)
        }
    }

    private fun setPagerIndexByUrl(screenKey: ScreenKey) = binding?.apply {
        // doOnIndexOf reports whether the key was found; with screens [a, b, c] and key b, index 1
        // is set. The post defers the change until the pager has handled its pending layout.
        val isPagerSet = getScreenKeys(pagerArgs.screens).doOnIndexOf(screenKey) { index ->
            screenViewPager.post { screenViewPager.setCurrentItem(index) }
        }

        // The screen key is not part of this pager
        if (isPagerSet.not()) {
            closePagerWithError()
        }
    }

    private fun setupPager(
        adapter: DynamicUIPagerAdapter,
    ) = binding?.apply {
        // Keeps one created page on each side of the current one.
        screenViewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        screenViewPager.adapter = adapter
        // Moves to the page without animation so the first frame already shows the active screen.
        viewModel.activeScreenKey.value?.value?.let { inputUrl ->
            getScreenKeys(pagerArgs.screens).doOnIndexOf(ScreenKey(inputUrl), 0) { index ->
                screenViewPager.setCurrentItem(index, false)
            }
        }
        screenViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Assumes pager positions follow the order of pagerArgs.screens, so position 2
                    // maps to the third reference.
                    viewModel.setActiveScreenKey(ScreenKey.fromUrl(pagerArgs.screens[position].url))
                }
            },
        )
    }

    private fun setupHeader(
        binding: FragmentDynamicUiPagerBinding,
    ) = binding.run {
        componentHeader.setContent {
            ElriDexTheme {
                // collectAsState recomposes the header each time activePagerHeader emits.
                val pagerHeader = viewModel.activePagerHeader.collectAsState().value
                Header(
                    pagerHeader.childHeader,
                    null,
                    viewModel::onAction,
                    getHeaderUpNavigationIcon(
                        pagerArgs.navigationButton,
                        pagerHeader.navigationButton,
                    ),
                    {
                        // Back handling combines the pager-level and active-screen navigation
                        // button and dismiss alert, and routes the result through
                        // viewModel.onAction.
                        handleHeaderBackPress(
                            pagerArgs.navigationButton,
                            pagerArgs.dismissAlert,
                            pagerHeader.navigationButton,
                            pagerHeader.dismissAlert,
                            viewModel::onAction,
                        )
                    },
                )
            }
        }
    }

    companion object {

        private const val OFFSCREEN_PAGE_LIMIT = 1

        /**
         * Thrown only by setInitialScreenUrl and caught there, so it only ever reaches the error
         * log.
         */
        class EmptyPagerException(
            private val arguments: DynamicUIArguments.PagerArguments,
        ) : Exception() {
            override val message: String
                get() = "Pager with title: ${arguments.title} does not contain any screen references."
        }
    }
}
