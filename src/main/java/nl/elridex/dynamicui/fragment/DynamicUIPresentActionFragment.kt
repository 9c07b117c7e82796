/*
 * Bottom sheet that reads a title, a message and a button array from its arguments bundle and
 * shows one tappable row per button. The companion build method stores those values and registers
 * a target fragment with a request code. onCreateView reads them back through the private getters.
 * Tapping a row sends that button's action to the target's onActivityResult with RESULT_OK and the
 * stored request code, then dismisses the sheet. Its dialog is a PresentActionBottomSheetDialog.
 */
package nl.elridex.dynamicui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import coil.imageLoader
import coil.request.ImageRequest

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dev.chrisbanes.insetter.applyInsetter

import nl.elridex.coreui.extensions.context
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Button
import nl.elridex.dynamicui.databinding.FragmentPresentActionBottomSheetBinding
import nl.elridex.dynamicui.databinding.PresentActionItemBinding
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

/**
 * Android BottomSheet Fragment intended to be used to present multiple actions.
 */
public class DynamicUIPresentActionFragment : BottomSheetDialogFragment() {
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPresentActionBottomSheetBinding.inflate(inflater)
        binding.presentActionsDialogTitle.text = title
        binding.presentActionsDialogMessage.text = message
        // Rows are added in array order, so a missing or empty buttons argument leaves the list
        // empty.
        with(binding.presentActionsList) {
            buttons.forEach { button ->
                addView(createItem(inflater, button))
            }
            // Navigation-bar insets become padding on the list, which keeps the rows clear of the
            // bar.
            applyInsetter {
                type(navigationBars = true) {
                    padding()
                }
            }
        }
        return binding.root
    }

    private fun createItem(inflater: LayoutInflater, button: Button): View {
        val itemBinding = PresentActionItemBinding.inflate(inflater)
        itemBinding.presentActionItemTitle.setText(button.title)
        // Without an icon, or when no domain icon is produced, the image view is left as inflated.
        button.icon?.toDomainIcon()?.let { icon ->
            if (icon.useUri) {
                loadImage(itemBinding, icon)
            } else {
                // A missing drawable resource passes 0, which clears the image.
                itemBinding.presentActionItemImage.setImageResource(icon.drawableResource ?: 0)
            }
        }
        itemBinding.root.setOnClickListener {
            selectAction(button.action)
        }
        return itemBinding.root
    }

    private fun loadImage(itemBinding: PresentActionItemBinding, icon: DomainIcon) {
        // The request follows the view lifecycle and is enqueued on the shared image loader.
        val imageContext = context ?: itemBinding.context
        val request = ImageRequest.Builder(imageContext)
            .lifecycle(viewLifecycleOwner)
            .data(icon.uri)
            .target(itemBinding.presentActionItemImage)
            .build()
        imageContext.imageLoader.enqueue(request)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return PresentActionBottomSheetDialog(requireContext(), theme)
    }

    /**
     * Falls back to an empty array when the arguments are missing or the stored value is not an
     * Array<Button>.
     */
    private val buttons: Array<Button>
        get() = arguments?.get("KEY_BUTTONS") as? Array<Button> ?: emptyArray()

    private val message: String?
        get() = arguments?.getString("KEY_MESSAGE")

    private val title: String?
        get() = arguments?.getString("KEY_TITLE")

    /**
     * A null action is still put into the result intent. With no target fragment the result goes
     * nowhere, but the sheet is dismissed anyway.
     */
    private fun selectAction(action: Action?) {
        val intent = Intent()
        intent.putExtra("KEY_RESULT_ACTION", action)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    public companion object {
        public fun build(
            dynamicUIFragment: DynamicUIFragment,
            title: String?,
            message: String?,
            buttons: Array<Button>,
            requestCode: Int,
        ): DynamicUIPresentActionFragment {
            // These keys must match the ones the getters read back.
            val args = Bundle().also { bundle ->
                bundle.putString("KEY_TITLE", title)
                bundle.putString("KEY_MESSAGE", message)
                bundle.putSerializable("KEY_BUTTONS", buttons)
            }
            return DynamicUIPresentActionFragment().apply {
                arguments = args
                // The request code comes back as targetRequestCode in selectAction, which lets the
                // caller tell results apart.
                setTargetFragment(dynamicUIFragment, requestCode)
            }
        }
    }
}
