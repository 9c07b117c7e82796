/*
 * Shows the shipment overview screen, with a toolbar, an optional seasonal decoration, a camera
 * button and a barcode field. Tapping the field or its wrapper opens the search screen. The camera
 * button hides the keyboard and asks for camera permission. It starts the barcode scanner at once
 * when Utils.requestPermission returns true, or later from onRequestPermissionsResult once the
 * permission is granted. The scanner is started with request code 42, and a successful result with
 * that code is passed on to SearchActivity.
 */
package nl.elridex.features.shipment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.appbar.MaterialToolbar
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.extensions.nightModeIsActive
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.extensions.setupNavGraphNavigation
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.utils.Utils
import nl.elridex.app.view.ClearableEditText
import nl.elridex.features.R
import nl.elridex.scanner.BarcodeScannerActivity
import nl.elridex.features.shipment.search.SearchActivity
import nl.elridex.features.view.loader.Loader
import nl.elridex.services.services.messages.MessagesLocation

public class ShipmentOverviewFragment() : AbstractShipmentOverviewFragment() {
  public override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    // Only a RESULT_OK from the scanner started in startCameraIntent with the same code opens the
    // search screen, and the returned intent data goes along to it.
    if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
      startActivity(SearchActivity.createIntent(requireContext(), data))
    }
    // The superclass still gets every result, including the scanner result once it has been
    // handled here.
    super.onActivityResult(requestCode, resultCode, data)
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = inflater.inflate(nl.tpp.mobile.android.features.R.layout.fragment_shipment_overview, container, false)

  public override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    // Only reacts when Utils.isPermissionGranted accepts the camera result for this request, and
    // then retries the scanner launch that was waiting on the permission.
    if (Utils.isPermissionGranted(requireActivity(), Manifest.permission.CAMERA, requestCode, permissions, grantResults)) {
      startCameraIntent()
    }
  }

  public override fun onResume() {
    super.onResume()
    navigationActivity.displayMessagesIfNeeded(location = MessagesLocation.TrackAndTrace)
  }

  public override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupNavGraphNavigation(requireView().findViewById<MaterialToolbar>(R.id.toolbar))
    requireView().findViewById<MaterialToolbar>(R.id.toolbar).setOnMenuItemClickListener(this::onMenuItemClickListener)
    requireView().findViewById<ImageButton>(R.id.image_cam).apply {
        // Devices that report no camera feature never show the button.
        setVisible(requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA))
        setOnClickListener {
          requireActivity().hideKeyboard(reset = true)
          if (Utils.requestPermission(this@ShipmentOverviewFragment, Manifest.permission.CAMERA)) {
            startCameraIntent()
          }
        }
      }
    // The wrapper and the dummy field both open search, so a tap on either part of the form works.
    requireView().findViewById<LinearLayout>(R.id.form_barcode_field_wrapper).setOnClickListener {
      showSearchActivity()
    }
    requireView().findViewById<ClearableEditText>(R.id.dummy_barcode_field).setOnClickListener {
      showSearchActivity()
    }
    lorroviaService.triggerEvent(context = view.context, event = LorroviaEvent.Generic)
    setupToolbarDecoration()
  }

  public fun setupToolbarDecoration() {
    // With no toolbar image from the current loader, the decoration view keeps its layout
    // visibility.
    val toolbarImage: Int? = Loader.Companion.current().toolbarImage
    if (toolbarImage != null) {
      requireView().findViewById<View>(R.id.toolbar_decoration_view).visibility = View.VISIBLE
      requireView().findViewById<ImageView>(R.id.toolbar_decoration).setImageResource(toolbarImage)
      // In night mode the decoration is drawn at 60 percent opacity.
      if (requireView().findViewById<View>(R.id.toolbar_decoration_view).nightModeIsActive) {
        requireView().findViewById<View>(R.id.toolbar_decoration_view).alpha = 0.6f
      }
    }
  }

  public fun startCameraIntent() {
    // A detached fragment has no context, so nothing is launched.
    context?.let {
      startActivityForResult(Intent(it, BarcodeScannerActivity::class.java), 42)
    }
  }

  public override fun track() {
  }
}
