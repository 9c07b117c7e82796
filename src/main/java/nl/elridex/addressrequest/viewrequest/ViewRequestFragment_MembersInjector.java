/*
 * Sets the request fragment's viewModel field to the given instance, without checking it.
 */
package nl.elridex.addressrequest.viewrequest;

public abstract class ViewRequestFragment_MembersInjector {
   public static void injectViewModel(ViewRequestFragment instance, ViewRequestViewModel viewModel) {
      instance.viewModel = viewModel;
   }
}
