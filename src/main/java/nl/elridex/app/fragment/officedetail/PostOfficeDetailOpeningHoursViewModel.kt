/*
 * Declares the opening-hours page view model, adding nothing to ElriDexViewModel.
 */
package nl.elridex.app.fragment.officedetail

import nl.elridex.app.ElriDexViewModel

class PostOfficeDetailOpeningHoursViewModel : ElriDexViewModel()
